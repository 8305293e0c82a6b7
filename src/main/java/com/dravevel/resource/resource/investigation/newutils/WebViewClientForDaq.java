/*
 * Routes link taps inside a WebView: the home address loads normally, bottom-menu links become an
 * EventBus tab event, tel and weixin pay links go to other apps, and other http(s) links open
 * WebActivity with the region saved in SPUtils. Ad resources are blocked by returning empty
 * responses, and page-finished and error events go to optional callbacks. The Activity passed in
 * is the context for starting intents and for the ad check, so the constructors without one fit
 * only callers that never reach those paths. getInstance keeps one shared client in a static field
 * and replaces it when the activity changes.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.baselib.bean.IndexEvent;
import com.dravevel.baselib.utils.SPUtils;
import com.dravevel.resource.resource.investigation.bean.SubMenu;
import com.dravevel.resource.resource.investigation.utils.AdUrlUtils;
import com.dravevel.resource.resource.investigation.web.WebActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WebViewClientForDaq extends WebViewClient {
    /**
     * Null when built by the no-arg or callback-only constructor; every intent launch and ad check
     * dereferences or passes it.
     */
    private Activity context;
    private OnWebviewPageFinished onWebviewPageFinished;
    private OnWebviewError onWebviewPageErrored;
    /**
     * Set only by the four-argument constructor; while null, the home-page pass-through is
     * skipped.
     */
    private String homeurl;
    /**
     * Shared by getInstance, so it keeps the last activity it was built for until another activity
     * asks.
     */
    private static WebViewClientForDaq myWebViewClient;
    private List<SubMenu> menus = new ArrayList<>();

    public WebViewClientForDaq(OnWebviewPageFinished onWebviewPageFinished) {
        super();
        this.onWebviewPageFinished = onWebviewPageFinished;
    }

    public WebViewClientForDaq(Activity context, OnWebviewPageFinished onWebviewPageFinished) {
        super();
        this.onWebviewPageFinished = onWebviewPageFinished;
        this.context = context;
    }

    public WebViewClientForDaq(Activity context, OnWebviewPageFinished onWebviewPageFinished, OnWebviewError onWebviewPageErrored) {
        super();
        this.onWebviewPageErrored = onWebviewPageErrored;
        this.onWebviewPageFinished = onWebviewPageFinished;
        this.context = context;
    }

    public WebViewClientForDaq(Activity context, String homeurl, OnWebviewPageFinished onWebviewPageFinished, OnWebviewError onWebviewPageErrored) {
        super();
        this.onWebviewPageErrored = onWebviewPageErrored;
        this.onWebviewPageFinished = onWebviewPageFinished;
        this.context = context;
        this.homeurl = homeurl;
    }

    public WebViewClientForDaq() {
        super();
    }

    // 单例模式得到对象
    public static WebViewClientForDaq getInstance(Activity activity, OnWebviewPageFinished onWebviewPageFinished) {
        // A caller from another activity gets a new client, so intents start from the screen whose
        // page was tapped. Calls from the same activity only swap the page-finished callback.
        if (myWebViewClient == null || myWebViewClient.context != activity) {
            myWebViewClient = new WebViewClientForDaq(activity, onWebviewPageFinished);
        }
        myWebViewClient.onWebviewPageFinished = onWebviewPageFinished;
        return myWebViewClient;
    }


    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.e("zb----------------->2" + url);
        // modifyurl is used only for the home comparison, with both sides reduced to http so
        // either scheme matches; every later rule tests the raw url.
        String modifyurl = url;
        modifyurl = modifyurl.replace("https://", "http://");
        modifyurl = modifyurl.replace("https://", "http://");

        if (homeurl != null && modifyurl.equals(homeurl.replace("https://", "http://"))) {
            return super.shouldOverrideUrlLoading(view, url);//如果是首页，进行自动跳转
        }

        String tfwl = "";//tfwl 参数值
        //拦截首页底部按钮点击事件，进行原生跳转。
        SPUtils spUtils = SPUtils.getInstance();
        // The bottom bar's links are stored as a JSON list of SubMenu under "buttomData". A link
        // equal to the entry at index 2 posts IndexEvent("2") so a native tab switches instead of
        // navigating. A missing key, empty string or parse failure falls through to the rules
        // below.
        String buttomJson = spUtils.getString("buttomData", "");
        try {
            if (!TextUtils.isEmpty(buttomJson)) {
                Gson gson = new Gson();
                List<SubMenu> subMenus = gson.fromJson(buttomJson, new TypeToken<ArrayList<SubMenu>>() {
                }.getType());
                for (int i = 0; i < subMenus.size(); i++) {


                    if (subMenus.get(i).getLink().equals(url)) {

                        EventBus.getDefault().post(new IndexEvent(i + ""));
                        return true;
                    }

                }
            }
        } catch (Exception ex) {

        }

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent("android.intent.action.DIAL",
                    Uri.parse(url));
            context.startActivity(intent);
            return true;
        }

        // 跳转微信
        if (url.contains("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        }

        // Links reaching this block are always consumed with true, each either reloaded here or
        // handed to WebActivity.
        if (url.startsWith("http://") || url.startsWith("https://")) {

            // This one exact address, trailing slash included, is reloaded in the same WebView
            // rather than opened in a new screen.
            if (url.equals("http://sub4328513.c.jkxds.net/")) {
                view.loadUrl(url);
                return true;
            }

            //若tfwl值为daqsoft，跳转新url
            try {
                // Reads tfwl from the query by splitting on ?, then &, then =. For
                // a?x=1&tfwl=dravevel it yields dravevel. If tfwl repeats, the last value wins. A
                // tfwl key with no value throws, which leaves tfwl empty.
                if (url.contains("?")) {
                    String[] urlParts = url.split("\\?");// 字符串转为数组
                    String[] queryParams = urlParts[1].split("\\&");
                    String value = "";

                    for (int j = 0; j < queryParams.length; j++) {
                        //tfwl=dravevel
                        String[] keyValue = queryParams[j].split("\\=");

                        if (keyValue[0].equals("tfwl")) {
                            value = keyValue[1];
                        }
                    }
                    tfwl = value;
                }
            }
            catch (Exception ex)
            {

            }

            //统一处理微信支付逻辑
            if (url.contains("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } else if (tfwl.equals("dravevel")) {
                String url2 = url.replaceFirst("^http://", "https://");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url2);
                // The region is read fresh from SPUtils on each tap, so a changed region applies
                // to the next link.
                intent.putExtra("params", "region=" + SPUtils.getInstance().getString("region"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } else if (url.contains("zytfapp.tsichuan.com") || url.contains("zhgl.tsichuan.com") || url.contains("catimp.test.dravevel.com")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url);
                intent.putExtra("params", "region=" + SPUtils.getInstance().getString("region"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;

            } else {
                // 换成自己的urlloading
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url);
                intent.putExtra("params", "region=" + SPUtils.getInstance().getString("region"));
                context.startActivityForResult(intent, 100);
                return true;
            }
        }

        // Schemes other than http, https, tel and weixin pay are consumed without loading
        // anything.
        return true;
    }

    /**
     * A URL that AdUrlUtils.hasAd flags gets a response with null MIME type, encoding and body, so
     * the WebView receives nothing for it. Other URLs use the default handling.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (AdUrlUtils.hasAd(context, url)) {
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Runs for every finished load; with no callback registered it does nothing.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (onWebviewPageFinished != null) {
            onWebviewPageFinished.onFinished();
        }
    }

    /**
     * The String form of the same ad check serves the older callback that WebView still invokes.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (AdUrlUtils.hasAd(context, url)) {
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {//证书错误时中止加载
        // OnWebviewError is not notified of certificate failures.
        sslErrorHandler.cancel();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * Only errors whose description contains TIMED_OUT reach OnWebviewError; others are just
     * logged before the default handling.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.e("onReceivedError---------", error.getDescription().toString());
        if (error.getDescription().toString().contains("TIMED_OUT")) {
            //请求超时
            if (onWebviewPageErrored != null) {
                onWebviewPageErrored.onErrored();
            }
        }
        super.onReceivedError(view, request, error);
    }


    /**
     * The older error callback notifies OnWebviewError for every error code, not only timeouts.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e("onReceivedError---------", errorCode + "----" + failingUrl);

        if (onWebviewPageErrored != null) {
            onWebviewPageErrored.onErrored();
        }
    }

    /**
     * Notified from onPageFinished.
     */
    public interface OnWebviewPageFinished {
        void onFinished();
    }

    /**
     * Notified on timeouts and on every error from the older error callback.
     */
    public interface OnWebviewError {
        void onErrored();
    }
}
