/*
 * Maps each server mode constant to the lowercase server group name string that is passed with it
 * to storage calls.
 */
package com.mitavio.vpn.client;

public enum  ServerMode {

    ALL("all"),
    GENERAL("general"),
    STREAMING("streaming"),
    GAMING("gaming"),
    DEBUG("debug"),
    TORRENT("torrent"),
    ;

    private String serverGroupName;

    private ServerMode(String serverGroupName) {
        this.serverGroupName = serverGroupName;
    }

    public String getServerGroupName() {
        return serverGroupName;
    }
}
