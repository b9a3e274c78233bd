/*
 * Wraps the log_silders layout: a LinearLayout root with a SeekBarTicks log-level slider, a
 * checkbox, and a RadioGroup of three time-format RadioButtons. inflate builds the tree and
 * forwards it to bind, which resolves each child in a fixed order and throws a
 * NullPointerException naming the first id not found. The root view is stored twice, as rootView
 * and as logOptionsLayout, so both fields refer to the same LinearLayout.
 */
package de.blinkt.openvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.views.SeekBarTicks;

public final class LogSildersBinding implements ViewBinding {
    /**
     * The capitalised field name matches the view id R.id.LogLevelSlider, while the constructor
     * parameter is spelled logLevelSlider.
     */
    @NonNull
    public final SeekBarTicks LogLevelSlider;
    @NonNull
    public final CheckBox clearlogconnect;
    /**
     * Not looked up by id: bind assigns the root LinearLayout here, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final LinearLayout logOptionsLayout;
    @NonNull
    public final RadioButton radioISO;
    @NonNull
    public final RadioButton radioNone;
    @NonNull
    public final RadioButton radioShort;
    @NonNull
    public final RadioGroup timeFormatRadioGroup;
    @NonNull
    private final LinearLayout rootView;

    private LogSildersBinding(@NonNull LinearLayout rootView, @NonNull SeekBarTicks logLevelSlider, @NonNull CheckBox clearlogconnect, @NonNull LinearLayout logOptionsLayout, @NonNull RadioButton radioISO, @NonNull RadioButton radioNone, @NonNull RadioButton radioShort, @NonNull RadioGroup timeFormatRadioGroup) {
        this.rootView = rootView;
        this.LogLevelSlider = logLevelSlider;
        this.clearlogconnect = clearlogconnect;
        this.logOptionsLayout = logOptionsLayout;
        this.radioISO = radioISO;
        this.radioNone = radioNone;
        this.radioShort = radioShort;
        this.timeFormatRadioGroup = timeFormatRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LogSildersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogSildersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params at this point; the root joins parent through addView
        // below, and only if attachToParent is set.
        View root = inflater.inflate(R.layout.log_silders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogSildersBinding bind(@NonNull View rootView) {
        // Lookups run slider, checkbox, radioISO, radioNone, radioShort, then the group. Each else
        // branch records the id that failed, so a tree lacking radioNone throws naming radioNone
        // and never looks up radioShort or the group.
        int id = R.id.LogLevelSlider;
        SeekBarTicks logLevelSlider = rootView.findViewById(R.id.LogLevelSlider);
        if (logLevelSlider != null) {
            CheckBox clearlogconnect = rootView.findViewById(R.id.clearlogconnect);
            if (clearlogconnect != null) {
                // The root layout itself is the options layout
                LinearLayout logOptionsLayout = (LinearLayout) rootView;
                // The root cast just above runs only after the slider and checkbox are found, so a
                // non-LinearLayout root with a missing slider fails with the missing-view
                // exception, not a ClassCastException.
                RadioButton radioISO = rootView.findViewById(R.id.radioISO);
                if (radioISO != null) {
                    RadioButton radioNone = rootView.findViewById(R.id.radioNone);
                    if (radioNone != null) {
                        RadioButton radioShort = rootView.findViewById(R.id.radioShort);
                        if (radioShort != null) {
                            RadioGroup timeFormatRadioGroup = rootView.findViewById(R.id.timeFormatRadioGroup);
                            if (timeFormatRadioGroup != null) {
                                return new LogSildersBinding(logOptionsLayout, logLevelSlider, clearlogconnect, logOptionsLayout, radioISO, radioNone, radioShort, timeFormatRadioGroup);
                            }
                            id = R.id.timeFormatRadioGroup;
                        } else {
                            id = R.id.radioShort;
                        }
                    } else {
                        id = R.id.radioNone;
                    }
                } else {
                    id = R.id.radioISO;
                }
            } else {
                id = R.id.clearlogconnect;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
