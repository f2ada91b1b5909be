/*
 * Turns a BankListResponse into GenericRecyclerViewModel rows, one per BankModel in list order,
 * and returns an Observable that emits the whole list once.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.bank.BankListResponse;

import java.util.ArrayList;
import java.util.List;

public final class BankListMapper implements Function {
    public static final BankListMapper INSTANCE = new BankListMapper();

    @Override
    public final Object apply(Object obj) {
        BankListResponse response = (BankListResponse) obj;
        List<GenericRecyclerViewModel> ps = new ArrayList<GenericRecyclerViewModel>();
        for (BankModel model: response.getBankList()){
            // The bank code fills both the second and third fields, the slots BankAccountMapper
            // uses for id and account name, and the fourth field is an empty string.
            GenericRecyclerViewModel viewModel = new GenericRecyclerViewModel(model.getBankName(), model.getBankCode(), model.getBankCode(), "", model.getLogoUrl());
            ps.add(viewModel);
        }
        return Observable.just(ps);
    }
}
