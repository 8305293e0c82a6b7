/*
 * Backs the change-password screen. getVerifyCode requests a verification code for the phone saved
 * in SPUtils, then runs a 60-second countdown in time. login checks the three password fields
 * before sending them to updatePwd. Every reply from updatePwd ends up on toast: success and
 * failure as the response serialized by Gson, errors as their message.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.widget.Toast

import androidx.databinding.ObservableField

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.HttpRepository
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Edit password: asks for the code for the stored phone, checks the three passwords and sends the
 * change; the server's answer goes to toast as JSON.
 */
class EditPwdViewModel : BaseViewModel() {
    val code = ObservableField<String>()
    val oldPwd = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val rePwd = ObservableField<String>()
    /**
     * Holds the code button's label and doubles as the countdown lock: a new code can be requested
     * only while it equals this idle text.
     */
    val time = ObservableField("获取验证码")

    fun getVerifyCode(activity: Activity) {
        // A tap during the countdown returns here, so no second request goes out.
        if (time.get() != "获取验证码") return
        val phone = SPUtils.getInstance().getString("phone", "")
        if (phone.isEmpty()) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show()
            return
        }
        // Only onSuccess is overridden here, so failures and errors go to BaseObserver's own
        // handlers and the label stays idle.
        excute(HttpRepository().service.getEditPwdVerCode(phone), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                time.set("60s")
                // interval emits 0 to 59, one a second, and the label reads 59 - it: the first
                // tick shows 59s and the last 0s. Completion restores the idle text about 60
                // seconds after the reply.
                Observable.interval(1, TimeUnit.SECONDS).take(60)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ time.set("${59 - it}s") }, {}, { time.set("获取验证码") })
            }
        })
    }

    fun login(activity: Activity) {
        val old = oldPwd.get()
        val new = newPwd.get()
        val repeat = rePwd.get()
        // Checks run in order and the first failure wins; old "a", new "b", repeat "c" passes the
        // empty checks and stops at the mismatch.
        val tip = when {
            old.isNullOrEmpty() -> "请输入原密码"
            new.isNullOrEmpty() -> "请输入新密码"
            repeat.isNullOrEmpty() -> "请再次输入新密码"
            new != repeat -> "两次输入的新密码不一致"
            else -> null
        }
        if (tip != null) {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
            return
        }
        // The three values are non-null here because each empty check above returned first.
        excute(HttpRepository().service.updatePwd(old!!, new!!, repeat!!), object : BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                toast.postValue(Gson().toJson(response))
            }

            override fun onFailed(response: BaseResponse<Any>) {
                toast.postValue(Gson().toJson(response))
            }

            override fun onError(e: Throwable, error: String) {
                toast.postValue(error)
            }
        })
    }
}
