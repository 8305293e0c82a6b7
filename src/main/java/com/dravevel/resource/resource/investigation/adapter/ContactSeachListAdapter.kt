/*
 * Binds each ContactBean to one row of the item_choose_mid_child4 layout for ContactFragment.
 * setVariable fills the text and photo, then sends star taps to the fragment's setColloctData and
 * row taps to the default EventBus as a CallBean. Unlike ContactList4Adapter, it never sets
 * viewLast.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild4Binding
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.newjava.ContactFragment

import org.greenrobot.eventbus.EventBus

class ContactSeachListAdapter(context: Context, contactChildFragment: ContactFragment):RecyclerViewAdapter<ItemChooseMidChild4Binding,ContactBean>(R.layout.item_choose_mid_child4) {



    /**
     * Glide starts from this context, so a null here makes the !! below throw.
     */
    var mContext: Context? = context
    var contactChildFragment: ContactFragment? = contactChildFragment
    var mdatas: MutableList<ContactBean> = ArrayList()
    override fun setVariable(
        mBinding: ItemChooseMidChild4Binding,
        position: Int,
        bean: ContactBean
    ) {


        mBinding?.tv11?.text= bean.name?:""

        // Null, "" and "-" all hide llZy; any other zy is shown as is.
        if (bean.zy.isNullOrEmpty() || bean.zy == "-") {
            mBinding?.llZy?.visibility = View.GONE
        } else {

            mBinding?.llZy?.visibility = View.VISIBLE
            mBinding?.tvZy?.text = bean.zy
        }

        mBinding?.tvOffice?.text = bean.offices

        mBinding?.tvZj?.text = bean.zj

        mBinding?.tvSj?.text = bean.sj

        // The same default image shows while loading and when bean.photo fails to load.
        Glide.with(mContext!!).load(bean.photo).placeholder(R.mipmap.txl_mrtx_1)
            .error(R.mipmap.txl_mrtx_1).into(mBinding.iv2!!)




       // Set on every bind, because a recycled row keeps whatever visibility it had before.
       mBinding?.llPerson2?.visibility = View.VISIBLE

        if (!bean.collectId.isNullOrEmpty()){
            mBinding?.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
        }else{
            mBinding?.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
        }

        // The icon flips from the current collectId before the fragment is called, and collectId
        // itself is not changed here.
        mBinding?.ivCollect?.setOnClickListener {

            if (!bean.collectId.isNullOrEmpty()){
                mBinding?.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
            }else{
                mBinding?.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
            }

            contactChildFragment?.setColloctData(bean)
        }


        mBinding?.llPerson2?.setOnClickListener {
            // A CallBean goes out only if landline or phone is non-null and non-empty.
            if (bean.landline?.run { length != 0 }?:false || bean.phone?.run { length != 0 }?:false){
                EventBus.getDefault().post(CallBean(bean.phone,bean.landline))
            }
        }

    }
}
