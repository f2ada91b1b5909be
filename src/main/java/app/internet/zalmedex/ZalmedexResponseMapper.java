package app.internet.zalmedex;

import app.common.CommonUtils;

import h.a.w.d_2;

import zalmedex.response.ZalmedexEnvelope;

/**
 * Parses the raw JSON string into a ZalmedexEnvelope. The shared INSTANCE keeps no state.
 */
public final class ZalmedexResponseMapper implements d_2 {
    public static final ZalmedexResponseMapper INSTANCE = new ZalmedexResponseMapper();

    @Override
    public final Object f(Object obj) {
        return CommonUtils.fromJsonSingle((String) obj, ZalmedexEnvelope.class);
    }
}
