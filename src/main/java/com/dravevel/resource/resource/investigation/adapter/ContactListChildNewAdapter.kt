/*
 * Renders one level of a department and contact tree in a RecyclerView, where each item shows
 * either a department row or a person row depending on `isOrgin`. A department row with
 * `childrens` hosts a nested adapter of this same class. That nested adapter receives the same
 * `parentdatas`, fragment and view model, so every level works against one shared root list.
 * Tapping a department collapses it in place. Expanding either asks the view model to load users
 * or marks matching departments across the whole tree and refreshes the fragment's top-level
 * adapter. Person rows load avatars with Glide, show and toggle a collect icon, and post a
 * `CallBean` on EventBus when tapped.
 */
package com.dravevel.resource.resource.investigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravevel.provider.bean.ContactBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.CallBean
import com.dravevel.resource.resource.investigation.model.FragmentContantViewModel
import com.dravevel.resource.resource.investigation.newjava.ContactChild1NewFragment
import com.dravevel.resource.resource.investigation.view.ChildPresenter
import org.greenrobot.eventbus.EventBus

/**
 * `datas` holds the rows of this level only, while `parentdatas` is the root list. `parentdatas`
 * is passed unchanged into every nested adapter so that expansion searches always start from the
 * top. `mModel` may be null, in which case expanding a department without users still sets
 * `isShow` but requests nothing.
 */
class ContactListChildNewAdapter(context: Context, var datas: List<ContactBean>, var parentdatas: MutableList<ContactBean>, activity: ContactChild1NewFragment, var mModel: FragmentContantViewModel?) : RecyclerView.Adapter<ContactListChildNewAdapter.MainViewHolder>() {
    var context: Context? = context
    var activity: ContactChild1NewFragment? = activity

    var ischoose = false
    var lastChooseText: TextView? = null

    /**
     * The second parameter is the view type, which is ignored. Every row inflates the same layout,
     * and `bind` decides which of its two roots is visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_choose_mid_child_new,
                parent,
                false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, pos: Int) {
        holder.bind(pos)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Each holder keeps references to both the department views and the person views, because the
     * same inflated layout serves either kind of row.
     */
    inner class MainViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        var ll_root1: LinearLayout? = null
        var ll_root2: ConstraintLayout? = null

        var ll_person1: ConstraintLayout? = null
        var ll_person2: ConstraintLayout? = null

        var tv_1: TextView? = null
        var tv_2: TextView? = null
        var tv_11: TextView? = null
        var tv_22: TextView? = null

        var tv_zy: TextView? = null
        var tv_office: TextView? = null
        var tv_zj: TextView? = null
        var tv_sj: TextView? = null

        var iv_jt: ImageView? = null
        var iv_1: ImageView? = null
        var iv_2: ImageView? = null
        var iv_collect: ImageView? = null
        var recyclerView: ChildPresenter? = null
        var tv_name1: TextView? = null
        var tv_number: TextView? = null

        init {
            ll_root1 = itemView.findViewById(R.id.ll_root1)
            ll_root2 = itemView.findViewById(R.id.ll_root2)

            ll_person1 = itemView.findViewById(R.id.ll_person1)
            ll_person2 = itemView.findViewById(R.id.ll_person2)

            tv_1 = itemView.findViewById(R.id.tv_1)
            tv_2 = itemView.findViewById(R.id.tv_2)
            tv_11 = itemView.findViewById(R.id.tv_11)
            tv_22 = itemView.findViewById(R.id.tv_22)

            tv_zy = itemView.findViewById(R.id.tv_zy)
            tv_office = itemView.findViewById(R.id.tv_office)
            tv_zj = itemView.findViewById(R.id.tv_zj)
            tv_sj = itemView.findViewById(R.id.tv_sj)

            iv_jt = itemView.findViewById(R.id.iv_jt)
            iv_1 = itemView.findViewById(R.id.iv_1)
            iv_2 = itemView.findViewById(R.id.iv_2)
            iv_collect = itemView.findViewById(R.id.iv_collect)
            // Throws if the recyclerView id resolves to a view that is not a ChildPresenter.
            recyclerView = itemView.findViewById<ChildPresenter>(R.id.recyclerView)
            // This id comes from the provider module's resources rather than this module's. If the
            // layout has no such view, `tv_name1` stays null and the department name is skipped.
            tv_name1 = itemView.findViewById(com.dravevel.provider.R.id.tv_name)
            tv_number = itemView.findViewById(R.id.tv_number)
            // The layout manager is attached once per holder, so later binds only swap the nested
            // adapter and never rebuild the manager.
            var linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            recyclerView?.layoutManager = linearLayoutManager
        }

        fun bind(pos: Int) {
            // Listeners are set again on every bind, so a recycled holder's click handlers always
            // act on the bean at the current position.
            var bean = datas[pos]

            if (bean.isOrgin == true) {
                ll_root1?.visibility = View.VISIBLE
                ll_root2?.visibility = View.GONE

                tv_name1?.text = bean.departmentName
                // The member count shown is the `mail` field with the suffix appended. The `!!`
                // throws if the layout lacks `tv_number`.
                tv_number!!.text = bean.mail + "人"


                // Collapsing edits the views directly and notifies nothing. Expanding leaves the
                // views alone and relies on a later rebind to show the children.
                ll_root1?.setOnClickListener {
                    if (bean.isShow) {
                        bean.isShow = false
                        recyclerView?.visibility = View.GONE
                        iv_jt?.setImageResource(
                            R.mipmap.book_jiantou
                        )
                        return@setOnClickListener
                    } else {
                        // `isShow` is set before the load is requested, so whenever this row is
                        // rebound with loaded children it is drawn expanded.
                        if (bean.users.isNullOrEmpty()) {
                            bean.isShow = true
                            mModel?.getNewUserInfo(
                                bean.departmentId,
                                bean,
                                activity,
                                parentdatas,
                                true
                            )
                        } else {
                            // The search starts from the root list rather than this level's
                            // `datas`, since the tapped department may sit at any depth.
                            getChooseData(bean, parentdatas)
                        }
                    }
                }
                // Whether a nested list exists depends on `childrens`, not `users`. A department
                // with no children always shows the collapsed arrow, whatever `isShow` says.
                if (bean.childrens.isNullOrEmpty()) {
                    recyclerView?.visibility = View.GONE
                    iv_jt?.setImageResource(R.mipmap.book_jiantou)
                } else {

                    recyclerView?.visibility = View.VISIBLE
                    // A new nested adapter is built on every bind, and it shares the same root
                    // list, fragment and view model. The `!!` calls throw if `context` or
                    // `activity` has been set to null.
                    var contactListNewAdapter =
                        ContactListChildNewAdapter(
                            context!!,
                            bean.childrens!!,
                            parentdatas,
                            activity!!,
                            mModel
                        )
                    recyclerView!!.adapter = contactListNewAdapter
                    // The list was made visible just above, and here `isShow` decides whether it
                    // stays visible. For example, a department with children and `isShow` false
                    // ends up `GONE` with the plain arrow.
                    if (bean.isShow) {
                        recyclerView?.visibility = View.VISIBLE
                        iv_jt?.setImageResource(
                            R.mipmap.book_jiantou_hover
                        )
                    } else {
                        recyclerView!!.visibility = View.GONE
                        iv_jt?.setImageResource(
                            R.mipmap.book_jiantou
                        )
                    }

                }
            } else {
                ll_root1?.visibility = View.GONE
                ll_root2?.visibility = View.VISIBLE
                // Both name views get the same value, with a null name shown as empty text.
                tv_1?.text = bean.name ?: ""
                tv_2?.text = bean.infor
                tv_11?.text = bean.name ?: ""
                tv_zy?.text = bean.zy
                tv_office?.text = bean.offices
                tv_zj?.text = bean.zj
                tv_sj?.text = bean.sj

                // Both avatars load the same photo. The default image is used while loading and
                // whenever the load fails, including when `photo` is null.
                Glide.with(context!!)
                    .load(bean.photo)
                    .placeholder(R.mipmap.txl_mrtx_1)
                    .error(R.mipmap.txl_mrtx_1)
                    .into(iv_1!!)

                Glide.with(context!!)
                    .load(bean.photo)
                    .placeholder(R.mipmap.txl_mrtx_1)
                    .error(R.mipmap.txl_mrtx_1)
                    .into(iv_2!!)

                // Only the second person layout is ever shown, so the tap handler below is
                // attached to the visible one.
                ll_person1?.visibility = View.GONE
                ll_person2?.visibility = View.VISIBLE

                // A non-empty `collectId` shows the collected icon, and a null or empty one shows
                // the uncollected star.
                if (!bean.collectId.isNullOrEmpty()) {
                    iv_collect?.setImageResource(R.mipmap.book_icon_shoucang)
                } else {
                    iv_collect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
                }
                iv_collect?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The icon is flipped at once based on `collectId` at click time, before
                        // the bean and the icon view are handed to the fragment.
                        if (!bean.collectId.isNullOrEmpty()) {
                            iv_collect?.setImageResource(R.mipmap.book_shoucang_xingxing_icon)
                        } else {
                            iv_collect?.setImageResource(R.mipmap.book_icon_shoucang)
                        }
                        activity?.setColloctData(bean, iv_collect!!)
                    }
                })
                ll_person2?.setOnClickListener {
                    // A `CallBean` is posted only when at least one number is present. The other
                    // number may still be null or empty inside it.
                    if (!bean.landline.isNullOrEmpty() || !bean.phone.isNullOrEmpty()) {
                        EventBus.getDefault().post(
                            CallBean(
                                bean.phone,
                                bean.landline
                            )
                        )
                    }

                }
            }

        }
    }

    // Adds up the users of nested sub-departments and shows the count in tv_number
    fun getTotleNumber(
        contactBean: ContactBean,
        totleNumber: Int,
        tv_number: TextView?
    ) {
        // Parameters are read-only in Kotlin, so the starting count is copied into a local that
        // the loops can add to.
        var totleNumber = totleNumber

        // With no sub-departments, the starting count is shown unchanged. For example, a start of
        // 4 displays 4.
        if (contactBean.sub.isNullOrEmpty()) {
            tv_number?.text = "${totleNumber}"
            return
        }
        if (!contactBean.sub.isNullOrEmpty()) {
            // Users are summed for every sub level; from level 8 down each department is counted
            // whole. For example, start 0 with sub A (3 users, sub B with 2 users) and C (1 user,
            // no sub) shows 5 after A and then 6 after C.
            contactBean.sub!!.forEach {
                if (!it.users.isNullOrEmpty()) {
                    totleNumber += it.users!!.size
                }
                if (!it.sub.isNullOrEmpty()) {
                    it.sub!!.forEach {
                        if (!it.users.isNullOrEmpty()) {
                            totleNumber += it.users!!.size
                        }
                        if (!it.sub.isNullOrEmpty()) {
                            it.sub!!.forEach {
                                if (!it.users.isNullOrEmpty()) {
                                    totleNumber += it.users!!.size
                                }
                                if (!it.sub.isNullOrEmpty()) {
                                    it.sub!!.forEach {
                                        if (!it.users.isNullOrEmpty()) {
                                            totleNumber += it.users!!.size
                                        }
                                        if (!it.sub.isNullOrEmpty()) {
                                            it.sub!!.forEach {
                                                if (!it.users.isNullOrEmpty()) {
                                                    totleNumber += it.users!!.size
                                                }
                                                if (!it.sub.isNullOrEmpty()) {
                                                    it.sub!!.forEach {
                                                        if (!it.users.isNullOrEmpty()) {
                                                            totleNumber += it.users!!.size
                                                        }
                                                        if (!it.sub.isNullOrEmpty()) {
                                                            it.sub!!.forEach {
                                                                if (!it.users.isNullOrEmpty()) {
                                                                    totleNumber += it.users!!.size
                                                                }
                                                                if (!it.sub.isNullOrEmpty()) {
                                                                    // This local function recurses through `sub` and
                                                                    // treats a missing `users` or `sub` as zero. For
                                                                    // example, a node with 2 users and one sub holding 3
                                                                    // users counts 5.
                                                                    fun users(bean: ContactBean): Int = (bean.users?.size ?: 0) + (bean.sub?.sumOf { users(it) } ?: 0)
                                                                    it.sub!!.forEach {
                                                                        totleNumber += users(it)
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            tv_number?.text = "${totleNumber}"
                                                            // Each `return@forEach` here refers to the innermost
                                                            // enclosing `forEach`. It only skips the rest of the
                                                            // current element, like `continue`, and never leaves
                                                            // the method.
                                                            return@forEach
                                                        }
                                                    }
                                                } else {
                                                    tv_number?.text = "${totleNumber}"
                                                    return@forEach
                                                }
                                            }
                                        } else {
                                            tv_number?.text = "${totleNumber}"
                                            return@forEach
                                        }
                                    }
                                } else {
                                    tv_number?.text = "${totleNumber}"
                                    return@forEach
                                }
                            }
                        } else {
                            tv_number?.text = "${totleNumber}"
                            return@forEach
                        }
                    }
                    // The text is rewritten after each branch finishes, so the value left on
                    // screen is the one written after the last top-level sub-department.
                    tv_number?.text = totleNumber.toString()
                } else {
                    tv_number?.text = totleNumber.toString()
                    return@forEach
                }
            }
        }
    }
    /**
     * Walks the whole tree recursively and sets `isShow` on every department whose `departmentId`
     * matches. Duplicates at different levels are all marked, and null or empty ids never match.
     * The refresh call sits inside the recursion, so it runs once for every list visited. It
     * redraws the fragment's top adapter, whose rebind builds fresh nested adapters that show the
     * changed beans.
     */
    fun getChooseData(databean: ContactBean, datas: MutableList<ContactBean>) {
        datas.forEach {
            if (!it.departmentId.isNullOrEmpty() && it.departmentId == databean.departmentId) {
                it.isShow = true
            }
            // Departments without sub-departments end the recursion here, and nothing else happens
            // for them.
            if (it.sub.isNullOrEmpty()) {
            } else {
                getChooseData(databean, it!!.sub!!)
            }
        }
        activity?.contactList1NewAdapter?.notifyDataSetChanged()
    }
}
