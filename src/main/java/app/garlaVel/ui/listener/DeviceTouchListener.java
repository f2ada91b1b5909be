/*
 * Opens the device search list when the device field is tapped, hides the keyboard and records
 * SELECT_DEVICE in the fragment's username field.
 */
package app.garlaVel.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

public final class DeviceTouchListener implements View.OnTouchListener {
    public final GarlaVelDetailsFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed, so the field's own touch handling never runs, and only lifting
        // the finger opens the list.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        fragment.showSearchList(fragment.searchItems, fragment.inputDevice.getEditText());
        AppUtils.hideKeyboard(fragment.inputDevice.getEditText());

        fragment.username = TransactionConstants.Module.SELECT_DEVICE.name();

        return true;
    }

    public DeviceTouchListener(GarlaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
