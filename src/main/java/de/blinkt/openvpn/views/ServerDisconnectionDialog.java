/*
 * Implements the dialog shown while the VPN disconnects: a yellow-tinted spinner, an optional
 * native ad, and automatic dismissal after four seconds. onViewCreated starts both the ad load and
 * the countdown. When the countdown ends it sets shouldDismiss and closes the dialog if it is
 * visible; otherwise onResume closes it later. The ad path matches the connection dialog: a posted
 * loadAd, a callback that stores adResponseId, then showTapSellAd. onDestroy passes that id to
 * destroyAd.
 */
package de.blinkt.openvpn.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mitavio.ads.AdSettings;
import com.mitavio.ads.TapSellAdHelper;
import com.secure.cryptovpn.R;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class ServerDisconnectionDialog extends DialogFragment {
    private static final String TAG = "ServerDisconDialog";
    ImageView imgBgConnectionButton;
    String adResponseId;
    /**
     * Becomes true once the countdown finishes and is never reset, so any later onResume while
     * visible closes the dialog.
     */
    boolean shouldDismiss = false;

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.disconnecting_anim_layout, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpinKitView spinKitView = view.findViewById(R.id.av_connection);
        spinKitView.setVisibility(View.VISIBLE);
        imgBgConnectionButton = view.findViewById(R.id.img_bg_btn_connection);
        ImageViewCompat.setImageTintList(imgBgConnectionButton, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.Yellow)));
        spinKitView.setColor(ContextCompat.getColor(view.getContext(), R.color.Yellow));
        showNativeAd();
        startDismissCountdown();
    }


    void startDismissCountdown() {
        // Total 4000 ms with a 1000 ms tick. onTick does nothing, so only onFinish matters, about
        // four seconds after start.
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "should finish...");
                // The flag is set before the visibility check, so a dialog that was not visible at
                // the end of the countdown still closes on its next resume.
                shouldDismiss = true;
                if (!isVisible() || isRemoving()) {
                    return;
                }
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        // Checked before super.onResume, and only while visible and not already being removed.
        if (shouldDismiss && isVisible() && !isRemoving()) {
            dismissAllowingStateLoss();
        }
        super.onResume();
    }

    private void showNativeAd() {
        if (getView() == null || getActivity() == null) {
            return;
        }
        Context context = getActivity();
        View view = getView();
        // Posting defers loadAd to a later pass of the view's message queue rather than running it
        // inside onViewCreated.
        view.post(() -> loadAd(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity() != null) {
            // Passes the stored response id, which is still null if no ad ever arrived.
            new TapSellAdHelper().destroyAd(getActivity(), adResponseId);
        }
    }

    private void loadAd(View view) {
        if (AdSettings.getInstance().isAdsEnabled()) {
            boolean nativeAdEnabled = AdSettings.getInstance().isNativeAdEnabled();
            if (nativeAdEnabled) {
                // With native ads enabled, adContainer stays hidden until showTapSellAd reveals
                // it; otherwise bottom_ad_container is hidden.
                view.findViewById(R.id.adContainer).setVisibility(View.GONE);
                final TapSellAdHelper nativeAdLoader = new TapSellAdHelper();
                nativeAdLoader.loadNativeVideoAd(getActivity(), new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        // Responses without a model or without a response id are dropped, so
                        // adResponseId only ever holds a non-null id.
                        if (tapsellPlusAdModel == null) {
                            return;
                        }
                        if (tapsellPlusAdModel.getResponseId() == null) {
                            return;
                        }
                        adResponseId = tapsellPlusAdModel.getResponseId();
                        showTapSellAd(adResponseId);
                    }

                    @Override
                    public void error(String s) {
                        super.error(s);
                    }

                });
            } else {
                view.findViewById(R.id.bottom_ad_container).setVisibility(View.GONE);
            }
        }
    }

    private void showTapSellAd(String adResponseId) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        ViewGroup parentView = rootView.findViewById(R.id.adContainer);

        // The holder binds the ad to adContainer using the tap_sell_native_banner layout; the
        // container becomes visible only when a non-null id is present.
        AdHolder adHolder = TapsellPlus.createAdHolder(getActivity(), parentView, R.layout.tap_sell_native_banner);

        if (adResponseId == null) {
            return;
        }

        parentView.setVisibility(View.VISIBLE);
        TapsellPlus.showNativeAd(getActivity(), adResponseId, adHolder, new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel);
            }

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
            }
        });
    }

}
