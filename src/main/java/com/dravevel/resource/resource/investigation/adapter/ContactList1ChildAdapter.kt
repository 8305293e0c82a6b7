/*
 * Binds a tree of contact data into a RecyclerView where each row is either a department header or
 * a person card, both inflated from one layout and switched by visibility. A department row shows
 * its head count and, when it has children, hosts a nested list backed by a new instance of this
 * adapter over those children, sharing the same parentdatas and fragment. Expanding a department
 * collapses sibling rows whose ids appear in the "parentUid" value saved in SPUtils, then saves
 * its own parentUid there. Person rows load a photo with Glide, hand favourite taps to the
 * fragment and post a CallBean on the EventBus when tapped.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.newjava.ContactChild1Fragment
import com.dravevel.resource.resource.investigation.view.ChildPresenter

import org.greenrobot.eventbus.EventBus

class ContactList1ChildAdapter(
    context: Context,
    var datas: MutableList<ContactBean>,
    var parentdatas: MutableList<ContactBean>,
    activity: ContactChild1Fragment
) : RecyclerView.Adapter<ContactList1ChildAdapter.MainViewHolder>() {
    var ischoose = false
    var context: Context? = context
    var activity: ContactChild1Fragment? = activity
    var lastChooseText: TextView? = null
    /**
     * Every row inflates the same layout; bind later hides either ll_root1 or ll_root2, so a
     * recycled holder can serve either kind of row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_choose_mid_child, parent, false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return datas!!.size
    }

    inner class MainViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var ll_root1 = itemView.findViewById<LinearLayout>(R.id.ll_root1)
        var ll_root2 = itemView.findViewById<ConstraintLayout>(R.id.ll_root2)
        var ll_person2 = itemView.findViewById<ConstraintLayout>(R.id.ll_person2)
        var tv_11 = itemView.findViewById<TextView>(R.id.tv_11)
        var tv_zy = itemView.findViewById<TextView>(R.id.tv_zy)
        var tv_office = itemView.findViewById<TextView>(R.id.tv_office)
        var tv_zj = itemView.findViewById<TextView>(R.id.tv_zj)
        var tv_sj = itemView.findViewById<TextView>(R.id.tv_sj)
        var iv_jt = itemView.findViewById<ImageView>(R.id.iv_jt)
        var iv_2 = itemView.findViewById<ImageView>(R.id.iv_2)
        var iv_collect = itemView.findViewById<ImageView>(R.id.iv_collect)
        /**
         * It takes a layout manager and an adapter below, so this view is used as a nested
         * RecyclerView for a department's children.
         */
        var recyclerView: ChildPresenter? = itemView.findViewById<ChildPresenter>(R.id.recyclerView)
        var tv_name1 = itemView.findViewById<TextView>(com.dravevel.provider.R.id.tv_name)
        var tv_number = itemView.findViewById<TextView>(R.id.tv_number)

        /**
         * The vertical layout manager is set once per holder, while a fresh child adapter is
         * attached on every bind.
         */
        init {
            var manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.VERTICAL
            recyclerView?.layoutManager = manager
        }

        /**
         * Walks the department tree by sub. The row whose non-empty departmentId matches gets the
         * opposite of databean's isShow, and every other row is set to hidden. It then refreshes
         * the fragment's top-level adapter rather than this one.
         */
        private fun getChooseData(databean: ContactBean, parentdatas: MutableList<ContactBean>) {
            parentdatas!!.forEach {
                if (!it!!.departmentId.isNullOrEmpty() && it!!.departmentId == databean!!.departmentId) {
                    it.isShow = !databean.isShow
                } else {
                    it!!.isShow = false
                }
                if (!it.sub.isNullOrEmpty()) {
                    getChooseData(databean, it.sub!!)
                }
            }
            activity?.contactListAdapter?.notifyDataSetChanged()
        }

        fun bind(position: Int) {
            var bean = datas!![position]

            if (bean!!.isOrgin == true) {
                ll_root1?.visibility = View.VISIBLE
                ll_root2?.visibility = View.GONE

                tv_name1?.setText(bean.departmentName)
                // number is an adapter-wide field shared by all rows, so it must be zeroed before
                // each count or the previous row's total would carry over.
                number = 0
                getTotleNumber(0, bean).toString()
                tv_number?.setText("" + number + "人")
                // Toggles isShow and switches the nested list and arrow icon in place, without
                // rebinding the row.
                ll_root1?.setOnClickListener(View.OnClickListener {

                    bean!!.isShow = !bean!!.isShow

                    if (bean!!.isShow) {
                        //第二次点击其他分组关闭其他分组
                        var uid: String = SPUtils.getInstance().getString("parentUid", "")
                        // This is a substring test on the saved value, not an exact match. If the
                        // saved value does not contain this department's id, the rows in this list
                        // whose ids it does contain are collapsed and redrawn. Only rows in this
                        // adapter's own datas are affected.
                        if (!uid.contains(bean.departmentId!!)) {
                            datas!!.forEachIndexed { index, departmentBean ->
                                if (departmentBean.departmentId != null && uid.contains(departmentBean.departmentId!!)) {
                                    //关闭父级
                                    departmentBean.isShow = false
                                    this@ContactList1ChildAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                        //存入
                        SPUtils.getInstance().put("parentUid", bean.parentUid)
                        recyclerView?.visibility = View.VISIBLE
                        iv_jt?.setImageResource(R.mipmap.book_jiantou_hover)
                    } else {
                        recyclerView?.visibility = View.GONE
                        iv_jt?.setImageResource(R.mipmap.book_jiantou)
                    }
                })
                // Each bind builds a new child adapter over childrens, so nested lists go as deep
                // as the data does. The isShow flag then decides whether that list is visible.
                if (!bean!!.childrens.isNullOrEmpty()) {
                    recyclerView?.visibility = View.VISIBLE
                    var adapter = ContactList1ChildAdapter(
                        context!!,
                        bean!!.childrens!!,
                        parentdatas,
                        activity!!
                    )
                    recyclerView!!.adapter = adapter
                    if (bean!!.isShow) {
                        recyclerView?.visibility = View.VISIBLE
                        iv_jt?.setImageResource(R.mipmap.book_jiantou_hover)
                    } else {
                        recyclerView!!.visibility = View.GONE
                        iv_jt?.setImageResource(R.mipmap.book_jiantou)
                    }
                } else {
                    recyclerView?.visibility = View.GONE
                }
            } else {
                ll_root1?.visibility = View.GONE
                ll_root2?.visibility = View.VISIBLE

                tv_11?.setText(bean.name ?: "")
                // A bare "-" is treated the same as an empty value, and the label is hidden.
                if (!bean?.zy.isNullOrEmpty() && bean?.zy != "-") {
                    tv_zy?.visibility = View.VISIBLE
                    tv_zy?.setText(bean?.zy)
                } else {
                    tv_zy?.visibility = View.GONE
                }
                tv_office?.setText(bean.offices)
                tv_zj?.setText(bean.zj)
                tv_sj?.setText(bean.sj)
                // While the photo loads, or if it is missing or fails, the default avatar is
                // shown.
                Glide.with(context!!).load(bean?.photo).placeholder(R.mipmap.txl_mrtx_1)
                    .error(R.mipmap.txl_mrtx_1).into(iv_2!!)

                ll_person2?.visibility = View.VISIBLE
                if (!bean.collectId.isNullOrEmpty()) {
                    iv_collect?.setImageResource(R.mipmap.book_icon_shoucang)
                } else {
                    iv_collect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
                }
                // The icon flips straight away based on the current collectId. This handler does
                // not change the bean; setColloctData receives the bean and the icon view.
                iv_collect?.setOnClickListener(View.OnClickListener {
                    if (!bean.collectId.isNullOrEmpty()) {
                        iv_collect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
                    } else {
                        iv_collect?.setImageResource(R.mipmap.book_icon_shoucang)
                    }
                    activity?.setColloctData(bean, iv_collect!!)
                })
                ll_person2?.setOnClickListener(View.OnClickListener {
                    // Tapping a person with neither a landline nor a phone does nothing. Otherwise
                    // both numbers, either of which may be null, are posted together.
                    if (bean.landline.isNullOrEmpty() && bean.phone.isNullOrEmpty()) {
                        return@OnClickListener
                    }
                    EventBus.getDefault().post(CallBean(bean.phone, bean.landline))
                })
            }
        }
    }

    /**
     * Same recursive walk as the holder's version, but it matches on id, toggles isSelected and
     * descends through childrens instead of sub.
     */
    private fun getChooseData(databean: ContactBean, parentdatas: MutableList<ContactBean>) {
        parentdatas!!.forEach {
            if (!it!!.id.isNullOrEmpty() && it!!.id == databean!!.id) {
                it.isSelected = !databean.isSelected
            } else {
                it!!.isSelected = false
            }
            if (!it.childrens.isNullOrEmpty()) {
                getChooseData(databean, it.childrens!!)
            }
        }
        activity?.contactListAdapter?.notifyDataSetChanged()
    }

    //关联查询结构的人数
    private fun getTotleNumber(number: Int, bean: ContactBean) {
        this.number = number
        if (!bean.users.isNullOrEmpty()) {
            this.number = this.number + bean.users!!.size
        }
        bean.sub?.forEach {
            // Passing this.number in keeps the running total, because each call first assigns its
            // argument back to the field.
            getTotleNumber(this.number, it)
        }
    }

    /**
     * Shared scratch total, written by getTotleNumber and read by bind straight after the count.
     */
    var number: Int = 0
}
