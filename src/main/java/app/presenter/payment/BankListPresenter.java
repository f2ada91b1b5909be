package app.presenter.payment;

import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;

import app.api.ApiCallback;
import app.payment.callbacks.ListResponseCallback;
import app.payment.callbacks.RequestHolder;
import app.base.BasePresenter;
import app.contract.service.Sortable;
import app.base.view.BankListView;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.List;

public class BankListPresenter extends BasePresenter implements Sortable, BankListView.Callback {


    public final BankListView view;
    public final RequestHolder interactor;

    /**
     * text is handed to RequestHolder, whose text field is sent as "BankType" by
     * fetchBankList.
     */
    public BankListPresenter(BankListView view, String text) {
        this.view = view;
        interactor = new RequestHolder(this, text);
    }

    @Override
    public void fetchBankList() {
        view.showProgress(true, "Please wait");
        RequestHolder interactor = this.interactor;
        JsonObject params = new JsonObject();
        // The msisdn goes both in the body as "Msisdn" and as its own argument (the Msisdn header),
        // alongside the token.
        params.addProperty("Msisdn", interactor.getMsisdn());
        AppUtils.apiWithField(params, interactor.text, "BankType")
                .getNpayBankLists(interactor.getToken(), interactor.getMsisdn(), params)
                .enqueue(new ApiCallback<>(new ListResponseCallback(interactor)));
    }

    @Override
    public void onBankListResult(List<BankModel> bankList, String error) {
        view.showProgress(false, "Please wait");
        // A null list means failure and shows the error text. An empty list still goes to
        // showBanks.
        if (bankList != null)
            view.showBanks(bankList);
        else
            view.showError(error);
    }
}
