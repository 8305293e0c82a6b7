/*
 * Shows one department's contacts in a RecyclerView and lets the user collect or uncollect each
 * one. The view model's userListBean3 fills the title and the list. ContactList3Adapter, which is
 * given this fragment, calls setColloctData to start a collect or cancel request. The
 * collectRusult and cancleRusult observers then write collectId into datas, post a
 * RefreshContactBean tagged 3 and refresh the adapter. RefreshContactBean events from other
 * senders and RefreshContactAdress events also edit datas in place; EventBus registration runs
 * from initView to onDestroy.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.provider.bean.CollectBean
import com.dravevel.provider.bean.ContactBean
import com.dravevel.provider.bean.ContactRootBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList3Adapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactAdress
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild3Binding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.dravevel.resource.resource.investigation.newjava.IMDensityUtil
import com.foxit.uiextensions.utils.UIToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 联系人子布局3
 *
 */
class ContactChild3Fragment : BaseFragment<FragmentContactChild3Binding, FragmentContantViewModel>() {

    /**
     * Created in initView. setColloctData shows it, and each result observer dismisses it on both
     * success and failure.
     */
    private var loading: ProgressLoading? = null
    /**
     * Holds the last non-empty mail list. Collect and address events change its items in place
     * before notifying the adapter.
     */
    var datas: List<ContactBean>? = null
    /**
     * Set when a collect request starts, because the collect result carries only a collectId and
     * is matched back to the contact through this id.
     */
    var beanId: String? = null   //被收藏展示项id
    /**
     * Lazy, so requireContext runs only on first use in initView, while the fragment is attached.
     */
    val contactListAdapter: ContactList3Adapter by lazy {
        ContactList3Adapter(requireContext(),this)
    }

    override fun injectVm(): Class<FragmentContantViewModel> {
        return FragmentContantViewModel::class.java
    }

    override fun initView() {
        initOberverView()
        EventBus.getDefault().register(this)
        loading = ProgressLoading.create(requireActivity())
        var layoutmanger = LinearLayoutManager(context)
        layoutmanger.orientation = RecyclerView.VERTICAL  // 默认纵向
        mBinding.recyclerView.apply {
            adapter = contactListAdapter
            layoutManager = layoutmanger
        }

        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 12 dp below every item, converted to pixels for the current screen density.
                outRect.bottom = IMDensityUtil.dip2px(activity, 12f)
            }
        })

    }

    /**
     * Requests the data on every initData call, unlike ContactChild2Fragment, which asks only
     * once.
     */
    override fun initData() {
        mModel.getUserInfo3()
    }

    private fun initOberverView() {
        mModel.userListBean3.observe(this,
            Observer<ContactRootBean?> { bean ->
                if (bean == null) {
                    // A null result hides only the title; the list and empty views keep their
                    // current state.
                    mBinding.tvTitle.visibility = View.GONE
                } else {

                    if (!TextUtils.isEmpty(bean.demapementName)) {
                        mBinding.tvTitle.text = bean.demapementName ?: ""
                        mBinding.tvTitle.visibility = View.VISIBLE
                    } else {
                        mBinding.tvTitle.visibility = View.GONE
                    }

                    val mail = bean.mail
                    // An empty mail list shows the empty layout and hides the title again, even if
                    // a department name was just shown.
                    if(mail == null || mail.isEmpty()){
                        mBinding.llData.visibility = View.GONE
                        mBinding.llEmpty.visibility = View.VISIBLE
                        mBinding.tvTitle.visibility = View.GONE
                    }else{
                        mBinding.llEmpty.visibility = View.GONE
                        mBinding.llData.visibility = View.VISIBLE
                        // Kept so that later collect and address events can find contacts by id or
                        // phone.
                        datas = mail
                        contactListAdapter.apply {
                            // The adapter's items are replaced, not appended.
                            clear()
                            add(mail)
                            notifyDataSetChanged()
                        }
                    }


                }
            })

        mModel.collectRusult.observe(this,
            Observer<CollectBean> { bean  ->
                if (bean == null) {
                    // A null result only closes the loading dialog, with no toast and no state
                    // change.
                    dissmissLoading()
                    return@Observer

                } else {
                    UIToast.getInstance(activity).show("收藏成功")
                    // Tag 3 marks this fragment as the sender. RefreshData skips such events, so
                    // the local update is done directly on the next line.
                    EventBus.getDefault().post(RefreshContactBean(beanId,bean?.collectId,3))
                    collectReshdata(beanId,bean?.collectId)
                    contactListAdapter.notifyDataSetChanged()
                    dissmissLoading()
                }
            })
        mModel.cancleRusult.observe(this,
            Observer<String> { collectId  ->
                if (collectId == null || collectId.isEmpty()) {
                    // A null or empty collectId counts as a failed cancel.
                    dissmissLoading()
                    return@Observer

                } else {
                    UIToast.getInstance(activity).show("取消收藏成功")
                    // An empty collectId, both in the event and in the local update, marks the
                    // contact as not collected.
                    EventBus.getDefault().post(RefreshContactBean(collectId,"",3))
                    collectReshdata(collectId,"")
                    contactListAdapter.notifyDataSetChanged()
                    dissmissLoading()
                }
            })




    }

    //收藏
    fun setColloctData(bean: ContactBean) {
        showLoading()
        // A null or empty collectId means the contact is not collected yet, so this call collects
        // it; otherwise it cancels the collection.
        if (bean.collectId.isNullOrEmpty()) {
            beanId = bean!!.id
            mModel.getCollect(bean!!)
        } else {
            mModel.getCancleCollect(bean!!)
        }

    }

    // 收藏后刷新界面
    fun collectReshdata(beanId: String?, collectId: String?) {

        datas?.apply {
            for (bean in this) {
                // Only the first contact whose id matches is changed.
                if (bean?.id == beanId) {
                    bean.collectId = collectId
                    break
                }
            }
        }
    }

    fun adressReshdata( adress:String?){

        // The contact is picked by the first non-empty saved value among contactphone, phone and
        // account. For example, if contactphone is empty and phone is set, phone is used.
        var id = SPUtils.getInstance().getString("contactphone","");
        if(id.isNullOrEmpty()){
            id = SPUtils.getInstance().getString("phone","")
            if(id.isNullOrEmpty()){
                id = SPUtils.getInstance().getString("account","")
            }
        }

        datas?.apply {
            for (bean in this) {
                // A match on either the contact id or its phone counts; only the first match gets
                // the new office.
                if(bean.id == id || bean.phone == id){
                    bean.office = adress
                    break
                }
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }






    /**
     * 通知刷新列表的收藏状态
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshData(event : RefreshContactBean){
        // Events tagged 3 were posted by this fragment, whose own result observers have already
        // updated datas, so they are skipped.
        if (event?.position != 3){
            collectReshdata(event.id,event.collectid)
            contactListAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 通知刷新列表的地址信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdressData(event : RefreshContactAdress){
        adressReshdata(event.adress)
        contactListAdapter.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_contact_child3
    }

}
