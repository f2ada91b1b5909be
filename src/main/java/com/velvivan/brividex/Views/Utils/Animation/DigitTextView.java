package com.velvivan.brividex.Views.Utils.Animation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Two-digit counter of the voting countdown: a new value is shown zero-padded ("07") and rolls in
 * from above; setting the value it already shows does nothing.
 */
public class DigitTextView extends AppCompatTextView {

    private static final long ROLL_DURATION_MS = 250;

    public int value = -1;

    public DigitTextView(Context context) {
        super(context);
    }

    public DigitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValue(int newValue) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        setText(String.format(Locale.US, "%02d", newValue));
        setTranslationY(-getHeight() / 2f);
        setAlpha(0f);
        animate().translationY(0f).alpha(1f).setDuration(ROLL_DURATION_MS).start();
    }
}
