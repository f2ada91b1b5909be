package app.presenter.payment;

import android.util.Log;

import app.brividex.helpers.ApiException;
import app.model.recharge.RechargeResponse;
import app.util.AppUtils;

import com.google.gson.Gson;

import h.a.j_2;
import h.a.w.d_2;
import n.f0;
import q.x;

/**
 * Turns a response into either the raw body string or an error. It keeps no state, so the single
 * INSTANCE can be shared.
 */
public final class WorldlinkBillParser implements d_2 {

    public static final WorldlinkBillParser INSTANCE = new WorldlinkBillParser();

    @Override
    public final Object f(Object obj) {
        x response = (x) obj;
        if(response.b()){
            RechargeResponse bill;
            String responseString;
            try {
                // A failure to read the body or to parse the JSON becomes the same generic parsing
                // error.
                responseString = ((f0)response.b).e();
                bill = (new Gson()).fromJson(responseString, RechargeResponse.class);
            } catch (Exception e) {
                Log.d("worldlink direct info", "Error in parsing== " + e.getMessage());
                return j_2.h(new Throwable("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter"));
            }

            if(bill != null){
                // Only status "0" passes, compared without case. The original JSON text is
                // emitted, not the parsed object.
                if(bill.getStatus().equalsIgnoreCase("0")) {
                    return j_2.m(responseString);
                } else {
                    return j_2.h(new Throwable(bill.getMessage()));
                }
            } else {
                return AppUtils.errorSingle("Bill parsing error. Please contact Acme Wallet for further assistant regarding this matter");
            }
        } else {
            // On the other branch, response.a.e becomes the text of an ApiException, which callers
            // can match by message.
            return j_2.h(new ApiException(AppUtils.appendIntAndString(new StringBuilder(), response.a.e, "")));
        }
    }
}
