/*
 * Supplies a spinner with language entries, showing each entry's getText() value in black with
 * 8-pixel padding in both the closed spinner and its drop-down list. Count, item and view lookups
 * all read the list held here, which is the same reference handed to the ArrayAdapter superclass.
 */
package de.blinkt.openvpn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.blinkt.openvpn.model.apiresponse.SubscriptionLanguageList;

import java.util.List;

public class LanguageSpinnerAdapter extends ArrayAdapter<SubscriptionLanguageList> {
    private final List<SubscriptionLanguageList> subscriptionLanguages;

    public LanguageSpinnerAdapter(@NonNull Context context, int resource, List<SubscriptionLanguageList> subscriptionLanguages) {
        super(context, resource,subscriptionLanguages);
        this.subscriptionLanguages = subscriptionLanguages;
    }

    @Override
    public int getCount() {
        return subscriptionLanguages.size();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The layout resource given to the constructor must have a TextView as its root, or this
        // cast fails.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setPadding(8, 8, 8, 8);
        view.setTextColor(Color.BLACK);
        // Replaces the text the superclass set from the item's toString() with the item's own
        // display text.
        view.setText(subscriptionLanguages.get(position).getText());
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(Color.BLACK);
        view.setPadding(8, 8, 8, 8);
        view.setText(subscriptionLanguages.get(position).getText());
        return view;
    }

    @Nullable
    @Override
    public SubscriptionLanguageList getItem(int position) {
        // A position outside the list throws instead of returning null.
        return subscriptionLanguages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }
}
