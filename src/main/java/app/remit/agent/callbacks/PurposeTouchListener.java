package app.remit.agent.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class PurposeTouchListener implements View.OnTouchListener {

    public final AdditionalDetailsFragment fragment;

    public PurposeTouchListener(AdditionalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts when the finger lifts, once per tap. Returning true consumes every event, so the
     * field's own touch handling never runs.
     */
    @Override
    public final boolean onTouch( View view, MotionEvent motionEvent ) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // The module is set before the purpose list is shown.
        fragment.moduleName = TransactionConstants.Module.PURPOSE.name();
        fragment.showSearchList(fragment.purposeItems);
        fragment.bindSearchText(fragment.inputPurpose.getEditText());
        AppUtils.hideKeyboard(fragment.inputPurpose.getEditText());
        return true;
    }
}
