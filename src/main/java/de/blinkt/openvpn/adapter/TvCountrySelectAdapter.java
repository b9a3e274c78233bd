/*
 * Shows server locations as a d-pad driven TV list, rendering each one as a flag, a localized
 * country name and an upper-case code. The adapter owns the list and the click listener, and each
 * view holder installs focus and key listeners that gray and enlarge the focused item and swallow
 * vertical d-pad keys. The selection methods take a clicked item view and the RecyclerView. They
 * find highlighted items by their status tag, recolor them, and start or drop the shared pulse
 * animation.
 */
package de.blinkt.openvpn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.helper.Utils;
import com.mitavio.servers.ServerLocationSet;
import com.secure.cryptovpn.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * RecyclerView adapter for a TV country list; each item's tag holds its ServerLocationSet, and the
 * inner layout's tag tracks selection state as one of the status strings below.
 */
public class TvCountrySelectAdapter extends RecyclerView.Adapter<TvCountrySelectAdapter.SingleViewHolder> {

    /**
     * These strings are stored as the tag of an item's inner layout. findViewWithTag compares tags
     * with equals, so these exact values are how the selection methods locate highlighted items.
     */
    public static final String SERVER_SELECTION_STATUS_NONE = "NONE";
    public static final String SERVER_SELECTION_STATUS_CONNECTED = "CONNECTED";
    public static final String SERVER_SELECTION_STATUS_CLICKED = "CLICKED";
    /**
     * A single Animation instance is shared by every item that pulses.
     */
    Animation pulse;
    float dpHeight;
    float dpWidth;
    float density;
    /**
     * The constructor replaces this empty list with the caller's own reference rather than a copy.
     */
    ArrayList<ServerLocationSet> streamingServers=new ArrayList<>();

    View.OnClickListener itemClickListener;
    Context context;

    public TvCountrySelectAdapter(ArrayList<ServerLocationSet> streamingServers,Context context,View.OnClickListener itemClickListener) {

        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        this.streamingServers=streamingServers;
        this.itemClickListener=itemClickListener;
        this.context=context;

        // A dp size is pixels divided by density, e.g. 1080 px high at density 2.0 gives 540 dp.
        dpHeight = displaymetrics.heightPixels / displaymetrics.density;
        dpWidth = displaymetrics.widthPixels / displaymetrics.density;
        density=displaymetrics.density;
        // Holders read this static value in setMargins, so it must be set here before any holder
        // lays out margins. It is shared by every adapter instance.
        SingleViewHolder.displayDensity=density;

        //initialize animation
        pulse= AnimationUtils.loadAnimation(context, R.anim.pulse);

    }



    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself, while passing
        // parent still gives the view layout params from it.
        return new SingleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        ServerLocationSet info=streamingServers.get(position);

        // A Locale with an empty language and only the country code yields the country's name in
        // the device's default locale, e.g. code de gives Germany on an English device.
        holder.countryName.setText(String.valueOf(new Locale("", info.getCountryCode()).getDisplayCountry()));
        holder.country_code.setText(String.valueOf(info.getCountryCode().toUpperCase()));
        // Flags are looked up by name, e.g. code US maps to flag_us. A result of -1 is treated as
        // no such drawable and falls back to flag_automatic.
        int resourceId=Utils.getResId("flag_"+info.getCountryCode().toLowerCase(),de.blinkt.openvpn.R.drawable.class);
        if(resourceId==-1)resourceId=Utils.getResId("flag_automatic",de.blinkt.openvpn.R.drawable.class);

        holder.countryFlag.setImageResource(resourceId);
        // The ServerLocationSet rides on the tag of the clickable view, which is the view
        // itemClickListener receives.
        holder.countryLayout.setTag(info);
        // Rebinding overwrites the inner tag with the position and resets the color, so a recycled
        // holder drops any status string it carried.
        holder.itemInnerLayout.setTag(position);
        holder.itemInnerLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.tv_recyler_normal));
        // Holders are reused, so a pulse left running from another position is stopped here.
        // setEvents then restores the normal look and reinstalls the listeners.
        holder.countryLayout.clearAnimation();
        holder.setEvents();
        holder.countryLayout.setOnClickListener(itemClickListener);

        //default set focus on first item
        if(position==0)
        {
            // Only position 0 takes selection and focus. With recycling, this runs again whenever
            // position 0 is rebound.
            holder.countryLayout.setSelected(true);
            holder.countryLayout.requestFocus();
        }

    }

    @Override
    public int getItemCount() {
        return streamingServers.size();

    }

    /**
     * Caches the item's subviews. Focus styling comes only from setEvents, which onBindViewHolder
     * calls on every bind.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout countryLayout,itemInnerLayout;;
        ImageView countryFlag;
        TextView countryName,country_code;
        public static float displayDensity;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Styles the whole item root as unfocused before the subviews are looked up.
            viewNormal(itemView);

            countryFlag=itemView.findViewById(R.id.country_image);
            countryName=itemView.findViewById(R.id.country_name);
            countryLayout=itemView.findViewById(R.id.countryLayout);
            country_code=itemView.findViewById(R.id.country_code);
            itemInnerLayout=itemView.findViewById(R.id.itemInnerLayout);
        }

        public void setEvents()
        {
            viewNormal(countryLayout);

            /*****manage focus event for the recyclerview item******/
            countryLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // v is countryLayout, so moving focus between items grays and enlarges the new
                    // one and restores the old one.
                    if(hasFocus){
                        viewSelected(v);
                    }else{
                        viewNormal(v);
                    }
                }
            });

            /****handle key events***/

            countryLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning true for up and down stops the default focus search in those
                    // directions. Every other key returns false and keeps its normal handling.
                    if(keyCode==KeyEvent.KEYCODE_DPAD_UP || keyCode==KeyEvent.KEYCODE_DPAD_DOWN)
                    {
                        //consume vertical d-pad navigation
                        return true;
                    }

                    return false;
                }
            });




        }

        /**
         * Focused look: gray, no padding, 10% larger. Margins 10,40,10,50 become 5,20,5,25 px at
         * density 2.0.
         */
        public static void viewSelected(View v)
        {
            v.setBackgroundColor(Color.GRAY);
            v.setPadding(0,0,0,0);
            setMargins(v,10,40,10,50);

            v.setScaleX(1.1F);
            v.setScaleY(1.1F);
        }

        /**
         * Unfocused look: transparent, 20 px padding, normal scale. Margins 0,40,0,90 become
         * 0,20,0,45 px at density 2.0.
         */
        public static void viewNormal(View v)
        {
            v.setBackgroundColor(Color.TRANSPARENT);
            v.setPadding(20,20,20,20);
            setMargins(v,0,40,0,90);


            v.setScaleX(1.0F);
            v.setScaleY(1.0F);
        }

        /**
         * Divides each value by displayDensity and truncates, e.g. 90 at density 3.0 gives 30 px.
         * Views whose layout params carry no margins are left unchanged, and requestLayout makes
         * the new margins take effect.
         */
        public static void setMargins(View v, int l, int t, int r, int b) {
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.setMargins((int)(l/displayDensity),(int)(t/displayDensity),(int)(r/displayDensity),(int)(b/displayDensity));
                v.requestLayout();
            }
        }
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as ArrayList.get does.
     */
    public ServerLocationSet getServerLocationSetOn(int pos)
    {
        return  streamingServers.get(pos);
    }

    /*********progress visualizer *******/

    public boolean cleanSelectionItemByTag(RecyclerView recyclerView,String tag)
    {
        // findViewWithTag returns the first match or null. A null lands in the catch as a
        // NullPointerException and yields false, so at most one item is reset per call.
        try {
            View previousView=recyclerView.findViewWithTag(tag);
            previousView.setBackgroundColor(ContextCompat.getColor(context,R.color.tv_recyler_normal));
            previousView.setTag(SERVER_SELECTION_STATUS_NONE);
            // The pulse is cleared from the tagged view's parent, not from the tagged view itself.
            View parentView=(View)previousView.getParent();
            parentView.setAnimation(null);
            return true;
        }catch (Exception ex)
        {
          return false;
        }

    }

    //do clicked selection visual,progress
    public void doClickedSelection(View view,RecyclerView recyclerView)
    {
        // view must contain itemInnerLayout, or inner is null and setBackgroundColor throws.
        LinearLayout inner=view.findViewById(R.id.itemInnerLayout);

        //first remove all clicked tags
        cleanSelectionItemByTag(recyclerView,SERVER_SELECTION_STATUS_CLICKED);

        //set background on current clicked
        inner.setBackgroundColor(ContextCompat.getColor(context,R.color.tv_recyler_selected));
        // Tagging comes after the cleanup above, otherwise the search for CLICKED could find and
        // reset this same item.
        inner.setTag(SERVER_SELECTION_STATUS_CLICKED);
        // The pulse runs on the view passed in, while the color and tag sit on its inner layout.
        doPulse(view);

    }


    //clears highlights if the item is already connected, otherwise marks it as clicked
    public boolean doConnectionProgress(View view,RecyclerView recyclerView)
    {

        LinearLayout inner=view.findViewById(R.id.itemInnerLayout);
        try {
            // Searches only this item's subtree. A missing CONNECTED tag makes getTag throw, and
            // the catch turns that into a clicked selection returning false. When the tag is
            // found, both highlight kinds are cleared across the list and true is returned; e.g.
            // clicking the connected item again resets it to NONE.
            View connectedTagView = view.findViewWithTag(SERVER_SELECTION_STATUS_CONNECTED);
            connectedTagView.getTag();

            //cleans all highlights
            cleanSelectionItemByTag(recyclerView,SERVER_SELECTION_STATUS_CLICKED);
            cleanSelectionItemByTag(recyclerView,SERVER_SELECTION_STATUS_CONNECTED);
            return true;

        }catch (Exception ex)
        {
            doClickedSelection(view,recyclerView);
            return false;
        }

    }

    //apply pulse
    public void doPulse(View view)
    {
        view.startAnimation(pulse);

    }

    //remove pulse
    public void removePulse(View view)
    {
        // Clears the view's animation reference, the same step cleanSelectionItemByTag applies to
        // a tagged view's parent.
        view.setAnimation(null);
    }

}
