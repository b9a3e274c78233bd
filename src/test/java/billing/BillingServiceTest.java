/*
 * Checks that purchase updates become validities for the listener. A purchase list goes to
 * BillingService.onPurchasesUpdated with an OK result, and each validity the service reports is
 * added to found, which the assertions then read.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import de.blinkt.openvpn.inAppPurchase.model.Validity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BillingServiceTest {

    /**
     * Validities are kept in the order they are reported, and the checks read the first one after
     * the second update.
     */
    private final List<Validity> found = new ArrayList<>();

    private final ValidityListener listener = new ValidityListener() {
        @Override
        public void onExceptionHappened(String message, boolean showRetryButton) {
        }

        @Override
        public void onValidityExpiryFound() {
        }

        @Override
        public void onValidityFound(Validity validity) {
            found.add(validity);
        }
    };

    /**
     * Builds a Purchase from the JSON shape Play Billing parses, with only SKU, state and time
     * varying. The empty second argument is the signature.
     */
    private static Purchase purchase(String sku, int state, long time) throws Exception {
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseState\":" + state + ",\"purchaseTime\":" + time
                + ",\"purchaseToken\":\"t\",\"acknowledged\":true}", "");
    }

    /** "ryn_one_month" is a 30-day plan in the app's default product list. */
    @Test
    public void aPaidPlanGivesItsDaysFromThePurchaseAndAPendingOrUsedUpOneGivesNone() throws Exception {
        BillingService service = new BillingService(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        long now = System.currentTimeMillis();

        // Neither purchase is expected to yield a validity: one has state 2, and the other was
        // bought 31 days ago, past the 30 days of the plan.
        service.onPurchasesUpdated(ok, Arrays.asList(purchase("ryn_one_month", 2, now),
                purchase("ryn_one_month", 0, now - TimeUnit.DAYS.toMillis(31))));
        assertTrue(found.isEmpty());

        long bought = now - TimeUnit.DAYS.toMillis(1);
        service.onPurchasesUpdated(ok, Arrays.asList(purchase("ryn_one_month", 0, bought)));
        // The test expects a paid plan to report auth mode 555.
        assertEquals(555, found.get(0).getAuthMode());
        // Expiry counts from the purchase time, not from now: bought is now minus 1 day, so the
        // expected expiry is bought plus 30 days, 29 days from now.
        assertEquals(bought + TimeUnit.DAYS.toMillis(30), found.get(0).getExpiryInMillis());
    }
}
