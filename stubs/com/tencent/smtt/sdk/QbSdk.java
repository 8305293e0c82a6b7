/*
 * Stand-in for Tencent's X5 web SDK (TBS), which no registry serves. This device has no X5 core,
 * so initialisation reports that it did not load and the system WebView serves the pages, as the
 * SDK itself falls back.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {

    private static boolean downloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean enable) {
        downloadWithoutWifi = enable;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
