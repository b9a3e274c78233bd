/*
 * Binds the views of one server-type list item to typed final fields. The layout's root is a
 * CardView holding three type cards (default, game and streaming) and a selected-country area.
 * Both inflate methods inflate the layout and pass the root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up each required child in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

/**
 * The root stays private behind getRoot, while each child is a public final field, so callers
 * reach views without repeating findViewById.
 */
public final class LytItemServerTypeListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to that class; a root of any other view
   * class makes bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvServTypeDefaultContainer;

  @NonNull
  public final CardView cvServTypeGameContainer;

  @NonNull
  public final CardView cvServTypeStreamingContainer;

  @NonNull
  public final CardView cvServerSelected;

  @NonNull
  public final ImageView imgSelectedCountry;

  @NonNull
  public final ImageView imgServerTypeDefault;

  @NonNull
  public final ImageView imgServerTypeGame;

  @NonNull
  public final ImageView imgServerTypeStreaming;

  @NonNull
  public final LinearLayout raw1;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvServerLocation;

  @NonNull
  public final TextView tvServerTypeDefaultName;

  @NonNull
  public final TextView tvServerTypeGameName;

  @NonNull
  public final TextView tvServerTypeStreamingName;

  @NonNull
  public final TextView txtChooseServer;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed bind's null check.
   */
  private LytItemServerTypeListBinding(@NonNull CardView rootView,
      @NonNull CardView cvServTypeDefaultContainer, @NonNull CardView cvServTypeGameContainer,
      @NonNull CardView cvServTypeStreamingContainer, @NonNull CardView cvServerSelected,
      @NonNull ImageView imgSelectedCountry, @NonNull ImageView imgServerTypeDefault,
      @NonNull ImageView imgServerTypeGame, @NonNull ImageView imgServerTypeStreaming,
      @NonNull LinearLayout raw1, @NonNull TextView tvSelectedCountry,
      @NonNull TextView tvServerLocation, @NonNull TextView tvServerTypeDefaultName,
      @NonNull TextView tvServerTypeGameName, @NonNull TextView tvServerTypeStreamingName,
      @NonNull TextView txtChooseServer) {
    this.rootView = rootView;
    this.cvServTypeDefaultContainer = cvServTypeDefaultContainer;
    this.cvServTypeGameContainer = cvServTypeGameContainer;
    this.cvServTypeStreamingContainer = cvServTypeStreamingContainer;
    this.cvServerSelected = cvServerSelected;
    this.imgSelectedCountry = imgSelectedCountry;
    this.imgServerTypeDefault = imgServerTypeDefault;
    this.imgServerTypeGame = imgServerTypeGame;
    this.imgServerTypeStreaming = imgServerTypeStreaming;
    this.raw1 = raw1;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvServerLocation = tvServerLocation;
    this.tvServerTypeDefaultName = tvServerTypeDefaultName;
    this.tvServerTypeGameName = tvServerTypeGameName;
    this.tvServerTypeStreamingName = tvServerTypeStreamingName;
    this.txtChooseServer = txtChooseServer;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CardView, so callers can use card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build layout params from, so
   * the caller must attach the view and supply params itself.
   */
  @NonNull
  public static LytItemServerTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytItemServerTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; when a parent is given it only supplies layout params.
    View root = inflater.inflate(R.layout.lyt_item_server_type_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which means parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LytItemServerTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that any break reports the view just searched. For
      // example, if only tv_server_location is absent, the ten earlier checks pass and the message
      // names that id.
      id = R.id.cv_serv_type_default_container;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found, but the first match wins when an id repeats.
      CardView cvServTypeDefaultContainer = rootView.findViewById(R.id.cv_serv_type_default_container);
      if (cvServTypeDefaultContainer == null) {
        break missingId;
      }

      id = R.id.cv_serv_type_game_container;
      CardView cvServTypeGameContainer = rootView.findViewById(R.id.cv_serv_type_game_container);
      if (cvServTypeGameContainer == null) {
        break missingId;
      }

      id = R.id.cv_serv_type_streaming_container;
      CardView cvServTypeStreamingContainer = rootView.findViewById(R.id.cv_serv_type_streaming_container);
      if (cvServTypeStreamingContainer == null) {
        break missingId;
      }

      id = R.id.cv_server_selected;
      CardView cvServerSelected = rootView.findViewById(R.id.cv_server_selected);
      if (cvServerSelected == null) {
        break missingId;
      }

      id = R.id.img_selected_country;
      ImageView imgSelectedCountry = rootView.findViewById(R.id.img_selected_country);
      if (imgSelectedCountry == null) {
        break missingId;
      }

      id = R.id.img_server_type_default;
      ImageView imgServerTypeDefault = rootView.findViewById(R.id.img_server_type_default);
      if (imgServerTypeDefault == null) {
        break missingId;
      }

      id = R.id.img_server_type_game;
      ImageView imgServerTypeGame = rootView.findViewById(R.id.img_server_type_game);
      if (imgServerTypeGame == null) {
        break missingId;
      }

      id = R.id.img_server_type_streaming;
      ImageView imgServerTypeStreaming = rootView.findViewById(R.id.img_server_type_streaming);
      if (imgServerTypeStreaming == null) {
        break missingId;
      }

      id = R.id.raw1;
      LinearLayout raw1 = rootView.findViewById(R.id.raw1);
      if (raw1 == null) {
        break missingId;
      }

      id = R.id.tv_selected_country;
      TextView tvSelectedCountry = rootView.findViewById(R.id.tv_selected_country);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tv_server_location;
      TextView tvServerLocation = rootView.findViewById(R.id.tv_server_location);
      if (tvServerLocation == null) {
        break missingId;
      }

      id = R.id.tv_server_type_default_name;
      TextView tvServerTypeDefaultName = rootView.findViewById(R.id.tv_server_type_default_name);
      if (tvServerTypeDefaultName == null) {
        break missingId;
      }

      id = R.id.tv_server_type_game_name;
      TextView tvServerTypeGameName = rootView.findViewById(R.id.tv_server_type_game_name);
      if (tvServerTypeGameName == null) {
        break missingId;
      }

      id = R.id.tv_server_type_streaming_name;
      TextView tvServerTypeStreamingName = rootView.findViewById(R.id.tv_server_type_streaming_name);
      if (tvServerTypeStreamingName == null) {
        break missingId;
      }

      id = R.id.txt_choose_server;
      TextView txtChooseServer = rootView.findViewById(R.id.txt_choose_server);
      if (txtChooseServer == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null, so no field of the new
      // binding is ever null.
      return new LytItemServerTypeListBinding((CardView) rootView, cvServTypeDefaultContainer,
          cvServTypeGameContainer, cvServTypeStreamingContainer, cvServerSelected,
          imgSelectedCountry, imgServerTypeDefault, imgServerTypeGame, imgServerTypeStreaming,
          raw1, tvSelectedCountry, tvServerLocation, tvServerTypeDefaultName, tvServerTypeGameName,
          tvServerTypeStreamingName, txtChooseServer);
    }
    // Turns the numeric id into its full resource name, so the message shows the package, type and
    // entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
