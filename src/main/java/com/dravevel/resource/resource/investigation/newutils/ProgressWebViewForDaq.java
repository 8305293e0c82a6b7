/*
 * A WebView that lays its own loading overlay (a progress bar and an image inflated from one
 * layout) over itself and drives it from setProgress. Each constructor builds the same hidden
 * overlay plus a Handler and Runnable pair. Calls below 100 make the overlay visible and update
 * the bar. A call with 100 fills the bar and posts the Runnable 200 ms later. The Runnable hides
 * the overlay and sets isLoading, after which setProgress returns at once until setLoading(false)
 * clears the flag.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravevel.resource.resource.investigation.R;

public class ProgressWebViewForDaq extends WebView {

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

    /**
     * Inflated overlay holding the progress bar and image. It is hidden at construction and again
     * by the runnable.
     */
    private View mView;

    private WebView webView;

    /**
     * When true, setProgress ignores every call. The constructors clear it, the runnable sets it
     * once a page has completed, and setLoading lets callers reset it before the next load.
     */
    private boolean isLoading = false;

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * All four constructors repeat the same setup, so any change to the overlay must be made in
     * each of them.
     */
    public ProgressWebViewForDaq(Context context) {
        super(context);
        // Posted 200 ms after progress reaches 100. It hides the overlay and locks out further
        // setProgress calls.
        runnable = new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(GONE);
                isLoading = true;
            }
        };

        // Inflated with no parent, so the layout params are set by hand a few lines below before
        // the view is added.
        mView = LayoutInflater.from(context).inflate(R.layout.load_for_web, null);
        progressBar = mView.findViewById(R.id.webprogress);
        ImageView iv = mView.findViewById(R.id.image_view);

        // Loads the drawable into the overlay's image with every disk cache strategy, with the
        // request tied to this view through Glide.
        Glide.with(ProgressWebViewForDaq.this).load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

        // The overlay is full width and 80 pixels taller than the screen; on a 1920-pixel-high
        // display it is 2000 pixels high.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels + 80));
        mView.setVisibility(GONE);
        // WebView is a ViewGroup, so the overlay is added as a child of this view and drawn over
        // the page.
        this.addView(mView);
        // A no-argument Handler binds to the Looper of the constructing thread, which is normally
        // the main thread for views, so the runnable runs where view changes are allowed.
        handler = new Handler();

        webView = this;
        isLoading = false;
    }

    public ProgressWebViewForDaq(Context context, AttributeSet attrs) {
        super(context, attrs);
        runnable = new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(GONE);
                isLoading = true;
            }
        };

        mView = LayoutInflater.from(context).inflate(R.layout.load_for_web, null);
        progressBar = mView.findViewById(R.id.webprogress);
        ImageView iv = mView.findViewById(R.id.image_view);

        Glide.with(ProgressWebViewForDaq.this).load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels + 80));
        mView.setVisibility(GONE);
        this.addView(mView);
        handler = new Handler();

        webView = this;
        isLoading = false;
    }

    /**
     * This four-argument WebView constructor exists only from API 21.
     */
    @TargetApi(21)
    public ProgressWebViewForDaq(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        runnable = new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(GONE);
                isLoading = true;
            }
        };

        mView = LayoutInflater.from(context).inflate(R.layout.load_for_web, null);
        progressBar = mView.findViewById(R.id.webprogress);
        ImageView iv = mView.findViewById(R.id.image_view);

        Glide.with(ProgressWebViewForDaq.this).load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels + 80));
        mView.setVisibility(GONE);
        this.addView(mView);
        handler = new Handler();

        webView = this;
        isLoading = false;
    }


    public ProgressWebViewForDaq(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        runnable = new Runnable() {
            @Override
            public void run() {
                mView.setVisibility(GONE);
                isLoading = true;
            }
        };

        mView = LayoutInflater.from(context).inflate(R.layout.load_for_web, null);
        progressBar = mView.findViewById(R.id.webprogress);
        ImageView iv = mView.findViewById(R.id.image_view);

        Glide.with(ProgressWebViewForDaq.this).load(R.drawable.load_web).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels + 80));
        mView.setVisibility(GONE);
        this.addView(mView);
        handler = new Handler();

        webView = this;
        isLoading = false;
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {
                //加载完毕进度条消失
                progressBar.setProgress(100);
                handler.postDelayed(runnable, 200);
            } else {//更新进度
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(GONE);
            }
            if (newProgress < 5) {
                newProgress = 5;
            }
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Example: calls of 0, 40 and 100 show the overlay and set the bar to 5, then 40, then 100.
     * The hide runs 200 ms after the last call.
     */
    public void setProgress(int newProgress) {
        if (isLoading)
            return;
        if (newProgress == 100) {
            //加载完毕进度条消失
            progressBar.setProgress(100);
            // The delay keeps the full bar on screen briefly before the overlay goes away.
            handler.postDelayed(runnable, 200);
        } else {//更新进度
            if (mView.getVisibility() == GONE)
                mView.setVisibility(VISIBLE);
        }
        // Values below 5 are raised to 5, so a page at 0 still shows a sliver of progress.
        if (newProgress < 5) {
            newProgress = 5;
        }
        progressBar.setProgress(newProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests a redraw on every measure pass, so the overlay child is repainted whenever the
        // view is re-measured.
        this.invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
