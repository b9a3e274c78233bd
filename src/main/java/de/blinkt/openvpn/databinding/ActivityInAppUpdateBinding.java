/*
 * Binds the activity_in_app_update layout: a RelativeLayout root holding three included layouts,
 * each wrapped in its own binding type. bind resolves them in order, downloading APK, in-app
 * update and update from store. It fails with an exception on the first include, or on any view
 * inside one, that cannot be found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class ActivityInAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutDownloadingApkBinding lytDownloadingApk;

  @NonNull
  public final LayoutInappUpdateBinding lytInAppUpdate;

  @NonNull
  public final LayoutGetFromStoreBinding lytUpdateFromStore;

  /**
   * Only bind calls this, with all three nested bindings already built.
   */
  private ActivityInAppUpdateBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LayoutDownloadingApkBinding lytDownloadingApk,
      @NonNull final LayoutInappUpdateBinding lytInAppUpdate,
      @NonNull final LayoutGetFromStoreBinding lytUpdateFromStore) {
    this.rootView = rootView;
    this.lytDownloadingApk = lytDownloadingApk;
    this.lytInAppUpdate = lytInAppUpdate;
    this.lytUpdateFromStore = lytUpdateFromStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent without attaching leaves the root with no parent layout params.
   */
  @NonNull
  public static ActivityInAppUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so bind gets the layout root instead of the
   * parent. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityInAppUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_in_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each included layout is found as a View, null-checked, then bound by its own class before the
   * next lookup. A missing include breaks out to the exception, and a wrong root type fails the
   * RelativeLayout cast.
   */
  @NonNull
  public static ActivityInAppUpdateBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lyt_downloading_apk;
      final View lytDownloadingApk = rootView.findViewById(id);
      if (lytDownloadingApk == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the include, ending this bind before
      // the later includes are looked up.
      final LayoutDownloadingApkBinding binding_lytDownloadingApk = LayoutDownloadingApkBinding.bind(lytDownloadingApk);

      id = R.id.lyt_in_app_update;
      final View lytInAppUpdate = rootView.findViewById(id);
      if (lytInAppUpdate == null) {
        break missingId;
      }
      final LayoutInappUpdateBinding binding_lytInAppUpdate = LayoutInappUpdateBinding.bind(lytInAppUpdate);

      id = R.id.lyt_update_from_store;
      final View lytUpdateFromStore = rootView.findViewById(id);
      if (lytUpdateFromStore == null) {
        break missingId;
      }
      final LayoutGetFromStoreBinding binding_lytUpdateFromStore = LayoutGetFromStoreBinding.bind(lytUpdateFromStore);

      return new ActivityInAppUpdateBinding((RelativeLayout) rootView, binding_lytDownloadingApk,
          binding_lytInAppUpdate, binding_lytUpdateFromStore);
    }
    // id holds the include that was not found, e.g. lyt_update_from_store when only the third is
    // missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
