package de.blinkt.openvpn.model;

/**
 * Told which button of a Helper error or message dialog was pressed.
 */
public interface ErrorDialogListener {

    /**
     * Pressing the negative button calls this; the positive button calls the method below.
     */
    void onNegativeButtonClick();

    void onPositiveButtonClick();
}
