package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Answer to a store query for plan details.
 */
public interface SkuDetailsListener {
    void onFailure();

    /**
     * Called only for an OK answer whose list is not null.
     */
    void onSubUpdate(List<SkuDetails> skuDetailsList);
}
