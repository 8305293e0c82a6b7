package com.dravevel.baselib.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen with a data-bound layout (getLayout) and a view model (injectVm): on create it binds
 * the layout, hands the model to the binding (setViewModel), then runs initView and initData.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: VB
    var mModel: VM? = null

    abstract fun getLayout(): Int

    abstract fun injectVm(): VM

    abstract fun setViewModel()

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mModel = injectVm()
        setViewModel()
        initView()
        initData()
    }
}
