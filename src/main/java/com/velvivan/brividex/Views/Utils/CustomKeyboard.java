/*
 * An on-screen numeric keypad that types through an InputConnection. It inflates its key layout
 * into itself, routes the eleven text keys and the delete key to onClick, and maps each key's view
 * id to the text it enters. A click first plays a ripple on the background, then commits digits or
 * deletes through the connection. A long press on delete asks the KeyboardListener to clear the
 * amount. Callers set both the connection and the listener; without a connection, clicks only show
 * the ripple.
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

public class CustomKeyboard extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Null until setInputConnection; onClick returns early while it is null.
     */
    public InputConnection inputConnection;
    /**
     * Keyed by view id; the delete key has no entry, and onClick handles it separately.
     */
    public SparseArray<String> keyValues = new SparseArray<>();
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, key00;
    public ImageView deleteKey;
    public CircleRippleDrawable keyboardBackground;
    public KeyboardListener listener;


    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initKeyboard(context);
    }

    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }


    public final void initKeyboard(Context context) {
        keyboardBackground = new CircleRippleDrawable(context);
        setBackground(keyboardBackground);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the keys its children, so the findViewById calls below can
        // find them; an id missing from the layout leaves a null key and the listener setup
        // throws.
        inflater.inflate(R.layout.keyboard, this, true);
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
        key00 = (TextView) findViewById(R.id.textView00);
        deleteKey = (ImageView) findViewById(R.id.textViewX);

        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        key0.setOnClickListener(this);
        key00.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        // Only the delete key reacts to a long press.
        deleteKey.setOnLongClickListener(this);

        keyValues.put(R.id.textView1, "1");
        keyValues.put(R.id.textView2, "2");
        keyValues.put(R.id.textView3, "3");
        keyValues.put(R.id.textView4, "4");
        keyValues.put(R.id.textView5, "5");
        keyValues.put(R.id.textView6, "6");
        keyValues.put(R.id.textView7, "7");
        keyValues.put(R.id.textView8, "8");
        keyValues.put(R.id.textView9, "9");
        keyValues.put(R.id.textView0, "0");
        keyValues.put(R.id.textView00, "00");
    }

    @Override
    public void onClick(View v) {
        // The ripple runs before the connection check, so a key press gives feedback even when
        // nothing can be typed.
        keyboardBackground.start(v);
        if (inputConnection == null) {
            return;
        }
        if (v.getId() == R.id.textViewX) {
            // getSelectedText returns null or empty when nothing is selected, and both count as no
            // selection.
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                // no selection, so delete previous character
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // delete the selection
                inputConnection.commitText("", 1);
            }
        } else {
            String enteredText = keyValues.get(v.getId());
            // A newCursorPosition of 1 leaves the cursor after the inserted text; for example,
            // "12" followed by the 00 key becomes "1200" with the cursor at the end.
            inputConnection.commitText(enteredText, 1);
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // A null listener throws NullPointerException. The listener clears the amount field
        // directly, not through the InputConnection.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        v.setHapticFeedbackEnabled(true);
        // clears the amount field of the owning request money fragment
        listener.clearAmount();
        // Returning true consumes the long press, so releasing it does not also run onClick's
        // single-character delete.
        return true;
    }

    /**
     * Told when a long press should clear the amount being typed.
     */
    public interface KeyboardListener {
        /**
         * Called on each long press of the delete key.
         */
        void clearAmount();
    }
}
