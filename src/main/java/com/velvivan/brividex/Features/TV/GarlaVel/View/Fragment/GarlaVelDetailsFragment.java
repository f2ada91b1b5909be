/*
 * Collects a Net TV device, offer and package choice on top of an already fetched bill and turns
 * it into an insert entity for the next step. onViewCreated binds the inputs, builds the device
 * rows from the bill's UserSTBS list, and hands this fragment to three touch listeners and to an
 * activity-scoped LiveData observer. showSearchList is the one path every picker takes to show its
 * rows. AmountValidator drives the proceed button through onAllValid and onInvalid. proceed
 * refuses to build the entity until selectedPackageId is set.
 */
package com.velvivan.brividex.Features.TV.GarlaVel.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelInsertRequestEntity;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.garlaVel.ui.listener.DeviceTouchListener;
import app.garlaVel.ui.listener.GarlaVelDetailsObserver;
import app.garlaVel.ui.listener.GenericSearchSelectListener;
import app.garlaVel.ui.listener.OfferTouchListener;
import app.garlaVel.ui.listener.PackageTouchListener;
import app.packages.response.PackageDetailResponse;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.user.model.Details;
import app.user.model.UserSTBSItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Second Net TV screen, opened over GarlaVelBillFetchFragment with the fetched bill under "bill".
 * The user picks a device (its serial loads the packages through BillFetchObserver), an offer and a
 * package; the proceed hands the insert entity under "InsertEntity" to the PIN request, which the
 * bill-fetch screen's onTransactionReady reads.
 */
public class GarlaVelDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    /**
     * Bound in onViewCreated. Only the device, offer and package fields are tracked by
     * amountValidator; the other three stay disabled, and proceed reads the package detail and
     * amount text back from them.
     */
    public CustomMaterialInput inputDevice;
    public CustomMaterialInput inputOffer;
    public CustomMaterialInput inputPackage;
    public CustomMaterialInput inputPackageDetail;
    public CustomMaterialInput inputDuration;
    public CustomMaterialInput inputAmount;
    public CustomFloatingButton fab;

    /**
     * Created anew with each view, with this fragment as its listener, so its callbacks toggle the
     * fab.
     */
    public AmountValidator amountValidator;
    /**
     * Null when there are no arguments or no "bill" parcel, so every read below checks the whole
     * chain for null before use.
     */
    public GarlaVelBillResponse bill;
    public PackageDetailResponse packageResponse;
    public List<PackageDetailResponse.PackageDetail> packages;
    public List<PackageDetailResponse.PackageForSale> offers;
    /**
     * Devices from the bill, offers of the chosen device and packages of the chosen offer.
     */
    public ArrayList<GenericSearchModel> searchItems = new ArrayList<>();
    public ArrayList<GenericSearchModel> packageItems = new ArrayList<>();
    public ArrayList<GenericSearchModel> deviceItems = new ArrayList<>();
    /**
     * Replaced on each showSearchList call, so it always refers to the most recently opened list.
     */
    public GenericSearchListFragment searchListFragment;
    /**
     * The module name of the list being shown; the touch listeners set it.
     */
    public String username = TransactionConstants.Module.SELECT_DEVICE.name();
    /**
     * Passed on as the entity's device id in proceed.
     */
    public String selectedOfferId;
    /**
     * Null until a package is picked; while it is null, proceed only puts an error on the package
     * field.
     */
    public String selectedPackageId;
    public int deviceIndex;
    public int packageIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_garlavel_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        inputDevice = view.findViewById(R.id.input_device);
        inputOffer = view.findViewById(R.id.input_offer);
        inputPackage = view.findViewById(R.id.input_package);
        inputPackageDetail = view.findViewById(R.id.input_package_detail);
        inputDuration = view.findViewById(R.id.input_duration);
        inputAmount = view.findViewById(R.id.input_amount);
        fab = view.findViewById(R.id.fab);

        if (getArguments() != null) {
            bill = getArguments().getParcelable("bill");
        }
        // The devices of the fetched bill; a device's serial loads its packages.
        if (bill != null && bill.getResponseData() != null && bill.getResponseData().getUserSTBS() != null) {
            for (UserSTBSItem item : bill.getResponseData().getUserSTBS()) {
                // The row's key is always the serial. The label is the custom label when one is
                // set, else the serial again, so an unlabelled device shows its serial as its
                // text.
                searchItems.add(new GenericSearchModel(item.getSerial(), item.getCustomLabel() != null ? item.getCustomLabel() : item.getSerial(),
                        TransactionConstants.Module.SELECT_DEVICE.name()));
            }
        }

        amountValidator = new AmountValidator(this);
        // The three picker fields start pending, so the fab stays disabled until each is reported
        // valid.
        amountValidator.markPending(R.id.input_device);
        amountValidator.markPending(R.id.input_offer);
        amountValidator.markPending(R.id.input_package);
        inputDevice.setHelperAndHint("Select device", "Device");
        inputOffer.setHelperAndHint("Select offer", "Offer");
        inputPackage.setHelperAndHint("Select package", "Package");
        // Empty helpers, because these fields are filled from the chosen package rather than
        // typed.
        inputPackageDetail.setHelperAndHint("", "Package Detail");
        inputDuration.setHelperAndHint("", "Duration");
        inputAmount.setHelperAndHint("", getString(R.string.amount));
        // The offer and package follow the device and the offer; the details are filled in from
        // the chosen package.
        inputOffer.setEnabled(false);
        inputPackage.setEnabled(false);
        inputPackageDetail.setEnabled(false);
        inputDuration.setEnabled(false);
        inputAmount.setEnabled(false);
        // Each listener is given this fragment; touch, not click, opens the pickers.
        inputDevice.getEditText().setOnTouchListener(new DeviceTouchListener(this));
        inputOffer.getEditText().setOnTouchListener(new OfferTouchListener(this));
        inputPackage.getEditText().setOnTouchListener(new PackageTouchListener(this));
        // Starts disabled to match the pending fields above.
        fab.applyEnabledStyle(false);
        fab.setOnClickListener(v -> proceed());

        // The activity scope lets this observer see values posted from other screens of the same
        // activity. Observing with the view lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not stack a second one.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new GarlaVelDetailsObserver(this));
    }

    /**
     * Opens the search list over this screen; the picked item comes back to the given field. The
     * rows go as GARLAVEL rows, which the list numbers (extraField1) for the offer and package picks.
     */
    public final void showSearchList(ArrayList<GenericSearchModel> items, EditText editText) {
        // Overwrites moduleName on the caller's own model objects, so lists kept in this
        // fragment's fields are changed as well.
        for (GenericSearchModel item : items) {
            item.moduleName = TransactionConstants.Module.GARLAVEL.name();
        }
        Bundle data = new Bundle();
        data.putParcelableArrayList("allItem", items);
        // The list's module name comes from username, which is set before this call, not from the
        // rows' moduleName.
        searchListFragment = AppUtils.newSearchFragmentWithArg(data, "ModuleName", username);
        searchListFragment.setArguments(data);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        // Adding rather than replacing keeps this screen's view and state under the list, and Back
        // pops the list off again.
        transaction.addToBackStack(searchListFragment.getTag());
        transaction.add(R.id.transactionActivityFragmentContainer, searchListFragment);
        transaction.commit();
        // commit only schedules the transaction, so setting the listener afterwards still comes
        // before the list can deliver a pick.
        searchListFragment.itemListener = new GenericSearchSelectListener(this, editText);
    }

    /**
     * Hands the chosen device and package to the PIN request; GarlaVelBillFetchFragment reads the
     * entity in onTransactionReady.
     */
    public final void proceed() {
        if (selectedPackageId == null) {
            inputPackage.setError("Please select a package");
            return;
        }
        GarlaVelInsertRequestEntity entity = new GarlaVelInsertRequestEntity();
        if (bill != null && bill.getResponseData() != null && bill.getResponseData().getUserInfo() != null) {
            Details details = bill.getResponseData().getUserInfo().getDetails();
            if (details != null) {
                // When details exist but a name part is null, string concatenation puts the word
                // null in its place.
                entity.setCustomerName(details.getFname() + " " + details.getLname());
                entity.setCustomerAddress(details.getAddress());
            }
            // The user id is set even when details are null, as long as UserInfo exists.
            entity.setUserId(bill.getResponseData().getUserInfo().getUsername());
        }
        entity.setDeviceId(selectedOfferId);
        entity.setPackageId(selectedPackageId);
        entity.setPackagePlanName(AppUtils.getInputText(inputPackageDetail));
        // Strips the display prefix, so a field showing "Rs. 500" sends "500".
        entity.setAmount(AppUtils.getInputText(inputAmount).replace("Rs. ", ""));
        Bundle bundle = new Bundle();
        bundle.putParcelable("InsertEntity", entity);
        // listener comes from TransactionBaseFragment.
        listener.openCompletionScreen(bundle);
    }

    @Override
    public void onAllValid() {
        // Called once every tracked field is valid.
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    /**
     * Left empty on this screen.
     */
    @Override
    public void onTransactionReady() {
    }
}
