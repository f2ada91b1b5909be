/*
 * Shows a payment card's status screen and starts its block, unblock and delete actions. On view
 * creation it queues a CARDINFO request to the card service. showCardInfo and showNfcCardInfo take
 * a response or an error string; they set cardState through updateCardStatus and may open an
 * action or error fragment. Clicks open NFCCardActionFragment with the requested action name, and
 * onTransactionReady later reads the pending arguments and submits that action through the
 * presenter. The presenter is created in onCreateView, and cardState must be set before the block
 * view is clicked, since the click switch reads it.
 */
package com.velvivan.brividex.Features.nearex.views;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.provider.contract.ProviderContract;
import app.card.presenter.CardDashboardPresenter;
import app.provider.callbacks.ProviderCallback;
import app.provider.callbacks.ProviderSession;
import app.card.response.CardResponse;
import app.card.response.CardStatusResponse;
import app.card.listener.ActionTypeObserver;
import app.card.listener.ErrorDismissListener;
import app.card.listener.RedBoldClickableSpan;
import app.api.ApiCallback;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.TransactionConstants;
import androidx.lifecycle.ViewModelProviders;

public class IMEPaisaCardDashboardFragment extends TransactionBaseFragment implements ProviderContract {

  /**
   * Created in onCreateView; the request, the lifecycle callbacks and onTransactionReady all go
   * through it.
   */
  public CardDashboardPresenter presenter;

  @BindView(R.id.cardNumber) public TextView cardNumber;
  @BindView(R.id.container) public ConstraintLayout container;
  @BindView(R.id.cardStatus) public TextView cardStatus;
  @BindView(R.id.block_card_text) public TextView blockCardText;
  @BindView(R.id.tv_error_msg) public TextView tvErrorMsg;
  @BindView(R.id.tv_message) public TextView tvMessage;
  @BindView(R.id.imageView) public ImageView ivPaisaCard;
  @BindView(R.id.error_group) public Group errorGroup;
  @BindView(R.id.card_activity_group) public Group cardActivityGroup;
  @BindView(R.id.cl_paisa_card) public ConstraintLayout clPaisaCard;

  /**
   * Last status applied by updateCardStatus; onViewClicked reads it to pick the opposite block
   * action.
   */
  public TransactionConstants.CardAction cardState;

  /**
   * Kept from onAttach and used by updateCardStatus to load the status strings.
   */
  public Context context;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_ime_paisa_card_dashboard, container, false);
    ButterKnife.bind(this, root);

    presenter = new CardDashboardPresenter(this);
    // Stored mobile number, or an empty string when none is saved; it is sent as the
    // card-or-wallet id.
    String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    String actionType = TransactionConstants.CardAction.CARDINFO.name();
    ((IMEPaisaCardDashboardFragment) presenter.view).setProgressVisible(true, "Please wait...");
    // Request the current card info
    ProviderSession repository = presenter.service;
    // Request body: the session's Msisdn plus the card-or-wallet id, tagged with the CARDINFO
    // action name under the ActionType key before the nfcCardReset call is built.
    JsonObject params = new JsonObject();
    params.addProperty("Msisdn", repository.getMsisdn());
    params.addProperty("CardOrWalletId", mobileNumber);
    // Queued asynchronously, so this method returns before any reply; the reply goes to
    // ApiCallback wrapping a ProviderCallback built on the same session.
    AppUtils.prepareRequest(params, actionType, "ActionType")
        .nfcCardReset(repository.getToken(), params)
        .enqueue(new ApiCallback<>(new ProviderCallback(repository)));

    // Activity-scoped model stored under the key ACTION, so other fragments in the same activity
    // can post action types. ActionTypeObserver, built with this fragment, receives them, and
    // delivery stops when this view is destroyed.
    LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get("ACTION", LiveDataViewModel.class);
    viewModel.liveData.observe(getViewLifecycleOwner(), new ActionTypeObserver(this));

    updateGpsIcon(TransactionConstants.CardType.PAISACARD, true, R.drawable.ic_new_info);

    return root;
  }

  @Override public void showProgress(boolean enable, String message) {
    setProgressVisible(enable, message);
  }

  @Override public void onTransactionReady() {

    Bundle args = consumePendingArguments();
    // The action name from the pending arguments becomes its enum ordinal: 0 submits ACTIVE, 1
    // BLOCK, 2 DISABLED, each with the pending title. Any other ordinal submits nothing. valueOf
    // throws if the name is missing or not a CardAction constant.
    int actionType = TransactionConstants.CardAction.valueOf(args.getString("actionType")).ordinal();
    switch (actionType) {
      case 0: {
        // active
        presenter.submitCardAction(TransactionConstants.CardAction.ACTIVE.name(), consumePendingTitle());

        break;
      }
      case 1: {
        // block
        presenter.submitCardAction(TransactionConstants.CardAction.BLOCK.name(), consumePendingTitle());

        break;
      }
      case 2: {
        // disabled
        presenter.submitCardAction(TransactionConstants.CardAction.DISABLED.name(), consumePendingTitle());

        break;
      }
    }
  }

  /**
   * With a response, applies its card status and opens the action fragment for that status marked
   * successful. With null, shows the error screen without dismiss reporting.
   */
  public void showCardInfo(CardResponse response, String error) {
    if (response != null) {
      updateCardStatus(response.getResponseData().getCardStatus());
      showNfcCardAction(response.getResponseData().getCardStatus(), true);
    } else {
      showErrorScreen(error, false);
    }

  }

  /**
   * With a response, reveals the container and formats the saved card number from its first four
   * and last five characters. For a 16-character number these are substring(0, 4) and
   * substring(11, 16). It then applies the response status. With null, shows the error screen and
   * reports its dismissal.
   */
  public void showNfcCardInfo(CardStatusResponse response, String error) {
    if (response != null) {
      container.setVisibility(View.VISIBLE);
      String cardNum = BRIVIDEXApplication.sharedPreferences.getString("nfcCardNumber", "");

      // Needs a stored number of at least five characters for both substrings to succeed.
      cardNumber.setText(String.format(getString(R.string.nfc_card_number), cardNum.substring(0, 4), cardNum.substring(cardNum.length() - 5, cardNum.length())));
      updateCardStatus(response.getResponseData().getStatus());
    } else {
      showErrorScreen(error, true);
    }

  }

  public final void updateCardStatus(String cardStatus) {
    // valueOf needs the exact name of a CardAction constant. DISABLED shows the deleted state:
    // error group visible, activity group hidden, image alpha 0.3 and toolbar hidden. BLOCK and
    // ACTIVE set the toggle text, status text and image alpha (1 and 0.5). Other constants only
    // change cardState.
    cardState = TransactionConstants.CardAction.valueOf(cardStatus);
    switch (cardState) {
      case DISABLED: {
        this.cardStatus.setText(context.getString(R.string.delete));
        tvErrorMsg.setText("Card Deleted Permanently!");
        SpannableString content = new SpannableString("You need to issue new card if you want to use Paisa Card again. ");
        SpannableString learnMore = new SpannableString("LEARN MORE");
        // The span covers characters 0 to 10, the whole LEARN MORE text. The link movement method
        // set below makes taps on it reach RedBoldClickableSpan.
        learnMore.setSpan(new RedBoldClickableSpan(this), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence messageText = TextUtils.concat(content, learnMore);
        tvMessage.setText(messageText);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        errorGroup.setVisibility(View.VISIBLE);
        cardActivityGroup.setVisibility(View.GONE);
        ivPaisaCard.setAlpha((float) 0.3);
        clPaisaCard.setPadding(50, 50, 50, 0);
        getToolbar().setVisibility(View.GONE);
        break;
      }
      case BLOCK: {
        blockCardText.setText(context.getString(R.string.block_card));
        this.cardStatus.setText(context.getString(R.string.active));
        ivPaisaCard.setAlpha((float) 1);
        break;
      }
      case ACTIVE: {
        blockCardText.setText(context.getString(R.string.unblock_card));
        this.cardStatus.setText(context.getString(R.string.blocked));
        ivPaisaCard.setAlpha((float) 0.5);
        break;
      }
    }
  }

  /**
   * reportDismiss decides whether dismissing the error screen is reported back through
   * ErrorDismissListener. The listener is assigned after the fragment is added.
   */
  public final void showErrorScreen(String error, boolean reportDismiss) {
    ErrorScreenFragment fragment = new ErrorScreenFragment();
    AppUtils.putStringArgsToFragment("errorMessage", error, fragment);
    addFragment(fragment, "");
    if (reportDismiss) {
      fragment.listener4 = new ErrorDismissListener(this);
    } else {
      fragment.listener4 = null;
    }

  }

  /**
   * Opens NFCCardActionFragment with the action name and success flag as arguments. onViewClicked
   * passes false for a user request, while showCardInfo passes true after a status reply.
   */
  public final void showNfcCardAction(String actionType, boolean success) {

    NFCCardActionFragment fragment = new NFCCardActionFragment();
    Bundle arg = new Bundle();
    arg.putString("actionType", actionType);
    arg.putBoolean("isSuccess", success);
    fragment.setArguments(arg);

    addFragment(fragment, "");
  }

  /**
   * Pairs with onResume, which calls presenter.detach(). This resets the presenter's isDetached flag.
   */
  @Override public void onPause() {
    super.onPause();
    presenter.isDetached = false;
  }

  /**
   * Delete always requests DISABLED. The block view toggles from cardState, with BLOCK requesting
   * ACTIVE and ACTIVE requesting BLOCK; in other states it does nothing. Close finishes the
   * hosting activity.
   */
  @OnClick({ R.id.delete_card_view, R.id.block_card_view, R.id.tv_close }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.delete_card_view: {
        showNfcCardAction(TransactionConstants.CardAction.DISABLED.name(), false);
        break;
      }
      case R.id.block_card_view: {
        switch (cardState) {
          case BLOCK: {
            showNfcCardAction(TransactionConstants.CardAction.ACTIVE.name(), false);
            break;
          }
          case ACTIVE: {
            showNfcCardAction(TransactionConstants.CardAction.BLOCK.name(), false);
            break;
          }
        }
        break;
      }
      case R.id.tv_close: {
        getActivity().finish();
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, including the first after onCreateView, so it alternates with onPause
    // over the lifecycle.
    presenter.detach();
  }

    // Messages and errors both go to the base fragment's message display.
    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }
}
