package app.payment.callbacks.merchant;

import app.core.SessionData;

/** The merchant deals presenter's session: the session values its requests carry. */
public class MerchantDealsInteractor extends SessionData {
}
