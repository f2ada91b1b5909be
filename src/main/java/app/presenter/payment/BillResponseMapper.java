package app.presenter.payment;

import com.google.gson.Gson;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import h.a.j_2;
import h.a.w.d_2;
import n.f0;
import q.x;
import zalmedex.response.ZalmedexEnvelope;

/**
 * Returns j_2.m with the raw body string only when the envelope's response code is "0". Every
 * other path returns an error built with j_2.h or AppUtils.errorSingle.
 */
public final class BillResponseMapper implements d_2 {
    public static final BillResponseMapper INSTANCE = new BillResponseMapper();

    @Override
    public final Object f(Object o) {
        x response = (x) o;
        j_2 single;
        if (response.b()) {
            String string;
            ZalmedexEnvelope envelope;
            try {
                // The body is read once and kept as a string because it is both parsed and, on
                // success, returned unchanged.
                string = ((f0) response.b).e();
                envelope = new Gson().fromJson(string, ZalmedexEnvelope.class);
            } catch (Exception e) {
                // Any read or JSON failure ends in the same fixed message, and the exception
                // itself is dropped.
                return AppUtils.errorSingle("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
            // Gson returns null for an empty body, so a null envelope counts as a parse failure.
            if (envelope != null) {
                // response code "0" marks a successful bill lookup
                if (envelope.getResponseCode().equalsIgnoreCase("0"))
                    return j_2.m(string);
                single = j_2.h(new Throwable(envelope.getZalmedexResponse().getDescription()));
            } else
                single = AppUtils.errorSingle("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
        } else
            single = j_2.h(new ApiException(AppUtils.appendIntAndString(new StringBuilder(), response.a.e, "")));
        return single;
    }
}
