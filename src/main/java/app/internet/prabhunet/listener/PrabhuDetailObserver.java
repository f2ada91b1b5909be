/*
 * Fills the detail screen from an account verification result and turns its package list into
 * search entries. When an InternetVerificationResponse is emitted, it stores the response on the
 * fragment and shows the customer name, username and current package. It then rebuilds
 * searchModels from the account's packages, and PackageFieldTouchListener later hands that list to
 * the search screen. Values of any other type are ignored.
 */
package app.internet.prabhunet.listener;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetDetailFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import androidx.lifecycle.Observer;

import app.internet.prabhunet.response.InternetVerificationResponse;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class PrabhuDetailObserver implements Observer {

    public final PrabhuInternetDetailFragment fragment;

    public PrabhuDetailObserver(PrabhuInternetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof InternetVerificationResponse) {
            fragment.internetDetail = (InternetVerificationResponse) o;
            if (fragment.internetDetail != null) {
                fragment.tvCustomerNameValue.setText(fragment.internetDetail
                                                         .getData().getAccount().getCustomer().getName());
                fragment.tvUsernameValue.setText(fragment.internetDetail
                                                     .getData().getAccount().getCustomer().getUsername());
                fragment.tvPackageValue.setText(fragment.internetDetail
                                                     .getData().getAccount().getCurrentPackage().getName());
            }
            // The getData().getAccount() chain is read without null checks, so the response must
            // carry an account with a package list.
            fragment.packageItems = fragment.internetDetail.getData().getAccount().getPackages();
            // Build the searchable package list
            fragment.searchModels = new ArrayList<>();
            // Each package gives one entry built from the string form of its amount, its name and
            // the PRABHU_PACKAGE module name, in that order; the new list replaces the old one, so
            // packages from an earlier emission don't linger.
            for (int i = 0; i < fragment.packageItems.size(); i++) {
                GenericSearchModel model = new GenericSearchModel(String.valueOf(fragment.packageItems.get(i)
                                                                                     .getAmount()),
                                                                  fragment.packageItems.get(i)
                                                                      .getName(),
                                                                  TransactionConstants.Module.PRABHU_PACKAGE
                    .name());
                // The package id rides in extraField1 so PackageSelectionListener can store it as
                // selectedPackageId.
                model.extraField1 = fragment.packageItems.get(i)
                    .getId();
                fragment.searchModels.add(model);
            }
        }

    }
}
