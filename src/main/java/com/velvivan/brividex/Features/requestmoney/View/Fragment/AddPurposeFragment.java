/*
 * Lets the user type a purpose for a money request: it inflates its layout, binds views with
 * ButterKnife, fills the text field from the "Purpose" argument, then shows the keyboard and
 * attaches a text watcher. The icon's tint and fade-in follow whether the field holds non-blank
 * text, which updateDrawableTint reads through hasPurposeText. The animState field is kept between
 * calls, so the filled-state fade-in runs once for each change from blank to filled.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AnimatorBuilder;
import app.brividex.helpers.AnimationChain;

public class AddPurposeFragment extends TransactionBaseFragment {

    /**
     * Holds 0 while the icon has not animated since the field was last blank, and 1 after the
     * filled-state fade-in has run.
     */
    public int animState;
    @BindView(R.id.drawable_image)
    public ImageView drawableImage;
    /**
     * Stays null unless set from outside; the binding's click handler reads it when the icon is
     * tapped.
     */
    public PurposeListener listener7;
    @BindView(R.id.et_addPurpose)
    public EditText etAddPurpose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_monye_add_purpose, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Tints the icon button_color when there is text and seat_booked when the field is blank. For
     * example, typing "a" fades the icon in and sets animState to 1, so more typing skips the
     * fade; clearing the field resets it to 0 and fades the icon again.
     */
    public void updateDrawableTint() {
        if (hasPurposeText()) {
            // The icon animates only on the first change from empty to filled.
            if (this.animState == 0) {
                this.animState++;
                AnimatorBuilder animToGo = AnimationChain.createChain(this.drawableImage);
                animToGo.fadeIn();
                animToGo.animator.duration = 400L;
                animToGo.start();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.drawableImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.button_color));
            } else {
                this.drawableImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.button_color));
            }
        } else {
            this.animState = 0;
            AnimatorBuilder animToGo2 = AnimationChain.createChain(this.drawableImage);
            animToGo2.fadeIn();
            animToGo2.animator.duration = 400L;
            animToGo2.start();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.drawableImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.seat_booked));
            } else {
                this.drawableImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.seat_booked));
            }
        }
    }

    /**
     * Whitespace-only text counts as empty: "   " trims to "" and gives false, while "Rent" gives
     * true.
     */
    public final boolean hasPurposeText() {
        return this.etAddPurpose.getText().toString() != null && !this.etAddPurpose.getText().toString().trim().equalsIgnoreCase("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The empty default keeps the field blank when no arguments bundle is supplied.
        String purpose = "";
        if (getArguments() != null) {

            purpose = getArguments().getString("Purpose");
        }
        // The placeholder "Add Purpose", in any letter case, counts as no purpose, so the field
        // starts empty and the icon takes the blank tint.
        if (purpose.equalsIgnoreCase("Add Purpose")) {
            this.etAddPurpose.setText("");

        } else {
            this.etAddPurpose.setText(purpose);
        }
        Log.d("purpose", "init: " + purpose);
        // Runs before the watcher is added below, so the setText calls above do not reach the
        // watcher.
        updateDrawableTint();
        this.etAddPurpose.requestFocus();
        // If a NullPointerException is thrown while showing the keyboard, it is logged and caught,
        // so setup goes on to the resize mode and the watcher.
        try {
            InputMethodManager keyboard = (InputMethodManager) this.etAddPurpose.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(this.etAddPurpose, InputMethodManager.SHOW_IMPLICIT);
            Log.d("IMEEXCEPTION", "Keyboard shown");
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Null pointer while showing keyboard");
        }
        // The window resizes around the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The watcher is added only after the initial text is set and the first tint is applied.
        this.etAddPurpose.addTextChangedListener(new PurposeTextWatcher(this));
    }

    @Override
    public void onTransactionReady() {
    }

    public interface PurposeListener {
    }
}
