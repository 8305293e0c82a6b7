/*
 * Routes link taps inside a WebView in the same way as the other client, but with no home-page or
 * bottom-menu interception: tel and weixin pay links go to other apps, one fixed address reloads
 * in place, and other http(s) links open WebActivity with a fixed region parameter. Ad resources
 * are blocked by empty responses, and only page-finished is reported back. Errors produce no
 * callback. getInstance keeps one shared client in a static field, rebuilt when a different
 * activity asks.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.resource.resource.investigation.utils.AdUrlUtils;
import com.dravevel.resource.resource.investigation.web.WebActivity;

public class WebViewClientForDaq2 extends WebViewClient {
    /**
     * Null from the no-arg or callback-only constructor; every intent launch and ad check uses it.
     */
    private Activity context;
    private OnWebviewPageFinished onWebviewPageFinished;
    /**
     * Holds the client last built by getInstance and replaces it only when the activity differs.
     */
    private static WebViewClientForDaq2 myWebViewClient;

    public WebViewClientForDaq2(OnWebviewPageFinished onWebviewPageFinished) {
        super();
        this.onWebviewPageFinished = onWebviewPageFinished;
    }

    public WebViewClientForDaq2(Activity context, OnWebviewPageFinished onWebviewPageFinished) {
        super();
        this.onWebviewPageFinished = onWebviewPageFinished;
        this.context = context;
    }
    public WebViewClientForDaq2() {
        super();
    }
    // 单例模式得到对象
    public static WebViewClientForDaq2 getInstance(Activity activity, OnWebviewPageFinished onWebviewPageFinished) {
        // A caller from another activity gets a new client; calls from the same activity only
        // replace the page-finished callback.
        if (myWebViewClient == null || myWebViewClient.context != activity) {
            myWebViewClient = new WebViewClientForDaq2(activity, onWebviewPageFinished);
        }
        myWebViewClient.onWebviewPageFinished = onWebviewPageFinished;
        return myWebViewClient;
    }


    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String tfwl = "";//tfwl 参数值
        System.out.println("zb----------------->" + url);
        // ACTION_DIAL opens the dialer with the number filled in rather than calling.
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

        // Every http(s) link is consumed here, either reloaded in place or handed to WebActivity.
        if (url.startsWith("http://") || url.startsWith("https://")) {

            // Only this exact string, trailing slash included, loads in the same WebView.
            if(url.equals("http://sub4328513.c.jkxds.net/"))
            {
                view.loadUrl(url);
                return true;
            }

            //若tfwl值为daqsoft，跳转新url
            try {
                // Reads tfwl by splitting on ?, then &, then =, so a?tfwl=dravevel yields dravevel.
                // A repeated key keeps the last value, and a key with no value throws, which
                // leaves tfwl empty.
                if(url.contains("?")){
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
            }
            else if (tfwl.equals("dravevel")) {
                // The scheme is forced to https before opening WebActivity in a new task.
                String url2 = url.replaceFirst("^http://", "https://");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url2);
                // The region is a fixed value here, not read from SPUtils, so it is the same for
                // every link.
                intent.putExtra("params", "region=510000");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            else if(url.contains("zytfapp.tsichuan.com")||url.contains("zhgl.tsichuan.com")||url.contains("catimp.test.dravevel.com"))
            {
                // Links on these hosts open unchanged in WebActivity in a new task.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url);
                intent.putExtra("params", "region=510000");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;

            }
          else {
                // 换成自己的urlloading
                Intent intent = new Intent(context, WebActivity.class);
                // Only the fallback branch adds the share extra for WebActivity.
                intent.putExtra("share", "文旅要闻");
                intent.putExtra("title", "掌上管");
                intent.putExtra("htmlUrl", url);
                intent.putExtra("params", "region=510000");
                // Starting for result with code 100 and no new-task flag returns the result to the
                // activity in context.
                context.startActivityForResult(intent, 100);
                return true;
            }
        }

        // Any other scheme is consumed and nothing loads.
        return true;
    }

    /**
     * A URL flagged by AdUrlUtils.hasAd gets an empty response with null MIME type, encoding and
     * body; others load normally.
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
     * Runs after each finished load; a null callback is skipped.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (onWebviewPageFinished != null) {
            onWebviewPageFinished.onFinished();
        }
    }

    /**
     * Same ad check for the older String-based callback.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (AdUrlUtils.hasAd(context, url)) {
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Errors are neither logged nor reported, and no callback exists for them.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {//证书错误时中止加载
        // Any certificate error stops the load, with no callback to the caller.
        sslErrorHandler.cancel();
    }

    /**
     * The only event reported back, from onPageFinished.
     */
    public interface OnWebviewPageFinished {
        void onFinished();
    }
}
