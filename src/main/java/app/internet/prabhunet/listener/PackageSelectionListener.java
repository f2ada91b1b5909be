/*
 * Fills the detail fragment's package and amount inputs from the item picked in the search list.
 */
package app.internet.prabhunet.listener;

import android.view.View;

import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetDetailFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class PackageSelectionListener implements GenericSearchListFragment.ItemSelectListener {
    public final PrabhuInternetDetailFragment fragment;

    public PackageSelectionListener(PrabhuInternetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel item) {
        // The package input is marked valid and its error is cleared first, so the choice passes
        // validation.
        this.fragment.amountValidator.setValidity(R.id.input_package, true);
        this.fragment.inputPackage.setError(null);
        // The item's value fills the package field and its key the amount. For example, value
        // "Plan A" and key "1000" put "Plan A" in the package field and "1000" in the now visible
        // amount field.
        this.fragment.inputPackage.getEditText().setText(item.value);
        this.fragment.inputAmount.setVisibility(View.VISIBLE);
        this.fragment.inputAmount.getEditText().setText(item.key);
        this.fragment.selectedPackageId = item.extraField1;
    }
}
