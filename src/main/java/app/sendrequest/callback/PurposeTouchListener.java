package app.sendrequest.callback;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment;

import app.util.AppUtils;

/**
 * A touch listener for the "purpose" input field of the additional information bottom sheet fragment.
 * When the user touches the "purpose" field, this listener calls showOptionSheet(true)
 * and passes the "purpose" input's edit text to focusEditText.
 */
public final /* synthetic */ class PurposeTouchListener implements View.OnTouchListener {
    public final AdditionalInfoBottomSheetFragment fragment; // The fragment displaying the input fields

    /**
     * Handles the touch events on the "purpose" input field.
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
        // true selects the purpose sheet here, and RelationshipTouchListener passes false. This
        // runs once per tap, when the finger lifts.
        fragment.showOptionSheet(true);
        // Focus moves to the purpose field after the sheet call.
        AppUtils.focusEditText(this.fragment.inputPurpose.getEditText());
        return true;
    }

    public PurposeTouchListener(AdditionalInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
