/*
 * Shows one row per ContactBean in list order, reusing a recycled row's binding when one is passed
 * in, and turns a tap on a row into a CallBean posted on the default EventBus.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild4Binding

import org.greenrobot.eventbus.EventBus

/** Everybody in the order given (A to Z), one person a row; a tap calls that person. */
class ContactList2Adapter(private val context: Context?, private val datas: List<ContactBean>) : BaseAdapter() {

    override fun getCount(): Int = datas.size

    override fun getItem(position: Int): ContactBean = datas[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated from item_choose_mid_child4; a recycled row is rebound, and the !!
        // assumes it came from that same layout.
        val binding: ItemChooseMidChild4Binding = if (convertView == null) {
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_choose_mid_child4, parent, false)
        } else {
            DataBindingUtil.bind(convertView)!!
        }
        val bean = datas[position]
        binding.tv11.text = bean.name ?: ""
        // Only a zy of exactly "-" hides its line; any other value, null included, shows it.
        binding.llZy.visibility = if (bean.zy == "-") View.GONE else View.VISIBLE
        binding.tvZy.text = bean.zy
        binding.tvOffice.text = bean.offices
        binding.tvZj.text = bean.zj
        binding.tvSj.text = bean.sj
        binding.ivCollect.visibility = View.GONE
        binding.viewLast.visibility = View.GONE
        // The same default image stands in while the photo loads and when loading it fails.
        Glide.with(parent.context).load(bean.photo).placeholder(R.mipmap.txl_mrtx_1).error(R.mipmap.txl_mrtx_1).into(binding.iv2)
        binding.llPerson2.setOnClickListener {
            // With neither a phone nor a landline the tap is ignored, so no event goes out with
            // two empty numbers.
            if (!bean.landline.isNullOrEmpty() || !bean.phone.isNullOrEmpty()) {
                EventBus.getDefault().post(CallBean(bean.phone, bean.landline))
            }
        }
        return binding.root
    }
}
