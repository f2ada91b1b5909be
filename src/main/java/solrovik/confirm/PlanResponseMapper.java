package solrovik.confirm;

import app.solrovik.SolroVikResponse;
import app.util.AppUtils;

import io.reactivex.functions.Function;

/**
 * The mapper holds no state, so one shared INSTANCE serves every call.
 */
public final class PlanResponseMapper implements Function {
    public static final PlanResponseMapper INSTANCE = new PlanResponseMapper();

    /**
     * Maps the raw response string to a {@link SolroVikResponse}.
     *
     * @param result Raw response string
     * @return Mapped response
     */
    @Override
    public final Object apply(Object result) {
        // The input must be a String. Any other type fails the cast with a ClassCastException.
        return AppUtils.fromJsonObservable((String) result, SolroVikResponse.class);
    }
}
