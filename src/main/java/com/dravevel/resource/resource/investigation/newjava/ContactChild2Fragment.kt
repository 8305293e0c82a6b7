/*
 * Shows the full contact list with a letter side bar. The view model's userListBean2 data reaches
 * setData through the observer set up in initView. setData converts it with DatasUtils, sorts it
 * by firstLetter and puts a new ContactList2Adapter on the list view. Picking a letter hides the
 * keyboard and scrolls to the first contact with that first letter, which relies on listdatas
 * being sorted. Skin events from EventBus recolor the side bar; registration runs from initView to
 * onDestroy.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.allenliu.sidebar.ISideBarSelectCallBack
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.bean.SkinEvent
import com.dravevel.baselib.utils.KeyBoardUtils
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList2Adapter
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild2Binding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.dravevel.resource.resource.investigation.newutils.DatasUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 联系人子布局2 ，全部
 *
 */
class ContactChild2Fragment : BaseFragment<FragmentContactChild2Binding, FragmentContantViewModel>() {


    /**
     * This is the same list object that setData sorts, so the side bar search scans it in sorted
     * order; while it is empty, a letter pick does nothing.
     */
    var listdatas :List<ContactBean> = ArrayList()
    /**
     * Makes initData request getUserInfo2 only once per fragment instance.
     */
    private var isfirst  = true
    var adapter: ContactList2Adapter? = null
        private set

    override fun injectVm(): Class<FragmentContantViewModel> {
        return FragmentContantViewModel::class.java
    }

    override fun initView() {
        initOberverView()
        EventBus.getDefault().register(this)

        mBinding.bar.setOnStrSelectCallBack(
            ISideBarSelectCallBack { position, s ->

                // 隐藏键盘
               if(KeyBoardUtils.isSoftShowing(requireActivity())){
                   hideKeyboard()
               }
                hideKeyboard()
                //根据之前设置的对应关系获取位置和字符的对应关系，
                for (i in 0 until listdatas.size) {
                    // The "#" entry has no firstLetter of its own; it scrolls to the first item
                    // whose firstLetter is "[".
                    if (s == "#") {
                        if ("[".equals(listdatas[i].firstLetter, ignoreCase = true)){  // [([91) 在#前面，都在#开始集合里面
                            mBinding.listView.setSelection(i)
                            return@ISideBarSelectCallBack
                        }
                    } else if (s.equals(listdatas[i].firstLetter, ignoreCase = true)) {
                        // The scan stops at the first match, which in sorted data is the top of
                        // that letter's block; a letter with no contacts leaves the list where it
                        // was.
                        mBinding.listView.setSelection(i)
                        return@ISideBarSelectCallBack
                    }
                }
            })
    }
    fun hideKeyboard() {
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        val imm = activity!!
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 获取窗口的根View
        val view = activity!!.window.decorView
        // 隐藏此View的键盘
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun initData() {
        if(isfirst){

            isfirst = false
            mModel.getUserInfo2()
        }
    }

    private fun initOberverView() {
        mModel.userListBean2.observe(
            this,
            Observer<List<ContactBean>> { persons ->
                if (persons.isNullOrEmpty()) {
                    // Null and empty results both show the empty layout and leave the list's
                    // current adapter in place.
                    mBinding.llEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.llEmpty.visibility = View.GONE
                    setData(persons)
                }


            })
    }

    fun setData ( persons: List<ContactBean>) {


        val dataBean = DatasUtils.getDataBean(persons)
        listdatas = dataBean
        // listdatas and dataBean are one object, so sorting here also sorts listdatas; with 0 or 1
        // items there is nothing to sort.
        if(dataBean.size>1){
            dataBean.sortBy { it.firstLetter }
        }
        val adapter =  ContactList2Adapter(activity, listdatas)
        mBinding.listView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    /**
     * 接受主题改变通知，改变相关主题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTheme(bean: SkinEvent) {
        // "blue" saves skinType 1 and "sky-blue" saves 2, and each recolors the side bar text; any
        // other type changes nothing.
        if ("blue" == bean.type) {
            SPUtils.getInstance().put("skinType", 1)
            mBinding.bar.setTextColor(resources.getColor(R.color.color_main1))
            mBinding.bar.setColor()
        }
        if ("sky-blue" == bean.type) {
            SPUtils.getInstance().put("skinType", 2)
            mBinding.bar.setTextColor(resources.getColor(R.color.color_main1_green))
            mBinding.bar.setColor()
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_contact_child2
    }

}
