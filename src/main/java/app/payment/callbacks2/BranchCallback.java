/*
 * Handles the branch-list request: a successful list goes to onPaymentItems, and a failure goes
 * there as a null list with the error text. Each path calls the presenter directly when isDetached
 * is true and otherwise queues a task on its disposables. A non-empty list cached under the
 * diyaloBranches preference key stops both error paths.
 */
package app.payment.callbacks2;


import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.brividex.helpers.ErrorReporter;

import java.util.List;

/**
 * Routes branch-list results to the presenter. host.delegate must be both a BasePresenter and a
 * MimevelBillPresenter, or the casts throw ClassCastException.
 */
public class BranchCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;
    public final com.google.gson.JsonObject jsonParser;

    public BranchCallback(final ServiceDelegate host,
                          final com.google.gson.JsonObject       jsonParser) {
        this.host         = host;
        this.jsonParser   = jsonParser;
    }

    @Override
    public void onSuccess(final Object resultObject) {
        // Unchecked cast: only the List type is checked here, so a wrong element type fails later,
        // where an element is read.
        final List<DiyaloMimevelBranchResponse> response = (List<DiyaloMimevelBranchResponse>)resultObject;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentItems(response, "");
            // Cache the branch list so later failures can be ignored
            BRIVIDEXApplication.sharedPreferences.edit().putString("diyaloBranches", new Gson().toJson(response)).apply();
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new BranchListStoreTask(this, response));
        }
    }

    @Override
    public void onNetworkError(final String errorMessage) {
        // If onSuccess has stored a list earlier, this returns before the presenter is told and
        // before the error is reported.
        if(!BRIVIDEXApplication.sharedPreferences.getString("diyaloBranches", "").isEmpty()) return;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentItems(null, errorMessage);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new BranchLookupTask(this, errorMessage));
        }
        // Reports the failure with the request JSON held in jsonParser, after either the direct
        // call or the queuing, but not when the cache check returned early.
        host.reportError(ErrorReporter.PaymentModule.DIYALO_MIMEVEL_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                jsonParser, errorMessage);
    }

    @Override
    public void onHttpError(final String httpError) {
        // Same cache check as onNetworkError, but this path reports no error after notifying the
        // presenter.
        if(!BRIVIDEXApplication.sharedPreferences.getString("diyaloBranches", "").isEmpty()) return;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onPaymentItems(null, httpError);

        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new BranchQueryTask(this, httpError));
        }

    }
}
