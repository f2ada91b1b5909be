/*
 * Masked EditText whose XML attributes choose one of four fixed masks and an optional prefix
 * value, set the matching input type, and pass both to a MaskTextWatcher that stays attached to
 * the view. The constructor reads the attributes, builds the mask and then registers the watcher.
 * Callers get typed values only through setValueListener, which writes into that same watcher.
 */
package com.velvivan.brividex.Views.Utils.CustomTextFormat;

import com.velvivan.brividex.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.ui.textformat.MaskTextWatcher;
import app.ui.textformat.MaskedFocusListener;
import app.ui.textformat.TypefaceCache;

public class BriviDexMaskedEditText extends EditText {
    /**
     * Created and attached in the constructor, so it is non-null on every instance built through
     * it.
     */
    public MaskTextWatcher textWatcher;
    public int maskType = 0;
    public String maskValue = "";
    public boolean dotMasked = false;

    public BriviDexMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BriviDexMaskedEditText, 0, 0);
        try {
            TypedValue maskAttr = new TypedValue();
            // Index 1 of the styleable holds the mask type and index 0 the prefix value. A missing
            // type falls back to 0.
            if (ta.getValue(1, maskAttr))
                maskType = maskAttr.data;
            else
                maskType = 0;

            maskValue = ta.getString(0);
            if (maskValue == null)
                maskValue = "";
        } catch (Exception e) {

        } finally {
            // Runs even when reading fails, so the TypedArray is returned in every case and the
            // fields keep their defaults.
            ta.recycle();
        }
        String maskString = "";
        switch (maskType) {

            // With a non-empty prefix the mask gains a leading '-', giving "-###-###-####".
            case 0:
                maskString = "###-###-####";
                if (maskValue.length() > 0)
                    maskString = '-' + maskString;
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;

            case 1:
                maskString = "##-#######";
                if (maskValue.length() > 0)
                    maskString = '-' + maskString;
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            // Type 2 sets the input type to none, flags dotMasked for the watcher, and adds a
            // focus listener that gets this view.
            case 2:
                maskString = "###.##.######";
                if (maskValue.length() > 0)
                    maskString = '.' + maskString;
                setInputType(InputType.TYPE_NULL);
                dotMasked = true;
                setImeOptions(EditorInfo.IME_ACTION_DONE);
                setOnFocusChangeListener(new MaskedFocusListener(this));
                break;
            // The date mask never gets a prefix separator. A type outside 0 to 3 leaves maskString
            // empty and the input type unchanged.
            case 3:
                maskString = "##/##/####";
                setInputType(InputType.TYPE_CLASS_DATETIME);
                break;
        }
        this.setTypeface(TypefaceCache.loadTypeface("fonts/volte_regular.ttf", context));
        // The '#' passed here is the same character used for every slot in the mask strings above.
        textWatcher = new MaskTextWatcher(maskString, maskValue, "#", this, dotMasked);
        addTextChangedListener(textWatcher);
    }

    public void setValueListener(ValueListener valueListener) {
        textWatcher.listener = valueListener;
    }

    public interface ValueListener {
        void onValueChanged(String value);
    }

}
