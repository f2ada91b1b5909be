/*
 * Shows the bank picker for adding money by mobile or internet banking. onCreate reads the
 * transaction type from the intent's "type" extra, falling back to "MBANK", builds a
 * BankListPresenter with it and starts fetching banks. The presenter reports back through this
 * activity as a BankListView: showBanks converts each bank into a GenericSearchModel, sorts the
 * list and shows it in a GenericSearchListFragment whose picks go to an AddMoneySearchListener.
 * The presenter field is typed as the view callback but cast to BankListPresenter and
 * BasePresenter, so onCreate must assign it before onResume or onPause run.
 */
package com.velvivan.brividex.Views.Activity.addMoney;

import android.app.Activity;
import android.os.Bundle;

import app.base.BasePresenter;
import app.status.StringPair;
import app.presenter.payment.BankListPresenter;
import app.base.view.BankListView;
import app.addmoney.search.AddMoneySearchListener;
import app.addmoney.search.GenericSearchModelComparator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.Module;

import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public class AddMoneyThroughMobileOrInternetActivity extends TransactionWithLaterPinRequestActivity implements BankListView {


    public static final int INITIAL_INDEX = 0;
    /**
     * Used only when the launching intent carries no "type" extra; the value is handed to the
     * presenter.
     */
    public String transactionType = "MBANK";

    public GenericSearchListFragment searchFragment;

    public List<BankModel> bankList;
    public BankListView.Callback presenter;

    @Override
    public void showProgress(boolean show, String message) {
        showProgressBar(show, message);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showError(String msg) {

        SnackbarBottomSheetFragment sheetDialog = new SnackbarBottomSheetFragment();
        Bundle p = new Bundle();
        p.putString("message", msg);
        sheetDialog.setArguments(p);
        sheetDialog.show(getSupportFragmentManager(), sheetDialog.getTag());
        // The listener is set after show(), so dismissing the error sheet by any route closes the
        // whole activity.
        sheetDialog.dismissListener = this::finish;

    }

    @Override
    public void showBanks(List<BankModel> banks) {

        // An empty list does nothing, so whatever fragment is already in the container stays
        // visible.
        if (banks.size() > 0) {
            this.bankList = banks;
            if (bankList.isEmpty())
                ((BankListPresenter) presenter).fetchBankList();
            else {
                AppUtils.hideSoftKeyboard(this);

                ArrayList<GenericSearchModel> items = new ArrayList<>();
                ArrayList<StringPair> bankPairs = new ArrayList<>();

                // If reading any bank throws, the loop stops there and the pairs already built are
                // still shown.
                try {
                    for (int i = INITIAL_INDEX; i < this.bankList.size(); i++) {

                        StringPair u = new StringPair(this.bankList.get(i).getBankCode(), this.bankList.get(i).getBankName());
                        // The logo rides in the pair's note field and is copied to the search
                        // model's logo below.
                        u.note = this.bankList.get(i).getBankLogo();
                        bankPairs.add(u);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Module module = Module.DEFAULT;
                String moduleName = module.name();

                for (StringPair i : bankPairs) {
                    GenericSearchModel s = new GenericSearchModel(i.first, i.second, moduleName);
                    s.logo = i.note;
                    items.add(s);
                }

                // Sorting happens before the list is put in the arguments, so the fragment
                // receives the items in the comparator's order.
                Collections.sort(items, GenericSearchModelComparator.INSTANCE);


                Bundle args = new Bundle();
                // The fragment gets the items under "allItem", plus the module name, the title
                // "All Banks" and the search hint.
                args.putParcelableArrayList("allItem", items);

                args.putString("ModuleName", module.name());
                String langValue = "All Banks";
                args.putString("Title", langValue);


                args.putString("SearchText", "Search bank");
                searchFragment = new GenericSearchListFragment();
                searchFragment.setArguments(args);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // replace() swaps out whatever the container holds and nothing goes on the back
                // stack, so a repeat call shows a fresh list rather than stacking fragments.
                ft.replace(R.id.transactionActivityFragmentContainer, searchFragment, null);
                ft.commit();

                // commit() only schedules the transaction, so this listener is in place before the
                // fragment is attached.
                searchFragment.itemListener = new AddMoneySearchListener(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            transactionType = getIntent().getStringExtra("type");
        }
        // The fetch starts at once; its result arrives in showBanks, and failures arrive in
        // showError.
        this.presenter = new BankListPresenter(this, transactionType);
        ((BankListPresenter) presenter).fetchBankList();

        // The caller receives RESULT_OK with no data however the activity ends, unless a later
        // step sets another result.
        setResult(Activity.RESULT_OK, null);

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }
}
