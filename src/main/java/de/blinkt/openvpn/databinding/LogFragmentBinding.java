/*
 * Wraps the log_fragment layout, giving a LinearLayout root, a required ListView and an optional
 * speed TextView. inflate builds the tree and calls bind, which insists only on the list. A
 * missing speed view leaves that field null, so callers must check it before use.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LogFragmentBinding implements ViewBinding {
    @NonNull
    public final ListView list;
    /**
     * Nullable because bind stores whatever findViewById returns for R.id.speed without checking
     * it.
     */
    @Nullable
    public final TextView speed;
    @NonNull
    private final LinearLayout rootView;

    private LogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list, @Nullable TextView speed) {
        this.rootView = rootView;
        this.list = list;
        this.speed = speed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.log_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogFragmentBinding bind(@NonNull View rootView) {
        // The list uses the platform id android.R.id.list rather than an app id, so the error
        // message below resolves its name through that same platform id.
        ListView list = rootView.findViewById(android.R.id.list);
        if (list != null) {
            return new LogFragmentBinding((LinearLayout) rootView, list, (TextView) rootView.findViewById(R.id.speed));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(android.R.id.list)));
    }
}
