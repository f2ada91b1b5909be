/*
 * Task that shows a stored message through the view of the ServicePresenter reached by
 * owner.owner.manager; the cast throws if that object is any other type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

public final class AccountMessageTask implements EcommerceWebController.Task
{
    public final AccountResultRelay owner;
    public final String payload;

    public AccountMessageTask(AccountResultRelay owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((ServicePresenter) owner.owner.manager).view.showMessage(payload);
    }
}
