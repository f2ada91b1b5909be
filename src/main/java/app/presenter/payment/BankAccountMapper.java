/*
 * Turns an ApprovedBanks result into GenericRecyclerViewModel rows, one per bank in the order
 * getBanks returns them. It returns an Observable that emits that whole list once.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.bank.ApprovedBanks;
import app.bank.Bank;

import java.util.ArrayList;
import java.util.List;

public final class BankAccountMapper implements Function {
    public static final BankAccountMapper INSTANCE = new BankAccountMapper();

    @Override
    public final Object apply(Object obj) {
        ApprovedBanks approvedBanks = (ApprovedBanks) obj;
        List<GenericRecyclerViewModel> ps = new ArrayList<GenericRecyclerViewModel>();
        for (Bank b: approvedBanks.getBanks()){
            // Each row takes the bank's name, id, account name, account number and logo URL, in
            // that order.
            GenericRecyclerViewModel viewModel = new GenericRecyclerViewModel(b.getBankName(), b.getBankId(), b.getBankAccountName(), b.getBankAccountNo(), b.getLogoUrl());
            ps.add(viewModel);
        }
        return Observable.just(ps);
    }
}
