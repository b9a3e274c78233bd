/*
 * Gives typed, non-null references to the views of the watch_ads_activity layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up nine required children by
 * id and returns one binding holding them all. If any child is absent it throws a
 * NullPointerException that names the first missing id, so a binding never exists with a partial
 * set of views.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class WatchAdsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final TextView clickArabic;

  @NonNull
  public final TextView clickEnglish;

  @NonNull
  public final TextView clickHindi;

  @NonNull
  public final CardView cvRewardStatus;

  @NonNull
  public final TextView incomplete;

  @NonNull
  public final Button launch;

  @NonNull
  public final LinearLayout lytRemainingValidity;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this constructor, and it calls it only after all nine lookups succeed, which
   * is why every field can be marked non-null.
   */
  private WatchAdsActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWatchAd,
      @NonNull TextView clickArabic, @NonNull TextView clickEnglish, @NonNull TextView clickHindi,
      @NonNull CardView cvRewardStatus, @NonNull TextView incomplete, @NonNull Button launch,
      @NonNull LinearLayout lytRemainingValidity, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
    this.clickArabic = clickArabic;
    this.clickEnglish = clickEnglish;
    this.clickHindi = clickHindi;
    this.cvRewardStatus = cvRewardStatus;
    this.incomplete = incomplete;
    this.launch = launch;
    this.lytRemainingValidity = lytRemainingValidity;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so root stays the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.watch_ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdsActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a run
    // where all nine lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_watch_ad;
      Button btnWatchAd = rootView.findViewById(id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.click_arabic;
      TextView clickArabic = rootView.findViewById(id);
      if (clickArabic == null) {
        break missingId;
      }

      id = R.id.click_english;
      TextView clickEnglish = rootView.findViewById(id);
      if (clickEnglish == null) {
        break missingId;
      }

      id = R.id.click_hindi;
      TextView clickHindi = rootView.findViewById(id);
      if (clickHindi == null) {
        break missingId;
      }

      id = R.id.cv_reward_status;
      CardView cvRewardStatus = rootView.findViewById(id);
      if (cvRewardStatus == null) {
        break missingId;
      }

      id = R.id.incomplete;
      TextView incomplete = rootView.findViewById(id);
      if (incomplete == null) {
        break missingId;
      }

      id = R.id.launch;
      Button launch = rootView.findViewById(id);
      if (launch == null) {
        break missingId;
      }

      id = R.id.lyt_remaining_validity;
      LinearLayout lytRemainingValidity = rootView.findViewById(id);
      if (lytRemainingValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WatchAdsActivityBinding((RelativeLayout) rootView, btnWatchAd, clickArabic,
          clickEnglish, clickHindi, cvRewardStatus, incomplete, launch, lytRemainingValidity,
          tvValidity);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
