/*
 * Gives typed access to the main activity layout: a RelativeLayout root holding a server-update
 * button, a pager, two text views and a logo image. inflate builds the view tree from the layout
 * and passes it to bind. bind resolves the five children by id in order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package de.blinkt.openvpn.databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forceServerUpdate;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final ImageView resellerLogo;

  @NonNull
  public final TextView version;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button forceServerUpdate,
      @NonNull ViewPager pager, @NonNull TextView remaining, @NonNull ImageView resellerLogo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.forceServerUpdate = forceServerUpdate;
    this.pager = pager;
    this.remaining = remaining;
    this.resellerLogo = resellerLogo;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added to parent afterwards, so bind gets the layout
   * root and not the parent. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order forceServerUpdate, pager, remaining, resellerLogo, version. If
    // pager is missing, id is R.id.pager when the block is left, and the three later views are not
    // searched.
    missingId: {
      id = R.id.forceServerUpdate;
      Button forceServerUpdate = rootView.findViewById(id);
      if (forceServerUpdate == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = rootView.findViewById(id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.resellerLogo;
      ImageView resellerLogo = rootView.findViewById(id);
      if (resellerLogo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MainActivityBinding((RelativeLayout) rootView, forceServerUpdate, pager, remaining,
          resellerLogo, version);
    }
    // Only reached by a break, with id identifying the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
