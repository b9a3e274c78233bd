/*
 * Bridges the landing page's JavaScript to native billing, ad and navigation code: methods marked
 * @JavascriptInterface are called from the page, and answers go back as "javascript:" URLs loaded
 * into the WebView from Utils.getWebView on the UI thread. Construction starts ad loading at once:
 * a Tapsell interstitial when the placements ask for it, and a polling timer that sets AD_STATUS
 * or the timeout flag and shows the page's watch-ad button. showRewardAd later reads that shared
 * state to choose its path, and the ad paths report their end through KGAdCompletion.
 */
package com.mitavio.landing;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.lanbeto.ads.AdTypes;
import com.lanbeto.ads.display.DisplayManager;
import com.mitavio.ads.ADType;
import com.mitavio.ads.RynPlacementManager;
import com.mitavio.ads.TapSellAdHelper;
import com.mitavio.ads.display.AdDisplayManager;
import com.mitavio.analytics.UserInteractions;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.helper.Handler;
import com.mitavio.helper.ShareOnWAP;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.activities.LoginActivity;
import de.blinkt.openvpn.home.ConnectActivity;
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem;
import de.blinkt.openvpn.CountryLocator;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import billing.SkuDetailsListener;
import billing.BillingService;
import billing.SkuDetailsJson;

public class JSInterface {

    private final BillingService billingService;
    private final Activity activity;
    private final boolean isAdLoaded = false;
    /**
     * Receives the end of each ad attempt; the Tapsell paths, the failure branch and the timeout
     * branch all pass true.
     */
    private final KGAdCompletion kgAdCompletion;
    /**
     * Response id of the last loaded Tapsell ad; null until one loads and again once it is shown,
     * which makes the next show request load a new one first.
     */
    private String interstitialRewardId;
    // 1 = ad succeeded, -1 = ad failed, 0 = still waiting
    private int AD_STATUS;
    /**
     * Set only when the timer ends with AD_STATUS still 0; lets showRewardAd pass the user on
     * instead of leaving the click unanswered.
     */
    private boolean isAdTimeFinished;


    /**
     * Loading starts here, before the page asks for an ad, so a later click can find one ready;
     * the interstitial is fetched without showing (false), while the timer runs whatever the
     * placements say.
     */
    public JSInterface(BillingService billingService, Activity activity, KGAdCompletion kgAdCompletion) {
        this.billingService = billingService;

        this.activity = activity;
        this.kgAdCompletion = kgAdCompletion;
        if (RynPlacementManager.getInstance().isAdActive() && RynPlacementManager.getInstance().isTapSellToUse()) {
            loadInterstitial(false);
        }
        loadInternalRewardedAd();
    }

    /**
     * A new Authenticator is built on each call from the current CountryLocator instance and this
     * activity.
     */
    private Authenticator authenticator() {
        return new Authenticator(CountryLocator.getInstance(), activity);
    }

    private void loadInternalRewardedAd() {

        // Hides the watch-ad button until the timer below sees an ad, a failure or its timeout.
        runScript("javascript:hideWatchAd();");

        // The timeout comes from CountryLocator as a string of milliseconds and is polled every
        // 500 ms, so a value of 10000 gives about 20 ticks; a non-numeric value makes parseInt
        // throw NumberFormatException inside the constructor.
        new CountDownTimer(Integer.parseInt(CountryLocator.getInstance().getRewardAdTimeout()), 500) {
            public void onTick(long millisUntilFinished) {
                // A loaded ad (any of the mediation's full-screen ads) makes the status 1 and
                // shows the watch-ad button; failure or timeout shows it too.
                if (AD_STATUS == 0 && DisplayManager.getInstance().getValidAdsPercentage(AdTypes.INTERSTITIAL) > 0) {
                    AD_STATUS = 1;
                }
                if (AD_STATUS == 1) {
                    runScript("javascript:showWatchAd();");
                    Utils.log("RewardVideoHelper AD_STATUS 1");
                    // Cancelling stops further ticks and keeps onFinish from running, so the
                    // button is shown once.
                    cancel();
                } else if (AD_STATUS == -1) {
                    runScript("javascript:showWatchAd();");
                    Utils.log("RewardVideoHelper AD_STATUS -1");
                    cancel();
                }
            }

            // Reached only when no tick saw status 1 or -1; the button is shown regardless, and
            // the timeout flag is set only if the status is still 0.
            public void onFinish() {
                runScript("javascript:showWatchAd();");
                if (AD_STATUS == 0) {
                    Utils.log("RewardVideoHelper onAdTimerFinished");
                    isAdTimeFinished = true;
                }
            }
        }.start();
    }

    private void runScript(String scriptUrl) {
        WebView webView = Utils.getWebView();
        if (webView == null) return;
        Utils.runOnUi(() -> webView.loadUrl(scriptUrl));
    }


    /**
     * Loads Tapsell's interstitial and keeps its response id; when the user is waiting for it, it
     * is shown as soon as it has loaded, and an ad that cannot be had lets the user on (true), as
     * on the other ad path.
     */
    private void loadInterstitial(boolean showAdImmediately) {
        new TapSellAdHelper().loadInterstitialAd(activity, new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel adModel) {
                // Kept even when it is not shown now, so a later showTapSellInterstitial can use
                // it without loading again.
                interstitialRewardId = adModel.getResponseId();
                if (showAdImmediately) showTapSellInterstitial();
            }

            @Override
            public void error(String message) {
                if (showAdImmediately) kgAdCompletion.onAdCompletion(true);
            }
        });
    }



    /**
     * With no kept response, loads with showAdImmediately true, so the ad is shown once it arrives
     * or the user passes on a load error; otherwise shows at once through showRewardedAd with the
     * kept id.
     */
    private void showTapSellInterstitial(){
        if(interstitialRewardId==null || activity ==null) {
            loadInterstitial(true);
        } else {
            // A response is shown once; the next request loads a new one.
            String responseId = interstitialRewardId;
            interstitialRewardId = null;
            new TapSellAdHelper().showRewardedAd(activity, responseId, new AdShowListener() {
                @Override
                public void onClosed(TapsellPlusAdModel adModel) {
                    kgAdCompletion.onAdCompletion(true);
                }

                // A failed show lets the user on just as a closed ad does.
                @Override
                public void onError(TapsellPlusErrorModel errorModel) {
                    kgAdCompletion.onAdCompletion(true);
                }
            });
        }
    }


    /**
     * Fills the page's subscription view: billing details for the configured SKUs go to
     * subscriptionView as a JSON list, followed by the highlighted SKU in single quotes and the
     * terms value inserted as raw JavaScript.
     */
    @JavascriptInterface
    public void defaultSubscription() {
        String highlited = billingService.getHighlightedSku();
        Utils.getWebView();
        String tnc = billingService.getTermsAndConditions();
        List<String> skuList = new ArrayList<>();

        ArrayList<SubscriptionItem> subscriptionItems = billingService.getSubscriptionItems();


        try {
            // A null or empty item list turns premium off, but only when ConfigStore has a current
            // instance; an exception here is printed and the method goes on.
            if ((subscriptionItems == null || subscriptionItems.isEmpty()) && ConfigStore.current() != null) {
                CountryLocator.getInstance().setEnablePremium(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With null items the page is not called back, so subscriptionView never runs.
        if (subscriptionItems == null) return;


        for (SubscriptionItem item : subscriptionItems) {
            skuList.add(item.getSku());
            Log.i("defaultSubscription", " getSku : " + item.getSku());
        }

        // An empty SKU list also returns before the query, with no callback to the page.
        if (skuList.size() == 0) {
            Log.i("defaultSubscription", " Err 1 : no sku");
            return;
        }

        billingService.querySkuDetails(skuList, new SkuDetailsListener() {

            @Override
            public void onFailure() {
                // A failed query still calls subscriptionView, with an empty array, and hides the
                // loader, as success does.
                runScript("javascript:subscriptionView([],'" + highlited + "'," + tnc + ");");
                Log.i("defaultSubscription", " 5 Error");
                Utils.hideMitavioLoader();
            }

            @Override
            public void onSubUpdate(List<SkuDetails> skuDetailsList) {
                // Success serializes through SkuDetailsJson, while getSubscriptionInfo uses plain
                // Gson.
                String jsCode = "javascript:subscriptionView(" + SkuDetailsJson.toJson(skuDetailsList, new Gson()) + ",'" + highlited + "'," + tnc + ");";
                runScript(jsCode);
                Log.i("defaultSubscription", " 4 " + jsCode);
                Utils.hideMitavioLoader();
            }
        });
    }


    /**
     * Accepts only dotted identifiers such as app.onSkus or $cb_1; a leading digit, an empty
     * segment as in a..b, or any bracket, quote or space fails, and getSubscriptionInfo then
     * returns without calling anything.
     */
    private static boolean isCallbackName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    /**
     * The sku argument is a JSON string array such as ["monthly","yearly"]; the callback gets the
     * billing details as plain Gson JSON, or [] when parsing or the query fails.
     */
    @JavascriptInterface
    public void getSubscriptionInfo(String sku, String callBack) {
        if (!isCallbackName(callBack)) return;
        Utils.getWebView();

        try {
            Gson gson = new Gson();
            // A null, "null" or malformed input throws here or in the loop and lands in the catch,
            // which answers [].
            String[] skuArray = gson.fromJson(sku, String[].class);
            List<String> skuList = new ArrayList<>();
            for (String s : skuArray) {
                skuList.add(s);
            }
            // An empty array returns without calling the callback.
            if (skuList.size() == 0) return;
            billingService.querySkuDetails(skuList, new SkuDetailsListener() {

                @Override
                public void onFailure() {
                    runScript("javascript:" + callBack + "([]);");
                }

                @Override
                public void onSubUpdate(List<SkuDetails> skuDetailsList) {
                    String jsCode = new Gson().toJson(skuDetailsList);
                    runScript("javascript:" + callBack + "(" + jsCode + ");");
                }
            });

        } catch (Exception e) {
            runScript("javascript:" + callBack + "([]);");
        }
    }

    @JavascriptInterface
    public String getSubscriptionTrialBlockedCurrencies() {
        // Hands the configured string to the page as it is stored, as a direct return value.
        return ConfigStore.getInstance().getString(ConfigStore.KEY_TRIAL_BLOCKED_CURRENCIES);
    }

    /**
     * Runs on the UI thread: a user whose access is already valid goes to ConnectActivity;
     * otherwise, with ads active, Tapsell placements go to the interstitial and the mediation path
     * acts on AD_STATUS. With ads inactive, or with status 0 before the timer ends, the click does
     * nothing.
     */
    @JavascriptInterface
    public void showRewardAd() {
        UserInteractions.getInstance().log("useForFree");
        Utils.runOnUi(new Handler() {
            @Override
            public void action() {
                if (authenticator().checkExistingValidity()) {
                    Intent intent = new Intent(activity, ConnectActivity.class);
                    // REORDER_TO_FRONT brings an existing ConnectActivity forward instead of
                    // starting a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);
                }
                else if (RynPlacementManager.getInstance().isAdActive()) {
                    if(RynPlacementManager.getInstance().isTapSellToUse()){
                        showTapSellInterstitial();
                        return;
                    }
                    // Hidden before the branches; the failure and timeout branches show it again,
                    // while status 1 leaves it hidden and status 0 before the timeout leaves it
                    // hidden with no completion.
                    runScript("javascript:hideWatchAd();");
                    // Status 1: an ad is loaded; it is shown in the REWARD slot, whose completion
                    // (the ad watched, or its timeout) is reported.
                    if (AD_STATUS == 1) {
                        Utils.log("RewardVideoHelper in ad success");
                        Log.d("Admob_RewardVideoHelper", "from Ryn, action on show ad, should appear once per click at max");
                        AdDisplayManager.getInstance().showAd(ADType.REWARD, kgAdCompletion::onAdCompletion);
                    } else if (AD_STATUS == -1) {
                        runScript("javascript:showWatchAd();");
                        Utils.log("RewardVideoHelper in ad failed");
                        kgAdCompletion.onAdCompletion(true);
                    } else if (AD_STATUS == 0 && isAdTimeFinished) {
                        runScript("javascript:showWatchAd();");
                        Utils.log("RewardVideoHelper in else condition");
                        kgAdCompletion.onAdCompletion(true);
                    }
                }

            }
        });
    }

    @JavascriptInterface
    public void subscribe(String sku) {
        // Logs the chosen SKU before the billing flow starts for it.
        UserInteractions.getInstance().logSubsciption(sku);
        billingService.launchPurchase(sku);
    }

    @JavascriptInterface
    public void subscribeWithKey() {
        UserInteractions.getInstance().log("activateWithKey");
        Intent intent = new Intent(activity, LoginActivity.class);
        // Request code 100 comes back through the host activity's onActivityResult; in
        // LandingActivity that is passed to LandingPageController.
        activity.startActivityForResult(intent, 100);
    }


    @JavascriptInterface
    public void support() {
        UserInteractions.getInstance().log("help");
        // Logs the help action, then hands off to the WhatsApp contact helper.
        ShareOnWAP.getInstance().contactWhatsApp();
    }

}
