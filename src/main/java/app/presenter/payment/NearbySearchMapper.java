/*
 * Turns each Location emitted upstream into an agent search. It stores the location as the
 * application inbox's last known location, then builds the search parameters. It returns the
 * search Observable flat-mapped through TakeItemsMapper with the given search type, subscribed on
 * the io scheduler.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.location.Location;
import android.location.LocationManager;

import com.velvivan.brividex.BRIVIDEXApplication;

import app.contract.service.Redeemable;
import app.core.SessionData;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class NearbySearchMapper implements Function {

    public final AgentSearchPresenter presenter;

    public final int searchType;

    public NearbySearchMapper(AgentSearchPresenter presenter, int searchType) {
        this.presenter = presenter;
        this.searchType = searchType;
    }

    @Override
    public final Object apply(Object o) {
        AgentSearchPresenter presenter = this.presenter;
        int searchType = this.searchType;
        // The incoming item must be a Location; any other type fails with a ClassCastException.
        Location location = (Location) o;
        Redeemable.RedeemableListener listener = presenter.listener;
        // The session key and msisdn both come from the presenter's listener cast to SessionData.
        String sessionKey = ((SessionData) listener).getSessionKey();
        String msisdn = ((SessionData) presenter.listener).getMsisdn();
        // Coordinates are turned into strings because the request sends them as string properties;
        // for example, a latitude of 23.8 becomes "23.8".
        String latitude = "" + location.getLatitude();
        String longitude = "" + location.getLongitude();

        // A failure while storing the last location is swallowed, so the search still runs.
        try {
            Location lastLocation = new Location(LocationManager.GPS_PROVIDER);
            lastLocation.setLatitude(Double.parseDouble(latitude));
            lastLocation.setLongitude(Double.parseDouble(longitude));
            BRIVIDEXApplication.getInbox().setLocation(lastLocation);
        } catch (Exception ignored) {
        }

        JsonObject params = new JsonObject();
        // The request carries MSISDN, Latitude, Longitude, a fixed Distance of "25", Type "agent"
        // and an empty SearchText.
        AppUtils.putTwoParamsNoReturn(params, msisdn, "MSISDN", latitude, "Latitude");
        AppUtils.putTwoParamsNoReturn(params, longitude, "Longitude", "25", "Distance");

        // subscribeOn(Schedulers.io()) makes the search run off the thread that subscribes.
        return AppUtils.putTwoParams(params, "agent", "Type", "", "SearchText").searchReactive(sessionKey, params)
                .flatMap(new TakeItemsMapper(searchType)).subscribeOn(Schedulers.io());
    }
}
