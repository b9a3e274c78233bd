/*
 * Binds a bottom-sheet layout's button and two text views to typed fields. The inflate overloads
 * inflate the layout and delegate to bind. bind checks each child in the order btn_give_access,
 * description, dont_allow, and builds the binding only when all three exist. Otherwise it throws
 * naming the first id it could not find.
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

public final class UnableToFindBestServerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGiveAccess;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dontAllow;

  private UnableToFindBestServerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGiveAccess, @NonNull TextView description, @NonNull TextView dontAllow) {
    this.rootView = rootView;
    this.btnGiveAccess = btnGiveAccess;
    this.description = description;
    this.dontAllow = dontAllow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnableToFindBestServerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnableToFindBestServerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment in this method while still using the
    // parent's LayoutParams. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.unable_to_find_best_server_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnableToFindBestServerBottomSheetBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_give_access;
      Button btnGiveAccess = rootView.findViewById(id);
      if (btnGiveAccess == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dont_allow;
      TextView dontAllow = rootView.findViewById(id);
      if (dontAllow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new UnableToFindBestServerBottomSheetBinding((LinearLayout) rootView, btnGiveAccess,
          description, dontAllow);
    }
    // For example, if only dont_allow is absent, the message ends with the resource name of
    // R.id.dont_allow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
