/*
 * Binds the activity_iran_main layout: a ScrollView root with two images, three text views and two
 * linear layouts. inflate and bind both end in the private constructor, so every field is non-null
 * once an instance exists. parentView is not looked up by id but is the root itself, so it and
 * getRoot return the same object.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivityIranMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView idTelegram;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subscribe;

  @NonNull
  public final LinearLayout subscribeNow;

  @NonNull
  public final LinearLayout watchAd;

  /**
   * Only bind calls this; rootView and parentView receive the same ScrollView.
   */
  private ActivityIranMainBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView idTelegram, @NonNull final ImageView logo,
      @NonNull final ScrollView parentView, @NonNull final TextView price,
      @NonNull final TextView skip, @NonNull final TextView subscribe,
      @NonNull final LinearLayout subscribeNow, @NonNull final LinearLayout watchAd) {
    this.rootView = rootView;
    this.idTelegram = idTelegram;
    this.logo = logo;
    this.parentView = parentView;
    this.price = price;
    this.skip = skip;
    this.subscribe = subscribe;
    this.subscribeNow = subscribeNow;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityIranMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root manually, which keeps bind working on the layout root. A
   * null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static ActivityIranMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_iran_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in order, holding the current one in id, and breaks to the exception at the
   * first null. The root must be a ScrollView or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityIranMainBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.id_telegram;
      final ImageView idTelegram = rootView.findViewById(id);
      if (idTelegram == null) {
        break missingId;
      }

      id = R.id.logo;
      final ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root stands in for parentView, so no lookup or null check is needed and the root's own
      // id is never checked.
      final ScrollView parentView = (ScrollView) rootView;

      id = R.id.price;
      final TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.skip;
      final TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subscribe;
      final TextView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      final LinearLayout subscribeNow = rootView.findViewById(id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      final LinearLayout watchAd = rootView.findViewById(id);
      if (watchAd == null) {
        break missingId;
      }

      return new ActivityIranMainBinding((ScrollView) rootView, idTelegram, logo, parentView, price,
          skip, subscribe, subscribeNow, watchAd);
    }
    // Reached only through break. id names the first missing view, e.g. watch_ad if every other
    // lookup succeeded.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
