package com.velvivan.brividex.Views.Utils.CustomFloatingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The round "proceed" button of the input screens. applyEnabledStyle only changes how it looks:
 * full opacity when the form is ready, faded otherwise; whether it takes clicks is set apart with
 * setEnabled.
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
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
