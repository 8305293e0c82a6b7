/*
 * A Tencent X5 WebView that carries the same overlay as the system-WebView variant but also shows
 * a ProgressLoading indicator. The indicator is created for whichever activity AppManager reports
 * as current when the view is built. setProgress calls below 100 show that indicator. A call with
 * 100 posts a runnable 200 ms later, which hides the overlay and the indicator and sets isLoading,
 * so later calls are ignored until setLoading(false).
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravevel.baselib.base.AppManager;
import com.dravevel.baselib.widgets.ProgressLoading;
import com.dravevel.resource.resource.investigation.R;
import com.tencent.smtt.sdk.WebView;

public class ProgressWebViewForX5 extends WebView {

    /**
     * 进度条布局
     */
    private WebViewProgressBarForDaq progressBar;
    /**
     * 控制是否显示
     */
    private Handler handler;
    /**
     * 控制是否显示
     */
    private Runnable runnable;

    private View mView;

    private WebView webView;

    private boolean isLoading = false;

    /**
     * Public, so callers can show or hide the indicator themselves. It belongs to the activity
     * that was current at construction time, not necessarily the one in the passed Context.
     */
    public ProgressLoading loading;

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * This is the only constructor, so the view can be created only with an AttributeSet, as
     * during layout inflation.
     */
    public ProgressWebViewForX5(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = ProgressLoading.Companion.create(AppManager.Companion.getInstance().currentActivity());
        runnable = new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(GONE);
                // Hides the indicator together with the overlay, so both disappear on the same
                // delayed step.
                loading.hideLoading();
                isLoading = true;
            }
        };

        mView = LayoutInflater.from(context).inflate(R.layout.load_for_web, null);
        progressBar = mView.findViewById(R.id.webprogress);
        ImageView iv = mView.findViewById(R.id.image_view);

        Glide.with(ProgressWebViewForX5.this).load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

        // Full width and 80 pixels taller than the screen, as in the system-WebView variant.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels + 80));
        mView.setVisibility(GONE);
        this.addView(mView);
        handler = new Handler();

        webView = this;
        isLoading = false;
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {

            if (newProgress == 100) {
                //加载完毕进度条消失
                progressBar.setProgress(100);
                handler.postDelayed(runnable, 200);
            } else {//更新进度
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
            }
            if (newProgress < 5) {
                newProgress = 5;
            }
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * While isLoading is false, each call below 100 reaches the branch that calls showLoading. A
     * call with 100 schedules the hide after 200 ms.
     */
    public void setProgress(int newProgress) {
        if (isLoading)
            return;
        if (newProgress == 100) {
            //加载完毕进度条消失
            progressBar.setProgress(100);
            handler.postDelayed(runnable, 200);
        } else {//更新进度
            if (mView.getVisibility() == GONE) {
                mView.setVisibility(GONE);
                loading.showLoading();
            }
        }
        // Values below 5 are raised to 5 before they reach the bar.
        if (newProgress < 5) {
            newProgress = 5;
        }
        progressBar.setProgress(newProgress);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests a redraw on each measure pass so the overlay is repainted.
        this.invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
