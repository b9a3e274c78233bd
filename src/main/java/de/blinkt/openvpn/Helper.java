/*
 * Static helpers shared across the VPN app, with no instance state. Country checks read JSON lists
 * from ConfigStore, parse them with Gson into SanctionedCountries, and fall back to fixed answers
 * when parsing fails. The dialog builders inflate a layout, fill in defaults for missing text, and
 * send button clicks through the private click handlers to an optional ErrorDialogListener. Recent
 * ids and reward or ad state are read from and written back to CountryLocator, and ad data goes
 * through Encryption under one shared key. Three static fields hold process-wide values: a cached
 * source IP, a server name and the last location lookup.
 */
package de.blinkt.openvpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ShareCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavio.helper.Utils;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.core.NativeUtils;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.model.EndPointStore;
import de.blinkt.openvpn.model.ErrorDialogListener;
import de.blinkt.openvpn.model.SanctionedCountries;
import de.blinkt.openvpn.model.ServerUrlStatusRequest;
import de.blinkt.openvpn.util.Encryption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class Helper {
    /**
     * Filled lazily by buildStatsMap on first use and then reused. An empty result from
     * getLocalIpAddress is non-null, so it is cached too and never looked up again in this
     * process.
     */
    private static String sourceIp;
    private static String serverName;
    private static String locationDetails;

    /**
     * Returns false only when the trimmed name matches an entry of the "sanctioned_countries"
     * config list, ignoring case. A null country is allowed. A missing or unparsable config makes
     * obj or its list null, which throws inside the try and falls through to the fixed list below.
     */
    public static boolean isCountryAllowed(String country) {
        if (country == null) {
            return true;
        }

        boolean isListed = false;
        try {
            country = country.trim();
            SanctionedCountries obj = new Gson().fromJson(ConfigStore.getInstance().getString("sanctioned_countries"), SanctionedCountries.class);
            for (String data : obj.getCountryList()) {
                if (country.equalsIgnoreCase(data)) {
                    isListed = true;
                    break;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Fallback when the config can't be read: the result is decided by a hard-coded set of
            // three names, compared ignoring case.
            return !(country.equalsIgnoreCase("iran") ||
                        country.equalsIgnoreCase("russia") ||
                     country.equalsIgnoreCase("china"));
        }

        return !isListed;
    }

    /**
     * Accepts digits, optionally followed by one dot and more digits. "12" and "12.5" match, while
     * "-1", ".5", "12." and "" do not. A null argument throws NullPointerException.
     */
    public static boolean isNumeric(String s) {
        return s.matches("\\d+(?:\\.\\d+)?");
    }

    /**
     * Returns false only for names found in the "paid_countries" config list, ignoring case.
     * Unlike isCountryAllowed, the name is not trimmed, so " Spain" would not match "Spain". A
     * null country, a null parsed object or any exception counts as free, and the exception is
     * reported to Crashlytics with the country as a custom key.
     */
    public static boolean isFreeCountry(String country) {
        if (country == null) {
            return true;
        }
        boolean isListed = false;
        try {
            SanctionedCountries obj = new Gson().fromJson(ConfigStore.getInstance().getString("paid_countries"), SanctionedCountries.class);
            if (obj != null) {
                for (String data : obj.getCountryList()) {
                    if (country.equalsIgnoreCase(data)) {
                        isListed = true;
                        break;
                    }
                }
            } else {
                // A config that parses to null, for example a missing key, means no list, so every
                // country is free.
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("watch_ad_country", country);
            FirebaseCrashlytics.getInstance().recordException(e);
            return true;
        }
        return !isListed;
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shared pattern with the other click handlers: the dialog is dismissed only while its
     * activity is alive and it is still showing, which avoids a window error on a finishing
     * activity. The listener is notified in either case, so callers still get the click.
     */
    private static void handleNegativeClick(Activity activity, Dialog dialog, ErrorDialogListener listener, View v) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (listener != null) {
            listener.onNegativeButtonClick();
        }
    }

    /**
     * Same guard as handleNegativeClick, but it fires the positive callback.
     */
    private static void handlePositiveClick(Activity activity, Dialog dialog, ErrorDialogListener listener, View v) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (listener != null) {
            listener.onPositiveButtonClick();
        }
    }

    private static void dismissMessageDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Message-dialog counterpart of handleNegativeClick, with the same dismiss guard and listener
     * call.
     */
    private static void handleMessageNegativeClick(Activity activity, Dialog dialog, ErrorDialogListener listener, View v) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (listener != null) {
            listener.onNegativeButtonClick();
        }
    }

    private static void handleMessagePositiveClick(Activity activity, Dialog dialog, ErrorDialogListener listener, View v) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (listener != null) {
            listener.onPositiveButtonClick();
        }
    }

    public static String readStream(InputStream in) {
        // "\\A" makes the whole stream one token, whitespace included. Closing the Scanner also
        // closes the stream.
        Scanner s = new Scanner(in).useDelimiter("\\A");
        // An empty stream yields no token, so "" is returned instead of throwing.
        String text = s.hasNext() ? s.next() : "";
        s.close();
        return text;
    }

    /**
     * Deduplicates in place and keeps the first occurrence of each value in its original order.
     * For example, [5, 3, 5, 7] becomes [5, 3, 7]. The same list object is returned, except that
     * null gives a new empty list.
     */
    public static ArrayList<Integer> removeDuplicates(ArrayList<Integer> arrayList) {
        if (arrayList == null) return new ArrayList<>();
        if (arrayList.isEmpty()) return arrayList;

        Set<Integer> unique = new LinkedHashSet<>(arrayList) ;
        arrayList.clear();
        arrayList.addAll(unique);
        return arrayList;
    }

    /**
     * Example: stored [1, 2, 3] plus id 4 becomes [1, 2, 3, 4], and trimming gives [2, 3, 4].
     * Adding 2 to [1, 2, 3] gives [1, 2, 3, 2], which dedups back to [1, 2, 3], because the
     * earlier occurrence wins and the id keeps its old place. Any failure is only printed, and the
     * stored value stays unchanged.
     */
    public static void addRecentId(int id) {
        try {
            CountryLocator countryLocator = CountryLocator.getInstance();
            ArrayList<Integer> recentIds = parseIntegerList(countryLocator.getRecentIds());
            recentIds.add(id);
            // Deduplication runs first, then the oldest ids are dropped so only the latest three
            // are kept.
            removeDuplicates(recentIds);
            while (recentIds.size() > 3) recentIds.remove(0);
            countryLocator.setRecentIds(new Gson().toJson(recentIds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input gives a new empty list. The TypeToken subclass captures the generic
     * type, so Gson builds Integer elements rather than Doubles. Duplicates are removed before the
     * list is returned.
     */
    public static ArrayList<Integer> parseIntegerList(String json) {
        if (json == null || json.isEmpty()) return new ArrayList<>();
        Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
        return removeDuplicates(new Gson().fromJson(json, listType));
    }

    public static String ensureHttpsUrl(String url) {
        if (url == null) return "https://service.example/";
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        return url;
    }

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first
     * non-loopback address found. IPv4 is returned as is; IPv6 is upper-cased and stripped of its
     * "%zone" suffix. Returns "" when nothing qualifies or when enumeration throws, and the
     * exception is recorded in Crashlytics.
     */
    public static String getLocalIpAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addresses = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addresses) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        if (sAddr != null) {
                            boolean isIPv4 = sAddr.indexOf(':') < 0;

                            if (isIPv4) {
                                return sAddr;
                            } else {
                                // strip the IPv6 zone suffix
                                int delim = sAddr.indexOf('%');
                                // For example, a lower-case IPv6 address ending in "%wlan0" comes
                                // back upper-case with that suffix cut off.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return "";
    }

    /** The last location lookup response (JSON), kept for the domain health report. */
    public static String getLocationDetails() {
        return locationDetails;
    }

    public static void setLocationDetails(String details) {
        locationDetails = details;
    }

    /** The ASN ("as") of the last location lookup, or "" when there is none. */
    public static String getLocationAsn() {
        try {
            // A null or malformed locationDetails makes the JSONObject constructor throw, and a
            // missing "as" key makes optString return "". Both cases end in "".
            return new JSONObject(locationDetails).optString("as");
        } catch (Exception e) {
            return "";
        }
    }

    public static void setServerName(String name) {
        serverName = name;
    }

    public static String getServerName() {
        return serverName;
    }

    /**
     * Uses the legacy NetworkInfo API. A missing ConnectivityManager or no active network both
     * report false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Builds and shows the error dialog, and returns it so the caller can dismiss it later. It
     * returns null if anything throws, including unboxing a null isCancelable or showCancel. A
     * null title or subtitle falls back to string resources. Each null button text hides that
     * button. The cancel icon only dismisses and never calls the listener.
     */
    public static Dialog showErrorDialog(final Activity activity, Boolean isCancelable,
                                         String title, String subTitle, String negativeText,
                                         String positiveText, ErrorDialogListener listener,
                                         Boolean showCancel) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.error_dialog_layout);
            dialog.setCancelable(isCancelable);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView titleTxt = dialog.findViewById(sg.bigo.ads.R.id.title);
            TextView subTitleTxt = dialog.findViewById(R.id.subTitle);

            if (title != null) {
                titleTxt.setText(title);
            } else titleTxt.setText(dialog.getContext().getString(R.string.check_internet));

            if (subTitle != null) {
                subTitleTxt.setText(subTitle);
            } else {
                String preText = dialog.getContext().getString(R.string.config_failure);
                String email = dialog.getContext().getString(R.string.support_mail);
                subTitleTxt.setText(preText+" "+ email +" ", TextView.BufferType.SPANNABLE);
                try {
                    Spannable spans = (Spannable) subTitleTxt.getText();
                    // The text is preText + " " + email + " ". The span starts at
                    // preText.length(), which is the separating space, and covers email.length()+1
                    // characters, so it spans the space plus the address and leaves out the
                    // trailing space. With a 10-character preText and a 5-character email, the
                    // span is [10, 16) of the 17-character text.
                    int start = preText.length();
                    int end = start + email.length()+1;
                    spans.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            sendEmail(email, activity);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {// override updateDrawState
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);// set to false to remove underline
                            ds.setColor(Color.parseColor("#9400D0"));
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod, taps on a ClickableSpan are not delivered. The
                    // transparent highlight hides the selection flash on tap.
                    subTitleTxt.setMovementMethod(LinkMovementMethod.getInstance());
                    subTitleTxt.setHighlightColor(Color.TRANSPARENT);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            if (showCancel) {
                ImageView cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener((view) -> dismissDialog(dialog, view));
            } else dialog.findViewById(R.id.cancel).setVisibility(View.GONE);

            Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
            if (negativeText != null) {
                cancel_btn.setText(negativeText);
                cancel_btn.setOnClickListener((view) -> handleNegativeClick(activity, dialog, listener, view));
            } else cancel_btn.setVisibility(View.GONE);

            Button ok_btn = dialog.findViewById(R.id.ok_btn);
            if (positiveText != null) {
                ok_btn.setText(positiveText);
                ok_btn.setOnClickListener((view) -> handlePositiveClick(activity, dialog, listener, view));
            } else ok_btn.setVisibility(View.GONE);

            // Showing a dialog for a finishing activity fails with a window token error, so the
            // dialog is created but left hidden in that case.
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same construction and rules as showErrorDialog, with the dialog_message layout and its own
     * click handlers. It returns nothing, so the caller can't dismiss the dialog except through
     * its buttons, the cancel icon or, when cancelable, back or outside touches.
     */
    public static void showMessageDialog(final Activity activity, Boolean isCancelable,
                                         String title, String subTitle,
                                         String negativeText, String positiveText,
                                         ErrorDialogListener listener, Boolean showCancel) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_message);
            dialog.setCancelable(isCancelable);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView titleTxt = dialog.findViewById(sg.bigo.ads.R.id.title);
            TextView subTitleTxt = dialog.findViewById(R.id.subTitle);

            if (title != null) {
                titleTxt.setText(title);
            } else titleTxt.setText(dialog.getContext().getString(R.string.check_internet));

            if (subTitle != null) {
                subTitleTxt.setText(subTitle);
            } else {
                String preText = dialog.getContext().getString(R.string.config_failure);
                String email = dialog.getContext().getString(R.string.support_mail);
                subTitleTxt.setText(preText+" "+ email +" ", TextView.BufferType.SPANNABLE);
                try {
                    Spannable spans = (Spannable) subTitleTxt.getText();
                    int start = preText.length();
                    int end = start + email.length()+1;
                    spans.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            sendEmail(email, activity);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {// override updateDrawState
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);// set to false to remove underline
                            ds.setColor(Color.parseColor("#9400D0"));
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subTitleTxt.setMovementMethod(LinkMovementMethod.getInstance());
                    subTitleTxt.setHighlightColor(Color.TRANSPARENT);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            if (showCancel) {
                ImageView cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener((view) -> dismissMessageDialog(dialog, view));
            } else dialog.findViewById(R.id.cancel).setVisibility(View.GONE);

            Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
            if (negativeText != null) {
                cancel_btn.setText(negativeText);
                cancel_btn.setOnClickListener((view) -> handleMessageNegativeClick(activity, dialog, listener, view));
            } else cancel_btn.setVisibility(View.GONE);

            Button ok_btn = dialog.findViewById(R.id.ok_btn);
            if (positiveText != null) {
                ok_btn.setText(positiveText);
                ok_btn.setOnClickListener((view) -> handleMessagePositiveClick(activity, dialog, listener, view));
            } else ok_btn.setVisibility(View.GONE);

            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable alert owned by ConfigStore's current activity and hands it to
     * Utils.disposeDialog after delay_ms. A negative delay makes Timer.schedule throw
     * IllegalArgumentException after the alert is already shown.
     */
    public static AlertDialog showTimedAlert(Context context, String msg, int delay_ms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        builder.setMessage(msg);
        AlertDialog alert = builder.create();
        alert.setOwnerActivity(ConfigStore.getCurrentActivity());
        alert.show();
        Timer timer = new Timer();
        // The TimerTask runs on the Timer's own background thread, not the UI thread.
        // timer.cancel() ends that thread once the single run is done.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Utils.disposeDialog(alert);
                timer.cancel();
            }
        }, delay_ms); // delay in milliseconds
        return alert;
    }

    /**
     * Overwrites the file using the platform default charset. IOExceptions are logged and
     * swallowed, so callers can't tell whether the write succeeded.
     */
    public static void writeStringToFile(String string, File file) {
        try {
            FileOutputStream stream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(stream);
            outputStreamWriter.write(string);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Utils.log("File write failed: " + e.toString());
        }
    }

    /**
     * Unlike writeStringToFile, this lets IOException reach the caller.
     */
    public static void writeFile(String content, File file) throws IOException {
        FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.flush();
        writer.close();
    }

    /**
     * True when any of three checks passes, and false when there is no context, no locator, a zero
     * reward timestamp or an exception. First, the stored expiry is more than 240 minutes ahead of
     * now. Second, the reward minutes exceed the config limit plus 15. Third, the expiry is later
     * than the timestamp plus the scaled reward minutes plus 15.
     */
    public static boolean isRewardActive() {
        boolean isActive = false;
        try {
            if (ConfigStore.getContext() != null) {
                CountryLocator locator = CountryLocator.getInstance();
                if (locator != null) {
                    if (locator.getRewardTimestamp() == 0) return false;
                    long expiry = locator.getRewardExpiry();
                    int multiplier = locator.getRewardCount() == 0 ? 1 : locator.getRewardCount();
                    // A reward count of 0 scales by 1. Example: 30 reward minutes with count 2
                    // gives 30*2+15 = 75, so rewardedExpiry is the timestamp plus 75 minutes.
                    long rewardMinutes = (locator.getRewardMinutes() * multiplier) + 15;
                    long rewardedExpiry = locator.getRewardTimestamp() + TimeUnit.MINUTES.toMillis(rewardMinutes);
                    // This limit uses the raw count, so a count of 0 adds nothing. Example:
                    // additional 30, count 2 and validity 60 give a threshold of 30*2+60+15 = 135
                    // minutes for the second check.
                    long config_minutes = ConfigStore.getInstance().getLong("additional_reward_validity") * locator.getRewardCount();
                    long expiry_minutes = ConfigStore.getInstance().getLong("reward_validity");

                    if ((locator.getRewardExpiry() - System.currentTimeMillis()) > TimeUnit.MINUTES.toMillis(240)) {
                        return true;
                    } else if (locator.getRewardMinutes() > config_minutes + expiry_minutes + 15) {
                        return true;
                    } else if (expiry > rewardedExpiry) {
                        return true;
                    }
                }
            }
            return isActive;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String serializeStatusRequests(ArrayList<ServerUrlStatusRequest> requests) {
        return new Gson().toJson(requests);
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must null-check. The
     * same holds for parseEndPoints.
     */
    public static ArrayList<ServerUrlStatusRequest> parseStatusRequests(String serialized) {
        if (serialized == null || serialized.isEmpty()) return null;
        Type listType = new TypeToken<ArrayList<ServerUrlStatusRequest>>(){}.getType();
        return new Gson().fromJson(serialized, listType);
    }

    public static String serializeEndPoints(ArrayList<EndPointStore> requests) {
        return new Gson().toJson(requests);
    }

    public static ArrayList<EndPointStore> parseEndPoints(String serialized) {
        if (serialized == null || serialized.isEmpty()) return null;
        Type listType = new TypeToken<ArrayList<EndPointStore>>(){}.getType();
        return new Gson().fromJson(serialized, listType);
    }

    /**
     * Null becomes "ROW". "UAE" and "United Arab Emirates", in any case and with surrounding
     * spaces, become "UAE". Every other value is returned untouched and untrimmed.
     */
    public static String normalizeCountry(String data) {
        if (data == null) {
            data = "ROW";
        } else {
            if (data.trim().equalsIgnoreCase("United Arab Emirates") ||
                    data.trim().equalsIgnoreCase("UAE")) data = "UAE";
        }
        return data;
    }

    /**
     * Copies in 1 KB chunks until read() returns -1. The nested finally blocks close the input
     * even if the output file can't be opened, and close the output even if a read or write fails.
     */
    public static void copyStreamToFile(InputStream in, File out) throws IOException {
        try {
            OutputStream outs = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = in.read(buffer)) > 0) {
                    outs.write(buffer, 0, bytesRead);
                }
            } finally {
                outs.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Copies the asset into the app cache directory only on first use. Later calls return the
     * existing file without comparing it to the asset.
     */
    public static File getCachedAssetFile(final String assetName, Context context) throws IOException {
        final File cacheDir = context.getCacheDir();
        final File cacheFile = new File(cacheDir, assetName);
        if (!cacheFile.exists())
            copyStreamToFile(context.getAssets().open(assetName), cacheFile);
        return cacheFile;
    }

    /**
     * Purely numeric input is treated as plain and returned unchanged. Any other input is
     * decrypted with the "watch_ad" key. If decryption throws, the original input is returned and
     * the loss is logged.
     */
    public static String decryptAdData(String data) {
        try {
            if (!isNumeric(data)) {
                Encryption cipher = new Encryption("watch_ad");
                return cipher.decrypt(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Utils.log("data lost");
        }
        return data;
    }

    /**
     * Encrypts ad/reward data with the same "watch_ad" key that decryptAdData reads with. On any
     * failure the input is returned unchanged, which decryptAdData passes through as well.
     */
    public static String encrypt(String data) {
        try {
            return new Encryption("watch_ad").encrypt(data);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return data;
        }
    }

    /**
     * Decrypts only when the locator has a nonzero ad timestamp, and otherwise returns the data as
     * is. Any exception, including a null locator, returns the input unchanged.
     */
    public static String decryptAdDataIfEnabled(String data, CountryLocator locator) {
        try {
            if (locator.getAdTimestamp() != 0) {
                Encryption cipher = new Encryption("watch_ad");
                return cipher.decrypt(data);
            } else return data;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Utils.log("data lost");
            return data;
        }
    }

    /**
     * Zero counts as expired. Otherwise the timestamp is expired when it lies more than 86400000
     * ms (24 hours) from now in either direction. For example, 25 hours ago or 25 hours ahead is
     * expired, while 23 hours ago is not.
     */
    public static boolean isTimestampExpired(long timestamp) {
        if (timestamp == 0) return true;
        Date now = new Date();
        return Math.abs(timestamp - now.getTime()) > 86400000;
    }

    /**
     * getServerHost and getServerAddress both delegate to NativeUtils.getServer with the same id
     * and differ only in the boolean passed, false here and true below.
     */
    public static String getServerHost(String id) {
        return NativeUtils.getServer(id, false);
    }

    public static String getServerAddress(String id) {
        return NativeUtils.getServer(id, true);
    }

    /**
     * Builds the stats payload with a constant version value, the device maker, model and OS
     * release, the current VPN status, and the cached source IP. If a step throws, the map is
     * returned with whatever keys were added before it.
     */
    public static HashMap<String, Object> buildStatsMap() {
        HashMap<String, Object> statsMap = new HashMap<>();
        try {
            statsMap.put("app_Version", 5524);
            statsMap.put("device_Details", Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.RELEASE);
            statsMap.put("vpn_Status", VpnStatus.getStatus());
            if (sourceIp == null) sourceIp = getLocalIpAddress();
            statsMap.put("source_Ip", sourceIp);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return statsMap;
    }

    /**
     * Opens a chooser for apps that handle the message/rfc822 type, with the address already in
     * the To field.
     */
    public static void sendEmail(String email, Context context) {
        new ShareCompat.IntentBuilder(context)
                .setType("message/rfc822")
                .addEmailTo(email)
                .setChooserTitle("Email")
                .startChooser();
    }
}
