/*
 * Wraps the location_permission_prompt_dialog layout, whose root is a ScrollView, and exposes its
 * continue Button and a skip TextView. inflate builds the tree and passes it to bind, which
 * returns a binding only when both children are found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LocationPermissionPromptDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView skip;

    private LocationPermissionPromptDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue, @NonNull TextView skip) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.skip = skip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocationPermissionPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPermissionPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_permission_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPermissionPromptDialogBinding bind(@NonNull View rootView) {
        // id names the view currently sought. It stays btn_continue if that lookup fails, and it
        // becomes skip when the continue button is found but skip is not, so the thrown message
        // reports the first absent view.
        int id = R.id.btn_continue;
        Button btnContinue = rootView.findViewById(R.id.btn_continue);
        if (btnContinue != null) {
            TextView skip = rootView.findViewById(R.id.skip);
            if (skip != null) {
                // The cast requires the layout's top view to be a ScrollView; any other root type
                // throws ClassCastException here.
                return new LocationPermissionPromptDialogBinding((ScrollView) rootView, btnContinue, skip);
            }
            id = R.id.skip;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
