/*
 * Hosts the debit card screens in one fragment container and runs card actions that need a PIN.
 * showFragment swaps the container's screen and fills its arguments from the activity's shared
 * fields: the virtual and physical configs, the transaction limit, cardType and setPinUrl. When a
 * PIN arrives through onValueSelected, the ordinal of pendingAction picks the request to send,
 * either straight through ApiClient or through CardPresenter. The result comes back through one of
 * the ResultListener callbacks, which updates the cached config locally, rebinds the management
 * fragment, or shows an error screen.
 */
package com.velvivan.brividex.Features.visaCard.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab;
import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardTransactionLimit;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.event.response.ApiResponse;
import app.visacard.model.AccessStatus;
import app.visacard.model.CardType;
import app.visacard.model.ChannelType;
import app.visacard.model.VisaCardAction;
import app.notify.callback.CardPresenter;
import app.notify.callback.DetailResultHandler;
import app.notify.callback.ErrorHandler;
import app.notify.callback.PresenterCallbackHolder;
import app.notify.callback.ProfileResultHandler;
import app.notify.callback.ResultListener;
import app.notify.callback.UrlResultCallback;
import app.visacard.api.kyc.CustomerKycResponse;
import app.visacard.api.card.CardResponse;
import app.visacard.api.nested.NestedUrlResponse;
import app.visacard.api.urldata.UrlData;
import app.visacard.api.response.BasicResponse;
import app.visacard.api.url.UrlResponse;
import app.visacard.wallet.ErrorRetryListener;
import app.visacard.wallet.WalletPinLauncher;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.brividex.helpers.ActionCallback;
import app.util.AppUtils;

public class VisaCardActivity extends TransactionWithLaterPinRequestActivity implements ResultListener, ActionCallback {

    /**
     * Two cached configs, one per card kind. getSelectedCardConfig picks between them by cardType,
     * and onProfileLoaded can replace both.
     */
    public VisaCardConfig virtualCardConfig, physicalCardConfig;
    /**
     * Its ordinal chooses the branch in onValueSelected and the preference to flip in
     * onListLoaded. BLOCK_CARD also makes onNotice close the activity.
     */
    public VisaCardAction pendingAction;
    /**
     * Assigned only when showFragment builds the management layout. onListLoaded, onDetailLoaded
     * and onNotice call into it, so that screen must have been shown before those results arrive.
     */
    public FragmentVirtualCardManagement virtualCardManagementFragment;
    public VisaCardTransactionLimit transactionLimit;
    public ResultListener.Marker presenter;
    // Compared against the CardType names to pick the virtual or the physical card config
    public String cardType;

    /**
     * pin holds the last value given to onValueSelected and is sent again by updateCardStatus.
     * cardTypeValue and kitId are read from the intent only in onCreate's physical-card branch,
     * and the add-card request uses them.
     */
    public String cardTypeValue, kitId, pin;
    /**
     * Filled by onModelLoaded just before the set-PIN web view is shown. showFragment passes it to
     * that screen as the "url" argument.
     */
    public String setPinUrl = "";

    /**
     * Whatever fragment currently occupies the container, or null if the container is empty.
     */
    @Nullable
    private Fragment getCurrentFragment() {
        if (getFragmentManager() != null) {
            return getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    /**
     * Runs on every back stack change. It clears the title first, so a screen other than card
     * management is left with an empty title. It calls equalsIgnoreCase on cardType, so cardType
     * must already be set.
     */
    public void updateToolbarTitle() {
        toolbarTitleTxtView.setText("");
        if (getCurrentFragment() instanceof FragmentVirtualCardManagement) {
            if (cardType.equalsIgnoreCase(CardType.VIRTUAL.toString())) {
                ((FragmentVirtualCardManagement) getCurrentFragment()).listener.setToolbarTitle("Virtual Card Management");
            } else {
                ((FragmentVirtualCardManagement) getCurrentFragment()).listener.setToolbarTitle("Physical Card Management");
            }
        }
    }



    public void showFragment(@LayoutRes int layoutId) {
        Fragment fragment = null;
        Bundle b = new Bundle();
        String tag = "";
        // FeatureHelper chooses the fragment class; the switch below only fills its arguments and
        // a tag. A layout the switch does not list gets an empty bundle and the tag "".
        fragment = FeatureHelper.createFragmentForLayout(layoutId);
        switch (layoutId) {
            case R.layout.generate_virtual_card:
                tag = "visaGenerate";
                break;
            // This case sets no tag, so the check below sends it through replaceFragment with the
            // back stack enabled and an empty tag.
            case R.layout.fragment_virtual_card_management:
                // Only a cardType equal to CardType.VIRTUAL, ignoring case, gets the virtual
                // config. Any other string gets the physical one.
                if (cardType.equalsIgnoreCase(CardType.VIRTUAL.toString())) {
                    b.putParcelable("visaCardConfig", virtualCardConfig);
                    b.putString("cardType", CardType.VIRTUAL.toString());
                } else {
                    toolbarTitleTxtView.setText("Physical Card Management");
                    b.putParcelable("visaCardConfig", physicalCardConfig);
                    b.putString("cardType", CardType.PHYSICAL.toString());
                }
                b.putParcelable("visaCardTransactionLimit", transactionLimit);
                // The cast assumes FeatureHelper returns a FragmentVirtualCardManagement for this
                // layout; any other class throws ClassCastException.
                virtualCardManagementFragment = (FragmentVirtualCardManagement) fragment;
                break;
            case R.layout.fragment_manage_card:
                toolbarTitleTxtView.setText("");
                b.putParcelable("physicalCardConfig", physicalCardConfig);
                tag = "manageCard";
                break;
            case R.layout.fragment_card_ready:
                tag = "visaCardReady";
                break;
            case R.layout.fragment_physical_card_ready_to_use:
                tag = "visaCardReadyToUse";
                break;
            case R.layout.fragment_physical_set_pin_webview:
                b.putString("url", setPinUrl);
                tag = "setPhysicalPin";
                break;
        }
        // Arguments are attached only when FeatureHelper produced a fragment.
        if (fragment != null) {
            fragment.setArguments(b);
        }
        // Five of the tagged layouts go through replaceFragmentWithoutBackStack. Every other
        // layout, including card management, is replaced with the back stack enabled. For example,
        // fragment_card_ready gets the tag "visaCardReady" and so takes the first path.
        if (tag.equalsIgnoreCase("visaGenerate") || tag.equalsIgnoreCase("visaCardReady") || tag.equalsIgnoreCase("setPhysicalPin") || tag.equalsIgnoreCase("visaCardReadyToUse") || tag.equalsIgnoreCase("manageCard")) {
                replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, fragment, false);
       } else {
                replaceFragment(R.id.transactionActivityFragmentContainer, fragment, tag, true);
            }
    }

    /**
     * Returns the config for the current cardType. The result can be null, for example after
     * onProfileLoaded finds no matching card of that kind.
     */
    @Nullable
    public final VisaCardConfig getSelectedCardConfig() {
        if (cardType.equalsIgnoreCase(CardType.VIRTUAL.toString())) {
            return virtualCardConfig;
        } else {
            return physicalCardConfig;
        }
    }

    /**
     * Builds the channel access request from the presenter's MSISDN, the selected card's kit
     * number and the stored pin. ErrorHandler handles the reply. The ATM, POS and ECOM branches of
     * onValueSelected call this method.
     */
    public void updateCardStatus(String channel, String status) {
        String kitNo = getSelectedCardConfig().getKitNo();
        CardPresenter cardPresenter = (CardPresenter) presenter;
        cardPresenter.listener.showProgress(true, "Please Wait...");
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", cardPresenter.callbackHolder.getMsisdn());
        request.addProperty("Status", status);
        request.addProperty("Type", channel);
        request.addProperty("KitNo", kitNo);
        request.addProperty("PIN", pin);
        PresenterCallbackHolder model = cardPresenter.callbackHolder;
        ApiClient.createService().m2pCustomerPreferences(model.getAuthToken(), request).enqueue(new ApiCallback<>(new ErrorHandler(model)));
    }

    @Override
    public void showProgress(boolean loader, String message) {
        showProgressBar(loader,message);
    }

    /**
     * Shows the message as a snackbar on the view of the fragment in the container.
     */
    @Override
    public void showError(String message) {
        Fragment fragment = getCurrentFragment();
        fragment.getClass();
        AppUtils.showSnackBar(message,fragment.getView());
    }

    /**
     * A null response shows the message as a snackbar. A non-empty card list rebuilds both configs
     * and opens the manage-card screen. An empty list leaves the cached configs and the screen
     * unchanged.
     */
    @Override
    public void onProfileLoaded(CardResponse cardResponse, String message) {
        if(cardResponse == null) {
            AppUtils.showSnackBar(message, getCurrentFragment().getView());
        } else {
            if(!cardResponse.getResponseData().getCards().isEmpty()) {

                // Cleared first so that a card missing from the new list does not keep its old
                // config.
                virtualCardConfig = null;
                physicalCardConfig = null;
                for(VisaCardConfig visaCardConfig : cardResponse.getResponseData().getCards()) {
                    // The first card of type "v" becomes the virtual config, whatever its status.
                    if(visaCardConfig.getCardType().equalsIgnoreCase("v")) {
                        virtualCardConfig = visaCardConfig;
                        break;
                    }
                }

                // The first physical card whose status is "UL" or "L" becomes the physical config.
                // For example, a card with status "BL" is skipped, and a later "L" card is taken
                // instead.
                for(VisaCardConfig visaCardConfig : cardResponse.getResponseData().getCards()) {
                    if(visaCardConfig.getCardType().equalsIgnoreCase("P") && (visaCardConfig.getStatus().equalsIgnoreCase("UL") || visaCardConfig.getStatus().equalsIgnoreCase("L")))  {
                        physicalCardConfig = visaCardConfig;
                        break;
                    }
                }

                showFragment(R.layout.fragment_manage_card);
            }


        }
    }

    /**
     * On success, opens the returned URL in AdvancedWebActivity with a fixed title and "card" as
     * its origin. On failure, shows the error screen.
     */
    @Override
    public void onStatusLoaded(UrlResponse setPinUrlResponse, String message) {
        if(setPinUrlResponse != null) {
            Intent intent = new Intent(VisaCardActivity.this, AdvancedWebActivity.class);
            intent.putExtra("webUrlKey", setPinUrlResponse.getResponseData().getUrl());
            intent.putExtra("Title", "Set/Reset Pin");
            intent.putExtra("from", "card");
            startActivity(intent);

        } else {
            showErrorScreen(message);
        }

    }

    /**
     * On success, flips the cached flag for the channel chosen by pendingAction. This mirrors the
     * ALLOWED or NOTALLOWED value that onValueSelected sent, so the screen updates without
     * fetching the profile again. Any other ordinal changes no flag but still sets RESULT_OK and
     * rebinds.
     */
    @Override
    public void onListLoaded(NestedUrlResponse response, String message) {
        if(response != null) {
            VisaCardConfig targetConfig = getSelectedCardConfig();
            switch (pendingAction.ordinal()) {
                case 3: // ECOM access
                    targetConfig.getPreferences().setEcom(!targetConfig.getPreferences().isEcom());
                    break;
                case 4: // POS access
                    targetConfig.getPreferences().setPos(!targetConfig.getPreferences().isPos());
                    break;
                case 5: // ATM access
                    targetConfig.getPreferences().setAtm(!targetConfig.getPreferences().isAtm());
                    break;
            }
            // Marks the caller's result as OK so it can tell the card changed.
            setResult(Activity.RESULT_OK);
            virtualCardManagementFragment.bindCardConfig(targetConfig);
        } else {
            showErrorScreen(message);
        }
    }

    /**
     * Passes the returned URL to the card view inside the management fragment.
     */
    @Override
    public void onDetailLoaded(UrlData urlData, String message) {
        if(urlData == null) {
            AppUtils.showSnackBar(message, getCurrentFragment().getView());
        } else {
            virtualCardManagementFragment.visaCardFragment.openCardDetails(urlData.getUrl());
        }

    }

    /**
     * On success, applies the same L/UL toggle to the cached status that onValueSelected sent for
     * a lock request. For example, "L" becomes "UL", and any other status becomes "L".
     */
    @Override
    public void onNotice(BasicResponse basicResponse, String message) {
        if (basicResponse != null) {
            setResult(Activity.RESULT_OK);
            if(pendingAction != null && pendingAction == VisaCardAction.BLOCK_CARD) {
                // finish only schedules the close. The status toggle and rebind below still run
                // for BLOCK_CARD.
                finish();
            }

            String statusTobeSent = "";
            String currentStatus = getSelectedCardConfig().getStatus();
            if (currentStatus.equalsIgnoreCase("L")) {
                statusTobeSent = "UL";
            } else {
                statusTobeSent = "L";
            }
            getSelectedCardConfig().setStatus(statusTobeSent);
            virtualCardManagementFragment.bindCardConfig(getSelectedCardConfig());
        } else {
            showErrorScreen(message);
        }
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message);
    }

    /**
     * With a physical CardType extra, it stores the new card's details and starts the PIN flow.
     * Otherwise it loads the configs from the intent and shows the screen named by "fragmentId",
     * defaulting to generate_virtual_card. Nothing here runs when the intent has no extras,
     * including the back-stack listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
        presenter = new CardPresenter(this);
        if(getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("CardType", "").equalsIgnoreCase(CardType.PHYSICAL.toString())) {
                pendingAction = VisaCardAction.ADD_PHYSICAL_CARD;
                getIntent().getStringExtra("CardType");
                cardTypeValue = getIntent().getStringExtra("CardTypeValue");
                kitId =  getIntent().getStringExtra("kitID");


                // Posting to the main looper means the launcher runs only after onCreate has
                // returned, at least 10 ms later.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new WalletPinLauncher(this), 10);

            } else {
                virtualCardConfig = getIntent().getParcelableExtra("visaCardConfig");
                physicalCardConfig = getIntent().getParcelableExtra("physicalCardConfig");
                transactionLimit = getIntent().getParcelableExtra("visaCardTransactionLimit");

                showFragment(getIntent().getIntExtra("fragmentId", R.layout.generate_virtual_card));
            }

            if (fragmentManager != null) {
                // Keeps the toolbar title in step with whichever screen back navigation reveals.
                fragmentManager.addOnBackStackChangedListener(this::updateToolbarTitle);
            }


        }



    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * The presenter is cast to BasePresenter here and in onPause, so CardPresenter must extend it
     * or both calls throw ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * The value is the entered PIN. It is stored, the PIN screen is popped, and then the ordinal
     * of pendingAction picks one request. An ordinal outside 0 to 8 sends nothing.
     */
    @Override
    public void onValueSelected(String value) {
        pin = value;
       popFragmentBackStack();

        switch (pendingAction.ordinal()) {

            // Requests the card configuration status. ProfileResultHandler handles the reply.
            case 1: {
                CardPresenter cardPresenter = (CardPresenter) presenter;
                cardPresenter.listener.showProgress(true, "Please Wait...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", cardPresenter.callbackHolder.getMsisdn());
                request.addProperty("PIN", pin);
                PresenterCallbackHolder model = cardPresenter.callbackHolder;
                ApiClient.createService().m2pCardConfigStatus(model.getAuthToken(), request).enqueue(new ApiCallback<>(new ProfileResultHandler(model)));
                break;
            }
            case 0:
                // Sends the PIN update with the account code stored under "accCode" in shared
                // preferences, or an empty string if none is stored. It is skipped when there is
                // no selected config.
                if (getSelectedCardConfig() != null) {
                    ((CardPresenter) presenter).updatePin(pin, getSelectedCardConfig().getKitNo(), BRIVIDEXApplication.sharedPreferences.getString("accCode", ""));
                }
                break;
            // Lock toggle: current "L" sends "UL", and any other status, such as "UL", sends "L".
            // onNotice later applies the same change to the cached config.
            case 2:
                String status = "";
                String currentStatus = getSelectedCardConfig().getStatus();
                if(currentStatus.equalsIgnoreCase("L")) {
                    status = "UL";
                } else {
                    status = "L";
                }
                ((CardPresenter) presenter).performCardAction(status, getSelectedCardConfig().getKitNo(), pin);
                break;
            // ATM access toggle: if ATM is currently allowed (isAtm true), NOTALLOWED is sent;
            // otherwise ALLOWED is sent. onListLoaded flips the cached flag once the request
            // succeeds.
            case 5:
                String channelType = ChannelType.ATM.toString();

                String currentStatustoSet = AccessStatus.ALLOWED.toString();

                if(getSelectedCardConfig().getPreferences().isAtm()) {
                    currentStatustoSet = AccessStatus.NOTALLOWED.toString();
                }
                updateCardStatus(channelType, currentStatustoSet);

                break;
            case 4:
                String channelTypePos = ChannelType.POS.toString();
                String currentStatustoSetPos = AccessStatus.ALLOWED.toString();
                if(getSelectedCardConfig().getPreferences().isPos()) {
                    currentStatustoSetPos = AccessStatus.NOTALLOWED.toString();
                }
               updateCardStatus(channelTypePos, currentStatustoSetPos);
                break;
            case 3:
                String channelTypeEcom = ChannelType.ECOM.toString();
                String currentStatustoSetEcom = AccessStatus.ALLOWED.toString();
                if(getSelectedCardConfig().getPreferences().isEcom()) {
                    currentStatustoSetEcom = AccessStatus.NOTALLOWED.toString();
                }
                updateCardStatus(channelTypeEcom, currentStatustoSetEcom);
                break;
            // Requests a set-PIN URL for the selected card's kit number. UrlResultCallback handles
            // the reply.
            case 6: {
                String kitNo = getSelectedCardConfig().getKitNo();
                CardPresenter cardPresenter = (CardPresenter) presenter;
                cardPresenter.listener.showProgress(true, "Please Wait...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", cardPresenter.callbackHolder.getMsisdn());
                request.addProperty("KitNo", kitNo);
                request.addProperty("PIN", value);
                PresenterCallbackHolder model = cardPresenter.callbackHolder;
                ApiClient.createService().m2pSetPINUrl(model.getAuthToken(), request).enqueue(new ApiCallback<>(new UrlResultCallback(model)));
                break;
            }
            // Sends status "BL" for the selected card with the entered PIN.
            case 7:
                ((CardPresenter) presenter).performCardAction("BL", getSelectedCardConfig().getKitNo(), value);
                break;
            // Add-card request. This is the only branch that reads no selected config; it uses
            // kitId and cardTypeValue from onCreate's physical-card branch instead.
            case 8: {
                CardPresenter cardPresenter = (CardPresenter) presenter;
                cardPresenter.listener.showProgress(true, "Please Wait...");
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", cardPresenter.callbackHolder.getMsisdn());
                request.addProperty("KitNo", kitId);
                request.addProperty("PIN", value);
                request.addProperty("CardType", cardTypeValue);
                PresenterCallbackHolder model = cardPresenter.callbackHolder;
                ApiClient.createService().m2pAddCard(model.getAuthToken(), request).enqueue(new ApiCallback<>(new DetailResultHandler(model)));
                break;
            }

        }
    }

    /**
     * Pops the current screen and sets RESULT_OK before checking the response, so the caller sees
     * OK even when the error screen is shown.
     */
    @Override
    public void onItemLoaded(CustomerKycResponse cardReadyResponse, String message) {
       popFragmentBackStack();
       setResult(Activity.RESULT_OK);
        if(cardReadyResponse == null) {
            showErrorScreen(message);
        } else {
           showFragment(R.layout.fragment_card_ready);
        }

    }

    /**
     * On failure, pushes an error screen onto the back stack with a retry listener. On success,
     * flags FragmentCardTab for refresh and opens the set-PIN web view. setPinUrl must be assigned
     * before showFragment, because showFragment copies it into the arguments.
     */
    @Override
    public void onModelLoaded(ApiResponse pinSetupResponse, String message) {
        if(pinSetupResponse == null) {
           ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
           Bundle args = new Bundle();
           args.putString("errorMessage", message);
           errorScreenFragment.setArguments(args);
            replaceFragment(R.id.transactionActivityFragmentContainer, errorScreenFragment, "error", true);
            errorScreenFragment.listener4 = new ErrorRetryListener(this, this);
        } else {
            FragmentCardTab.needsRefresh = true;
            setPinUrl = pinSetupResponse.getResponseData().getUrl();
            showFragment(R.layout.fragment_physical_set_pin_webview);
        }

    }

    /**
     * Closes the activity.
     */
    @Override
    public void onConfirm2() {
        finish();
    }
}
