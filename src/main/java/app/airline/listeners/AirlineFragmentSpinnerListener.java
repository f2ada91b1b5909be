/*
 * Copies the first string of the chosen spinner entry into the airline fragment's nationality
 * field each time the selection changes.
 */
package app.airline.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.status.StringPair;

import com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment;

public class AirlineFragmentSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AirlineFragment fragment;

    public AirlineFragmentSpinnerListener(AirlineFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
       // The adapter's items must be StringPair objects or this cast throws ClassCastException;
       // position and view go unused because getSelectedItem already gives the current entry.
       StringPair item = (StringPair) parent.getSelectedItem();
       fragment.nationality = item.first;
    }

    /**
     * A cleared selection keeps the previous nationality.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
