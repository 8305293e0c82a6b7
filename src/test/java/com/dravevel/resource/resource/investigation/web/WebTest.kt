/*
 * Exercises WebActivity, its web view clients and the home tab's page under Robolectric's WebView
 * shadow, which records loaded URLs and clients instead of rendering. web opens the screen with a
 * title, an asset page name and a params string containing a quote. The tests drive progress,
 * title and finish callbacks by hand and call the JavaScript bridge registered as android. They
 * also check which intents link handling starts. Gallery answers any query with one row of nulls
 * so an image pick can complete.
 */
package com.dravevel.resource.resource.investigation.web

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.AppTest
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.newutils.ProgressWebViewForDaq
import com.dravevel.resource.resource.investigation.newutils.WebViewClientForDaq
import com.dravevel.resource.resource.investigation.newutils.WebViewClientForDaq2
import com.dravevel.resource.resource.investigation.ui.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The gallery an image is picked from: a row with the columns asked for. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(columns).apply { addRow(arrayOfNulls<Any>(columns!!.size)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

class WebTest : AppTest() {

    private fun web(url: String): WebActivity {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra(WebActivity.PARAMS_TITLE, "标题").putExtra(WebActivity.PARAMS_HTMLURL, url)
            .putExtra(WebActivity.PARAMS_PARAMS, "region=it's")
        return launch(WebActivity::class.java, intent)
    }

    private fun WebActivity.webView() = findViewById<ProgressWebViewForDaq>(R.id.wv_web_activity)
    private fun WebActivity.titleBar() = findViewById<MTitleBar>(R.id.web_ll_title)

    /** The bar's title, the text in its middle. */
    private val MTitleBar.title: String
        get() = (((getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun webScreenLoadsTheAssetPageAndTalksToIt() {
        val activity = web("index.html")
        val webView = activity.webView()
        val shadow = shadowOf(webView)
        // A bare page name is loaded from the web folder of the app's assets.
        assertEquals("file:///android_asset/web/index.html", shadow.lastLoadedUrl)
        // the overlay shows while the page loads, and goes once it is done
        val overlay = webView.getChildAt(0)
        shadow.webChromeClient.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, overlay.visibility)
        shadow.webChromeClient.onProgressChanged(webView, 100)
        waitFor("the overlay to go") { overlay.visibility == View.GONE }
        shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        // onPageFinished calls start with the params, with the quote escaped by a backslash.
        assertEquals("javascript:start('region=it\\'s')", shadow.lastLoadedUrl)
        shadow.webChromeClient.onReceivedTitle(webView, "通知公告")
        assertEquals("通知公告", activity.titleBar().title)
        shadow.webChromeClient.onReceivedTitle(webView, "网页无法访问")
        // A title saying the page cannot be reached is replaced with the app's name.
        assertEquals(app.getString(R.string.app_name), activity.titleBar().title)
        val bridge = shadow.getJavascriptInterface("android") as RequestHtmlData
        bridge.setTitle("页面")
        // Bridge calls reach the title later, so the test waits on the main looper.
        waitFor("the bridge's title") { activity.titleBar().title == "页面" }
        SPUtils.getInstance().put("token", "t1")
        bridge.refreshToken()
        // refreshToken reads the stored token and passes it to the page's setToken.
        waitFor("the token to reach the page") { shadow.lastLoadedUrl == "javascript:setToken('t1')" }
        bridge.callPhone("10086")
        assertEquals("tel:10086", nextStarted()!!.data.toString())
        bridge.goBack()
        waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun cityPageHasItsActionAndTheBackImageCloses() {
        val activity = web("city.html")
        val bar = activity.titleBar()
        // Child 2 of the bar's row holds its right-side actions. The city page has exactly one,
        // and it calls getcityP in the page.
        val actions = (bar.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
        assertEquals(1, actions.childCount)
        actions.getChildAt(0).performClick()
        assertEquals("javascript:getcityP()", shadowOf(activity.webView()).lastLoadedUrl)
        (bar.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Child 0, the back image, finishes the screen at once.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linksOpenTheDiallerOrTheWebScreen() {
        val activity = web("index.html")
        // The client is built directly on the activity, with null as its second argument.
        val client = WebViewClientForDaq(activity, null)
        val view = WebView(activity)
        SPUtils.getInstance().put("region", "510100")
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:028-80000001"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // A link carrying tfwl is reopened over https in a new-task screen, with htmlUrl set.
        client.shouldOverrideUrlLoading(view, "http://a.example/p?x=1&tfwl=dravevel")
        var intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://a.example/p?x=1&tfwl=dravevel", intent.getStringExtra("htmlUrl"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A link to this host opens WebActivity itself in a new task.
        client.shouldOverrideUrlLoading(view, "http://zhgl.tsichuan.com/index")
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Other https links start for result with request code 100, passing the stored region as
        // params.
        client.shouldOverrideUrlLoading(view, "https://b.example/news")
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, forResult.requestCode)
        assertEquals("region=510100", forResult.intent.getStringExtra("params"))
        // ads get an empty answer, other requests load
        assertNull(client.shouldInterceptRequest(view, "http://pos.baidu.com/s?id=1").data)
        assertNull(client.shouldInterceptRequest(view, "https://b.example/app.js"))
    }

    @Test
    fun homeTabShowsTheIndexPage() {
        signIn()
        val main = launch(MainActivity::class.java)
        // Page 0 of MainActivity is a web page with the bridge registered and the index asset
        // loaded.
        val page = main.pages[0].requireView().findViewById<ProgressWebViewForDaq>(R.id.wv_web_activity)
        assertNotNull(shadowOf(page).getJavascriptInterface("android"))
        assertEquals("file:///android_asset/web/index.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun eachWebScreenOpensLinksFromItself() {
        // Two screens are opened so that a client tied to the wrong activity would show up.
        val first = web("index.html")
        val second = web("index.html")
        val view = second.webView()
        // a tap in the second screen starts from it, not from the first
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "tel:10086")
        assertEquals(Intent.ACTION_DIAL, shadowOf(second).nextStartedActivity.action)
        // getInstance is asked for the first screen, then the second. The client returned for the
        // second must start the dialler from the second.
        WebViewClientForDaq2.getInstance(first, null)
        WebViewClientForDaq2.getInstance(second, null).shouldOverrideUrlLoading(view, "tel:10086")
        assertEquals(Intent.ACTION_DIAL, shadowOf(second).nextStartedActivity.action)
    }

    @Test
    fun pickingAnImageKeepsTheScreen() {
        val activity = web("index.html")
        // nothing waits for a picked image: the screen takes it and stays
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // showOptions starts a pick for result. The shadow hands back a content URI, and Gallery
        // answers the query on it.
        activity.showOptions()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
        assertFalse(activity.isFinishing)
    }
}
