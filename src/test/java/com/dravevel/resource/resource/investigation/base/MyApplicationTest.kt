/*
 * Checks what MyApplication sets up when Robolectric creates it, without the AppTest base. The
 * application is the shared context, and BaseApplication holds the login path, site, area and a
 * base URL ending in a slash. The image loader is initialised. Push registration happens only once
 * agree_private is stored and onCreate runs again.
 */
package com.dravevel.resource.resource.investigation.base

import org.robolectric.RuntimeEnvironment

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils
import com.nostra13.universalimageloader.core.ImageLoader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startsWithItsSettingsAndLibraries() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertSame(app, MyApplication.appcontext)
        assertSame(app, BaseApplication.getContext())
        assertEquals("/main/LoginActivity", BaseApplication.loginPath)
        assertEquals("site402316", BaseApplication.siteCode)
        assertEquals("四川", BaseApplication.APP_AREA)
        assertTrue(BaseApplication.baseUrl.endsWith("/"))
        assertTrue(ImageLoader.getInstance().isInited)
        // ARouter's getInstance throws unless init has already run, so this call checks that
        // onCreate initialised it.
        ARouter.getInstance()
        // agree_private is not stored yet, so no push id was made
        assertFalse(app.getSharedPreferences("jpush", 0).contains("registration_id"))
    }

    @Test
    fun agreedPrivacyInitialisesTheSdks() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        SPUtils.getInstance().put("agree_private", true)
        // onCreate runs a second time on the same application so that the stored consent is read
        // at start-up.
        app.onCreate()
        assertTrue(app.getSharedPreferences("jpush", 0).contains("registration_id"))
    }
}
