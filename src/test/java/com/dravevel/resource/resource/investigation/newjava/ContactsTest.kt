/*
 * Exercises the contacts page of MainActivity and its child pages against data from the
 * StubServer. contacts signs in and shows page 1. row builds and binds a row straight through a
 * list's adapter, so rows can be read and clicked without layout. names flattens a list into
 * department or person names so it can be compared in one string. The tests cover the expandable
 * organisation tree, the A to Z list and its letter bar, the user's own department, collect and
 * cancel reaching every page, paged search, and the helpers that push changes into nested
 * departments.
 */
package com.dravevel.resource.resource.investigation.newjava

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.AppTest
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.adapter.ContactList1ChildAdapter
import com.dravevel.resource.resource.investigation.bean.RefreshContactAdress
import com.dravevel.resource.resource.investigation.bean.RefreshContactBean
import com.dravevel.resource.resource.investigation.ui.MainActivity
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ContactsTest : AppTest() {

    private fun contacts(): ContactFragment {
        signIn()
        SPUtils.getInstance().put("phone", "13800000001")
        val main = launch(MainActivity::class.java)
        main.showPage(1)
        return main.pages[1] as ContactFragment
    }

    /** Row position of a list, made and filled by the list's own adapter. */
    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        // A holder is created for the position's view type and then bound, giving a fresh view on
        // each call. A row must therefore be fetched again after the data changes.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Departments show as departmentName and people as name. A person row with a null name throws.
     */
    private fun names(beans: List<ContactBean>) = beans.joinToString(",") { it.departmentName ?: it.name!! }

    /**
     * The search is depth first: a department's own users are checked before its sub-departments,
     * and the first match wins. A null tree at any level gives null.
     */
    private fun find(tree: List<ContactBean>?, id: String): ContactBean? =
        tree?.firstNotNullOfOrNull { bean -> bean.users?.find { it.id == id } ?: find(bean.sub, id) }

    private fun dialled(number: String) = waitFor("the dialler with $number") {
        // Matches only a dial intent whose data is tel: plus the number. Any other started intent
        // is consumed, and polling goes on.
        nextStarted()?.let { it.action == Intent.ACTION_DIAL && it.data == Uri.parse("tel:$number") } == true
    }

    @Test
    fun organisationCountsMembersAndOpensOneBranch() {
        val page = contacts().childFragmentNew1!!
        val adapter = page.contactList1NewAdapter
        waitFor("the organisation") { adapter.datas.size == 2 }
        val list = page.mBinding.recyclerView
        // members are counted over the nested departments
        assertEquals("4人", row(list, 0).text(R.id.tv_number))
        assertEquals("10人", row(list, 1).text(R.id.tv_number))
        // Clicking a branch inserts its sub-departments and members after it in datas. Clicking a
        // nested department then expands that one in place, as the next name lists show.
        row(list, 1).performClick()
        assertEquals("综合办公室,信息中心,运维科,陈静,杨磊,8号值班台", names(adapter.datas))
        val person = row(list, 3)
        assertEquals("主任", person.text(R.id.tv_zy))
        assertEquals("401", person.text(R.id.tv_office))
        // An empty extension is shown as a dash.
        assertEquals("-", person.text(R.id.tv_zj))
        assertEquals("13800000005", person.text(R.id.tv_sj))
        row(list, 2).performClick()
        assertEquals("综合办公室,信息中心,运维科,机房组,赵敏,孙强,吴昊,郑爽,陈静,杨磊,8号值班台", names(adapter.datas))
        // opening another branch closes this one
        row(list, 0).performClick()
        assertEquals("综合办公室,文秘科,张伟,李娜,信息中心", names(adapter.datas))
        // After reopening, position 3 is the second person in the first branch. ll_person2 dials
        // that person's mobile.
        row(list, 3).findViewById<View>(R.id.ll_person2).performClick()
        dialled("13800000002")
    }

    @Test
    fun everybodyFromAToZWithTheLetterBar() {
        val page = contacts().childFragment2!!
        // 14 people are sorted by initial, with Latin and Chinese names mixed, and the entry
        // starting with a digit comes last.
        waitFor("everybody") { page.listdatas.size == 14 }
        assertEquals("Alice,陈静,冯涛,李娜,刘洋,孙强,王芳,吴昊,杨磊,张伟,赵敏,周杰,郑爽,8号值班台", names(page.listdatas))
        val bar = page.mBinding.bar
        for ((letter, row) in listOf(25 to 9, 26 to 13, 11 to 3)) {
            // Each y is the middle of one of 27 equal slots. For a 540-pixel bar, slot 25 gives
            // 25.5 × 20 = 510. The list must then select the paired row.
            val y = (letter + 0.5f) * bar.height / 27
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, y, 0))
            waitFor("row $row selected") { page.mBinding.listView.selectedItemPosition == row }
        }
        // a person with a landline only is dialled on the landline
        page.mBinding.listView.adapter.getView(4, null, FrameLayout(app)).findViewById<View>(R.id.ll_person2).performClick()
        dialled("028-80000004")
    }

    @Test
    fun myDepartmentMarksTheUsersOwnRow() {
        val page = contacts().childFragment3!!
        // There are two rows: the signed-in user and one colleague.
        waitFor("my department") { page.contactListAdapter.itemCount == 2 }
        assertEquals("综合办公室", page.mBinding.tvTitle.text.toString())
        val me = row(page.mBinding.recyclerView, 0)
        assertEquals("张伟", me.text(R.id.tv_11))
        // The user's own row shows the tv_mp marker and hides the collect star, and other rows
        // show the star.
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.tv_mp).visibility)
        assertEquals(View.GONE, me.findViewById<View>(R.id.iv_collect).visibility)
        assertEquals(View.VISIBLE, row(page.mBinding.recyclerView, 1).findViewById<View>(R.id.iv_collect).visibility)
    }

    @Test
    fun collectAndCancelKeepThePagesInStep() {
        val contact = contacts()
        val department = contact.childFragment3!!
        val organisation = contact.childFragmentNew1!!
        waitFor("the pages") { department.contactListAdapter.itemCount == 2 && organisation.contactList1NewAdapter.datas.isNotEmpty() }
        // Collecting the second department row stores a collectId on that row once the server
        // answers.
        row(department.mBinding.recyclerView, 1).findViewById<View>(R.id.iv_collect).performClick()
        waitFor("the collect") { !department.datas!![1].collectId.isNullOrEmpty() }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        val collectId = department.datas!![1].collectId
        // The same collectId must reach the organisation tree's copy of that user, found by id.
        waitFor("the organisation to follow") { find(organisation.mModel.userListBean.value, "u2")?.collectId == collectId }
        // Index 3 switches to favourites, which must list only the collected person.
        contact.chooseView(3)
        val favourites = contact.childFragment4!!
        waitFor("the favourites") { names(favourites.contactListAdapter.data) == "李娜" }
        row(favourites.mBinding.recyclerView, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Cancelling empties favourites and shows its empty view. It must also clear the collectId
        // on the department page.
        waitFor("the cancel") { favourites.contactListAdapter.data.isEmpty() && favourites.mBinding.llEmpty.visibility == View.VISIBLE }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        waitFor("the department to follow") { department.datas!![1].collectId.isNullOrEmpty() }
    }

    @Test
    fun searchPagesToTheTotalAndClearingBringsThePagesBack() {
        val contact = contacts()
        val binding = contact.mBinding
        binding.etSeach.setText("138")
        binding.tvSeach.performClick()
        // The first page holds 10 of the 12 matches. While results show, the search list replaces
        // the view pager.
        waitFor("page 1") { contact.contactListAdapter.data.size == 10 }
        assertEquals(View.VISIBLE, binding.llData.visibility)
        assertEquals(View.INVISIBLE, binding.viewPager.visibility)
        // The field is read by reflection to see whether the footer has been told there is no more
        // data.
        val noMoreData = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        assertEquals(false, noMoreData.get(binding.smartRefreshLayout))
        binding.smartRefreshLayout.autoLoadMore()
        // Loading more fetches the remaining 2, after which the footer reports no more data.
        waitFor("page 2") { contact.contactListAdapter.data.size == 12 }
        assertEquals(true, noMoreData.get(binding.smartRefreshLayout))
        binding.etSeach.setText("不存在")
        binding.tvSeach.performClick()
        waitFor("no results") { binding.llEmpty.visibility == View.VISIBLE }
        assertTrue(contact.contactListAdapter.data.isEmpty())
        // Emptying the search text alone restores the view pager, with no tap on the search
        // button.
        binding.etSeach.setText("")
        assertEquals(View.VISIBLE, binding.viewPager.visibility)
        assertEquals(View.INVISIBLE, binding.llData.visibility)
    }

    /**
     * Parses a JSON array into a mutable list of ContactBean, the form the page's update helpers
     * take.
     */
    private fun tree(json: String): MutableList<ContactBean> = Gson().fromJson(json, Array<ContactBean>::class.java).toMutableList()

    /** A department with no users of its own, whose sub-department holds the user. */
    private val nested = """[{"departmentId":"d1","sub":[{"departmentId":"d11","users":[{"id":"u1","phone":"13800000001"}]}]}]"""

    @Test
    fun changesReachUsersUnderDepartmentsWithoutUsers() {
        val page = contacts().childFragmentNew1!!
        // Waits until the page is registered with EventBus, as it is when real events arrive.
        waitFor("the page") { EventBus.getDefault().isRegistered(page) }
        // events that come while there is no list yet are let go
        page.mModel.userListBean.value = null
        page.refreshAdressData(RefreshContactAdress("501"))
        page.refreshData(RefreshContactBean("u2", "f1", 0))
        val departments = tree(nested)
        // The new office must reach the user in d11 even though d1 has no users of its own.
        page.adressReshdata(departments, "501")
        assertEquals("501", departments[0].sub!![0].users!![0].office)
        // collectReshdata runs on a new, unattached fragment. It must still find u1 two levels
        // down and set its collectId.
        ContactChild1Fragment().collectReshdata(departments, "u1", "f1")
        assertEquals("f1", departments[0].sub!![0].users!![0].collectId)
    }

    @Test
    fun openingADepartmentBesidePeopleWithoutADepartment() {
        val main = contacts().requireActivity()
        // One department row sits beside a person row that has no department fields.
        val rows = tree("""[{"departmentId":"d1","departmentName":"综合办公室","isOrgin":true},{"id":"u1","name":"张伟"}]""")
        val list = RecyclerView(main)
        list.layoutManager = LinearLayoutManager(main)
        // The same list is passed for both list arguments.
        list.adapter = ContactList1ChildAdapter(main, rows, rows, ContactChild1Fragment())
        // Clicking the department's root row must mark that row as shown.
        row(list, 0).findViewById<View>(R.id.ll_root1).performClick()
        assertTrue(rows[0].isShow)
    }
}
