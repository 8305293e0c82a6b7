/*
 * Full-screen activity that loads the web page named in its intent and lets that page drive native
 * actions through a JavaScript bridge. onCreate registers with EventBus, then prepareData reads
 * the extras, doInit sets up the status bar and title bar, and setWebInfo configures the WebView,
 * installs the bridge and clients, and loads the URL. Through the bridge the page can go back or
 * close, refresh tokens, dial a number, open other apps by package or URI, and start a QR scan.
 * The WebView is published in the static RequestHtmlData.currentWebView until onDestroy, and
 * EventBus refresh events turn the pull-to-refresh frame on or off.
 */
package com.dravevel.resource.resource.investigation.web;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.dravevel.baselib.base.AppManager;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.newutils.ProgressWebViewForDaq;
import com.dravevel.resource.resource.investigation.newutils.WebViewClientForDaq;
import com.dravevel.resource.resource.investigation.base.BaseActivityWeb;
import com.dravevel.resource.resource.investigation.bean.RefreshEvent;
import com.dravevel.resource.resource.investigation.scan.CustomCaptureActivity;
import com.dravevel.resource.resource.investigation.utils.BindDevice;
import com.dravevel.resource.resource.investigation.webview.PtrClassicFrameLayout;
import com.google.zxing.integration.android.IntentIntegrator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class WebActivity extends BaseActivityWeb implements View.OnClickListener {
    /**
     * Intent extra keys; prepareData reads the title, URL and parameter extras.
     */
    public final static String PARAMS_HTMLURL = "htmlUrl";
    public final static String PARAMS_TITLE = "title";
    public final static String PARAMS_PARAMS = "params";
    public final static String PARAMS_SHARE = "share";
    private MTitleBar titleBar;
    private String strTitle = "", strUrl = "", strParams = "";
    protected ProgressWebViewForDaq mWebView;
    /**
     * Set by the first token refresh request from the page. Once it is set, every later request is
     * ignored for the life of this activity.
     */
    boolean isrefresh = false;
    private boolean isShowBack = true;
    private ValueCallback<Uri[]> mUploadMsg5;
    private ValueCallback<Uri> mUploadMsg;
    private Handler handler = new Handler();
    /**
     * Chooses which upload callback onActivityResult feeds: 0 selects the single-Uri callback and
     * 1 selects the Uri-array callback.
     */
    private int state_imageload = 0;
    private ImageButton mToTop;
    private PtrClassicFrameLayout mPtrFrame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_new);

        titleBar = findViewById(R.id.web_ll_title);

        // Registration pairs with the unregister in onDestroy, and it is what lets onRefreshEvent
        // receive RefreshEvent posts.
        EventBus.getDefault().register(this);
        // Looked up before doInit; onRefreshEvent still checks it for null before use.
        mPtrFrame = findViewById(R.id.rotate_header_web_view_frame);
        prepareData();
        doInit();
    }

    /**
     * Converts dp to whole pixels, truncating toward zero; for example 10 dp at density 2.75 gives
     * 27.5, returned as 27.
     */
    public static int dpToPx(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    private void prepareData() {
        Intent intent = getIntent();
        strTitle = intent.getStringExtra(PARAMS_TITLE);
        strUrl = intent.getStringExtra(PARAMS_HTMLURL);
        strParams = intent.getStringExtra(PARAMS_PARAMS);
        if (strUrl != null && strUrl.endsWith(".html"))
            strUrl = "file:///android_asset/web/" + strUrl;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void doInit() {

        // True only on API 19 and 20, which use the older translucent-status flag.
        boolean hasKitKat = hasKitKat() && !hasLollipop();

        // 透明状态栏
        if (hasKitKat) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (hasLollipop()) {
            Window window = getWindow();
            // On API 21 and later, the translucent flags are cleared in favour of
            // layout-fullscreen plus a transparent status bar colour, so content still draws
            // beneath the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

            // Reuses the flag so the title bar is treated as immersive on both paths; below API 19
            // it stays false.
            hasKitKat = true;
        }
        titleBar.setImmersive(hasKitKat);
        titleBar.setBackgroundColor(Color.parseColor("#2799ea"));
        titleBar.setLeftImageResource(R.mipmap.notice_detail_back_normal);
        titleBar.setLeftTextColor(Color.WHITE);
        // The back arrow closes the activity outright; it does not step back through web history.
        titleBar.setLeftClickListener(view -> finish());
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.WHITE);
        titleBar.setActionTextColor(Color.WHITE);
        // strUrl must be non-null here, so the intent needs the URL extra. Only pages whose URL
        // contains "city.html" get the action button.
        if (strUrl.contains("city.html")) {
            titleBar.addAction(new MTitleBar.TextAction("成都", R.mipmap.citysearch) {
                @Override
                public void performAction(View view) {
                    // Hands the tap to the page's own getcityP function.
                    mWebView.loadUrl("javascript:getcityP()");
                }
            });
        } else
            titleBar.removeAllActions();
        mToTop = findViewById(R.id.ib_web_activity_totop);

        mToTop.setOnClickListener(this);
        RequestHtmlData.currentWebView = mWebView = findViewById(R.id.wv_web_activity);
        mToTop.setVisibility(View.GONE);
        setWebInfo();
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
    }

    protected void setWebInfo() {
        initWebView();
        mWebView.requestFocus();

        // Each setter returns the same bridge object, so every callback below is registered on one
        // object, exposed as the global "android". Title handling matches the chrome client's
        // rule, with a 100 ms delay.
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
        }).setOnWebGoBack(new RequestHtmlData.OnWebGoBack() {
            @Override
            public void goBack() {
                // Posted to the handler so WebView history is read and changed on the handler's
                // thread. With no history left, the activity closes.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView.canGoBack()) mWebView.goBack();
                        else {
                            finish();
                        }
                    }
                });
            }
        }).setOnWebFinish(new RequestHtmlData.OnWebFinish() {
            @Override
            public void onWebFinish() {
                finish();
            }
        }).setOnWebViewRefresh(new RequestHtmlData.OnWebViewRefresh() {
            @Override
            public void refreshToken() {
                // Only the first call proceeds. The token from RequestHtmlData.getH5Token(0) is
                // pushed to the page's setToken after 100 ms, and an empty or null token sends
                // nothing.
                if (!isrefresh) {
                    isrefresh = true;
                    String token = RequestHtmlData.getH5Token(0);
                    if (!TextUtils.isEmpty(token))
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:setToken('" + token + "')");
                            }
                        }, 100);
                }
            }
        }).setOnWebViewRefreshHG(new RequestHtmlData.OnWebViewRefreshHG() {
            @Override
            public void refreshHGToken() {
                // Delegates to the BindDevice singleton; this activity does nothing else with the
                // result.
                BindDevice.INSTANCE.refreshToken();
            }
        }).setOnWebViewCallPhone(new RequestHtmlData.OnWebCallPhone() {
            @Override
            public void onWebCallPhone(final String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phone));
                startActivity(dialIntent);
            }
        }).setOnWebGoToWeiXin(new RequestHtmlData.OnWebGoToWeiXin() {
            @Override
            public void webGotoWx() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed, and copying a null Intent throws, so that case ends in
                            // the catch and shows the install prompt.
                            Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                            startActivity(intent);
                        } catch (Exception ex) {
                            Toast.makeText(WebActivity.this, "请先安装微信APP", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).setOnWebGoToDouYin(new RequestHtmlData.OnWebGoToDouYin() {
            @Override
            public void webGotoDy(final String uri) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Opens the URI with whatever app handles its scheme. If nothing can
                            // start it, the catch picks a prompt by URI prefix, and any prefix not
                            // listed shows nothing.
                            Uri webUri = Uri.parse(uri);
                            Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
                            startActivity(intent);
                        } catch (Exception ex) {
                            if (uri.startsWith("sinaweibo://"))
                                Toast.makeText(WebActivity.this, "请先安装新浪微博APP", Toast.LENGTH_SHORT).show();
                            else if (uri.startsWith("snssdk1128://"))
                                Toast.makeText(WebActivity.this, "请先安装抖音APP", Toast.LENGTH_SHORT).show();
                            else if (uri.startsWith("kwai://"))
                                Toast.makeText(WebActivity.this, "请先安装快手APP", Toast.LENGTH_SHORT).show();
                            else if (uri.startsWith("snssdk143://"))
                                Toast.makeText(WebActivity.this, "请先安装今日头条APP", Toast.LENGTH_SHORT).show();
                            else if (uri.startsWith("cover://cn.thecover.www/"))
                                Toast.makeText(WebActivity.this, "请先安装封面新闻APP", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).setOnWebScan(new RequestHtmlData.OnWebScan() {
            @Override
            public void onWebScan() {
                Timber.e("扫码激活");
                // Configures the ZXing scanner for QR codes only, using camera 0 and the custom
                // capture screen, with a beep on success and no saved barcode image.
                IntentIntegrator integrator = new IntentIntegrator(WebActivity.this);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                integrator.setPrompt("请对准二维码");// 底部的提示文字
                integrator.setCameraId(0);// 前置或者后置摄像头
                integrator.setBeepEnabled(true);// 扫描成功的「哔哔」声
                integrator.setBarcodeImageEnabled(false);
                integrator.initiateScan();
            }
        }), "android");

        mWebView.setWebViewClient(WebViewClientForDaq.getInstance(this, new WebViewClientForDaq.OnWebviewPageFinished() {
            @Override
            public void onFinished() {
                // 转义后放入 JS 单引号字符串，防止参数破坏脚本
                String params = (strParams == null ? "" : strParams).replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                mWebView.loadUrl("javascript:start('" + params + "')");
            }
        }));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.requestFocusFromTouch();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        mWebView.getSettings().setUseWideViewPort(true);  //设置Webview推荐使用的窗口
        // Asset pages prefixed in prepareData still load with general file access off.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(userAgent + " mobile dravevel.com");
        CookieManager.getInstance().setAcceptCookie(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles containing "undefined" are skipped. A title containing any of the three
                // error phrases shows the app name instead.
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
        // Application-context cache directory, which stays valid however long the WebView outlives
        // this call.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAppCacheEnabled(true);
        //适应手机屏幕大小（代码设置）
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Consuming the long press suppresses the WebView's default long-press handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Loaded only after the bridge, clients and settings are all in place.
        mWebView.loadUrl(strUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks web history first and falls through to the default handling only when
        // there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onDestroy() {
        // An exception skips the remaining steps of the block, but super.onDestroy still runs.
        try {
            mWebView.destroy();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            EventBus.getDefault().unregister(this);
            mWebView.clearMatches();
            // Clears the static slot only if it still points at this activity's view, so another
            // screen's WebView stays registered.
            if (RequestHtmlData.currentWebView == mWebView) RequestHtmlData.currentWebView = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Applies the right-side exit animation pair to this activity's close.
        overridePendingTransition(R.anim.exit_right_in, R.anim.exit_right_out);
        super.onBackPressed();
    }

    public void showOptions() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under request code 100 with data is handled. The picked Uri goes
        // to the single-Uri callback when state_imageload is 0, or as a one-element array when it
        // is 1, and nothing is delivered if the selected callback is null.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri mImageUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mImageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            cursor.getString(columnIndex);
            cursor.close();
            Uri[] results = new Uri[]{mImageUri};
            if (state_imageload == 0 && mUploadMsg != null)
                mUploadMsg.onReceiveValue(mImageUri);
            else if (state_imageload == 1 && mUploadMsg5 != null)
                mUploadMsg5.onReceiveValue(results);
        }
    }

    /**
     * Runs on the main thread. The pull-to-refresh frame follows the event's flag only while a
     * WebActivity is the app's current activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (mPtrFrame == null) return;
        if (AppManager.Companion.getInstance().currentActivity()
                instanceof WebActivity)
            mPtrFrame.setEnabled(event.isRefresh());
    }
}
