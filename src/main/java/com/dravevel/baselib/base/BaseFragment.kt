/*
 * A fragment base that inflates the subclass's data-bound layout and gets its view model in
 * `onCreateView`, then runs `initView` and `initData` once the view exists. It also lazily creates
 * a loading indicator that `showLoading` and `dissmissLoading` toggle.
 */
package com.dravevel.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.widgets.ProgressLoading

/**
 * A page with a data-bound layout (getLayout) and a view model of the class injectVm gives; once
 * its view exists it runs initView, then initData.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * This is set in `onCreateView`, and reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mBinding: VB
    /**
     * Set right after the binding in `onCreateView`, so `initView` and `initData` can rely on
     * both.
     */
    lateinit var mModel: VM
    private var loading: ProgressLoading? = null

    abstract fun getLayout(): Int

    abstract fun injectVm(): Class<VM>

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // The provider is scoped to this fragment, so it returns the same view model instance
        // while the fragment lives, including across configuration changes.
        mModel = ViewModelProvider(this).get(injectVm())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun showLoading() {
        // The indicator is created once on first use and reused afterwards, so repeated calls do
        // not stack new dialogs.
        if (loading == null) {
            loading = ProgressLoading.create(requireActivity())
        }
        loading?.showLoading()
    }

    fun dissmissLoading() {
        // This does nothing if `showLoading` was never called.
        loading?.hideLoading()
    }
}
