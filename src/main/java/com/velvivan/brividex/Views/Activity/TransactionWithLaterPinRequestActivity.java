/*
 * Hosts one transaction flow in a single fragment container, choosing the root fragment from the
 * intent's fragmentId and showing a display title derived from fragmentTitle. Fragments call back
 * through the TransactionHost and listener interfaces to swap in review, result, completion and
 * error screens, to start other activities, and to set the toolbar's title, icon and option text.
 * Results of activities started with request codes 386 or 387 go to the single stored
 * activityResultCallback. The review callbacks, pendingBundle and pinRequestFragment carry state
 * between steps: a review callback or PIN prompt receives a bundle, and onValueSelected later
 * hands pendingBundle with a title to the root fragment.
 */
package com.velvivan.brividex.Views.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericTransactionCompleteFragmentV2;
import com.velvivan.brividex.Views.Fragments.Result.ResultFragment;
import com.velvivan.brividex.Views.GenericTransactionCompleteFragment;

import app.ui.util.FeatureHelper;
import app.ui.listeners.StringResultCallback;
import app.ui.listeners.HomeActionCallback;
import app.ui.listeners.BooleanCheck;
import app.ui.listeners.TransactionToolbarListener;
import app.ui.listeners.PinFragmentLauncher;
import app.ui.listeners.BaseActivity;
import app.ui.PinPromptDialog;
import app.util.AppUtils;
import app.ui.ResultDialogFragment;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.EcommerceWebController;

import java.util.ArrayList;
import java.util.List;

public class TransactionWithLaterPinRequestActivity extends BaseActivity implements StringResultCallback,
        HomeActionCallback, TransactionBaseFragment.TransactionHost {

    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarGPSIcon)
    public ImageView gpsIcon;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitleTxtView;
    @BindView(R.id.toolbarOptionTitle)
    public TextView toolbarOptionTitleTxtView;

    /**
     * Set by openTransactionReview and never cleared here, so every later openSuccessScreen goes
     * to it instead of the PIN prompt.
     */
    public TransactionReviewFragmentV2.OnPinRequestListener transactionReviewCallback;
    /**
     * Same role as transactionReviewCallback, but for openNewTransactionReview and
     * openScreenWithBundle.
     */
    public NewTransactionReviewFragment.ResultCallback newTransactionReviewCallback;

    /**
     * Only the dialog from showMessageWithCode is kept here; the PIN prompt from showPopupDialog
     * is not stored, so dismissPopupDialog cannot close it.
     */
    public ResultDialogFragment popupDialog;
    /**
     * Bundle held between openCompletionScreen or showPopupDialog and onValueSelected, which
     * passes it to the root fragment as pendingArguments.
     */
    public Bundle pendingBundle = null;
    /**
     * Layout id used to create the root fragment; -1 when the intent has no fragmentId.
     */
    public int fragmentId = -1;
    public String fragmentTitle = "";
    /**
     * Root fragment of the flow; replaced by loadTransactionFragment and restored from saved state
     * after recreation.
     */
    public TransactionBaseFragment pinRequestFragment = null;
    /**
     * The launching intent's extras, returned to fragments by getHostArguments; null if the intent
     * had none.
     */
    public Bundle extras = null;
    public String optionTitle = "";
    /**
     * Receives optionTitle when the toolbar option text is tapped; set by setErrorListener.
     */
    public TransactionBaseFragment.ErrorMessageListener optionClickListener = null;
    /**
     * One slot shared by every start-for-result path, so a newer request replaces the listener of
     * a pending one.
     */
    public TransactionBaseFragment.ActivityResultListener activityResultCallback = null;
    public Bundle activityResultBundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        ButterKnife.bind(this, getWindow().getDecorView());

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // The intent is read and the fragment loaded only on a fresh start; after recreation
        // the fields are restored from the intent and the saved state.
        if (savedInstanceState == null) {
            // Get transaction id for inflating respective transaction layout
            Intent intent = getIntent();
            fragmentId = intent.getIntExtra("fragmentId", -1);
            fragmentTitle = intent.getStringExtra("fragmentTitle");
            // Known short names map, ignoring case, to longer display titles, e.g. "tv" becomes
            // "TV Recharge"; any other name, and a null title, is kept unchanged.
            if(fragmentTitle!=null) {
                if(fragmentTitle.equalsIgnoreCase("Internet")) {
                    fragmentTitle = "Internet Payment";
                } else if (fragmentTitle.equalsIgnoreCase("TV")) {
                    fragmentTitle = "TV Recharge";
                } else if (fragmentTitle.equalsIgnoreCase("Mobile")) {
                    fragmentTitle = "Mobile Recharge";
                } else if (fragmentTitle.equalsIgnoreCase("Landline")) {
                    fragmentTitle = "Landline Recharge";
                } else if (fragmentTitle.equalsIgnoreCase("Electricity")) {
                    fragmentTitle = "Electricity Payment";
                } else if (fragmentTitle.equalsIgnoreCase("Water")) {
                    fragmentTitle = "Water Payment";
                } else if (fragmentTitle.equalsIgnoreCase("EMI")) {
                    fragmentTitle = "EMI Payment";
                } else if (fragmentTitle.equalsIgnoreCase("Deals")) {
                    fragmentTitle = "Deals";
                } else if (fragmentTitle.equalsIgnoreCase("EPS")) {
                    fragmentTitle = "EPS Payment";
                } else if (fragmentTitle.equalsIgnoreCase("Government")) {
                    fragmentTitle = "Government Payment";
                }  else if (fragmentTitle.equalsIgnoreCase("Lok star")) {
                    fragmentTitle = "IME Nepal Lok Star";
                } else if (fragmentTitle.equalsIgnoreCase("News")) {
                    fragmentTitle = "News";
                }
            }


            extras = intent.getExtras();
            showToast(fragmentTitle);
            loadTransactionFragment();
            new EcommerceWebController();
        } else {
            // fragmentTitle comes from saved state so the expanded title survives recreation; the
            // fragment is not reloaded because the restored fragment manager already holds it.
            fragmentId = getIntent().getIntExtra("fragmentId", -1);
            fragmentTitle = savedInstanceState.getString("fragmentTitle");
            extras = getIntent().getExtras();
            // getFragment looks the fragment up by the key written in onSaveInstanceState; if
            // nothing was saved under it, the field stays null.
            pinRequestFragment = (TransactionBaseFragment) fragmentManager.getFragment(savedInstanceState, "pinRequestFragment");
            showToast(fragmentTitle);
        }

        fragmentManager.addOnBackStackChangedListener(new TransactionToolbarListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fragmentTitle", fragmentTitle);
        // putFragment fails for a fragment not currently in this manager, so the fragment is saved
        // only while it is attached here.
        if (pinRequestFragment != null && pinRequestFragment.getFragmentManager() == fragmentManager) {
            fragmentManager.putFragment(outState, "pinRequestFragment", pinRequestFragment);
        }
    }

    /**
     * Returns whatever fragment currently fills the container, or null if it is empty.
     */
    public static Fragment getContainerFragment(TransactionWithLaterPinRequestActivity activity) {
        return activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached in onStart and removed in onStop, so taps are handled only
        // while the activity is visible; each tap sends the current optionTitle.
        toolbarOptionTitleTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (optionClickListener != null) {
                    optionClickListener.onMessage(optionTitle);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarOptionTitleTxtView.setOnClickListener(null);
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void showToast(String message) {
        // The message goes into the toolbar title; no toast is shown.
        toolbarTitleTxtView.setText(message);
    }

    @Override
    public void showAlert(String message, String btnMessage, int resultFragmentId) {
        // Failure result screen with message, button text and a target fragment id, flagged
        // isResultSuccessFinish and without offline transaction.
        Fragment resultFragment = new ResultFragment();
        Bundle args = AppUtils.createBundleWithTwoPairs("msgString", message, "btnString", btnMessage);
        args.putInt("fragmentID", resultFragmentId);
        args.putBoolean("isResultSuccess", false);
        args.putBoolean("isResultSuccessFinish", true);
        args.putBoolean("shouldPerformOfflineTransaction",false);
        resultFragment.setArguments(args);

        replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, resultFragment, false);
    }

    @Override
    public void showDialog(BooleanCheck state) {
        // Nothing is shown; the check is stored in the base class's backPressHandler.
        this.backPressHandler = state;
    }

    @Override
    public void showInfo(String message, String btnMessage) {
        // Unlike showStatus, the message travels under "smsPayload" rather than "msgString", and
        // shouldPerformOfflineTransaction is true.
        Fragment resultFragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString("btnString", btnMessage);
        args.putBoolean("isResultSuccess",false);
        args.putBoolean("shouldPerformOfflineTransaction",true);
        args.putString("smsPayload", message);
        resultFragment.setArguments(args);

        replaceFragment(R.id.transactionActivityFragmentContainer, resultFragment, "ResultFragment", false);
    }

    @Override
    public void showStatus(String message, String btnMessage) {
        // Failure result screen added with the "ResultFragment" tag, without a fragment id or
        // finish flag.
        Fragment resultFragment = new ResultFragment();
        Bundle args = AppUtils.createBundleWithTwoPairs("msgString", message, "btnString", btnMessage);
        args.putBoolean("isResultSuccess",false);
        args.putBoolean("shouldPerformOfflineTransaction",false);
        resultFragment.setArguments(args);

        replaceFragment(R.id.transactionActivityFragmentContainer, resultFragment, "ResultFragment", false);
    }

    @Override
    public void showDialogMessage(String message, String btnMessage) {
        // Same arguments as showStatus except isResultSuccess is true, and it is placed through
        // replaceFragmentWithoutBackStack.
        Fragment resultFragment = new ResultFragment();
        Bundle args = AppUtils.createBundleWithTwoPairs("msgString", message, "btnString", btnMessage);
        args.putBoolean("isResultSuccess",true);
        args.putBoolean("shouldPerformOfflineTransaction",false);
        resultFragment.setArguments(args);

        replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, resultFragment, false);
    }

    @Override
    public void showMessageWithCode(String message, int resultType) {
        popupDialog = new ResultDialogFragment();
        popupDialog.resultType = resultType;
        popupDialog.message = message;

        // Result types 4, 0 and 8 make the dialog non-cancelable; any other type leaves the
        // dialog's default.
        if (resultType == 4) {
            popupDialog.cancelable = false;
        }
        if (resultType == 0) {
            popupDialog.cancelable = false;
        }
        if (resultType == 8) {
            popupDialog.cancelable = false;
        }

        // Both buttons have empty handlers, so the dialog only informs and the flow stays where it
        // is.
        popupDialog.listener = new ResultDialogFragment.ResultListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        };
        popupDialog.show(getFragmentManager(), "POPDIALOG");
    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel infoViewModel, Bundle args, TransactionReviewFragmentV2.OnPinRequestListener listener) {
        // The listener is stored on the activity rather than passed to the fragment;
        // openSuccessScreen later calls it.
        transactionReviewCallback = listener;

        Fragment transactionReviewFragmentV2 = new TransactionReviewFragmentV2();
        Bundle fragmentArgs = new Bundle();
        // The caller's args are nested under "pinRequesterData" next to the parcelled review
        // model.
        fragmentArgs.putBundle("pinRequesterData", args);
        fragmentArgs.putParcelable("transactionReviewData", infoViewModel);
        transactionReviewFragmentV2.setArguments(fragmentArgs);

        replaceFragment(R.id.transactionActivityFragmentContainer, transactionReviewFragmentV2, "PinFrag", true);
    }

    @Override
    public void openNewTransactionReview(TransactionReviewFragmentV2InfoViewModel infoViewModel, Bundle args, NewTransactionReviewFragment.ResultCallback callback) {
        newTransactionReviewCallback = callback;

        Fragment transactionReviewFragmentV2 = new NewTransactionReviewFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putBundle("pinRequesterData", args);
        fragmentArgs.putParcelable("transactionReviewData", infoViewModel);
        transactionReviewFragmentV2.setArguments(fragmentArgs);

        replaceFragment(R.id.transactionActivityFragmentContainer, transactionReviewFragmentV2, "PinFrag", true);
    }

    @Override
    public void onCancel() {
        Log.d("IMEEXCEPTION", "OnMakeANotherTransactionCalled");
        // Restarts the flow by creating a fresh root fragment for the same fragmentId.
        loadTransactionFragment();
    }

    public void emptyHandler() {
    }

    // A result screen's confirm keeps the current screen as it is.
    @Override
    public void onConfirm() {
    }

    @Override
    public void updateIcon(boolean hide, int icon) {
        // A true flag makes the icon visible and false removes it from layout; icon -1 keeps the
        // current image.
        if (hide) {
            gpsIcon.setVisibility(View.VISIBLE);
            if (icon != -1) {
                gpsIcon.setImageResource(icon);
            }
        } else {
            gpsIcon.setVisibility(View.GONE);
        }
    }

    // Open the barcode scanner and get result.
    @Override
    public void launchWithCallback(Bundle extras, TransactionBaseFragment.ActivityResultListener listener) {
        // Without camera permission only the permission request with code 1002 is made; the
        // listener is not stored, so the call must be repeated after a grant.
        if (FeatureHelper.hasPermission(this, Manifest.permission.CAMERA)) {
            this.activityResultCallback = listener;
            Intent intent = new Intent(this, BarcodeCaptureActivity.class);

            String from = "";
            // A null extras throws here and is caught, leaving from as the empty string.
            try {
                from = extras.getString("from", "");
            } catch (Exception e) {
            }

            if (from != null) {
                intent.putExtra("from", from);
            }

            // extras is passed as the start options bundle; the scan result returns with request
            // code 386.
            startActivityForResult(intent, 386, extras);
        } else {
            FeatureHelper.requestPermission(this, Manifest.permission.CAMERA, 1002);
        }
    }

    // Start Custom activity and get result.
    @Override
    public void startActivityWithCallback(Class<?> activityClass, Bundle extras, TransactionBaseFragment.ActivityResultListener listener) {
        // activityResultBundle is left as it is, so the result is delivered with whatever bundle
        // is stored, null after an earlier delivery.
        this.activityResultCallback = listener;
        Intent intent = new Intent(this, activityClass);
        // The whole bundle is nested under this key, spelled as the started activity expects.
        intent.putExtra("requestingAcitivtyData", extras);
        startActivityForResult(intent, 386);
    }

    // Start the given intent and get result.
    @Override
    public void startIntentForResult(TransactionBaseFragment.ActivityResultListener listener, Intent intent, Bundle pendingData) {
        this.activityResultCallback = listener;
        this.activityResultBundle = pendingData;
        startActivityForResult(intent, 387);
    }

    @Override
    public void startActivityForResult2(int fragmentId, String title, Bundle data, Bundle pendingData, TransactionBaseFragment.ActivityResultListener listener) {
        // Opens another instance of this activity with request code 387; pendingData is given back
        // to the listener with the result.
        this.activityResultCallback = listener;
        this.activityResultBundle = pendingData;
        Intent intent = new Intent(this, TransactionWithLaterPinRequestActivity.class);
        // Store data as bundle on this transaction.
        if (data != null) {
            // The entries of data are copied flat, and fragmentId and title are written after, so
            // they win on equal keys: data with fragmentId 5 and argument 9 gives the child 9.
            intent.putExtras(data);
        }
        // Inflate fragment with layout id
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", title);
        startActivityForResult(intent, 387);
    }

    @Override
    public void startActivityWithId(int fragmentId, String title, Bundle pendingData) {
        Intent intent = new Intent(this, TransactionWithLaterPinRequestActivity.class);

        // Store data as bundle on this transaction.
        if (pendingData != null) {
            intent.putExtras(pendingData);
        }

        // inflate fragment with layout id
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", title);
        // Started as a new task with no result requested, so nothing comes back to this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void startActivityWithRequest(int fragmentId, String title, Bundle pendingData) {
        // Same extras layout as startActivityWithId, but opens
        // TransactionWithPriorPinRequestActivity, in the current task.
        Intent intent = new Intent(this, TransactionWithPriorPinRequestActivity.class);

        // Store data as bundle on this transaction.
        if (pendingData != null) {
            intent.putExtras(pendingData);
        }

        // inflate fragment with layout id
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", title);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for codes 386, 387 or IntentIntegrator.REQUEST_CODE reaches the callback.
        // Both callback and bundle are cleared after one delivery, so each result is delivered at
        // most once. A cancelled result leaves the callback in place.
        if (resultCode == RESULT_OK && (requestCode == 387 || requestCode == 386 || requestCode == IntentIntegrator.REQUEST_CODE)) {
            if (activityResultCallback != null) {
                activityResultCallback.onResult(data, activityResultBundle);
                activityResultCallback = null;
                activityResultBundle = null;
            }
        }
    }

    @Override
    public void openCompletionScreen(Bundle extras) {
        // The bundle is stored before the delayed launcher is posted, so it is in place when
        // onValueSelected reads it.
        pendingBundle = extras;

        hideKeyboard();

        // PinFragmentLauncher for this activity runs 150 ms later on the main thread, after
        // hideKeyboard.
        new Handler().postDelayed(new PinFragmentLauncher(this), 150);
    }

    public void closeCurrentScreen() {
        popFragmentBackStack();
    }

    @Override
    public void onValueSelected(String title) {
        // The back stack pop is requested first; the hand-off below is posted so it runs on a
        // later main-thread turn.
        popFragmentBackStack();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If no root fragment exists the selection is dropped; otherwise the title and
                // pendingBundle are set before onTransactionReady is called.
                if (pinRequestFragment != null) {
                    pinRequestFragment.pendingTitle = title;
                    pinRequestFragment.pendingArguments = pendingBundle;
                    pinRequestFragment.onTransactionReady();
                }
            }
        }, 50);


    }

    @Override
    public void showTransactionComplete(TransactionCompleteViewModel transactionCompleteViewModel, List<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModels) {
        TransactionCompleteFragmentV2 transactionCompleteFragmentV2 = new TransactionCompleteFragmentV2();
        // The caller's view model is changed in place, gaining the review items before it is
        // parcelled.
        transactionCompleteViewModel.reviewItems = transactionReviewInfoItemViewModels;

        Bundle args = new Bundle();
        args.putParcelable("transactionCompleteData", transactionCompleteViewModel);
        transactionCompleteFragmentV2.setArguments(args);

        replaceFragment(R.id.transactionActivityFragmentContainer, transactionCompleteFragmentV2, "TransactionComplete", false);
    }


    @Override
    public void showGenericComplete(GenericTransactionCompleteModel model, List<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModels) {
        GenericTransactionCompleteFragment fragment = new GenericTransactionCompleteFragment();
        // As in showTransactionComplete, the caller's model is changed in place before it is
        // parcelled.
        model.transactionReviewInfoItemViewModels = transactionReviewInfoItemViewModels;

        Bundle args = new Bundle();
        args.putParcelable("transactionCompleteData", model);
        fragment.setArguments(args);

        replaceFragment(R.id.transactionActivityFragmentContainer, fragment, "TransactionComplete", false);
    }

    @Override
    public void showTransactionSuccess(TransactionSuccessModel transactionSuccessModel,
                                       List<FieldModel> transactionSuccessKeyValueList) {
        GenericTransactionCompleteFragmentV2 transactionCompleteFragmentV2 = new GenericTransactionCompleteFragmentV2();

        Bundle args = new Bundle();
        args.putParcelable("transactionSuccessModel", transactionSuccessModel);
        // The list must be an ArrayList; any other List type fails this cast with
        // ClassCastException.
        args.putParcelableArrayList("transactionSuccessKeyValueList", (ArrayList) transactionSuccessKeyValueList);
        transactionCompleteFragmentV2.setArguments(args);
        replaceFragment(R.id.transactionActivityFragmentContainer, transactionCompleteFragmentV2, "TransactionComplete", false);

    }

    @Override
    public void setErrorListener(TransactionBaseFragment.ErrorMessageListener listener) {
        // Removing the listener also clears optionTitle; the option view's text and visibility
        // stay as showError2 last set them.
        if (listener == null) {
            optionTitle = "";
        }
        optionClickListener = listener;
    }

    @Override
    public void showError2(String optionMsg) {
        // A null or empty message hides the option view and clears optionTitle; otherwise the text
        // is shown and stored for the click handler.
        if (optionMsg == null || optionMsg.length() <= 0) {
            toolbarOptionTitleTxtView.setText("");
            toolbarOptionTitleTxtView.setVisibility(View.GONE);
            optionTitle = "";
        } else {
            optionTitle = optionMsg;
            toolbarOptionTitleTxtView.setText(optionMsg);
            toolbarOptionTitleTxtView.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorScreen(String invalidCounterMessage) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        // The message is the only argument, under "errorMessage"; the screen is added with the
        // "error" tag.
        AppUtils.putStringArgsToFragment("errorMessage", invalidCounterMessage, errorScreenFragment);
        replaceFragment(R.id.transactionActivityFragmentContainer, errorScreenFragment, "error", true);
    }

    public void showPopupDialog(Bundle bundle) {
        // Stored for onValueSelected; confirming the prompt posts a PinFragmentLauncher after 50
        // ms, and cancelling does nothing.
        pendingBundle = bundle;
        PinPromptDialog fragmentDialog = new PinPromptDialog();
        fragmentDialog.listener = new PinPromptDialog.PinPromptListener() {
            @Override
            public void onConfirm() {
                hideKeyboard();

                new Handler().postDelayed(new PinFragmentLauncher(TransactionWithLaterPinRequestActivity.this), 50);
            }

            @Override
            public void onCancel() {

            }
        };
        fragmentDialog.show(getFragmentManager(), "POPDIALOG");
    }

    public void dismissPopupDialog() {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    public void updateViewModel(Object model, String title) {
        LiveDataViewModel sharedViewModel;
        // An empty title uses the activity's default instance; any other title gets its own keyed
        // instance, so "" and "cart" update two different models. A null title throws here.
        if (title.isEmpty()) {
            sharedViewModel = new ViewModelProvider(this)
                    .get(LiveDataViewModel.class);


        } else {
            sharedViewModel = new ViewModelProvider(this)
                    .get(title, LiveDataViewModel.class);
        }

        // setValue must be called on the main thread; observers of the same instance receive the
        // model.
        sharedViewModel.liveData.setValue(model);
    }

    public final void loadTransactionFragment() {
        try {
            // Any exception from creating the fragment or from the cast is rethrown as
            // IllegalStateException; a null fragment leaves the container unchanged.
            pinRequestFragment = (TransactionBaseFragment) FeatureHelper.createFragmentForLayout(fragmentId);
        } catch (Exception e) {
            throw new IllegalStateException("The fragment you are trying to inflate in TransactionActivity must extend from BaseTransactionWithLaterPinRequestFragment");
        }
        if (pinRequestFragment != null) {
            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, pinRequestFragment, false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // After going back, the toolbar title is reset to the flow's display title; returning true
        // marks the navigation as handled.
        onBackPressed();
        setToolbarTitle(fragmentTitle);
        return true;
    }

    @Override
    public Bundle getHostArguments() {
        return extras;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void openSuccessScreen(Bundle bundle) {
        // The review listener takes precedence; only when no review was opened is the PIN prompt
        // shown with the bundle.
        if (transactionReviewCallback != null) {
            transactionReviewCallback.onResult(bundle);
        } else {
            showPopupDialog(bundle);
        }
    }

    @Override
    public void openScreenWithBundle(Bundle bundle) {
        // Same routing as openSuccessScreen, using the callback from openNewTransactionReview.
        if (newTransactionReviewCallback != null) {
            newTransactionReviewCallback.onResult(bundle);
        } else {
            showPopupDialog(bundle);
        }
    }
}
