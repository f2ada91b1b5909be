/*
 * Rx mapping step that parses a JSON string through AppUtils.fromJsonObservable into a
 * MeroTvBillResponse. It holds no state, so one shared instance serves every call.
 */
package app.cydafen.meropackage;

import app.util.AppUtils;

import f.q.a.e.d.merotv.MeroTvBillResponse;

import io.reactivex.functions.Function;

public final class MeroTvResponseParser implements Function {
    public static final MeroTvResponseParser instance = new MeroTvResponseParser();

    @Override
    public final Object apply(Object o) {
        String json = (String) o;
        return AppUtils.fromJsonObservable(json, MeroTvBillResponse.class);
    }
}
