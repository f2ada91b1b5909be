/*
 * Turns a Retrofit callback into three listener outcomes. A 2xx response passes its body to
 * onSuccess. Any other HTTP response is matched on its status code and turned into a message for
 * onHttpError. A transport or other thrown failure becomes a connectivity or generic message for
 * onNetworkError, and the stack trace is then printed.
 */
package app.api;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends each call outcome to exactly one of the listener's three methods.
 */
public class ApiCallback<T> implements Callback<T> {
    public ApiCallback(ResponseListener<T> listener) {
        // The listener is also a public, non-final field, and every callback reads it at call
        // time, so replacing it after construction changes where later outcomes go.
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<T> call, Response<T> response) {
        // Retrofit counts any 2xx code as successful. The body can be null, for example on a 204,
        // and it is passed on unchanged.
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            processResponse(response);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<T> call, Throwable t) {
        // A socket timeout is itself an IOException, so dropped connections and timeouts both get
        // the connectivity text, and any other throwable gets the generic text.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            listener.onNetworkError("It seems that you are not connected to internet.");
        } else {
            listener.onNetworkError("Something went wrong. Please try again.");
        }
        // The trace is printed only after the listener returns, so a listener that throws skips
        // it.
        t.printStackTrace();
    }

    // Maps known HTTP error codes to user-facing messages
    private void processResponse(Response<T> response) {
        // Example: 403 gets the forbidden text, 404 and 500 share one text, 429 gets its own short
        // text, and a 418 falls to the default.
        int httpCode = response.code();
        // Codes other than these five get a generic message.
        switch (httpCode) {
            case 401:
                listener.onHttpError("You are unauthorized to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100");
                break;
            case 404:
                listener.onHttpError("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100");
                break;
            case 429:
                listener.onHttpError("Too fast click");
                break;
            case 500:
                listener.onHttpError("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100");
                break;
            case 403:
                listener.onHttpError("You are forbidden to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100");
                break;
            default:
                listener.onHttpError("Something went wrong. Please try again.");
        }
    }

    /**
     * onSuccess gets the decoded body, and both error methods get a ready-to-show message rather
     * than a status code or exception.
     */
    public interface ResponseListener<T> {
        void onSuccess(T t);

        void onNetworkError(String errorMessage);

        void onHttpError(String errorMessage);
    }

    public ResponseListener<T> listener;
}
