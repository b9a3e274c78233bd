package ir.tapsell.plus.model;

/** Stand-in for Tapsell Plus's error model (see ir.tapsell.plus.TapsellPlus). */
public class TapsellPlusErrorModel {

    private final String errorMessage;

    public TapsellPlusErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
