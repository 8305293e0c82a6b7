/*
 * Binds each ContactBean to one row of the item_choose_mid_child4 layout for
 * ContactChild4Fragment. setVariable fills the text and photo, shows viewLast only on the final
 * row, and wires two taps: the star passes the bean to the fragment's setColloctData, and the row
 * posts a CallBean on the default EventBus.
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
import com.dravevel.resource.resource.investigation.newjava.ContactChild4Fragment

import org.greenrobot.eventbus.EventBus

class ContactList4Adapter(context: Context, contactChild4Fragment: ContactChild4Fragment):RecyclerViewAdapter<ItemChooseMidChild4Binding,ContactBean>(R.layout.item_choose_mid_child4) {


 /**
  * Glide starts from this context, so it must be non-null when a row binds or the !! below throws.
  */
 var mContext: Context? = context

    var contactChild4Fragment: ContactChild4Fragment? = contactChild4Fragment

    override fun setVariable(
        mBinding: ItemChooseMidChild4Binding,
        position: Int,
        bean: ContactBean
    ) {


        mBinding?.tv11?.text= bean.name?:""

        // A dash counts as no value, so null, "" and "-" all hide llZy.
        if (bean.zy.isNullOrEmpty() || bean.zy == "-") {
            mBinding?.llZy?.visibility = View.GONE
        } else {

            mBinding?.llZy?.visibility = View.VISIBLE
            mBinding?.tvZy?.text = bean.zy
        }

        mBinding?.tvOffice?.text = bean.offices

        mBinding?.tvZj?.text = bean.zj

        mBinding?.tvSj?.text = bean.sj

        Glide.with(mContext!!).load(bean.photo).placeholder(R.mipmap.txl_mrtx_1)
            .error(R.mipmap.txl_mrtx_1).into(mBinding.iv2!!)


        // Only the final row shows viewLast: with 5 items, only position 4 equals data.size - 1.
        if (position == data.size - 1) {
            mBinding.viewLast.visibility = View.VISIBLE
        } else {
            mBinding.viewLast.visibility = View.GONE
        }


       mBinding?.llPerson2?.visibility = View.VISIBLE

        if (!bean.collectId.isNullOrEmpty()){
            mBinding?.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
        }else{
            mBinding?.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
        }

        // The tap flips the icon at once from the current collectId, which this code leaves
        // unchanged; setColloctData in the fragment gets the bean.
        mBinding?.ivCollect?.setOnClickListener {

            if (!bean.collectId.isNullOrEmpty()){
                mBinding?.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
            }else{
                mBinding?.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
            }

            contactChild4Fragment?.setColloctData(bean)
        }


        mBinding?.llPerson2?.setOnClickListener {
            // Posts only when landline or phone is non-null and non-empty; the other number may
            // still be null or empty.
            if (bean.landline?.run { length != 0 }?:false || bean.phone?.run { length != 0 }?:false){
                EventBus.getDefault().post(CallBean(bean.phone,bean.landline))
            }
        }

    }
}
