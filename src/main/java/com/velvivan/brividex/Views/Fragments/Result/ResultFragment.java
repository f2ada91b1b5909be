/*
 * Shows the outcome of an operation as a success, failure or pending offline screen. The screen is
 * configured entirely from fragment arguments read in onViewCreated. The flags set there decide
 * what performResultAction does when the main button or the proceed button is tapped: confirm or
 * cancel through the host's HomeActionCallback, finish the activity, or hand an SMS payload to a
 * messaging app. The host must implement HomeActionCallback, which onAttach enforces, and must be
 * a BaseActivity, because a success screen registers itself as its back-press handler.
 */
package com.velvivan.brividex.Views.Fragments.Result;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.listeners.BooleanCheck;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.HomeActionCallback;
import app.ui.base.BaseFragment;
import app.brividex.helpers.EcommerceWebController;

public class ResultFragment extends BaseFragment
        implements View.OnClickListener, BooleanCheck {

    /**
     * Set in onAttach. A host that does not implement the interface makes the cast fail, and that
     * failure is rethrown as IllegalStateException, so a wrong host fails on attach rather than on
     * the first click.
     */
    public HomeActionCallback listener;

    @BindView(R.id.resultFragmentImgView) public ImageView resultStatusImg;
    @BindView(R.id.resultFragmentStatusTxtView) public TextView resultStatusTxtView;
    @BindView(R.id.resultFragmentMessageTxtView) public TextView resultMsgTxtView;
    @BindView(R.id.resultFragmentCancelTxtView) public TextView cancelTxt;
    @BindView(R.id.resultFragmentBtn) public Button resultBtn;
    @BindView(R.id.new_design_layout) public ConstraintLayout newDesignLayout;
    @BindView(R.id.fab_proceed) public CustomFloatingButton fabProceed;
    public EcommerceWebController presenter;
    /**
     * performResultAction checks these flags in a fixed priority: preserveState, then
     * finishOnSuccess, then isResultSuccess, then the offline branch.
     */
    public boolean isResultSuccess;
    public boolean preserveState;
    public boolean finishOnSuccess;
    public boolean isOfflineTransaction;
    public String smsPayload;
    public String buttonText;
    public String messageText;

    /**
     * Both onAttach overloads perform the same cast, so the listener is set whichever overload the
     * framework calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (HomeActionCallback) activity;
        } catch (Exception ex) {
            throw new IllegalStateException(
                    "The corresponding pin request activity must implement ResultDisplayCompletion interface.");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (HomeActionCallback) context;
        } catch (Exception ex) {
            throw new IllegalStateException(
                    "The corresponding pin request activity must implement ResultDisplayCompletion interface.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.result_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive from the listeners attached in onStart, and other ids are ignored.
        switch (v.getId()) {
            case R.id.resultFragmentBtn:
                performResultAction();
                break;
            case R.id.resultFragmentCancelTxtView:
                getActivity().finish();
                break;
        }
    }

    /**
     * For example, isResultSuccess true with the other flags false calls onCancel. All flags false
     * calls onConfirm. isOfflineTransaction true with an empty payload does nothing and leaves the
     * screen open.
     */
    public final void performResultAction() {
        if (preserveState) {
            listener.onConfirm();
        } else if (finishOnSuccess) {
            getActivity().finish();
        } else if (isResultSuccess) {
            listener.onCancel();
        } else {
            if (!isOfflineTransaction) {
                listener.onConfirm();
                return;
            }

            if (smsPayload.length() > 0) {
                // The payload is offered to a messaging app as the sms_body extra of an
                // ACTION_SENDTO intent aimed at this smsto URI.
                String file = String.format("smsto: %s", "37273");
                String messageBody = smsPayload;
                Intent sendToIntent = new Intent(Intent.ACTION_SENDTO);
                sendToIntent.setData(Uri.parse(file));
                sendToIntent.putExtra("sms_body", messageBody);

                // Verify that the intent will resolve to an activity
                if (sendToIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(sendToIntent);
                } else {
                    Log.d("SendMessage", "Can't resolve app for ACTION_SENDTO Intent");
                }

                // The activity finishes whether or not a messaging app was found.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs work the controller deferred, paired with clearTasks in onDestroy.
        presenter.runPendingTasks();
    }

    // Back-press handling: a successful result closes the hosting activity.
    @Override
    public boolean isValid() {
        // Returns false only for a success result while detached. Otherwise it returns true,
        // finishing the activity first when the result is a success.
        if (isResultSuccess) {
            if (getActivity() == null) {
                return false;
            }
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listeners are attached here and resultBtn's listener is removed again in onStop.
        resultBtn.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        resultBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must precede every use of the annotated views below, and the unbinder is kept in
        // the base class's viewUnbinder field.
        viewUnbinder = ButterKnife.bind(this, view);
        presenter = new EcommerceWebController();
        // Arguments and status texts are applied on every view creation, since the arguments
        // are kept when the fragment is recreated.
        if (getArguments() != null) {
            Bundle resultBundle = getArguments();

            // Missing keys fall back to defaults: every flag false, button "Try Again", message
            // "Something went wrong" and an empty SMS payload.
            isResultSuccess = resultBundle.getBoolean("isResultSuccess", false);
            finishOnSuccess = resultBundle.getBoolean("isResultSuccessFinish", false);
            preserveState = resultBundle.getBoolean("shouldPreserveState", false);
            isOfflineTransaction = resultBundle.getBoolean("shouldPerformOfflineTransaction", false);
            buttonText = resultBundle.getString("btnString", "Try Again");
            messageText = resultBundle.getString("msgString", "Something went wrong");
            smsPayload = resultBundle.getString("smsPayload", "");


            resultBtn.setText(buttonText);

            // finishOnSuccess alone is enough to show the success screen and register the
            // back-press handler.
            if (isResultSuccess || finishOnSuccess) {
                resultStatusTxtView.setText("Success");
                resultMsgTxtView.setText(messageText);
                ((BaseActivity) getActivity()).backPressHandler = this;
                resultStatusImg.setImageResource(R.drawable.ico_success);
            } else if (isOfflineTransaction) {
                // The offline screen shows a fixed prompt string instead of messageText.
                resultMsgTxtView.setText(getString(R.string.prompt_offline_transaction));
                resultStatusTxtView.setText("No Network");
                resultStatusImg.setImageResource(R.drawable.ico_pending);
                // The request is made only when SEND_SMS is not yet granted.
                if (savedInstanceState == null
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    // Checking savedInstanceState for null limits the prompt to the first
                    // creation, so recreating the fragment does not ask again.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.SEND_SMS}, 1);
                }
            } else {
                resultStatusTxtView.setText("Failed");
                resultMsgTxtView.setText(messageText);
                resultStatusImg.setImageResource(R.drawable.ico_failed);
            }
        }
        // This sits outside the arguments check, so without arguments the flag keeps its current
        // value, which is false on a fresh instance and hides the layout.
        if (isOfflineTransaction) {
            newDesignLayout.setVisibility(View.VISIBLE);
            fabProceed.applyEnabledStyle(true);
        } else {
            newDesignLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife wires these clicks during bind. fab_proceed follows the same path as resultBtn,
     * and iv_close closes the activity just like the cancel text.
     */
    @OnClick({R.id.fab_proceed, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_proceed:
                performResultAction();
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }
}
