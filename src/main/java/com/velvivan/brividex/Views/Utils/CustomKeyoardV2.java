/*
 * Numeric on-screen keypad inflated from keyboard_v2, with digit keys, a double-zero key, a delete
 * key and a floating action button. Key presses write into an InputConnection supplied by
 * bindInputConnection. Until one is bound, a key press only plays the ripple on the background.
 * The fab click and a long press on delete are forwarded to the KeyboardActionListener given to
 * setListener. bindInputConnection also chooses whether the fab or the 00 key is shown, and
 * setFabButtonVisibility switches the fab's enabled style.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.location.anim.CircleRippleDrawable;
import app.util.AppUtils;

public class CustomKeyoardV2 extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Used without a null check in onClick and onLongClick, so setListener must be called before
     * the fab is tapped or delete is long-pressed.
     */
    public KeyboardActionListener listener;
    public InputConnection inputConnection;
    public String enteredText = "";
    /**
     * Maps each digit key's view id to the text it inserts. A view id that is not present returns
     * null.
     */
    public SparseArray<String> keyValues = new SparseArray<>();
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, key00;
    public ImageView deleteKey;
    public CircleRippleDrawable keyboardBackground;
    public CustomFloatingButton fabButton;

    public CustomKeyoardV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initKeyboard(context);
    }

    public void setListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the constructor. Because it is final, subclasses cannot override it and run code
     * before their own fields are set.
     */
    public final void initKeyboard(Context context) {
        keyboardBackground = new CircleRippleDrawable(context);
        setBackground(keyboardBackground);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the keys become children of this layout and the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.keyboard_v2, this, true);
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
        fabButton = (CustomFloatingButton) findViewById(R.id.fab);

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
        deleteKey.setOnLongClickListener(this);
        fabButton.setOnClickListener(this);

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

    public void bindInputConnection(InputConnection ic, boolean showFabButton) {
        this.inputConnection = ic;
        if (showFabButton) {
            fabButton.setVisibility(VISIBLE);
            // INVISIBLE still takes up layout space, unlike the GONE used for the fab in the other
            // branch.
            key00.setVisibility(INVISIBLE);
        } else {
            fabButton.setVisibility(GONE);
            key00.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            listener.onFabClick();
        } else {
            // The ripple starts before the connection check, so every key, including delete, gives
            // visual feedback even when no connection is bound.
            keyboardBackground.start(v);
            if (inputConnection == null) {
                return;
            }
            //if key is 00
            if (v.getId() == R.id.textView00) {
                String returnedText = enteredText;
                AppUtils.appendAndLog(AppUtils.startMessage("onClick: "), enteredText, "returnedText");
                // The 00 key is dropped when enteredText holds five or more characters. The check
                // reads this field, not the text in the input connection.
                if (returnedText.length() >= 5) {
                    return;
                }
            }
            if (v.getId() == R.id.textViewX) {
                // Flag 0 asks for the selection as plain text without styling.
                CharSequence selectedText = inputConnection.getSelectedText(0);
                Log.d("value", "onClick: " + selectedText);
                if (TextUtils.isEmpty(selectedText)) {
                    // no selection, so delete previous character
                    inputConnection.deleteSurroundingText(1, 0);
                } else {
                    // delete the selection
                    inputConnection.commitText("", 0);
                }
            } else {
                String keyValue = keyValues.get(v.getId());
                // A cursor position of 1 places the cursor after the inserted text. For example,
                // the 00 key inserts "00" and the cursor moves two places.
                inputConnection.commitText(keyValue, 1);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The haptic pulse is requested before haptics are enabled on the view, so this first
        // pulse follows whatever setting the view had at that moment.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        v.setHapticFeedbackEnabled(true);
        listener.onDeleteLongClick();
        // Returning true consumes the long press, so releasing the key does not also trigger
        // onClick's single-character delete.
        return true;
    }

    /**
     * Only the fab's enabled style changes, not its visibility. The Boolean is unboxed, so passing
     * null throws a NullPointerException.
     */
    public void setFabButtonVisibility(Boolean amountIsValid) {
        if (amountIsValid) {
            fabButton.applyEnabledStyle(true);
        } else {
            fabButton.applyEnabledStyle(false);
        }
    }

    public interface KeyboardActionListener {
        void onFabClick();

        void onDeleteLongClick();
    }
}
