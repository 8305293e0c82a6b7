package com.dravevel.provider.network.investigation.bean

/** A first-level menu type. */
data class MenuBean(val id: String?, val name: String?)
