package app.bills.payment.internet;

import com.google.gson.Gson;

import app.util.AppUtils;
import app.brividex.helpers.ApiException;
import app.bill.classic.ClassicTechResponse;

import n.f0;

import q.x;

/**
 * Turns a raw response into either the body text or an error.
 */
public final class BillResponseParser implements h.a.w.d_2 {
    public static final BillResponseParser INSTANCE = new BillResponseParser();

    @Override
    public final Object f(Object obj) {
        x response = (x) obj;
        h.a.j_2 result;
        if (response.b()) {
            String body;
            ClassicTechResponse billResponse;
            // Any exception while reading or parsing the body becomes the generic parse error.
            try {
                body = ((f0) response.b).e();
                billResponse = new Gson().fromJson(body, ClassicTechResponse.class);
            } catch (Exception e) {
                return AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
            // Gson gives null for an empty body, which gets the same error. Code 0 passes on the
            // raw body text rather than the parsed object. Any other code fails with the server's
            // description.
            result = billResponse != null
                    ? billResponse.getResponseCode() == 0 ? h.a.j_2.m(body) : h.a.j_2.h(new Throwable(billResponse.getResponseDescription()))
                    : AppUtils.errorObservable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        } else {
            result = h.a.j_2.h(new ApiException(AppUtils.appendAndBuild(new StringBuilder(), response.a.e, "")));
        }
        return result;
    }
}
