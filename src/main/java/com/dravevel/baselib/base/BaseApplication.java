package com.dravevel.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * The application base: keeps the settings the modules read, tracks the activities through
 * AppManager and runs the hooks a subclass overrides, in this order, on create.
 */
public class BaseApplication extends Application {

    public static Context context;
    /** Route of the login screen. */
    public static String loginPath;
    public static String baseUrl;
    public static String electronicUrl;
    public static String siteCode;
    public static String APP_ID;
    public static String APP_URL;
    public static String API_KEY;
    public static String SECRET_KEY;
    public static String APP_AREA;
    public static String QQ_APPID;
    public static String WX_APPID;
    public static String WX_APP_SECRET;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(AppManager.Companion.getInstance());
        initTitleBar();
        initRetrofit();
        initTimber();
        initARouter();
        initOther();
    }

    protected void initTitleBar() {
    }

    protected void initRetrofit() {
    }

    protected void initTimber() {
    }

    protected void initARouter() {
    }

    protected void initOther() {
    }
}
