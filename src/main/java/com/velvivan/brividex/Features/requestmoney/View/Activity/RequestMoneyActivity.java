/*
 * Runs the request-money screens inside one fragment container, picking the first screen from the
 * intent's "from" extra and routing presenter callbacks either to fragments or to
 * LiveDataViewModel instances that fragments observe. Three instances are used: the default one,
 * one keyed by syncContactAction for sync results, and one keyed "REQUEST_MONEY_ERROR" for contact
 * errors. A PIN entered in onValueSelected is sent with whichever of four request models is set,
 * checked in a fixed order. showCashBack fills recipientName, totalAmount, serviceCharge, cashback
 * and rewardPoints, and showSendSuccess reads them later, so a send has to pass through the review
 * step first.
 */
package com.velvivan.brividex.Features.requestmoney.View.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.Features.requestmoney.SelectedContactEntity;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.InvoiceRequestMoneyFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyDetailsFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericTransactionCompleteFragmentV2;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.analytics.cashout.CashoutEvent;
import app.base.BasePresenter;
import app.cache.store.FavouriteContact;
import app.cache.store.FavouriteDaoImpl;
import app.cache.store.PaymentDetails;
import app.cache.store.RequestDetails;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.brividex.helpers.TransactionConstants.ContactListMode;
import app.brividex.helpers.TransactionConstants.ErrorCode;
import app.invite.model.InvitedListResponse;
import app.model.charges.CashBackInfo;
import app.model.paging.ContactInfo;
import app.model.remit.EmptyModel;
import app.model.remit.RequestSentList;
import app.requestmoney.listeners.FinishActivityListener;
import app.requestmoney.listeners.LearnMoreClickListener;
import app.requestmoney.listeners.RequestMoneyEventObserver;
import app.requestmoney.listeners.TitleUpdater;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.sync.model.response.SyncContactResponse;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.listeners.BooleanCheck;
import app.ui.util.FeatureHelper;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import requestmoney.view.RequestMoneyView;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

public class RequestMoneyActivity extends TransactionWithLaterPinRequestActivity implements
        RequestMoneyView,
        NewTransactionReviewFragment.ResultCallback {
    /**
     * onCreate reads this right after super.onCreate, so it must already be bound by then.
     */
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    /**
     * Declared as the view interface but cast to both RequestMoneyPresenter and BasePresenter in
     * this class, so the object created in onCreate has to be both.
     */
    public RequestMoneyView.ViewMarker presenter;
    public ImageView infoIcon;
    /**
     * onValueSelected checks these four models in this order and uses only the first one that is
     * not null.
     */
    public RespondRequestBody contactRequestModel = null;
    public RequestDetails requestModel = null;
    public PaymentDetails sendModel = null;
    public RequestMoneyRequest invoiceModel = null;
    public String recipientName;
    /**
     * Set in showCashBack to amount plus service charge minus cashback, and shown again as the
     * total by showSendSuccess.
     */
    public double totalAmount;
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    /**
     * showFailure reads the selected contacts from this bundle and passes the whole bundle on to
     * the invoice screen.
     */
    public Bundle requestMoneyBundle;
    /**
     * Also serves as the key of the sync-result ViewModel; the value "CheckUserStatus" stops
     * contact error posts in sendContactsToPresenter and showSummary.
     */
    public String syncContactAction="SyncContactToServer";
    public String moduleId=null;
    /**
     * While set, onBackPressed goes back only when isValid() returns false; otherwise the press is
     * ignored.
     */
    public BooleanCheck pendingRequest=null;
    /**
     * Reward points are recorded only when they parse to more than this value.
     */
    public static final int DEFAULT_VALUE=0;

    /**
     * Lets helper classes outside this activity get the fragment now in the container, which the
     * private method does not allow.
     */
    public static Fragment getFragment(RequestMoneyActivity instance) {
        return instance.getContainerFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        infoIcon.setVisibility(View.VISIBLE);
        infoIcon.setImageDrawable(
                VectorDrawableCompat.create(getResources(), R.drawable.ic_new_info, null));
        infoIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        presenter = new RequestMoneyPresenter(this);
        // The intent must carry extras, because getExtras() is dereferenced here without a check.
        getIntent().getExtras().getInt("fragmentId", -1);
        String tag = getIntent().getExtras().getString("from", "");
        // "History" loads the list with a null moduleId, so showRequestList opens the log list;
        // "NotificationList" keeps the notification's moduleID so the matching entry is bound; any
        // other value starts the contact flow.
        switch (tag) {
            case "History":
                moduleId =null;
                infoIcon.setVisibility(View.GONE);
                ((RequestMoneyPresenter) presenter).loadRequestList();
                break;
            case "NotificationList":
                infoIcon.setVisibility(View.GONE);
                moduleId=getIntent().getExtras().getString("moduleID");
                ((RequestMoneyPresenter) presenter).loadRequestList();
                break;
            default:
                // The search screen opens only when contact permission is granted and the
                // syncContact preference is true; both other cases show the sync-permission
                // screen.
                int permission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
                boolean granted = false;
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                if (granted) {
                    boolean isSynced = BRIVIDEXApplication.sharedPreferences.getBoolean("syncContact", false);
                    if (!isSynced) {
                        showFragment(R.layout.fragment_sync_contact_permission, "Sync Contacts", false, null, false);
                    } else {
                        showSearchContact(ContactListMode.SINGLE_REQUEST, false, false);
                    }
                } else {
                    showFragment(R.layout.fragment_sync_contact_permission, "Sync Contacts", false, null, false);
                }
                break;
        }
        fragmentManager.addOnBackStackChangedListener(new TitleUpdater(this));
        infoIcon.setOnClickListener(new LearnMoreClickListener(this));
        // A null factory makes ViewModelProviders use its default one; showMessageAndRefresh and
        // showRequestList post to this same unkeyed instance, so this observer gets their values.
        LiveDataViewModel liveDataViewModel = ViewModelProviders.of(this, null).get(LiveDataViewModel.class);
        liveDataViewModel.liveData.observe(this, new RequestMoneyEventObserver(this));
    }
    /**
     * The enum name is used as both the fragment tag and the "searchType" argument; this method's
     * first boolean becomes showFragment's addStack (add or replace) and its second becomes
     * addToStack.
     */
    public void showSearchContact(ContactListMode searchType, boolean addToStack, boolean addStack) {
        String fragmentTitle = searchType.name();
        Bundle arguments = new Bundle();
        arguments.putString("searchType", fragmentTitle);
        showFragment(
                R.layout.fragment_search_contact_request_money, fragmentTitle, addToStack,
                arguments,
                addStack);
    }

    @Override
    public void showResult(InvitedListResponse result, String purpose) {

    }



    @Override
    public void showMessage(String message) {
        showErrorScreen(message);
    }

    @Override
    public void showMessageAndRefresh(String message) {
        // The snackbar is told to finish the activity; the EmptyModel posted next tells observers
        // to refresh, and any error while posting is printed and ignored.
        showSnackbar(message, true);
        EmptyModel emptyModel=new EmptyModel();
        try {
            LiveDataViewModel sampleViewModel = ViewModelProviders.of(this, null).get(LiveDataViewModel.class);
            sampleViewModel.liveData.setValue(emptyModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message) {
        // The title is ignored, and unlike showMessageAndRefresh this snackbar is told not to
        // finish the activity.
        showSnackbar(message, false);
    }

    @Override
    public void showDialog(BooleanCheck pendingRequest) {
        this.pendingRequest=pendingRequest;
    }

    @Override
    public void showError(String message) {
        // Needs a fragment in the container that has a view, because its view anchors the message.
        Fragment fragment = getContainerFragment();
        AppUtils.showSnackMessage(message, fragment.getView());
    }



    /**
     * With addStack the fragment is added over the current one and a back-stack entry is always
     * recorded, named tag only when addToStack is true; without it the fragment replaces the
     * current one and no entry is recorded.
     */
    public void replaceFragment(int layout, Fragment fragment, String tag, boolean addStack,
                             Bundle data, boolean addToStack) {
        fragment.setArguments(data);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (addStack) {
            ft.add(layout, fragment, null);
            if (addToStack)
                ft.addToBackStack(tag);
            else
                ft.addToBackStack(null);
        } else {
            ft.replace(layout, fragment, null);
        }
        // commit() only schedules the transaction, so a getContainerFragment call made right after
        // can still return the previous fragment.
        ft.commit();
    }

    @Override
    public void showRequestError(String message) {
        showSnackbar(message, true);
    }

    @Override
    public void showConfirmDialog(String message) {
        // Goes through showDialog(null, message), so the activity stays open after the snackbar
        // closes.
        showDialog(null, message);
    }

    public void showFragment(int layout, String tag, boolean addStack, Bundle data, boolean addToStack) {
        // FeatureHelper picks the fragment class from the layout id; every fragment goes into the
        // same container.
        Fragment fragment = FeatureHelper.createFragmentForLayout(layout);
        replaceFragment(R.id.transactionActivityFragmentContainer, fragment, tag, addStack, data, addToStack);
    }

    public final void showSnackbar(String message, boolean finishActivity) {
        SnackbarBottomSheetFragment snackMessage = new SnackbarBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        snackMessage.setArguments(args);
        snackMessage.show(fragmentManager, snackMessage.getTag());
        // The finishActivity flag is passed to FinishActivityListener, which is set as the bottom
        // sheet's dismissListener.
        snackMessage.dismissListener = new FinishActivityListener(this, finishActivity);
    }


    @Override
    public void showCashBack(CashBackInfo info, String message) {
        // Needs sendModel set and numeric amount strings. Example: amount "500", charge "10",
        // cashback "5" gives totalAmount 500 + 10 - 5 = 505.0, which shows as the total and in the
        // "SEND Rs." title.
        if (info != null) {
            recipientName = info.name;
            CashoutEvent.getInstance().trackCashoutVerified(true, "");

            Bundle data = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> subInfoList = new ArrayList<>();

            subInfoList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + AppUtils.formatAmount(sendModel.getAmount()), false, false));
            totalAmount = Double.parseDouble(sendModel.getAmount());

            // A service charge is listed, added and stored only when it is non-null and non-empty;
            // cashback below follows the same rule and is subtracted.
            if (info.charge != null && !info.charge.equalsIgnoreCase("")) {
                subInfoList.add(new TransactionReviewInfoItemViewModel("Service Charge", info.charge, false, false));
                totalAmount += Double.parseDouble(info.charge);
                serviceCharge = info.charge;
            }

            if (info.cashback != null && !info.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel itemViewModel = new TransactionReviewInfoItemViewModel("Cashback", info.cashback, false, true);
                // The cashback row carries its highlight colour through the index field.
                itemViewModel.index = R.color.cashback_color;
                subInfoList.add(itemViewModel);

                totalAmount -= Double.parseDouble(info.cashback);
                cashback = info.cashback;
            }

            // The reward analytics extras are added only when rewardPoint parses to an integer
            // above zero.
            if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint) > DEFAULT_VALUE) {
                rewardPoints = info.rewardPoint;
                data.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), info.rewardCustomerGroup);
                data.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
                data.putString(AnalyticsKey.REWARD_VALUE.toString(), info.rewardPoint);
            }

            data.putString(AnalyticsKey.PROVIDER_NAME.toString(), info.name);
            data.putString(AnalyticsKey.MODULE.toString(), AnalyticsValue.SEND_MONEY_IME_PAY.toString());

            // IS_URL_ICON tells the review screen whether PROVIDER_ICON holds a drawable resource
            // id or a remote URL built from the customer image path.
            if (sendModel.getCustomerImage() == null) {
                data.putInt(AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_send_request);
                data.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);
            } else {
                data.putString(AnalyticsKey.PROVIDER_ICON.toString(), "https://files.wallet.example:8787/" + sendModel.getCustomerImage());
                data.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), true);
            }

            data.putString(AnalyticsKey.NUMBER.toString(), sendModel.getRecipientNumber());
            data.putString(AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            data.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getResources().getString(R.string.total_paying));

            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "SEND Rs. " + AppUtils.formatDisplayAmount(String.valueOf(totalAmount)), subInfoList);

            // This activity is the ResultCallback, so confirming the review comes back through
            // onResult.
            openNewTransactionReview(infoViewModel, data, this);
        } else {
            // A null info falls back to a generic message on the error screen.
            if (message == null)
                message = "Something went wrong";
            showErrorScreen(message);
        }
    }

    public void sendContactsToPresenter(List<String> contactList) {
        // An empty list posts "No Contact found" with the NO_INTERNET_EXCEPTION kind to the error
        // LiveData, unless the action is CheckUserStatus.
        if (contactList.size() > 0) {

            ((RequestMoneyPresenter) presenter).syncContacts(contactList);
        } else {
          if(!syncContactAction.equalsIgnoreCase("CheckUserStatus"))
              postContactError("No Contact found", ErrorCode.NO_INTERNET_EXCEPTION, "syncContact");
        }
    }


    @Override
    public void showSummary(SyncContactResponse result, String message, boolean isSuccess) {
        if (result != null) {
            // The ViewModel is keyed by the current action, so only observers registered under
            // that key receive the sync response.
            LiveDataViewModel sampleViewModel = ViewModelProviders.of(this, null).get(syncContactAction, LiveDataViewModel.class);
            sampleViewModel.liveData.setValue(result);
            if(!syncContactAction.equalsIgnoreCase("CheckUserStatus"))

                postContactError(message, ErrorCode.NO_ERROR, "syncContact");
        } else {
            // With no result, CheckUserStatus shows a snack on the content view; for other
            // actions, isSuccess true posts the message to the error LiveData and false opens the
            // error screen.
            if(!syncContactAction.equalsIgnoreCase("CheckUserStatus")) {
                if (isSuccess) {
                    postContactError(message, ErrorCode.NO_INTERNET_EXCEPTION, "syncContact");
                } else {
                    showErrorScreen(message);
                }
            }
            else {
                AppUtils.showSnackMessage(message, getWindow().getDecorView().findViewById(android.R.id.content));

            }
        }
    }


    @Override
    public void showRequestList(List<RequestSentReceivedData> history) {
        // With a moduleId, the first entry whose rmId matches it (ignoring case) is bound into the
        // container fragment, which must be a RequestMoneyDetailsFragment; if nothing matches,
        // nothing is bound.
        if(moduleId!=null) {
            for (RequestSentReceivedData requestSentReceivedData : history) {
                if (requestSentReceivedData.getRmId().equalsIgnoreCase(moduleId)) {
                    RequestMoneyDetailsFragment fragment = (RequestMoneyDetailsFragment) getContainerFragment();
                    fragment.bindRequestData(requestSentReceivedData);
                    break;
                }
            }
        }
            else {
                showFragment(R.layout.fragment_request_money_log_list, "", false, null, false);
            }
        // In both paths the full list is then posted to the default LiveData for observers.
        RequestSentList getRequestSentList=new RequestSentList();
        getRequestSentList.items = history;
        try{
            LiveDataViewModel sampleViewModel = ViewModelProviders.of(this, null).get(LiveDataViewModel.class);
            sampleViewModel.liveData.setValue(getRequestSentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
        if (pendingRequest != null) {
            if(!pendingRequest.isValid())
                super.onBackPressed();
        }

        else {
            Fragment fragment = getContainerFragment();

            // On the invoice and completion screens back finishes the activity instead of popping
            // one fragment.
            if (fragment instanceof InvoiceRequestMoneyFragment || fragment instanceof GenericTransactionCompleteFragmentV2) {
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }

    private Fragment getContainerFragment() {
        // Returns null when the container is empty; showError and showStatus call getView() on the
        // result.
        return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void showProgress(boolean show, String message) {
        showProgressBar(show, message);
    }

    @Override
    public void showStatus(String message, boolean isSnackBar) {
        // true shows a snackbar that finishes the activity; false shows a snack message over the
        // current fragment's view.
        if (isSnackBar) {
            showSnackbar(message, true);
        } else {
            Fragment fragment = getContainerFragment();
            AppUtils.showSnackMessage(message, fragment.getView());
        }
    }

    @Override
    public void onResult(Bundle data) {
        ((RequestMoneyPresenter) presenter).sendMoneyMessage();
    }

    /**
     * The value is the PIN: it is set on the contact or invoice model, or passed as the second
     * argument for the request and send cases. The back stack is popped even when no model is set.
     */
    @Override
    public void onValueSelected(String value) {
        if (contactRequestModel != null) {
            contactRequestModel.setPin(value);
            ((RequestMoneyPresenter) presenter).submitRespondRequest(contactRequestModel);
        } else if (requestModel != null) {
            String mobileNumber = requestModel.getRequestedTo();
            String RMId = requestModel.getRmId();
            ((RequestMoneyPresenter) presenter).respondToRequest(mobileNumber, value, RMId);
        } else if (sendModel != null) {
            String MobileNumber = sendModel.getRecipientNumber();
            String Amount = sendModel.getAmount();
            String RefId = sendModel.getRefId();
            ((RequestMoneyPresenter) presenter).sendMoney(MobileNumber, value, Amount, RefId);

        } else if (invoiceModel != null) {
            invoiceModel.setPin(value);
            ((RequestMoneyPresenter) presenter).requestMoney(invoiceModel);
        }
        popFragmentBackStack();
    }

    public final void postContactError(String message, ErrorCode noInternetException, String Tag) {
        // ContactInfo fields carry other data here: name holds the message, kind the error code
        // and number the tag, so observers of "REQUEST_MONEY_ERROR" must read them that way.
        ContactInfo info = new ContactInfo();
        info.name = message;
        info.kind = noInternetException;
        info.number = Tag;
        LiveDataViewModel sampleViewModel = ViewModelProviders.of(this, null).get("REQUEST_MONEY_ERROR", LiveDataViewModel.class);
        sampleViewModel.liveData.setValue(info);
    }

    @Override
    public void showSendSuccess(String number) {
        // Relies on state from showCashBack; if that step did not run, recipientName is null and
        // totalAmount is 0.0.
        setResult(RESULT_OK);
        TransactionSuccessModel model = new TransactionSuccessModel("Sent to " + recipientName + " " + getString(R.string.for_text) + "for: " + sendModel.getPurpose(),
                "", R.drawable.ic_send_request, number,
                String.valueOf(totalAmount));

        if (sendModel.getCustomerImage() == null) {
            model.imageResId = R.drawable.ic_send_request;
            model.imageUrl = "";
        } else {
            model.imageResId = -1;
            model.imageUrl = "https://files.wallet.example:8787/" + sendModel.getCustomerImage();
        }
        model.receiverName = recipientName;
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", number));
        fields.add(new FieldModel("Recipient Name", recipientName));
        fields.add(new FieldModel("Recipient ID", sendModel.getRecipientNumber()));
        fields.add(new FieldModel("Processed By", BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")));
        fields.add(new FieldModel("Amount", "Rs. " + AppUtils.formatAmount(sendModel.getAmount())));
        // Optional rows are skipped when the value is null, empty or exactly "0"; a value such as
        // "0.00" is still shown.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fields.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fields.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        fields.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        fields.add(new FieldModel("Status", "Success"));
        fields.add(new FieldModel("Remarks", sendModel.getPurpose()));
        showTransactionSuccess(model, fields);
    }
    @Override
    public void showFailure(String message) {
        // Unless the bundle came from "RequestAgain", each selected contact is stored as a
        // non-favourite with the current time, and the invoice screen is added over the current
        // one with an unnamed back-stack entry; otherwise a finishing snackbar shows the message.
        if (requestMoneyBundle != null&&!requestMoneyBundle.getString("from","").equalsIgnoreCase("RequestAgain")) {
            ArrayList<SelectedContactEntity> members = requestMoneyBundle.getParcelableArrayList("selectedContact");
            for (int i = 0; i < members.size(); i++) {
                SelectedContactEntity selectedContactEntity = members.get(i);
                FavouriteContact favouriteContact = new FavouriteContact();
                favouriteContact.setContactName(selectedContactEntity.displayName);
                favouriteContact.setMobileNumber(selectedContactEntity.phoneNumber);
                // A contact without a photo is stored with an empty URI string instead of null.
                favouriteContact.setContactUri(selectedContactEntity.photoUri != null ?selectedContactEntity.photoUri.toString():"");
                favouriteContact.setModifiedDate(System.currentTimeMillis());
                favouriteContact.setFavourite(false);
                FavouriteDaoImpl favouriteDao = (FavouriteDaoImpl) MyRoomDatabase.getInstance(this).favouriteDao();
                favouriteDao.insert(favouriteContact);

            }
            showFragment(R.layout.fragment_invoice_request_money, "Request Money", true, requestMoneyBundle, false);
        } else {
            showSnackbar(message, true);
        }
    }

}
