/*
 * Binds the layout_inapp_update layout, a RelativeLayout root with a divider view and one
 * TextView. The inflate overloads create the tree and pass it to bind, which finds both ids below
 * the root. bind returns a binding only when both are present and otherwise throws, naming the
 * first one missing.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutInappUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvInappCheckingUpdate;

  private LayoutInappUpdateBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull TextView tvInappCheckingUpdate) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.tvInappCheckingUpdate = tvInappCheckingUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInappUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInappUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; the root is added to it below when requested,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_inapp_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInappUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the absent view. Example: if divider1 is
    // missing, tv_inapp_checking_update is never looked up, and the message names divider1.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tv_inapp_checking_update;
      TextView tvInappCheckingUpdate = rootView.findViewById(id);
      if (tvInappCheckingUpdate == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException after both
      // lookups succeed.
      return new LayoutInappUpdateBinding((RelativeLayout) rootView, divider1,
          tvInappCheckingUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
