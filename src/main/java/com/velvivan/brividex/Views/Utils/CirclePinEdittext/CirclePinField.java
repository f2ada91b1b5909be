/*
 * Turns an edit text into a hidden numeric PIN entry. Each constructor runs init, which sets
 * numeric password input and masking, and adds a length filter at NUMBER_OF_FIELDS. It also adds a
 * watcher that hands the whole text to the registered listener whenever the text is exactly that
 * long.
 */
package com.velvivan.brividex.Views.Utils.CirclePinEdittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.wallet.main.common.util.pinfield.listeners.PinCompleteListener;

/**
 * The PIN field: takes four digits, shows them hidden and tells its listener when all four are
 * in.
 */
public class CirclePinField extends AppCompatEditText {

    /**
     * Sets both the length filter's cap and the length that fires the listener, so changing it
     * moves both together.
     */
    public static final int NUMBER_OF_FIELDS = 4;

    /**
     * Stays null until setOnTextCompleteListener is called; while it is null, a full PIN reaches
     * no one.
     */
    private PinCompleteListener completeListener;

    public CirclePinField(Context context) {
        super(context);
        init();
    }

    public CirclePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The filter refuses characters past the fourth, so the text never grows beyond four and
        // the equality check below is the only completion case.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves four characters. Deleting a digit and typing
                // another fires again with the new PIN, and a listener set after the field is full
                // waits for the next change.
                if (completeListener != null && s.length() == NUMBER_OF_FIELDS) {
                    completeListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextCompleteListener(PinCompleteListener listener) {
        this.completeListener = listener;
    }
}
