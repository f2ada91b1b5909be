/*
 * Extends NumberPicker so that each EditText attached through the three overridden addView
 * overloads gets a font from the app assets, a 14 sp text size and a fixed text colour. Views that
 * are not an EditText are added unchanged.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.velvivan.brividex.R;

/**
 * Custom number picker.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The font asset is loaded again on every call; if loading throws, the error is logged and the
     * EditText keeps its default styling, including size and colour.
     */
    public final void applyTypeface(View view) {
        if (view instanceof EditText) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/volte_medium.ttf");
            } catch (Exception e) {
                Log.e("CustomNumberPicker", new StringBuilder().append("Unable to load typeface: ").append(e.getMessage()).toString());
            }

            // Apply the typeface to the EditText if it was successfully loaded
            if (typeface != null) {
                EditText editText = (EditText) view;
                editText.setTypeface(typeface);
                // setTextSize with a single float uses scaled pixels, so this is 14 sp.
                editText.setTextSize(14);
                editText.setTextColor(view.getContext().getResources().getColor(R.color.black_opacity_87));
            }
        }
    }

    @Override
    public void addView(View child) {
        // Each overload first attaches the child and only then styles it.
        super.addView(child);
        applyTypeface(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyTypeface(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyTypeface(child);
    }

}
