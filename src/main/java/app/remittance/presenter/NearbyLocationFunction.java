/*
 * Maps a Location to an agent search. It builds a JSON body from the presenter helper's MSISDN and
 * the coordinates, calls searchRemitAgentsReactive with the helper's auth token, and trims and
 * title-cases the reply through ItemListFunction.
 */
package app.remittance.presenter;

import android.location.Location;

import app.api.ApiClient;

import com.google.gson.JsonObject;
import io.reactivex.functions.Function;
public final class NearbyLocationFunction implements Function {
    public final RemittanceBasePresenter presenter;
    public final int maxResults;

    public NearbyLocationFunction(RemittanceBasePresenter presenter, int maxResults) {
        this.presenter = presenter;
        this.maxResults = maxResults;
    }

    @Override
    public final Object apply(Object it) {
        RemittanceBasePresenter presenter = this.presenter;
        int maxResults = this.maxResults;
        Location location = (Location)it;

        String token = presenter.helper.getAuthToken();
        String msisdn = presenter.helper.getMsisdn();
        // Coordinates go out as decimal strings, e.g. latitude 6.5 becomes "6.5".
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());

        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("Latitude", latitude);
        params.addProperty("Longitude", longitude);
        // Distance is fixed at "25" and SearchText is empty, so every search uses the same radius
        // and no text filter.
        params.addProperty("Distance", "25");
        params.addProperty("SearchText", "");

        // subscribeOn(Schedulers.io()) runs the request on RxJava's IO scheduler instead of the
        // subscribing thread.
        return
         ApiClient.createService().searchRemitAgentsReactive(token, params).flatMap(new ItemListFunction(maxResults)).subscribeOn(io.reactivex.schedulers.Schedulers.io());

    }
}
