/*
 * Binds the server-type cards and the selected-country card to the current server configuration,
 * and opens the server chooser sheet when one of them is tapped. enable() inflates and wires the
 * views, then updateUI() decides whether to load a config or just refresh the cards. fetchConfig()
 * is the single path to fresh data: depending on validity, network and whether the country is
 * allowed, it reads the server list from remote config, fetches it from the network, or uses what
 * is stored. It then either shows the sheet or redraws the cards. The sheet reports back through
 * onServerChange() and onCancel(), which refresh the cards and notify the listener.
 */
package com.mitavio.servers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.helper.ServerChangeListener;
import com.mitavio.helper.Utils;
import com.mitavio.vpn.client.ServerMode;
import com.mitavio.widget.ServerSelectionWidget;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.home.SelectServerSheet;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;
import de.blinkt.openvpn.model.apiresponse.ServerResponse;
import de.blinkt.openvpn.network.OnNetworkTaskCompleteCallback;
import de.blinkt.openvpn.network.ServerListFetcher;

import java.util.ArrayList;
import java.util.Locale;

import remoteconfig.RemoteConfigHelper;

/**
 * Drives the server-type cards and selected-country card inside a ServerSelectionWidget, and
 * reacts to server changes made in its server chooser (SelectServerSheet) through the
 * ServerChangeListener callbacks.
 */
public class ServerSelectionManager implements View.OnClickListener,
        ServerChangeListener {

    public static final String COUNTRY_CODE_QUICK_CONNECT = "QUICK CONNECT";
    public static final String COUNTRY_CODE_AUTOMATIC = "AUTOMATIC";
    CardView cvDefaultServerType, cvStreamingServerType, cvGameServerType;
    ImageView imgDefaultServerType, imgStreamingServerType, imgGameServerType;
    CardView cvSelectedCountry;
    TextView tvServerType, tvSelectedCountry;
    ImageView imgSelectedCountry;
    TextView tvDefaultServerType, tvStreamingServerType, tvGamingServerType;
    ServerSelectionWidget serverSelectionWidget;
    ChooseServerDialogListener listener;
    FragmentActivity mActivity;
    CountryLocator storage;
    SelectServerSheet chooseServerDialog;
    ServerConfig serverConfig;
    private Dialog errorDialog;

    /**
     * The CountryLocator and ServerConfig singletons are looked up once here and shared with the
     * sheet and other screens. No views exist until enable() runs.
     */
    public ServerSelectionManager(FragmentActivity activity,
                                  ServerSelectionWidget serverSelectionWidget,
                                  ChooseServerDialogListener listener) {
        this.mActivity = activity;
        this.serverSelectionWidget = serverSelectionWidget;
        storage = CountryLocator.getInstance();
        serverConfig = ServerConfig.getInstance();
        this.listener = listener;
    }

    /**
     * Every branch ends the same way: it shows SelectServerSheet for requestGroupName when
     * showServersList is true, otherwise it redraws the cards. The branches differ only in how
     * fresh data is loaded first. fromOnCreate=true forces a reload even when the stored config is
     * valid, so the first draw after enable() uses current data.
     */
    private void fetchConfig(String requestGroupName, boolean showServersList,
                             boolean fromOnCreate) {
        // A valid config and a user tap (fromOnCreate false) skip all loading and reuse the stored
        // list.
        if (ServerConfig.isValid() && !fromOnCreate) {
            if (mActivity == null) {
                return;
            }
            try {
                if (showServersList) {
                    chooseServerDialog = SelectServerSheet
                            .newInstance(mActivity, requestGroupName, this);
                    // The sheet is shown only while the activity is alive, its fragment manager is
                    // not destroyed and the same instance is not already added. Showing a fragment
                    // on a destroyed manager throws.
                    if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isDestroyed() && !chooseServerDialog.isAdded()) {
                        chooseServerDialog.show(
                                mActivity.getSupportFragmentManager(),
                                "server_dialog");
                    }
                } else {
                    updateSelectedServerUI();
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            // Without a network connection the code falls through to the offline branch further
            // down, which works only from stored data.
            if (Helper.isNetworkConnected(mActivity)) {
                String countryCode = CountryLocator.getInstance().getCountry();
                // Allowed countries take the list from remote config, after its fetch completes.
                // All other countries call ServerListFetcher directly.
                if (Helper.isCountryAllowed(countryCode)) {
                    try {
                        RemoteConfigHelper.getInstance().onFetchComplete(task -> {
                            Utils.log("Fetching remoteConfig");
                            FirebaseRemoteConfig remoteConfig = ConfigStore.getRemoteConfig();
                            final String newServerListKey = "kg_ryn_server_list_by_country";
                            Utils.log("NEW_SERVER_RC_KEY " + newServerListKey);
                            String newServerTagKey = "kanda_mrugam_vaal_v3";
                            String latestServerListVersion = remoteConfig
                                    .getString(newServerTagKey);
                            // The list is parsed and saved only when ServerConfig accepts the
                            // version string read from remote config. Otherwise the stored list is
                            // kept, but the sheet or the cards are still updated.
                            if (ServerConfig.getInstance().isLatestServer(latestServerListVersion)) {
                                ServerResponse serverResponse =
                                        new Gson().fromJson(ConfigStore.getRemoteConfig().getString(newServerListKey), ServerResponse.class);
                                Utils.saveRemoteConfigServerList(serverResponse, countryCode, true);
                            }
                            if (showServersList) {
                                chooseServerDialog = SelectServerSheet.newInstance(mActivity, requestGroupName, ServerSelectionManager.this);
                                if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isDestroyed() && !chooseServerDialog.isAdded()) {
                                    chooseServerDialog.show(mActivity.getSupportFragmentManager(), "server_dialog");
                                }
                            } else {
                                updateSelectedServerUI();
                            }
                        });
                    } catch (Exception exp) {
                        FirebaseCrashlytics.getInstance().recordException(exp);
                        exp.printStackTrace();
                    }
                } else {
                    new ServerListFetcher().fetch(null, countryCode, new OnNetworkTaskCompleteCallback() {
                        @Override
                        public void onTaskComplete(Object result) {
                            try {
                                // A result that is not a ServerListConfig, or that carries a
                                // non-null error, ends here without showing the sheet or redrawing
                                // the cards.
                                if (result instanceof ServerListConfig) {
                                    ServerListConfig serverListConfig = (ServerListConfig) result;
                                    if (serverListConfig.error == null) {
                                        // The version tag comes from a nested parameter path. Any
                                        // missing level throws a NullPointerException, which the
                                        // surrounding catch absorbs, so nothing is shown in that
                                        // case.
                                        if (ServerConfig.getInstance().isLatestServer(serverListConfig
                                                .getParameterGroups().getKandaMrugam().
                                                        getParameters().getServerTag()
                                                .getDefaultValue().getValue())) {
                                            Utils.saveConfig(serverListConfig, true, countryCode);
                                        }
                                        if (showServersList) {
                                            chooseServerDialog = SelectServerSheet.newInstance(mActivity, requestGroupName, ServerSelectionManager.this);
                                            if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isDestroyed() && !chooseServerDialog.isAdded()) {
                                                chooseServerDialog.show(mActivity.getSupportFragmentManager(), "server_dialog");
                                            }
                                        } else {
                                            updateSelectedServerUI();
                                        }
                                    }
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }

                        // On a fetch failure the sheet or the cards are still updated, using
                        // whatever list was stored before.
                        @Override
                        public void onTaskFailure(String error, boolean isRetry) {
                            try {
                                if (showServersList) {
                                    chooseServerDialog = SelectServerSheet.newInstance(mActivity, requestGroupName, ServerSelectionManager.this);
                                    if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isDestroyed() && !chooseServerDialog.isAdded()) {
                                        chooseServerDialog.show(mActivity.getSupportFragmentManager(), "server_dialog");
                                    }
                                } else {
                                    updateSelectedServerUI();
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }
                    }, true, null, false);
                }
            } else {
                // Offline branch: the same flow as the valid-config branch above, using only
                // stored data.
                if (mActivity == null) {
                    return;
                }
                try {
                    if (showServersList) {
                        chooseServerDialog = SelectServerSheet
                                .newInstance(mActivity, requestGroupName, this);
                        if (!mActivity.isFinishing() && !mActivity.getSupportFragmentManager().isDestroyed() && !chooseServerDialog.isAdded()) {
                            chooseServerDialog.show(
                                    mActivity.getSupportFragmentManager(),
                                    "server_dialog");
                        }
                    } else {
                        updateSelectedServerUI();
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns 70% of the screen width in pixels, for example 1080 px wide gives (int)(1080 * 0.7)
     * = 756. It returns 0 with no activity, and enable() then skips resizing the row.
     */
    private int getWidth() {
        if (mActivity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);
            return (int) (displayMetrics.widthPixels * 0.7);
        }

        return 0;
    }

    /**
     * Swaps the two theme colors between a card's background and its text and icon tint. Selected
     * uses a primary background with white text and icon; unselected is the reverse. The SRC_IN
     * filter recolors only the icon's opaque pixels.
     */
    private void setSelected(boolean flag, CardView cardView,
                             TextView textView, ImageView imageView) {
        if (flag) {
            cardView.setCardBackgroundColor(mActivity.getResources().getColor(
                    R.color.light_ui_primary));
            textView.setTextColor(mActivity.getResources().getColor(
                    R.color.White));
            imageView.setColorFilter(
                    ContextCompat.getColor(mActivity, R.color.White),
                    PorterDuff.Mode.SRC_IN);
        } else {
            cardView.setCardBackgroundColor(mActivity.getResources().getColor(
                    R.color.White));
            textView.setTextColor(mActivity.getResources().getColor(
                    R.color.light_ui_primary));
            imageView
                    .setColorFilter(
                            ContextCompat.getColor(mActivity,
                                    R.color.light_ui_primary),
                            PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Hides each type card whose list is null or empty. shouldDisableScreen ends true only when
     * all three lists are empty, because a non-empty gaming or streaming list resets it. For
     * example, empty general with non-empty streaming keeps the country card enabled.
     */
    private void setVisibilityForServerList() {
        if (serverConfig == null) {
            return;
        }
        ServerList usableServerLists = serverConfig.getFullServerList();
        ArrayList<ServerLocationSet> distinctGeneralServerList = usableServerLists
                .getGeneralServers();
        ArrayList<ServerLocationSet> distinctStreamingServerList = usableServerLists
                .getStreamingServers();
        ArrayList<ServerLocationSet> distinctGamingServerList = usableServerLists
                .getGamingServers();

        boolean shouldDisableScreen = false;
        if (distinctGeneralServerList == null
                || distinctGeneralServerList.isEmpty()) {
            // The card fields are null until enable() binds them, so every view access here is
            // guarded.
            if (cvDefaultServerType != null)
                cvDefaultServerType.setVisibility(View.GONE);
            shouldDisableScreen = true;
        } else {
            if (cvDefaultServerType != null)
                cvDefaultServerType.setVisibility(View.VISIBLE);
        }

        if (distinctGamingServerList == null
                || distinctGamingServerList.isEmpty()) {
            if (cvGameServerType != null)
                cvGameServerType.setVisibility(View.GONE);
        } else {
            if (cvGameServerType != null)
                cvGameServerType.setVisibility(View.VISIBLE);
            shouldDisableScreen = false;
        }

        if (distinctStreamingServerList == null
                || distinctStreamingServerList.isEmpty()) {
            if (cvStreamingServerType != null)
                cvStreamingServerType.setVisibility(View.GONE);
        } else {
            if (cvStreamingServerType != null)
                cvStreamingServerType.setVisibility(View.VISIBLE);
            shouldDisableScreen = false;
        }

        if (shouldDisableScreen) {
            if (cvSelectedCountry != null) {
                cvSelectedCountry.setEnabled(false);
            }
            if (tvServerType != null) {
                tvServerType.setVisibility(View.GONE);
            }
        } else {
            if (cvSelectedCountry != null) {
                cvSelectedCountry.setEnabled(true);
            }
            if (tvServerType != null) {
                tvServerType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only with a valid config. It relies on enable() having bound the views, because the
     * flag and country views below are used without null checks.
     */
    private void updateSelectedServerUI() {
        if (!ServerConfig.isValid()) {
            return;
        }
        setVisibilityForServerList();
        // The server type is compared as a raw string against "general", "streaming" and "gaming".
        // Exactly one card is highlighted when it matches one of them; otherwise none is.
        String serverType = serverConfig.getServerType();
        setSelected(serverType.equals("general"),
                cvDefaultServerType, tvDefaultServerType,
                imgDefaultServerType);
        setSelected(serverType.equals("streaming"),
                cvStreamingServerType, tvStreamingServerType,
                imgStreamingServerType);
        setSelected(serverType.equals("gaming"),
                cvGameServerType, tvGamingServerType, imgGameServerType);
        ServerLocationSet serverLocationSet = serverConfig
                .getSelectedServerLocationSet();
        if (serverLocationSet != null) {
            // The flag drawable name is built from the lower-cased country code, for example "US"
            // becomes "flag_us".
            String imgIcon = "flag_"
                    + serverLocationSet.getCountryCode().toLowerCase();
            imgSelectedCountry.setImageDrawable(Utils.getFlagDrawable(mActivity, imgIcon));
            // The country code becomes a Locale with no language, so getDisplayCountry gives a
            // localized name, for example "United States" on an English device.
            Locale loc = new Locale("", serverLocationSet.getCountryCode());
            tvSelectedCountry.setText(String.valueOf(loc.getDisplayCountry()));
        }
    }

    /**
     * There are three cases: no valid config means a forced load; no active VPN and no explicit
     * user choice means resetting to the default server and then reloading; otherwise the cards
     * just redraw. Passing true from onServerChange keeps the user's pick from being replaced by
     * the default.
     */
    private void updateUI(boolean wasUserSelectedServer) {
        if (!ServerConfig.isValid()) {
            fetchConfig(null, false, true);
        } else if (!VpnStatus.isVPNActive() && !wasUserSelectedServer) {
            serverConfig.selectDefaultServer();
            fetchConfig(null, false, true);
        } else {
            updateSelectedServerUI();
        }
    }

    public void disable() {

    }

    /**
     * Must run before any other method touches the views. Each call inflates a fresh copy of the
     * layout and appends it to the widget.
     */
    public void enable() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.lyt_item_server_type_list, null);
        // Only the first row is resized, to 70% of the screen width. Its layout params come from
        // the inflated XML, because the view is inflated without a parent.
        if (getWidth() != 0) {
            View raw_1 = view.findViewById(R.id.raw1);
            ViewGroup.LayoutParams layoutParams = raw_1
                    .getLayoutParams();
            layoutParams.width = getWidth();
        }

        cvDefaultServerType = view
                .findViewById(R.id.cv_serv_type_default_container);
        cvGameServerType = view.findViewById(R.id.cv_serv_type_game_container);
        cvStreamingServerType = view
                .findViewById(R.id.cv_serv_type_streaming_container);

        imgDefaultServerType = view
                .findViewById(R.id.img_server_type_default);
        imgGameServerType = view.findViewById(R.id.img_server_type_game);
        imgStreamingServerType = view
                .findViewById(R.id.img_server_type_streaming);

        tvDefaultServerType = view
                .findViewById(R.id.tv_server_type_default_name);
        tvGamingServerType = view.findViewById(R.id.tv_server_type_game_name);
        tvStreamingServerType = view
                .findViewById(R.id.tv_server_type_streaming_name);

        cvDefaultServerType.setOnClickListener(this);
        cvGameServerType.setOnClickListener(this);
        cvStreamingServerType.setOnClickListener(this);

        cvSelectedCountry = view.findViewById(R.id.cv_server_selected);
        tvSelectedCountry = view.findViewById(R.id.tv_selected_country);
        imgSelectedCountry = view.findViewById(R.id.img_selected_country);
        tvServerType = view.findViewById(R.id.txt_choose_server);
        cvSelectedCountry.setOnClickListener(this);

        serverSelectionWidget.addView(view);
        // false lets updateUI pick the default server when no VPN is active.
        updateUI(false);
    }

    /**
     * Closes the error dialog, if it is showing, so it does not outlive the paused activity.
     */
    public void onActivityPause() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onServerConnectionDialogInteraction();
        }
    }

    /**
     * Each card logs its group and opens the sheet for the matching ServerMode group. The country
     * card opens the ALL group. fromOnCreate is false, so a valid stored config is reused without
     * a reload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cv_serv_type_default_container:
                UserInteractions.getInstance().logsServerGroupSelection("GENERAL");
                fetchConfig(ServerMode.GENERAL.getServerGroupName(), true, false);
                break;

            case R.id.cv_serv_type_game_container:
                UserInteractions.getInstance().logsServerGroupSelection("GAMING");
                fetchConfig(ServerMode.GAMING.getServerGroupName(), true, false);
                break;

            case R.id.cv_serv_type_streaming_container:
                UserInteractions.getInstance().logsServerGroupSelection("STREAMING");
                fetchConfig(ServerMode.STREAMING.getServerGroupName(), true, false);
                break;

            case R.id.cv_server_selected:
                UserInteractions.getInstance().logsServerGroupSelection("ALL");
                fetchConfig(ServerMode.ALL.getServerGroupName(), true, false);
                break;
        }
    }

    /**
     * The sheet is dismissed before the cards redraw. updateUI(true) keeps the chosen server
     * instead of resetting to the default.
     */
    @Override
    public void onServerChange(String serverGroupName) {
        if (chooseServerDialog != null) {
            chooseServerDialog.dismiss();
        }
        updateUI(true);
        // While a VPN is active, the change is applied by starting LaunchVPN with the last
        // connected profile's UUID as the shortcut extra.
        if (VpnStatus.isVPNActive()) {
            Intent intent = new Intent(mActivity, LaunchVPN.class);
            intent.putExtra("de.blinkt.openvpn.shortcutProfileUUID", VpnStatus.getLastConnectedVPNProfile());
            intent.setAction(Intent.ACTION_MAIN);
            mActivity.startActivity(intent);
        }
        if (listener != null) {
            listener.onServerConnectionDialogInteraction();
        }
    }
}
