/*
 * Turns each raw JSON string from the stream into a TechmindBillResponse via
 * AppUtils.fromJsonObservable. The same result is returned unchanged, and the shared INSTANCE
 * holds no state.
 */
package app.internet.techminds.callbacks;

import app.bill.plan.TechmindBillResponse;
import app.util.AppUtils;
import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsConfirmationFragment;
import io.reactivex.functions.Function;

/**
 * Responsible for mapping the response to its appropriate model.
 */
public final class TechmindsPackageMapper implements Function {

    public static final TechmindsPackageMapper INSTANCE = new TechmindsPackageMapper();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        int requestCode = TechmindsConfirmationFragment.REQUEST_CODE;
        return AppUtils.fromJsonObservable(json, TechmindBillResponse.class);
    }
}
