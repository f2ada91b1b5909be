package app.cydafen.meropackage;

import app.util.common.helpers.CommonUtils;

import f.q.a.e.d.merotv.MeroTvBillResponse;

import h.a.w.d_2;

/**
 * Turns a JSON string into a MeroTvBillResponse. It keeps no state, so one shared instance serves
 * every call.
 */
public final class MeroTvResponseParser implements d_2 {
    public static final MeroTvResponseParser instance = new MeroTvResponseParser();

    @Override
    public final Object f(Object o) {
        // Any input that is not a String throws ClassCastException.
        String json = (String) o;
        return CommonUtils.fromJsonSingle(json, MeroTvBillResponse.class);
    }
}
