/*
 * Hosts a contact screen with four tabbed child fragments and a search result list that takes
 * their place while results are shown. The tabs sit in a ViewPager. Tag clicks and page changes
 * both go through chooseView, which keeps the selected flags and skin colors in step and refreshes
 * the fourth child whenever its tab is chosen. A search starts from the keyboard action or the
 * search button: it resets the view model's page manager and requests results. The searchList
 * observer then hides the tabs, and either replaces or appends rows depending on whether the page
 * is the first. Collect and cancel results patch the matching entry in datas through
 * collectReshdata and are broadcast as RefreshContactBean over EventBus, which this fragment joins
 * in initView and leaves in onDestroy.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.bean.SkinEvent
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.CollectBean
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactSeachListAdapter
import com.dravevel.resource.resource.investigation.adapter.MyViewPagerAdapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.databinding.FragmentContactBinding
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.foxit.uiextensions.utils.UIToast
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactFragment : BaseFragment<FragmentContactBinding, FragmentContantViewModel>() {
    var persons: List<ContactBean> = ArrayList()
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * The child fragments are kept as fields so chooseView and the search box can call refreshData
     * on the fourth one.
     */
    var childFragmentNew1: ContactChild1NewFragment? = null
    var childFragment2: ContactChild2Fragment? = null
    var childFragment3: ContactChild3Fragment? = null
    var childFragment4: ContactChild4Fragment? = null
    /**
     * The last page reported by onPageSelected; the text watcher and setTheme read it to act on
     * the tab currently shown.
     */
    var index: Int = 0

    /**
     * Null until a first result page with rows arrives; it then holds that emitted list, later
     * pages are appended to it, and collectReshdata edits collectId inside it.
     */
    var datas: MutableList<ContactBean>? = null
    /**
     * Set only on the collect branch of setColloctData and read when collectRusult arrives, so it
     * names the contact whose collect request is pending.
     */
    var beanId: String? = null

    /**
     * Built on first access, which happens in initView when it is attached to the recycler view.
     */
    val contactListAdapter: ContactSeachListAdapter by lazy { ContactSeachListAdapter(requireContext(), this) }

    override fun getLayout(): Int = R.layout.fragment_contact

    override fun injectVm(): Class<FragmentContantViewModel> = FragmentContantViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        initOberverView()
        EventBus.getDefault().register(this);
        childFragmentNew1 = ContactChild1NewFragment()
        childFragment2 = ContactChild2Fragment()
        childFragment3 = ContactChild3Fragment()
        childFragment4 = ContactChild4Fragment()
        fragments.add(childFragmentNew1!!)
        fragments.add(childFragment2!!)
        fragments.add(childFragment3!!)
        fragments.add(childFragment4!!)
        // The list order fixes the tab positions 0 to 3 that chooseView and the tag click handlers
        // use.
        val adapter = MyViewPagerAdapter(
            activity!!.supportFragmentManager,
            fragments
        )
        // With only four pages, this limit keeps every page attached, so switching tags does not
        // rebuild the child fragments.
        mBinding!!.viewPager.offscreenPageLimit = 4
        mBinding!!.viewPager.adapter = adapter
        mBinding!!.viewPager.setCanScrollble(false)
        mBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // chooseView sets currentItem to the position that is already current, so the page is
            // not changed again here; index is updated afterwards.
            override fun onPageSelected(position: Int) {
                chooseView(position)
                index = position
            }
        })
        mBinding!!.tvTagDw.isSelected = true
        // At start the pager is already on page 0, so onPageSelected may not fire, and index keeps
        // its default of 0.
        chooseView(0)
        mBinding!!.tvTagDw.setOnClickListener {
            chooseView(0)
        }
        mBinding!!.tvTagXm.setOnClickListener {
            chooseView(1)
        }
        mBinding!!.tvTagBm.setOnClickListener {
            chooseView(2)
        }
        mBinding!!.tvTagSc.setOnClickListener {
            chooseView(3)
        }

        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.recyclerView.adapter = contactListAdapter
        mBinding!!.recyclerView.layoutManager = mLayoutManager

        // Each row gets 12dp of space below it, converted to pixels for the activity's display
        // density.
        mBinding!!.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom =
                        IMDensityUtil.dip2px(activity, 12F)
                }
            })

        mBinding!!.etSeach.addTextChangedListener(object : TextWatcher {
            // Clearing the box brings the tabs back and hides the result list with INVISIBLE, so
            // that list keeps its layout space; when the fourth tab is showing it is refreshed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding!!.llChoose.visibility = View.VISIBLE
                    mBinding!!.viewPager.visibility = View.VISIBLE
                    mBinding!!.llData.visibility = View.INVISIBLE
                    if (index == 3) {
                        childFragment4?.refreshData()
                    }

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        mBinding!!.etSeach.setOnEditorActionListener (object : TextView.OnEditorActionListener{
            @SuppressLint("WrongConstant", "SetTextI18n")
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard is hidden even for an empty query. Both branches return false, so
                // the action is not reported as consumed.
                hideKeyboard()
                val sequence = mBinding!!.etSeach.text.toString()
                if (sequence.isEmpty()) {
                    return false
                } else {
                    showLoading()
                    mModel.pageManager!!.initPageIndex()
                    mModel.getSearchNewUser(mBinding!!.etSeach.text.toString())
                }
                return false
            }
        })

        // Unlike the keyboard action, an empty query here returns before the keyboard is hidden.
        mBinding!!.tvSeach.setOnClickListener {
            val sequence = mBinding!!.etSeach.text.toString()
            if (sequence.isEmpty()) {
                return@setOnClickListener
            } else {
                hideKeyboard()
                showLoading()
                mModel.pageManager!!.initPageIndex()
                mModel.getSearchNewUser(mBinding!!.etSeach.text.toString())
            }
        }


        mBinding!!.smartRefreshLayout.setEnableRefresh(false)
        mBinding!!.smartRefreshLayout.setEnableLoadMore(true)
        mBinding!!.smartRefreshLayout.setRefreshFooter(ClassicsFooter(mBinding!!.smartRefreshLayout.context).setDrawableSize(20F))
        mBinding!!.smartRefreshLayout.setOnRefreshListener { mModel.pageManager!!.initPageIndex();mModel.getSearchNewUser(mBinding!!.etSeach.text.toString()) }
        // Load more keeps the current query and asks for another page. The observer appends any
        // response that the page manager does not report as the first page.
        mBinding!!.smartRefreshLayout.setOnLoadMoreListener { mModel.pageManager!!.nexPageIndex;mModel.getSearchNewUser(mBinding!!.etSeach.text.toString()) }


    }

    private fun initOberverView() {
        mModel.searchList.observe(this, Observer<MutableList<ContactBean>> {
            dissmissLoading()
            mBinding!!.llChoose.visibility = View.INVISIBLE
            mBinding!!.viewPager.visibility = View.INVISIBLE
            mBinding!!.llData.visibility = View.VISIBLE
            mBinding!!.smartRefreshLayout.finishRefresh()
            mBinding!!.smartRefreshLayout.finishLoadMore()
            // First page: the old rows are dropped and replaced. For example, with totleNumber 25
            // and 10 rows returned, 10 ≠ 25, so loading more stays enabled; once appended pages
            // bring the adapter to exactly 25, no-more-data is set.
            if (mModel.pageManager!!.isFirstIndex()) {
                datas?.clear()
                contactListAdapter?.clear()
                if (!it.isNullOrEmpty()) {
                    mBinding!!.llEmpty.visibility = View.INVISIBLE
                    mBinding!!.recyclerView.visibility = View.VISIBLE
                    datas = it
                    contactListAdapter.add(it)
                    contactListAdapter.notifyDataSetChanged()
                    if (contactListAdapter.data.size == mModel.totleNumber) {
                        mBinding!!.smartRefreshLayout.setNoMoreData(true);
                    } else mBinding!!.smartRefreshLayout.setNoMoreData(false);
                } else {
                    // An empty or null first page shows the empty-state view in place of the list.
                    mBinding!!.recyclerView.visibility = View.INVISIBLE
                    mBinding!!.llEmpty.visibility = View.VISIBLE
                }
            } else {
                // On later pages, when datas is still null, only the adapter receives the rows.
                datas?.addAll(it)
                contactListAdapter.add(it)
                contactListAdapter.notifyDataSetChanged()
                if (contactListAdapter.data.size == mModel.totleNumber) {
                    mBinding!!.smartRefreshLayout.setNoMoreData(true);
                } else mBinding!!.smartRefreshLayout.setNoMoreData(false);
            }
        })


        // On collect success, the contact stored in beanId gets the new collectId. The same pair
        // is posted so other listeners can update, and the list is redrawn.
        mModel.collectRusult.observe(this, Observer<CollectBean> {
            dissmissLoading()
            UIToast.getInstance(activity).show("收藏成功")
            EventBus.getDefault().post(RefreshContactBean(beanId, it.collectId, 0))
            collectReshdata(beanId, it.collectId)
            contactListAdapter.notifyDataSetChanged()
        })
        // The cancel result carries the contact id. Its collectId becomes "", which setColloctData
        // treats as not collected, so the next tap collects again.
        mModel.cancleRusult.observe(this, Observer<String> {
            dissmissLoading()
            UIToast.getInstance(activity).show("取消收藏成功")
            EventBus.getDefault().post(RefreshContactBean(it, "", 0))
            collectReshdata(it, "")
            contactListAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Moves the pager and marks exactly one tag as selected and skinned. A position outside 0 to 3
     * only sets currentItem.
     */
    fun chooseView(position: Int) {
        mBinding.viewPager.currentItem = position
        when (position) {
            0 -> {
                mBinding.tvTagDw.isSelected = true
                mBinding.tvTagBm.isSelected = false
                mBinding.tvTagXm.isSelected = false
                mBinding.tvTagSc.isSelected = false
                setSkinView(mBinding.tvTagDw, true)
                setSkinView(mBinding.tvTagBm, false)
                setSkinView(mBinding.tvTagXm, false)
                setSkinView(mBinding.tvTagSc, false)
            }
            1 -> {
                mBinding.tvTagDw.isSelected = false
                mBinding.tvTagBm.isSelected = false
                mBinding.tvTagXm.isSelected = true
                mBinding.tvTagSc.isSelected = false
                setSkinView(mBinding.tvTagDw, false)
                setSkinView(mBinding.tvTagBm, false)
                setSkinView(mBinding.tvTagXm, true)
                setSkinView(mBinding.tvTagSc, false)
            }
            2 -> {
                mBinding.tvTagDw.isSelected = false
                mBinding.tvTagBm.isSelected = true
                mBinding.tvTagXm.isSelected = false
                mBinding.tvTagSc.isSelected = false
                setSkinView(mBinding.tvTagDw, false)
                setSkinView(mBinding.tvTagBm, true)
                setSkinView(mBinding.tvTagXm, false)
                setSkinView(mBinding.tvTagSc, false)
            }
            3 -> {
                mBinding.tvTagDw.isSelected = false
                mBinding.tvTagBm.isSelected = false
                mBinding.tvTagXm.isSelected = false
                mBinding.tvTagSc.isSelected = true
                // A tap on the fourth tag from another tab reaches this twice, once directly and
                // once through onPageSelected, so refreshData runs on each pass.
                childFragment4?.refreshData()
                setSkinView(mBinding.tvTagDw, false)
                setSkinView(mBinding.tvTagBm, false)
                setSkinView(mBinding.tvTagXm, false)
                setSkinView(mBinding.tvTagSc, true)
            }
        }
    }

    /**
     * For a selected tag, text is white. The background is color_main2 when skinType is 2 and
     * color_main1 for any other value, including an unset one. An unselected tag gets color_333333
     * text on white.
     */
    private fun setSkinView(tvTagDw: RTextView, choose: Boolean) {
        if (choose) {
            var type = SPUtils.getInstance().getInt("skinType")
            when (type) {
                1 -> {
                    //蓝色
                    tvTagDw.helper.setTextColorNormal(resources.getColor(R.color.white))
                    tvTagDw.helper.setBackgroundColorNormal(resources.getColor(R.color.color_main1))
                }
                2 -> {
                    //天蓝色
                    tvTagDw.helper.setTextColorNormal(resources.getColor(R.color.white))
                    tvTagDw.helper.setBackgroundColorNormal(resources.getColor(R.color.color_main2))
                }
                3 -> {
                    //蓝色
                    tvTagDw.helper.setTextColorNormal(resources.getColor(R.color.white))
                    tvTagDw.helper.setBackgroundColorNormal(resources.getColor(R.color.color_main1))
                }
                else -> {
                    //蓝色
                    tvTagDw.helper.setTextColorNormal(resources.getColor(R.color.white))
                    tvTagDw.helper.setBackgroundColorNormal(resources.getColor(R.color.color_main1))
                }
            }
        } else {
            tvTagDw.helper.setTextColorNormal(resources.getColor(R.color.color_333333))
            tvTagDw.helper.setBackgroundColorNormal(resources.getColor(R.color.white))
        }

    }

    /**
     * A null or empty collectId means the contact is not collected, so a tap collects it;
     * otherwise it cancels. Only the collect path records beanId for the result observer.
     */
    fun setColloctData(bean: ContactBean) {
        showLoading()
        if (bean.collectId.isNullOrEmpty()) {
            beanId = bean.id
            mModel.getCollect(bean)
        } else {
            mModel.getCancleCollect(bean)
        }
    }

    /**
     * The return leaves the whole function at the first contact whose id matches, so at most one
     * entry changes. A null beanId matches a contact whose id is also null.
     */
    fun collectReshdata(beanId: String?, collectId: String?) {
        datas?.forEach { bean: ContactBean ->
            if (bean?.id == beanId) {
                bean.collectId = collectId
                return
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so setTheme stops receiving events once
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The activity's decor view window token is used, so the focused field does not need to be
     * known.
     */
    fun hideKeyboard() {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            activity!!.window.decorView.windowToken,
            0
        )
    }

    /**
     * Runs on the main thread because it touches views. Only "blue" and "sky-blue" store a
     * skinType (1 and 2); any other type is ignored. chooseView(index) then repaints the current
     * tag with the stored colors.
     */
    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTheme(bean: SkinEvent) {
        when (bean.type) {
            "blue" -> {
                SPUtils.getInstance().put("skinType", 1)
                chooseView(index)
            }
            "sky-blue" -> {
                SPUtils.getInstance().put("skinType", 2)
                chooseView(index)
            }
        }
    }

}
