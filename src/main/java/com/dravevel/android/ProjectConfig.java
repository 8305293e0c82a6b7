package com.dravevel.android;

/** The project's sign-in keys for QQ and WeChat; set them for a real build. */
public final class ProjectConfig {
    public static final String QQ_APPID = "YOUR_QQ_APPID";
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
}
