/*
 * Wires the RALRIREL input form. The constructor looks up seven required input and layout views
 * and the floating button, and gives the button a click handler. On click, the handler gathers the
 * form into a list of named FieldModel pairs, replaces the shared FieldTransaction with a new one
 * started from that list, and calls the fragment's listener to open the completion screen. unbind
 * nulls the view fields and detaches the click handler.
 */
package com.velvivan.brividex.Features.ralrirel.fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;

import app.transaction.fielded.FieldTransaction;

import java.util.ArrayList;

public class RALRIRELUserInputFragment_ViewBinding implements Unbinder {
    public RALRIRELUserInputFragment target;

    /**
     * Kept apart from target.fab so unbind can still reach the button after the fragment's field
     * is nulled.
     */
    public View fabView;

    public RALRIRELUserInputFragment_ViewBinding(final RALRIRELUserInputFragment target, View view) {
        this.target = target;

        target.inputFirstName = Utils.castView(Utils.findRequiredView(view, R.id.input_first_name, "field 'inputFirstName'"), R.id.input_first_name, "field 'inputFirstName'", CustomMaterialInput.class);
        target.inputMiddleName = Utils.castView(Utils.findRequiredView(view, R.id.input_middle_name, "field 'inputMiddleName'"), R.id.input_middle_name, "field 'inputMiddleName'", CustomMaterialInput.class);
        target.inputLastName = Utils.castView(Utils.findRequiredView(view, R.id.input_last_name, "field 'inputLastName'"), R.id.input_last_name, "field 'inputLastName'", CustomMaterialInput.class);
        target.inputExamType = Utils.castView(Utils.findRequiredView(view, R.id.input_exam_type, "field 'inputExamType'"), R.id.input_exam_type, "field 'inputExamType'", CustomMaterialInput.class);
        target.inputMobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(view, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.rootLayout = Utils.castView(Utils.findRequiredView(view, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        // The description names both the field and the click method, so the error for a missing
        // fab mentions both uses.
        View view2 = Utils.findRequiredView(view, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view2, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view2;
        // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, which
        // keeps a quick double tap from building the list twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Collect the form values and hand them to the transaction holder
                ArrayList<FieldModel> fields = new ArrayList<>();
                // The name parts and the exam type are not read from their inputs here; the full
                // name comes from getFullName and the exam type from the fragment's examType
                // field.
                fields.add(new FieldModel("FullName", target.getFullName()));
                // CategoryName, MerchantName and ProductName are constants that label every
                // submission from this form the same way.
                fields.add(new FieldModel("CategoryName", "RALRIREL"));
                fields.add(new FieldModel("ExamType", target.examType));
                fields.add(new FieldModel("MerchantName", "RALRIREL"));
                fields.add(new FieldModel("ProductName", "RALRIRELExamForm"));
                // The amount is read through AppUtils.getInputTextReplaced with the display prefix
                // "Rs. " and an empty replacement.
                fields.add(new FieldModel("Amount", AppUtils.getInputTextReplaced(target.inputAmount, "Rs. ", "")));
                // This is the trimmed text with every "977-" removed, so " 977-12345 " becomes
                // "12345".
                fields.add(new FieldModel("MobileNumber",
                        target.inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "")));
                // The shared instance is reset first, so initiate below acts on whatever
                // getInstance() returns after the reset. Keep this order.
                FieldTransaction.instance = null;
                FieldTransaction.getInstance().initiate(fields);
                // Asks the host for the PIN; the payment starts in onTransactionReady.
                target.listener.openCompletionScreen(null);
            }
        });
    }

    @Override
    public void unbind() {
        RALRIRELUserInputFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputFirstName = null;
        target.inputMiddleName = null;
        target.inputLastName = null;
        target.inputExamType = null;
        target.inputMobileNumber = null;
        target.inputAmount = null;
        target.rootLayout = null;
        target.fab = null;

        // Removing the listener drops the handler's hold on the fragment, which it captured as
        // target.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
