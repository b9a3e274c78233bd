/*
 * Maps one element of the onboarding response's data array: a string id and the attributes object,
 * which is parsed into OnBoardingItemData. Either field stays null when its key is absent.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class OnBoardingData {

    /**
     * Held as a string, unlike the integer id of the nested content entries.
     */
    @SerializedName("id")
    String id;
    @SerializedName("attributes")
    OnBoardingItemData onBoardingItemData;

    public String getId() {
        return id;
    }

    public OnBoardingItemData getOnBoardingItemData() {
        return onBoardingItemData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnBoardingItemData(OnBoardingItemData onBoardingItemData) {
        this.onBoardingItemData = onBoardingItemData;
    }

    @Override
    public String toString() {
        return "OnBoardingData{" +
                "id='" + id + '\'' +
                ", onBoardingItemData=" + onBoardingItemData +
                '}';
    }
}
