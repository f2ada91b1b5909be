/*
 * Success task queued by SecondaryRequestCallback. Its run hands the stored InvitedListResponse
 * and an empty message to handleAccountLookup, the same call made directly when the presenter is
 * detached.
 */
package f.q.a.c.m0.a.callbacks;

import app.invite.model.InvitedListResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ReportSecondaryResultRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback callback;
    public final InvitedListResponse response;

    public ReportSecondaryResultRunnable(SecondaryRequestCallback secondaryRequestCallback, InvitedListResponse invitedListResponse) {
        this.callback = secondaryRequestCallback;
        this.response = invitedListResponse;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleAccountLookup(this.response, "");
    }
}
