/*
 * Success task queued by PrimaryRequestCallback. Its run hands the stored SyncContactResponse, an
 * empty message and a false flag to handleSyncContactsResult, the same call the detached branch
 * makes directly.
 */
package f.q.a.c.m0.a.callbacks;

import app.sync.model.response.SyncContactResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ProcessResultRunnable implements EcommerceWebController.Task {
    public final PrimaryRequestCallback callback;
    public final SyncContactResponse response;

    public ProcessResultRunnable(PrimaryRequestCallback primaryRequestCallback, SyncContactResponse syncContactResponse) {
        this.callback = primaryRequestCallback;
        this.response = syncContactResponse;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleSyncContactsResult(this.response, "", false);
    }
}
