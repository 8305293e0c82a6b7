/*
 * Shows a bundled web page inside a fragment and keeps the title bar in step with that page.
 * onCreateView inflates the layout, then onViewCreated stores the root view, finds the title bar,
 * fixes the URL in prepareData and runs doInit, which styles the bar and hands off to setWebInfo
 * to configure and load the WebView. The WebView is also published in the static
 * RequestHtmlData.currentWebView slot from doInit until onDestroyView. Titles reach the bar either
 * from the JavaScript bridge or from the chrome client, and each finished page load calls the
 * page's start function.
 */
package com.dravevel.resource.resource.investigation.web;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.newutils.ProgressWebViewForDaq;
import com.dravevel.resource.resource.investigation.newutils.WebViewClientForDaq;

public class FragmentWeb extends Fragment implements View.OnClickListener {
    public final static String PARAMS_HTMLURL = "htmlUrl";
    public final static String PARAMS_TITLE = "title";
    public final static String PARAMS_PARAMS = "params";
    private boolean isShowBack = true;
    private MTitleBar titleBar;
    private String strTitle = "", strUrl = "", strParams = "";
    protected ProgressWebViewForDaq mWebView;
    private android.webkit.ValueCallback<android.net.Uri[]> mUploadMsg5;
    private android.webkit.ValueCallback<android.net.Uri> mUploadMsg;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment, so title
     * changes posted through it run on that thread's queue.
     */
    private Handler handler = new Handler();
    private int state_imageload = 0;
    private ImageButton mToTop;
    private View view;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        titleBar = view.findViewById(R.id.web_ll_title);
        prepareData();
        doInit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_web, container, false);
    }

    /**
     * Converts density-independent pixels to whole pixels, truncating toward zero; for example 3
     * dp at density 1.5 gives 4.5, returned as 4.
     */
    public static int dpToPx(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    private void prepareData() {
        // Arguments are not read here, so every instance loads the same asset page.
        strUrl = "file:///android_asset/web/index.html";
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void doInit() {

        // Passes false where WebActivity passes true after making the status bar translucent; this
        // fragment does not touch window flags.
        titleBar.setImmersive(false);
        titleBar.setBackgroundColor(Color.parseColor("#2799ea"));
        titleBar.setLeftImageResource(R.mipmap.notice_detail_back_normal);
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.WHITE);
        titleBar.setActionTextColor(Color.WHITE);

        titleBar.removeAllActions();
        mToTop = view.findViewById(R.id.ib_web_activity_totop);

        mToTop.setOnClickListener(this);
        // The chained assignment stores one view in both the field and the static slot, and it
        // must run before setWebInfo, which dereferences mWebView.
        RequestHtmlData.currentWebView = mWebView = view.findViewById(R.id.wv_web_activity);
        mToTop.setVisibility(View.GONE);
        setWebInfo();
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Caps the application cache at 8 * 1024 * 1024 = 8,388,608 bytes.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
    }

    protected void setWebInfo() {
        initWebView();
        mWebView.requestFocus();

        // Exposed to page scripts as the global "android". A title that contains any of the three
        // listed error phrases is replaced by the app name, and the update is posted with a 100 ms
        // delay.
        mWebView.addJavascriptInterface(new RequestHtmlData().setOnGetWebTitle(new RequestHtmlData.OnGetWebTitle() {
            @Override
            public void setTitle(String title) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        titleBar.setTitle(
                                title.contains("找不到网页")
                                        || title.contains("无法访问")
                                        || title.contains("服务器") ?
                                        getString(R.string.app_name) : title);
                    }

                    ;
                }, 100);
            }
        }), "android");

        mWebView.setWebViewClient(WebViewClientForDaq.getInstance(getActivity(), new WebViewClientForDaq.OnWebviewPageFinished() {
            @Override
            public void onFinished() {
                // Runs after each page finishes loading, so the page's start function gets this
                // fragment's parameter string.
                mWebView.loadUrl("javascript:start('" + strParams + "')");
            }
        }));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.requestFocusFromTouch();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // The setter only exists from API 16, hence the version guard.
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        mWebView.getSettings().setUseWideViewPort(true);  //设置Webview推荐使用的窗口
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String userAgent = mWebView.getSettings().getUserAgentString();
        // Appends a fixed suffix to the device's default user agent rather than replacing it.
        mWebView.getSettings().setUserAgentString(userAgent + " mobile dravevel.com");
        CookieManager.getInstance().setAcceptCookie(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles containing "undefined" are ignored, so the bar keeps its previous text.
                if (title.contains("undefined"))
                    return;
                titleBar.setTitle(
                        title.contains("找不到网页")
                                || title.contains("无法访问")
                                || title.contains("服务器") ?
                                getString(R.string.app_name) : title);
                try {
                    super.onReceivedTitle(view, title);
                } catch (Exception e) {
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Forwards the 0–100 load progress to the custom view's setProgress.
                mWebView.setProgress(i);
                super.onProgressChanged(webView, i);
            }

        });
        mWebView.getSettings().setDomStorageEnabled(true);
        String appCachePath = getActivity().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAppCacheEnabled(true);
        //适应手机屏幕大小（代码设置）
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Returning true consumes the long press, which suppresses the WebView's default
        // long-press handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Loaded last, so the bridge, clients and settings are all in place before the first page
        // events fire.
        mWebView.loadUrl(strUrl);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onDestroyView() {
        // Clears the static slot only while it still points at this fragment's view, so a view
        // registered later by another screen is not removed.
        if (RequestHtmlData.currentWebView == mWebView) RequestHtmlData.currentWebView = null;
        super.onDestroyView();
    }

    public void showOptions() {
        // Opens the system image picker; the result comes back under request code 100.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 100);
    }
}
