/*
 * Maps each raw JSON string to what AppUtils.fromJsonObservable returns for PlanResponse, through
 * one shared instance that holds no state.
 */
package app.internet.arrownet;

import app.booking.model.plan.PlanResponse;
import app.util.AppUtils;

import io.reactivex.functions.Function;

public final class ResponseStringMapper implements Function {
    /**
     * Singleton instance of this class.
     */
    public static final ResponseStringMapper INSTANCE = new ResponseStringMapper();

    @Override
    public final Object apply(final Object json) {

        final String source = (String) json;

        return AppUtils.fromJsonObservable(source, PlanResponse.class);
    }
}
