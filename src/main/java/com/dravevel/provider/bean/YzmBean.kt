/*
 * Carries two nullable strings, image and randomCode, both reassignable after construction.
 */
package com.dravevel.provider.bean

data class YzmBean(
    var image: String?,
    var randomCode: String?
)
