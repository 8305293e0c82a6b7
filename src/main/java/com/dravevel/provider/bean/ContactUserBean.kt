/*
 * Holds one person's contact details as nullable strings, plus two mutable flags: isSelected
 * starts false and isShow starts true.
 */
package com.dravevel.provider.bean

data class ContactUserBean(
	val departmentId: String?,
	val id: String?,
	val cornet: String?,
	val name: String?,
	val phone: String?,
	val email: String?,
	val position: String?,
	val headPortrait: String?,
	val office: String?,
	val landline: String?,
	val gender: String?,
	val photo: String?,
	var isSelected: Boolean = false,
	var isShow: Boolean = true
)
