/*
 * Binds a banner placement to the BannerView that hosts it and the BannerEvent to notify, plus an
 * optional StopWatch that disableRefresh destroys. Equality, hashing and ordering all come from
 * the placement alone. Two attachments for the same placement with different views are therefore
 * equal and collapse into one entry in a hash-based set or map.
 */
package com.lanbeto.ads.banner;

import com.lanbeto.ads.display.BannerEvent;
import com.lanbeto.ads.display.BannerPlacement;
import com.lanbeto.ads.util.StopWatch;

public class BannerPlacementAttachment implements Comparable<BannerPlacementAttachment> {

    private BannerPlacement bannerPlacement;
    private BannerView viewGroup;
    private BannerEvent adCompletionHandler;
    private boolean visibilityCheckDisabled;
    private StopWatch stopWatch;


    public BannerPlacementAttachment(BannerPlacement bannerPlacement, BannerView bannerView, BannerEvent bannerEvent) {
        this.viewGroup = bannerView;
        this.bannerPlacement = bannerPlacement;
        this.adCompletionHandler = bannerEvent;
        // Visibility checking starts disabled, so isVisibilityCheckRequired returns false for a
        // newly built attachment.
        this.visibilityCheckDisabled = true;
    }

    /**
     * Acts only on a stopwatch given through setStopWatch; with none set it does nothing, and the
     * reference is kept after destroying.
     */
    public void disableRefresh() {
        if (this.stopWatch != null) {
            this.stopWatch.destroy();
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        // Comparing exact classes rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class.
        if (obj == null || BannerPlacementAttachment.class != obj.getClass()) return false;

        BannerPlacementAttachment that = (BannerPlacementAttachment) obj;

        // Relies on a non-null placement; a null one throws NullPointerException here and in
        // hashCode.
        return bannerPlacement.equals(that.bannerPlacement);
    }

    public BannerEvent getAdCompletionHandler() {
        return adCompletionHandler;
    }

    public BannerPlacement getBannerPlacement() {
        return bannerPlacement;
    }

    public BannerView getViewGroup() {
        return viewGroup;
    }

    @Override
    public int hashCode() {
        return bannerPlacement.hashCode();
    }

    public boolean isVisibilityCheckRequired() {
        return !this.visibilityCheckDisabled;
    }

    public void setAdCompletionHandler(BannerEvent adCompletionHandler) {
        this.adCompletionHandler = adCompletionHandler;
    }

    public void setStopWatch(StopWatch stopWatch) {
        this.stopWatch = stopWatch;
    }

    public void setViewGroup(BannerView viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public int compareTo(BannerPlacementAttachment o) {
        // When either placement is null, the two attachments are ranked as equal in order.
        if (this.bannerPlacement != null && o.bannerPlacement != null) {
            return this.bannerPlacement.compareTo(o.bannerPlacement);
        }
        return 0;
    }
}
