package com.dravevel.provider.bean

/** A home page banner. */
data class BannerImgBean(val imgUrl: String?, val link: String?)

/** The answer to a collect: the favourite's id. */
data class CollectBean(val collectId: String?)

/** The app's skin: silentStatus "1" is the quiet skin, otherwise name "蓝" or "绿". */
data class SkinBean(val name: String?, val silentStatus: String?)
