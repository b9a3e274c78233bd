package de.blinkt.openvpn.model.apiresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subscription page: its sections in order, each a SubscriptionParentData whose attributes
 * say what the section shows (see SanctionedSubscriptionAdapter).
 */
public class SubscriptionResponse {

    @SerializedName("data")
    private List<SubscriptionParentData> sections;

    /**
     * In the JSON's order, which is the order the page shows them. Null if "data" is absent.
     */
    public List<SubscriptionParentData> getSections() {
        return sections;
    }
}
