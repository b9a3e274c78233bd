package com.mitavio.servers;

/**
 * Told by ServerSelectionManager once the user is done with its server chooser, whether a server
 * was picked or not.
 */
public interface ChooseServerDialogListener {

    /**
     * Called whether or not a server was picked, so it does not by itself mean a pick.
     */
    void onServerConnectionDialogInteraction();
}
