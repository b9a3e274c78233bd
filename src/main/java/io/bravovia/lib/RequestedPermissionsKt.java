/*
 * Returns the requested-permissions value held statically in VendorSettings, without copying it.
 */
package io.bravovia.lib;

import io.bravovia.lib.vendors.VendorSettings;

public final class RequestedPermissionsKt {
    public static final RequestedPermissions disclosedVendors() {
        return VendorSettings.requestedPermissions;
    }
}
