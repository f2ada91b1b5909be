package app.remittance.presenter;

import android.location.Location;

import app.api.ApiClient;

import f.j.c.m_2;

import h.a.w.d_2;

/**
 * Turns a device Location into a nearby-locations query around it, passing maxResults on to
 * ItemListFunction for the reply.
 */
public final class NearbyLocationFunction implements d_2 {
    public final RemittanceBasePresenter presenter;
    public final int maxResults;

    public NearbyLocationFunction(RemittanceBasePresenter presenter, int maxResults) {
        this.presenter = presenter;
        this.maxResults = maxResults;
    }

    @Override
    public final Object f(Object it) {
        RemittanceBasePresenter presenter = this.presenter;
        int maxResults = this.maxResults;
        Location location = (Location)it;

        String token = presenter.helper.getAuthToken();
        String msisdn = presenter.helper.getMsisdn();
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());

        m_2 params = new m_2();
        params.p("MSISDN", params.r(msisdn));
        params.p("Latitude", params.r(latitude));
        params.p("Longitude", params.r(longitude));
        // The distance is always 25 and the search text always empty; only the MSISDN and
        // coordinates vary per call.
        params.p("Distance", params.r("25"));
        params.p("SearchText", params.r(""));

        return
         ApiClient.createService().getNearbyLocations(token, params).j(new ItemListFunction(maxResults), false, Integer.MAX_VALUE).q(h.a.a0.a.b);

    }
}
