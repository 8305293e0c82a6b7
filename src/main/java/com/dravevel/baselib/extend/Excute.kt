package com.dravevel.baselib.extend

import com.dravevel.baselib.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends the request off the main thread and hands the answer to observer on the main thread. */
fun <T> Observable<T>.excute(observer: Observer<T>) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}

fun <T> BaseViewModel.excute(observable: Observable<T>, observer: Observer<T>) {
    observable.excute(observer)
}
