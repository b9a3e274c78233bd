/*
 * Binds the heading layout's views to typed fields: inflate() inflates R.layout.heading and passes
 * the root to bind(), which looks up the single heading_text view and builds the binding. A layout
 * without that view makes bind() throw instead of returning a partial binding.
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

/**
 * Holds the views of R.layout.heading, the heading row of the paywall list.
 */
public final class HeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingText;

  private HeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, so bind()
    // receives the layout's own top view either way.
    View root = inflater.inflate(R.layout.heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading_text;
      TextView headingText = rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view fails this cast.
      return new HeadingBinding((LinearLayout) rootView, headingText);
    }
    // Reached only through break missingId, so id names the view that was not found and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
