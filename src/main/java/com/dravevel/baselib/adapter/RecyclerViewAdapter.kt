/*
 * A `RecyclerView` adapter whose rows all inflate one data-binding layout. Each bound row is
 * passed to the subclass's `setVariable` with its position and item. The items live in `data`,
 * which `add` and `clear` change and `getItemCount` reads.
 */
package com.dravevel.baselib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows of one data-bound layout; setVariable fills each row from its item.
 */
abstract class RecyclerViewAdapter<VB : ViewDataBinding, T>(private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerViewAdapter.BindingHolder<VB>>() {

    /**
     * Neither `add` nor `clear` notifies the adapter. The list shows their changes only after a
     * notify call on the adapter.
     */
    val data: MutableList<T> = ArrayList()

    abstract fun setVariable(mBinding: VB, position: Int, bean: T)

    fun add(items: List<T>) {
        data.addAll(items)
    }

    fun clear() {
        data.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // `attachToRoot` is false because the `RecyclerView` attaches each row itself.
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        setVariable(holder.binding, position, data[position])
        // This applies the variables at once, so a recycled row shows this item's values during
        // the bind instead of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size

    class BindingHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
