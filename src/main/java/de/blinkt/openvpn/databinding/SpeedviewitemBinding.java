/*
 * Binds the speedviewitem layout: a RelativeLayout root holding four TextViews named blocksintime,
 * blocksize, ciphername and speed. inflate creates the views and hands the root to bind. bind
 * looks up all four ids in order and either returns a holder of final references or throws naming
 * the first id not found.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class SpeedviewitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blocksintime;

  @NonNull
  public final TextView blocksize;

  @NonNull
  public final TextView ciphername;

  @NonNull
  public final TextView speed;

  /**
   * Receives references that bind has already confirmed to be non-null.
   */
  private SpeedviewitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView blocksintime,
      @NonNull TextView blocksize, @NonNull TextView ciphername, @NonNull TextView speed) {
    this.rootView = rootView;
    this.blocksintime = blocksintime;
    this.blocksize = blocksize;
    this.ciphername = ciphername;
    this.speed = speed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so the returned view is always the
   * layout root. Attaching, when requested, happens afterwards with addView and requires parent to
   * be non-null.
   */
  @NonNull
  public static SpeedviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speedviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast in the return to succeed.
   */
  @NonNull
  public static SpeedviewitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blocksintime;
      TextView blocksintime = rootView.findViewById(id);
      if (blocksintime == null) {
        break missingId;
      }

      id = R.id.blocksize;
      TextView blocksize = rootView.findViewById(id);
      if (blocksize == null) {
        break missingId;
      }

      id = R.id.ciphername;
      TextView ciphername = rootView.findViewById(id);
      if (ciphername == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      return new SpeedviewitemBinding((RelativeLayout) rootView, blocksintime, blocksize,
          ciphername, speed);
    }
    // Reached only by a break, so id is the one that failed; if blocksize and speed were both
    // absent, blocksize would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
