package app.wallet.client.features.requestmoney.main.contract;

/**
 * The request-money presenter as its request callbacks see it; they hand each reply to its
 * handle method.
 */
public interface RequestMoneyContract {

    /** The presenter's session-holding model that sends its requests. */
    interface Interactor {
    }
}
