/*
 * Binds one person per row of a contact list: name, an optional zy line, office, zj and sj text,
 * and a photo loaded through Glide with a default avatar while loading and on failure. The current
 * user's phone, read from stored preferences, decides whether a row shows the tvMp marker instead
 * of a collect star. Tapping the star hands the bean to ContactChild3Fragment, and tapping the
 * phone area posts a CallBean on the default EventBus.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.content.Context
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild3Binding
import com.dravevel.resource.resource.investigation.newjava.ContactChild3Fragment
import com.dravevel.resource.resource.investigation.bean.CallBean

import org.greenrobot.eventbus.EventBus

class ContactList3Adapter(context: Context, contactChild3Fragment: ContactChild3Fragment) :
    RecyclerViewAdapter<ItemChooseMidChild3Binding, ContactBean>(R.layout.item_choose_mid_child3) {

    var mContext: Context? = context
    var contactChild3Fragment: ContactChild3Fragment? = contactChild3Fragment
    override fun setVariable(mBinding: ItemChooseMidChild3Binding, position: Int, bean: ContactBean) {
        mBinding.tv11?.text = bean.name ?: ""
        // The zy line is hidden when the value is null, empty or a single "-".
        if (bean.zy.isNullOrEmpty() || bean.zy == "-") {
            mBinding.llZy?.visibility = View.GONE
        } else {
            mBinding.llZy?.visibility = View.VISIBLE
            mBinding.tvZy?.text = bean.zy
        }
        mBinding.tvOffice?.text = bean.offices
        mBinding.tvZj?.text = bean.zj
        mBinding.tvSj?.text = bean.sj
        with(Glide.with(mContext!!)
            .load(bean.photo)
            .placeholder(R.mipmap.txl_mrtx_1)
            .error(R.mipmap.txl_mrtx_1)) {
            into(mBinding.iv2!!)
        }
        // Only the last row shows viewLast; every other row hides it explicitly, since a recycled
        // view may still have it visible.
        if (position == data.size - 1) mBinding.viewLast.visibility = View.VISIBLE
        else mBinding.viewLast.visibility = View.GONE

        //电话显示
        mBinding.llPerson2?.visibility = View.VISIBLE

        // The own phone is read from the keys contactphone, phone and account in that order,
        // stopping at the first non-empty value; if all are empty, no row is treated as the user's
        // own.
        var phone = SPUtils.getInstance().getString("contactphone", "")
        if (phone.isNullOrEmpty()) {
            phone = SPUtils.getInstance().getString("phone", "")
            if (phone.isNullOrEmpty()) {
                phone = SPUtils.getInstance().getString("account", "")
            }
        }
        Log.e("contactphone----",phone)
        if (!phone.isNullOrEmpty() && bean.phone == phone) {
            ///本人
            mBinding.ivCollect?.visibility = View.GONE
            mBinding.tvMp?.visibility = View.VISIBLE
        } else {
            mBinding.tvMp?.visibility = View.GONE
            mBinding.ivCollect?.visibility = View.VISIBLE
            // The star icon follows whether collectId is non-empty.
            if (!bean.collectId.isNullOrEmpty()) {
                mBinding.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
            } else {
                mBinding.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
            }
        }

        //收藏点击
        mBinding.ivCollect?.setOnClickListener {
            // The icon flips from the current collectId before setColloctData runs, so the screen
            // changes at once; collectId itself is not changed here.
            if (!bean.collectId.isNullOrEmpty()) {
                mBinding.ivCollect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
            } else {
                mBinding.ivCollect?.setImageResource(R.mipmap.book_icon_shoucang)
            }

            contactChild3Fragment?.setColloctData(bean)
        }

        //电话点击
        mBinding.llPerson2?.setOnClickListener {
            // The event is posted only when phone or landline is non-empty, and it carries both
            // values, either of which may be null or empty.
            if (!bean.landline.isNullOrEmpty() || !bean.phone.isNullOrEmpty()) {
                EventBus.getDefault().post(CallBean(bean.phone, bean.landline))
            }
        }
    }


}
