/*
 * Connects the fragment's four view fields to views in the inflated layout and handles taps on the
 * floating button. A tap that passes both name and purpose checks clears the name focus, hides the
 * keyboard and schedules a SubmitAdditionalInfo 100 ms later on a Handler. unbind nulls the fields
 * and the button's click listener, and a second call throws.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.os.Handler;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.sendmoney.listener.SubmitAdditionalInfo;

public class AdditionalInformationFragment_ViewBinding implements Unbinder {

    public AdditionalInformationFragment target;
    public View fabView;
    /**
     * The no-argument Handler uses the Looper of the thread that builds this binding, so it must
     * be built on a thread with a Looper.
     */
    public final Handler submitHandler = new Handler();

    public AdditionalInformationFragment_ViewBinding(final AdditionalInformationFragment target, View source) {
        this.target = target;

        target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
        target.inputPurpose = Utils.castView(Utils.findRequiredView(source, R.id.input_purpose, "field 'inputPurpose'"), R.id.input_purpose, "field 'inputPurpose'", CustomMaterialInput.class);


        View view;
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        // The view is kept so unbind can remove its listener after target.fab is nulled.
        fabView = view;
        // DebouncingOnClickListener ignores a repeat tap only until the next frame. A submit still
        // pending is dropped for the new one, so one submit goes on per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The && short-circuits, so the purpose is not checked and shows no error while
                // the name is invalid.
                if (target.validateFullName() && target.validatePurpose()) {
                    target.clearNameFocus();
                    target.hideKeyboard();
                    submitHandler.removeCallbacksAndMessages(null);
                    submitHandler.postDelayed(new SubmitAdditionalInfo(target), 100);
                }
            }
        });

        target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        AdditionalInformationFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputFullName = null;
        target.inputPurpose = null;
        target.fab = null;
        target.rootContainer = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
