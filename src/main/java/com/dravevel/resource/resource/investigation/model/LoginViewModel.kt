/*
 * Backs the login screen with data-bound form fields and runs two sign-in flows: phone number plus
 * SMS code, and account name plus RSA-encrypted password. Both flows send the image-captcha answer
 * together with captchaKey. Every server call goes through excute with a BaseObserver that hides
 * the ProgressLoading it was given and reports back through LiveData: phoneLogin receives the
 * SM4-decrypted login payload, erroTip receives error text, and internet receives "ok" or "fail"
 * signals. A one-second RxJava interval drives the SMS resend countdown by rewriting the time
 * label. That label also acts as the guard that blocks new SMS requests until it shows its idle
 * text again. The password flow needs publicKey to be fetched first, and each attempt refetches
 * the captcha and the key.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity
import android.content.pm.PackageManager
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
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.provider.bean.YzmBean
import com.dravevel.provider.network.investigation.HttpApi
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.base.MyApplication
import com.dravevel.resource.resource.investigation.ui.LoginActivity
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
import okhttp3.RequestBody

import org.json.JSONObject

import timber.log.Timber

class LoginViewModel : BaseViewModel() {
        val account: ObservableField<String> = ObservableField()//手机号
        val account_zh: ObservableField<String> = ObservableField()//账号
        var pwdword = ObservableField<String>()//密码
        val code: ObservableField<String> = ObservableField()//验证码
        /**
         * Error text for the view to show; filled from server messages or mapped error strings in
         * the failure callbacks.
         */
        val erroTip = MutableLiveData<String>()
        var isPhoneType = true

        /**
         * Base64 text of an X.509-encoded RSA key from getPublicKey. It stays empty until the
         * first successful fetch, and loginNewPass uses that emptiness to decide whether to fetch
         * before logging in.
         */
        var publicKey = ""//RSA公钥

        val imgCode: ObservableField<String> = ObservableField()//图形验证码

        var rCode = ""
        /**
         * Grey colour used for the countdown text ("45s" and so on); setTimeData picks it for any
         * label without the verification-code wording.
         */
        var color_yzm_defaut = BaseApplication.context.resources.getColor(R.color.color_999999)
        /**
         * Colour for the idle, clickable label; setColorView can replace it by skin type.
         */
        var color_yzm = BaseApplication.context.resources.getColor(R.color.color_main1)
        /**
         * The initial value is the idle label. getVerifyCodeNew compares against this exact text,
         * so any other value means a countdown is running and requests are ignored.
         */
        val time: ObservableField<String> = ObservableField("获取验证码")
        val timeColor: ObservableField<Int> = ObservableField()
        /**
         * Set by start(). It is read inside its own subscriber, which works because interval's
         * first tick comes a second after assignment.
         */
        lateinit var subscribe: Disposable
        /**
         * Countdown length in seconds. start() subtracts the tick index from it, and resetCounter
         * restores it.
         */
        var seconds = 60
        /**
         * Created on the thread that builds the ViewModel and bound to that thread's Looper; used
         * to post SMS-failure handling onto it.
         */
        val mHandler = Handler()
        /**
         * Skin type 1 or 2 picks the matching main colour; null or any other value keeps the
         * current colour. In every case timeColor is refreshed.
         */
        fun setColorView(skinType:Int?){
                when (skinType) {
                        1 -> color_yzm =  BaseApplication.context.resources.getColor(R.color.color_main1)
                        2 -> color_yzm = BaseApplication.context.resources.getColor(R.color.color_main2)
                }
                timeColor.set(color_yzm)
        }

        /**
         * Sends a GET to the save endpoint with the app's versionName as a query parameter and the
         * stored token as a Bearer header, then prints the URL and response body. Every exception,
         * including a null versionName or a null body hitting !!, is caught and only printed.
         */
        fun saveInfo(activity: Activity) {
                try {
                        val pm: PackageManager = activity.packageManager
                        val pi = pm.getPackageInfo(activity.packageName, 0)

                        var token: String = SPUtils.getInstance().getString("token")

                        var client = okhttp3.OkHttpClient()
                        var request: okhttp3.Request = okhttp3.Request.Builder().apply {
                                url(BaseApplication.baseUrl + "rest/workbenchAppUserInfo/save?version=${pi.versionName!!}")
                                addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                                addHeader("Authorization", "Bearer $token")
                                get()
                        }.build()
                        println("网络请求---${request.url()}")

                        // execute() blocks the calling thread until the response arrives; nothing
                        // here moves the call to another thread.
                        var response = client.newCall(request).execute()
                        println("数据---${response.body()!!.string()}")

                } catch (e: java.lang.Exception) {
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
         * Shows the label and colours it by content: text containing the verification-code wording
         * gets color_yzm, anything else such as "37s" gets the grey default.
         */
        fun setTimeData(data: String) {
                time.set(data)
                if (data.contains("验证码")) {
                        timeColor.set(color_yzm)
                } else {
                        timeColor.set(color_yzm_defaut)
                }

        }

        /**
         * Runs the SMS resend countdown. It emits 0, 1, 2… one second apart on the main thread and
         * shows the remaining seconds.
         */
        fun start() {

                subscribe = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                                // With seconds = 60, tick 0 shows "60s" and tick 60 shows "0s".
                                // Tick 61 gives -1 and ends the countdown.
                                val l: Long = seconds - it
                                // The end step signals "ok" on internet, restores the idle label
                                // through resetCounter, and disposes the interval so no further
                                // ticks arrive.
                                if (l < 0) {
                                        internet.postValue("ok")
                                        resetCounter()
                                        subscribe.dispose()
                                        return@subscribe
                                }
                                setTimeData("${l}s")
                        }
        }

        /**
         * Restores the 60-second length and the idle label, which lets getVerifyCodeNew accept
         * requests again. The text argument is not read.
         */
        fun resetCounter(vararg text:String) {
                seconds = 60
                setTimeData("获取验证码")
        }

        /**
         * Fetches the RSA key into publicKey, then runs then if one was given. On failure or error
         * it only hides loading, so then never runs.
         */
        fun getPublicKey(loading: ProgressLoading? = null, then: (() -> Unit)? = null) {
                excute(HttpRepository().service.getPublicKey(), object :
                        BaseObserver<Any>() {
                        override fun onSuccess(response: BaseResponse<Any>) {
                                // A null data payload leaves publicKey unchanged. The payload is
                                // first treated as SM4-encrypted JSON text holding a "publicKey"
                                // field.
                                response.data?.let {
                                        try {
                                                publicKey =
                                                        JSONObject(com.dravevel.baselib.utils.SM4Util.decryptByEcb(it.toString())).getString(
                                                                "publicKey"
                                                        )
                                        } catch (e: Exception) {
                                                // If decryption or parsing throws, the payload is
                                                // treated as an already-plain object: it is
                                                // serialised with Gson and the same field is read.
                                                publicKey =
                                                        JSONObject(Gson().toJson(response.data)).getString(
                                                                "publicKey"
                                                        )
                                        }
                                }
                                // then runs only when a key is present. Otherwise loading is
                                // hidden here, so a caller that re-enters after the fetch, such as
                                // loginNewPass, cannot loop on an empty key.
                                then?.let { if (publicKey.isNotEmpty()) it() else loading?.hideLoading() }
                        }

                        override fun onFailed(response: BaseResponse<Any>) {
                                Timber.e(response.message.toString())
                                if (loading != null) {
                                        loading.hideLoading()
                                }
                        }

                        override fun onError(e: Throwable, error: String) {
                                if (loading != null) {
                                        loading.hideLoading()
                                }
                                Timber.e(error)
                        }

                        override fun onError(e: Throwable) {
                                if (loading != null) {
                                        loading.hideLoading()
                                }
                                UIToast.getInstance(BaseApplication.context).show(e.message)
                        }
                })
        }

    /**
     * Receives the captcha image field exactly as the server returns it, or null when data is
     * missing.
     */
    var verifyBitmap = MutableLiveData<String>()
    /**
     * Server key that pairs the shown captcha with the typed answer; sent with SMS and login
     * requests and replaced on each getPicData.
     */
    var captchaKey = ""
        /**
         * Loads a new captcha image and key. Loading is hidden on success, failure and the
         * single-argument error callback.
         */
        fun getPicData(loading: ProgressLoading? = null) {
                if (loading != null) {
                        loading.showLoading()
                }
                excute(HttpRepository().service.getCaptcha(BaseApplication.baseUrl + HttpApi.getCaptcha), object :
                        BaseObserver<YzmBean>() {
                        override fun onSuccess(response: BaseResponse<YzmBean>) {
                                if (loading != null) {
                                        loading.hideLoading()
                                }

                                verifyBitmap.postValue(response.data?.image)
                                // A missing payload leaves captchaKey empty rather than keeping
                                // the previous key.
                                captchaKey = response.data?.randomCode ?: ""
                        }

                        override fun onFailed(response: BaseResponse<YzmBean>) {
                                if (loading != null) {
                                        loading.hideLoading()
                                }
                        }

                        override fun onError(e: Throwable) {
                                if (loading != null) {
                                        loading.hideLoading()
                                }
                        }
                })
        }

  /**
   * Requests an SMS code for the phone number after checking the captcha answer, and on success
   * starts the 60-second countdown.
   */
  fun getVerifyCodeNew(activity: LoginActivity) {
          // While the label shows a countdown, repeated taps do nothing.
          if (time.get() != "获取验证码") {
                  return
          }

          // A number is accepted only if it starts with "1" and has exactly 11 characters; for
          // example, a 10-character entry falls through to the wrong-number toast.
          if (!TextUtils.isEmpty(account.get()) && account.get()!!.startsWith("1") && account.get()!!.length == 11) {
                  if(TextUtils.isEmpty(imgCode.get())){
                          Toast.makeText(activity, "请输入图形验证码", Toast.LENGTH_SHORT).show()
                          return
                  }
                  activity.loading?.showLoading()
                  excute(HttpRepository().service.getVerifyCodeNew(account.get() ?: "",imgCode.get() ?: "",captchaKey ?: ""), object : BaseObserver<Any>() {
                          override fun onSuccess(response: BaseResponse<Any>) {
                                  activity?.loading?.hideLoading()
                                  // The label is set to "60s" at once so the guard above blocks
                                  // taps during the second before the first tick.
                                  setTimeData("60s")
                                  start()
                          }

                          override fun onFailed(response: BaseResponse<Any>) {
                                  activity?.loading?.hideLoading()
                                  // On rejection the label goes back to idle so the user can
                                  // retry, and a new captcha is loaded because the old answer is
                                  // sent again otherwise.
                                  internet.postValue("fail")
                                  setTimeData("获取验证码")
                                  // Error text and the captcha reload are posted to mHandler's
                                  // thread instead of being run inline in the callback.
                                  mHandler.post {
                                          erroTip.postValue(response.message)
                                          getPicData()
                                  }
                          }

                          override fun onError(e: Throwable, error: String) {
                                  internet.postValue("fail")
                                  setTimeData("获取验证码")
                                  activity?.loading?.hideLoading()
                                  erroTip.postValue(error)
                                  getPicData()
                          }
                  })
          } else {
                  Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
          }
  }



  /**
   * Validates the phone number, SMS code and consent, then logs in with SMS. Each failed check
   * shows a toast, hides loading and returns before any request is made.
   */
  fun loginNew(activity: LoginActivity,loading:ProgressLoading?) {
          if (TextUtils.isEmpty(account.get())) {
                  Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
                  if (loading != null) {
                        loading.hideLoading()
                  }
                  return
          }
          if ((account.get() ?: "").startsWith("1") && (account.get() ?: "").length == 11) {

          } else {
                  Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                  if (loading != null) {
                        loading.hideLoading()
                  }
                  return
          }
          // When no captcha answer was typed, "0000" is sent in its place, so an empty captcha
          // does not block this flow.
          val imgCodeNew = if (TextUtils.isEmpty(imgCode.get())) "0000" else imgCode.get().toString()

          if (TextUtils.isEmpty(code.get())) {
                  Toast.makeText(activity, "请输入短信验证码", Toast.LENGTH_SHORT).show()
                  if (loading != null) {
                        loading.hideLoading()
                  }
                  return
          }
          // As written, canLogin evaluates to true, so the consent checkbox must be ticked before
          // login proceeds.
          val isIoc = "57462" == "57462"
          val isQuana = "57462" == "53919"
          val canLogin: Boolean = isIoc || isQuana
          if (canLogin && haveChecked.get() == false) {
                  Toast.makeText(activity, "请阅读并同意隐私声明", Toast.LENGTH_SHORT).show()
                  if (loading != null) {
                        loading.hideLoading()
                  }
                  return
          }
          // On the first login with consent, the flag is stored and initNormalSdk runs. Later
          // logins skip this because the flag stays true.
          if(!SPUtils.getInstance().getBoolean("agree_private",false)){
                  SPUtils.getInstance().put("agree_private",true)
                  MyApplication.appcontext.initNormalSdk()
          }
          excute(HttpRepository().service.loginNew(account.get() ?: "", code.get() ?: "", imgCodeNew,captchaKey ?: ""), object : BaseObserver<Any>() {
               override fun onSuccess(response: BaseResponse<Any>) {
                       if (loading != null) {
                               loading.hideLoading()
                       }
                       // A captcha is reloaded after every outcome, so each attempt gets a fresh
                       // image and key.
                       getPicData()
                       response.data?.let {
                               // The login payload arrives SM4-encrypted as text and is decrypted
                               // before it is posted to observers.
                               phoneLogin.postValue(com.dravevel.baselib.utils.SM4Util.decryptByEcb(it.toString()))
                       }
               }

               override fun onFailed(response: BaseResponse<Any>) {
                       if (loading != null) {
                               loading.hideLoading()
                       }
                       getPicData()
                       erroTip.postValue(response.message)
               }

               override fun onError(e: Throwable, error: String) {
                       if (loading != null) {
                               loading.hideLoading()
                       }
                       getPicData()

                       // An error message containing "401" is shown as a wrong-SMS-code message;
                       // any other error shows the text supplied by the observer.
                       if (e.message?.contains("401") == true) {
                               erroTip.postValue("短信验证码错误")
                       } else {
                               erroTip.postValue(error)
                       }
               }
          })
    }


    /**
     * Receives the decrypted login payload from either login flow for the view to act on.
     */
    val phoneLogin = MutableLiveData<String>()

    val counts = ObservableField<Int>()
    /**
     * Bound to the privacy-consent checkbox; both login flows refuse to continue while it is
     * false.
     */
    val haveChecked = ObservableField<Boolean>(false)//用户协议

    /**
     * Logs in with account name and password. The password is RSA-encrypted with publicKey, and
     * the request is posted as a JSON body.
     */
    fun loginNewPass(activity: LoginActivity, loading: ProgressLoading?) {
            // Without a key, this fetches one and re-enters itself with the same arguments. If the
            // fetched key is still empty, getPublicKey hides loading and the retry does not
            // happen.
            if (publicKey.isEmpty()) {
                    getPublicKey(loading) { loginNewPass(activity, loading) }
                    return
            }

            if (TextUtils.isEmpty(account_zh.get())) {
                    Toast.makeText(activity, "请输入账号", Toast.LENGTH_SHORT).show()
                    if (loading != null) {
                            loading.hideLoading()
                    }
                    return
            }

            if (TextUtils.isEmpty(pwdword.get())) {
                    Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show()
                    if (loading != null) {
                            loading.hideLoading()
                    }
                    return
            }

            if (TextUtils.isEmpty(imgCode.get())) {
                    if (loading != null) {
                            loading.hideLoading()
                    }
                    Toast.makeText(activity, "请输入图形验证码", Toast.LENGTH_SHORT).show()
                    return
            }

            val isIoc = "57462" == "57462"
            val isQuana = "57462" == "53919"
            val canLogin = isIoc || isQuana
      if (canLogin && haveChecked.get() == false) {
                    Toast.makeText(activity, "请阅读并同意隐私声明", Toast.LENGTH_SHORT).show()
                    if (loading != null) {
                            loading.hideLoading()
                    }
                    return
            }
      if(!SPUtils.getInstance().getBoolean("agree_private",false)){
              SPUtils.getInstance().put("agree_private",true)
              MyApplication.appcontext.initNormalSdk()
      }

            // The empty check above ensures the field is non-null here. rsaEncode returns an empty
            // string if encryption throws, and that empty value is what gets sent.
            val pwd = rsaEncode(pwdword.get()!!)

            // The key used for encryption is sent along with the data, as is captchaKey, which is
            // empty if no captcha has loaded.
            val params = HashMap<String, String>()
            params.put("username", account_zh.get() ?: "")
            params.put("password", pwd)
      params.put("captchaCode", imgCode.get() ?: "")
      params.put("captchaKey", captchaKey)
            params.put("publicKey", publicKey)
            val json = Gson().toJson(params)
            val requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)

            excute(HttpRepository().service.loginPwdNew(requestBody), object : BaseObserver<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>) {
                  // Both the captcha and the RSA key are refreshed after every outcome, so the
                  // next attempt uses new values. Passing loading lets a failed key fetch hide it
                  // again.
                  getPicData()
                  getPublicKey(loading)
                  if (loading != null) {
                                loading.hideLoading()
                        }
                        response.data?.let {
                                phoneLogin.postValue(com.dravevel.baselib.utils.SM4Util.decryptByEcb(it.toString()))
                        }
                    }

                    override fun onFailed(response: BaseResponse<Any>) {
                            if (loading != null) {
                                    loading.hideLoading()
                            }
                  getPicData()
                  getPublicKey(loading)
                  erroTip.postValue(response.message)
                    }

                    override fun onError(e: Throwable, error: String) {
                            if (loading != null) {
                                    loading.hideLoading()
                            }
                    getPicData()
                    getPublicKey(loading)
                    // The same "401" mapping as loginNew applies here, so a password-flow failure
                    // with that code also shows the SMS-code message.
                    if (e.message?.contains("401") == true) {
                              erroTip.postValue("短信验证码错误")
                      } else {
                              erroTip.postValue(error)
                      }
                    }
            })
        }

          /**
           * Decodes publicKey from Base64 (DEFAULT flags), builds the key from its X.509 form, and
           * encrypts the UTF-8 bytes with RSA and PKCS#1 v1.5 padding. It returns the result as
           * Base64 text, or "" if any step throws.
           */
          fun rsaEncode(str: String):String{
                  return try {
                          val keyFactory = KeyFactory.getInstance("RSA")
                          val  keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
                          // This local publicKey hides the String field of the same name for the
                          // rest of the try block.
                          val  publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
                          val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                          cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                          // PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11.
                          // With a 2048-bit key that is 245 bytes, and a longer password throws
                          // and leads to the "" result.
                          val result = cipher.doFinal(str.toByteArray(charset("UTF-8")))
                          // Android's DEFAULT flag inserts line breaks into long output, so the
                          // encrypted text sent to the server may contain newlines.
                          Base64.encodeToString(result, Base64.DEFAULT)
                  } catch (e: Exception) {
                          e.printStackTrace()
                          ""
                  }
            }

}
