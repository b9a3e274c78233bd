/*
 * Wraps the lyt_imdb_rating_webview layout: a RelativeLayout root holding a WebView, a close
 * ImageView and two CardViews. inflate builds the tree and passes it to bind, which looks up the
 * four children in a fixed order. bind returns a binding only when every child is present;
 * otherwise it throws a NullPointerException named after the first absent id. bind may also be
 * called on a tree inflated by other code, with the same checks.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

public final class LytImdbRatingWebviewBinding implements ViewBinding {
    @NonNull
    public final ImageView btnCloseTip;
    @NonNull
    public final CardView cvCloseWebview;
    @NonNull
    public final CardView cvFinishRating;
    @NonNull
    public final WebView imdbWebview;
    @NonNull
    private final RelativeLayout rootView;

    private LytImdbRatingWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCloseTip, @NonNull CardView cvCloseWebview, @NonNull CardView cvFinishRating, @NonNull WebView imdbWebview) {
        this.rootView = rootView;
        this.btnCloseTip = btnCloseTip;
        this.cvCloseWebview = cvCloseWebview;
        this.cvFinishRating = cvFinishRating;
        this.imdbWebview = imdbWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LytImdbRatingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytImdbRatingWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent contributes layout params only; attaching
        // happens in the next step when requested.
        View root = inflater.inflate(R.layout.lyt_imdb_rating_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LytImdbRatingWebviewBinding bind(@NonNull View rootView) {
        // Each failing branch overwrites id: a tree with btn_close_tip and cv_close_webview but no
        // cv_finish_rating throws naming cv_finish_rating, and imdb_webview is never searched for.
        int id = R.id.btn_close_tip;
        ImageView btnCloseTip = rootView.findViewById(R.id.btn_close_tip);
        if (btnCloseTip != null) {
            CardView cvCloseWebview = rootView.findViewById(R.id.cv_close_webview);
            if (cvCloseWebview != null) {
                CardView cvFinishRating = rootView.findViewById(R.id.cv_finish_rating);
                if (cvFinishRating != null) {
                    WebView imdbWebview = rootView.findViewById(R.id.imdb_webview);
                    if (imdbWebview != null) {
                        // The RelativeLayout cast runs last, so a wrong root type surfaces only
                        // after all four children are found.
                        return new LytImdbRatingWebviewBinding((RelativeLayout) rootView, btnCloseTip, cvCloseWebview, cvFinishRating, imdbWebview);
                    }
                    id = R.id.imdb_webview;
                } else {
                    id = R.id.cv_finish_rating;
                }
            } else {
                id = R.id.cv_close_webview;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
