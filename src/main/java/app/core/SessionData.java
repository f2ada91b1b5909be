package app.core;

import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;

import java.util.UUID;

import app.brividex.helpers.ErrorReporter;
import app.brividex.helpers.SecurePrefs;

/**
 * Base of the presenters, models and callbacks that send requests for the signed-in user: gives the
 * stored mobile number, the PIN and the authorization value the requests carry, and reports failed
 * requests.
 */
public class SessionData {

    public String getMsisdn() {
        return BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    }

    public String getMobileNumber() {
        return getMsisdn();
    }

    /** The user is known to the server by the mobile number. */
    public String getUserId() {
        return getMsisdn();
    }

    /** The session PIN: the callers send it as the Authorization value of their requests. */
    public String getPin() {
        return getAuthToken();
    }

    /** The Authorization value of every request: "Basic ", the mobile number, a colon and the stored password. */
    public String getAuthToken() {
        return "Basic " + getMsisdn() + ":" + SecurePrefs.getInstance().getPassword();
    }

    public String getToken() {
        return getAuthToken();
    }

    public String getSessionKey() {
        return getAuthToken();
    }

    public String getSessionToken() {
        return getAuthToken();
    }

    public String getAccessToken() {
        return getAuthToken();
    }

    public String getSession() {
        return getAuthToken();
    }

    public String getSessionId() {
        return getAuthToken();
    }

    public String getUrl() {
        return getAuthToken();
    }

    public String getEndpoint() {
        return getAuthToken();
    }

    public String generateReferenceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Sends a failed request to the error log. Transaction-format requests carry the PIN at the end
     * of their MessageBody, which is masked before sending.
     */
    public void reportError(ErrorReporter.PaymentModule module, ErrorReporter.DebugFormat format, JsonObject requestParams, String message) {
        if (format == ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT) {
            ErrorReporter.getInstance().reportMaskedRequest(requestParams, message);
        } else {
            ErrorReporter.getInstance().sendErrorLog(module + " " + requestParams, message);
        }
    }
}
