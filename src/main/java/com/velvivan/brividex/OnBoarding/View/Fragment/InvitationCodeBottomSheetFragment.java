/*
 * Bottom sheet that asks for an optional invitation code, prefilled from the saved "referredBy"
 * preference, and reports the result through OnInvitationCodeListener. Apply hands on the entered
 * code only when it has at least eight characters, and Skip hands on an empty string. Both record
 * an InvitationAnalytics event and dismiss. The close icon dismisses without calling the listener.
 * The validator's callbacks dim or restore the Apply label as the watcher reports validity.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.onboarding.analytics.InvitationAnalytics;
import app.util.AppUtils;
import app.onboarding.listeners.InvitationCodeWatcher;
import app.brividex.helpers.AmountValidator;

public class InvitationCodeBottomSheetFragment extends BottomSheetDialogFragment implements AmountValidator.Listener {
    @BindView(R.id.input_invitation_code)
    public CustomMaterialInput inputInvitationCode;
    @BindView(R.id.tv_apply)
    public TextView tvApply;

    /**
     * Must be assigned by the caller before Skip or Apply is tapped, because both call it
     * directly.
     */
    public OnInvitationCodeListener listener;
    public AmountValidator inputHelper;

    @Override
    public void onInvalid() {
        tvApply.setAlpha(.5f);
    }

    @Override
    public void onAllValid() {
        tvApply.setAlpha(1f);
    }

    public InvitationCodeBottomSheetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.BottomSheetDialog;
        setStyle(style, theme);
        // Back presses and outside taps do not dismiss the sheet, so it closes only through its
        // own buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.invitation_code_bottomsheet, container, false);
        ButterKnife.bind(this, rootView);

        inputHelper = new AmountValidator(this);
        inputHelper.markPending(R.id.input_invitation_code);

        inputInvitationCode.setHelperAndHint(getContext().getResources().getString(R.string.enter_invitation_code),getContext().getResources().getString(R.string.cs_id));
        inputInvitationCode.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 20,EditorInfo.IME_ACTION_DONE);


        inputInvitationCode.getEditText().addTextChangedListener(new InvitationCodeWatcher(this,R.id.input_invitation_code));

        inputInvitationCode.getEditText().setText(BRIVIDEXApplication.sharedPreferences.getString("referredBy",""));
        // Puts the cursor after any prefilled code, and the next line clears the error so a
        // prefilled value shows no error at first.
        inputInvitationCode.getEditText().setSelection(inputInvitationCode.getEditText().getText().toString().length());
        inputInvitationCode.setError(null);

        return rootView;
    }

    @OnClick({R.id.iv_close, R.id.tv_skip, R.id.tv_apply})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.tv_skip: {
                listener.onCodeSubmitted("");
                // The shared analytics instance is created on first use.
                if (InvitationAnalytics.instance == null) {
                    InvitationAnalytics.instance = new InvitationAnalytics();
                }
                // For a skip, an empty code is recorded with the last flag set to true, while
                // Apply passes false.
                InvitationAnalytics.instance.trackInvitationCode(true, "", true);
                dismiss();
                break;
            }
            case R.id.tv_apply:
                if (validateInput(inputInvitationCode, "Enter valid invitation code")) {
                    listener.onCodeSubmitted(AppUtils.getInputText(inputInvitationCode));
                    if (InvitationAnalytics.instance == null) {
                        InvitationAnalytics.instance = new InvitationAnalytics();
                    }
                    InvitationAnalytics.instance.trackInvitationCode(true, inputInvitationCode.getEditText().getText().toString(), false);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Shows the error and returns false when the input has fewer than 8 characters. Otherwise it
     * clears the error and returns true. For example, "ABC1234" with 7 characters fails, and
     * "ABC12345" passes.
     */
    public final boolean validateInput(CustomMaterialInput input, String error) {
        if (AppUtils.getInputCharCount(input) < 8) {

            input.setError(error);
            return false;
        } else {

            input.setError(null);
            return true;
        }
    }


    /**
     * Implemented by the caller to receive either the entered code or an empty string on skip.
     */
    public interface OnInvitationCodeListener {
        void onCodeSubmitted(String code);
    }

}
