/*
 * Looks up the verification screen's card-number field, terms checkbox and description label in
 * the inflated layout and stores them on the fragment. It then attaches debounced click handlers
 * to four views. Two handlers open the web-view screen with a link and a title taken from string
 * resources. One calls the fragment's sample dialog. The continue handler checks the checkbox and
 * the card-number length, strips leading zeros, builds credentials and parameters from the
 * fragment's preferences, and enqueues a verification request whose result goes to a callback
 * holding the fragment. unbind clears every reference set here.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.AppUtils;
import app.onboard.listeners.VerificationCallback;
import app.brividex.helpers.SecurePrefs;
import com.google.gson.JsonObject;

public class OneStepVerificationFragment_ViewBinding implements Unbinder {
    public OneStepVerificationFragment target;

    /**
     * Kept only so unbind can detach the listeners; the policy, terms, sample and continue views
     * are bound for clicks alone and get no field on the fragment.
     */
    public View piracyPolicyView;
    public View termsView;
    public View sampleView;
    public View continueView;

    public OneStepVerificationFragment_ViewBinding(final OneStepVerificationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time when the id is absent, and castView fails when the
        // view has a different type, so layout mismatches surface here rather than at first use.
        target.cardNumberET = Utils.castView(Utils.findRequiredView(source, R.id.et_cardnumber, "field 'cardNumberET'"), R.id.et_cardnumber, "field 'cardNumberET'", EditText.class);
        target.acceptTerms = Utils.castView(Utils.findRequiredView(source, R.id.acceptTerms, "field 'acceptTerms'"), R.id.acceptTerms, "field 'acceptTerms'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.piracyPolicy, "field 'piracyPolicy' and method 'onPrivacyClick'");
        // The cast result is discarded: this only type-checks the view as NunitoRegularTextView,
        // and the listener is attached to the untyped view.
        Utils.castView(view, R.id.piracyPolicy, "field 'piracyPolicy'", NunitoRegularTextView.class);
        piracyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Bundle bundle = new Bundle();
                // The link travels in a separate bundle under "webUrlKey", merged into the intent
                // by putExtras alongside the layout-id and title extras.
                bundle.putString("webUrlKey", target.getString(R.string.privacy_policy_link));
                Intent intent = new Intent(target.getContext(), TransactionWithLaterPinRequestActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_webview);
                intent.putExtra("fragmentTitle", target.getResources().getString(R.string.privacy_policy));
                intent.putExtras(bundle);
                target.startActivity(intent, null);
            }
        });

        view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'onTermsClick'");
        Utils.castView(view, R.id.terms, "field 'terms'", NunitoRegularTextView.class);
        termsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrlKey", target.getResources().getString(R.string.terms_of_service_link));
                Intent intent = new Intent(target.getContext(), TransactionWithLaterPinRequestActivity.class);
                intent.putExtra("fragmentId", R.layout.fragment_webview);
                intent.putExtra("fragmentTitle", target.getResources().getString(R.string.terms_amp_condition));
                intent.putExtras(bundle);
                target.startActivity(intent, null);
            }
        });

        target.descLbl = Utils.castView(Utils.findRequiredView(source, R.id.text2, "field 'descLbl'"), R.id.text2, "field 'descLbl'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_sample, "method 'showSampleDialog'");
        sampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showSampleDialog();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'showSuccessDialog'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // An unchecked box shows a toast and returns before the card number is read, so no
                // request is sent.
                if (!target.acceptTerms.isChecked()) {
                    AppUtils.showToast(target.getContext(), target.getString(R.string.please_agree_to_terms_services));
                    return;
                }

                String privilegeCardNumber = AppUtils.getTrimmedEditText(target.cardNumberET);
                // The trimmed input must be 8 to 12 characters, so lengths 7 and 13 fall through
                // to the error toast. The length is checked before zeros are stripped, so
                // "00000123" (8 characters) passes and is sent as "123".
                if (privilegeCardNumber.length() > 7 && privilegeCardNumber.length() < 13) {

                    // Strip leading zeros; an all-zero number becomes empty
                    String gvtId = "";
                    // Example: for "00120", indexes 0 and 1 are '0', index 2 is '1', so gvtId
                    // becomes substring(2) = "120".
                    for (int count = 0; count < privilegeCardNumber.length(); count++) {
                        if (privilegeCardNumber.charAt(count) != '0') {
                            gvtId = privilegeCardNumber.substring(count);
                            break;
                        } else {
                            gvtId = "";
                        }
                    }

                    target.hideKeyboard();

                    AppUtils.showProgressDialog(target.getActivity(), target.getResources().getString(R.string.validating_priviligecard));
                    String mobNo = target.prefs.getString("user_mobile_number", "");
                    String serviceUrl = SecurePrefs.getInstance().getPassword();
                    String authToken = target.prefs.getString("walletPin", "");
                    // The result is stored on the fragment and trimmed before it becomes the first
                    // argument of the request below.
                    target.credentials = AppUtils.concatFourStrings(mobNo, ":", serviceUrl, AppUtils.stringBuilderOf("Basic "));

                    JsonObject params = new JsonObject();
                    // The msisdn key comes from a string resource while "Pin" is a literal key;
                    // both values fall back to an empty string when the preference is missing.
                    params.addProperty(target.getString(R.string.msisdn), target.prefs.getString("user_mobile_number", ""));
                    params.addProperty("Pin", authToken);

                    // The stripped card number goes in under "CardNumber"; enqueue hands the
                    // request off, so this handler returns without waiting and
                    // VerificationCallback receives the outcome with the fragment.
                    AppUtils.putParamAndGetResult(params, gvtId, "CardNumber").imePrivilegedCustomer(target.credentials.trim(), params).enqueue(new VerificationCallback(target));

                } else {
                    // Reached for any trimmed length outside 8 to 12, including empty input.
                    AppUtils.showToast(target.getContext(), target.getResources().getString(R.string.error_privileg_validation));
                }
            }
        });
    }

    @Override
    public void unbind() {
        OneStepVerificationFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of touching stale
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardNumberET = null;
        target.acceptTerms = null;
        target.descLbl = null;

        // Detaching drops the anonymous handlers, each of which captures the fragment through
        // target.
        piracyPolicyView.setOnClickListener(null);
        piracyPolicyView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        sampleView.setOnClickListener(null);
        sampleView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
