/*
 * Binds the connection_fab layout, whose root is itself the one ImageButton exposed as
 * addNewRemote, so bind performs no child lookups.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ConnectionFabBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton addNewRemote;

  private ConnectionFabBinding(@NonNull ImageButton rootView, @NonNull ImageButton addNewRemote) {
    this.rootView = rootView;
    this.addNewRemote = addNewRemote;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connection_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionFabBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, no findViewById runs here, so a null root is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the button itself, so rootView and addNewRemote refer to the same object. A
    // root that is not an ImageButton throws ClassCastException here.
    ImageButton addNewRemote = (ImageButton) rootView;

    return new ConnectionFabBinding((ImageButton) rootView, addNewRemote);
  }
}
