/*
 * Wraps the layout_server_tag layout and hands out typed references to its LinearLayout root and
 * its two TextViews. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child by id and throws a NullPointerException naming the first id it can't find;
 * bind can also be called on a tree inflated elsewhere.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutServerTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvServerTag;
    @NonNull
    public final TextView tvTitleServerTag;

    private LayoutServerTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServerTag, @NonNull TextView tvTitleServerTag) {
        this.rootView = rootView;
        this.tvServerTag = tvServerTag;
        this.tvTitleServerTag = tvTitleServerTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutServerTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root with the parent's
        // layout params without adding it; attaching is left to the next step.
        View root = inflater.inflate(R.layout.layout_server_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServerTagBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so the exception below names the first absent one:
        // with tv_server_tag found but tv_title_server_tag missing, id ends as
        // tv_title_server_tag.
        int id = R.id.tv_server_tag;
        TextView tvServerTag = rootView.findViewById(R.id.tv_server_tag);
        if (tvServerTag != null) {
            TextView tvTitleServerTag = rootView.findViewById(R.id.tv_title_server_tag);
            if (tvTitleServerTag != null) {
                return new LayoutServerTagBinding((LinearLayout) rootView, tvServerTag, tvTitleServerTag);
            }
            id = R.id.tv_title_server_tag;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
