/*
 * While canScroll is false, both touch handlers return false without calling ViewPager's, so a
 * swipe neither turns the page nor is taken from the child views. Page changes made in code are
 * not affected, because only touch handling is overridden.
 */
package com.dravevel.resource.resource.investigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/** A view pager whose pages can be kept from turning by a swipe. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var canScroll = true

    fun setCanScrollble(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onTouchEvent(ev)
}
