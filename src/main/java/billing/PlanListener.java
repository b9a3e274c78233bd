package billing;

import com.revenuecat.purchases.Package;

import java.util.List;

/**
 * Answer to loading the RevenueCat plans: the packages of the current offering, or a failure.
 */
public interface PlanListener {
    /**
     * Empty when there is no current offering; never null.
     */
    void onPlansLoaded(List<Package> packages);

    void onFailure();
}
