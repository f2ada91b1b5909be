/*
 * Reacts to a click by opening a searchable list of the fragment's loaded banks, sorted with
 * BankNameComparator, or by asking the fragment's presenter to fetch the banks when none are
 * loaded. Each bank is first copied into a StringPair of code and name, with its logo in note.
 * Each pair then becomes a GenericSearchModel tagged with the DEFAULT module name. The models go
 * in a Bundle under "allItem" to a new search fragment, which is stored on the fragment and added
 * to it. The item picked in that search is passed back to applySelectedBank.
 */
package app.ui.addmoney;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.status.StringPair;
import app.presenter.payment.BankListPresenter;

import java.util.ArrayList;
import java.util.Collections;

public final class MobileBankingClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    // A null bankList and an empty bankList both take the fetch branch, so the search screen opens
    // only on a later click once banks exist.
    if (fragment.bankList != null && !fragment.bankList.isEmpty()) {
      AppUtils.hideKeyboard(fragment.getActivity());

      ArrayList list = new ArrayList<>();

      ArrayList<StringPair> bankNameWithIdList = new ArrayList<StringPair>();
      // An exception during copying ends the loop but keeps the pairs already added, so the search
      // list can hold fewer banks than bankList.
      try {
        for (int i = 0; i < fragment.bankList.size(); i++) {
          StringPair codePair =
              new StringPair(
                  fragment.bankList.get(i).getBankCode(),
                  fragment.bankList.get(i).getBankName());
          codePair.note = fragment.bankList.get(i).getBankLogo();
          bankNameWithIdList.add(codePair);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      String moduleName = TransactionConstants.Module.DEFAULT.name();

      ArrayList<GenericSearchModel> modelList = new ArrayList<GenericSearchModel>();
      for (StringPair data : bankNameWithIdList) {
        GenericSearchModel model = new GenericSearchModel(data.first, data.second, moduleName);
        model.logo = data.note;
        modelList.add(model);
      }
      Collections.sort(modelList, BankNameComparator.instance);

      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("allItem", modelList);
      AppUtils.putScreenAndValue(
          TransactionConstants.Module.DEFAULT,
          bundle,
          "ModuleName",
          "Title",
          "All Banks");
      fragment.searchFragment =
          AppUtils.newSearchFragmentWithArg(
              bundle,
              "SearchText",
              "Search banks");
      fragment.searchFragment.setArguments(bundle);
      fragment.addFragment(fragment.searchFragment, "Available Banks");
      fragment.searchFragment.itemListener = selected -> fragment.applySelectedBank(selected);
    } else {
      ((BankListPresenter) fragment.presenter).fetchBankList();
    }
  }

  public final MobileOrInternetBankingFragment fragment;

  public MobileBankingClickListener(MobileOrInternetBankingFragment fragment) {
    this.fragment = fragment;
  }
}
