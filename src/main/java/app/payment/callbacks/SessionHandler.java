package app.payment.callbacks;

import app.contract.service.Exchangeable;
import app.core.SessionData;
import app.ui.base.MenuItemModel;

/**
 * Session holder of ChargeRequestPresenter: carries the presenter and the menu item it was opened for.
 */
public class SessionHandler extends SessionData implements Exchangeable.ExchangeableListener {
    public final Exchangeable presenter;
    public final MenuItemModel menuItem;

    public SessionHandler(Exchangeable presenter, MenuItemModel menuItem) {
        this.presenter = presenter;
        this.menuItem = menuItem;
    }
}
