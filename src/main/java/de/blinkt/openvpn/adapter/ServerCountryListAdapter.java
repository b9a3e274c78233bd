/*
 * Shows VPN server locations as a RecyclerView list of cards, each with a flag, a country name,
 * tag and premium badges, and chips for supported apps. The constructor stores the caller's list
 * as both the full set and the visible set, and filter swaps in a narrowed visible list.
 * getItemViewType compares each row with the static choosenServerLocationSet to pick a card style,
 * which onCreateViewHolder applies once per holder. A tap goes through changeServer, which either
 * opens a premium dialog or records the choice in that static field and in ServerConfig and then
 * tells the listener.
 */
package de.blinkt.openvpn.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mitavio.analytics.Analytics;
import com.mitavio.helper.Utils;
import com.mitavio.helper.ServerChangeListener;
import com.mitavio.servers.PremiumServerDialog;
import com.mitavio.servers.ServerConfig;
import com.mitavio.servers.ServerLocationSet;
import com.mitavio.vpn.client.ServerMode;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Storage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServerCountryListAdapter extends RecyclerView.Adapter<ServerCountryListAdapter.CustomViewHolder> {
    /**
     * View types returned by getItemViewType; their card styling is applied only in
     * onCreateViewHolder, not on bind.
     */
    final static int TYPE_NORMAL = 0, TYPE_SELECTED = 1, TYPE_HIGH_SPEED = 2;
    /**
     * Rows currently shown and indexed by adapter position; filter replaces this reference rather
     * than editing the list in place.
     */
    ArrayList<ServerLocationSet> resultList = new ArrayList<ServerLocationSet>();
    /** Every row given, of which filter keeps those that match in resultList. */
    ArrayList<ServerLocationSet> allServers;
    Activity activity;
    String serverGroupName;
    Storage storage;
    /**
     * Public and static, so every instance of this adapter sees the same choice; changeServer sets
     * it on a non-premium or paid tap.
     */
    public static ServerLocationSet choosenServerLocationSet;
    ServerConfig serverConfig;
    ServerChangeListener serverChangeListener;

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        CardView cvServerItem;
        ImageView imgCountryFlag;
        ImageView imgPremiumLock;
        TextView tvCountryName;
        ImageView imgServerTag, imgHighSpeedPremium;
        TextView tvServerTagSpeed;
        FlexboxLayout llSupportedAppsContainer;

        public CustomViewHolder(View view) {
            super(view);
            cvServerItem = view.findViewById(R.id.cv_server_country);
            imgCountryFlag = view.findViewById(R.id.img_country_flag);
            imgPremiumLock = view.findViewById(R.id.img_premium);
            tvCountryName = view.findViewById(R.id.tv_country_name);
            imgServerTag = view.findViewById(R.id.img_server_tag);
            imgHighSpeedPremium = view.findViewById(R.id.img_high_speed_premium);
            tvServerTagSpeed = view.findViewById(R.id.tv_server_tag_speed);
            llSupportedAppsContainer = view.findViewById(R.id.ll_supported_apps_container);
        }
    }

    public ServerCountryListAdapter(Activity activity, ArrayList<ServerLocationSet> resultList, String serverGroupName, ServerChangeListener serverChangeListener) {
        this.activity = activity;
        // Both fields start as the same list object; filter later points resultList at a new list,
        // so allServers still holds every row.
        this.resultList = resultList;
        this.allServers = resultList;
        this.storage = Storage.getInstance();
        this.serverConfig = ServerConfig.getInstance();
        this.serverGroupName = serverGroupName;
        this.serverChangeListener = serverChangeListener;
    }

    /**
     * Shows only the rows whose country name, as shown, or code contains the text (any case); an
     * empty text shows every row again.
     */
    public void filter(String text) {
        // A null text becomes "", and contains("") is true for every string, so an empty or blank
        // query shows every row. Example: " DE " becomes "de" and matches code "DE" and, in an
        // English locale, the name "Sweden".
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        ArrayList<ServerLocationSet> matches = new ArrayList<>();
        for (ServerLocationSet server : allServers) {
            String code = server.getCountryCode();
            // Builds the name the same way onBindViewHolder does, so the search matches the text
            // the user sees.
            String name = new Locale("", code).getDisplayCountry();
            if (name.toLowerCase(Locale.ROOT).contains(query) || code.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(server);
            }
        }
        // A new list followed by a full rebind also recomputes every row's view type.
        resultList = matches;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: the null-selection case, then an id match, and only then the
        // quick-connect check. Any exception, such as a null country code or group name, is
        // swallowed and the row stays TYPE_NORMAL.
        ServerLocationSet serverInfo = resultList.get(position);
        ServerLocationSet serverInfoSelected = choosenServerLocationSet;
        try {
            // Before anything is chosen, row 0 of the group whose name matches ServerMode.ALL
            // (ignoring case) is styled as selected.
            if (serverInfoSelected == null && position == 0 && serverGroupName.equalsIgnoreCase(ServerMode.ALL.getServerGroupName())) {
                return TYPE_SELECTED;
            } else if (serverInfoSelected != null && serverInfo.getCountryCode().equals(serverInfoSelected.getCountryCode()) && serverInfo.getId() != null && serverInfoSelected.getId() != null && serverInfo.getId().equals(serverInfoSelected.getId())) {
                // A row matches only when country, server id and supported-apps list are all equal.
                // Rows that share a name and id but differ in apps stay normal.
                if (serverInfo.getSupportedApps().equals(serverInfoSelected.getSupportedApps())) {
                    return TYPE_SELECTED;
                }
            } else {
                // Reached only when the row is not the selected one, so a selected quick-connect
                // row never gets the high-speed style.
                if (serverInfo.getCountryCode().equalsIgnoreCase("QUICK CONNECT")) {
                    return TYPE_HIGH_SPEED;
                }
            }
        } catch (Exception e) {
        }
        // Also covers a row whose country and id match the selection but whose supported apps
        // differ.
        return TYPE_NORMAL;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        final ServerLocationSet serverInfo = resultList.get(position);
        String countryCode = serverInfo.getCountryCode();
        Locale locale = new Locale("", countryCode);
        // Display name uses the device's default locale.
        String countryName = locale.getDisplayCountry();

        holder.tvCountryName.setText(String.valueOf(countryName));
        // The drawable name comes from the lowercased code, e.g. "DE" gives "flag_de". A result of
        // -1 is taken as no such drawable and falls back to flag_automatic for "automatic" and to
        // quickconnect for any other code.
        int flagResId = Utils.getResId("flag_" + countryCode.toLowerCase(), de.blinkt.openvpn.R.drawable.class);
        if (flagResId == -1) {
            if (countryCode.equalsIgnoreCase("automatic"))
                flagResId = Utils.getResId("flag_automatic", de.blinkt.openvpn.R.drawable.class);
            else
                flagResId = Utils.getResId("quickconnect", de.blinkt.openvpn.R.drawable.class);
        }

        // Every branch sets the tag visibility, so a recycled holder does not keep a tag from the
        // row it showed before.
        if (countryCode.equalsIgnoreCase("automatic")) {
            holder.imgServerTag.setVisibility(View.VISIBLE);
            holder.imgServerTag.setBackgroundResource(R.drawable.highspeed);
            holder.tvServerTagSpeed.setVisibility(View.GONE);
        }else if (countryCode.equalsIgnoreCase("quick connect")){
            holder.imgServerTag.setVisibility(View.VISIBLE);
            holder.imgServerTag.setBackgroundResource(R.drawable.lightningfast);
            holder.tvServerTagSpeed.setVisibility(View.GONE);
        }else{
            holder.imgServerTag.setVisibility(View.GONE);
        }

        holder.imgCountryFlag.setImageResource(flagResId);

        // The badge appears only for premium rows when Utils.isPaidUser is false; quick connect
        // gets its own badge instead of the lock. Both views are set in every branch so recycled
        // holders reset.
        if (serverInfo.isPremiumServer() && !Utils.isPaidUser(storage)) {
            if (countryCode.equalsIgnoreCase("quick connect")) {
                holder.imgHighSpeedPremium.setVisibility(View.VISIBLE);
                holder.imgPremiumLock.setVisibility(View.GONE);
            } else {
                holder.imgHighSpeedPremium.setVisibility(View.GONE);
                holder.imgPremiumLock.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imgPremiumLock.setVisibility(View.GONE);
            holder.imgHighSpeedPremium.setVisibility(View.GONE);
        }
        // Chips are rebuilt on every bind from the row's supported-apps list.
        addSupportedAppsList(activity, serverInfo, holder.llSupportedAppsContainer);
        try {
            // Tags the row and its card with the data object; any exception here is ignored.
            holder.itemView.setTag(serverInfo);
            holder.itemView.findViewById(R.id.cv_server_country).setTag(serverInfo);
        } catch (Exception e) {
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so after a filter shrinks the list a stale
                // index past the end shows a toast instead of throwing. An index still in range
                // picks whatever row now sits there.
                if (resultList.size() > position) {
                    changeServer(resultList.get(position));
                } else {
                    Toast.makeText(activity, "Invalid operation, please retry", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void addSupportedAppsList(Activity activity, ServerLocationSet serverInfo, FlexboxLayout layout) {
        // Clearing first stops a recycled holder from piling new chips onto those of an earlier
        // row; an empty list leaves the container empty.
        layout.removeAllViews();
        List<String> supportedAppsList = serverInfo.getSupportedApps();
        for (String supportedAppName : supportedAppsList) {
            TextView textView = new TextView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels: 2 on top and 5 on the right between chips.
            layoutParams.setMargins(0, 2, 5, 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(supportedAppName);
            textView.setBackgroundResource(R.drawable.bg_supported_apps);
            textView.setTextColor(activity.getResources().getColor(R.color.White));
            textView.setTextSize(10f);
            layout.addView(textView);
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // RecyclerView reuses a holder only for rows of the same view type, so styling it once
        // here holds for every later bind. Normal cards get a white background, while selected and
        // high-speed cards get a foreground drawable and elevation 10.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_list_country, viewGroup, false);
        final CustomViewHolder holder = new CustomViewHolder(view);
        CardView cvServerItem = holder.cvServerItem;
        switch (viewType) {
            case TYPE_NORMAL: {
                cvServerItem.setCardBackgroundColor(activity.getResources().getColor(R.color.White));
                break;
            }
            case TYPE_SELECTED: {
                cvServerItem.setForeground(ContextCompat.getDrawable(activity, R.drawable.bottom_sheet_foreground));
                cvServerItem.setCardElevation(10f);
                break;
            }
            case TYPE_HIGH_SPEED: {
                cvServerItem.setForeground(ContextCompat.getDrawable(activity, R.drawable.bg_yellow_stroke));
                cvServerItem.setCardElevation(10f);
                break;
            }
        }
        return holder;
    }

    private void changeServer(ServerLocationSet serverInfo) {
        // Tracked for every tap, including premium taps that are then blocked.
        Analytics.getInstance().trackServerSelected(serverInfo);
        // Premium rows for unpaid users open the dialog on a transparent window background and
        // leave the current selection unchanged.
        if (serverInfo.isPremiumServer() && !Utils.isPaidUser(storage)) {
            Analytics.getInstance().trackEvent("premium_server_clicked");
            Dialog dialog = new PremiumServerDialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            try {
                // This method does not notify the adapter, so the selected styling moves only
                // after the list is rebound.
                choosenServerLocationSet = serverInfo;
            } catch (Exception e) {
            }
            serverConfig.setSelectedServerID(serverInfo.getId());
            // Receives the group name, not the chosen server; the server is read back from
            // choosenServerLocationSet and ServerConfig.
            serverChangeListener.onServerChange(serverGroupName);
        }
    }
}
