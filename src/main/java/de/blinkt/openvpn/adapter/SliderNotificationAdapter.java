/*
 * Shows notification cards from NotificationItem, with colors set by level in onCreateViewHolder.
 * Each bind sets the action button from the action type: "update" opens InAppUpdateActivity and
 * finishes this activity, "subscribe" shows a toast, and any other type hides the button. Closing
 * a card removes it from the shared list, and closing the last one finishes the host activity.
 */
package de.blinkt.openvpn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.activities.InAppUpdateActivity;
import de.blinkt.openvpn.model.NotificationItem;

import java.util.ArrayList;

public class SliderNotificationAdapter extends RecyclerView.Adapter<SliderNotificationAdapter.CustomViewHolder> {

    /**
     * Intent extra key under which setActionUpdate passes the action URL.
     */
    public static final String APK_URL = "apk_url";

    /**
     * Matching is exact and case-sensitive: "info" gives 0, "warning" gives 1, and any other
     * level, e.g. "Info" or "error", gives 2.
     */
    final int TYPE_INFO =0, TYPE_WARNING = 1, TYPE_CRITICAL =2;
    /**
     * The caller's own list object; closing a card removes the item from it directly.
     */
    ArrayList<NotificationItem> resultList = new ArrayList<NotificationItem>();
    Activity activity;
    int deletingItemPosition = -1;
    private int lastPosition = -1;

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        Button btnAction, btnCloseNotification;
        TextView tvNotificationTitle, tvNotificationMessage;
        RelativeLayout rlNotificationLayout;

        public CustomViewHolder(View view) {
            super(view);
            rlNotificationLayout = view.findViewById(R.id.rl_notification_item);
            tvNotificationTitle = view.findViewById(R.id.slider_notification_title);
            tvNotificationMessage = view.findViewById(R.id.slider_notification_message);
            btnAction = view.findViewById(R.id.btn_slider_notification_action);
            btnCloseNotification = view.findViewById(R.id.btn_close_notification);
        }
    }

    public SliderNotificationAdapter(Activity activity, ArrayList<NotificationItem> resultList) {
        this.activity = activity;
        this.resultList = resultList;
    }

    /**
     * Called only when the last card has been closed.
     */
    private void closeNotifications() {
        activity.finish();
    }

    private void setActionNone(CustomViewHolder holder){
        holder.btnAction.setVisibility(View.GONE);
    }

    /**
     * The button label and listener are set, but its visibility is not. onBindViewHolder makes a
     * recycled holder that setActionNone hid visible again before this is called.
     */
    private void setActionSubscribe(CustomViewHolder holder){
        holder.btnAction.setText("Subscribe Now");
        holder.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(activity, "Subscribe for Long Validity", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setActionUpdate(CustomViewHolder holder, NotificationItem notificationItem){
        holder.btnAction.setText("Update Now");
        holder.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, InAppUpdateActivity.class);
                // The URL extra is added only when non-null; the update screen starts either way,
                // and then this activity finishes.
                if(notificationItem.getContent().getAction().getUrl()!=null)
                                    intent.putExtra(APK_URL, notificationItem.getContent().getAction().getUrl());
                                activity.startActivity(intent);
                                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        NotificationItem notificationItem = resultList.get(position);
        String level = notificationItem.getContent().getLevel();
        if(level.equals("info")){
            return TYPE_INFO;
        }else if(level.equals("warning")){
            return TYPE_WARNING;
        }return TYPE_CRITICAL;

    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        final NotificationItem notificationItem = resultList.get(position);
        holder.btnAction.setVisibility(View.VISIBLE);
        // Type strings are compared exactly and case-sensitively.
        if(notificationItem.getContent().getAction().getType().equals("update")){
            setActionUpdate(holder, notificationItem);
        }else if(notificationItem.getContent().getAction().getType().equals("subscribe")){
            setActionSubscribe(holder);
        }else{
            setActionNone(holder);
        }

        holder.btnCloseNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed at bind time. The full notifyDataSetChanged rebinds every card
                // so each close listener gets its new index. Example: with three cards, closing
                // index 1 leaves two, and the old third card now closes index 1.
                resultList.remove(position);
                if(resultList.size()>0){
                    notifyDataSetChanged();
                }else{
                    closeNotifications();
                }
            }
        });

        // String.valueOf turns a null title or message into the text "null".
        holder.tvNotificationTitle.setText(String.valueOf(notificationItem.getContent().getTitle()));
        holder.tvNotificationMessage.setText(String.valueOf(notificationItem.getContent().getMessage()));
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Holders are reused only within one view type, so colors set once here stay correct for
        // every later bind.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slider_notification, viewGroup, false);
        final CustomViewHolder holder = new CustomViewHolder(view);
        switch (viewType) {
            case TYPE_INFO: {
                holder.rlNotificationLayout.setBackgroundColor(activity.getResources().getColor(R.color.SlateBlue));
                holder.btnAction.setBackgroundColor(activity.getResources().getColor(R.color.DarkSlateBlue));
                break;
            }
            case TYPE_WARNING: {
                holder.rlNotificationLayout.setBackgroundColor(activity.getResources().getColor(R.color.YellowGreen));
                holder.btnAction.setBackgroundColor(activity.getResources().getColor(R.color.Green));
                break;
            }
            case TYPE_CRITICAL: {
                holder.rlNotificationLayout.setBackgroundColor(activity.getResources().getColor(R.color.Red));
                holder.btnAction.setBackgroundColor(activity.getResources().getColor(R.color.DarkRed));
                break;
            }
        }
        return holder;
    }
}
