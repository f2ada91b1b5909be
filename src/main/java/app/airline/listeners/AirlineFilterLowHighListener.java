/*
 * Mirror of the other filter listener: when the watched box becomes checked, the fragment's
 * lowHigh box is unchecked.
 */
package app.airline.listeners;

import android.widget.CompoundButton;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineFilterFragment;

/**
 * Clears the low-to-high option when this option gets checked.
 */
public final class AirlineFilterLowHighListener implements CompoundButton.OnCheckedChangeListener {
    public final AirlineFilterFragment filterFragment;

    public AirlineFilterLowHighListener(AirlineFilterFragment context) {
        this.filterFragment = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here, so both sort boxes may be unchecked at the same time.
        if (isChecked) {
            filterFragment.lowHigh.setChecked(false);
        }
    }
}
