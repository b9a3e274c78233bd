/*
 * Binds a card view root holding a close button, a status image and status title and description
 * texts into an object with one non-null field for each. Both inflate overloads end in bind, which
 * looks up the four IDs in order and throws naming the first one missing. Unlike the other
 * screens, this one has no field that aliases the root apart from the private one returned by
 * getRoot.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivityRewardSuccessPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvStatusTitle;

  private ActivityRewardSuccessPageBinding(@NonNull CardView rootView, @NonNull Button btnClose,
      @NonNull ImageView imgStatus, @NonNull TextView tvStatusDescription,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgStatus = imgStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; addView runs afterwards and
   * throws NullPointerException if attachToParent is true and the parent is null.
   */
  @NonNull
  public static ActivityRewardSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSuccessPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_description;
      TextView tvStatusDescription = rootView.findViewById(id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, and the cast throws ClassCastException if the view
      // is of another type.
      return new ActivityRewardSuccessPageBinding((CardView) rootView, btnClose, imgStatus,
          tvStatusDescription, tvStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
