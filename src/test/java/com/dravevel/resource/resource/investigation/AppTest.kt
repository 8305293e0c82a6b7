/*
 * Provides the shared Robolectric base for the app's tests. Before each test it starts a
 * StubServer on a free port, points BaseApplication's base URLs at it, and resets static library
 * state so it refers to the current application. After each test it tears down the activities that
 * were launched and stops the server. ShadowClassUtils replaces ARouter's dex scan with a
 * class-path directory listing so routes resolve on the JVM. Subclasses launch activities with
 * launch, pump the main looper with waitFor until a condition holds, sign in over HTTP with
 * signIn, and read started intents with nextStarted.
 */
package com.dravevel.resource.resource.investigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper

import backend.StubServer

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.utils.ClassUtils
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import java.io.File
import java.time.Duration

/** ARouter finds routes in the APK's dex files; here it lists the route classes on the class path. */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val names = HashSet<String>()
            // The package is turned into its directory form, so com.x.routes becomes com/x/routes.
            // Only file: URLs are listed, so classes packaged inside jars are skipped.
            for (url in ClassLoader.getSystemClassLoader().getResources(packageName.replace('.', '/'))) {
                if (url.protocol != "file") continue
                // list() gives null for anything that is not a directory, and ?. turns that into
                // no names. Each Foo.class becomes packageName.Foo.
                File(url.toURI()).list()?.filter { it.endsWith(".class") }
                    ?.forEach { names.add(packageName + "." + it.removeSuffix(".class")) }
            }
            return names
        }
    }
}

/**
 * The app under Robolectric against the stand-in server on a free localhost port, which the app's
 * own settings point at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
abstract class AppTest {

    lateinit var server: StubServer
    private val controllers = ArrayList<ActivityController<*>>()
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the server choose a free port, and url() reports the one it chose. The URLs
        // are set here, before any activity launches, so the app's requests reach this server.
        server = StubServer(0)
        server.start()
        BaseApplication.baseUrl = server.url()
        BaseApplication.APP_URL = server.url()
        // Statics of the libraries outlive one test's application: point them at this one.
        staticField(SPUtils::class.java, "instance", null)
        staticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
        staticField(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext", app)
        // An empty FileProvider cache makes path strategies be read again against this test's
        // application.
        staticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
    }

    @After
    fun stopServer() {
        // Activities are torn down in reverse order, so the last one launched goes first. Each
        // goes through pause, stop and destroy.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun staticField(cls: Class<*>, name: String, value: Any?) {
        val field = cls.getDeclaredField(name)
        field.isAccessible = true
        field.set(null, value)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // setup() takes the activity through create, start, resume and visible before returning
        // it. Its controller is kept so stopServer can destroy it.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Runs the main looper until cond holds, as background answers arrive. */
    fun waitFor(what: String, cond: () -> Boolean) {
        // The wait gives up after ten seconds. Each pass advances the main looper by 50 ms, checks
        // cond, then sleeps 20 ms so background threads can post their answers.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Signs in on the server as a user would have, and stores the token. */
    fun signIn(account: String = "zhangwei", pwd: String = "123456"): String {
        // Sends account:pwd Base64-encoded as an HTTP Basic header, with an empty JSON body. The
        // token is read from the data field of the JSON reply.
        val basic = java.util.Base64.getEncoder().encodeToString("$account:$pwd".toByteArray())
        val request = Request.Builder().url(server.url() + "rest/authenticate").header("Authorization", "Basic $basic")
            .post(RequestBody.create(MediaType.parse("application/json"), "")).build()
        val token = JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getString("data")
        // Stored under the token key, the same key the tests read back to check a sign-in.
        SPUtils.getInstance().put("token", token)
        return token
    }

    /**
     * Returns the next activity intent started on the application, or null when none is queued.
     * Each call consumes one intent.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
