/*
 * Shows one tab of a contact list and lets the user favorite or unfavorite entries. initView
 * registers with EventBus, wires the LiveData observers and sets up the RecyclerView. initData
 * then asks the view model for the list through refreshData. Whenever userListBean4 emits, the
 * adapter is refilled and either the empty layout or the data layout is shown. A collect or cancel
 * result reloads the list, and a cancel also broadcasts a RefreshContactBean tagged 4. The
 * needRefrsh flag stays false after a load is scheduled and is set to true again only by events
 * from other positions.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.graphics.Rect
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.base.BaseFragment
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList4Adapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild4Binding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.dravevel.resource.resource.investigation.newjava.IMDensityUtil
import com.foxit.uiextensions.utils.UIToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactChild4Fragment : BaseFragment<FragmentContactChild4Binding, FragmentContantViewModel>() {

    /**
     * Lazy, so requireContext() runs on first use, after the fragment is attached; the adapter is
     * given this fragment itself.
     */
    val contactListAdapter by lazy { ContactList4Adapter(requireContext(),this) }
    var needRefrsh = true

    override fun injectVm(): Class<FragmentContantViewModel> {
        return FragmentContantViewModel::class.java
    }
    override fun getLayout(): Int {
        return R.layout.fragment_contact_child4
    }
    override fun initView() {
        EventBus.getDefault().register(this)
        initOberverView()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.adapter = contactListAdapter
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 12 dp, converted to pixels, below every item.
                outRect.bottom = IMDensityUtil.dip2px(activity, 12f)
            }
        })
    }



    override fun initData() {
        refreshData()
    }

    private fun initOberverView() {
        mModel.userListBean4.observe(this, Observer {
            dissmissLoading()
            // Clearing happens before both branches, so a null or empty result leaves no old rows
            // behind.
            contactListAdapter.clear()
            if (it==null || it.isEmpty()) {
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.llData.visibility = View.GONE
            }else{
                mBinding.llEmpty.visibility = View.GONE
                mBinding.llData.visibility = View.VISIBLE
                contactListAdapter.add(it)
                contactListAdapter.notifyDataSetChanged()
            }
        })
        mModel.collectRusult.observe(this, Observer { it ->
            //收藏成功
            UIToast.getInstance(activity).show("收藏成功")
            // The loading shown here is dismissed by the userListBean4 observer once the reload
            // arrives.
            showLoading()
            mModel.getUserInfo4()
        })

        mModel.cancleRusult.observe(this, Observer { id ->
            //取消收藏成功
            showLoading()
            UIToast.getInstance(activity).show("取消收藏成功")
            mModel.getUserInfo4()

            //通知通讯录页面刷新
            EventBus.getDefault().post(RefreshContactBean(id, "", 4))
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Example: the first call sets the flag to false and runs getUserInfo4 300 ms later; a second
     * call does nothing until an event from another position sets the flag again.
     */
    fun refreshData() {
        if (needRefrsh){
            needRefrsh = false
            Handler().postDelayed({
                mModel.getUserInfo4()
            },300)
        }
    }


    fun setColloctData(bean: ContactBean){
        showLoading()
        // A null or zero-length collectId leads to getCollect, and any other value leads to
        // getCancleCollect.
        if(bean.collectId == null || bean.collectId?.length == 0){
            mModel.getCollect(bean)
        }else{
            mModel.getCancleCollect(bean)
        }
    }


    /**
     * Runs on the main thread and only marks the data as stale; the actual reload waits for the
     * next refreshData call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun RefreshData(event: RefreshContactBean) {
        if (event.position!=4)
            needRefrsh = true
    }
}
