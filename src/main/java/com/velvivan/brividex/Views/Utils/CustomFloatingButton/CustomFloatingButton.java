package com.velvivan.brividex.Views.Utils.CustomFloatingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The round "proceed" button of the input screens. applyEnabledStyle turns it on when the form is
 * ready (full opacity, takes clicks) and off otherwise (faded, takes none).
 */
public class CustomFloatingButton extends AppCompatImageButton {

    public CustomFloatingButton(Context context) {
        super(context);
    }

    public CustomFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyEnabledStyle(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
