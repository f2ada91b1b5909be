/*
 * Shows the user's linked bank accounts and routes the actions chosen on them. A
 * BankPaymentPresenter loads the approved bank list and reports back through showBankOptions,
 * which shows an empty-state layout, a single-bank detail pane or a list. Balance checks and
 * unlinking need a PIN: the action and bank are stored in fields, PinPageActivity is launched, and
 * onActivityResult replays the stored action with the returned PIN. Loading or depositing stores
 * the bank and asks the presenter for denominations, and showBankNotice then opens the amount
 * screen through the host activity.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.PinPageActivity;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankDetailsFragment;
import com.velvivan.brividex.Views.Fragments.BankSetting.UnlinkBankFullScreenDialog;

import app.util.AppUtils;
import app.banks.adapter.BankAccountAdapter;
import app.bank.listener.DismissDialogListener;
import app.bank.listener.UnlinkBankCallback;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.base.view.BankContract;
import app.presenter.payment.BankPaymentPresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.ui.listeners.ActivityHost;
import app.ui.base.BaseFragment;
import app.brividex.helpers.TransactionConstants.BankAction;

import java.util.List;

public class BanksHomeFragment extends BaseFragment implements BankContract,
  BankAccountAdapter.BankSelectionListener, BankDetailsFragment.BankActionListener {

  /**
   * Set in onAttach; openAddMoney relies on it to open the amount screen.
   */
  public ActivityHost hostOperator;
  public Context context;

  public BankAccountAdapter linkedBankAdapter;
  public BankContract.BankPaymentViewCallback presenter;

  @BindView(R.id.linkedBankRecyclerView)
  public RecyclerView linkedBankRecyclerView;

  @BindView(R.id.transactionActivityFragmentContainer)
  public FrameLayout transactionActivityFragmentContainer;

  @BindView(R.id.no_bank_link_design)
  public ConstraintLayout noBankLinkDesign;

  @BindView(R.id.root_container)
  public CoordinatorLayout rootContainer;

  /**
   * Bank id and name captured before a PIN prompt or unlink dialog and read back once the PIN or
   * unlink result arrives; unlinkBankName is later saved as a non-linked bank.
   */
  public String balanceBankId;
  public String unlinkBankName = "";
  public String unlinkBankId = "";
  /**
   * Records which action the next PIN result or amount screen belongs to; each entry point
   * overwrites it, so only the latest request is remembered.
   */
  public BankAction pendingAction = BankAction.LOAD_BALANCE;
  /**
   * Non-null only when the fragment was opened with a "bankItem" argument; it then stops list
   * reloads in onResume and makes a successful unlink finish the activity.
   */
  public GenericRecyclerViewModel selectedBank;

  /**
   * Bank for a pending load or deposit; openAddMoney reads its fields, so loadWallet or
   * depositToBank must set it first.
   */
  public GenericRecyclerViewModel actionBank = null;
  public static final int DEFAULT_ACTION_CODE = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_banks_home, container, false);
    ButterKnife.bind(this, rootView);

    presenter = new BankPaymentPresenter(this);

    linkedBankAdapter = new BankAccountAdapter(this,true);
    linkedBankRecyclerView.setAdapter(linkedBankAdapter);
    linkedBankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    AppUtils.addSpacingDecoration(15, linkedBankRecyclerView);

    // A bank passed in the arguments goes straight to its detail pane, and the list is not
    // requested.
    if (getArguments() != null && getArguments().getParcelable("bankItem") != null) {
      selectedBank = getArguments().getParcelable("bankItem");
      showBankDetails(selectedBank);
    } else {
      ((BankPaymentPresenter) presenter).loadApprovedBankList();
    }

    return rootView;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1255 matches the request code used in requestPin; a cancelled PIN entry or any other code
    // does nothing.
    if (requestCode == 1255) {
      if (resultCode == Activity.RESULT_OK) {
        String pin = data.getStringExtra("pin");

        // Only balance fetch and unlink use the PIN here; LOAD_BALANCE and DEPOSIT_BALANCE match
        // no case and have no effect.
        switch (pendingAction) {
          case FETCH_BALANCE:
            ((BankPaymentPresenter) presenter).requestBalance(balanceBankId, pin);
            break;

          case UNLINK_BANK:
            ((BankPaymentPresenter) presenter).selectBank(unlinkBankId, pin);
            break;

        }
      }
    }
  }

  public final void requestPin() {
    Intent intent = new Intent(getContext(), PinPageActivity.class);
    intent.putExtra("fragmentId", -1);
    intent.putExtra("fragmentTitle", getString(R.string.invite_friends));
    intent.putExtra("from", "");
    // Started from the host activity, so the result with code 1255 is delivered to the activity's
    // onActivityResult.
    getActivity().startActivityForResult(intent, 1255);
  }

  public final void showBankDetails(GenericRecyclerViewModel bank) {

    BankDetailsFragment fragment = new BankDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("genericRecyclerViewModel", bank);
    fragment.setArguments(bundle);
    // Setting this fragment as listener sends the detail pane's actions to the BankActionListener
    // methods implemented below.
    fragment.listener = this;

    // The detail pane is added over the container and pushed onto the back stack, so Back removes
    // it.
    getChildFragmentManager().beginTransaction()
      .add(R.id.transactionActivityFragmentContainer, fragment)
      .addToBackStack(null)
      .commit();
  }

  /**
   * From here through showCashBackResult these BankContract callbacks have empty bodies, so those
   * presenter results change nothing on this screen.
   */
  @Override public void showCommissionResult(CommissionResponse commissionResponse, String responseCode) {

  }

  @Override public void showCommissionDetail(CommissionResponse commissionResponse, String message) {

  }

  @Override public void showBankError(String message) {

  }

  @Override public void showBankWarning(String message) {

  }

  @Override public void showBankInfo(String message) {

  }

  @Override public void showTransactionResult(TransactionResponse paymentResponse, String responseCode) {

  }

  @Override public void showTransactionDetail(TransactionResponse paymentResponse, String message) {

  }

  @Override public void showCashBackResult(CashBackInfo transferResponse, String responseCode) {

  }

  @Override public void onAttach(Context context) {
    this.context = context;

    // A host that does not implement ActivityHost fails at attach time with an
    // IllegalStateException, not later when openAddMoney needs it.
    try {
      hostOperator = (ActivityHost) context;
    } catch (Exception e) {
      throw new IllegalStateException("This fragment can be hosted to only those activity which can provide implementation for requesting pin i.e. Implement HomeScreenActivityOperator interface");
    }

    super.onAttach(context);
  }

  /**
   * Example: a bank.value of "42" is stored in balanceBankId, the PIN screen opens, and on
   * RESULT_OK requestBalance("42", pin) is sent.
   */
  @Override public void checkBalance(GenericRecyclerViewModel bank) {
    pendingAction = BankAction.FETCH_BALANCE;
    balanceBankId = bank.value;
    requestPin();
  }

  /**
   * Needs no PIN; it records the bank and mode, then asks the presenter for the add-money
   * denominations that openAddMoney expects.
   */
  @Override public void loadWallet(GenericRecyclerViewModel bank) {
    pendingAction = BankAction.LOAD_BALANCE;
    this.actionBank = bank;
    ((BankPaymentPresenter) presenter).loadAddMoneyDenominations();
  }

  @Override public void depositToBank(GenericRecyclerViewModel bank) {
    pendingAction = BankAction.DEPOSIT_BALANCE;
    this.actionBank = bank;
    ((BankPaymentPresenter) presenter).loadAddMoneyDenominations();
  }

  /**
   * The id is kept for the PIN-confirmed selectBank call, and the display name for
   * saveNonLinkedBank after success.
   */
  @Override public void unlinkBank(GenericRecyclerViewModel bank) {
    pendingAction = BankAction.UNLINK_BANK;
    unlinkBankId = bank.value;
    unlinkBankName = bank.view;

    UnlinkBankFullScreenDialog dialog = new UnlinkBankFullScreenDialog();
    dialog.show(getFragmentManager().beginTransaction(), "FullScreenDialog");
    dialog.confirmListener = new UnlinkBankCallback(this);
  }

  /**
   * denomAmounts is passed through unparsed under "denoListKey"; the bank's value, view and extra
   * fields become the id, name, account name, number and logo entries.
   */
  public void openAddMoney(String denomAmounts) {

    Bundle bundle = AppUtils.createBundleWithString("denoListKey", denomAmounts);
    bundle.putString("BankID", actionBank.value);
    bundle.putString("BankName", actionBank.view);
    bundle.putString("AccountName", actionBank.extra);
    bundle.putString("AccountNumber", actionBank.extra1);
    bundle.putString("BankLogo", actionBank.extra2);
    bundle.putBoolean("isOTPEnabled", actionBank.otpEnabled);

    AddMoneySelectAmountFragmentV2 fragment = new AddMoneySelectAmountFragmentV2();
    String title = "Add Money";
    int fragmentId = R.layout.fragment_add_money_select_amount;

    // pendingAction picks the "from" tag and title: LOAD_BALANCE keeps "Add Money",
    // DEPOSIT_BALANCE switches to "Send Money", and any other value adds no "from" key.
    switch (pendingAction) {
      case LOAD_BALANCE:
        bundle.putString("from", "LoadBalance");
        break;

      case DEPOSIT_BALANCE:
        bundle.putString("from", "BankDeposit");
        title = "Send Money";
        break;
    }
    fragment.setArguments(bundle);
    // The host receives the layout id, title and bundle and shows the amount screen from them.
    hostOperator.handleFailure(fragmentId, title, bundle);
  }

  @Override public void onResume() {
    super.onResume();
    ((BasePresenter) presenter).resume();

    // Without a preselected bank the list is requested again on every resume.
    if (selectedBank == null) {
      ((BankPaymentPresenter) presenter).loadApprovedBankList();
    }
  }

  @Override public void showError(String message) {
    AppUtils.showSnackBar(message, rootContainer);
  }

  @Override public void showMessage(String message) {
    AppUtils.showSnackBar(message, rootContainer);
  }

  @Override
  public void onPause() {
    super.onPause();
    ((BasePresenter) presenter).isDetached = false;
  }

  @Override public void showProgress(boolean showProgress, String message) {
    setProgressVisible(showProgress, message);
  }

  @Override public void showBankOptions(List<GenericRecyclerViewModel> bankAccountList) {
    // The detail container starts hidden and is shown again only in the single-bank case.
    transactionActivityFragmentContainer.setVisibility(View.GONE);

    if (bankAccountList.size() > 0) {
      noBankLinkDesign.setVisibility(View.GONE);
      linkedBankRecyclerView.setVisibility(View.VISIBLE);
      // Exactly one bank skips the list and opens its details directly; the adapter keeps its
      // previous contents in that case.
      if(bankAccountList.size() == 1) {
        transactionActivityFragmentContainer.setVisibility(View.VISIBLE);
        showBankDetails(bankAccountList.get(0));
      }
      else {
        linkedBankAdapter.banks = bankAccountList;
        linkedBankAdapter.notifyDataSetChanged();
      }
    } else {
      noBankLinkDesign.setVisibility(View.VISIBLE);
      linkedBankRecyclerView.setVisibility(View.GONE);
      // With no banks, any detail pane still in the container is removed; a failure of this
      // removal is caught and only logged.
      try {
        getChildFragmentManager().beginTransaction()
          .remove(getChildFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer))
          .commit();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void showBankToggle(String message, boolean error) {
    if (error) {
      AppUtils.showSnackBar(message, rootContainer);
    } else {
      // Success marks the hosting activity's result as OK, records the bank name as non-linked and
      // reloads the list.
      Activity activity = getActivity();
      activity.setResult(Activity.RESULT_OK);

      ((BankPaymentPresenter) presenter).saveNonLinkedBank(unlinkBankName);

      // refresh linked banks list
      ((BankPaymentPresenter) presenter).loadApprovedBankList();
      // When opened for one preselected bank, the activity closes after the unlink.
      if(selectedBank != null)
        getActivity().finish();
    }
  }

  @Override
  public void showBankMessage(String balance) {

    // Uses the context saved in onAttach; the balance text shows in a non-cancelable dialog that
    // only the OK button dismisses.
    new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog)
      .setTitle("Check Balance")
      .setCancelable(false)
      .setMessage(balance)
      .setPositiveButton("OK", DismissDialogListener.INSTANCE)
      .show();
  }

  /**
   * The presenter's notice text is used as the denomination list for the amount screen.
   */
  @Override public void showBankNotice(String message) {
    openAddMoney(message);
  }
}
