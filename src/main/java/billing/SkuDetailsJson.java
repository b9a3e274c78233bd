package billing;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Turns store plan details into the JSON array the landing page reads: each plan as the store's
 * own JSON object.
 */
public final class SkuDetailsJson {

    private SkuDetailsJson() {
    }

    /**
     * A null or empty list gives "[]".
     */
    public static String toJson(List<SkuDetails> skuDetailsList, Gson gson) {
        JsonArray array = new JsonArray();
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // Each plan is parsed back into a JSON object, so it is embedded as an object and
                // not as an escaped string.
                array.add(JsonParser.parseString(skuDetails.getOriginalJson()));
            }
        }
        return gson.toJson(array);
    }
}
