package app.wallet.client.features.requestmoney.mvp.contract;

/**
 * Declares no methods, so callers cast to RequestMoneyPresenterImpl and BasePresenter to reach
 * handlers and state.
 */
public interface RequestMoneyPresenter {
    interface PresenterMarker {

    }
}
