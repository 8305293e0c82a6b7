/*
 * Models one node of a contact tree: either a department holding sub-departments in sub and people
 * in users, or a person with contact details. The parent link is a WeakReference, so a child does
 * not keep its parent alive. Computed properties merge children for display and turn empty fields
 * into label text or a "-" placeholder.
 */
package com.dravevel.provider.bean

import java.lang.ref.WeakReference

/**
 * As a data class, equals and hashCode cover every constructor field, including the mutable lists
 * and flags such as isSelected, so changing them changes equality.
 */
data class ContactBean(
        var users: MutableList<ContactBean>? = mutableListOf(),
        val departmentId: String?,
        val departmentName: String?,
        val mail: String?,
        val sort: String?,
        var sub: MutableList<ContactBean>? = mutableListOf(),
        var isSelected: Boolean = false, // 是否被选中
        var isShow: Boolean = true,      // 是否显示
        var isParent: Boolean = false,  // 是否有子集合
        var isAuto: Boolean = false,      // 是否自动展开
        val id: String?, //联系人Id
        val cornet: String?,
        val name: String?, // 人名
        val phone: String?, // 手机号码
        val email: String?, // 邮箱
        val position: String?, // 职务
        val headPortrait: String?, // 头像
        var office: String?, // 办公室
        val landline: String?, // 座机
        val gender: String?, // 性别
        val photo: String?, // 照片
        var isOrgin: Boolean?, // 是否源数据，下级部门会被标记为 true
        var pinyin: String?, // 每一个名字转化得到的首字母  比如 张三 =zs
        var firstLetter: String?, // 第一个汉字拼音首字母 比如 张三 =Z
        var isCollected: Boolean?, // 是否被选中为收藏
        var collectId: String?, // 收藏ID
        var parentId: String?, // 所属部门ID
        var parentUid: String?, // 所属部门UID

        var parentBean: WeakReference<ContactBean>?,

        var open: Boolean = false,
        var isfirst: Boolean = false,
        var islast: Boolean = false,
        var viewType: Int?

) {
    /**
     * Builds a new list on each read, with sub-departments first and then users. Reading it also
     * sets isOrgin = true on every sub entry, so the getter changes the children. Null or empty
     * lists add nothing, which can give an empty list.
     */
    val childrens: MutableList<ContactBean> get() {
        var list = ArrayList<ContactBean>()
        sub?.let {
            if (it.isNotEmpty()) {
                for (itd in it) {
                    itd.isOrgin = true
                }
                list.addAll(it)
            }
        }
        users?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
            }
        }
        return list
    }

    /**
     * Always yields two lines, position then office, each ending in "\n". An empty or null field
     * keeps its label with nothing after it. For example, position "经理" and office null give
     * "职务：经理\n办公室：\n".
     */
    val infor: String get() {
        var buffer = StringBuffer()

        if (!position.isNullOrEmpty()) {
            buffer.append("职务：$position" + "\n")
        } else {
            buffer.append("职务：" + "\n")
        }
        if (!office.isNullOrEmpty()) {
            buffer.append("办公室：$office" + "\n")
        } else {
            buffer.append("办公室：" + "\n")
        }
        return buffer.toString()
    }
    /**
     * Follows the same pattern as infor and adds landline and phone lines, so it always gives four
     * labelled lines.
     */
    val chooseInfor: String get() {
        var buffer = StringBuffer()

        if (!position.isNullOrEmpty()) {
            buffer.append("职务：$position" + "\n")
        } else {
            buffer.append("职务：" + "\n")
        }
        if (!office.isNullOrEmpty()) {
            buffer.append("办公室：$office" + "\n")
        } else {
            buffer.append("办公室：" + "\n")
        }

        if (!landline.isNullOrEmpty()) {
            buffer.append("座机：$landline" + "\n")
        } else {
            buffer.append("座机：" + "\n")
        }

        if (!phone.isNullOrEmpty()) {
            buffer.append("手机：$phone" + "\n")
        } else {
            buffer.append("手机：" + "\n")
        }
        return buffer.toString()
    }
    /**
     * Returns position, or "-" when it is null or empty. The !! follows the isNullOrEmpty check,
     * which has already rejected null.
     */
    val zy: String get() {

        if (!position.isNullOrEmpty()) {
            return position!!
        } else {
            return "-"
        }

    }

    /**
     * Uses the same "-" fallback for office.
     */
    val offices: String get() {
        if (!office.isNullOrEmpty()) {
            return office!!
        } else {
            return "-"
        }

    }

    /**
     * Uses the same "-" fallback for landline.
     */
    val zj: String get() {

        if (!landline.isNullOrEmpty()) {
            return landline!!
        } else {
            return "-"
        }
    }

    /**
     * Uses the same "-" fallback for phone.
     */
    val sj: String get() {
        if (!phone.isNullOrEmpty()) {
            return phone!!
        } else {
            return "-"
        }
    }

}
