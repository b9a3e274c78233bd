package de.blinkt.openvpn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the basic settings that holds a file chosen for a certificate, key or CRL entry.
 */
public class FileSelectLayout extends LinearLayout {

    public FileSelectLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor when the row is declared in XML. The one-argument
     * one serves rows built in code.
     */
    public FileSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
