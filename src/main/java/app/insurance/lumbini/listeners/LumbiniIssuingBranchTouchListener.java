/*
 * Shows the issuing-branch search list on ACTION_UP over its field, using the fragment's
 * issuingBranchItems and the field's EditText, and then hides the keyboard.
 */
package app.insurance.lumbini.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment;

import app.util.AppUtils;

public final class LumbiniIssuingBranchTouchListener implements View.OnTouchListener {
    public final LumbiniInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Non-up events are swallowed with true, so the field's default touch handling never runs.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        this.fragment.openSearchList(fragment.issuingBranchItems, fragment.inputIssuingBranch.getEditText());
        AppUtils.hideKeyboard(fragment.inputIssuingBranch.getEditText());
        return true;
    }

    // constructor
    public LumbiniIssuingBranchTouchListener(LumbiniInsuranceFragment fragment) {
        this.fragment = fragment;
    }
}
