/*
 * Wraps one non-null User whose nine fields are all nullable strings, so each reader must allow
 * for a missing value.
 */
package com.dravevel.provider.network.investigation.bean

/** The signed-in user. */
data class UserRoleBean(val user: User) {
    data class User(
        val id: String?,
        val name: String?,
        val account: String?,
        val gender: String?,
        val phone: String?,
        val email: String?,
        val idNo: String?,
        val resourceCode: String?,
        val userTypeCode: String?
    )
}
