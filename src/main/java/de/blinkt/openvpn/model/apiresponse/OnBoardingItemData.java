/*
 * Maps the attributes object of an onboarding element: a skip flag and the list of content entries
 * stored under its data key. The flag's accessors keep the JSON spelling is_skip_required.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnBoardingItemData {
    /**
     * False when the key is absent, since Gson leaves unset primitives at their default value.
     */
    @SerializedName("is_skip_required")
    boolean isSkipRequired;
    /**
     * Null, not an empty list, when the data key is missing.
     */
    @SerializedName("data")
    List<OnBoardingContentData> onBoardingContentData;
    public List<OnBoardingContentData> getOnBoardingContentData() {
        return onBoardingContentData;
    }

    public boolean isIs_skip_required() {
        return isSkipRequired;
    }

    public void setIs_skip_required(boolean is_skip_required) {
        this.isSkipRequired = is_skip_required;
    }

    public void setOnBoardingContentData(List<OnBoardingContentData> onBoardingContentData) {
        this.onBoardingContentData = onBoardingContentData;
    }

    @Override
    public String toString() {
        return "OnBoardingItemData{" +
                "is_skip_required=" + isSkipRequired +
                ", onBoardingContentData=" + onBoardingContentData +
                '}';
    }
}
