package app.sendrequest.callback;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment;

import app.util.AppUtils;

/**
 * A touch listener for the "relationship" input field of the additional information bottom sheet fragment.
 * When the user touches the "relationship" field, this listener calls showOptionSheet(false)
 * and passes the "relationship" input's edit text to focusEditText.
 */
public final /* synthetic */ class RelationshipTouchListener implements View.OnTouchListener {
    public final AdditionalInfoBottomSheetFragment fragment; // The fragment displaying the input fields

    /**
     * Handles the touch events on the "relationship" input field.
     *
     * @param v     The view that the touch event is being performed on.
     * @param event The motion event representing the touch.
     * @return true to indicate that the event has been handled, preventing further processing.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // false selects the relationship sheet here, and PurposeTouchListener passes true.
        // Returning true consumes every event of the gesture; the sheet opens only on the lift.
        fragment.showOptionSheet(false);
        AppUtils.focusEditText(this.fragment.inputRelationship.getEditText());
        return true;
    }

    public RelationshipTouchListener(AdditionalInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
