/*
 * Wraps the log_window layout, whose root is a FrameLayout. bind checks the root for null, casts
 * it, and stores that single FrameLayout both as rootView and as container, so container and
 * getRoot return the same object and no child lookup runs.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import java.util.Objects;

public final class LogWindowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootView;

    private LogWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LogWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only contributes layout params; the root is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.log_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogWindowBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView, before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new LogWindowBinding(frameLayout, frameLayout);
    }
}
