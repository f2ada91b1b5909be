/*
 * Turns TransactionResponse results into onTransactionResult calls on the SolroVikPresenter. Each
 * callback branches on isDetached. While attached, it adds SkyPaymentTask,
 * SolroVikTransactionStringTask or SolroVikDebugStringTask to presenter.disposables; otherwise it
 * calls onTransactionResult directly. Success passes the transaction with an empty message, and
 * both error kinds pass null and the error text.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.api.wallet.WalletLimit;
import app.model.response2.TransactionResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Forwards transaction results to sessionHolder.session, which must be both a BasePresenter and a
 * SolroVikPresenter or the casts throw.
 */
public class SolroVikPayloadListener implements ApiCallback.ResponseListener {

    public final SolroVikSessionHolder sessionHolder;
    public final JsonObject tracker;

    public SolroVikPayloadListener(SolroVikSessionHolder sessionHolder, JsonObject tracker) {
        this.sessionHolder = sessionHolder;
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionResponse transaction = (TransactionResponse) data;
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        // Attached: SkyPaymentTask carries the transaction. Detached:
        // onTransactionResult(transaction, "") is called here.
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SkyPaymentTask(this, transaction));
        } else {
            ((SolroVikPresenter) profile).onTransactionResult(transaction, "");
        }
    }

    @Override
    public void onNetworkError(String message) {
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SolroVikTransactionStringTask(this, message));
        } else {
            ((SolroVikPresenter) profile).onTransactionResult(null, message);
        }
        // Runs after either branch and uses DEBUGGER_TRANSACTION_FORMAT under SKY_TV_MODULE, the
        // same format as DishHomeTransactionListener; HTTP errors are not reported.
        sessionHolder.reportError(ErrorReporter.PaymentModule.SKY_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, tracker, message);
    }

    @Override
    public void onHttpError(String message) {
        WalletLimit profile = sessionHolder.session;
        BasePresenter presenter = (BasePresenter) profile;
        if (!presenter.isDetached) {
            presenter.disposables.addTask(new SolroVikDebugStringTask(this, message));
        } else {
            ((SolroVikPresenter) profile).onTransactionResult(null, message);
        }
    }
}
