/*
 * Gives typed access to the server_selected_bottom_sheet layout: a LinearLayout root with a Button
 * and a TextView found by id. inflate builds the views and calls bind, which checks both ids in
 * order and throws naming the first one absent.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ServerSelectedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView skip;

  private ServerSelectedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button proceed, @NonNull TextView skip) {
    this.rootView = rootView;
    this.proceed = proceed;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSelectedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSelectedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_selected_bottom_sheet, parent, false);
    // With attachToParent true the parent must be non-null; the view is added before binding, so a
    // failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSelectedBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.proceed;
      // The result is cast to Button at the assignment. A view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      Button proceed = rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.skip;
      // skip is typed TextView, so any TextView subclass under this id, a Button included, is
      // accepted.
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after both lookups pass.
      return new ServerSelectedBottomSheetBinding((LinearLayout) rootView, proceed, skip);
    }
    // If both views are missing, id still holds R.id.proceed, since the block stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
