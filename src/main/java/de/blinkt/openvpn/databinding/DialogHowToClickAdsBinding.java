/*
 * Holds typed references to the dialog that shows an image with a close button, under a
 * RelativeLayout root. inflate inflates the layout and passes its root to bind. bind looks up the
 * close button and then the image, and throws naming the first id that has no view.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class DialogHowToClickAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageButton, so the view with this id must be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton btnCloseHint;

  @NonNull
  public final ImageView imgHowToClickAds;

  private DialogHowToClickAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCloseHint, @NonNull ImageView imgHowToClickAds) {
    this.rootView = rootView;
    this.btnCloseHint = btnCloseHint;
    this.imgHowToClickAds = imgHowToClickAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToClickAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToClickAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching only sets matching layout params. The addView
    // call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_how_to_click_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToClickAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The close button is checked before the image, so if both are missing the exception names
      // btn_close_hint.
      id = R.id.btn_close_hint;
      ImageButton btnCloseHint = rootView.findViewById(id);
      if (btnCloseHint == null) {
        break missingId;
      }

      id = R.id.img_how_to_click_ads;
      ImageView imgHowToClickAds = rootView.findViewById(id);
      if (imgHowToClickAds == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both children are found, so a wrong root
      // type throws ClassCastException here rather than earlier.
      return new DialogHowToClickAdsBinding((RelativeLayout) rootView, btnCloseHint,
          imgHowToClickAds);
    }
    // id is the last value assigned before the break, which identifies the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
