/*
 * Wraps the loader_dialog layout, whose only exposed view is its ConstraintLayout root. The
 * inflate overloads build the tree and call bind, which only checks that the root is non-null and
 * casts it to ConstraintLayout.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import java.util.Objects;

public final class LoaderDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LoaderDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the root is added to it below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.loader_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderDialogBinding bind(@NonNull View rootView) {
        // There are no child lookups, so this null check and the cast below are the only ways bind
        // can fail.
        Objects.requireNonNull(rootView, "rootView");
        return new LoaderDialogBinding((ConstraintLayout) rootView);
    }
}
