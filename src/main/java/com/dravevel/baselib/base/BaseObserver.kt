package com.dravevel.baselib.base

import android.widget.Toast

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException

import retrofit2.HttpException

import timber.log.Timber

/**
 * Sorts a server answer: code 0 goes to onSuccess, any other code to onFailed (which shows the
 * server's message), and a failed request to onError with a text for the user.
 */
abstract class BaseObserver<T> : Observer<BaseResponse<T>> {

    abstract fun onSuccess(response: BaseResponse<T>)

    open fun onFailed(response: BaseResponse<T>) {
        if (!response.message.isNullOrEmpty()) {
            Toast.makeText(BaseApplication.context, response.message, Toast.LENGTH_SHORT).show()
        }
    }

    open fun onError(e: Throwable, error: String) {
        Timber.e(e, error)
    }

    override fun onError(e: Throwable) {
        val error = when (e) {
            is HttpException -> "服务器异常(${e.code()})"
            is IOException -> "网络异常，请稍后重试"
            else -> "数据异常"
        }
        onError(e, error)
    }

    override fun onNext(response: BaseResponse<T>) {
        if (response.code == 0) {
            onSuccess(response)
        } else {
            onFailed(response)
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}
}
