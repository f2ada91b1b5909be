/*
 * Opens the package search list, built from deviceItems, when the package field is tapped, and
 * records SELECT_PACKAGE in the fragment's username field.
 */
package app.garlaVel.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class PackageTouchListener implements View.OnTouchListener {
    public final GarlaVelDetailsFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // All touch events are consumed so the field's default handling stays off, and only
        // lifting the finger does anything.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // offers is set when an offer is picked in GenericSearchSelectListener, and before then a
        // tap opens nothing.
        if(fragment.offers!=null) {
            fragment.showSearchList(fragment.deviceItems, fragment.inputPackage.getEditText());
            AppUtils.hideKeyboard(fragment.inputPackage.getEditText());

            fragment.username = TransactionConstants.Module.SELECT_PACKAGE.name();
        }
        return true;
    }

    public PackageTouchListener(GarlaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
