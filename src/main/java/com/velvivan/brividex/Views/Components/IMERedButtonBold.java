/*
 * A Button for XML layouts that uses the semi-bold typeface from TypefaceCache instead of the
 * regular one, with the same red background as the regular red button. The background is set
 * through the API-level branch below.
 */
package com.velvivan.brividex.Views.Components;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.velvivan.brividex.R;

import app.ui.textformat.TypefaceCache;

public class IMERedButtonBold extends Button {
    public IMERedButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);

        applySemiBoldFont(context);
        // The two-argument getDrawable needs API 21, so earlier releases use the single-argument
        // form with setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.red_button_bg));
        } else {
            setBackground(getResources().getDrawable(R.drawable.red_button_bg, null));
        }
    }

    private void applySemiBoldFont(Context context) {
        Typeface semiBold = TypefaceCache.loadTypeface("fonts/volte_semi_bold.ttf", context);
        setTypeface(semiBold);
    }
}
