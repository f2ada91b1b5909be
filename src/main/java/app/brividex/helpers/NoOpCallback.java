package app.brividex.helpers;

import android.os.AsyncTask;

import app.model.response2.BaseResponse;
import q.b;
import q.d_2;
import q.x;

// Ignores the outcome of the error report request
public class NoOpCallback implements d_2<BaseResponse> {

    /**
     * The task argument is accepted but never stored or used.
     */
    public NoOpCallback(AsyncTask<Void, Void, Void> task) {
    }

    @Override
    public void a(b<BaseResponse> call, x<BaseResponse> response) {
    }

    @Override
    public void b(b<BaseResponse> call, Throwable t) {
    }
}
