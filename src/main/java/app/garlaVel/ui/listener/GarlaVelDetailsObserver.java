/*
 * Takes package detail responses from LiveData and stores them on the details fragment, then
 * rebuilds packageItems, the list the offer field later shows. It writes the fragment's shared
 * fields directly, so the offer list has entries only after a response arrives.
 */
package app.garlaVel.ui.listener;

import com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment.GarlaVelDetailsFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import androidx.lifecycle.Observer;

import app.packages.response.PackageDetailResponse;

import java.util.ArrayList;

public class GarlaVelDetailsObserver implements Observer {
    public final GarlaVelDetailsFragment fragment;

    public GarlaVelDetailsObserver(GarlaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object submittedValue) {
        // Values of any other type are ignored, and the fragment's earlier data stays as it was.
        if (!(submittedValue instanceof PackageDetailResponse)) {
            return;
        }

        GarlaVelDetailsFragment detailsFragment = fragment;
        final PackageDetailResponse packageResponse = (PackageDetailResponse) submittedValue;
        detailsFragment.packageResponse = packageResponse;
        detailsFragment.packages = packageResponse.getResponseData();

        // Each response replaces the list instead of adding to it, and the current username value
        // goes into every entry.
        fragment.packageItems = new ArrayList<>();

        for (int i = 0; i < fragment.packages.size(); i++) {

            fragment.packageItems.add(new GenericSearchModel(
                    fragment.packages.get(i).getId(),
                    fragment.packages.get(i).getName(),
                    fragment.username
            ));

        }
    }
}
