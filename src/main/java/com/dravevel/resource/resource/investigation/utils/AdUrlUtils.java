package com.dravevel.resource.resource.investigation.utils;

import android.content.Context;
import android.net.Uri;

import com.dravevel.resource.resource.investigation.R;

/** Whether a page asks for an ad: a URL whose host is, or lies under, a host of R.array.ad_hosts. */
public class AdUrlUtils {

    public static boolean hasAd(Context context, String url) {
        if (context == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String adHost : context.getResources().getStringArray(R.array.ad_hosts)) {
            if (host.equals(adHost) || host.endsWith("." + adHost)) {
                return true;
            }
        }
        return false;
    }
}
