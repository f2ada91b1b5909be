/*
 * Shows a flag image on the airline fragment for the chosen spinner position, loading a drawable
 * resource for each of the first two entries.
 */
package app.airline.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment;

public class AirlineNationFlagListener implements AdapterView.OnItemSelectedListener {

    public final AirlineFragment fragment;

    public AirlineNationFlagListener(AirlineFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
         // Position 0 loads the nepal drawable and 1 the india drawable, each also making the
         // image visible; any other position leaves the image and its visibility as they were.
         switch (position){
             case 0:
                 fragment.imageViewNationFlag.setVisibility(View.VISIBLE);
                 fragment.imageViewNationFlag.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.nepal));
                 break;
             case 1:
                 fragment.imageViewNationFlag.setVisibility(View.VISIBLE);
                 fragment.imageViewNationFlag.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.india));
                 break;
         }


    }

    /**
     * Clearing the selection keeps whichever flag was last shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
