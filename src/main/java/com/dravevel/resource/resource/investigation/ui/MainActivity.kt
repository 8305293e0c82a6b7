/*
 * Shows three tabbed pages in one container, adding each fragment the first time its tab is picked
 * and afterwards only showing or hiding it. The activity registers with the default EventBus in
 * initView and unregisters in onDestroy. While it is registered, a CallBean opens the dialer and
 * an IndexEvent switches the tab. initData runs the version check with false, and any download URL
 * it reports is only logged.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.bean.IndexEvent
import com.dravevel.baselib.version.VersionCheckNew
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.bean.SubMenu
import com.dravevel.resource.resource.investigation.databinding.ActivityMainBinding
import com.dravevel.resource.resource.investigation.fragment.MineFragment
import com.dravevel.resource.resource.investigation.newjava.ContactFragment
import com.dravevel.resource.resource.investigation.web.FragmentWeb

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The main screen: the tabs 首页, 通讯录 and 我的 over their pages; it checks for a new version
 * quietly and dials the contacts the lists ask to call.
 */
class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel>() {

    /**
     * The list index is the tab index (0 web, 1 contacts, 2 mine) and must follow the order of the
     * labels in initView. Each fragment is created once with the activity and reused on every
     * switch.
     */
    val pages: List<Fragment> = listOf(FragmentWeb(), ContactFragment(), MineFragment())

    override fun getLayout(): Int = R.layout.activity_main

    override fun injectVm(): BaseViewModel = ViewModelProvider.NewInstanceFactory().create(BaseViewModel::class.java)

    override fun setViewModel() {}

    override fun initView() {
        EventBus.getDefault().register(this)
        // Each menu entry gets only its label; SubMenu's other three arguments stay null.
        mBinding.selectLayout.addMenus(listOf("首页", "通讯录", "我的").map { SubMenu(it, null, null, null) })
        mBinding.selectLayout.setOnPageSelect { showPage(it) }
        showPage(0)
    }

    override fun initData() {
        VersionCheckNew.checkVersion(this, false, object : VersionCheckNew.onDownUrlGet {
            override fun onGet(url: String) {
                Timber.d("update at %s", url)
            }
        })
    }

    /**
     * For example, showPage(1) right after start hides page 0, adds page 1 to fl_content and
     * leaves page 2 alone because it was never added. A page that was added once stays added, so
     * it keeps its state while hidden.
     */
    fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            if (i == index) {
                if (page.isAdded) transaction.show(page) else transaction.add(R.id.fl_content, page)
            } else if (page.isAdded) {
                transaction.hide(page)
            }
        }
        // commitNow applies the changes at once, so isAdded is already true on the next call; a
        // deferred commit could let two quick calls add the same fragment twice.
        transaction.commitNow()
        // The menu highlight is moved here, so a tab change that comes from an event also updates
        // it.
        mBinding.selectLayout.setCurrentSelectPostion(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun call(bean: CallBean) {
        // The mobile number wins when it is not null or empty; otherwise the landline is used.
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        val number = if (!bean.phone.isNullOrEmpty()) bean.phone else bean.landline
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectTab(event: IndexEvent) {
        // The index arrives as text: "1" shows the contacts page, while "3", "-1" or "abc" are
        // ignored.
        event.index.toIntOrNull()?.takeIf { it in pages.indices }?.let { showPage(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
