/*
 * Wraps the loading layout: a RelativeLayout root holding a SpinKitView spinner, a logo ImageView
 * and a message TextView. Either inflate overload builds the tree and passes it to bind, which
 * finds the three children in a fixed order and builds the binding only once all of them are
 * present.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.secure.cryptovpn.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final SpinKitView avConnection;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvLoaderMessage;

    private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull SpinKitView avConnection, @NonNull ImageView imgLogo, @NonNull TextView tvLoaderMessage) {
        this.rootView = rootView;
        this.avConnection = avConnection;
        this.imgLogo = imgLogo;
        this.tvLoaderMessage = tvLoaderMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater never attaches the root itself; when
        // attachToParent is true, the root is added exactly once below.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Lookups run spinner, logo, then message, and each failure resets id, so the exception
        // names the first absent view: a tree lacking only img_logo throws with that resource's
        // name, and the message view is never looked up.
        int id = R.id.av_connection;
        SpinKitView avConnection = rootView.findViewById(R.id.av_connection);
        if (avConnection != null) {
            ImageView imgLogo = rootView.findViewById(R.id.img_logo);
            if (imgLogo != null) {
                TextView tvLoaderMessage = rootView.findViewById(R.id.tv_loader_message);
                if (tvLoaderMessage != null) {
                    // The cast throws ClassCastException if the layout's top view is not a
                    // RelativeLayout.
                    return new LoadingBinding((RelativeLayout) rootView, avConnection, imgLogo, tvLoaderMessage);
                }
                id = R.id.tv_loader_message;
            } else {
                id = R.id.img_logo;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
