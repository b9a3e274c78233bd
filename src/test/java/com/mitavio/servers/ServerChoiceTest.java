/*
 * Serves a server list and remote config from a local file server and points both the API and the
 * S3 endpoint properties at it. The served files are either the fixed data folder or an edited
 * copy in a temporary folder. The tests check how the list reaches the choosers on both main
 * screens. Before each test the store, country locator and server config statics are cleared by
 * reflection, and remote config is reset onto its fallback path. After each test a fetch is
 * awaited, the server is stopped, the properties are restored and the VPN state is set back to not
 * connected.
 */
package com.mitavio.servers;

import static de.blinkt.openvpn.ServedRemoteConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.MitavioRemoteConfig;
import com.google.firebase.remoteconfig.RCFetcher;
import com.google.firebase.remoteconfig.RemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.adapter.ServerCountryListAdapter;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.home.ConnectActivity;
import de.blinkt.openvpn.home.SelectServerSheet;
import de.blinkt.openvpn.model.apiresponse.ServerListConfig;
import de.blinkt.openvpn.network.OnNetworkTaskCompleteCallback;
import de.blinkt.openvpn.network.RetrofitClient;
import de.blinkt.openvpn.network.ServerListFetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import remoteconfig.RemoteConfigHelper;

/**
 * The server list served by the local replacement (stubs/localserver/files, or a variant of its
 * answer) reaches both main screens' choosers: ServerSelectionManager's type cards on
 * ExecutorActivity and SelectServerSheet on ConnectActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {

    /**
     * The default data folder; copyServed copies it into the temporary folder when a test has to
     * edit it.
     */
    private static final File SERVED = new File("stubs/localserver/files");
    /**
     * Path, under a served root, of the API's server list answer, which the empty-list test
     * rewrites.
     */
    private static final String API_ANSWER = "api1.example/api/v1/servers";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by serve; the after step stops it only if a test started one.
     */
    private FileServer server;
    /**
     * Endpoint properties as they were before the test, restored afterwards.
     */
    private String apiBefore, s3Before;
    /**
     * The activity under test, whose fragment manager shownSheet searches.
     */
    private AppCompatActivity activity;

    @Before
    public void freshState() throws Exception {
        apiBefore = System.getProperty(RetrofitClient.API_ENDPOINT_PROPERTY);
        s3Before = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        // The store and the instance fields of the country locator and the server config are set
        // to null, so no instance from an earlier test is reused.
        Storage.setStorage(null);
        set(CountryLocator.class, null, "instance", null);
        set(ServerConfig.class, null, "serverConfig", null);
        // The fresh instance starts on the fallback config, as the app's own does once its first
        // Firebase fetch has failed (see ConnectActivityTest).
        Configuration.shouldDisableFirebase(true);
        RemoteConfig.reset();
        // This is a static field, so a pick from an earlier test would otherwise stay in it.
        ServerCountryListAdapter.choosenServerLocationSet = null;
    }

    @After
    public void stopServer() throws Exception {
        // Lets the remote-config fetches that this test queued end, and drops what they cached,
        // before the next test starts.
        AtomicReference<Object> fetched = new AtomicReference<>();
        // fetch answers through a callback, so a non-null value means the queued fetch has
        // finished.
        RemoteConfigHelper.getInstance().fetch(fetched::set);
        waitFor(() -> fetched.get() != null);
        set(MitavioRemoteConfig.class, MitavioRemoteConfig.getInstance(), "rc", new RCFetcher());
        if (server != null) server.stop();
        System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, apiBefore);
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3Before);
        // Two tests mark the VPN as connected, so the status is reset to not connected for the
        // next test.
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    @Test
    public void typeCardsShowTheApiListAndAChoiceIsStoredShownAndReconnects() {
        CountryLocator.getInstance().setCountry("Iran");
        serve(SERVED);
        activity = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        // Once the automatic general server is selected, the list has arrived and been applied.
        waitFor(() -> "general_AUTOMATIC".equals(ServerConfig.getInstance().getSelectedServerID()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_serv_type_game_container).getVisibility());

        // The VPN is marked connected, so a new pick should start LaunchVPN to reconnect.
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
        activity.findViewById(R.id.cv_serv_type_game_container).performClick();
        // The chooser is a SelectServerSheet fragment added under the tag server_dialog.
        SelectServerSheet sheet = shownSheet("server_dialog");
        RecyclerView rows = rows(sheet);
        assertEquals(Arrays.asList("Germany", "United States"), names(rows));
        // The second row, United States, is picked from the gaming card.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        // The id joins the card's type and the country: the gaming card and the United States row
        // give gaming_US.
        assertEquals("gaming_US", ServerConfig.getInstance().getSelectedServerID());
        assertEquals("United States", ((TextView) activity.findViewById(R.id.tv_selected_country)).getText().toString());
        // No flag_us drawable: the selector shows flag_automatic.
        assertNotNull(((ImageView) activity.findViewById(R.id.img_selected_country)).getDrawable());
        assertEquals(LaunchVPN.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The sheet removes itself once a server is picked.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aFreshInstallListsTheShippedRemoteConfigServersAndLogsItsConnect() {
        // No country stored yet: the list comes from the served remote config.
        serve(SERVED);
        activity = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        waitFor(() -> "general_AUTOMATIC".equals(ServerConfig.getInstance().getSelectedServerID()));
        assertEquals(2, ServerConfig.getInstance().getCurrentServerTag());
        // The streaming card must list the served streaming servers in the order they were served.
        activity.findViewById(R.id.cv_serv_type_streaming_container).performClick();
        assertEquals(Arrays.asList("United States", "United Kingdom"), names(rows(shownSheet("server_dialog"))));

        // Pressing connect with nothing picked must log the automatic choice.
        activity.findViewById(R.id.lyt_connect_btn).performClick();
        assertConnectLogged("selected_server=AUTOMATIC");
    }

    @Test
    public void aKeyUsersDefaultServerShowsWithAFlagAndItsConnectIsLogged() {
        Storage storage = Storage.getInstance();
        storage.setAuthMode(222);
        storage.setKeyAuthenticated(true);
        // The key is valid for another minute, so this user's default server applies.
        storage.setKeyValidity(System.currentTimeMillis() + 60_000);
        serve(SERVED);

        activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // The key user's default server reads QUICK CONNECT and still shows a flag image.
        waitFor(() -> "QUICK CONNECT".equals(((TextView) activity.findViewById(R.id.tv_country_name)).getText().toString()));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_country_flag)).getDrawable());

        activity.findViewById(R.id.iv_power).performClick();
        assertConnectLogged("selected_server=QUICK CONNECT");
    }

    @Test
    public void theSheetsSearchFiltersByNameAndAFreePickIsStoredShownAndReconnects() {
        CountryLocator.getInstance().setCountry("Iran");
        // A subscriber whose plan has ended is not paid.
        CountryLocator.getInstance().setAuthMode(333);
        CountryLocator.getInstance().setLicenseExpiryTime(System.currentTimeMillis() - 1000);
        serve(SERVED);
        activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // isValid turning true means a server list has been stored.
        waitFor(ServerConfig::isValid);
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
        activity.findViewById(R.id.cv_country_selected).performClick();
        SelectServerSheet sheet = shownSheet("server_dialog");
        // With no search text, the adapter holds nine rows.
        assertEquals(9, sheet.getServerCountryListAdapter().getItemCount());

        EditText search = sheet.getView().findViewById(R.id.et_search_server);
        // A premium server is not chosen for an unpaid user: the premium prompt shows instead.
        search.setText("kingdom");
        RecyclerView rows = rows(sheet);
        assertEquals(Arrays.asList("United Kingdom", "United Kingdom"), names(rows));
        rows.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumServerDialog);
        // The refused premium pick leaves the automatic server selected.
        assertEquals("general_AUTOMATIC", ServerConfig.getInstance().getSelectedServerID());

        search.setText("germ");
        rows = rows(sheet);
        assertEquals(Arrays.asList("Germany", "Germany"), names(rows));
        // The second Germany row is the free pick; it is taken and stored as gaming_DE.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("gaming_DE", ServerConfig.getInstance().getSelectedServerID());
        assertEquals("Germany", ((TextView) activity.findViewById(R.id.tv_country_name)).getText().toString());
        assertEquals(LaunchVPN.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedEndpointGivesWayToTheNextAndAStoppedServerKeepsTheStoredList() throws Exception {
        copyServed();
        // Moving the api1 folder to api2 leaves the first endpoint with nothing to serve, so the
        // fetch has to move on to the next one.
        Files.move(new File(folder.getRoot(), "api1.example").toPath(), new File(folder.getRoot(), "api2.example").toPath());
        assertTrue(fetch(folder.getRoot()) instanceof ServerListConfig);
        assertEquals("general_AUTOMATIC", ServerConfig.getInstance().getSelectedServerID());
        // The failure is reported to the server as a POST, and the first body names api1 as
        // failed.
        waitFor(() -> !server.getPosted().isEmpty());
        assertTrue(server.getPosted().get(0).contains("{\"url\":\"https://api1.example/api/v1/servers\",\"failed\":true}"));

        server.stop();
        // With the server stopped, the fetch ends in the failure callback's string, yet the list
        // stored earlier stays valid and selected.
        assertTrue(fetch(null) instanceof String);
        assertTrue(ServerConfig.isValid());
        assertEquals("general_AUTOMATIC", ServerConfig.getInstance().getSelectedServerID());
    }

    @Test
    public void anEmptyListHidesTheTypesAndSelectsNothing() throws Exception {
        copyServed();
        JsonObject answer = JsonParser.parseString(read(API_ANSWER)).getAsJsonObject();
        JsonObject empty = new JsonObject();
        // The per-country list is a JSON string nested in the default value of
        // kg_ryn_server_list_by_country, and its OTHERS entry is replaced with four empty type
        // lists.
        empty.addProperty("OTHERS", "{\"general\":[],\"gaming\":[],\"streaming\":[],\"torrent\":[]}");
        answer.getAsJsonObject("parameterGroups").getAsJsonObject("kanda_mrugam").getAsJsonObject("parameters")
                .getAsJsonObject("kg_ryn_server_list_by_country").getAsJsonObject("defaultValue").addProperty("value", empty.toString());
        write(API_ANSWER, answer.toString());
        CountryLocator.getInstance().setCountry("Cuba");
        serve(folder.getRoot());

        activity = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        // Waits until the list is stored and the default card has been hidden.
        waitFor(() -> ServerConfig.isValid() && activity.findViewById(R.id.cv_serv_type_default_container).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.cv_serv_type_streaming_container).getVisibility());
        // With nothing to pick, the selector is disabled and the selected id stays empty.
        assertFalse(activity.findViewById(R.id.cv_server_selected).isEnabled());
        assertEquals("", ServerConfig.getInstance().getSelectedServerID());
    }

    /**
     * Writes a field by reflection, including a private one; a null owner writes a static field.
     */
    private static void set(Class<?> type, Object owner, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /**
     * Starts a file server over root and points both endpoints at its URL; a failed start fails
     * the test with an AssertionError.
     */
    private void serve(File root) {
        server = new FileServer(root);
        try {
            String url = server.start();
            System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, url);
            System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, url);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Fetches through the API (from root, or from the server already started) and gives the outcome. */
    private Object fetch(File root) {
        // A null root reuses the server already started, so a test can stop it first and see the
        // failure.
        if (root != null) serve(root);
        AtomicReference<Object> outcome = new AtomicReference<>();
        new ServerListFetcher().fetch(null, "Iran", new OnNetworkTaskCompleteCallback() {
            @Override
            public void onTaskComplete(Object o) {
                outcome.set(o);
            }

            @Override
            public void onTaskFailure(String errorMessage, boolean showError) {
                // A failure yields the message string and a success yields the parsed object, so
                // the type of the result shows which callback ran.
                outcome.set(errorMessage);
            }
        }, true, null, false);
        // waitFor polls until one of the two callbacks has run.
        waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    private SelectServerSheet shownSheet(String tag) {
        // Showing the sheet is posted, so the looper runs before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        SelectServerSheet sheet = (SelectServerSheet) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(sheet != null && sheet.isAdded());
        return sheet;
    }

    private static RecyclerView rows(SelectServerSheet sheet) {
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_server_list_);
        // Rows are only bound as children after the RecyclerView is measured and laid out; a tall
        // fixed size of 1080 by 4000 leaves room for the short lists checked here.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    /**
     * Reads the country name of each laid-out row, in order.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_country_name)).getText().toString());
        }
        return names;
    }

    /**
     * Reads from the default data folder, not from the copy.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(SERVED, path).toPath()), StandardCharsets.UTF_8);
    }

    /** The run's data files, to vary. */
    private void copyServed() throws Exception {
        // Copies every regular file into the temporary root under the same relative path, as UTF-8
        // text; casting the method reference to Iterable lets the stream feed a for-each loop.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(SERVED.toPath())) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                write(SERVED.toPath().relativize(file).toString(), new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
    }

    /** The press was logged as the connect event, on Airbridge and in the user events. */
    private static void assertConnectLogged(String server) {
        // Both log tags must hold the connect event, and the analytics line must start with
        // user_events_connect and contain the given server text.
        assertTrue(ShadowLog.getLogsForTag("Airbridge").stream().anyMatch(log -> log.msg.equals("user_event_connect")));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("user_events_connect ") && log.msg.contains(server)));
    }

    private void write(String path, String content) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Parent folders are made first, so nested paths such as the API answer can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

}
