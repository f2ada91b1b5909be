package app.internet.zalmedex;

import app.util.AppUtils;

import io.reactivex.functions.Function;

import zalmedex.response.ZalmedexEnvelope;

/**
 * Parses the raw JSON string into a ZalmedexEnvelope. The shared INSTANCE keeps no state.
 */
public final class ZalmedexResponseMapper implements Function {
    public static final ZalmedexResponseMapper INSTANCE = new ZalmedexResponseMapper();

    @Override
    public final Object apply(Object json) {
        return AppUtils.fromJsonObservable((String) json, ZalmedexEnvelope.class);
    }
}
