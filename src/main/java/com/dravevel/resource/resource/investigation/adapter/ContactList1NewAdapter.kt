/*
 * Shows a contact directory as a flat, collapsible RecyclerView list built from a tree of
 * ContactBean departments, sub-departments and people. Each top-level bean in mdatas is flattened
 * once, depth-first, into its own list in listdatss. getShowList then keeps only rows that are
 * parents or currently shown, and marks the first and last row of each group so their rounded
 * backgrounds join up. A click on a department clears every open flag, opens the clicked path,
 * rebuilds datas and rebinds. Person rows send call requests through EventBus and collect requests
 * back to the owning fragment.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.databinding.ItemContactType1Binding
import com.dravevel.resource.resource.investigation.databinding.ItemContactType2Binding
import com.dravevel.resource.resource.investigation.databinding.ItemContactType3Binding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.dravevel.resource.resource.investigation.newjava.ContactChild1NewFragment
import com.dravevel.resource.resource.investigation.newjava.IMDensityUtil

import org.greenrobot.eventbus.EventBus

class ContactList1NewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * 部门一
         */
        const val CONTACT_TYPE1 = 1
        /**
         * 部门二
         */
        const val CONTACT_TYPE2 = 2
        /**
         * 人员
         */
        const val CONTACT_TYPE3 = 3
        const val CONTACT_TYPE4 = 4
    }

    /**
     * Receives the collect-star click for person rows through setColloctData.
     */
    var activity: ContactChild1NewFragment? = null
    private var layType: Int = 0

    /**
     * Scratch total written by getTotleNumber and read straight after each call in
     * onBindViewHolder; binding code must reset it to 0 first.
     */
    var number: Int = 0

    /**
     * Used only to scroll the clicked department into view after the list is rebuilt.
     */
    var recyclerView: RecyclerView? = null


    /**
     * Counts the people in a department's whole subtree into number, passing the running total
     * down as index. For example, a department with 2 users and one sub-department with 3 users
     * gives 0+2=2, then the recursion starts at 2 and ends at 5.
     */
    private fun getTotleNumber(index: Int, item: ContactBean) {
        number = index
        val users = item.users
        if (!users.isNullOrEmpty()) {
            number += users.size
        }

        item?.let {
            val sub = item.sub
            sub?.forEach { it ->
                getTotleNumber(number, it)
            }
        }
    }


    /**
     * Rows currently on screen, rebuilt from listdatss on each toggle; getItemCount and binding
     * read only this list.
     */
    var datas: MutableList<ContactBean> = mutableListOf()
    /**
     * Top-level beans of the tree; closeAllDate walks from here, and listdatss is seeded from it.
     */
    var mdatas: MutableList<ContactBean> = mutableListOf()

    /**
     * One flattened list per top-level bean, in the order getAllData produces. The lists hold the
     * same bean objects as the tree, so flag changes made through mdatas show up here without
     * rebuilding.
     */
    var listdatss: MutableList<MutableList<ContactBean>> = mutableListOf()
    var mModel: FragmentContantViewModel? = null

    init {
        mModel = mModel
    }

    private fun onClickOpenAndHide(item: ContactBean) {
        // Read before closeAllDate, because closeAllDate sets every open flag to false and the
        // toggle would otherwise always open.
        val open = item.open
        closeAllDate(mdatas!!)

        openChooseData(item, !open)

        // The flattened groups are built on the first click only and reused afterwards, so beans
        // added to mdatas later are not picked up while this list is non-empty.
        if (listdatss.isEmpty()) {
            mdatas.forEach {
                val list = mutableListOf<ContactBean>()
                list.add(it)
                getAllData(it, list)
                listdatss.add(list)
            }
        }
        datas.clear()

        // notifyDataSetChanged is needed because whole branches appear or vanish, so no
        // position-level change can be computed.
        datas!!.addAll(getShowList(listdatss!!))
        notifyDataSetChanged()
        // Looked up after the rebuild, so the scroll goes to the clicked row's new position.
        val indexOf = datas!!.indexOf(item)
        recyclerView?.scrollToPosition(indexOf)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONTACT_TYPE1 -> {
                val dataBinding = DataBindingUtil.inflate<ItemContactType1Binding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_contact_type1, parent, false
                )
                TypeViewHolder1(dataBinding)
            }
            CONTACT_TYPE2 -> {
                val dataBinding = DataBindingUtil.inflate<ItemContactType2Binding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_contact_type2, parent, false
                )
                TypeViewHolder2(dataBinding)
            }
            CONTACT_TYPE3 -> {
                val dataBinding = DataBindingUtil.inflate<ItemContactType3Binding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_contact_type3, parent, false
                )
                TypeViewHolder3(dataBinding)
            }
            else -> {
                val dataBinding = DataBindingUtil.inflate<ItemContactType1Binding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_contact_type1, parent, false
                )
                TypeViewHolder1(dataBinding)
            }
        }


    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datas[position]
        if (holder is TypeViewHolder1) {
            holder.binding?.tvName!!.text = item.departmentName
            if (item.open) {
                //展开
                holder.binding?.ivJt?.setImageResource(R.mipmap.book_jiantou_1)

            } else {
                holder.binding?.ivJt?.setImageResource(R.mipmap.book_jiantou)

            }
            // The count is recomputed on every bind, so it always reflects the bean's current
            // subtree.
            number = 0
            getTotleNumber(0, item)
            holder.binding?.tvNumber?.text = "$number" + "人"
            setBackGround(item, holder.binding?.llRoot1)
            when {
                // A separator is drawn above each group's first row except at the very top of the
                // list.
                item.isfirst && position != 0 -> {
                    holder.binding?.line?.visibility = View.VISIBLE
                }
                else -> {
                    holder.binding?.line?.visibility = View.GONE
                }
            }
            // The trailing view appears only under the last row of the whole list.
            if (position == datas.size - 1) {
                holder.binding?.viewLast?.visibility = View.VISIBLE
            } else {
                holder.binding?.viewLast?.visibility = View.GONE
            }

            holder.binding?.root?.setOnClickListener {
                onClickOpenAndHide(item)
            }
        } else if (holder is TypeViewHolder2) {

            setBackGround(item, holder.binding?.llRoot1)
            holder.binding?.tvName!!.text = item.departmentName
            if (item.open) {
                //展开
                holder.binding?.ivJt?.setImageResource(R.mipmap.book_jiantou_1)

            } else {
                holder.binding?.ivJt?.setImageResource(R.mipmap.book_jiantou)

            }
            number = 0
            getTotleNumber(0, item)
            holder.binding?.tvNumber?.text = "$number" + "人"
            // Indent grows with the number of comma-separated ancestor ids, minus one, at 15dp per
            // step; two ids give 15dp.
            val split = item.parentUid?.split(",")
            if (!split.isNullOrEmpty()) {
                holder.binding?.space?.layoutParams?.width =
                    (split.size - 1) * IMDensityUtil.dip2px(BaseApplication.context, 15f)
                // Assigning the same params back makes the view apply the changed width.
                holder.binding?.space?.layoutParams = holder.binding?.space?.layoutParams
            }
            if (position == datas.size - 1) {
                holder.binding?.viewLast?.visibility = View.VISIBLE
            } else {
                holder.binding?.viewLast?.visibility = View.GONE
            }

            holder.binding?.root?.setOnClickListener {
                onClickOpenAndHide(item)
            }
        } else if (holder is TypeViewHolder3) {
            // The same corner rules as setBackGround, applied to the person row's own container.
            when {
                item.isfirst && item.islast -> {
                    holder.binding?.llRoot2?.setBackgroundResource(R.drawable.shape_white_5)
                }
                item.isfirst -> {
                    holder.binding?.llRoot2?.setBackgroundResource(R.drawable.shape_white_5_top)
                }
                item.islast -> {
                    holder.binding?.llRoot2?.setBackgroundResource(R.drawable.shape_white_5_buttom)
                }
                else -> {
                    holder.binding?.llRoot2?.setBackgroundColor(BaseApplication.context.getColor(R.color.white))
                }
            }
            if (position == datas.size - 1) {
                holder.binding?.viewLast?.visibility = View.VISIBLE
            } else {
                holder.binding?.viewLast?.visibility = View.GONE
            }
            holder.binding?.tv11!!.text = item.name
            // A value of "-" is treated like an empty field and hides the row.
            if (!item.zy.isNullOrEmpty() && item.zy != "-") {
                holder.binding?.llZy?.visibility = View.VISIBLE
                holder.binding?.tvZy?.text = item.zy

            } else {
                holder.binding?.llZy?.visibility = View.GONE
            }
            holder.binding?.tvOffice?.text = item.offices
            holder.binding?.tvZj?.text = item.zj
            holder.binding?.tvSj?.text = item.sj
            Glide.with(BaseApplication.context).load(item.photo).placeholder(R.mipmap.txl_mrtx_1)
                .error(R.mipmap.txl_mrtx_1).into(holder.binding?.iv2!!)
            holder.binding?.llPerson2?.setOnClickListener {
                // A call event is posted only when at least one number exists; the receiver gets
                // both fields as they are, even if one is empty.
                if (!item.landline.isNullOrEmpty() || !item.phone.isNullOrEmpty()) {
                    EventBus.getDefault().post(
                        CallBean(item.phone, item.landline)
                    )
                }
            }


            // The user's own number is taken from the first non-empty preference among
            // contactphone, phone and account.
            var contactPhone = SPUtils.getInstance().getString("contactphone", "")
            if (contactPhone.isNullOrEmpty()) {
                contactPhone = SPUtils.getInstance().getString("phone", "")
                if (contactPhone.isNullOrEmpty()) {
                    contactPhone = SPUtils.getInstance().getString("account", "")
                }
            }
            // The matching row is the user's own card, so the collect star is hidden and tvMp is
            // shown instead.
            if (item.phone == contactPhone) {
                holder.binding?.ivCollect?.visibility = View.GONE
                holder.binding?.tvMp?.visibility = View.VISIBLE
            } else {
                holder.binding?.tvMp?.visibility = View.GONE
                holder.binding?.ivCollect?.visibility = View.VISIBLE
                // A non-empty collectId means already collected, which selects the filled icon.
                if (!item.collectId.isNullOrEmpty()) {
                    holder.binding?.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
                } else {
                    holder.binding?.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
                }
            }

            holder.binding?.ivCollect?.setOnClickListener {
                activity?.setColloctData(item, holder.binding?.ivCollect!!)
            }

            val split = item.parentUid?.split(",")
            if (!split.isNullOrEmpty()) {
                // Person rows indent one full step per ancestor id, one step deeper than
                // department rows with the same parentUid.
                holder.binding?.space?.layoutParams?.width =
                    split.size * IMDensityUtil.dip2px(BaseApplication.context, 15f)
                holder.binding?.space?.layoutParams = holder.binding?.space?.layoutParams
            }
        }
    }

    /**
     * Picks rounded corners from the group-position flags: both flags round all corners, first
     * only the top, last only the bottom, and rows in between get a plain white fill.
     */
    private fun setBackGround(item: ContactBean, view: LinearLayout?) {
        when {
            item.isfirst && item.islast -> view?.setBackgroundResource(R.drawable.shape_white_5)
            item.isfirst -> view?.setBackgroundResource(R.drawable.shape_white_5_top)
            item.islast -> view?.setBackgroundResource(R.drawable.shape_white_5_buttom)
            else -> view?.setBackgroundColor(BaseApplication.context.getColor(R.color.white))
        }
    }


    inner class TypeViewHolder1(bind: ItemContactType1Binding) : RecyclerView.ViewHolder(bind.root) {
        var binding: ItemContactType1Binding? = bind
    }

    inner class TypeViewHolder2(bind: ItemContactType2Binding) : RecyclerView.ViewHolder(bind.root) {
        var binding: ItemContactType2Binding? = bind
    }

    inner class TypeViewHolder3(bind: ItemContactType3Binding) : RecyclerView.ViewHolder(bind.root) {
        var binding: ItemContactType3Binding? = bind
    }


    /**
     * 关闭所有数据的选中
     */
    fun closeAllDate(parentdatas: MutableList<ContactBean>) {
        // Resets the whole tree below the given list: every department's open flag, and isShow on
        // every sub-department and user. The isShow flag of the beans in the passed list itself is
        // left unchanged.
        parentdatas.forEach { contactBean ->
            contactBean.open = false
            if (!contactBean.sub.isNullOrEmpty()) {
                contactBean.sub?.forEach {
                    it.isShow = false
                }
                closeAllDate(contactBean.sub!!)
            }
            if (!contactBean.users.isNullOrEmpty()) {
                contactBean.users?.forEach {
                    it.isShow = false
                }
            }

        }
    }

    /**
     * 打开需要展开的组织的父级
     */
    fun openChooseData(item: ContactBean, isShow: Boolean) {
        // Sets the clicked bean to the requested state and shows or hides all of its direct
        // children.
        item.open = isShow
        if (!item.sub.isNullOrEmpty()) {
            item.sub?.forEach {
                it.isShow = isShow
            }
        }
        if (!item.users.isNullOrEmpty()) {
            item.users?.forEach {
                it.isShow = isShow
            }
        }
        // Walks up through the parent reference and forces each ancestor open, which also shows
        // that ancestor's other children, so the clicked branch stays visible inside its expanded
        // parents.
        if (item.parentBean != null) {
            openChooseData(item.parentBean!!.get()!!, true)
        }
    }

    /**
     * 设置多个二维list成一个list
     */
    private fun getShowList(datas: MutableList<MutableList<ContactBean>>): MutableList<ContactBean> {
        // Concatenates the groups in order, keeping a row only if isParent or isShow is set and
        // clearing its old edge flags.
        val list = mutableListOf<ContactBean>()
        datas.forEach { leaf ->
            var listleaf = mutableListOf<ContactBean>()
            leaf.forEach { root ->
                if (root.isParent || root.isShow) {
                    root.isfirst = false
                    root.islast = false
                    listleaf.add(root)
                }
            }
            // Indexes the first and last kept row, so each group must keep at least one row. A
            // group of one row gets both flags.
            listleaf[0].isfirst = true
            listleaf[listleaf.size - 1].islast = true
            list.addAll(listleaf)
        }
        return list
    }

    /**
     * 获取该json所有的子集合并集合
     */
    private fun getAllData(mdatas: ContactBean, datas: MutableList<ContactBean>) {
        // Depth-first order puts each sub-department right before its own descendants; at each
        // level all sub-departments come before the users.
        if (mdatas.sub != null) {
            mdatas.sub?.forEach {
                datas.add(it)
                // viewType is stamped here, which is what later picks the layout; beans never
                // passed through this keep their own value.
                it.viewType = CONTACT_TYPE2

                getAllData(it, datas)
            }
        }
        if (mdatas.users != null) {
            mdatas.users?.forEach {
                it.viewType = CONTACT_TYPE3
            }
            // Users are added as one block after every sub-department at that level has been fully
            // expanded.
            datas.addAll(mdatas.users!!)

        }
    }

    override fun getItemViewType(position: Int): Int {
        return setLayoutType(datas[position])
    }

    /**
     * 根据集合中的每项的实体类区分当前是什么类型然后执行关联的type
     */
    fun setLayoutType(bean: ContactBean): Int {
        // Maps viewType 2 and 3 to themselves and everything else, including 4 or an unset value,
        // to the top-level department type; layType keeps the last result.
        layType = if (bean.viewType == CONTACT_TYPE2) {
            CONTACT_TYPE2
        } else if (bean.viewType == CONTACT_TYPE3) {
            CONTACT_TYPE3
        } else {
            CONTACT_TYPE1
        }
        return layType
    }


}
