/*
 * Holds typed references to the server-choice dialog layout: a RelativeLayout root, a RecyclerView
 * for the list and a TextView for the type label. inflate builds the view tree and passes its root
 * to bind. bind resolves the two child ids in order and throws naming whichever one is missing.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class DialogChooseServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout lytSelectServer;

  @NonNull
  public final RecyclerView rvServerList;

  @NonNull
  public final TextView tvServerType;

  private DialogChooseServerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytSelectServer, @NonNull RecyclerView rvServerList,
      @NonNull TextView tvServerType) {
    this.rootView = rootView;
    this.lytSelectServer = lytSelectServer;
    this.rvServerList = rvServerList;
    this.tvServerType = tvServerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast is outside any id check, so a root that is not a RelativeLayout throws
      // ClassCastException. At this point id is still unassigned, which is why the cast cannot be
      // routed to the missing-id exit.
      RelativeLayout lytSelectServer = (RelativeLayout) rootView;

      // findViewById searches the root and its descendants and returns the first match, so this
      // must be a RecyclerView or the assignment fails with ClassCastException.
      id = R.id.rv_server_list;
      RecyclerView rvServerList = rootView.findViewById(id);
      if (rvServerList == null) {
        break missingId;
      }

      id = R.id.tv_server_type;
      TextView tvServerType = rootView.findViewById(id);
      if (tvServerType == null) {
        break missingId;
      }

      return new DialogChooseServerBinding((RelativeLayout) rootView, lytSelectServer, rvServerList,
          tvServerType);
    }
    // Reaching this line means one of the two lookups returned null, and id holds that one's
    // value, for example tv_server_type when the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
