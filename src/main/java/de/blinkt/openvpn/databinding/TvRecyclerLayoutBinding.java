/*
 * Binds a list row layout for a country entry, whose LinearLayout root also serves as the
 * countryLayout field. bind finds the code, image, name and inner layout by ID in that order and
 * throws naming the first one missing. inflate builds the row and passes its root to bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class TvRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout itemInnerLayout;

  private TvRecyclerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull ImageView countryImage, @NonNull LinearLayout countryLayout,
      @NonNull TextView countryName, @NonNull LinearLayout itemInnerLayout) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryImage = countryImage;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.itemInnerLayout = itemInnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not applied. Passing a parent
    // to the three-argument form lets those params be built from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned. When attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tv_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_image;
      ImageView countryImage = rootView.findViewById(id);
      if (countryImage == null) {
        break missingId;
      }

      // The root doubles as countryLayout, so it is cast rather than looked up. A root that is not
      // a LinearLayout throws ClassCastException here, before the name and inner layout are
      // checked.
      LinearLayout countryLayout = (LinearLayout) rootView;

      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.itemInnerLayout;
      LinearLayout itemInnerLayout = rootView.findViewById(id);
      if (itemInnerLayout == null) {
        break missingId;
      }

      return new TvRecyclerLayoutBinding((LinearLayout) rootView, countryCode, countryImage,
          countryLayout, countryName, itemInnerLayout);
    }
    // id still holds the ID of the failed lookup. For instance, a missing name view gives a
    // message ending in the country_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
