/*
 * Stateless RxJava Function that parses the raw JSON string into a RechargeResponse through
 * AppUtils; the single INSTANCE is shared.
 */
package app.internet.worldlink;

import app.util.AppUtils;
import app.model.recharge.RechargeResponse;

import io.reactivex.functions.Function;

public final class WorldLinkResponseMapper implements Function {
    public static final WorldLinkResponseMapper INSTANCE = new WorldLinkResponseMapper();

    @Override
    public final Object apply(Object json) {
        return AppUtils.fromJsonObservable((String) json, RechargeResponse.class);
    }
}
