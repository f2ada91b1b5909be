package app.remit.agent.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class UsageTouchListener implements View.OnTouchListener {

    public final AdditionalDetailsFragment fragment;

    public UsageTouchListener(AdditionalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts when the finger lifts, once per tap. Returning true consumes every event, so the
     * field's own touch handling does not run.
     */
    @Override
    public final boolean onTouch( View view, MotionEvent motionEvent ) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // The module is set before the usage list is shown.
        fragment.moduleName = TransactionConstants.Module.USAGE.name();
        fragment.showSearchList(fragment.useOfServiceItems);
        fragment.bindSearchText(fragment.inputUseOfService.getEditText());
        AppUtils.hideKeyboard(fragment.inputUseOfService.getEditText());
        return true;
    }
}
