package app.remit.agent.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class RelationshipTouchListener implements View.OnTouchListener {

    public final AdditionalDetailsFragment fragment;

    public RelationshipTouchListener(AdditionalDetailsFragment fragment) {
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
        // The module is set before the relationship list is shown.
        fragment.moduleName = TransactionConstants.Module.RELATIONSHIP.name();
        fragment.showSearchList(fragment.relationshipItems);
        fragment.bindSearchText(fragment.inputRelationship.getEditText());
        AppUtils.hideKeyboard(fragment.inputRelationship.getEditText());
        return true;
    }
}
