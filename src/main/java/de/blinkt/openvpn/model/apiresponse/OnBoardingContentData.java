/*
 * Holds one onboarding content entry that Gson maps from JSON: numeric id and order, title,
 * description, and a nested image object. The fields are package-private, so Gson reflection and
 * same-package code can fill them, and getters and setters expose them to other packages. toString
 * renders all five fields, nesting the image object's own string form.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class OnBoardingContentData {
    @SerializedName("id")
    int id;
    /**
     * Left at 0 when the key is absent, because Gson does not touch unset primitive fields.
     */
    @SerializedName("order")
    int order;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    /**
     * The img_url key holds an object, not a string; its data member is parsed further into an
     * ImageAttribute.
     */
    @SerializedName("img_url")
    OnBoardingImageData onBoardingImageData;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public OnBoardingImageData getOnBoardingImageData() {
        return onBoardingImageData;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnBoardingImageData(OnBoardingImageData onBoardingImageData) {
        this.onBoardingImageData = onBoardingImageData;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "OnBoardingContentData{" +
                "id=" + id +
                ", order=" + order +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", onBoardingImageData=" + onBoardingImageData +
                '}';
    }
}
