package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** Stand-in for Tapsell Plus's ad-request callback (see TapsellPlus). */
public class AdRequestCallback {

    public void response(TapsellPlusAdModel adModel) {
    }

    public void error(String message) {
    }
}
