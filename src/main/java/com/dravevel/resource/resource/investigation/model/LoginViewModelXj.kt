/*
 * Backs the phone-code and password login screens: two-way bound fields hold what the user types,
 * and LiveData fields (erroTip, verifyBitmap, phoneLogin and the inherited internet) carry results
 * back to LoginActivityXj. Phone login runs getPicData for a picture captcha, then
 * getVerifyCodeNew to send the SMS and start a 60-second countdown, then loginNew. Password login
 * needs publicKey from getPublicKey; rsaEncode encrypts the password with it and loginNewPass
 * posts it. Both logins reuse imgCode and the captchaKey of the last captcha fetch, and successful
 * payloads are decrypted with SM4Util before reaching phoneLogin.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SM4Util
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.provider.bean.YzmBean
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.base.MyApplication
import com.dravevel.resource.resource.investigation.ui.LoginActivityXj
import com.foxit.uiextensions.utils.UIToast
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

import timber.log.Timber

class LoginViewModelXj : BaseViewModel() {

    val account = ObservableField<String>()
    val account_zh = ObservableField<String>()
    var pwdword = ObservableField<String>()
    val code = ObservableField<String>()
    /**
     * Carries either the server's message or a local text after a failed SMS send or login; set
     * with postValue because network callbacks post it.
     */
    val erroTip = MutableLiveData<String>()
    var isPhoneType = true
    /**
     * Base64 X.509 RSA key from getPublicKey; while empty, loginNewPass fetches it first and then
     * retries itself.
     */
    var publicKey = ""
    val imgCode = ObservableField<String>()
    /**
     * Assigned only by start(), so reading it before the first countdown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscribe: Disposable
    var rCode = ""
    var color_yzm_defaut = BaseApplication.context.resources.getColor(R.color.color_999999)
    var color_yzm = BaseApplication.context.resources.getColor(R.color.color_main1)
    /**
     * Label of the send-code button; its idle text also tells getVerifyCodeNew that no countdown
     * is running.
     */
    val time = ObservableField<String>("获取验证码")
    val timeColor = ObservableField<Int>()
    var seconds = 60
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model.
     */
    val mHandler = Handler()
    val counts = ObservableField<Int>()
    val haveChecked = ObservableField(false)
    var verifyBitmap = MutableLiveData<String>()
    /**
     * randomCode of the last captcha response, or empty if the response lacked it; sent with the
     * SMS request and both logins so the server can pair imgCode with that image.
     */
    var captchaKey = ""

    /**
     * Skin 1 or 2 picks the accent colour; any other value, null included, keeps the current
     * color_yzm, but timeColor is still refreshed.
     */
    fun setColorView(skinType: Int?){
        if (skinType == 1){
            color_yzm = BaseApplication.context.resources.getColor(R.color.color_main1)
        }else if (skinType == 2){
            color_yzm = BaseApplication.context.resources.getColor(R.color.color_main2)
        }
        timeColor.set(color_yzm)
    }

    /**
     * execute() blocks until the response arrives, so this must be called off the main thread; any
     * failure, including a missing body, is caught and only printed.
     */
    fun saveInfo(activity: Activity) {
        try {
            val packageManager = activity.packageManager
            val packageInfo = packageManager.getPackageInfo(activity.packageName, 0)
            val version = packageInfo.versionName
            val token = SPUtils.getInstance().getString("token")
            val client = OkHttpClient()
            val request = Request.Builder()
                .url("${BaseApplication.baseUrl}rest/workbenchAppUserInfo/save?version=$version")
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .addHeader("Authorization", "Bearer $token")
                .get()
                .build()
            println("网络请求---" + request.url())
            val response = client.newCall(request).execute()
            println("数据---" + response.body()!!.string())
        } catch (e: Exception) {
            e.printStackTrace()
        }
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
     * The idle label contains the text 验证码 while countdown labels such as "42s" do not, so the
     * button shows the accent colour only when a code can be requested.
     */
    internal fun setTimeData(data: String) {
        time.set(data)
        if (data.contains("验证码")){
            timeColor.set(color_yzm)
        }else{
            timeColor.set(color_yzm_defaut)
        }
    }

    /**
     * interval emits 0, 1, 2, … once a second, so with seconds at 60 the first tick shows "60s"
     * and tick 60 shows "0s"; tick 61 gives -1, posts "ok" on internet, restores the idle label
     * and disposes.
     */
    fun start() {
        subscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val show = seconds - it
            if (show < 0) {
                internet.postValue("ok")
                resetCounter()
                subscribe.dispose()
                return@subscribe
            }
            setTimeData("${show}s")
        }
    }

    fun resetCounter(vararg text: String) {
        seconds = 60
        setTimeData("获取验证码")
    }

    /**
     * data is first read as SM4-encrypted JSON; if decryption or parsing throws, it is serialized
     * back with Gson and read as plain JSON. Null data leaves publicKey unchanged.
     */
    fun getPublicKey(loading: ProgressLoading?=null, then: (() -> Unit)? = null) {
        excute(
            HttpRepository().service.getPublicKey(), object : BaseObserver<Any>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    t.data?.let {data->
                        try {
                            publicKey = JSONObject(SM4Util.decryptByEcb(data.toString())).getString("publicKey")
                        } catch (e: Exception) {
                            publicKey = JSONObject(Gson().toJson(t.data)).getString("publicKey")
                        }
                    }
                    // then runs only with a non-empty key, which ends the retry loop in
                    // loginNewPass; otherwise the loading view is just hidden.
                    then?.let { if (publicKey.isNotEmpty()) it() else loading?.hideLoading() }
                }

                // Failures hide the loading view without calling then, so a pending password login
                // is dropped.
                override fun onFailed(response: BaseResponse<Any>) {
                    Timber.e("${response.message}")
                    loading?.hideLoading()
                }

                override fun onError(e: Throwable, error: String) {
                    loading?.hideLoading()
                    Timber.e(error)
                }

                override fun onError(e: Throwable) {
                    loading?.hideLoading()
                    UIToast.getInstance(BaseApplication.context).show(e.message)
                }
            })
    }

    /**
     * Posts the image value to verifyBitmap for the activity to show and stores the matching
     * captchaKey; failures only hide the loading view and keep the old key.
     */
    fun getPicData( loading: ProgressLoading?=null){
        loading?.showLoading()
        excute(
            HttpRepository().service.getCaptcha( "https://captcha.example/push/UnifiedUserAuth/getCaptcha"),
            object : BaseObserver<YzmBean>() {
                override fun onSuccess(t: BaseResponse<YzmBean>) {
                    loading?.hideLoading()
                    verifyBitmap.postValue(t.data?.image)
                    captchaKey = t.data?.randomCode?:""
                }

                override fun onFailed(response: BaseResponse<YzmBean>) {
                   loading?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    loading?.hideLoading()
                }
            })

    }

    /**
     * Returns silently unless the label is idle, so taps during a countdown do nothing. A number
     * passes only if it is non-empty, starts with "1" and has exactly 11 characters; a
     * 10-character value or a leading 0 reaches the wrong-number toast. Digits are not checked.
     */
    fun getVerifyCodeNew(activity: LoginActivityXj) {
        if (time.get() != "获取验证码"){
            return
        }
        if (!TextUtils.isEmpty(account.get())) {
            if (account.get()!!.startsWith("1")) {
                if (account.get()!!.length == 11) {
                    if (TextUtils.isEmpty(imgCode.get())){
                        Toast.makeText(activity, "请输入图形验证码", Toast.LENGTH_SHORT).show()
                        return
                    }
                    activity.loading?.showLoading()
                    excute(HttpRepository().service.getVerifyCodeNew(account.get()?: "",imgCode.get()?: "",captchaKey),object : BaseObserver<Any>(){
                        override fun onSuccess(t: BaseResponse<Any>) {
                            activity.loading?.hideLoading()
                            // The label leaves its idle text at once, before the first interval
                            // tick one second later, which blocks a second request in that gap.
                            setTimeData("60s")
                            start()
                        }

                        override fun onFailed(response: BaseResponse<Any>) {
                            activity.loading?.hideLoading()
                            internet.postValue("fail")
                            setTimeData("获取验证码")
                            // After a failed send the message is shown and a fresh captcha is
                            // fetched, so the user retypes against a new image and key.
                            mHandler.post {
                                erroTip.postValue(response.message)
                                getPicData()
                            }
                        }

                        override fun onError(e: Throwable, error: String) {
                            internet.postValue("fail")
                            setTimeData("获取验证码")
                            activity.loading?.hideLoading()
                            erroTip.postValue(error)
                            getPicData()
                        }
                    })
                    return
                }
            }
        }
        Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the same phone rule as getVerifyCodeNew, but the image code is optional here; an empty
     * imgCode is sent as the fixed text 0000.
     */
    fun loginNew(activity: LoginActivityXj, loading: ProgressLoading?) {
        if (TextUtils.isEmpty(account.get())) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        if (account.get()!!.startsWith("1")) {
            if (account.get()!!.length == 11) {
                val img = if (TextUtils.isEmpty(imgCode.get())){
                    "0000"
                }else{
                    "${imgCode.get()}"
                }
                if (TextUtils.isEmpty(code.get())) {
                    Toast.makeText(activity, "请输入短信验证码", Toast.LENGTH_SHORT).show()
                    loading?.hideLoading()
                    return
                }
                // 这些产品版本需先同意隐私声明
                if ("57462" == "57462" || "57462" == "53919"){
                    // Login stops with a toast until haveChecked is true.
                    if (haveChecked.get() == false){
                        Toast.makeText(activity, "请阅读并同意隐私声明", Toast.LENGTH_SHORT).show()
                        loading?.hideLoading()
                        return
                    }
                }
                // 同意隐私声明后才初始化SDK
                if (!SPUtils.getInstance().getBoolean("agree_private",false)){
                    SPUtils.getInstance().put("agree_private",true)
                    MyApplication.appcontext.initNormalSdk()
                }
                // Every outcome below calls getPicData, so each attempt, successful or not, leaves
                // a new captcha and captchaKey for the next one.
                excute(HttpRepository().service
                    .loginNew(account.get()?: "",code.get()?: "",img,captchaKey),
                    object : BaseObserver<Any>() {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            loading?.hideLoading()
                            getPicData()
                            t.data?.let {
                                phoneLogin.postValue(SM4Util.decryptByEcb("${t.data}"))
                            }

                        }

                        override fun onFailed(response: BaseResponse<Any>) {
                            loading?.hideLoading()
                            getPicData()
                            erroTip.postValue(response.message)
                        }

                        override fun onError(e: Throwable, error: String) {
                            loading?.hideLoading()
                            getPicData()
                            // An error whose message contains "401" is shown as the wrong-SMS-code
                            // text instead of the raw error.
                            if (e.message?.contains("401") == true){
                                erroTip.postValue("短信验证码错误")
                            }else{
                                erroTip.postValue(error)
                            }
                        }
                    })
                return
            }
        }
        Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
        loading?.hideLoading()
    }

    /**
     * Both logins post their SM4-decrypted data here; null data posts nothing.
     */
    val phoneLogin = MutableLiveData<String>()

    /**
     * Checks run in order: public key, account, password, image code, consent; each failure hides
     * the loading view. An empty key fetches one and re-enters this method with the same
     * arguments.
     */
    fun loginNewPass(activity: LoginActivityXj, loading: ProgressLoading?){
        if (publicKey.isEmpty()) {
            getPublicKey(loading) { loginNewPass(activity, loading) }
            return
        }
        if (TextUtils.isEmpty(account_zh.get())) {
            Toast.makeText(activity, "请输入账号", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        if (TextUtils.isEmpty(pwdword.get())) {
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show()
            loading?.hideLoading()
            return
        }
        if (TextUtils.isEmpty(imgCode.get())){
            loading?.hideLoading()
            Toast.makeText(activity, "请输入图形验证码", Toast.LENGTH_SHORT).show()
            return
        }
        // 这些产品版本需先同意隐私声明
        if ("57462" == "57462" || "57462" == "53919"){
            if (haveChecked.get() == false){
                Toast.makeText(activity, "请阅读并同意隐私声明", Toast.LENGTH_SHORT).show()
                loading?.hideLoading()
                return
            }
        }
        // 同意隐私声明后才初始化SDK
        if (!SPUtils.getInstance().getBoolean("agree_private",false)){
            SPUtils.getInstance().put("agree_private",true)
            MyApplication.appcontext.initNormalSdk()
        }
        // rsaEncode returns an empty string on any failure, and the request is still built with
        // that value.
        val rsaEncode = rsaEncode(pwdword.get()!!)
        val params = HashMap<String, String>()
        params.put("username", account_zh.get() ?: "")
        params.put("password", rsaEncode)
        params.put("captchaCode", imgCode.get() ?: "")
        params.put("captchaKey", captchaKey)
        // The key used for encryption travels in the body next to the ciphertext.
        params.put("publicKey", publicKey)
        val json = Gson().toJson(params)
        val body =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
        excute(HttpRepository().service.loginPwdNew(body ),
            object : BaseObserver<Any>() {
                // Every outcome refetches the captcha and the public key, so the next attempt uses
                // both fresh; getPublicKey is called without then, so it only refreshes publicKey.
                override fun onSuccess(t: BaseResponse<Any>) {
                    getPicData()
                    getPublicKey(loading)
                    loading?.hideLoading()
                    t.data?.let {
                        phoneLogin.postValue(SM4Util.decryptByEcb("${t.data}"))
                    }

                }

                override fun onFailed(response: BaseResponse<Any>) {
                    loading?.hideLoading()
                    getPicData()
                    getPublicKey(loading)
                    erroTip.postValue(response.message)
                }

                override fun onError(e: Throwable, error: String) {
                    loading?.hideLoading()
                    getPicData()
                    getPublicKey(loading)
                    if (e.message?.contains("401") == true){
                        erroTip.postValue("短信验证码错误")
                    }else{
                        erroTip.postValue(error)
                    }
                }
            })

    }

    /**
     * Decodes publicKey from Base64 into an X.509 spec and encrypts with PKCS#1 v1.5 padding,
     * which limits the input to the key size minus 11 bytes, e.g. 245 UTF-8 bytes for a 2048-bit
     * key. Base64.DEFAULT output wraps lines every 76 characters and ends with a newline. Any
     * exception yields an empty string.
     */
    fun rsaEncode(str: String):String{
        return try {
            //将字符串转成公钥
            val keyBytes: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            // This local publicKey shadows the field of the same name within the try block.
            val publicKey: RSAPublicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey

            //加密
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val plainTextData: ByteArray = str.toByteArray(charset("UTF-8"))
            val output: ByteArray = cipher.doFinal(plainTextData)
            Base64.encodeToString(output, Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

}
