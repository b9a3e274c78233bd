/*
 * Keeps the VPN server catalogue as a JSON string in CountryLocator's store, alongside a debug
 * server string, a numeric version tag and the id of the selected location. buildConfig and
 * updateConfig write incoming strings and then make sure a location is selected. getFullServerList
 * parses the JSON on every call and rewrites each location id as group name plus country code, and
 * getSelectedServerLocationSet matches those ids against the stored one. randomServer then turns
 * the selected location's comma-separated host:port list into one endpoint, avoiding endpoints
 * already tried. A lazily created singleton holds one Authenticator, built on first use.
 */
package com.mitavio.servers;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.Strings;
import com.google.gson.Gson;
import com.mitavio.analytics.Events;
import com.mitavio.authmonitor.Authenticator;
import com.mitavio.helper.Utils;
import com.mitavio.vpn.client.ServerMode;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.ServerEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ServerConfig {
    public static final String ALL_SERVER_LIST = "all";
    private static final String CURRENT_SERVER_TAG = "current_server_tag";
    public static final String DEBUG_SERVER_LIST = "debug";
    public static final String GAMING_SERVER_LIST = "gaming";
    public static final String GENERAL_SERVER_LIST = "general";
    private static final String SELECTED_SERVER_ID = "selected_server_location_id";
    public static final String STREAMING_SERVER_LIST = "streaming";
    public static final String TORRENT_SERVER_LIST = "torrent";
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static ServerConfig serverConfig;
    /**
     * Only selectDefaultServer reads it, to decide between the premium and the free default
     * location.
     */
    private Authenticator authenticator;

    private Authenticator getAuthenticator() {
        if (this.authenticator == null) {
            this.authenticator = new Authenticator(CountryLocator.getInstance(), ConfigStore.getContext());
        }
        return this.authenticator;
    }

    public static ServerConfig getInstance() {
        if (serverConfig == null) {
            serverConfig = new ServerConfig();
        }
        return serverConfig;
    }

    /**
     * This is false when nothing parseable is stored, because getFullServerList then returns null.
     */
    public static boolean isValid() {
        return getInstance().getFullServerList() != null;
    }

    // With a fixed IP configured, the pick is derived from it so it stays the same between calls.
    private int randomNumber(int i) {
        if (!Utils.isFixedIPEnabled() || StringUtils.isBlank(CountryLocator.getInstance().getPublicIP())) {
            return new Random().nextInt(i);
        }
        // Example: a public IP whose hashCode is -7 with i = 3 gives Math.abs = 7 and 7 % 3 = 1,
        // so index 1 is picked on every call while that IP holds.
        return Math.abs(CountryLocator.getInstance().getPublicIP().hashCode()) % i;
    }

    private void selectPreferredOrDefault() {
        // A default is chosen only when a list exists and the stored id matches no location, the
        // debug location included, so a still-valid choice survives a list update.
        if (getFullServerList() != null && getSelectedServerLocationSet() == null) {
            selectDefaultServer();
        }
    }

    private void setCurrentServerTag(String encrypted) {
        CountryLocator.getInstance().writeToStore(CURRENT_SERVER_TAG, encrypted);
    }

    private void setDebugServers(String encrypted) {
        CountryLocator.getInstance().writeToStore(DEBUG_SERVER_LIST, encrypted);
    }

    private void setFullServerList(String encrypted) {
        CountryLocator.getInstance().writeToStore("kg_ryn_server_list_by_country", encrypted);
    }

    private ArrayList<ServerLocationSet> updateID(ArrayList<ServerLocationSet> servers, String groupName) {
        ArrayList<ServerLocationSet> updated = new ArrayList<>();
        for (ServerLocationSet serverLocationSet : servers) {
            // The objects are changed in place, which is why getFullServerList can ignore the
            // returned copy; for group name G and country code US the id becomes G_US.
            serverLocationSet.setId(groupName + "_" + serverLocationSet.getCountryCode());
            updated.add(serverLocationSet);
        }
        return updated;
    }

    public void buildConfig(String servers, String debug, String currentVersion, boolean hasServerChanged) {
        try {
            if (!StringUtils.isBlank(servers)) {
                // The list must be written first, because selectDefaultServer reads it back from
                // the store rather than from the argument.
                setFullServerList(servers);
                if (hasServerChanged || getSelectedServerID() == null || getSelectedServerID().isEmpty()) {
                    selectDefaultServer();
                }
                // The debug string and the tag are written even when blank, unlike in
                // updateConfig.
                setDebugServers(debug);
                // The tag is written last, so if an earlier step throws, the old tag stays and
                // isLatestServer keeps treating the incoming version as new.
                setCurrentServerTag(currentVersion);
                return;
            }
            Events.logInvalidRcValueException("kg_ryn_server_list_by_country", "Encrypted string is empty or null");
            Utils.showToast("Server List is unavailable, please contact customer care");
        } catch (Exception e) {
            Events.logInvalidRcValueException("kg_ryn_server_list_by_country", e.getLocalizedMessage());
            Utils.showToast("Server List is unavailable, please contact customer care");
        }
    }

    public long getCurrentServerTag() {
        long parseLong;
        try {
            String tag = CountryLocator.getInstance().readFromStore(CURRENT_SERVER_TAG);
            if (Strings.isEmptyOrWhitespace(tag)) {
                return 0;
            }
            // Any empty or non-numeric tag reads as 0, so the first stored list always looks older
            // than any valid new tag. The tag is read as stored: the decoder (Helper.p) is not in
            // this tree.
            parseLong = Long.parseLong(tag.trim());
        } catch (Exception unused) {
            parseLong = 0;
        }
        return parseLong;
    }

    public ServerLocationSet getDebugServers() {
        String debugServers = CountryLocator.getInstance().readFromStore(DEBUG_SERVER_LIST);
        ArrayList<String> protocols = new ArrayList<>();
        protocols.add(ConfigStore.getInstance().getString("debug_protocol"));
        protocols.add(ConfigStore.getInstance().getString("debug_ssl_protocol"));
        protocols.add(ConfigStore.getInstance().getString("debug_cipher"));
        // A new debug location is built on every call from the stored debug string and three
        // ConfigStore values, so it is a candidate even when no server list is stored.
        return new ServerLocationSet(ServerMode.DEBUG.getServerGroupName() + "_DEBUG_SERVER", "DEBUG_SERVER", false, protocols, debugServers);
    }

    public ServerList getFullServerList() {
        ServerList serverList = null;
        try {
            // The stored list is parsed as stored (its decoder, Helper.p, is not in this tree); any
            // failure here, including a null group list in updateID, leaves the result null or
            // partly built rather than throwing.
            serverList = new Gson().fromJson(CountryLocator.getInstance().readFromStore("kg_ryn_server_list_by_country"), ServerList.class);
            updateID(serverList.getGeneralServers(), ServerMode.GENERAL.getServerGroupName());
            updateID(serverList.getGamingServers(), ServerMode.GAMING.getServerGroupName());
            updateID(serverList.getStreamingServers(), ServerMode.STREAMING.getServerGroupName());
            updateID(serverList.getTorrentServers(), ServerMode.TORRENT.getServerGroupName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serverList;
    }

    public String getSelectedServerID() {
        return CountryLocator.getInstance().readFromStore(SELECTED_SERVER_ID);
    }

    public ServerLocationSet getSelectedServerLocationSet() {
        // Each call reparses the stored JSON and rereads the selected id once per location
        // compared.
        ServerList fullServerList = getFullServerList();
        ArrayList<ServerLocationSet> allServers = new ArrayList<>();
        allServers.add(getDebugServers());
        if (fullServerList != null) {
            ArrayList<ServerLocationSet> generalServers = fullServerList.getGeneralServers();
            if (generalServers != null) {
                allServers.addAll(generalServers);
            }
            ArrayList<ServerLocationSet> gamingServers = fullServerList.getGamingServers();
            if (gamingServers != null) {
                allServers.addAll(gamingServers);
            }
            ArrayList<ServerLocationSet> streamingServers = fullServerList.getStreamingServers();
            if (streamingServers != null) {
                allServers.addAll(streamingServers);
            }
            ArrayList<ServerLocationSet> torrentServers = fullServerList.getTorrentServers();
            if (torrentServers != null) {
                allServers.addAll(torrentServers);
            }
        }
        // The debug location is checked first, then the general, gaming, streaming and torrent
        // groups in that order, and the first id that matches wins.
        for (ServerLocationSet serverLocationSet : allServers) {
            // The id is stored without spaces, so a country code like "QUICK CONNECT" is compared
            // without them too.
            if (serverLocationSet.getId().replaceAll(" ", "").equals(getSelectedServerID())) {
                return serverLocationSet;
            }
        }
        return null;
    }

    public String getServerType() {
        // The group name is the text before the first underscore of the stored id; with no id
        // stored it is empty.
        return CountryLocator.getInstance().readFromStore(SELECTED_SERVER_ID).split("_")[0];
    }

    public boolean isLatestServer(String newerVersion) {
        try {
            // Example: a stored tag of 10 and newerVersion "12" gives 12 > 10, so true; with no
            // tag stored, any positive number counts as newer; an unparseable newerVersion gives
            // false.
            if (Long.parseLong(newerVersion.trim()) > getCurrentServerTag()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(Utils.class + "server version parse error: " + e.getLocalizedMessage());
            return false;
        }
    }

    // Picks a random endpoint of the selected location, skipping the ones already tried while others remain.
    public ServerEndpoint randomServer(ArrayList<ServerEndpoint> triedServers) {
        // With no selection matching a stored id, a default is chosen first; with still no
        // location, or no endpoint list, there is nothing to return.
        ServerLocationSet selected = getSelectedServerLocationSet();
        if (selected == null) {
            selectDefaultServer();
            // The lookup is repeated because selectDefaultServer only writes an id and returns
            // nothing.
            selected = getSelectedServerLocationSet();
        }
        if (selected == null || selected.getIpListString() == null) {
            return null;
        }
        List<ServerEndpoint> candidates = new ArrayList<>();
        for (String entry : selected.getIpListString().split(",")) {
            String[] hostAndPort = entry.trim().split(":");
            if (hostAndPort.length == 2) {
                candidates.add(new ServerEndpoint(hostAndPort[0], hostAndPort[1]));
            }
        }
        // When every candidate has been tried, the tried list is cleared so the next round starts
        // over; with no candidates at all there is nothing to return.
        if (candidates.isEmpty()) {
            return null;
        }
        // Example: with 3 candidates and 3 tried, the tried list is emptied and any of the 3 may
        // come back; with no tried list, every candidate is eligible.
        if (triedServers == null || triedServers.size() == 0 || candidates.size() <= 0 || triedServers.size() >= candidates.size()) {
            if (triedServers != null && triedServers.size() >= candidates.size()) {
                triedServers.clear();
            }
            return candidates.get(randomNumber(candidates.size()));
        }
        // Removal relies on ServerEndpoint equality, so a tried endpoint is only skipped when it
        // compares equal to a freshly parsed one.
        for (ServerEndpoint server : triedServers) {
            if (candidates.contains(server)) {
                candidates.remove(server);
            }
        }
        return candidates.get(randomNumber(candidates.size()));
    }

    public void selectDefaultServer() {
        ArrayList<ServerLocationSet> freeServers = new ArrayList<>();
        ArrayList<ServerLocationSet> premiumServers = new ArrayList<>();
        // When no list is stored, nothing is written and the previous id remains.
        if (getFullServerList() != null) {
            ArrayList<ServerLocationSet> generalServers = getFullServerList().getGeneralServers();
            // Premium users default to the QUICK CONNECT location and other users to AUTOMATIC.
            String countryCode = getAuthenticator().isPremiumUser() ? "QUICK CONNECT" : "AUTOMATIC";
            ServerLocationSet serverLocationSet = null;
            // The loop does not stop at a match, so the last general location with the wanted
            // country code is the one chosen.
            for (ServerLocationSet candidate : generalServers) {
                if (candidate.getCountryCode().equals(countryCode)) {
                    serverLocationSet = candidate;
                }
                if (candidate.isPremiumServer()) {
                    premiumServers.add(candidate);
                } else {
                    freeServers.add(candidate);
                }
            }
            if (serverLocationSet != null) {
                setSelectedServerID(serverLocationSet.getId());
                return;
            }
            // Plain Random is used here rather than randomNumber, so this fallback is not tied to
            // the fixed public IP.
            Random random = new Random();
            if (freeServers.size() > 0) {
                setSelectedServerID(freeServers.get(random.nextInt(freeServers.size())).getId());
            } else if (premiumServers.size() > 0) {
                setSelectedServerID(premiumServers.get(random.nextInt(premiumServers.size())).getId());
            } else if (!generalServers.isEmpty()) {
                setSelectedServerID(generalServers.get(random.nextInt(generalServers.size())).getId());
            }
        }
    }

    public void setSelectedServerID(String id) {
        // Spaces are removed, so an id such as G_QUICK CONNECT is stored as G_QUICKCONNECT, which
        // matches the space-stripped comparison in getSelectedServerLocationSet.
        CountryLocator.getInstance().writeToStore(SELECTED_SERVER_ID, id.replaceAll(" ", ""));
    }

    public void updateConfig(String servers, String debug, String currentVersion) {
        // Each part is written only when it is non-blank, so a partial update keeps the other
        // stored values; unlike buildConfig, there is no catch or toast here.
        if (!StringUtils.isBlank(servers)) {
            setFullServerList(servers);
        }
        if (!StringUtils.isBlank(debug)) {
            setDebugServers(debug);
        }
        if (!StringUtils.isBlank(currentVersion)) {
            setCurrentServerTag(currentVersion);
        }
        // This runs after the writes so that the check sees the new list.
        selectPreferredOrDefault();
    }
}
