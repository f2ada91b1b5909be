package app.internet.worldlink;

import app.common.CommonUtils;
import app.model.recharge.RechargeResponse;

import h.a.w.d_2;

/**
 * Parses the raw JSON string into a RechargeResponse. The shared INSTANCE keeps no state.
 */
public final class WorldLinkResponseMapper implements d_2 {
    public static final WorldLinkResponseMapper INSTANCE = new WorldLinkResponseMapper();

    @Override
    public final Object f(Object obj) {
        return CommonUtils.fromJsonSingle((String) obj, RechargeResponse.class);
    }
}
