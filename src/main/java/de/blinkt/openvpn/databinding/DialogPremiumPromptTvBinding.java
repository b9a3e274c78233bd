/*
 * Holds typed references to a second variant of the premium prompt layout. Its root is a CardView
 * and it has the same six children: a shade image, a close card, a start-trial button, a logo, a
 * message and a title. inflate inflates this variant's own layout resource and passes its root to
 * bind. bind resolves the same ids, in the same order, as the other prompt binding. So both layout
 * variants must declare every one of those ids, with matching view types.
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

public final class DialogPremiumPromptTvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgLeftShade;

  /**
   * The close control is a CardView, so the view with id btn_close in this layout must be a
   * CardView too.
   */
  @NonNull
  public final CardView btnClose;

  @NonNull
  public final Button btnStartTrial;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogPremiumPromptTvBinding(@NonNull CardView rootView, @NonNull ImageView bgLeftShade,
      @NonNull CardView btnClose, @NonNull Button btnStartTrial, @NonNull ImageView imgLogo,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLeftShade = bgLeftShade;
    this.btnClose = btnClose;
    this.btnStartTrial = btnStartTrial;
    this.imgLogo = imgLogo;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumPromptTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumPromptTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This differs from the other prompt binding only in the layout resource it inflates. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_premium_prompt_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPromptTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run from bg_left_shade to tv_title, and the first null result ends the block.
      id = R.id.bg_left_shade;
      ImageView bgLeftShade = rootView.findViewById(id);
      if (bgLeftShade == null) {
        break missingId;
      }

      id = R.id.btn_close;
      CardView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // btn_start_trial must be a Button or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.btn_start_trial;
      Button btnStartTrial = rootView.findViewById(id);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all six lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new DialogPremiumPromptTvBinding((CardView) rootView, bgLeftShade, btnClose,
          btnStartTrial, imgLogo, tvMsg, tvTitle);
    }
    // id holds the lookup that returned null. For example, if only tv_msg is missing, the message
    // names tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
