/*
 * Copies a checkbox's new checked state into the selected flag of the filter item at the bound
 * position, keeping the adapter's filterItems in step with the checkboxes on screen.
 */
package airline.booking.ui;

import android.widget.CompoundButton;

public class AirlineFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AirlineFilterAdapter adapter;
    public final int position;

    public AirlineFilterCheckListener(AirlineFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AirlineFilterAdapter airlineFilterAdapter = this.adapter;
        int index = this.position;
        // Uses the index captured at bind time, so it must still be valid in filterItems.
        airlineFilterAdapter.filterItems.get(index).selected = isChecked;
    }
}
