package com.mitavio.helper;

/**
 * Told by a server chooser when the user has picked a server of a group (the group's name, e.g.
 * "general"), or has closed the chooser without picking one.
 */
public interface ServerChangeListener {

    void onServerChange(String serverGroupName);

    /**
     * Called instead of onServerChange when nothing was picked.
     */
    void onCancel();
}
