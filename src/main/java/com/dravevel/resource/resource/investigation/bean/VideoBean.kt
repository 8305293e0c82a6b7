/*
 * Holds one video entry's image, name, stream status and URL as strings.
 */
package com.dravevel.resource.resource.investigation.bean

data class VideoBean(
    val image: String,
    val name: String,
    val streamStatus: String,
    val url: String
)
