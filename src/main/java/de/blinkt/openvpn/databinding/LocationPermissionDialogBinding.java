/*
 * Wraps the location_permission_dialog layout, exposing its ConstraintLayout root, the agree and
 * do-not-agree buttons and three TextViews of privacy text. inflate builds the tree and forwards
 * it to bind, which resolves five children one after another. It either returns a binding holding
 * all of them or throws a NullPointerException naming the first id not found. Callers can use the
 * public fields directly, since bind stores no null in any of them.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LocationPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnDoNotAgree;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPrivacyContent;
    @NonNull
    public final TextView tvPrivacyNote;
    @NonNull
    public final TextView tvSubTitle;

    private LocationPermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree, @NonNull Button btnDoNotAgree, @NonNull TextView tvPrivacyContent, @NonNull TextView tvPrivacyNote, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDoNotAgree = btnDoNotAgree;
        this.tvPrivacyContent = tvPrivacyContent;
        this.tvPrivacyNote = tvPrivacyNote;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's id and each else branch overwrites it, so the message
        // matches the view that stopped the chain. If btnAgree and btnDoNotAgree resolve but
        // tvPrivacyContent does not, id becomes tvPrivacyContent and the two later lookups are
        // skipped.
        int id = R.id.btnAgree;
        Button btnAgree = rootView.findViewById(R.id.btnAgree);
        if (btnAgree != null) {
            Button btnDoNotAgree = rootView.findViewById(R.id.btnDoNotAgree);
            if (btnDoNotAgree != null) {
                TextView tvPrivacyContent = rootView.findViewById(R.id.tvPrivacyContent);
                if (tvPrivacyContent != null) {
                    TextView tvPrivacyNote = rootView.findViewById(R.id.tvPrivacyNote);
                    if (tvPrivacyNote != null) {
                        TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
                        if (tvSubTitle != null) {
                            // Reached only when all five lookups have succeeded.
                            return new LocationPermissionDialogBinding((ConstraintLayout) rootView, btnAgree, btnDoNotAgree, tvPrivacyContent, tvPrivacyNote, tvSubTitle);
                        }
                        id = R.id.tvSubTitle;
                    } else {
                        id = R.id.tvPrivacyNote;
                    }
                } else {
                    id = R.id.tvPrivacyContent;
                }
            } else {
                id = R.id.btnDoNotAgree;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
