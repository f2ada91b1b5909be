/*
 * Copies a chosen package into the package form and then closes the selector when Buy Now is
 * clicked. It reaches the form through the list fragment's parent container and that container's
 * listener2. ShowPackageSelectorRunnable sets listener2 to a SelectPackageContainerListener that
 * holds the form. The back press runs whether or not the form was found.
 */
package app.zenrotec.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.PackageListFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment;
import com.velvivan.brividex.Features.DataAndVoicePackage.Model.PackagesItem;
import com.velvivan.brividex.R;

import app.zenrotec.listener.SelectPackageContainerListener;
import app.util.AppUtils;

public class PackageSelectListener implements View.OnClickListener {

    public final PackagesAdapter adapter;
    public final PackagesItem item;

    public PackageSelectListener(PackagesAdapter adapter, PackagesItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a PackageListFragment at runtime, or this cast throws
        // ClassCastException.
        PackageListFragment fragment = (PackageListFragment) adapter.listener;
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof SelectDataOrVoicePackageContainerFragment) {
            SelectDataOrVoicePackageContainerFragment.Listener listener2 =
                    ((SelectDataOrVoicePackageContainerFragment) parentFragment).listener2;
            // If the parent is not the container, or listener2 is still null, the form is left
            // untouched but the selector is still closed below.
            if (listener2 != null) {
                // This cast assumes listener2 is a SelectPackageContainerListener, which is the
                // type ShowPackageSelectorRunnable assigns.
                ZenroTecPackageFormFragment formFragment = ((SelectPackageContainerListener) listener2).fragment;
                // The package field is marked valid and the amount input is locked, because the
                // amount now comes from the package price.
                formFragment.fieldStateManager.setValidity(R.id.input_package, true);
                formFragment.inputAmount.setEnabled(false);
                formFragment.inputAmount.resetFocus(false);
                formFragment.inputPackage.getEditText().setText(item.getPackageName());
                // The field displays the price with a "Rs. " prefix, while the amount field on the
                // form keeps the same formatted value without the prefix.
                formFragment.inputAmount.getEditText().setText(AppUtils.newStringBuilder("Rs. ")
                        .append(AppUtils.formatAmount(item.getPrice()))
                        .toString());
                formFragment.amount = AppUtils.formatAmount(item.getPrice());
                formFragment.productCode = item.getProduct();
                formFragment.categoryName = item.getPackageType();
                formFragment.packageDays = item.getTimeDuration();
                formFragment.packageId = item.getPackageCode();
            }
        }
        // The container was added to the back stack by ShowPackageSelectorRunnable, so this back
        // press pops the selector and returns to the form.
        fragment.getActivity().onBackPressed();
    }
}
