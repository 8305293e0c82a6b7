/*
 * Shows a contact tree, where each node may hold sub departments and users, as one flat list in a
 * RecyclerView, and keeps each user's favorite and office fields up to date. The tree lives in the
 * view model's userListBean. notifyDataView flattens each top-level node with getAllData, filters
 * it through getShowList and replaces the adapter's rows. setColloctData starts a favorite or
 * unfavorite request, and the observers write the resulting collectId back into the tree before
 * redrawing. EventBus events, received between initView and onDestroy, change the same tree from
 * elsewhere.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList1NewAdapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactAdress
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1NewBinding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.foxit.uiextensions.utils.UIToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactChild1NewFragment : BaseFragment<FragmentContactChild1NewBinding, FragmentContantViewModel>() {
    var lists: MutableList<ContactBean> = arrayListOf()
    /**
     * Holds one flattened group per top-level node of userListBean and is rebuilt on every
     * notifyDataView.
     */
    var listdatss: MutableList<MutableList<ContactBean>> = arrayListOf()
    val contactList1NewAdapter by lazy { ContactList1NewAdapter() }
    /**
     * Id of the user being added as a favorite. The collect result carries only the collectId, so
     * its observer uses this id to find the user.
     */
    var beanId: String? = null


    override fun injectVm(): Class<FragmentContantViewModel> = FragmentContantViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_contact_child1_new


    override fun initView() {
        initOberverView()
        EventBus.getDefault().register(this)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.apply {
            // The adapter is given the RecyclerView and this fragment along with its data.
            contactList1NewAdapter.recyclerView = mBinding.recyclerView
            contactList1NewAdapter.activity = this@ContactChild1NewFragment
            adapter = contactList1NewAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = IMDensityUtil.dip2px(activity, 0f)
                }
            })
        }

    }


    override fun initData() {
        // The contact tree arrives later through the userListBean observer.
        mModel.getUserInfo()
    }

    private fun initOberverView() {
        mModel.showloading.observe(this) {
            if (it) showLoading() else dissmissLoading()

        }
        mModel.userListBean.observe(this) {
            // A null or empty tree leaves the rows already shown untouched.
            if (it.isNullOrEmpty()) return@observe
            notifyDataView()
        }
        mModel.collectRusult.observe(this) {
            dissmissLoading()
            if (null == it) return@observe
            UIToast.getInstance(activity).show("收藏成功")
            // Position 1 marks events posted from here. refreshData skips them because this
            // fragment is itself a subscriber and has already updated its own tree.
            EventBus.getDefault().post(RefreshContactBean(beanId, it.collectId, 1))
            // Assumes the tree was loaded before any favorite result arrives.
            collectReshdata(mModel.userListBean.value!!, beanId, it.collectId)
            notifyDataView()
        }
        mModel.cancleRusult.observe(this) {
            dissmissLoading()
            if (it.isNullOrEmpty()) return@observe
            UIToast.getInstance(activity).show("取消收藏成功")
            // An empty collectId marks the user as no longer a favorite.
            EventBus.getDefault().post(RefreshContactBean(it, "", 1))
            collectReshdata(mModel.userListBean.value!!, it, "")
            notifyDataView()
        }
    }

    /**
     * From each group, keeps only entries that are parents or flagged to show, clears their first
     * and last flags, and sets those flags on the group's first and last kept entry. A group [A
     * parent, B hidden, C shown] becomes [A, C], with A first and C last. A single kept entry is
     * both first and last.
     */
    private fun getShowList(lists: MutableList<MutableList<ContactBean>>): MutableList<ContactBean> {
        var list = arrayListOf<ContactBean>()
        for (datas in lists) {
            var list1 = arrayListOf<ContactBean>()
            for (bean in datas) {
                if (bean.isParent || bean.isShow) {
                    bean.isfirst = false
                    bean.islast = false
                    list1.add(bean)
                }
            }
            // Each group must keep at least one entry, since both ends are indexed directly.
            list1[0].isfirst = true
            list1[list1.size - 1].islast = true
            list.addAll(list1)
        }
        return list
    }

    /**
     * Appends the descendants of mdatas depth first: each sub department (viewType 2) followed by
     * its own descendants, then the users of mdatas (viewType 3) after all its subs. A root R with
     * sub D1 holding user u2, and R's own user u1, gives [R, D1, u2, u1] once notifyDataView has
     * added R first.
     */
    private fun getAllData(mdatas: ContactBean, datas: MutableList<ContactBean>) {
        mdatas.sub?.map {
            datas.add(it)
            it.viewType = 2
            getAllData(it, datas)
        }
        mdatas.users?.map {
            it.viewType = 3
        }
        // With no users, the method ends here after the subs have been added.
        datas.addAll(mdatas.users ?: return)
    }

    fun setColloctData(bean: ContactBean, iv_collect: ImageView) {
        showLoading()
        // No collectId means the user is not yet a favorite, so the tap adds it; otherwise the tap
        // removes it.
        if (bean.collectId.isNullOrEmpty()) {
            beanId = bean.id
            mModel.getCollect(bean)
        } else {
            mModel.getCancleCollect(bean)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this)

    }

    /**
     * Searches the tree for the user whose id equals beanId and sets its collectId. A department's
     * users are checked before its subs are searched.
     */
    fun collectReshdata(datas: MutableList<ContactBean>, beanId: String?, collectId: String?) {
        for (bean in datas) {
            if (bean.users.isNullOrEmpty()) {
                if (bean.sub.isNullOrEmpty()) {
                    continue
                }
                collectReshdata(bean.sub!!, beanId, collectId)

            } else {
                for (bbean in bean.users!!) {
                    if (bbean.id == beanId) {
                        bbean.collectId = collectId
                        // This return ends only the current level; callers higher in the recursion
                        // go on through their remaining departments.
                        return
                    }
                }
                if (bean.sub.isNullOrEmpty()) {
                    continue
                }
                collectReshdata(bean.sub!!, beanId, collectId)
            }
        }
    }


    fun notifyDataView() {
        listdatss.clear()
        // Each top-level node opens its own group, followed by everything getAllData collects
        // below it.
        mModel.userListBean.value?.map {
            val listds = arrayListOf<ContactBean>()
            listds.add(it)
            getAllData(it, listds)
            listdatss.add(listds)
        }
        // The adapter keeps the full tree as well as the filtered rows set next.
        contactList1NewAdapter.mdatas = mModel.userListBean.value!!

        contactList1NewAdapter.datas.clear()
        contactList1NewAdapter.datas.addAll(getShowList(listdatss))
        contactList1NewAdapter.notifyDataSetChanged()
    }

    fun adressReshdata(datas: MutableList<ContactBean>, adress: String?) {
        // The current user's phone is the first non-empty value among the stored contactphone,
        // phone and account entries, and it is read again on each recursive call.
        var phone = SPUtils.getInstance().getString("contactphone", "")
        if (phone.isNullOrEmpty()) {
            phone = SPUtils.getInstance().getString("phone", "")
            if (phone.isNullOrEmpty()) {
                phone = SPUtils.getInstance().getString("account", "")
            }
        }
        for (bean in datas) {
            // A department without users is searched only through its sub list.
            if (bean.users.isNullOrEmpty()) {
                if (!bean.sub.isNullOrEmpty()) adressReshdata(bean.sub!!, adress)
            } else {
                for (bbean in bean.users!!) {
                    // A user matches by either id or phone number. The first match gets the new
                    // office and ends this level of the search.
                    if (bbean.id == phone || bbean.phone == phone) {
                        bbean.office = adress
                        return
                    }
                }
                if (bean.sub.isNullOrEmpty()) {
                    continue
                }
                adressReshdata(bean.sub!!, adress)
            }
        }
    }

    /**
     * eventBus注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: RefreshContactBean) {
        // Other positions carry a favorite change made elsewhere, which is applied to this tree
        // and then redrawn.
        if (event.position != 1) {
            collectReshdata(mModel.userListBean.value ?: return, event.id, event.collectid)
            notifyDataView()
        }
    }

    /**
     * eventBus注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdressData(event: RefreshContactAdress) {
        // Nothing happens until the tree has been loaded.
        adressReshdata(mModel.userListBean.value ?: return, event.adress)
        notifyDataView()
    }
}
