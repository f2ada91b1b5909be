/*
 * Opens the number-type picker with numberTypeItems when a touch on the number-type field ends,
 * then hides the keyboard. The data observer does not fill numberTypeItems; it builds only the
 * other three item lists.
 */
package app.insurance.lumbini.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment;

import app.util.AppUtils;

public final class LumbiniNumberTypeTouchListener implements View.OnTouchListener {
    public final LumbiniInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true for all actions consumes the whole gesture, so the list opens once per
        // tap, on release.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        this.fragment.openSearchList(fragment.numberTypeItems, fragment.inputNumberType.getEditText());

        AppUtils.hideKeyboard(fragment.inputNumberType.getEditText());

        return true;
    }

    // constructor
    public LumbiniNumberTypeTouchListener(LumbiniInsuranceFragment fragment) {
        this.fragment = fragment;
    }
}
