/*
 * Binds the activity_imdb layout: a RelativeLayout root with four cards, an image, two text views
 * and an included web view layout that gets its own nested binding. inflate and bind both end in
 * the private constructor, so no field is null once an instance exists. A missing view, including
 * one inside the included layout, surfaces as an exception from bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivityImdbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvHowThisWorks;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final CardView cvRateNow;

  @NonNull
  public final CardView cvRateNowContainer;

  @NonNull
  public final LytImdbRatingWebviewBinding imdbWebviewLayout;

  @NonNull
  public final ImageView imgMoviePoster;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Only bind calls this, once every view and the nested binding have been resolved.
   */
  private ActivityImdbBinding(@NonNull final RelativeLayout rootView,
      @NonNull final CardView cvHowThisWorks, @NonNull final CardView cvLogo,
      @NonNull final CardView cvRateNow, @NonNull final CardView cvRateNowContainer,
      @NonNull final LytImdbRatingWebviewBinding imdbWebviewLayout,
      @NonNull final ImageView imgMoviePoster, @NonNull final TextView tvMovieName,
      @NonNull final TextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvHowThisWorks = cvHowThisWorks;
    this.cvLogo = cvLogo;
    this.cvRateNow = cvRateNow;
    this.cvRateNowContainer = cvRateNowContainer;
    this.imdbWebviewLayout = imdbWebviewLayout;
    this.imgMoviePoster = imgMoviePoster;
    this.tvMovieName = tvMovieName;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityImdbBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root manually, so bind always receives the layout
   * root, never the parent. attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static ActivityImdbBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_imdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order and keeps the current id in id. The first null jumps past
   * the constructor call to the exception below. The root must be a RelativeLayout or the cast
   * throws.
   */
  @NonNull
  public static ActivityImdbBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_how_this_works;
      final CardView cvHowThisWorks = rootView.findViewById(id);
      if (cvHowThisWorks == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      final CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.cv_rate_now;
      final CardView cvRateNow = rootView.findViewById(id);
      if (cvRateNow == null) {
        break missingId;
      }

      id = R.id.cv_rate_now_container;
      final CardView cvRateNowContainer = rootView.findViewById(id);
      if (cvRateNowContainer == null) {
        break missingId;
      }

      // The included layout is first checked as a plain View. It is then handed to its own
      // binding's bind, which resolves the views inside it and may throw for one of its own ids
      // before the remaining lookups here run.
      id = R.id.imdb_webview_layout;
      final View imdbWebviewLayout = rootView.findViewById(id);
      if (imdbWebviewLayout == null) {
        break missingId;
      }
      final LytImdbRatingWebviewBinding binding_imdbWebviewLayout = LytImdbRatingWebviewBinding.bind(imdbWebviewLayout);

      id = R.id.imgMoviePoster;
      final ImageView imgMoviePoster = rootView.findViewById(id);
      if (imgMoviePoster == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      final TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      final TextView tvOfferTitle = rootView.findViewById(id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new ActivityImdbBinding((RelativeLayout) rootView, cvHowThisWorks, cvLogo, cvRateNow,
          cvRateNowContainer, binding_imdbWebviewLayout, imgMoviePoster, tvMovieName, tvOfferTitle);
    }
    // id still names the lookup that failed, so the message reports its resource name, e.g. the
    // entry for tv_offer_title if only that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
