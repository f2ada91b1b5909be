/*
 * Links AddPurposeFragment's fields to views in its inflated layout and sets up the click
 * handlers, which unbind removes again. When the icon is tapped and the field holds non-blank
 * text, the entered purpose is copied into the keypad fragment reached through listener7, the
 * keyboard is hidden, and BackPressRunnable is posted 150 ms later. The constructor needs the
 * inflated view tree, and unbind may run only once per binding.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import app.requestmoney.contact.KeypadPurposeListener;

public class AddPurposeFragment_ViewBinding implements Unbinder {
    public AddPurposeFragment target;
    public View drawableImageView;
    public View rootLayoutView;

    public AddPurposeFragment_ViewBinding(final AddPurposeFragment target, View source) {
        this.target = target;

        // Only checked for presence; the fragment keeps no reference to it.
        Utils.findRequiredView(source, R.id.blurImageRoot, "field 'blurImageRoot'");
        // Each required lookup fails at once, quoting its field description, if the id is missing
        // from the layout.
        target.etAddPurpose = Utils.castView(Utils.findRequiredView(source,
            R.id.et_addPurpose, "field 'etAddPurpose'"), R.id.et_addPurpose, "field 'etAddPurpose'", EditText.class);
        View view;
        // The view is also kept in drawableImageView so that unbind can clear its click listener.
        view = Utils.findRequiredView(source, R.id.drawable_image, "field 'drawableImage' and method 'onDrawableClicked'");
        target.drawableImage = Utils.castView(view, R.id.drawable_image, "field 'drawableImage'", ImageView.class);
        drawableImageView = view;
        // The debouncing listener ignores quick repeat taps, so one tap does not send the purpose
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // With blank text the tap does nothing: the keypad stays unchanged, the keyboard
                // stays open and the screen is not left.
                if (target.hasPurposeText()) {
                    AddPurposeFragment.PurposeListener listener = target.listener7;
                    if (listener != null) {
                        String purpose = target.etAddPurpose.getText().toString();
                        // Any listener set on listener7 must be a KeypadPurposeListener, because
                        // this cast throws otherwise.
                        KeypadPurposeListener keypadListener = (KeypadPurposeListener) listener;
                        // Typed text equal to "add purpose" in any case is treated as the
                        // placeholder, so tvedit and tv_for are hidden and tvPurpose keeps its
                        // text.
                        if (!purpose.equalsIgnoreCase("Add Purpose")) {
                            keypadListener.fragment.tvPurpose.setText(purpose);
                            KeypadRequestMoneyFragment keypadFragment = keypadListener.fragment;
                            keypadFragment.tvPurpose.setTextColor(keypadFragment.getResources().getColor(R.color.black_opacity_50));
                            keypadListener.fragment.tvedit.setVisibility(View.VISIBLE);
                            keypadListener.fragment.tv_for.setVisibility(View.VISIBLE);
                        } else {
                            keypadListener.fragment.tvedit.setVisibility(View.GONE);
                            keypadListener.fragment.tv_for.setVisibility(View.GONE);
                        }
                    }
                    ((InputMethodManager) target.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(target.getView().getWindowToken(), 0);
                    // The no-argument Handler posts to the looper of the thread running the click,
                    // and the runnable runs 150 ms after the hide request.
                    new Handler().postDelayed(new BackPressRunnable(target), 150L);
                }
            }
        });
        // The root layout view is kept only so that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks on the root layout are consumed without any action.
            }
        });
    }

    @Override
    public void unbind() {
        AddPurposeFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting the fragment's view fields and both listeners to null drops the binding's
            // hold on the views.
            this.target = null;
            target.etAddPurpose = null;
            target.drawableImage = null;
            drawableImageView.setOnClickListener(null);
            drawableImageView = null;
            rootLayoutView.setOnClickListener(null);
            rootLayoutView = null;
        }
    }
}
