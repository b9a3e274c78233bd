/*
 * Hosts the landing page and hands most of its work to LandingPageController, which is built in
 * onCreate from the intent extras and then gets activity results, back presses, pause and resume.
 * Deeplinks come from intent extras in onCreate and onNewIntent, or from button clicks through
 * onButtonClick; two internal names, subscription and whatsapp_help, are acted on here.
 * Notification permission is requested on Android 13 and above, and a denial offers the app's
 * settings screen. An in-app messaging click listener is added on each resume and removed on
 * pause.
 */
package com.mitavio.landing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.helper.ActionClickListener;
import com.mitavio.helper.MyInAppClickListener;
import com.mitavio.helper.ShareOnWAP;
import com.mitavio.helper.Utils;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.model.ErrorDialogListener;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import com.beldero.deeplinkhelper.core.DeeplinkHandler;
import com.beldero.deeplinkhelper.model.DeeplinkComponent;

public class LandingActivity extends AppCompatActivity implements ActionClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the notification prompt.
     */
    static final int NOTIFICATION_PERMISSION = 1002;
    CountryLocator storage;

    private LandingPageController controller;

    private MyInAppClickListener engagingMessageListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including request 100 from the key login, goes to the controller, so
        // controller must already be set by onCreate.
        controller.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        // The controller runs after the default back handling has run.
        super.onBackPressed();
        controller.handleBackButton();
    }

    /**
     * Any exception from handling the deeplink is caught and ignored; generic deeplinks get a
     * no-op handler here, while initInternalDeepLinking logs them.
     */
    @Override
    public void onButtonClick(String deeplink){
        try {
           new DeeplinkHandler(this).handleDeepLink(deeplink, s -> Unit.INSTANCE, data ->{
                   Utils.log("DEEPLINK_DATA " + " " + data.getData().get("skuid"));
                   handleInternalDeepLinking(data);
                   return Unit.INSTANCE;
               });
        }catch (Exception e){

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks portrait and gives ConfigStore this activity before the layout is set; onResume
        // repeats it.
        updateContext();

        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(
                getSupportActionBar()
        ).hide();

        setContentView(R.layout.landing_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        storage = CountryLocator.getInstance();

        // Created before the deeplink handling below, because handleInternalDeepLinking calls into
        // the controller.
        controller = new LandingPageController(this, getIntent().getExtras());

        UserInteractions.getInstance().log("subscription_page_landing");
        initInternalDeepLinking(getIntent());
        requestNotificationPermission();
    }



    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system prompt is requested only when the permission is not already granted.
            if (!checkNotificationPermission())
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION);
        }
    }

    private boolean checkNotificationPermission() {
        // Below Android 13 the permission counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initInternalDeepLinking(intent);
    }

    private void initInternalDeepLinking(Intent intent) {
        // Null extras, or a missing or empty deeplink string, return early, leaving the extras
        // untouched.
        if(intent==null || intent.getExtras()==null || intent.getStringExtra(ConfigStore.DEEPLINK_EXTRA) == null || intent.getStringExtra(ConfigStore.DEEPLINK_EXTRA).isEmpty() ) return ;
        Log.v("Dashboard Activity", "Deeplink data via intent --> " + intent.getStringExtra(ConfigStore.DEEPLINK_EXTRA));
        new DeeplinkHandler(this)
                .handleDeepLink(intent.getStringExtra(ConfigStore.DEEPLINK_EXTRA),
                        s -> {
                            Log.v("Dashboard Activity", "common deeplink handled");
                            return Unit.INSTANCE;
                        }, data -> {
                            handleInternalDeepLinking(data);
                            return Unit.INSTANCE;
                        }
                );
        // Clears the extras of getIntent() so the same deeplink is not handled again from them.
        getIntent().replaceExtras(new Bundle());
    }


    private void handleInternalDeepLinking(DeeplinkComponent data) {
        // Matching ignores case, so Subscription and SUBSCRIPTION both take the subscription
        // branch; any other name does nothing.
        switch (data.getDeeplink().toLowerCase(Locale.ROOT)) {
            case "subscription":
                Utils.log("DEEPLINK_DATA " + data.getData().get("skuid"));
                controller.handleSubscribeDeeplink(data.getData().get("skuid"));
                break;
            case "whatsapp_help":
                ShareOnWAP.getInstance().contactWhatsApp();
                break;
        }
    }
    private void updateContext() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ConfigStore.updateContext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FirebaseInAppMessaging.getInstance().removeClickListener(engagingMessageListener);
        controller.onActivityPause(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only on a denial; an empty result array, as after a cancelled request, shows
        // nothing.
        if (requestCode == NOTIFICATION_PERMISSION && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Helper.showErrorDialog(this, true, getString(R.string.notification_permission), getString(R.string.notification_permission_desc), null, getString(R.string.open_settings), new ErrorDialogListener() {
                @Override
                public void onNegativeButtonClick() {

                }

                @Override
                public void onPositiveButtonClick() {
                    // Opens this app's details page in system settings, where the permission can
                    // be turned on.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A click listener is added on every resume and removed again on pause.
        engagingMessageListener = new MyInAppClickListener(this);
        FirebaseInAppMessaging.getInstance().addClickListener(engagingMessageListener);
        updateContext();
        // The controller is resumed after the listener is added and the context updated.
        controller.onActivityResume(this);
    }

}
