/*
 * Plain holder that pairs an ad vendor with its set of ad units; the getter returns the stored set
 * itself, so callers share it and can change it.
 */
package com.mitavio.ads.mediation;

import com.mitavio.ads.ADVendor;

import java.util.Set;

public class MitavioAdNetwork {

    private Set<MitavioAdUnit> mitavioAdUnits;
    private ADVendor adVendor;

    public Set<MitavioAdUnit> getMitavioAdUnits() {
        return mitavioAdUnits;
    }

    public ADVendor getAdVendor() {
        return adVendor;
    }

    public void setMitavioAdUnits(Set<MitavioAdUnit> mitavioAdUnits) {
        this.mitavioAdUnits = mitavioAdUnits;
    }

    public void setAdVendor(ADVendor adVendor) {
        this.adVendor = adVendor;
    }
}
