/*
 * Sends diagnostic reports to a backend exception-logging endpoint through one lazily created
 * shared instance. sendErrorLog builds a JSON body from the session's mobile number, an app label
 * with the device SDK level, the operation text and the exception text, and submits it from a
 * background AsyncTask. The network call is enqueued with a callback that discards the outcome.
 * reportMaskedRequest hides the tail of a request's MessageBody and then hands the whole request
 * to sendErrorLog.
 */
package app.brividex.helpers;

import android.os.AsyncTask;
import android.os.Build;

import app.core.SessionData;
import app.api.ApiClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class ErrorReporter extends SessionData {

    public static ErrorReporter instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public enum PaymentModule {
        SEND_MONEY_MODULE,
        EMI_MAW_MODULE, EMI_JAGDAMBA_MODULE, MOBILE_RECHARGE_MODULE, LANDLINE_MODULE,
        ELECTRICTY_MODULE, DIYALO_MIMEVEL_MODULE, DISH_HOME_MODULE, SIM_TV_MODULE,
        MERO_TV_MODULE, SKY_TV_MODULE,

        TECHMINDS_PAYMENT_MODULE, VIRTUAL_NET_PAYMENT_MODULE, NORVOLOR_PAYMENT_MODULE,
        HONS_PAYMENT_MODULE, ARROWNET_PAYMENT_MODULE, ZALMEDEX_PAYMENT_MODULE,
        TALLATIA_PAYMENT_MODULE, WORLDLINK_PAYMENT_MODULE, NTADSL_PAYMENT_MODULE,
        MOVIE_MODULE, AIRLINE_MODULE, PAY_TO_MERCHANT_MODULE, CLASSIC_TECH_PAYMENT_MODULE,
        POKHARA_NET_PAYMENT_MODULE
    }

    public enum DebugFormat {
        DEBUGGER_TRANSACTION_FORMAT, DEBUGGER_JSON_FORMAT,
        DEBUGGER_CONFIRM_TRANSACTION_FORMAT
    }

    public void sendErrorLog(String operationParam, String exceptionMessage) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                // Any failure while building or enqueuing the request is swallowed, so reporting
                // never throws back to the caller.
                try {
                    JsonObject requestParams = new JsonObject();
                    String appDetail = "Android-V3.0.7 163-" + Build.VERSION.SDK_INT;
                    requestParams.addProperty("MSISDN", getMobileNumber());
                    requestParams.addProperty("AppDetail", appDetail);
                    requestParams.addProperty("OperationParam", operationParam);
                    requestParams.addProperty("ExceptionMessage", exceptionMessage);

                    // The session key and mobile number come from the session data this class
                    // extends.
                    ApiClient.createService().recordMobileException(getSessionKey(), requestParams)
                            .enqueue(new NoOpCallback(this));
                } catch (Exception ignored) {
                }
                return null;
            }
        }.execute();
    }

    public void reportMaskedRequest(JsonObject requestParams, String exceptionMessage) {
        try {
            // mask the last four characters of the message body before reporting
            JsonElement node = requestParams.get("MessageBody");
            // If MessageBody is absent, the cast yields null and getAsString() throws. The
            // exception is caught and nothing is sent.
            String message = ((JsonPrimitive) node).getAsString();
            // For "Pay 98123456" the last four characters "3456" become "XXXX", giving "Pay
            // 9812XXXX"; a body shorter than four characters throws here and nothing is sent.
            String changedPart = message.substring(message.length() - 4);
            message = message.replace(changedPart, "XXXX");
            // The caller's JsonObject is changed in place before it is serialized into the report.
            requestParams.addProperty("MessageBody", message);

            sendErrorLog(requestParams.toString(), exceptionMessage);
        } catch (Exception ignored) {

        }
    }

}
