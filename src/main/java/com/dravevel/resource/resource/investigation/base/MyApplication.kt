/*
 * Sets up process-wide state for the app. onCreate stores the instance in appcontext, then starts
 * crash reporting, the download engine with 15-second connect and read timeouts, skin switching
 * for several view families and vector drawables from resources. The override hooks fill
 * BaseApplication's static settings for the title bar, network endpoints and keys, and start
 * ARouter. initOther sets up the image loader with an unbounded disk cache. Only when the stored
 * "agree_private" flag is true does it call initNormalSdk, which brings up the X5 web kernel and
 * push registration.
 */
package com.dravevel.resource.resource.investigation.base

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.android.ProjectConfig
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.config.Config
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.utils.BindDevice
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.utils.StorageUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

import java.io.File

import okhttp3.OkHttpClient

import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

class MyApplication : BaseApplication() {

    companion object {
        /**
         * Set in onCreate right after super.onCreate(); reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appcontext: MyApplication
    }

    override fun initTitleBar() {
        // Only resource IDs go into the shared Config here; loginPath is the ARouter route string,
        // the same route the logout flow in MineFragment navigates to.
        Config.theme = R.string.theme_dark
        Config.titleBarTextColor = R.color.txt_black
        Config.titleBarBackImg = R.mipmap.provider_return_back
        BaseApplication.loginPath = "/main/LoginActivity"
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned after super.onCreate(), so anything the base onCreate runs cannot use
        // appcontext yet.
        appcontext = this

        // The device model is set before initCrashReport, so it is already in place when reporting
        // starts.
        CrashReport.setDeviceModel(applicationContext, Build.MODEL)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true) //true 开启bugly调试模式
        // commit() applies the builder; both timeouts are in milliseconds, so 15_000 means 15
        // seconds.
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration()
                    .connectTimeout(15_000) // set connection timeout.
                    .readTimeout(15_000) // set read timeout.
            ))
            .commit()
        // Each addInflater registers one view family, and all are chained before loadSkin() so the
        // skin applies to every one of them.
        SkinCompatManager.withoutActivity(this)                         // 换肤初始化
            .addInflater(SkinAppCompatViewInflater())           // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
            .addInflater(SkinConstraintViewInflater())          // 支持 ConstraintLayout
            .addInflater(SkinCardViewInflater())                // 支持 CardView
            .setSkinStatusBarColorEnable(true)                  // 开启状态栏skin的支持
            .loadSkin()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun initRetrofit() {
        BaseApplication.electronicUrl = "http://api.test.example/culturalcloud/1.0/"
        BaseApplication.baseUrl = "https://app.example/"
        BaseApplication.siteCode = "site402316"
        BaseApplication.APP_ID = "YOUR_APP_ID"
        BaseApplication.APP_URL = "https://apps.example/"
        BaseApplication.API_KEY = "YOUR_API_KEY"
        BaseApplication.SECRET_KEY = "YOUR_SECRET_KEY"
        BaseApplication.APP_AREA = "四川"
        BaseApplication.QQ_APPID = ProjectConfig.QQ_APPID
        BaseApplication.WX_APPID = ProjectConfig.WX_APPID
        BaseApplication.WX_APP_SECRET = ProjectConfig.WX_APP_SECRET

        OkHttpClient().dispatcher().setMaxRequestsPerHost(100)
    }

    override fun initTimber() {

    }

    override fun initARouter() {
        ARouter.init(this)
    }


    override fun initOther() {
        super.initOther()
        // Images are cached in a DaQi/Img directory from StorageUtils; UnlimitedDiscCache sets no
        // size limit, so the cache keeps growing until it is cleared.
        val cacheDir: File = StorageUtils.getOwnCacheDirectory(applicationContext, "DaQi/Img")
        val config: ImageLoaderConfiguration = ImageLoaderConfiguration.Builder(this).discCache(
            UnlimitedDiscCache(
                cacheDir
            )
        ).build()
        ImageLoader.getInstance().init(config)
        // A missing flag reads as false, so a user who has not agreed only reaches initPreSdk, and
        // the X5 kernel and push SDK stay off until agreement is stored.
        var state = SPUtils.getInstance().getBoolean("agree_private", false)
        if (state) {
            initNormalSdk()
        } else {
            initPreSdk()
        }
    }


    fun initPreSdk() {
    }

    /**
     * Called from initOther only when the privacy flag is true.
     */
    fun initNormalSdk() {
        val callback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(b: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }
        }
        //x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true)
        // setDownloadWithoutWifi(true) lets the kernel download over mobile data; the callback
        // only reports the result, and a failed X5 load falls back to the system kernel.
        QbSdk.initX5Environment(applicationContext, callback)

        if ("57462" == "57462" || "57462" == "53919") {
            //极光推送
            JPushInterface.setDebugMode(false)
            JPushInterface.init(this)
            try {
                // Binding runs after JPushInterface.init; any exception it throws is caught and
                // ignored, so startup continues even if binding fails.
                BindDevice.getOATokenToBindDevice()
            } catch (e: Exception) {
            }

        }

    }

}
