package app.ui.fragments.deals;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

public class LocationSettingsCallback implements f.j.a.d.g.j.j_2 {
    public final FragmentDealsListing listing;

    public LocationSettingsCallback(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void a(f.j.a.d.g.j.i_2 result) {
        final Status status = ((LocationSettingsResult) result).c;
        // Only RESOLUTION_REQUIRED is handled, with request code 1000. The result handler must
        // check for 1000. All other status codes are ignored.
        switch (status.d) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.j0(listing.getActivity(), 1000);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }
}
