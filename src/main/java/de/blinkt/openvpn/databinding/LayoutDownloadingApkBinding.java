/*
 * Holds the views of the layout_downloading_apk layout, a cancel button and three TextViews under
 * a RelativeLayout root, so callers can update them without repeated lookups. The inflate
 * overloads produce the tree and pass it to bind. bind checks the ids in declared order and throws
 * on the first absent one, so the constructor runs only once all four are found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutDownloadingApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelUpdate;

  @NonNull
  public final TextView tvInfoStay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateStatus;

  private LayoutDownloadingApkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelUpdate, @NonNull TextView tvInfoStay, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateStatus) {
    this.rootView = rootView;
    this.btnCancelUpdate = btnCancelUpdate;
    this.tvInfoStay = tvInfoStay;
    this.tvProgress = tvProgress;
    this.tvUpdateStatus = tvUpdateStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadingApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadingApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, so bind receives the layout root; attaching is
    // explicit below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_downloading_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadingApkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_cancel_update, tv_info_stay, tv_progress, tv_update_status.
    // Only the first absent id is reported, so restoring it can expose the next missing one on a
    // later run.
    missingId: {
      id = R.id.btn_cancel_update;
      // findViewById searches the whole subtree, so the button can sit at any depth below the
      // root.
      Button btnCancelUpdate = rootView.findViewById(id);
      if (btnCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tv_info_stay;
      TextView tvInfoStay = rootView.findViewById(id);
      if (tvInfoStay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView tvUpdateStatus = rootView.findViewById(id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root has another type,
      // even when every lookup succeeded.
      return new LayoutDownloadingApkBinding((RelativeLayout) rootView, btnCancelUpdate, tvInfoStay,
          tvProgress, tvUpdateStatus);
    }
    // Reached only via a break, with id still holding the lookup that returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
