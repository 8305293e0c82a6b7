/*
 * Shows a grouped contact list and lets the user add or remove a favourite on a contact. initView
 * observes FragmentContantViewModel, registers on EventBus and sets up the RecyclerView, and
 * initData asks the model for the list. After setColloctData, the matching result observer writes
 * the new collectId into the ContactBean tree and broadcasts it with position 1. Events from other
 * positions edit the same tree and set needRefrsh, so that refreshData later redraws the list.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.base.BaseFragment
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList1Adapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1Binding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.foxit.uiextensions.utils.UIToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactChild1Fragment : BaseFragment<FragmentContactChild1Binding, FragmentContantViewModel>() {

    val contactListAdapter: ContactList1Adapter by lazy { ContactList1Adapter(this) }

    /**
     * Id of the contact being added, kept because the add result carries only the new collectId.
     */
    var beanId: String? = null
    /**
     * Set when another position's event changed the data; cleared by refreshData.
     */
    var needRefrsh: Boolean = false

    override fun injectVm(): Class<FragmentContantViewModel> = FragmentContantViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_contact_child1

    override fun initView() {

        initOberverView()

        // Paired with the unregister in onDestroy. This fragment also receives its own posts,
        // which RefreshData skips by position.
        EventBus.getDefault().register(this)

        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView = mBinding.recyclerView
        contactListAdapter.recyclerView_parent = mBinding.recyclerView
        recyclerView.adapter = contactListAdapter
        recyclerView.layoutManager = linearLayoutManager

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Puts 12 dp of space, converted to pixels, under every item.
                outRect.bottom = IMDensityUtil.dip2px(this@ContactChild1Fragment.activity, 12f)
            }
        })

    }

    private fun initOberverView() {
        mModel.userListBean.observe(this, Observer {
            // A null or empty list shows the empty view and returns before the adapter is touched.
            if (it == null || it.isEmpty()){
                mBinding.llEmpty.visibility = View.VISIBLE
                return@Observer
            }else{
                mBinding.llEmpty.visibility = View.GONE
            }
            //超过50 直接打开相对的界面
            for (contact in it) {
                // A group with 51 or more sub entries starts expanded and marked auto; one with
                // exactly 50 is left as it was.
                if (contact.sub.isNullOrEmpty().not() && contact.sub!!.size > 50) {
                    contact.isShow = true
                    contact.isAuto = true
                }
            }
            // mdatas keeps this same list, which collectReshdata later walks and edits in place.
            contactListAdapter.mdatas = it
            contactListAdapter.clear()
            contactListAdapter.add(it)
        })

        mModel.collectRusult.observe(this, Observer {
            dissmissLoading()
            if (it == null) return@Observer
            UIToast.getInstance(activity).show("收藏成功")
            // Sends the saved contact's id with its new collectId; the cancel observer sends an
            // empty collectId instead.
            EventBus.getDefault().post(RefreshContactBean(beanId, it.collectId, 1))
            collectReshdata(contactListAdapter.mdatas, beanId, it.collectId)
        })

        mModel.cancleRusult.observe(this, Observer {
            dissmissLoading()
            // The cancel result is the contact id itself, which becomes the search key.
            if (it.isNullOrEmpty()) return@Observer
            UIToast.getInstance(activity).show("取消收藏成功")
            EventBus.getDefault().post(RefreshContactBean(it, "", 1))
            collectReshdata(contactListAdapter.mdatas, it, "")
        })
    }

    override fun initData() {
        mModel.getUserInfo()
    }

    fun setColloctData(bean: ContactBean, iv_collect: ImageView) {
        showLoading()
        // An empty collectId means the contact is not yet collected, so the tap adds a favourite;
        // otherwise it removes the existing one.
        if (bean.collectId.isNullOrEmpty()) {
            beanId = bean.id
            mModel.getCollect(bean)
        } else {
            mModel.getCancleCollect(bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sub-groups are searched whether or not their group has users, and return exits only the
     * current level.
     */
    fun collectReshdata(datas: List<ContactBean>, beanId: String?, collectId: String?) {
        // Each group's users are checked before its sub groups, so the walk is depth first in list
        // order.
        for (bean in datas) {
            if (bean.users.isNullOrEmpty().not()) {
                for (user in bean.users!!) {
                    if (user.id == beanId) {
                        user.collectId = collectId
                        return
                    }
                }
            }
            if (bean.sub.isNullOrEmpty().not()) {
                collectReshdata(bean.sub!!, beanId, collectId)
            }
        }
    }

    fun refreshData() {
        if (needRefrsh) {
            // Cleared before scheduling, so further calls do nothing until another event sets it
            // again. The redraw runs 300 ms later on the calling thread's Looper.
            needRefrsh = false
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    contactListAdapter.notifyDataSetChanged()
                }
            }, 300)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshData(event: RefreshContactBean) {
        // Position 1 is this fragment's own broadcast, which its observers have already applied.
        // Other positions update the tree here and leave the redraw to refreshData.
        if (event.position != 1) {
            collectReshdata(contactListAdapter.mdatas, event.id, event.collectid)
            needRefrsh = true
        }
    }


}
