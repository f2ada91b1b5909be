package app.internet.norvolor;

import app.common.CommonUtils;

import h.a.w.d_2;

import norvolor.plans.NorvolorBillResponse;

/**
 * Parses the raw JSON string into a NorvolorBillResponse. The shared INSTANCE keeps no state.
 */
public final class NorvolorResponseMapper implements d_2 {
    public static final NorvolorResponseMapper INSTANCE = new NorvolorResponseMapper();

    @Override
    public final Object f(Object obj) {
        return CommonUtils.fromJsonSingle((String) obj, NorvolorBillResponse.class);
    }
}
