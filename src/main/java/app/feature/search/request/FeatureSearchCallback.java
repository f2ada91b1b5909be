/*
 * Turns the Retrofit result of the feature-key search into one handleResponse call on the
 * FeatureSearchPresenter: parsed JSON with an empty message when ResponseCode is 100, otherwise
 * null with a user-facing message. Each outcome is delivered directly when the presenter's
 * isDetached flag is true, and otherwise wrapped in a task and passed to the presenter's
 * disposables.post. The presenter stored in SearchRequestCallback must be both a BasePresenter and
 * a FeatureSearchPresenter, or the casts fail.
 */
package app.feature.search.request;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.base.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Callback for the feature search API.
 */
public class FeatureSearchCallback implements retrofit2.Callback<ResponseBody> {

    public final SearchRequestCallback presenter;

    public FeatureSearchCallback(SearchRequestCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {

            JSONObject jsonObject;

            try {
                // The whole body is read into one string here; a read failure lands in the
                // IOException catch below with the generic text.
                jsonObject = new JSONObject(response.body().string());

                // A missing or non-numeric ResponseCode throws JSONException and is treated like
                // any other parse failure; any code besides 100, such as 101, takes the error
                // branch.
                if (jsonObject.getInt("ResponseCode") == 100) {
                    if (((BasePresenter) presenter.presenter).isDetached) {
                        ((FeatureSearchPresenter) presenter.presenter).handleResponse(jsonObject, "");
                    } else {
                        ((BasePresenter) presenter.presenter).disposables.post(new SuccessResponseRunnable(this, jsonObject));
                    }
                } else {
                    if (((BasePresenter) presenter.presenter).isDetached) {
                        ((FeatureSearchPresenter) presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
                    } else {
                        ((BasePresenter) presenter.presenter).disposables.post(new SearchErrorNotifierCopy(this));
                    }
                }
            } catch (JSONException | IOException e) {
                if (((BasePresenter) presenter.presenter).isDetached) {
                    ((FeatureSearchPresenter) presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter) presenter.presenter).disposables.post(new ExceptionErrorRunnable(this));
                }
            }
        } else {
            // Here the body is never read when response.isSuccessful() is false.
            if (((BasePresenter) presenter.presenter).isDetached) {
                ((FeatureSearchPresenter) presenter.presenter).handleResponse(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter) presenter.presenter).disposables.post(new SearchErrorNotifier(this));
            }
        }
    }


    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        String message = "Something went wrong. Please try again.";
        // SocketTimeoutException is itself an IOException, so every I/O failure, timeouts
        // included, gets the no-internet message.
        if (t instanceof IOException ||t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        }

        if (((BasePresenter) presenter.presenter).isDetached) {
            ((FeatureSearchPresenter) presenter.presenter).handleResponse(null, message);
        } else {
            ((BasePresenter) presenter.presenter).disposables.post(new NetworkErrorRunnable(this, message));
        }
    }

}
