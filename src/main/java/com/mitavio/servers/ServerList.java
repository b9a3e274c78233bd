package com.mitavio.servers;

import java.util.ArrayList;

/**
 * The stored server list, one list of locations per group; the field names are the group keys
 * (ServerConfig's *_SERVER_LIST names).
 */
public class ServerList {

    /**
     * The field names are the group keys, so renaming one changes which stored group fills it.
     */
    private ArrayList<ServerLocationSet> general;
    private ArrayList<ServerLocationSet> gaming;
    private ArrayList<ServerLocationSet> streaming;
    private ArrayList<ServerLocationSet> torrent;
    private ArrayList<ServerLocationSet> debug;

    /**
     * Null when the stored list has no such group; getRandomGeneralServer checks for this.
     */
    public ArrayList<ServerLocationSet> getGeneralServers() {
        return general;
    }

    public ArrayList<ServerLocationSet> getGamingServers() {
        return gaming;
    }

    public ArrayList<ServerLocationSet> getStreamingServers() {
        return streaming;
    }

    public ArrayList<ServerLocationSet> getTorrentServers() {
        return torrent;
    }

    public ArrayList<ServerLocationSet> getDebugServers() {
        return debug;
    }
}
