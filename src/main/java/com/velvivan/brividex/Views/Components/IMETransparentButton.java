/*
 * A Button for XML layouts with the regular-weight typeface from TypefaceCache and the transparent
 * button background. Here the version split is at LOLLIPOP_MR1 rather than LOLLIPOP.
 */
package com.velvivan.brividex.Views.Components;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.velvivan.brividex.R;

import app.ui.textformat.TypefaceCache;

public class IMETransparentButton extends Button {
    public IMETransparentButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyRegularFont(context);

        // Releases below API 22, including API 21, take the single-argument getDrawable path. API
        // 22 and later pass a null theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_button_bg));
        } else {
            setBackground(getResources().getDrawable(R.drawable.transparent_button_bg, null));
        }
    }

    private void applyRegularFont(Context context) {
        Typeface semiBold = TypefaceCache.loadTypeface("fonts/volte_regular.ttf", context);
        setTypeface(semiBold);
    }
}
