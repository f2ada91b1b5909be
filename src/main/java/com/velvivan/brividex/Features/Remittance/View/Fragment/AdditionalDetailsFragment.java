/*
 * Collects the purpose, relationship and use-of-service choices for a remittance and sends them on
 * as one ReferenceInfo. When the view is created, the three option lists held in public fields are
 * turned into GenericSearchModel lists. showSearchList opens a GenericSearchListFragment over the
 * transaction container, and bindSearchText gives that fragment a SearchResultListener for the
 * target field. An AmountValidator reports overall validity back to this fragment, which only
 * restyles the fab, while a fab tap rechecks each field itself before posting. A ResultObserver on
 * the activity-scoped LiveDataViewModel is added in onViewCreated and removed in onDestroyView.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.util.AppUtils;
import app.remit.agent.callbacks.PurposeTouchListener;
import app.remit.agent.callbacks.RelationshipTouchListener;
import app.remit.agent.callbacks.ResultObserver;
import app.remit.agent.callbacks.SearchResultListener;
import app.remit.agent.callbacks.UsageTouchListener;
import app.remittance.model.detail.PurposeItem;
import app.remittance.model.detail.RelationshipItem;
import app.remittance.model.detail.UsageItem;
import app.remittance.model.request.ReferenceInfo;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class AdditionalDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.input_purpose)
    public CustomMaterialInput inputPurpose;
    @BindView(R.id.input_relationship)
    public CustomMaterialInput inputRelationship;
    @BindView(R.id.input_use_of_service)
    public CustomMaterialInput inputUseOfService;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    public GenericSearchListFragment searchFragment;
    /**
     * purposeList, relationshipList and useOfServiceList must be assigned before onViewCreated
     * runs, because it reads their sizes with no null check; an empty list just yields an empty
     * search list.
     */
    public List<PurposeItem> purposeList;
    public List<RelationshipItem> relationshipList;
    public List<UsageItem> useOfServiceList;
    /**
     * These are built anew in each onViewCreated, so a recreated view starts from fresh lists and
     * does not add duplicates to earlier items.
     */
    public ArrayList<GenericSearchModel> purposeItems;
    public ArrayList<GenericSearchModel> relationshipItems;
    public ArrayList<GenericSearchModel> useOfServiceItems;
    public AmountValidator inputHelper;
    /**
     * Handed to the search fragment under the "ModuleName" key in showSearchList.
     */
    public String moduleName;
    public ResultObserver resultObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_additional_details, container, false);
    }

    /**
     * The fab takes taps only while the fields are valid; onViewClicked still checks the three
     * fields itself.
     */
    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @OnClick({R.id.fab, R.id.root_layout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // Fields are checked in order; checking stops at the first empty one.
                boolean valid = true;

                if (AppUtils.getInputCharCount(inputPurpose) > 0) {
                    inputPurpose.setError(null);
                } else {
                    inputPurpose.setError(getString(R.string.no_purpose_selected));
                    valid = false;
                }
                // For example, with purpose filled and relationship empty, relationship gets its
                // error and valid turns false, so use of service is never checked and any error it
                // showed before stays on screen.
                if (valid) {
                    if (AppUtils.getInputCharCount(inputRelationship) > 0) {
                        inputRelationship.setError(null);
                    } else {
                        inputRelationship.setError(getString(R.string.no_relationship_selected));
                        valid = false;
                    }
                }
                if (valid) {
                    if (AppUtils.getInputCharCount(inputUseOfService) > 0) {
                        inputUseOfService.setError(null);
                    } else {
                        inputUseOfService.setError(getString(R.string.no_use_of_service_selected));
                        valid = false;
                    }
                }
                // Reached only when all three fields hold at least one character; the texts go
                // into ReferenceInfo in purpose, relationship, use-of-service order.
                if (valid) {
                    ReferenceInfo referenceInfo = new ReferenceInfo(AppUtils.getInputText(inputPurpose),
                            AppUtils.getInputText(inputRelationship), AppUtils.getInputText(inputUseOfService));
                    postEvent(referenceInfo, "");
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The observer is tied to the host activity's lifecycle, so the lists below arrive at once;
        // onDestroyView removes it again.
        resultObserver = new ResultObserver(this);
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData
                .observe(getActivity(), resultObserver);
        purposeItems = new ArrayList<>();
        relationshipItems = new ArrayList<>();
        useOfServiceItems = new ArrayList<>();

        // This fragment is passed as the validator's listener, so its onAllValid and onInvalid
        // callbacks are what switch the fab style.
        inputHelper = new AmountValidator(this);
        inputHelper.markPending(R.id.input_purpose);
        inputHelper.markPending(R.id.input_relationship);
        inputHelper.markPending(R.id.input_use_of_service);

        inputPurpose.setHelperAndHint("Select the purpose of remittance", "Purpose");
        inputPurpose.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputPurpose.setArrowDrawableRight();
        inputPurpose.getEditText().setOnTouchListener(new PurposeTouchListener(this));
        inputRelationship.setHelperAndHint("Select your relationship with sender", "Relationship");
        inputRelationship.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputRelationship.setArrowDrawableRight();
        inputRelationship.getEditText().setOnTouchListener(new RelationshipTouchListener(this));
        inputUseOfService.setHelperAndHint("Select your use of MG services", "Use Of Services");
        // The last field uses IME_ACTION_DONE where the first two use IME_ACTION_NEXT, so the
        // keyboard action on it ends the sequence instead of moving on.
        inputUseOfService.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0,
                EditorInfo.IME_ACTION_DONE);
        inputUseOfService.setArrowDrawableRight();
        inputUseOfService.getEditText().setOnTouchListener(new UsageTouchListener(this));

        // Each option becomes a GenericSearchModel with the same id and name, all tagged with the
        // ADDITIONAL_DETAILS module name, in the order of the source list.
        for (int i = 0; i < purposeList.size(); i++) {
            purposeItems.add(new GenericSearchModel(purposeList.get(i).getId(), purposeList.get(i).getName(),
                    TransactionConstants.Module.ADDITIONAL_DETAILS.name()));
        }
        for (int i = 0; i < relationshipList.size(); i++) {
            relationshipItems.add(new GenericSearchModel(relationshipList.get(i).getId(), relationshipList.get(i).getName(),
                    TransactionConstants.Module.ADDITIONAL_DETAILS.name()));
        }
        for (int i = 0; i < useOfServiceList.size(); i++) {
            useOfServiceItems.add(new GenericSearchModel(useOfServiceList.get(i).getId(), useOfServiceList.get(i).getName(),
                    TransactionConstants.Module.ADDITIONAL_DETAILS.name()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ViewModelProviders returns the same LiveDataViewModel for the same activity, so this
        // removes the very observer added in onViewCreated; the fragment is still attached here,
        // so getActivity() is available.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.removeObserver(resultObserver);
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * The search fragment is added on top of the transaction container rather than replacing what
     * is there, and it goes on the back stack so Back removes it and shows this fragment again. It
     * is also kept in searchFragment so that bindSearchText can reach it afterwards.
     */
    public final void showSearchList(ArrayList<GenericSearchModel> arrayList) {
        Bundle data = new Bundle();
        data.putParcelableArrayList("allItem", arrayList);
        searchFragment = AppUtils.newSearchFragmentWithArg(data, "ModuleName", moduleName);
        searchFragment.setArguments(data);
        FragmentManager fragmentStack = getFragmentManager();
        FragmentTransaction fragmentTransaction = AppUtils.beginFragmentTransaction(fragmentStack, fragmentStack);
        fragmentTransaction.addToBackStack(searchFragment.getTag());
        fragmentTransaction.add(R.id.transactionActivityFragmentContainer, searchFragment);
        fragmentTransaction.commit();
    }

    /**
     * Only usable after showSearchList has set searchFragment; each call replaces the listener set
     * before, so results go to the EditText given last.
     */
    public final void bindSearchText(final EditText editText) {
        searchFragment.itemListener = new SearchResultListener(this, editText);
    }
}
