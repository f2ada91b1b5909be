/*
 * Shows a sorted, searchable list of insurers and opens the payment screen for whichever one is
 * tapped, or for the one named under "SUBMODULE" in the host bundle. openInsuranceType upper-cases
 * the type name and looks it up in TransactionConstants.InsuranceCompany, then branches on the
 * constant's ordinal. Some branches push a bill-fetch fragment, some launch a separate screen by
 * layout, and the rest publish currentInsuranceCode through an activity-scoped LiveDataViewModel
 * before pushing a form fragment. Search text reaches the adapter through the static filterAdapter
 * helper, and a delayed runnable then updates the error layout.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod.AjodInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal.ImeLifeInsuranceRenewalBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG.NLGInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance.PremierInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance.SagarmathaInsuranceBillFetchFragment;
import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceBillFetchFragment;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.billing.request.InsuranceNameInfo;
import app.insurance.listeners.SearchTextWatcher;
import app.insurance.listeners.ErrorLayoutRunnable;
import app.ui.adapter2.SpecialMerchantFilter;
import app.analytics.CategoryEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InsurancePaymentListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {

    @BindView(R.id.cydaFenListingRv)
    public RecyclerView recyclerView;
    @BindView(R.id.et_search_insurance)
    public BriviDexEditText etSearchInsurance;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;

    /**
     * Built fresh in each onViewCreated call and handed to the adapter, so it stays null until the
     * view exists.
     */
    public List<GenericRecyclerViewModel> insuranceItems = null;
    /**
     * Stays null until onViewCreated runs, which is why filterAdapter checks it before filtering.
     */
    public SpecialMerchantAdapter adapter = null;

    /**
     * Written by openInsuranceType and read by submitInsuranceRequest. Branches that don't assign
     * it, and the default branch, leave whatever an earlier call stored.
     */
    public String currentInsuranceCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_premium_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field stays null until this call and
        // the lines below use them.
        ButterKnife.bind(this, view);
        listener.setToolbarTitle("Insurance Payment");
        insuranceItems = new ArrayList<>();
        insuranceItems.add(new GenericRecyclerViewModel("IME General Insurance", "ime", "2131231685", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Sagarmatha Insurance", "sagarmatha", "2131231912", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("NECO Insurance", "neco", "2131231787", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Premier Insurance", "premier", "2131231867", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Everest Insurance", "everest", "2131231062", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Nepal Insurance", "nepal", "2131231789", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Ajod Insurance", "ajod", "2131230848", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Reliable Life Insurance", "reliable", "2131231897", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("NLG Insurance", "NLG", "2131231796", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("IME LIFE Renewal", "IMELIFER", "2131231688", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Reliance Life Insurance", "reliance", "2131231708", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Nepal Life Insurance", "NPLIFE", "2131231707", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Lumbini General Insurance", "LGIPP", "2131231705", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Jyoti Life Insurance", "JYOTILIFE", "2131231222", "", ""));
        insuranceItems.add(new GenericRecyclerViewModel("Surya Life Insurance", "SURYALIFE", "2131231361", "", ""));
        // Sorting uses GenericRecyclerViewModel's own natural order, so the rows can appear in a
        // different order from the one they are added in.
        Collections.sort(insuranceItems);


        adapter = new SpecialMerchantAdapter(this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter receives the list only after it has been sorted, so the first display is
        // already in sorted order.
        adapter.setData(insuranceItems);
        adapter.notifyDataSetChanged();

        // Pop everything left on the back stack
        if (getFragmentManager() != null) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                // The id of the bottom entry is passed with the flag value 1, which
                // FragmentManager defines as POP_BACK_STACK_INCLUSIVE. That entry is removed
                // together with everything above it, leaving no insurer screen under the list.
                getFragmentManager().popBackStack(getFragmentManager().getBackStackEntryAt(0).getId(), 1);
            }
        }

        // The watcher holds this fragment and forwards typed text to filterAdapter.
        etSearchInsurance.addTextChangedListener(new SearchTextWatcher(InsurancePaymentListingFragment.this));
        Bundle hostBundle = getHostBundle();
        // A "SUBMODULE" value jumps straight to that insurer's screen, after the back stack has
        // been cleared. Its spelling has to match an InsuranceCompany constant once upper-cased.
        if (hostBundle != null && hostBundle.getString("SUBMODULE") != null) {
            openInsuranceType(hostBundle.getString("SUBMODULE"));
        }
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel item) {
        // The item's value is the type name. For example, "neco" is upper-cased to "NECO", and
        // that name is then used both for the analytics event and for the enum lookup.
        openInsuranceType(item.value);
    }

    public final void openInsuranceType(String insuranceType) {
        Bundle bundle = new Bundle();
        // The product view is tracked before the enum lookup, so a name with no matching constant
        // is still reported before valueOf throws IllegalArgumentException.
        CategoryEvent.create().trackProductViewed("Insurance", insuranceType.toUpperCase());
        // Only the ImeGeneral and Lumbini fragments, and the screens launched by
        // startActivityWithCallback, receive this bundle. The Reliable and Nepal Life fragments
        // get their own bundles under "key".
        bundle.putString("FragmentKey", insuranceType);

        TransactionConstants.InsuranceCompany currentInsuranceType = TransactionConstants.InsuranceCompany.valueOf(insuranceType.toUpperCase());
        // Cases follow the declaration order of InsuranceType
        switch (currentInsuranceType.ordinal()) {
            // Branches that break instead of returning fall through to the
            // ImeGeneralInsuranceFragment path at the end, carrying the code they just set.
            case 0:
                currentInsuranceCode = "ImeGeneral";
                break;
            case 1:
                currentInsuranceCode = "NECO";
                break;
            case 2:
                currentInsuranceCode = "nepalIns";
                break;
            case 3:
                currentInsuranceCode = "everestIns";
                break;
            case 4:
                currentInsuranceCode = "";
                // Branches that return right after adding a fragment skip submitInsuranceRequest,
                // so nothing is published to the shared view model for them.
                addFragment(
                        new SagarmathaInsuranceBillFetchFragment(),
                        ""
                );
                return;
            case 5:
                currentInsuranceCode = "";
                addFragment(
                        new PremierInsuranceBillFetchFragment(),
                        ""
                );
                return;
            case 6:
                currentInsuranceCode = "";
                addFragment(
                        new AjodInsuranceBillFetchFragment(),
                        ""
                );
                return;
            case 7:
            // Three ordinals share the Reliable fragment. The original type name goes in under
            // "key", which lets that one fragment tell them apart.
            case 8:
            case 9:
                currentInsuranceCode = "";
                ReliableInsuranceBillFetchFragment reliableInsuranceBillFetchFragment = new ReliableInsuranceBillFetchFragment();
                Bundle reliableArguments = new Bundle();
                reliableArguments.putString("key", insuranceType);
                reliableInsuranceBillFetchFragment.setArguments(reliableArguments);
                addFragment(
                        reliableInsuranceBillFetchFragment,
                        ""
                );
                return;
            case 10:
                currentInsuranceCode = "";
                addFragment(
                        new NLGInsuranceBillFetchFragment(),
                        ""
                );
                return;
            case 11:
                currentInsuranceCode = "";
                addFragment(
                        new ImeLifeInsuranceRenewalBillFetchFragment(),
                        ""
                );
                return;
            case 12:
                currentInsuranceCode = "";
                NepalLifeInsuranceBillFetchFragment nepallifefragment = new NepalLifeInsuranceBillFetchFragment();
                Bundle nepalLifeArguments = new Bundle();
                // As with the Reliable branch, the raw insuranceType string is passed rather than
                // the upper-cased one.
                nepalLifeArguments.putString("key", insuranceType);
                nepallifefragment.setArguments(nepalLifeArguments);
                addFragment(
                        nepallifefragment,
                        ""
                );
                return;
            case 13:
            case 14:
                // These branches never touch currentInsuranceCode. When the launched screen
                // returns a result, the host activity is finished, which closes this listing too.
                startActivityWithCallback(R.layout.fragment_jyoti_insurance_user_input, "Jyoti Life Insurance", bundle, null, new ActivityResultListener() {
                    @Override
                    public void onResult(Intent data, Bundle returnBundle) {
                        getActivity().finish();
                    }
                });
                return;
            case 15:
            case 16:
                startActivityWithCallback(R.layout.fragment_surya_insurance_user_input, "Surya Life Insurance", bundle, null, new ActivityResultListener() {
                    @Override
                    public void onResult(Intent data, Bundle returnBundle) {
                        getActivity().finish();
                    }
                });
                return;
            case 17:
                startActivityWithCallback(R.layout.fragment_general_insurance_user_input, "General Life Insurance", bundle, null, new ActivityResultListener() {
                    @Override
                    public void onResult(Intent data, Bundle returnBundle) {
                        getActivity().finish();
                    }
                });
                return;
            case 18:
            case 19:
                currentInsuranceCode = "LumbiniGeneral";
                // The code is published before the fragment is added, so the new fragment can read
                // the latest value as soon as it observes the LiveData.
                submitInsuranceRequest();
                LumbiniInsuranceFragment lumbiniInsuranceFragment = new LumbiniInsuranceFragment();
                lumbiniInsuranceFragment.setArguments(bundle);
                addFragment(lumbiniInsuranceFragment, "Lumbini General Insurance");
                return;
            default:
                break;
        }
        // Reached by the cases that break and by any ordinal with no case of its own. It publishes
        // the current code and then opens the generic IME General form.
        submitInsuranceRequest();
        ImeGeneralInsuranceFragment imeGeneralInsuranceFragment = new ImeGeneralInsuranceFragment();
        imeGeneralInsuranceFragment.setArguments(bundle);
        addFragment(imeGeneralInsuranceFragment, "");
    }

    /**
     * Wraps currentInsuranceCode in an InsuranceNameInfo and sets it on a LiveDataViewModel scoped
     * to the host activity, so any fragment in that activity sees the same value.
     * LiveData.setValue must run on the main thread. Any exception, for example when there is no
     * activity, is printed and swallowed, and the caller carries on adding its fragment.
     */
    public final void submitInsuranceRequest() {
        try {
            InsuranceNameInfo insuranceNameInfo = new InsuranceNameInfo();
            insuranceNameInfo.setInsuranceName(currentInsuranceCode);
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(insuranceNameInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so the text watcher can call it with only a fragment reference. If the adapter is
     * null, which happens before onViewCreated, the text is ignored.
     */
    public static void filterAdapter(InsurancePaymentListingFragment fragment, CharSequence constraint) {
        SpecialMerchantAdapter adapter = fragment.adapter;
        if (adapter != null) {
            SpecialMerchantFilter specialMerchantFilter = new SpecialMerchantFilter(adapter);
            specialMerchantFilter.filter(constraint);
            // The error-layout update is posted 50 ms after the filter call, not run straight
            // away, and it runs on the looper of the thread that created the Handler.
            new Handler().postDelayed(new ErrorLayoutRunnable(fragment), 50);
        }
    }

    /**
     * Required by TransactionBaseFragment and left empty, so readiness triggers nothing on this
     * screen.
     */
    @Override
    public void onTransactionReady() {

    }
}
