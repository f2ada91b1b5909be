package com.velvivan.brividex.Views.Utils.CustomFloatingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.velvivan.brividex.R;

/**
 * The round "proceed" button of the input screens. applyEnabledStyle turns it on when the form is
 * ready (full opacity, takes clicks) and off otherwise (faded, takes none). Where its layout names no image it
 * shows the placeholder proceed_button (a green disc when on, a grey one when off).
 */
public class CustomFloatingButton extends AppCompatImageButton {

    public CustomFloatingButton(Context context) {
        super(context);
        showPlaceholder();
    }

    public CustomFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPlaceholder();
    }

    public CustomFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showPlaceholder();
    }

    private void showPlaceholder() {
        if (getDrawable() == null) {
            setImageResource(R.drawable.proceed_button);
        }
    }

    public void applyEnabledStyle(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
