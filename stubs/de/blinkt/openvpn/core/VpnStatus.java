package de.blinkt.openvpn.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OpenVPN engine's status hub (the engine is outside code that cannot be had).
 * It keeps the last reported level and tells the registered listeners of every change; a new
 * listener is told the current level at once. LaunchVPN reports connecting and connected, and
 * ProfileManager.setConntectedVpnProfileDisconnected reports not connected. Byte counts reach the
 * ByteCountListeners only when something reports them (no tunnel is made here).
 */
public class VpnStatus {

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);

        void setConnectedVPN(String uuid);
    }

    /** Told the tunnel's byte totals and the bytes since the last report. */
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final List<StateListener> stateListeners = new ArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new ArrayList<>();
    private static long lastIn;
    private static long lastOut;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static String lastState = "NOPROCESS";
    private static String lastMessage = "";
    private static int lastResId;
    private static String lastConnectedVPNUuid;

    public static synchronized void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.updateState(lastState, lastMessage, lastResId, lastLevel);
        }
    }

    public static synchronized void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        List<StateListener> listeners;
        synchronized (VpnStatus.class) {
            lastState = state;
            lastMessage = msg;
            lastResId = resid;
            lastLevel = level;
            listeners = new ArrayList<>(stateListeners);
        }
        for (StateListener listener : listeners) {
            listener.updateState(state, msg, resid, level);
        }
    }

    /**
     * A new listener hears nothing until the next report, unlike the OpenVPN engine, which tells
     * it the last counts at once.
     */
    public static synchronized void addByteCountListener(ByteCountListener listener) {
        if (!byteCountListeners.contains(listener)) {
            byteCountListeners.add(listener);
        }
    }

    /** The engine's report of the tunnel's byte totals. */
    public static void updateByteCount(long in, long out) {
        List<ByteCountListener> listeners;
        long diffIn;
        long diffOut;
        synchronized (VpnStatus.class) {
            diffIn = in - lastIn;
            diffOut = out - lastOut;
            lastIn = in;
            lastOut = out;
            listeners = new ArrayList<>(byteCountListeners);
        }
        for (ByteCountListener listener : listeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    public static void setConnectedVPNProfile(String uuid) {
        List<StateListener> listeners;
        synchronized (VpnStatus.class) {
            lastConnectedVPNUuid = uuid;
            listeners = new ArrayList<>(stateListeners);
        }
        for (StateListener listener : listeners) {
            listener.setConnectedVPN(uuid);
        }
    }

    public static synchronized String getLastConnectedVPNProfile() {
        return lastConnectedVPNUuid;
    }

    public static synchronized String getStatus() {
        return lastLevel.name();
    }

    /** A connection is being made or is up. */
    public static synchronized boolean isVPNActive() {
        return lastLevel != ConnectionStatus.LEVEL_NOTCONNECTED
                && lastLevel != ConnectionStatus.LEVEL_AUTH_FAILED
                && lastLevel != ConnectionStatus.LEVEL_NONETWORK
                && lastLevel != ConnectionStatus.UNKNOWN_LEVEL;
    }

    public static boolean isActive() {
        return isVPNActive();
    }

    public static synchronized boolean isVPNConnected() {
        return lastLevel == ConnectionStatus.LEVEL_CONNECTED;
    }
}
