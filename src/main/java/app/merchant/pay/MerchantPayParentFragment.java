/*
 * Hosts the merchant payment flow inside a map-based parent screen. initFragments reads the host
 * bundle, resolves the menu code to a search category and adds one GenericMerchantPayFragment
 * seeded with that category's label. handleArguments opens a merchant bottom sheet for a named
 * restaurant. When the user confirms in the sheet, confirmPayment stores the chosen merchant in
 * the instance fields and opens the completion screen. showMessage dismisses the sheet, clears
 * those fields and shows a status with a retry label.
 */
package app.merchant.pay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Fragments.MerchantPay.GenericMerchantPayFragment;

import app.fiber.callback.ChargeView;
import app.model.list.ListResponse;
import app.presenter.payment.ChargeRequestPresenter;
import app.ui.adapter2.GenericMerchantAdapter;
import app.ui.base.MenuItemModel;
import app.ui.merchant.sheet.PaymentCallback;
import app.ui.util.FeatureHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class MerchantPayParentFragment extends MapBasedParentFragment implements GenericMerchantAdapter.OnMerchantSelectListener, ChargeView, PaymentCallback {

    public MenuItemModel menuItem;
    /**
     * Static, so every instance shares one value, and each call to initFragments overwrites it
     * with the latest host bundle's menuName.
     */
    public static String menuName = "";

    public BottomSheetDialogFragment bottomSheet;

    @Override
    public boolean initFragments(final List fragmentList) {
        // Returning false means no child fragment was added: either there is no host bundle, or
        // the menu code maps to no search category.
        Bundle bundle = getHostBundle();
        if (bundle == null) {
            return false;
        }
        String menuCode = bundle.getString("menuCode", "");
        menuName = bundle.getString("menuName", "");
        menuItem = FeatureHelper.getSearchCategory(menuCode);
        if (menuItem != null) {
            Fragment fragment = new GenericMerchantPayFragment();
            // The host bundle itself is handed to the child, so the child sees menuCode, menuName
            // and this added merchantSearchText together.
            bundle.putString("merchantSearchText", menuItem.label);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        if (bundle != null) {
            // Missing keys default to "", so newInstance receives empty strings rather than null
            // when the restaurant is not named.
            bottomSheet = MerchantBottomSheetDialogFragment.newInstance(bundle.getString("restaurantName", ""), bundle.getString("restaurantCode", ""));
            if (bottomSheet != null)
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        }
    }

    @Override
    public void onFragmentsReady() {
        new ChargeRequestPresenter(this, menuItem);
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        throw null;
    }

    @Override
    public void showProgress(boolean b, String message) {
        setProgressVisible(b,message);
    }

    @Override
    public void showError(final String s) {
        showMessageInSnackbar(s);
    }

    @Override
    public void showMessage(String message) {
        // The merchant fields are reset only when a sheet exists; the remark is not cleared here,
        // so it keeps its last value.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            merchantCode = "";
            merchantName = "";
            merchantType = "";
        }
        String ok = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, ok);
    }

    /**
     * confirmPayment fills these fields and showMessage clears them; onTransactionReady reads
     * merchantRemark.length(), so confirmPayment must run before it.
     */
    public String merchantCode;
    public String merchantName;
    public String merchantType;
    public String merchantRemark;


    @Override
    public void onItemSelected(String itemTitle, String itemValue, Object adapter) {
        throw null;
    }

    /**
     * object must be an Observer. The location source is added second only when newLocationSource
     * returns non-null.
     */
    @Override
    public void onItemAction(String itemTitle, String itemValue, String itemExtra, Object object) {
        Observer source = (Observer) object;
        ArrayList sources = new ArrayList<>();
        sources.add(source);
        Observer<ListResponse> listSource = newLocationSource();
        if (listSource != null)
            sources.add(listSource);
        throw null;
    }

    @Override
    public void onTransactionReady() {
        // Chooses a branch by whether a remark was entered; both branches consume the pending
        // title first.
        if (merchantRemark.length() > 0) {
            consumePendingTitle();
            throw null;
        } else {
            consumePendingTitle();
            throw null;
        }
    }

    @Override
    public void confirmPayment(String name, String merchantCode, String type, boolean isRemark, String remark) {
        // Depends on bottomSheet having been set by handleArguments before the sheet calls back.
        bottomSheet.dismiss();
        // The merchantCode parameter shadows the field, so this.merchantCode is needed here, while
        // the check below reads the parameter, which holds the same value.
        this.merchantCode = merchantCode;
        merchantName = name;
        merchantType = type;
        // When isRemark is false the remark becomes "" rather than keeping an older value, so
        // later length checks see 0.
        if (isRemark)
            merchantRemark = remark;
        else
            merchantRemark = "";
        // The completion screen opens only when both code and name are non-empty; for example,
        // code "" stores the fields but leaves the screen as it is.
        if (merchantCode.length() > 0 && merchantName.length() > 0) {
            listener.openCompletionScreen(null);
        }
    }
}
