/*
 * Observer that turns a location update into a nearby-merchants request. Error updates go to the
 * listing's postError. A successful update with a location notifies the presenter's view of the
 * new coordinates and builds a JSON body with the coordinates, the page, size and sortBy fixed at
 * construction, and the user's msisdn. It posts that body to the session's endpoint, and the reply
 * goes to a MerchantListCallback wrapping the same interactor.
 */
package app.ui.fragments.deals;

import android.location.Location;

import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.brividex.helpers.LocationViewModel;
import app.brividex.helpers.TransactionConstants;
import app.payment.callbacks.bank.BankProviderListener;
import app.transaction.presenter.offline.BillResponseHandler;
import app.transaction.presenter.offline.MerchantListCallback;

public class LocationResultObserver implements androidx.lifecycle.Observer {
    public final FragmentDealsListing listing;
    public final String sortBy;
    public final int page;
    public final int size;

    public LocationResultObserver(FragmentDealsListing listing, String sortBy, int page,
                                  int size) {
        this.listing = listing;
        this.sortBy = sortBy;
        this.page = page;
        this.size = size;
    }

    @Override
    public void onChanged(Object object) {
        // The cast assumes every emitted value is a LocationUpdate; anything else throws
        // ClassCastException.
        final LocationViewModel.LocationUpdate locationUpdate = (LocationViewModel.LocationUpdate) object;
        // Ordinals 0-3 carry an error message, ordinal 5 carries the obtained location
        switch (locationUpdate.error.ordinal()) {
            // Ordinals not listed, such as 4, match no case and the update is dropped.
            case 0:
            case 1:
            case 2:
            case 3:
                listing.postError(locationUpdate.message,
                        locationUpdate.error);
                break;
            case 5:
                Location location = locationUpdate.location;
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = locationUpdate.location.getLongitude();
                    listing.getActivity();
                    System.out.println("Fetch merchant list");
                    // The presenter must be a BillResponseHandler, and its interactor must be both
                    // SessionData and BankProviderListener.
                    BankProviderListener interactor = (BankProviderListener) ((BillResponseHandler) listing.presenter).presenter;
                    String endpoint = ((SessionData) interactor).getEndpoint();
                    Double longitudeValue = longitude;
                    Double latitudeValue = latitude;
                    // serviceCallback is the same interactor; its provider must also be a
                    // BillResponseHandler, whose view receives longitude before latitude.
                    BankProviderListener serviceCallback = interactor;
                    ((BillResponseHandler) serviceCallback.provider).view.onLocationChanged(longitudeValue, latitudeValue);
                    // The body carries the coordinates as numbers alongside the paging and sort
                    // values captured at construction, so each observer instance always requests
                    // the same page.
                    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
                    requestBody.addProperty("Longititude", longitudeValue);
                    requestBody.addProperty("Latitude", latitudeValue);
                    requestBody.addProperty("Page", page);
                    requestBody.addProperty("Size", size);
                    requestBody.addProperty("SortBy", sortBy);
                    requestBody.addProperty("Msisdn", serviceCallback.getMsisdn());
                    // enqueue runs the request asynchronously; its result reaches
                    // MerchantListCallback, built on the same interactor, through ApiCallback.
                    ApiClient.createService().getAllMerchants(endpoint, requestBody)
                            .enqueue(new ApiCallback<>(new MerchantListCallback(serviceCallback)));
                } else {
                    // A success update without a location is reported as LOCATION_NOT_INIT with a
                    // fixed message.
                    listing.postError("Could not obtain your device location at the moment to find nearby DEALS.",
                            TransactionConstants.ErrorCode.LOCATION_NOT_INIT);
                }
                break;
        }
    }
}
