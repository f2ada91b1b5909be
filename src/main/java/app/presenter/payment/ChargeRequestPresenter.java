/*
 * Sets up a presenter for a charge screen. It keeps the view, wraps itself and the menu item in a
 * SessionHandler delegate, creates a PublishSubject for list responses, and reads the session
 * token through the delegate's SessionData side.
 */
package app.presenter.payment;

import app.base.BasePresenter;
import app.fiber.callback.ChargeView;
import app.contract.service.Exchangeable;
import app.model.list.ListResponse;
import app.core.SessionData;
import app.payment.callbacks.SessionHandler;
import app.ui.base.MenuItemModel;
import io.reactivex.subjects.PublishSubject;

public class ChargeRequestPresenter extends BasePresenter implements Exchangeable {

    public ChargeView view;
    public Exchangeable.ExchangeableListener delegate;
    public PublishSubject<ListResponse> resultSubject;

    public ChargeRequestPresenter(ChargeView view, MenuItemModel menuItem) {

        this.view = view;
        this.delegate = new SessionHandler(this, menuItem);
        this.resultSubject = PublishSubject.create();
        ((SessionData) this.delegate).getSessionToken();
        // construction always ends with a NullPointerException
        throw null;
    }
}
