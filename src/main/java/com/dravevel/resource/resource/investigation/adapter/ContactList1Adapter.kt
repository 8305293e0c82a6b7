/*
 * Binds each department row of a contact list: its name, a head count summed over the department
 * and its nested sub departments, and an expandable nested list of its childrens built with
 * ContactList1ChildAdapter. Expansion state lives in each ContactBean's isShow, so a rebind
 * restores it. The *_last fields hold the last expanded row's views and position, so opening one
 * row collapses the previous one. Rows flagged isAuto show expanded, then collapse themselves
 * after two seconds.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidBinding
import com.dravevel.resource.resource.investigation.newjava.ContactChild1Fragment

class ContactList1Adapter(activity: ContactChild1Fragment) :
    RecyclerViewAdapter<ItemChooseMidBinding, ContactBean>(R.layout.item_choose_mid) {
    /**
     * Passed unchanged to every child adapter, so all rows share this one list.
     */
    var mdatas: MutableList<ContactBean> = arrayListOf()
    /**
     * Used only by the timed collapse to find the position a row view currently holds; while null,
     * that collapse clears isShow but leaves the views expanded.
     */
    var recyclerView_parent: RecyclerView? = null
    var mActivity: ContactChild1Fragment? = activity

    /**
     * Views and adapter position of the row most recently expanded by a click; position_last stays
     * -1 until the first expansion.
     */
    var recyclerView_last: RecyclerView? = null
    var viewBottom_last: View? = null
    var ivJt_last: ImageView? = null
    var position_last: Int = -1
    var height_last: Int = -1

    private fun getChooseData(databean: ContactBean, parentdatas: List<ContactBean>) {
        for (i in 0 until parentdatas.size) {
            var bean = parentdatas[i]
            if (!bean.departmentId.isNullOrEmpty() && bean.departmentId == databean.departmentId) {
                bean.isShow = !databean.isShow
            } else {
                bean.isShow = false
            }

            if (!bean.sub.isNullOrEmpty()) {
                getChooseData(databean, bean.sub!!)
            }
        }
        ///刷新adapter
        mActivity?.contactListAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the shared number counter before counting, attaches the click toggle, then builds the
     * child list and shows it expanded or collapsed to match item.isShow.
     */
    override fun setVariable(mBinding: ItemChooseMidBinding, position: Int, item: ContactBean) {
        mBinding.tvName!!.text = item.departmentName
        number = 0
        getTotleNumber(0, item)
        mBinding.tvNumber?.text = "${number.toString()}人"

        mBinding.llRoot1?.setOnClickListener {
            //获取隐藏还是显示
            item.isShow = !item.isShow
            //是否显示
            if (item.isShow) {
                // Before this row opens, the previously expanded row's list is hidden and its
                // arrow reset; on the first expansion these fields are null and the calls do
                // nothing.
                recyclerView_last?.visibility = View.GONE
                viewBottom_last?.visibility = View.VISIBLE
                ivJt_last?.setImageResource(R.mipmap.book_jiantou)

                // The earlier row's flag is cleared only when it is a different row, so reopening
                // the same row keeps the toggle just made; opening row 3 after row 1 sets
                // data[1].isShow to false.
                if (position_last == -1 || position_last == position) {
                } else {
                    data[position_last].isShow = false
                }

                with(mBinding) {
                    recyclerView?.visibility = View.VISIBLE
                    viewBottom?.visibility = View.VISIBLE
                    ivJt?.setImageResource(R.mipmap.book_jiantou_hover)
                }
                recyclerView_last = mBinding.recyclerView
                viewBottom_last = mBinding.viewBottom
                ivJt_last = mBinding.ivJt
                position_last = position

            } else {
                // Collapsing touches only this row; the *_last fields still point at it, so the
                // next expansion hides it again with no visible change.
                mBinding.recyclerView!!.visibility = View.GONE
                mBinding.viewBottom?.visibility = View.VISIBLE
                mBinding.ivJt?.setImageResource(R.mipmap.book_jiantou)
            }
        }



        val childrens = item.childrens
        // Without children the nested list stays hidden; the bottom view is visible in every
        // branch of this method.
        if (childrens.isNullOrEmpty()) {
            with(mBinding) {
                recyclerView?.visibility = View.GONE
                viewBottom?.visibility = View.VISIBLE
            }
        } else {
            // A new layout manager and child adapter are made on every bind, since the recycled
            // row view may have shown another department.
            val layoutManager = LinearLayoutManager(BaseApplication.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.recyclerView?.layoutManager = layoutManager
            val childAdapter =
                ContactList1ChildAdapter(
                    BaseApplication.context!!,
                    item.childrens!!,
                    mdatas,
                    mActivity!!
                )
            mBinding.recyclerView!!.adapter = childAdapter

            //是否显示
            if (item.isShow) {
                with(mBinding) {
                    mBinding.recyclerView?.visibility = View.VISIBLE
                    mBinding.viewBottom?.visibility = View.VISIBLE
                    mBinding.ivJt?.setImageResource(R.mipmap.book_jiantou_hover)
                }

                // Clearing isAuto first means the delayed collapse is scheduled once per flag, not
                // on every later rebind.
                if (item.isAuto) {
                    item.isAuto = false

                    //等2秒中后收起
                    Handler().postDelayed({
                        with(mBinding) {
                            // Only a row that still shows this item is collapsed on screen.
                            if (recyclerView_parent?.getChildViewHolder(mBinding.root)?.adapterPosition == position) {
                                mBinding.recyclerView!!.visibility = View.GONE
                                mBinding.viewBottom?.visibility = View.VISIBLE
                                mBinding.ivJt?.setImageResource(R.mipmap.book_jiantou)
                            }
                            // isShow is cleared whether or not the row is still on screen, so the
                            // next bind draws this item collapsed.
                            item.isShow = false
                        }
                    }, 2000)
                }
            } else {
                mBinding.recyclerView!!.visibility = View.GONE
                mBinding.viewBottom?.visibility = View.VISIBLE
                mBinding.ivJt?.setImageResource(R.mipmap.book_jiantou)
            }
        }
    }


    var number = 0
    /**
     * Adds users counts over the item and, recursively, its sub list into the field number, each
     * call starting from the running total passed as index. Example: 2 users with subs of 3 and 1
     * users gives 2, then 2+3=5, then 5+1=6. Members listed in childrens are not counted.
     */
    private fun getTotleNumber(index: Int, item: ContactBean) {
        number = index
        if (!item.users.isNullOrEmpty()) {
            number += item.users!!.size
        }
        if (item.sub != null) {
            for (i in 0 until item.sub!!.size) {
                getTotleNumber(number, item.sub!![i])
            }
        }
    }


}
