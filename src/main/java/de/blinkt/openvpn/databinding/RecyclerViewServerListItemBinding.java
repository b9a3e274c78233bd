/*
 * Wraps an inflated recycler_view_server_list_item layout, holding its root and five child views
 * in final typed fields for list code to update. inflate creates the layout without attaching it,
 * adds it to the parent only when asked, and hands it to bind, which callers may also use on an
 * existing root. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.secure.cryptovpn.R;

public final class RecyclerViewServerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRvServerList;

  @NonNull
  public final ShapeableImageView ivRvCountryFlag;

  @NonNull
  public final ImageView ivRvPremium;

  @NonNull
  public final ImageView ivRvSignal;

  @NonNull
  public final TextView tvRvApps;

  private RecyclerViewServerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRvServerList, @NonNull ShapeableImageView ivRvCountryFlag,
      @NonNull ImageView ivRvPremium, @NonNull ImageView ivRvSignal, @NonNull TextView tvRvApps) {
    this.rootView = rootView;
    this.cvRvServerList = cvRvServerList;
    this.ivRvCountryFlag = ivRvCountryFlag;
    this.ivRvPremium = ivRvPremium;
    this.ivRvSignal = ivRvSignal;
    this.tvRvApps = tvRvApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned unparented and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below rather than by the inflater;
    // calling with true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.recycler_view_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewServerListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Only the first absent view is reported: id is overwritten before each lookup, so a break
    // leaves the id of the view that failed, e.g. tv_rv_apps when the first four were found.
    missingId: {
      id = R.id.cv_rv_server_list;
      CardView cvRvServerList = rootView.findViewById(id);
      if (cvRvServerList == null) {
        break missingId;
      }

      id = R.id.iv_rv_country_flag;
      ShapeableImageView ivRvCountryFlag = rootView.findViewById(id);
      if (ivRvCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_rv_premium;
      ImageView ivRvPremium = rootView.findViewById(id);
      if (ivRvPremium == null) {
        break missingId;
      }

      id = R.id.iv_rv_signal;
      ImageView ivRvSignal = rootView.findViewById(id);
      if (ivRvSignal == null) {
        break missingId;
      }

      id = R.id.tv_rv_apps;
      TextView tvRvApps = rootView.findViewById(id);
      if (tvRvApps == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrongly typed root surfaces as
      // ClassCastException only when every child exists.
      return new RecyclerViewServerListItemBinding((ConstraintLayout) rootView, cvRvServerList,
          ivRvCountryFlag, ivRvPremium, ivRvSignal, tvRvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
