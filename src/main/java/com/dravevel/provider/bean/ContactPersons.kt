/*
 * Groups ContactBean entries under a nullable demapementName; mail defaults to an empty list.
 */
package com.dravevel.provider.bean

data class ContactPersons(
    var demapementName:String?,
    var mail: List<ContactBean>? = mutableListOf()
)
