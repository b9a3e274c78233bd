/*
 * Wraps the object under a content entry's img_url key and exposes its data member as an
 * ImageAttribute. A missing data key leaves the field null.
 */
package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

public class OnBoardingImageData {

    @SerializedName("data")
    ImageAttribute imageAttribute;

    public ImageAttribute getImageAttribute() {
        return imageAttribute;
    }

    public void setImageAttribute(ImageAttribute imageAttribute) {
        this.imageAttribute = imageAttribute;
    }

    @Override
    public String toString() {
        return "OnBoardingImageData{" +
                "imageAttribute=" + imageAttribute +
                '}';
    }
}
