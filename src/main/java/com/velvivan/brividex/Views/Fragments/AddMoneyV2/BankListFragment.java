/*
 * Lets the user pick a bank and an amount, then starts CardPaymentActivity with that choice.
 * onViewCreated wires the amount field, a vertical bank list that BankListPresenter fills, and a
 * row of preset amounts parsed from a JSON string in shared preferences. An AmountValidator tracks
 * two pending marks, the amount field and the bank choice, and reports back through onInvalid and
 * onAllValid to restyle the proceed button. When banks arrive in showBanks, the host bundle can
 * prefill the amount and preselect a bank by code. onTransactionReady packs the bank code, amount,
 * card type and pending title into the launch intent.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.base.view.BankListView;
import app.model.response2.DenominationList;
import app.presenter.payment.BankListPresenter;
import app.ui.adapter2.BankListAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.BankAmountWatcher;
import app.ui.addmoney.BankListDialogClickListener;
import app.brividex.helpers.AmountValidator;
import app.data.JsonMapper;
import app.util.AppUtils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment
        extends TransactionBaseFragment
        implements View.OnClickListener,
        RadioOptionAdapter.RadioOptionListener,
        BankListView,
        BankListAdapter.BankSelectListener,
        AmountValidator.Listener {
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.suggestedPaySourceRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView denoRecycler;
    @BindView(R.id.proceedBtn)
    public CustomFloatingButton proceedBtn;

    /**
     * Declared as the view callback, but it is cast to BankListPresenter and BasePresenter
     * elsewhere, so it must hold a BankListPresenter, which onViewCreated assigns.
     */
    public BankListView.Callback presenter;
    /**
     * Replaced by the host bundle's "from" value in onViewCreated, which is null when the key is
     * absent, and passed to both the presenter and the payment intent.
     */
    public String cardType = "";
    public List<BankModel> banks = new ArrayList<>();
    public BankListAdapter bankAdapter;
    public RadioOptionAdapter denoAdapter;
    public AmountValidator amountValidator;

    public boolean denoSelected = false;
    /**
     * Sent unchanged as the "amount" extra in onTransactionReady.
     */
    public String amount = "";

    /**
     * An empty string means no bank is chosen; onClick checks its length before letting the user
     * continue.
     */
    public String selectedBankCode = "";

    public BankListFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_bank_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputAmount.setHelperAndHint("Enter or Select amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");
        // getHostBundle() can return null, and the catch then leaves cardType at its initial ""
        // instead of failing view creation.
        try {
            cardType = getHostBundle().getString("from");
        } catch (NullPointerException e) {
        }

        // Both ids start pending, so the validator treats the form as incomplete until each is set
        // valid; onBankSelected clears the proceedBottomLayout mark.
        amountValidator = new AmountValidator(this, 35000, 100);
        amountValidator.markPending(R.id.input_amount);
        amountValidator.markPending(R.id.proceedBottomLayout);

        getContext();
        // vertical list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        presenter = new BankListPresenter(this, cardType);
        bankAdapter = new BankListAdapter(this);
        recyclerView.setAdapter(bankAdapter);

        // The watcher is given the fragment itself so it can reach the fragment's fields as the
        // text changes.
        inputAmount.getEditText().addTextChangedListener(new BankAmountWatcher(this));

        denoAdapter = new RadioOptionAdapter(this);
        denoRecycler.setAdapter(denoAdapter);
        AppUtils.addSpacingDecoration(15, denoRecycler);

        // Presets come from the "addMoneyDenos" preference, with the inline six-value list as the
        // default when the key is missing; stored JSON that fails to parse makes getViewModelList
        // return null, and that null is what setItems receives.
        denoAdapter.setItems(
                getViewModelList(
                        BRIVIDEXApplication.sharedPreferences.getString(
                                "addMoneyDenos",
                                "{ \"denoList\": [\n" +
                                        "        500,\n" +
                                        "        1000,\n" +
                                        "        2000,\n" +
                                        "        3000,\n" +
                                        "        5000,\n" +
                                        "        10000\n" +
                                        "      ]}")
                )
        );

        // The bank list is requested only on first creation, so a recreated view with saved state
        // does not fetch again here.
        if (savedInstanceState == null) {
            ((BankListPresenter) presenter).fetchBankList();
        }
    }

    /**
     * Parses a {"denoList": [...]} string into DenominationList and builds one model per number,
     * with label and value both formed from "Rs " and the number; onOptionSelected later strips
     * that prefix from the value.
     */
    private List<GenericRecyclerViewModel> getViewModelList(String denoList) {
        List<GenericRecyclerViewModel> items = null;

        DenominationList denominationList;
        try {
            denominationList = JsonMapper.getInstance().fromJson(denoList, DenominationList.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
            denominationList = null;
        }
        if (denominationList != null) {
            items = new ArrayList<>();
            for (int denomination : denominationList.getDenoList()) {
                items.add(
                        new GenericRecyclerViewModel(AppUtils.concatStringInt("Rs ", denomination), AppUtils.concatStringInt("Rs ", denomination), "", "", "")
                );
            }
        }

        return items;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the link-bank button is handled; with no bank code it shows the select_bank message
        // instead of opening the completion screen.
        if (id == R.id.linkBankProceedBtn) {
            if (this.selectedBankCode.length() != 0) {
                listener.openCompletionScreen(null);
            } else {
                showMessage(getString(R.string.select_bank));
            }
        }
    }

    @Override
    public void onBankSelected(BankModel bankModel) {
        this.selectedBankCode = bankModel.getBankCode();
        // A bank choice is what satisfies the proceedBottomLayout mark set pending in onViewCreated.
        amountValidator.setValidity(R.id.proceedBottomLayout, true);
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel model) {
        denoSelected = true;
        // Strips the prefix so the field holds the bare number, for example "Rs 1000" becomes
        // "1000"; setting the text also fires the attached BankAmountWatcher.
        inputAmount.getEditText().setText(model.value.replaceAll("Rs ", "").trim());
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showBanks(List<BankModel> banks) {
        // A non-empty list replaces both the fragment's copy and the adapter's list; an empty one
        // shows a non-cancelable dialog whose OK is handled by BankListDialogClickListener. The
        // bundle prefill below runs in both cases.
        if (banks.size() > 0) {
            this.banks = banks;
            bankAdapter.banks = banks;
            bankAdapter.notifyDataSetChanged();
        } else {
            AlertDialog alertDialogBuilder = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage(getString(R.string.no_bank_ebanking))
                    .setTitle(getString(R.string.no_banks_available))
                    .setNeutralButton(
                            getString(R.string.ok),
                            new BankListDialogClickListener(this)
                    ).show();
        }

        // The host bundle can carry an amount and a bank code to restore a previous choice.
        Bundle bundle = getHostBundle();
        if (bundle != null) {
            if (bundle.getString("AMOUNT") != null) {
                inputAmount.getEditText().setText(bundle.getString("AMOUNT"));
            }

            if (bundle.getString("BANKCODE") != null) {
                String code = bundle.getString("BANKCODE");

                // Stays -1 unless the linear scan finds a bank whose code equals the bundle code,
                // so an empty list also leads to the early return.
                int cardCodeIndex = -1;

                Log.d("TEST", "" + this.banks.size());

                for (int i = 0; i < this.banks.size(); i++) {
                    Log.d("TEST", "" + this.banks.get(i).getBankCode());
                    if (this.banks.get(i).getBankCode().equals(code)) {
                        cardCodeIndex = i;
                        break;
                    }
                }

                // a code that matches no bank, or a bank with status "2", is not preselected
                if (cardCodeIndex == -1 || bankAdapter.banks.get(cardCodeIndex).getStatus().equalsIgnoreCase("2"))
                    return;

                // selectedPosition is static on the adapter class, so the index is set there as
                // well as through selectBank.
                BankListAdapter.selectedPosition = cardCodeIndex;
                bankAdapter.selectBank(cardCodeIndex);
                // Goes through the adapter's listener so the preselection takes the same callback
                // path as a tap on a bank.
                bankAdapter.listener.onBankSelected(bankAdapter.banks.get(cardCodeIndex));
                bankAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onInvalid() {
        // Only the button's style changes here; its enabled flag is not touched in this fragment.
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }

    @Override
    public void showError(String message) {
        // Errors use the same snackbar path as ordinary messages.
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // The pending title from the base fragment is taken at this point and sent as the "pin"
        // extra.
        String title = consumePendingTitle();
        Intent intent = new Intent(getContext(), CardPaymentActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("amount", amount);
        // The stored mobile number, or an empty string when the preference is unset.
        intent.putExtra("userNumber", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        intent.putExtra("pin", title);
        intent.putExtra("bankCode", this.selectedBankCode);
        startActivity(intent, null);
    }

    @Override
    public void onPause() {
        // Pairs with onResume: the presenter is detached there and marked attached again here.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
