package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * This class represents the success response of onboarding data and map all the keys
 * from json data to this object
 */
public class OnBoardingResponse {

    /**
     * Stays null if the JSON has no "data" key, so callers should check for null before iterating.
     */
    @SerializedName("data")
    List<OnBoardingData> onBoardingDataList;

    public List<OnBoardingData> getOnBoardingDataList() {
        return onBoardingDataList;
    }

    public void setOnBoardingDataList(List<OnBoardingData> onBoardingDataList) {
        this.onBoardingDataList = onBoardingDataList;
    }

    @Override
    public String toString() {
        return "OnBoardingResponse{" +
                "onBoardingDataList=" + onBoardingDataList +
                '}';
    }
}
