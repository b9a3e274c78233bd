/*
 * Shows a title-less dialog with a transparent window background built from the
 * dialog_telegram_info layout; its continue button closes the dialog and hands over to
 * TelegramSupport to send.
 */
package de.blinkt.openvpn.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavio.helper.TelegramSupport;

import de.blinkt.openvpn.R;

public class TelegramInfoDialog extends Dialog{

    public TelegramInfoDialog(@NonNull Context context) {
        super(context);
    }

    public TelegramInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TelegramInfoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_telegram_info);
        this.findViewById(R.id.btn_continue).setOnClickListener(this::continueToTelegram);
    }

    private void continueToTelegram(View view) {
        // Dismissing first closes the dialog before control passes to TelegramSupport.
        this.dismiss();
        TelegramSupport.getInstance().send();
    }

}
