/*
 * Gives typed access to the settings_usereditable layout: a LinearLayout root holding one TextView
 * found by id. inflate builds the tree and calls bind, which returns the binding or throws with
 * the missing id's resource name.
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

public final class SettingsUsereditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageUserEdit;

  private SettingsUsereditableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageUserEdit) {
    this.rootView = rootView;
    this.messageUserEdit = messageUserEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_usereditable, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsUsereditableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageUserEdit;
      // The single required lookup; a view of another class under this id throws
      // ClassCastException at the assignment.
      TextView messageUserEdit = rootView.findViewById(id);
      if (messageUserEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after messageUserEdit is found, so a wrong root type
      // is reported after the id check.
      return new SettingsUsereditableBinding((LinearLayout) rootView, messageUserEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
