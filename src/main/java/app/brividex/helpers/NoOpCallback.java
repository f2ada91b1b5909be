/*
 * Retrofit callback for BaseResponse calls: its constructor accepts the reporting AsyncTask
 * without keeping it, and both handlers do nothing.
 */
package app.brividex.helpers;

import android.os.AsyncTask;

import app.model.response2.BaseResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Ignores the outcome of the error report request
public class NoOpCallback implements Callback<BaseResponse> {

    public NoOpCallback(AsyncTask<Void, Void, Void> task) {
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
    }
}
