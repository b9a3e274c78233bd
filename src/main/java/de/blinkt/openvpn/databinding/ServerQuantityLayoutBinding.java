/*
 * Gives typed access to the server_quantity_layout layout, whose root is a MaterialCardView
 * holding a TextView found by id. inflate builds the tree and passes it to bind, which returns the
 * binding or throws naming the missing id.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.secure.cryptovpn.R;

public final class ServerQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvQuantity;

  @NonNull
  public final TextView tvServerQuantity;

  private ServerQuantityLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvQuantity, @NonNull TextView tvServerQuantity) {
    this.rootView = rootView;
    this.cvQuantity = cvQuantity;
    this.tvServerQuantity = tvServerQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_quantity_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it, and it
    // happens before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerQuantityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cvQuantity is the root itself, so cvQuantity and getRoot return the same object. This cast
      // runs before any lookup, so a root of another type throws ClassCastException even when the
      // TextView is present.
      MaterialCardView cvQuantity = (MaterialCardView) rootView;

      id = R.id.tvServerQuantity;
      TextView tvServerQuantity = rootView.findViewById(id);
      if (tvServerQuantity == null) {
        break missingId;
      }

      return new ServerQuantityLayoutBinding((MaterialCardView) rootView, cvQuantity,
          tvServerQuantity);
    }
    // Only the tvServerQuantity lookup can break the block, so the name resolved here is always
    // that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
