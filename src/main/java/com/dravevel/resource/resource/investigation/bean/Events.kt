package com.dravevel.resource.resource.investigation.bean

/** Asks the main screen to call a contact: the phone, or the landline when there is no phone. */
data class CallBean(val phone: String?, val landline: String?)

/**
 * A contact's favourite state changed on the page at position (0 search, 1 organisation,
 * 3 department, 4 favourites): collectid is the new favourite id, empty when cancelled.
 */
data class RefreshContactBean(val id: String?, val collectid: String?, val position: Int)

/** The user's own office changed. */
data class RefreshContactAdress(val adress: String?)

/** Whether pull-to-refresh is allowed on the web screen. */
data class RefreshEvent(val isRefresh: Boolean)

/** A bottom tab: its name, selected and unselected icons, and its link. */
data class SubMenu(val name: String, val icon: String?, val icon2: String?, val link: String?)
