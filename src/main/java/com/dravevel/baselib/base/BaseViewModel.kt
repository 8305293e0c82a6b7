package com.dravevel.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view models' base: internet carries the state of the last request ("ok", "fail"), toast a
 * message or a server answer for the screen to show.
 */
open class BaseViewModel : ViewModel() {
    val internet = MutableLiveData<String>()
    val toast = MutableLiveData<String>()
}
