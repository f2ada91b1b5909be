/*
 * Callback for a location settings check that acts only when the result needs user resolution. In
 * that case it starts the system resolution dialog from the listing's activity with request code
 * 1000, and other status codes do nothing.
 */
package app.ui.fragments.deals;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

public class LocationSettingsCallback implements com.google.android.gms.common.api.ResultCallback<LocationSettingsResult> {
    public final FragmentDealsListing listing;

    public LocationSettingsCallback(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // The outcome returns to the activity's onActivityResult under request code
                    // 1000; a failed send is swallowed and nothing is shown.
                    status.startResolutionForResult(listing.getActivity(), 1000);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }
}
