/*
 * Session-backed base holding the view that every presenter callback reads through its target
 * field.
 */
package app.creditcard.presenter.callbacks;

import app.core.SessionData;

public class CreditCardPresenterBase extends SessionData {
    public final CreditCardViewHolder view;

    public CreditCardPresenterBase(CreditCardViewHolder view) {
        super();
        this.view = view;
    }
}
