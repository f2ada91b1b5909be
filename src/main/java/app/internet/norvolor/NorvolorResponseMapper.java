package app.internet.norvolor;

import app.util.AppUtils;

import io.reactivex.functions.Function;

import norvolor.plans.NorvolorBillResponse;

/**
 * Parses the raw JSON string into a NorvolorBillResponse. The shared INSTANCE keeps no state.
 */
public final class NorvolorResponseMapper implements Function {
    public static final NorvolorResponseMapper INSTANCE = new NorvolorResponseMapper();

    @Override
    public final Object apply(Object json) {
        return AppUtils.fromJsonObservable((String) json, NorvolorBillResponse.class);
    }
}
