/*
 * Holds a nullable ContactBean list and demapementName, with no default for either.
 */
package com.dravevel.provider.bean

data class ContactRootBean(
	val mail: List<ContactBean>?,
	var demapementName: String?
)
