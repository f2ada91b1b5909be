/*
 * Digit, delete and back keys on an inflated layout, routed by view id in onClick. The back key
 * only calls onBack. Every other key first calls onFocus, then edits text through the
 * InputConnection, if one is set, and a long press on delete calls onClear. Both the connection
 * and the listener are set from outside and may be null.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvivan.brividex.R;

import app.location.anim.CircleRippleDrawable;

/**
 * PIN keypad on the keypad layout of CustomKeyboard: digit keys write into the InputConnection set
 * on it after asking the listener to focus the PIN field, the delete key removes one digit and a
 * long press on it clears the PIN; the bottom-left key (the "00" key of the amount pad) is the back
 * key.
 */
public class CustomPinKeyboard extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {

    public InputConnection inputConnection;
    /**
     * Maps each digit key's view id to the digit it types; onClick looks the tapped key up here.
     */
    public SparseArray<String> keyValues = new SparseArray<>();
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, backKey;
    public ImageView deleteKey;
    public CircleRippleDrawable keyboardBackground;
    public KeyboardListener listener;

    public CustomPinKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initKeyboard(context);
    }

    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before any click can arrive, since it fills keyValues and attaches the listeners.
     */
    public final void initKeyboard(Context context) {
        keyboardBackground = new CircleRippleDrawable(context);
        setBackground(keyboardBackground);
        LayoutInflater.from(context).inflate(R.layout.keyboard, this, true);
        key1 = (TextView) findViewById(R.id.textView1);
        key2 = (TextView) findViewById(R.id.textView2);
        key3 = (TextView) findViewById(R.id.textView3);
        key4 = (TextView) findViewById(R.id.textView4);
        key5 = (TextView) findViewById(R.id.textView5);
        key6 = (TextView) findViewById(R.id.textView6);
        key7 = (TextView) findViewById(R.id.textView7);
        key8 = (TextView) findViewById(R.id.textView8);
        key9 = (TextView) findViewById(R.id.textView9);
        key0 = (TextView) findViewById(R.id.textView0);
        backKey = (TextView) findViewById(R.id.textView00);
        deleteKey = (ImageView) findViewById(R.id.textViewX);

        // Array position is the digit written, so key0 must come first: index 0 gives "0", index 9
        // gives "9".
        TextView[] digits = {key0, key1, key2, key3, key4, key5, key6, key7, key8, key9};
        for (int i = 0; i < digits.length; i++) {
            digits[i].setOnClickListener(this);
            keyValues.put(digits[i].getId(), String.valueOf(i));
        }
        backKey.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        deleteKey.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The ripple starts for every key, back included, before any listener is told.
        keyboardBackground.start(v);
        // Back returns before onFocus, so it never focuses the field or writes text.
        if (v.getId() == R.id.textView00) {
            if (listener != null) {
                listener.onBack();
            }
            return;
        }
        // The listener runs before inputConnection is read, so a connection it sets through
        // setInputConnection is the one written to below.
        if (listener != null) {
            listener.onFocus();
        }
        // Without a connection, digit and delete presses only reach onFocus.
        if (inputConnection == null) {
            return;
        }
        if (v.getId() == R.id.textViewX) {
            // With no selection, one character before the cursor is removed, so "123|" becomes
            // "12|". With a selection, committing an empty string replaces it.
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                inputConnection.commitText("", 1);
            }
        } else {
            // Only digit keys get here, since back and delete are handled above, so the lookup
            // finds their digit.
            inputConnection.commitText(keyValues.get(v.getId()), 1);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        if (listener != null) {
            listener.onClear();
        }
        // Returning true consumes the long press, so the ordinary one-digit delete does not also
        // run after the clear.
        return true;
    }

    /**
     * Told to clear the PIN field, to focus it before a digit is written, and when back is pressed.
     */
    public interface KeyboardListener {
        void onClear();

        void onFocus();

        void onBack();
    }
}
