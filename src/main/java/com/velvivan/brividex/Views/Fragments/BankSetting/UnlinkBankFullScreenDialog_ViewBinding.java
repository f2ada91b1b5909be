/*
 * Wires the OK and Cancel buttons of the unlink layout. Each click dismisses the dialog, and a
 * click on the OK button then also calls confirmListener. Both listeners are debouncing, so repeat
 * clicks in quick succession are ignored. unbind() detaches both listeners and throws if it is
 * called twice.
 */
package com.velvivan.brividex.Views.Fragments.BankSetting;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnlinkBankFullScreenDialog_ViewBinding implements Unbinder {
    public UnlinkBankFullScreenDialog target;
    /**
     * Kept so unbind can detach the click listeners afterwards.
     */
    public View okButton;
    public View cancelButton;

    public UnlinkBankFullScreenDialog_ViewBinding(UnlinkBankFullScreenDialog target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.genericNoteV2OkButton, "method 'onViewClicked'");
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dismisses before confirming, so onConfirm runs while the dialog is already
                // closing.
                target.getDialog().dismiss();
                if (v.getId() == R.id.genericNoteV2OkButton) {
                    target.confirmListener.onConfirm();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.genericNoteV2CancelButton, "method 'onViewClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getDialog().dismiss();
                // This handler belongs to the cancel button, whose id differs from the OK id, so a
                // Cancel click only dismisses.
                if (v.getId() == R.id.genericNoteV2OkButton) {
                    target.confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind hits the check above.
        this.target = null;

        this.okButton.setOnClickListener(null);
        this.okButton = null;
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
    }
}
