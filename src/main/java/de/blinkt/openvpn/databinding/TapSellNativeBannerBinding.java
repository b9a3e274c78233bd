/*
 * Holds typed references to the views of the native ad banner layout, whose root is a
 * NativeAdView. Callers get an instance either from inflate, which builds the layout and hands the
 * new root to bind, or by calling bind on an existing view tree. bind looks up each required child
 * by ID in a fixed order and throws a NullPointerException naming the first one it cannot find. As
 * a result, a constructed instance has every field non-null.
 */
package de.blinkt.openvpn.databinding;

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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.secure.cryptovpn.R;

import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

public final class TapSellNativeBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  @NonNull
  public final Button tapsellNativeadCta;

  @NonNull
  public final TextView tapsellNativeadDescription;

  @NonNull
  public final ImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadSponsored;

  @NonNull
  public final TextView tapsellNativeadTitle;

  private TapSellNativeBannerBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout rvHeader, @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull Button tapsellNativeadCta,
      @NonNull TextView tapsellNativeadDescription, @NonNull ImageView tapsellNativeadLogo,
      @NonNull TextView tapsellNativeadSponsored, @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tapsellNativeadBanner = tapsellNativeadBanner;
    this.tapsellNativeadBannerAdmob = tapsellNativeadBannerAdmob;
    this.tapsellNativeadCta = tapsellNativeadCta;
    this.tapsellNativeadDescription = tapsellNativeadDescription;
    this.tapsellNativeadLogo = tapsellNativeadLogo;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
    this.tapsellNativeadTitle = tapsellNativeadTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static TapSellNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapSellNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout params. The add
    // is done separately below, so the view returned here is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.tap_sell_native_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapSellNativeBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup and keeps the ID that failed, so the code after the labeled
    // block can name it.
    int id;
    // Breaking out of this block skips the return and falls through to the throw; only the path
    // where all eight lookups succeed returns.
    missingId: {
      id = R.id.rvHeader;
      RelativeLayout rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner;
      RatioImageView tapsellNativeadBanner = rootView.findViewById(id);
      if (tapsellNativeadBanner == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner_admob;
      AdMobMediaView tapsellNativeadBannerAdmob = rootView.findViewById(id);
      if (tapsellNativeadBannerAdmob == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta;
      Button tapsellNativeadCta = rootView.findViewById(id);
      if (tapsellNativeadCta == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_description;
      TextView tapsellNativeadDescription = rootView.findViewById(id);
      if (tapsellNativeadDescription == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_logo;
      ImageView tapsellNativeadLogo = rootView.findViewById(id);
      if (tapsellNativeadLogo == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      TextView tapsellNativeadSponsored = rootView.findViewById(id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_title;
      TextView tapsellNativeadTitle = rootView.findViewById(id);
      if (tapsellNativeadTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NativeAdView. It runs only after all lookups
      // pass, so a root of the wrong type with all children present throws ClassCastException
      // instead of the missing-view error.
      return new TapSellNativeBannerBinding((NativeAdView) rootView, rvHeader, tapsellNativeadBanner,
          tapsellNativeadBannerAdmob, tapsellNativeadCta, tapsellNativeadDescription,
          tapsellNativeadLogo, tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // Turns the numeric ID back into its resource name. For example, if the call-to-action button
    // is absent, id still holds R.id.tapsell_nativead_cta and the message ends with a name of the
    // form package:id/tapsell_nativead_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
