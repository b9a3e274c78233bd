/*
 * Gson target for one ad format: the list of ad entries and the flag under the JSON key "default",
 * which is a Java keyword, hence the renamed field.
 */
package de.blinkt.openvpn.model.apiresponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdType {

    @SerializedName("adlist")
    private List<AdlistItem> adlist;

    @SerializedName("default")
    private boolean jsonMemberDefault;

    public List<AdlistItem> getAdlist() {
        return adlist;
    }

    public boolean isJsonMemberDefault() {
        return jsonMemberDefault;
    }
}
