/*
 * Opens the offer search list, filled from packageItems, when the offer field is tapped, and
 * records SELECT_OFFER in the fragment's username field.
 */
package app.garlaVel.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class OfferTouchListener implements View.OnTouchListener {
    public final GarlaVelDetailsFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed, and the list opens only when the finger is lifted.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Until a package response has set packages, the tap is absorbed and nothing opens.
        if(fragment.packages!=null) {

            fragment.showSearchList(fragment.packageItems, fragment.inputOffer.getEditText());
            AppUtils.hideKeyboard(fragment.inputOffer.getEditText());

            fragment.username = TransactionConstants.Module.SELECT_OFFER.name();
        }
        return true;
    }

    public OfferTouchListener(GarlaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
