/*
 * EditText that, when inflated from XML, applies the medium font asset loaded through
 * TypefaceCache and sets its text size to 16 scaled pixels.
 */
package com.velvivan.brividex.Views.Utils.CustomTextFormat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.ui.textformat.TypefaceCache;

public class BriviDexEditText extends EditText {
    public BriviDexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(TypefaceCache.loadTypeface("fonts/volte_medium.ttf", context));
        this.setTextSize(16.0f);
    }

}
