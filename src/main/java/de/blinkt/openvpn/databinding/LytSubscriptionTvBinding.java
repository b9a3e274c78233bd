/*
 * Binds the subscription TV layout to typed fields, so callers can reach its card, images, loader,
 * list and text views without looking them up by id. Either inflate overload builds the view tree
 * and passes it to bind. bind finds each required child once and fails with a NullPointerException
 * naming the first one absent. Otherwise it hands the found views to the private constructor. The
 * resulting object only holds references, and the root ConstraintLayout is reachable both through
 * getRoot and through the root field.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LytSubscriptionTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWatchAd;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView ivBrowsing;

  @NonNull
  public final AppCompatImageView ivFast;

  @NonNull
  public final AppCompatImageView ivGaming;

  @NonNull
  public final AppCompatImageView ivNoAds;

  @NonNull
  public final ProgressBar loader;

  /**
   * Not looked up by id: bind casts the bound view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final AppCompatTextView tvAdsFree;

  @NonNull
  public final AppCompatTextView tvGaming;

  @NonNull
  public final AppCompatTextView tvLightningFast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnlimitedBrowsing;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final TextView tvWatchAdDescription;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null as
   * its annotation states.
   */
  private LytSubscriptionTvBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvWatchAd,
      @NonNull ImageView ivBackgroundImage, @NonNull AppCompatImageView ivBrowsing,
      @NonNull AppCompatImageView ivFast, @NonNull AppCompatImageView ivGaming,
      @NonNull AppCompatImageView ivNoAds, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvSubscription,
      @NonNull AppCompatTextView tvAdsFree, @NonNull AppCompatTextView tvGaming,
      @NonNull AppCompatTextView tvLightningFast, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUnlimitedBrowsing, @NonNull TextView tvWatchAd,
      @NonNull TextView tvWatchAdDescription) {
    this.rootView = rootView;
    this.cvWatchAd = cvWatchAd;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBrowsing = ivBrowsing;
    this.ivFast = ivFast;
    this.ivGaming = ivGaming;
    this.ivNoAds = ivNoAds;
    this.loader = loader;
    this.root = root;
    this.rvSubscription = rvSubscription;
    this.tvAdsFree = tvAdsFree;
    this.tvGaming = tvGaming;
    this.tvLightningFast = tvLightningFast;
    this.tvTitle = tvTitle;
    this.tvUnlimitedBrowsing = tvUnlimitedBrowsing;
    this.tvWatchAd = tvWatchAd;
    this.tvWatchAdDescription = tvWatchAdDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is left unattached.
   */
  @NonNull
  public static LytSubscriptionTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and added to parent afterwards, so bind
   * receives the layout's own root rather than the parent that LayoutInflater returns when
   * attaching. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static LytSubscriptionTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_subscription_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytSubscriptionTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Children are checked in declaration order. For example, if cvWatchAd through ivFast are
    // found but ivGaming is missing, id still holds R.id.ivGaming at the break, the later views
    // are never searched, and the exception names ivGaming's resource.
    missingId: {
      id = R.id.cvWatchAd;
      CardView cvWatchAd = rootView.findViewById(id);
      if (cvWatchAd == null) {
        break missingId;
      }

      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = rootView.findViewById(id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBrowsing;
      AppCompatImageView ivBrowsing = rootView.findViewById(id);
      if (ivBrowsing == null) {
        break missingId;
      }

      id = R.id.ivFast;
      AppCompatImageView ivFast = rootView.findViewById(id);
      if (ivFast == null) {
        break missingId;
      }

      id = R.id.ivGaming;
      AppCompatImageView ivGaming = rootView.findViewById(id);
      if (ivGaming == null) {
        break missingId;
      }

      id = R.id.ivNoAds;
      AppCompatImageView ivNoAds = rootView.findViewById(id);
      if (ivNoAds == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // The root field is the bound view itself rather than a child. This cast throws
      // ClassCastException if rootView is not a ConstraintLayout, but only after the seven lookups
      // above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = rootView.findViewById(id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.tvAdsFree;
      AppCompatTextView tvAdsFree = rootView.findViewById(id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tvGaming;
      AppCompatTextView tvGaming = rootView.findViewById(id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tvLightningFast;
      AppCompatTextView tvLightningFast = rootView.findViewById(id);
      if (tvLightningFast == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedBrowsing;
      AppCompatTextView tvUnlimitedBrowsing = rootView.findViewById(id);
      if (tvUnlimitedBrowsing == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = rootView.findViewById(id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.tvWatchAdDescription;
      TextView tvWatchAdDescription = rootView.findViewById(id);
      if (tvWatchAdDescription == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and root end up as the same
      // reference.
      return new LytSubscriptionTvBinding((ConstraintLayout) rootView, cvWatchAd, ivBackgroundImage,
          ivBrowsing, ivFast, ivGaming, ivNoAds, loader, root, rvSubscription, tvAdsFree, tvGaming,
          tvLightningFast, tvTitle, tvUnlimitedBrowsing, tvWatchAd, tvWatchAdDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
