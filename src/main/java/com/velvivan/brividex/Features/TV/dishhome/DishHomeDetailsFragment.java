/*
 * Shows the bill details returned for a TV customer and lets the user pick a payment amount.
 * onCreateView binds the views and wires the amount field, so that a tap opens the amount options
 * and text changes go to the validator. It then reads the bill response and the denomination list
 * from the fragment arguments. When a bill is present, it turns the bill into three or four detail
 * rows and hosts a CustomerDetailsFragment with them in a child container. The validator's
 * callbacks switch the floating button between its enabled and disabled styles.
 */
package com.velvivan.brividex.Features.TV.dishhome;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.form.fields.ReceiptField;
import app.ui.dishhome.listeners.AmountOptionClickListener;
import app.ui.dishhome.listeners.AmountTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.List;

public class DishHomeDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.ll_root)
    public CoordinatorLayout llRoot;
    public List<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();
    public DishHomeBillResponse billResponse;
    public List<GenericRecyclerViewModel> denominations = new ArrayList();
    public AmountValidator amountValidator;

    public DishHomeDetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dish_home_details, container, false);
        ButterKnife.bind(this, view);

        // A null listener still makes the root clickable under Android's setOnClickListener, so
        // taps on empty areas are consumed here instead of reaching views behind this fragment.
        llRoot.setOnClickListener(null);

        inputAmount.setHelperAndHint("Select your payment amount","Amount");
        inputAmount.setArrowDrawableRight();
        inputAmount.getEditText().setOnClickListener(new AmountOptionClickListener(this));
        inputAmount.applyPrefixFrom(inputAmount,"Rs. ");

        amountValidator = new AmountValidator(this);
        // Registers the amount field as pending in the validator. The text watcher added next
        // reports changes under the same id, and the validator answers through onAllValid and
        // onInvalid below.
        amountValidator.markPending(R.id.input_amount);
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this,R.id.input_amount));

        // getArguments() is dereferenced directly, so the fragment must be created with a Bundle
        // that holds the "dishHomeDetails" and "denoList" entries.
        billResponse = getArguments().getParcelable("dishHomeDetails");
        denominations = getArguments().getParcelableArrayList("denoList");

        if(billResponse!=null){
            // onCreateView can run again for the same fragment instance, which keeps this list, so
            // clearing it stops the rows from being added twice.
            customerDetailsModels.clear();
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ADDRESS),true,"Customer Location",billResponse.getAddress(),"text",""));
            // The name row is optional, so the list holds three rows without a name and four with
            // one, always in location, name, id, package order.
            if(billResponse.getCustomerName()!=null)
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME),true,"Customer Name",billResponse.getCustomerName(),"text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.CUSTOMERID),true,"Customer Id",billResponse.getCustomerId(),"text",""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.PACKAGE_TV),true,"Package Type",billResponse.getPackageName(),"text",""));


            Bundle b = new Bundle();
            // The cast holds because the field is built as an ArrayList; the rows travel as
            // Parcelables in the child fragment's arguments.
            b.putParcelableArrayList("customerDetailsModels", (ArrayList<? extends Parcelable>) customerDetailsModels);
            Fragment fragment = new CustomerDetailsFragment();
            fragment.setArguments(b);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out any earlier details fragment in the container, so a recreated view
            // shows a single copy.
            fragmentTransaction.replace(R.id.customerDetailsFrameLayout, fragment, null);
            fragmentTransaction.commit();
        }



        return view;
    }

    /**
     * Nothing needs preparing on this screen when a transaction becomes ready.
     */
    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }
}
