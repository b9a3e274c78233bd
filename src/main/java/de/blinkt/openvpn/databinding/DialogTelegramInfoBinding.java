/*
 * Holds typed references to an instruction dialog wrapped in a ScrollView root: a continue button,
 * two bullet images with their two bullet texts, two illustration images and a title. inflate
 * inflates the layout and hands its root to bind. bind resolves eight ids in a fixed order and
 * throws, naming the first missing one, before any holder is built. The title id is taken from
 * another R class, as noted in bind.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class DialogTelegramInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * bullet1 pairs with bulletText1 and bullet2 pairs with bulletText2. Each of these four views is
   * found by its own id, so renaming one means updating it in both the layout and bind.
   */
  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final TextView bulletText1;

  @NonNull
  public final TextView bulletText2;

  @NonNull
  public final ImageView imgPaste;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView title;

  private DialogTelegramInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull ImageView bullet1, @NonNull ImageView bullet2, @NonNull TextView bulletText1,
      @NonNull TextView bulletText2, @NonNull ImageView imgPaste, @NonNull ImageView imgStart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bulletText1 = bulletText1;
    this.bulletText2 = bulletText2;
    this.imgPaste = imgPaste;
    this.imgStart = imgStart;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelegramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelegramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. If attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_telegram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelegramInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is btn_continue, bullet1, bullet2, bullet_text_1, bullet_text_2, img_paste,
      // img_start, title. When several ids are missing, only the first in that order is reported.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.bullet1;
      ImageView bullet1 = rootView.findViewById(id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      ImageView bullet2 = rootView.findViewById(id);
      if (bullet2 == null) {
        break missingId;
      }

      // The id names use underscores before the digit (bullet_text_1), while the image ids do not
      // (bullet1). So the layout file must use exactly these spellings.
      id = R.id.bullet_text_1;
      TextView bulletText1 = rootView.findViewById(id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bullet_text_2;
      TextView bulletText2 = rootView.findViewById(id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.img_paste;
      ImageView imgPaste = rootView.findViewById(id);
      if (imgPaste == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      // The title id comes from io.bravovia.R while the other ids come from the app R, so the
      // layout must use that same id.
      id = io.bravovia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all eight children are found, so a root of another
      // type throws ClassCastException here.
      return new DialogTelegramInfoBinding((ScrollView) rootView, btnContinue, bullet1, bullet2,
          bulletText1, bulletText2, imgPaste, imgStart, title);
    }
    // id holds the value assigned just before the failed lookup. For example, if img_paste is
    // absent, the message names img_paste even when img_start is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
