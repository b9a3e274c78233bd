/*
 * Wraps an inflated recycler_view_server_list_item2 layout and keeps its root and six child views
 * in final typed fields, so list code can reach each child without repeating id lookups. Both
 * inflate overloads inflate the layout detached, attach it to the parent only on request, and then
 * pass the root to bind. Callers can also call bind on a root inflated elsewhere. bind resolves
 * the children in a fixed order and stops at the first one absent, throwing a NullPointerException
 * that names its resource.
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

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * that was actually found.
 */
public final class RecyclerViewServerListItem2Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvRvCountryName;

  private RecyclerViewServerListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRvServerList, @NonNull ShapeableImageView ivRvCountryFlag,
      @NonNull ImageView ivRvPremium, @NonNull ImageView ivRvSignal, @NonNull TextView tvRvApps,
      @NonNull TextView tvRvCountryName) {
    this.rootView = rootView;
    this.cvRvServerList = cvRvServerList;
    this.ivRvCountryFlag = ivRvCountryFlag;
    this.ivRvPremium = ivRvPremium;
    this.ivRvSignal = ivRvSignal;
    this.tvRvApps = tvRvApps;
    this.tvRvCountryName = tvRvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewServerListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewServerListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params shape the root, while
    // attaching is left to attachToParent; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_view_server_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewServerListItem2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break id names the first absent view; if
    // both iv_rv_premium and tv_rv_apps are missing, only iv_rv_premium is reported.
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

      id = R.id.tv_rv_country_name;
      TextView tvRvCountryName = rootView.findViewById(id);
      if (tvRvCountryName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new RecyclerViewServerListItem2Binding((ConstraintLayout) rootView, cvRvServerList,
          ivRvCountryFlag, ivRvPremium, ivRvSignal, tvRvApps, tvRvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
