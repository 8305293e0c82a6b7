/*
 * Backs a phone-and-SMS-code login screen with data-binding fields for the inputs, the code-button
 * label and its color, and LiveData for errors and login results. getVerifyCodeNew requests an SMS
 * code and, on success, start runs a one-second RxJava countdown that drives the button label
 * through setTimeData until resetCounter restores the prompt. loginNew checks the inputs and the
 * privacy checkbox, then calls the login service and posts the response data as JSON to phoneLogin
 * or a message to erroTip. The label text doubles as shared state, because a new code request only
 * proceeds while it equals the prompt string. saveInfo separately sends a blocking authorized GET
 * with the app version.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.base.MyApplication
import com.dravevel.resource.resource.investigation.ui.LoginActivityXj
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

class LoginViewXjModel : BaseViewModel() {
    private val account = ObservableField<String>()
    private val account_zh = ObservableField<String>()
    var pwdword = ObservableField<String>()
    private val code = ObservableField<String>()
    /**
     * Receives user-facing error messages from both the code request and the login request.
     */
    private val erroTip: MutableLiveData<String> = MutableLiveData()


    var isPhoneType = true
    var publicKey = ""
    private val imgCode = ObservableField<String>()
    var rCode = ""

    /**
     * Grey label color shown while the countdown runs; color_yzm is used when the label holds the
     * prompt.
     */
    var color_yzm_defaut: Int = BaseApplication.getContext().resources.getColor(R.color.color_999999)
    var color_yzm: Int = BaseApplication.getContext().resources.getColor(R.color.color_main1)//验证码颜色

    private val time = ObservableField<String>("获取验证码")

    private val timeColor = ObservableField<Int>()

    /**
     * Countdown length in seconds; resetCounter sets it back to 60.
     */
    var seconds: Int = 60

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this model.
     */
    private val mHandler = Handler()

    private val counts = ObservableField<Int>()
    /**
     * Privacy-agreement checkbox state, false by default; loginNew stops while it is false.
     */
    private val haveChecked = ObservableField<Boolean>(false)


    var verifyBitmap = MutableLiveData<String>()
    var captchaKey = ""

    fun getAccount(): ObservableField<String> {
        return account
    }

    fun getAccount_zh(): ObservableField<String> {
        return account_zh
    }

    fun getCode(): ObservableField<String> {
        return code
    }

    fun getErroTip(): MutableLiveData<String> {
        return erroTip
    }

    fun getImgCode(): ObservableField<String> {
        return imgCode
    }

    fun getTime(): ObservableField<String> {
        return time
    }

    fun getTimeColor(): ObservableField<Int> {
        return timeColor
    }

    fun getMHandler(): Handler {
        return mHandler
    }

    fun getCounts(): ObservableField<Int> {
        return counts
    }

    fun getHaveChecked(): ObservableField<Boolean> {
        return haveChecked
    }

    /**
     * Only skin types 1 and 2 change the accent color; null or any other value keeps the current
     * one, which is still applied to timeColor.
     */
    fun setColorView(skinType: Int?) {
        when (skinType) {
            1 -> color_yzm = BaseApplication.getContext().resources.getColor(R.color.color_main1)
            2 -> color_yzm = BaseApplication.getContext().resources.getColor(R.color.color_main2)
        }
        timeColor.set(color_yzm)
    }

    fun clearAccount() {
        account.set("")
    }

    fun clearPwd() {
        pwdword.set("")
    }

    fun clearCode() {
        code.set("")
    }

    /**
     * The color follows the text: any label containing the prompt wording gets the accent color,
     * while countdown text such as "45s" gets the grey default.
     */
    internal fun setTimeData(data: String) {
        time.set(data)
        if (data.contains("验证码")) {
            timeColor.set(color_yzm)
        } else {
            timeColor.set(color_yzm_defaut)
        }
    }

    lateinit var subscribe: Disposable
    /**
     * interval emits 0, 1, 2… once per second, so the label reads "60s" at tick 0 and "0s" at tick
     * 60.
     */
    fun start() {
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(aLong: Long?) {
                    aLong?.let {
                        // At tick 61, 60 - 61 < 0, so the label resets and the subscription ends
                        // about 61 seconds after the start.
                        if (seconds - it < 0) {
                            //恢复原来的状态
                            internet.postValue("ok")
                            resetCounter()
                            // Disposing stops the interval; without it the ticks would keep firing
                            // and posting "ok".
                            subscribe.dispose()
                        } else {
                            setTimeData("${seconds - it}s")
                        }
                    }
                }
            })
    }

    /**
     * The vararg text is not read; the label always returns to the fixed prompt.
     */
    fun resetCounter(vararg text: String) {
        seconds = 60
        setTimeData("获取验证码")
    }

    fun getPicData(loading: ProgressLoading? = null) {

    }


    /**
     * The loading indicator is hidden in every callback; on failure or error the label is reset so
     * the user can request again.
     */
    fun getVerifyCodeNew(activity: LoginActivityXj) {
        // While a countdown label is showing, the text differs from the prompt, so repeated taps
        // do nothing.
        if (time.get() != "获取验证码") return
        // A number is accepted only if it starts with "1" and has exactly 11 characters, e.g.
        // "13800000000"; anything else shows a toast and sends no request.
        if (!TextUtils.isEmpty(account.get()) && account.get()!!.startsWith("1") && account.get()!!.length == 11) {
            HttpRepository().service.getVerifyCodeOld(account.get() ?: "")
                .excute(object : BaseObserver<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>) {
                        if (activity.loading != null) {
                            activity.loading?.hideLoading()
                        }
                            // Setting "60s" first switches the color and blocks further requests
                            // before the first tick arrives.
                            setTimeData("60s")
                            start()
                    }

                    override fun onFailed(response: BaseResponse<Any>) {
                        if (activity.loading != null) {
                            activity.loading?.hideLoading()
                        }
                        internet.postValue("fail")
                        setTimeData("获取验证码")
                        // The error post and the getPicData call run through mHandler rather than
                        // directly inside the callback.
                        mHandler.post {
                            erroTip.postValue(response.message)
                            getPicData()
                        }
                    }

                    override fun onError(e: Throwable, error: String) {
                        internet.postValue("fail")
                        setTimeData("获取验证码")
                        if (activity.loading != null) {
                            activity.loading?.hideLoading()
                        }
                        erroTip.postValue(error)
                        getPicData()
                    }

                })
        } else {
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
        }
    }

    private val phoneLogin: MutableLiveData<String> = MutableLiveData()

    fun getPhoneLogin(): MutableLiveData<String> {
        return phoneLogin
    }


    /**
     * Checks run in a fixed order (empty number, number format, empty code, privacy checkbox), and
     * each failure hides the loading indicator before returning.
     */
    fun loginNew(activity: LoginActivityXj, loading: ProgressLoading?) {
        if (TextUtils.isEmpty(account.get())) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        if (!account.get()!!.startsWith("1") || account.get()!!.length != 11) {
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        if (TextUtils.isEmpty(code.get())) {
            Toast.makeText(activity, "请输入短信验证码", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }

        // Both string comparisons use constant literals and the first is always true, so this step
        // depends only on haveChecked being false.
        if (("57462" == "57462" || "57462" == "53919") && haveChecked.get() == false) {
            Toast.makeText(activity, "请阅读并同意隐私声明", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        // The flag is stored on the first login attempt that passes the checks, so initNormalSdk
        // runs only while agree_private is still unset.
        if (!SPUtils.getInstance().getBoolean("agree_private", false)) {
            SPUtils.getInstance().put("agree_private", true)
            (MyApplication.appcontext).initNormalSdk()
        }

        HttpRepository().service.loginOld(account.get() ?: "", code.get() ?: "")
            .excute(object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    loading?.hideLoading()
                    // A success with null data posts nothing, leaving phoneLogin observers
                    // unchanged.
                    if (response.data != null) {
                        phoneLogin.postValue(Gson().toJson(response.data))
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    loading?.hideLoading()
                    erroTip.postValue(response.message)
                }

                override fun onError(e: Throwable, error: String) {
                    loading?.hideLoading()
                    // An exception message containing "401" is reported as a wrong SMS code; other
                    // errors pass the supplied text through.
                    if (e.message?.contains("401") == true) {
                        erroTip.postValue("短信验证码错误")
                    } else {
                        erroTip.postValue(error)
                    }
                }

            })
    }



    /**
     * Any exception is caught and only printed, so callers get no success or failure signal.
     */
    fun saveInfo(activity: Activity) {
        try {
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            val version = pInfo.versionName
            val token = SPUtils.getInstance().getString("token")

            // The version query value comes from the package versionName and the token from
            // SPUtils; both are inserted as they are.
            val url = BaseApplication.baseUrl + "rest/workbenchAppUserInfo/save?version=$version"
            // 创建 OkHttpClient 对象
            val client = OkHttpClient()

            // 创建请求对象
            val request = Request.Builder()
                .url(url)
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .addHeader("Authorization", "Bearer $token")
                .get()
                .build()

            println("网络请求---${request.url()}")
            // 发送请求并获取响应
            val response = client.newCall(request).execute()
            // string() reads and consumes the whole response body, which is only printed.
            println("数据---${response.body()!!.string()}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
