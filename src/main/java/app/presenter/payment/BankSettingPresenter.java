/*
 * Binds a BankSettingView to a ServiceHolderThird model created with this presenter; it holds both
 * references and adds no behavior of its own.
 */
package app.presenter.payment;

import app.base.BasePresenter;
import app.base.view.BankSettingView;
import app.contract.service.Searchable;
import app.payment.callbacks.ServiceHolderThird;

public class BankSettingPresenter extends BasePresenter implements BankSettingView.Callback, Searchable {

    public final BankSettingView view;
    public final Searchable.SearchableListener model;

    public BankSettingPresenter(BankSettingView view) {
        this.view = view;
        model = new ServiceHolderThird(this);
    }
}
