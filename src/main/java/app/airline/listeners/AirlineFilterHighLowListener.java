/*
 * Keeps two sort check boxes in the filter fragment from staying checked together: when the box
 * this listener watches becomes checked, the fragment's highLow box is unchecked.
 */
package app.airline.listeners;

import android.widget.CompoundButton;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineFilterFragment;

/**
 * Clears the high-to-low option when this option gets checked.
 */
public final class AirlineFilterHighLowListener implements CompoundButton.OnCheckedChangeListener {
    public final AirlineFilterFragment filterFragment;

    public AirlineFilterHighLowListener(AirlineFilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check acts; unchecking leaves highLow as it is, so both boxes can end up
        // unchecked.
        if (isChecked) {
            filterFragment.highLow.setChecked(false);
        }
    }
}
