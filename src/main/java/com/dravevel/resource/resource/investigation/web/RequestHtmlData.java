/*
 * Every method marked @JavascriptInterface forwards the page's call to its listener field if one
 * is set, and otherwise does nothing. The setters return this so a screen can chain them while it
 * builds the bridge. WebView runs these methods on a background thread of its own, not the main
 * thread. Any listener that touches views must therefore move that work onto the main thread
 * itself.
 */
package com.dravevel.resource.resource.investigation.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravevel.baselib.utils.SPUtils;

/**
 * The bridge a page reaches as "android": each call goes to the listener the screen set for it.
 */
public class RequestHtmlData {

    /** The web view that last showed a page, until its screen is destroyed. */
    public static WebView currentWebView;

    /**
     * Each listener is null until its setter runs, and the matching page call is a no-op until
     * then.
     */
    private OnGetWebTitle onGetWebTitle;
    private OnWebGoBack onWebGoBack;
    private OnWebFinish onWebFinish;
    private OnWebViewRefresh onWebViewRefresh;
    private OnWebViewRefreshHG onWebViewRefreshHG;
    private OnWebCallPhone onWebCallPhone;
    private OnWebGoToWeiXin onWebGoToWeiXin;
    private OnWebGoToDouYin onWebGoToDouYin;
    private OnWebScan onWebScan;

    /** The token a page signs its requests with: type 0 is the user's own. */
    public static String getH5Token(int type) {
        // Any type but 0 gives an empty string; getH5Token(1) returns "".
        return type == 0 ? SPUtils.getInstance().getString("token") : "";
    }

    @JavascriptInterface
    public String getToken() {
        // The page can only ask for type 0, the stored user token.
        return getH5Token(0);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (onGetWebTitle != null) onGetWebTitle.setTitle(title);
    }

    @JavascriptInterface
    public void goBack() {
        if (onWebGoBack != null) onWebGoBack.goBack();
    }

    @JavascriptInterface
    public void finish() {
        if (onWebFinish != null) onWebFinish.onWebFinish();
    }

    @JavascriptInterface
    public void refreshToken() {
        if (onWebViewRefresh != null) onWebViewRefresh.refreshToken();
    }

    @JavascriptInterface
    public void refreshHGToken() {
        if (onWebViewRefreshHG != null) onWebViewRefreshHG.refreshHGToken();
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        // The phone number is passed on exactly as the page gave it, including null or empty.
        if (onWebCallPhone != null) onWebCallPhone.onWebCallPhone(phone);
    }

    @JavascriptInterface
    public void goToWeiXin() {
        if (onWebGoToWeiXin != null) onWebGoToWeiXin.webGotoWx();
    }

    @JavascriptInterface
    public void goToApp(String uri) {
        // The uri from the page goes unchanged to webGotoDy.
        if (onWebGoToDouYin != null) onWebGoToDouYin.webGotoDy(uri);
    }

    @JavascriptInterface
    public void scan() {
        if (onWebScan != null) onWebScan.onWebScan();
    }

    public RequestHtmlData setOnGetWebTitle(OnGetWebTitle listener) {
        onGetWebTitle = listener;
        return this;
    }

    public RequestHtmlData setOnWebGoBack(OnWebGoBack listener) {
        onWebGoBack = listener;
        return this;
    }

    public RequestHtmlData setOnWebFinish(OnWebFinish listener) {
        onWebFinish = listener;
        return this;
    }

    public RequestHtmlData setOnWebViewRefresh(OnWebViewRefresh listener) {
        onWebViewRefresh = listener;
        return this;
    }

    public RequestHtmlData setOnWebViewRefreshHG(OnWebViewRefreshHG listener) {
        onWebViewRefreshHG = listener;
        return this;
    }

    public RequestHtmlData setOnWebViewCallPhone(OnWebCallPhone listener) {
        onWebCallPhone = listener;
        return this;
    }

    public RequestHtmlData setOnWebGoToWeiXin(OnWebGoToWeiXin listener) {
        onWebGoToWeiXin = listener;
        return this;
    }

    public RequestHtmlData setOnWebGoToDouYin(OnWebGoToDouYin listener) {
        onWebGoToDouYin = listener;
        return this;
    }

    public RequestHtmlData setOnWebScan(OnWebScan listener) {
        onWebScan = listener;
        return this;
    }

    public interface OnGetWebTitle {
        void setTitle(String title);
    }

    public interface OnWebGoBack {
        void goBack();
    }

    public interface OnWebFinish {
        void onWebFinish();
    }

    public interface OnWebViewRefresh {
        void refreshToken();
    }

    public interface OnWebViewRefreshHG {
        void refreshHGToken();
    }

    public interface OnWebCallPhone {
        void onWebCallPhone(String phone);
    }

    public interface OnWebGoToWeiXin {
        void webGotoWx();
    }

    public interface OnWebGoToDouYin {
        void webGotoDy(String uri);
    }

    public interface OnWebScan {
        void onWebScan();
    }
}
