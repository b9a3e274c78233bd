package ir.tapsell.plus.model;

/** Stand-in for Tapsell Plus's loaded-ad model (see ir.tapsell.plus.TapsellPlus). */
public class TapsellPlusAdModel {

    private final String responseId;

    public TapsellPlusAdModel(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
