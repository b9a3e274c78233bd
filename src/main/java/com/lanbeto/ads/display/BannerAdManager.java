/*
 * Coordinates banner display so that each placement, matched by name, has one registered
 * attachment, and each view group plus activity class pair has one shown attachment. showBannerAd
 * registers or reuses the attachment, stops if the monitor says the placement's ad is running,
 * asks the mediation adapter for an ad, and either shows it or parks the attachment in the pending
 * set. A background thread calls showPendingAds every two seconds to retry the pending set.
 * showBannerAd is synchronized on the manager, and the pending set is copied and pruned under the
 * same lock.
 */
package com.lanbeto.ads.display;

import android.app.Activity;
import android.util.Log;

import com.lanbeto.ads.banner.BannerPlacementAttachment;
import com.lanbeto.ads.banner.MitavioBannerAd;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages banner ads outside the mediation layer so that only one attachment is active per placement.
 * Attachments that cannot be shown yet are kept pending and retried periodically by a background thread.
 */

public class BannerAdManager {

    /**
     * Created when the class initializes; the constructor starts the polling thread, which loops
     * forever from then on.
     */
    private static BannerAdManager bannerAdManager = new BannerAdManager();

    /**
     * Keyed by buildAttachmentKey; when a new attachment is shown under a key already present, the
     * one it displaces has its refresh disabled.
     */
    private Map<String, BannerPlacementAttachment> shownAttachments = new HashMap<>();

    /**
     * Stops overlapping passes of processPendingAttachments: a second caller returns at once while
     * a pass is in progress.
     */
    private AtomicBoolean isProcessingPending = new AtomicBoolean(false);

    /**
     * Attachments waiting for an ad, the matching activity or a visible view group; showBannerAd
     * adds to it, and a processing pass removes the ones it shows or whose activity is gone.
     */
    private Set<BannerPlacementAttachment> pendingAttachments = new HashSet<>();

    private BannerMonitor bannerMonitor=new BannerMonitor();

    // keyed by placement; placements are equal when their names match
    Map<BannerPlacement,BannerPlacementAttachment> attachmentsByPlacement=new HashMap<>();


    private BannerAdManager() {
        startPendingPoller();
    }

    /**
     * Example: a view group with hashCode 12345 in an activity of class com.x.MainActivity gives
     * "12345#com.x.MainActivity", so the key depends on the view group's hashCode and the activity
     * class, not the activity instance.
     */
    private String buildAttachmentKey (BannerPlacementAttachment attachment) {
        String viewHashCode = attachment.getViewGroup().hashCode() + "";
        String contextName = attachment.getBannerPlacement().getActivity().getClass().getName();
        return viewHashCode + "#" + contextName;
    }

    private void processPendingAttachments() {
        // getAndSet returns the old value, so only the caller that flips it from false to true
        // goes on.
        if (isProcessingPending.getAndSet(true)) {
            return;
        }
        Set<BannerPlacementAttachment> toBeRemoved = new HashSet<>();
        Set<BannerPlacementAttachment> snapshot;
        // showBannerAd, called inside the loop below, adds to pendingAttachments; iterating a copy
        // avoids a ConcurrentModificationException on the live set.
        synchronized (this) {
            snapshot = new HashSet<>(pendingAttachments);
        }
        for (BannerPlacementAttachment bannerPlacementAttachment : snapshot) {
            BannerPlacement bannerPlacement = bannerPlacementAttachment.getBannerPlacement();
            // Attachments whose activity is finishing or destroyed are dropped without a show
            // attempt.
            if (bannerPlacement.getActivity().isDestroyed() || bannerPlacement.getActivity()
                    .isFinishing()) {
                toBeRemoved.add(bannerPlacementAttachment);
            } else {
                // When the show fails, showBannerAd adds the attachment to the pending set again
                // and it is left out of toBeRemoved, so it is retried on the next pass.
                boolean shown = showBannerAd(bannerPlacementAttachment);
                if (shown) {
                    toBeRemoved.add(bannerPlacementAttachment);
                }
            }
        }

        for(BannerPlacementAttachment bannerPlacementAttachment:toBeRemoved)
        {
            Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+" removed from pending ");
        }

        synchronized (this) {
            pendingAttachments.removeAll(toBeRemoved);
        }
        // Reached only on a normal exit; if an exception escapes, showPendingAds resets the flag
        // instead so later passes are not locked out.
        isProcessingPending.set(false);
    }


    private void startPendingPoller() {
        // The sleep comes before each pass, so the first retry is two seconds after construction;
        // any exception is logged and the loop continues.
        Thread pollingThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(2000L);
                        showPendingAds();
                    } catch (Throwable e) {
                        Log.d("lanbeto",e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        };
        pollingThread.start();
    }

    public static BannerAdManager getInstance() {
        return bannerAdManager;
    }


    /**
     * Links the view group back to this attachment and makes it the current one for its placement
     * name, replacing any earlier map entry.
     */
    private void registerAttachment(BannerPlacementAttachment bannerPlacementAttachment)
    {
        bannerPlacementAttachment.getViewGroup().setBannerPlacementAttachment(bannerPlacementAttachment);
        attachmentsByPlacement.put(bannerPlacementAttachment.getBannerPlacement(),bannerPlacementAttachment);
    }


    public synchronized boolean showBannerAd(BannerPlacementAttachment bannerPlacementAttachment) {


        Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+" to show");


        // The lookup matches by placement name alone, because BannerPlacement equality uses only
        // the name.
        BannerPlacementAttachment previousAttachment=attachmentsByPlacement.get(bannerPlacementAttachment.getBannerPlacement());


        if(previousAttachment==null)
        {
            registerAttachment(bannerPlacementAttachment);
        }
        else
        {
            // The previous attachment's activity is gone: its view group is destroyed and the
            // incoming attachment takes over the placement.
            if(previousAttachment.getBannerPlacement().getActivity().isDestroyed()||previousAttachment.getBannerPlacement().getActivity().isFinishing())
            {
                if(previousAttachment.getViewGroup()!=null)
                {
                    previousAttachment.getViewGroup().destroy();
                }
                // register our current one
                registerAttachment(bannerPlacementAttachment);
            }
            else
            {
                // viewgroup same? we dont need to make changes.
                String newKey=buildAttachmentKey(bannerPlacementAttachment);
                String oldKey=buildAttachmentKey(previousAttachment);
                // Different view group or activity class for a placement whose activity is still
                // alive: the old attachment stays registered but stops refreshing, and the
                // incoming attachment goes on to the show attempt.
                if(!newKey.equals(oldKey))
                {
                    // viewgroup has changed of the same banner placement.
                    Log.d("ruivd","Banner placement's view id has changed. Can cause potential trouble:"+bannerPlacementAttachment.getBannerPlacement().getPlacementName());
                    previousAttachment.disableRefresh();
                }
                else
                {
                    // same viewgroup existing activity and placement, change references on viewgroup and treat this as our new attachment
                    previousAttachment.setViewGroup(bannerPlacementAttachment.getViewGroup());
                    registerAttachment(previousAttachment);
                    bannerPlacementAttachment=previousAttachment;
                }
            }
        }


        MitavioMediationAdapter mediationAdapter = MitavioMediationAdapter.getInstance();
        MitavioBannerAd bannerAd = null;

        // Checked before the mediation request, and the attachment is not queued as pending in
        // this case.
        if(bannerMonitor.isAdRunning(bannerPlacementAttachment.getBannerPlacement()))
        {
            Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+" already running");
            return false;
        }

        if (mediationAdapter != null) {
            bannerAd = mediationAdapter.getAdFromMediation(MitavioBannerAd.class, bannerPlacementAttachment.getBannerPlacement().getSize());
        }
        // get current context from lifecycle listener
        // Before the library has booted there is no lifecycle listener: no current activity yet.
        LanbetoLifeCycleListener lifeCycleListener = LanbetoLifeCycleListener.getInstance();
        Activity currentActivity = lifeCycleListener == null ? null : lifeCycleListener.getCurrentActivity();
        if (currentActivity == null) {
            pendingAttachments.add(bannerPlacementAttachment);
            return false;
        }
        Activity activityFromPlacement = bannerPlacementAttachment.getBannerPlacement().getActivity();
        // The placement's activity is dead, but the activity in front is of the same class (for
        // example a recreated screen), so the placement is rebound to it; with a different class
        // the call returns false without queuing.
        if (activityFromPlacement.isFinishing() || activityFromPlacement.isDestroyed()) {
            if (currentActivity.getClass() == activityFromPlacement.getClass()) {
                bannerPlacementAttachment.getBannerPlacement().setActivity(currentActivity);
                activityFromPlacement = currentActivity;
            } else {
                return false;
            }
        }

        // check with two cases,ad not loaded yet, and wrong activity
        if (bannerAd == null) {
            Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+" no ads to pending");
            pendingAttachments.add(bannerPlacementAttachment);
            return false;
        }
        // Compares classes, not instances: the ad is shown only while that type of screen is in
        // front.
        if (currentActivity.getClass() != activityFromPlacement.getClass()) {
            Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+"wrong activity to pending");
            pendingAttachments.add(bannerPlacementAttachment);
            return false;
        }

        // An invisible container is treated like a missing ad: queued for the poller to retry.
        if (!bannerPlacementAttachment.getViewGroup().isVisible()) {
            Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+"viewgroup invisible to pending");
            pendingAttachments.add(bannerPlacementAttachment);
            Log.d("rui ", "Placement " + bannerPlacementAttachment.getBannerPlacement().getPlacementName() + " container not in view port");
            return false;
        }

        // The impression handler tracks the impression and starts the refresh timer once the ad
        // reports completion.
        boolean shown = bannerAd.show(bannerPlacementAttachment.getViewGroup(), new BannerImpressionHandler(this,bannerPlacementAttachment,bannerAd));

        Log.d("ruivd",bannerPlacementAttachment.getBannerPlacement().getPlacementName()+" adshown status "+shown);

        if (shown) {
            // An attachment already shown in the same view group and activity class loses its
            // refresh and is replaced in the map by this one.
            BannerPlacementAttachment displacedAttachment = shownAttachments.get(buildAttachmentKey(bannerPlacementAttachment));
            if (displacedAttachment != null) {
                // disable its refresh.
                displacedAttachment.disableRefresh();
            }
            shownAttachments.put(buildAttachmentKey(bannerPlacementAttachment), bannerPlacementAttachment);

            // From here isAdRunning reports true for this placement, so later showBannerAd calls
            // for it return false at the running check.
            bannerMonitor.markAdAsRunning(bannerPlacementAttachment.getBannerPlacement());

            if (bannerPlacementAttachment.getAdCompletionHandler() != null) {
                bannerPlacementAttachment.getAdCompletionHandler().onAdReady(bannerPlacementAttachment.getBannerPlacement());
            }
        }
        return shown;
    }

    /**
     * Called by the poller; catches everything so a failing pass still resets the processing flag
     * and the next pass can run.
     */
    public void showPendingAds() {
        try {
            processPendingAttachments();
        } catch (Throwable e) {
            e.printStackTrace();
            isProcessingPending.set(false);
        }
    }
}
