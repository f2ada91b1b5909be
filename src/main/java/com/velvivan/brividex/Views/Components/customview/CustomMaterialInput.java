/*
 * Wraps an outlined Material text field in a LinearLayout: initView inflates the form layout, adds
 * it as a child and keeps references to its root, input layout and edit text. Both constructors
 * run initView, so every later method can reach the input layout and edit text through the
 * getters. The XML constructor also copies the android:hint attribute onto the input layout. The
 * remaining methods configure that one field: prefix, helper text, hint, error, input limits,
 * password toggle and end icons. The end-icon setters also decide whether the edit text can take
 * focus.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Reusable Material form component.
 * Wraps {@link CustomTextInputLayout} and {@link TextInputEditText} under a single layout 
 * to provide easy access to common form operations like setting error messages, managing
 * text prefixes, and configuring input types.
 */
public class CustomMaterialInput extends LinearLayout {

    public LinearLayout rootLinearLayout;
    public CustomTextInputLayout controlInputLayout;
    public TextInputEditText editText;
    public String helperText = "";

    public CustomMaterialInput(Context context) {
        super(context);
        initView(context);
    }

    public CustomMaterialInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // the hint its layout gives, until the code sets one
        android.content.res.TypedArray given = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // TypedArray.getText returns null when the attribute is absent, so an input declared
        // without a hint gets a null hint here.
        getControlInputLayout().setHint(given.getText(0));
        // The TypedArray must be recycled after reading, and only after getText has been used.
        given.recycle();
    }

    /**
     * A prefix made only of whitespace counts as empty, so "  " is replaced by the given prefix,
     * while any visible prefix is kept unchanged.
     */
    public void setPrefixIfEmpty(String prefix) {
        if (getControlInputLayout().getPrefixText() == null
                || getControlInputLayout().getPrefixText().toString().trim().isEmpty()) {
            getControlInputLayout().setPrefixText(prefix);
        }
    }

    /**
     * A maxLength of 0 or less leaves the current filters as they are. A positive value replaces
     * all existing filters with a single LengthFilter. The given inputType is applied after
     * setSingleLine, so it is the input type that remains.
     */
    public void configureEditText(final int inputType, final int maxLength, final int imeOption) {
        getEditText().setSingleLine(true);
        getEditText().setEnabled(true);

        if (maxLength > 0) {
            getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        getEditText().setInputType(inputType);
        getEditText().setImeOptions(imeOption);
    }

    public final void initView(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The view is inflated without a parent, so the layout params for the root are set in code
        // below.
        final View view = layoutInflater.inflate(R.layout.custom_material_outine_form, null, false);

        rootLinearLayout = view.findViewById(R.id.linear_layout);
        rootLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        controlInputLayout = view.findViewById(R.id.input_layout);
        editText = view.findViewById(R.id.input_edittext);

        // Looks up the prefix TextView inside the Material layout by its id, then gives it full
        // height and centred gravity so the prefix lines up vertically with the typed text.
        TextView prefixText = controlInputLayout.findViewById(R.id.textinput_prefix_text);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        prefixText.setLayoutParams(layoutParams);
        prefixText.setGravity(Gravity.CENTER);

        addView(view);
    }

    /**
     * Both branches clear focus from the edit text attached to the input layout. Passing false
     * also removes any end icon first.
     */
    public void resetFocus(boolean isInputType) {
        if (isInputType) {
            getControlInputLayout().getEditText().clearFocus();
        } else {
            getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_NONE);
            getControlInputLayout().getEditText().clearFocus();
        }
    }

    /**
     * Sets a black-tinted vector end icon, then makes the edit text non-focusable but clickable.
     * Taps still reach click listeners, but the field can't take focus for typing.
     */
    public void setDrawableRightWithFocusOff(int drawableRight) {

        getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        getControlInputLayout().setEndIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_black_1000)));
        getControlInputLayout().setEndIconDrawable(VectorDrawableCompat.create(getResources(), drawableRight, null));

        getEditText().setFocusable(false);
        getEditText().setClickable(true);
    }

    /**
     * Unlike the other icon setters, this passes the resource id straight to the layout and
     * applies the tint after the drawable. The field stays focusable, so typing still works.
     */
    public void setDrawableRight(int drawableRight) {

        getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        getControlInputLayout().setEndIconDrawable(drawableRight);
        getControlInputLayout().setEndIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_black_1000)));

        getEditText().setFocusable(true);
        getEditText().setClickable(true);

    }

    /**
     * Same as setDrawableRightWithFocusOff, but the icon is always the ic_new_arrow drawable.
     */
    public void setArrowDrawableRight() {

        getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        getControlInputLayout().setEndIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_black_1000)));
        getControlInputLayout().setEndIconDrawable(getResources().getDrawable(R.drawable.ic_new_arrow));

        getEditText().setFocusable(false);
        getEditText().setClickable(true);
    }

    public void setHelperText2(String text) {
        getControlInputLayout().setHelperText(text);
    }

    /**
     * Does not call super, so the container keeps its own enabled state and only the edit text
     * changes. setEnabled(true) also makes the field focusable again, undoing the non-focusable
     * state set by the icon setters.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        this.getEditText().setEnabled(isEnabled);
        this.getEditText().setFocusable(isEnabled);
    }

    /**
     * Stores the helper text in the public field as well as showing it. The field starts as "".
     */
    public void setHelperAndHint(String helperText, String text) {
        this.helperText = helperText;
        getControlInputLayout().setHelperText(helperText);
        getControlInputLayout().setHint(text);
    }

    /**
     * Returns without changing anything when fContact is null. Otherwise the prefix goes to this
     * input, not to fContact, and only if this input's prefix is empty.
     */
    public void applyPrefixFrom(CustomMaterialInput fContact, String prefix) {

        if (null == fContact)
            return;

        fContact.getEditText();
        fContact.getEditText().getText().toString();

        this.setPrefixIfEmpty(prefix);
    }

    public void setError(CharSequence error) {
        getControlInputLayout().setErrorText(error);
    }

    public CustomTextInputLayout getControlInputLayout() {
        return controlInputLayout;
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public LinearLayout getRootLinearLayout() {
        return rootLinearLayout;
    }

    public void enablePasswordToggle() {
        getControlInputLayout().setPasswordVisibilityToggleEnabled(true);
        getControlInputLayout().setPasswordVisibilityToggleDrawable(VectorDrawableCompat.create(getContext().getResources(), R.drawable.show_password_selector, null));
    }

    /**
     * Loads the icon through VectorDrawableCompat like setDrawableRightWithFocusOff, but keeps the
     * field focusable.
     */
    public void setSVGDrawableRight(int drawableRight) {

        getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        getControlInputLayout().setEndIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_black_1000)));
        getControlInputLayout().setEndIconDrawable(VectorDrawableCompat.create(getResources(), drawableRight, null));

        getEditText().setFocusable(true);
        getEditText().setClickable(true);
    }

}
