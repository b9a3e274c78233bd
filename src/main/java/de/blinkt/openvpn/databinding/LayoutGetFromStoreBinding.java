/*
 * Exposes the views of the layout_get_from_store layout, whose RelativeLayout root holds a
 * CardView, an inner RelativeLayout, two TextViews and a button. The inflate overloads create the
 * tree and pass it to bind, which resolves all five ids below the root before calling the private
 * constructor. If any lookup returns null, bind throws with that view's resource name instead of
 * building a binding. The fields are final, so the references stay tied to the tree passed to
 * bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LayoutGetFromStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateFromStore;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final TextView tvAppUpdateHeading;

  @NonNull
  public final TextView tvAppUpdateMsg;

  private LayoutGetFromStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateFromStore, @NonNull CardView cvContent,
      @NonNull RelativeLayout lytContent, @NonNull TextView tvAppUpdateHeading,
      @NonNull TextView tvAppUpdateMsg) {
    this.rootView = rootView;
    this.btnUpdateFromStore = btnUpdateFromStore;
    this.cvContent = cvContent;
    this.lytContent = lytContent;
    this.tvAppUpdateHeading = tvAppUpdateHeading;
    this.tvAppUpdateMsg = tvAppUpdateMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetFromStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetFromStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs. The parent only supplies LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_get_from_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetFromStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return, and id keeps the value assigned just before that
    // check. Example: with cv_content absent, the break happens on the second lookup and the
    // message names cv_content.
    missingId: {
      id = R.id.btn_update_from_store;
      Button btnUpdateFromStore = rootView.findViewById(id);
      if (btnUpdateFromStore == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      // lytContent is found by searching the whole subtree, so it may be nested inside cvContent
      // rather than being a direct child of the root.
      id = R.id.lyt_content;
      RelativeLayout lytContent = rootView.findViewById(id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.tv_app_update_heading;
      TextView tvAppUpdateHeading = rootView.findViewById(id);
      if (tvAppUpdateHeading == null) {
        break missingId;
      }

      id = R.id.tv_app_update_msg;
      TextView tvAppUpdateMsg = rootView.findViewById(id);
      if (tvAppUpdateMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new LayoutGetFromStoreBinding((RelativeLayout) rootView, btnUpdateFromStore, cvContent,
          lytContent, tvAppUpdateHeading, tvAppUpdateMsg);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
