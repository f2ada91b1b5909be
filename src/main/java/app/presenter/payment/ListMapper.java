/*
 * Turns an ApprovedBanks value into an Observable that emits one list of GenericRecyclerViewModel,
 * one row per bank, in getBanks order. It holds no state, so the shared INSTANCE can be reused.
 */
package app.presenter.payment;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import java.util.ArrayList;

import app.bank.ApprovedBanks;
import app.bank.Bank;

public final class ListMapper implements Function {

    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object o) {
        ApprovedBanks banks = (ApprovedBanks) o;
        ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
        for (Bank bank: banks.getBanks()) {
            list.add(new GenericRecyclerViewModel(bank.getBankName(),bank.getBankId(), bank.getBankAccountName(),
                    bank.getBankAccountNo(),bank.getLogoUrl()));
        }

        // An empty bank list still emits one empty list rather than nothing.
        return Observable.just(list);
    }
}
