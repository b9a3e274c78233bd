/*
 * Implements the dialog shown while a VPN connection is being made: a tinted spinner, the selected
 * server's flag and country name, a status line, and an optional native ad. In onViewCreated the
 * dialog registers itself with VpnStatus. Each state change then goes through updateState,
 * runOnUi, updateStatusIfVisible and statusUpdate, which rewrites the status text and dismisses
 * the dialog on a connected state or on the second user-triggered not-connected state. The ad path
 * runs from setUI through showNativeAd, a posted loadAd and the loader callback, which stores
 * adResponseId and calls showTapSellAd. onDestroy unregisters the listener and passes the stored
 * response id to destroyAd.
 */
package de.blinkt.openvpn.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mitavio.ads.AdSettings;
import com.mitavio.ads.TapSellAdHelper;
import com.mitavio.helper.Utils;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerLocationSet;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.Locale;

public class ServerConnectionDialog extends DialogFragment implements VpnStatus.StateListener {
    TextView tvVPNStatus, tvCountryName;
    ImageView imgBgConnectionButton, selectedCountry;
    /**
     * True until the first user-triggered LEVEL_NOTCONNECTED arrives; that first event only
     * updates the text, and later ones dismiss.
     */
    boolean isFirstTime = true;
    /**
     * Set only by the ad response callback. It stays null when no ad was loaded, and onDestroy
     * passes it to destroyAd either way.
     */
    String adResponseId;

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // intentionally does not call super
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout holds the views that onViewCreated and the ad code look up by id: status
        // text, spinner, flag, ad containers.
        return inflater.inflate(R.layout.connecting_anim_layout, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvVPNStatus = view.findViewById(R.id.tv_vpn_status);
        SpinKitView spinKitView = view.findViewById(R.id.av_connection);
        spinKitView.setVisibility(View.VISIBLE);
        imgBgConnectionButton = view.findViewById(R.id.img_bg_btn_connection);
        // The button background and the spinner share the GreenYellow colour, which marks the
        // connecting state; the disconnect dialog uses Yellow.
        ImageViewCompat.setImageTintList(imgBgConnectionButton, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.GreenYellow)));
        spinKitView.setColor(ContextCompat.getColor(view.getContext(), R.color.GreenYellow));
        // The listener is added here and removed in onDestroy.
        VpnStatus.addStateListener(this);

        selectedCountry = view.findViewById(R.id.img_selected_country);
        tvCountryName = view.findViewById(R.id.tv_selected_country);
        setUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must pair with the addStateListener call in onViewCreated so VpnStatus stops delivering
        // states to a destroyed fragment.
        VpnStatus.removeStateListener(this);
        if (getActivity() != null) {
            new TapSellAdHelper().destroyAd(getActivity(), adResponseId);
        }

    }

    private void loadAd(View view) {
        // With ads disabled, neither container is touched. With native ads enabled, adContainer
        // stays hidden until an ad arrives; otherwise bottom_ad_container is hidden.
        if (AdSettings.getInstance().isAdsEnabled()) {

            boolean nativeAdEnabled = AdSettings.getInstance().isNativeAdEnabled();

            if (nativeAdEnabled) {
                view.findViewById(R.id.adContainer).setVisibility(View.GONE);

                final TapSellAdHelper nativeAdLoader = new TapSellAdHelper();
                nativeAdLoader.loadNativeVideoAd(getActivity(), new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        // Responses without a model or without a response id are dropped, so
                        // adResponseId is only ever set to a non-null id.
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

    private void updateStatusIfVisible(ConnectionStatus connectionStatus) {
        // State events can arrive before the dialog is shown or while it is being removed; in
        // those cases the event is ignored instead of touching views.
        if (!isVisible() || isRemoving() || isDetached()) {
            return;
        }
        statusUpdate(connectionStatus);
    }


    private void setUI() {
        if (ServerConfig.getInstance() != null) {

            if (ServerConfig.isValid()) {
                ServerLocationSet serverInfo = ServerConfig.getInstance().getSelectedServerLocationSet();
                if (serverInfo != null) {

                    // The drawable name is built from the lowercased country code, for example
                    // "DE" becomes "flag_de". A result of -1 is treated as no such drawable.
                    int resId = Utils.getResId("flag_" + serverInfo.getCountryCode().toLowerCase(), de.blinkt.openvpn.R.drawable.class);

                    if (resId == -1) {
                        // Fallback order: the code "automatic" gets flag_automatic, and any other
                        // unmatched code gets the quickconnect drawable.
                        if (serverInfo.getCountryCode().equalsIgnoreCase("automatic")) {
                            resId = Utils.getResId("flag_automatic", de.blinkt.openvpn.R.drawable.class);
                        } else {
                            resId = Utils.getResId("quickconnect", de.blinkt.openvpn.R.drawable.class);
                        }
                    }
                    selectedCountry.setImageResource(resId);

                    // A Locale with an empty language and the country code yields the country name
                    // in the device language, for example "DE" shows "Germany" on an English
                    // device.
                    tvCountryName.setText(new Locale("", serverInfo.getCountryCode()).getDisplayCountry());
                }
            }
        }
        // Ad loading runs whether or not a valid server was found above.
        showNativeAd();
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

    private void showTapSellAd(String adResponseId) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        ViewGroup parentView = rootView.findViewById(R.id.adContainer);

        // The holder binds the ad to adContainer using the tap_sell_native_banner layout.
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


    private void statusUpdate(ConnectionStatus state) {
        try {

            String connectedStatus = null;
            // Only an English locale gets the raw enum name. For example, LEVEL_AUTH_FAILED shows
            // "STATUS: LEVEL_AUTH_FAILED" in English, while other languages fall through to the
            // "connecting" string.
            String language = Locale.getDefault().getLanguage();
            if (language.equals("en")) {
                connectedStatus = "STATUS: " + state.toString();
            }

            // Branch order matters: the user-triggered LEVEL_NOTCONNECTED case must be tested
            // before the plain LEVEL_NOTCONNECTED case, or it would never match.
            if (state == ConnectionStatus.LEVEL_CONNECTED) {

                tvVPNStatus.setText(R.string.connected_successfuly);

                if (!isVisible() || isRemoving()) {
                    return;
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();

            } else if (state == ConnectionStatus.LEVEL_NONETWORK) {
                tvVPNStatus.setText(R.string.no_internet_please_check);

            } else if (state == ConnectionStatus.LEVEL_NOTCONNECTED && Storage.getInstance().isUserTriggeredConnection()) {

                if (connectedStatus != null) {
                    tvVPNStatus.setText(connectedStatus);
                } else {
                    tvVPNStatus.setText(R.string.level_not_connected);
                }
                // The first not-connected event keeps the dialog open and clears isFirstTime; the
                // second one closes it, provided the dialog is still visible.
                if (!isFirstTime) {
                    if (!isVisible() || isRemoving()) {
                        return;
                    }
                    dismissAllowingStateLoss();
                } else {
                    isFirstTime = false;
                }

            } else if (state == ConnectionStatus.LEVEL_NOTCONNECTED) {
                tvVPNStatus.setText(R.string.not_connected_to_the_server);
            } else if (state == ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET) {
                tvVPNStatus.setText(R.string.connecting);
            } else if (connectedStatus != null) {
                tvVPNStatus.setText(connectedStatus);
            } else {
                tvVPNStatus.setText(R.string.connecting);
            }
        } catch (Exception exception) {
            // Any exception while updating the UI is reported to Crashlytics and swallowed, so a
            // bad state never crashes the listener.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

    }

    @Override
    public void updateState(String d, String logmessage, int localizedResId, ConnectionStatus level) {
        try {
            // View work is handed to Utils.runOnUi; a throwable raised while scheduling it is
            // printed and swallowed.
            Utils.runOnUi(() -> {
                updateStatusIfVisible(level);
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void setConnectedVPN(String uuid) {
    }
}
