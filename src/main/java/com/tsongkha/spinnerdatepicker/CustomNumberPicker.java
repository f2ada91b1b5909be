/*
 * Restyles a NumberPicker as children are added: each of the three addView overrides lets
 * NumberPicker add the child, then passes it to a(child). That method gives an EditText child a
 * font loaded from assets, 14 sp text and a colour from resources. It then sets the private
 * selection divider to a plain colour drawable through reflection, once for every child added.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.velvivan.brividex.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        a(child);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        a(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
        a(child);
    }

    // Applies the custom font and colours to the picker's input field and tints the divider.
    public final void a(View child) {
        // Only the EditText child is restyled; the divider call below runs for every added child,
        // whatever its type.
        if (child instanceof EditText) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(child.getContext().getAssets(), "fonts/volte_medium.ttf");
            } catch (Exception e) {
                Log.e("CustomNumberPicker", new StringBuilder("Unable to load typeface: ")
                        .append(e.getMessage()).toString());
            }

            // If the asset cannot be loaded, the error is logged and the field keeps its default
            // font, size and colour.
            if (typeface != null) {
                EditText editText = (EditText) child;
                editText.setTypeface(typeface);
                editText.setTextSize(14);
                editText.setTextColor(child.getContext().getResources().getColor(R.color.black_opacity_87));
            }
        }
        setDividerColor(child.getContext().getResources().getColor(R.color.black_opacity_60));
    }

    public void setDividerColor(int color) {
        // The lookup uses NumberPicker.class rather than getClass() because the field is declared
        // in the framework class, not in this subclass. If no field named mSelectionDivider
        // exists, the loop ends and nothing changes.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(this, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
