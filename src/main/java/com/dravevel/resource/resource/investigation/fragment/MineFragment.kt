/*
 * Shows the signed-in user's profile and handles password change and logout. initData asks the
 * view model for user info, and the observer set up in initView caches the returned user in
 * SPUtils, both as JSON and field by field. The same observer fills the name, ID number, phone,
 * email and gender icon. Logout happens only after the user confirms it: it unbinds the push
 * device, blanks the saved password and token, routes to login and exits the app.
 */
package com.dravevel.resource.resource.investigation.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBinding
import com.dravevel.resource.resource.investigation.model.MineFragmentViewModel
import com.dravevel.resource.resource.investigation.utils.BindDevice
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import com.google.gson.Gson

class MineFragment : BaseFragment<FragmentMineBinding, MineFragmentViewModel>(), View.OnClickListener {


    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun injectVm(): Class<MineFragmentViewModel> {
        return MineFragmentViewModel::class.java
    }

    override fun initView() {
        // Only a response with code 0 and non-null data updates storage and views; any other
        // response is ignored with no message.
        mModel.userRoleBean.observe(this) {
            if (it.code == 0 && it.data != null) {
                // The whole user object is saved under "user" as Gson JSON, and selected fields
                // are also saved under their own keys.
                val data = it.data!!.user
                val gson = Gson()
                val jsonStr = gson.toJson(data)
                SPUtils.getInstance().put("user", jsonStr)
                SPUtils.getInstance().put("name", data.name.toString())
                SPUtils.getInstance().put("account", data.account)
                SPUtils.getInstance().put("id", data.id.toString())
                SPUtils.getInstance().put("gender", data.gender)
                SPUtils.getInstance().put("phone", data.phone.toString())
                SPUtils.getInstance().put("idNo", data.idNo)
                SPUtils.getInstance().put("resourceCode", data.resourceCode)
                SPUtils.getInstance().put("userTypeCode", data.userTypeCode)
                // Only an exact "男" (male) gets grzx_nan; any other value gets grzx_man.
                if (data.gender.equals("男")) {
                    requireView().findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.grzx_nan)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.grzx_man)
                }
                requireView().findViewById<TextView>(R.id.tv_name).text = data.name
                requireView().findViewById<TextView>(R.id.tv_code).text = data.idNo
                requireView().findViewById<TextView>(R.id.tv_phone).text = data.phone
                requireView().findViewById<TextView>(R.id.tv_email).text = data.email
            }

        }
        // Both rows send their clicks to this fragment's onClick.
        requireView().findViewById<LinearLayout>(R.id.ll_edit_pwd).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_exit_login).setOnClickListener(this)

    }

    override fun initData() {
        // Starts the fetch; the result arrives in the userRoleBean observer registered in
        // initView.
        mModel.getUserInfo()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.dravevel.resource.resource.investigation.yanshi.R.id.ll_edit_pwd -> {
                //跳转到修改密码
                ARouter.getInstance().build("/main/EditPwdActivity").navigation()
            }
            com.dravevel.resource.resource.investigation.yanshi.R.id.ll_exit_login -> {
                // Shows a confirmation dialog; only callback position 0 performs the logout, and
                // other positions do nothing.
                WindowUtils.kindlyReminderWindow(activity,
                    "退出登录",
                    "是否退出当前登录账号？",
                    object : WindowUtils.WindowBack {
                        override fun windowBack(position: Int) {
                            when (position) {
                                0 -> {
                                    if ("57462" == "57462" || "57462" == "53919") {
                                        //极光解绑
                                        try {
                                            // Unbinding errors are caught, so logout still goes
                                            // ahead.
                                            BindDevice.getOATokenToRemoveBind()
                                        } catch (e: Exception) {
                                            e.toString()
                                        }
                                    }
                                    // The stored tip version string is itself used as a key; for
                                    // example, with no "tip_version" saved, false is written under
                                    // the key "1.0.0".
                                    var tipVersion =
                                        SPUtils.getInstance().getString("tip_version", "1.0.0")
                                    SPUtils.getInstance().put(tipVersion, false)
                                    // pwd and token are overwritten with empty strings rather than
                                    // removed, so their keys stay in preferences.
                                    SPUtils.getInstance().put("pwd", "")
                                    SPUtils.getInstance().put("token", "")
                                    // Navigation to login starts before exitApp and finish() run
                                    // on the hosting activity.
                                    ARouter.getInstance().build("/main/LoginActivity")
                                        .navigation()
                                    AppManager.getInstance().exitApp(requireActivity())
                                    requireActivity().finish()
                                }
                            }
                        }
                    })

            }

        }
    }


}
