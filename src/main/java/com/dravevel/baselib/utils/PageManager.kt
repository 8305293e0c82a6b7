package com.dravevel.baselib.utils

/** The page a paged list asks for next; pages count from 1. */
class PageManager(val pageSize: Int) {

    var pageIndex = 1
        private set

    fun initPageIndex() {
        pageIndex = 1
    }

    /** Moves on to the next page and gives its index. */
    val nexPageIndex: Int
        get() = ++pageIndex

    fun isFirstIndex(): Boolean = pageIndex == 1
}
