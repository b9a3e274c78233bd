/*
 * A RelativeLayout that hosts one banner and reports whether it is on screen. Every constructor
 * adds a 10-pixel transparent spacer pinned to the top, so the spacer becomes child 0. The view
 * counts as a placeholder until an addView call finds an AdView at index 0, which happens once a
 * container clears its children and adds the ad, as GoogleBannerAd.displayAdView does. isVisible
 * treats placeholders and always-in-view configurations as visible, and otherwise compares the
 * view's position with the real display size.
 */
package com.lanbeto.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lanbeto.ads.mediation.MitavioAdConfig;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

public class BannerView extends RelativeLayout {
    private boolean isPlaceholder = true;
    /**
     * Starts true; each call to updateOnScreenState overwrites it with the latest result.
     */
    private AtomicBoolean onScreen = new AtomicBoolean(true);

    public BannerView(Context context) {
        super(context);
        addTopSpacer(context);
    }

    private void addTopSpacer(Context context) {
        View view = new View(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 10);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.setVisibility(VISIBLE);
        view.setLayoutParams(lp);
        view.setBackgroundColor(Color.TRANSPARENT);
        addView(view);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTopSpacer(context);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTopSpacer(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addTopSpacer(context);
        // Elevation and translation Z of 1 are applied only by this four-argument constructor,
        // which needs API 21.
        setElevation(1);
        setTranslationZ(1);
    }

    public void destroy() {
    }

    private boolean updateOnScreenState() {
        Rect scrollBounds = new Rect();
        int[] displacements = new int[2];
        // Only the top-left corner of the visible rectangle feeds the decision below.
        getGlobalVisibleRect(scrollBounds);

        int top = scrollBounds.top;
        int left = scrollBounds.left;
        getLocationInWindow(displacements);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the bounds are the full physical display in
        // pixels; this needs the lifecycle listener to hold a last activity.
        LanbetoLifeCycleListener.getInstance().getLastActivity().getWindow().getWindowManager()
                .getDefaultDisplay().getRealMetrics(dm);
        int absoluteHeight = dm.heightPixels;
        int absoluteWidth = dm.widthPixels;

        AtomicBoolean atomicBoolean = new AtomicBoolean(onScreen.get());


        // Example on a 1080 by 2340 display: a corner at (0, 1500) is on screen, (0, 0) is off
        // screen, and (0, 2500) is off screen because top exceeds the height.
        if (left == 0 && top == 0) {
            onScreen.set(false);
        } else if (left >= 0 && left <= absoluteWidth) {
            if (top >= 0 && top <= absoluteHeight) {
                onScreen.set(true);

            } else {
                onScreen.set(false);
            }
        } else {
            onScreen.set(false);
        }
        return onScreen.get();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Checks child 0, not the child just added; the spacer occupies index 0 from construction,
        // so this only succeeds after the children are removed and the AdView is added first. Once
        // cleared, the flag never becomes true again.
        if (getChildAt(0) instanceof AdView) {
            isPlaceholder = false;

        }
    }

    public boolean isVisible() {
        // A placeholder reports visible without measuring its position.
        if (this.isPlaceholder) return true;
        MitavioAdConfig mitavioAdConfig = MitavioMediationAdapter.getMitavioAdConfig();
        if (mitavioAdConfig != null && mitavioAdConfig.IsAlwaysInView()) {
            return true;
        } else {
            return updateOnScreenState();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }

    public void setBannerPlacementAttachment(BannerPlacementAttachment bannerPlacementAttachement) {
    }
}
