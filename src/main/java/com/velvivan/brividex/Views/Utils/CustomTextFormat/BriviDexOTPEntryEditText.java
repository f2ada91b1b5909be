package com.velvivan.brividex.Views.Utils.CustomTextFormat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.ui.textformat.TypefaceCache;

/**
 * Field for OTP and PIN codes, in the volte_medium font like the other BriviDex inputs.
 */
public class BriviDexOTPEntryEditText extends EditText {
    public BriviDexOTPEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(TypefaceCache.loadTypeface("fonts/volte_medium.ttf", context));
    }
}
