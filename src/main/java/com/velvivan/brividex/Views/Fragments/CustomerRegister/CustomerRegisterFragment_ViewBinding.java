/*
 * Connects each view field of CustomerRegisterFragment to its view in the given layout and later
 * releases those references. The constructor looks up each id with Utils.findRequiredView, which
 * throws if the id is absent, and then calls Utils.castView, which throws if the view is of
 * another class. The description strings name the field in those exception messages. unbind may
 * succeed only once per binding: it drops the fragment reference first, so a second call finds
 * null and throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

public class CustomerRegisterFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. A null value here marks the binding as already
     * released.
     */
    public CustomerRegisterFragment customerRegisterFragment;

    /**
     * Lookups run in the order written. If one fails, the exception stops the constructor part
     * way, so the fields after it are never assigned. The view passed in must be the fragment's
     * inflated layout that contains every one of these ids.
     */
    public CustomerRegisterFragment_ViewBinding(CustomerRegisterFragment customerRegisterFragment, View view) {
        this.customerRegisterFragment = customerRegisterFragment;
        customerRegisterFragment.input_layout_first_name = Utils.castView(Utils.findRequiredView(view,
                R.id.input_layout_first_name, "field 'input_layout_first_name'"), R.id.input_layout_first_name, "field 'input_layout_first_name'", TextInputLayout.class);
        customerRegisterFragment.input_layout_last_name = Utils.castView(Utils.findRequiredView(view,
                R.id.input_layout_last_name, "field 'input_layout_last_name'"), R.id.input_layout_last_name, "field 'input_layout_last_name'", TextInputLayout.class);
        customerRegisterFragment.input_layout_gender = Utils.castView(Utils.findRequiredView(view,
                R.id.input_layout_gender, "field 'input_layout_gender'"), R.id.input_layout_gender, "field 'input_layout_gender'", TextInputLayout.class);
        customerRegisterFragment.input_layout_district = Utils.castView(Utils.findRequiredView(view,
                R.id.input_layout_district, "field 'input_layout_district'"), R.id.input_layout_district, "field 'input_layout_district'", TextInputLayout.class);
        // looked up only so a missing view fails here; the fragment keeps no field for it
        TextInputLayout referralCodeLayout = Utils.castView(Utils.findRequiredView(view,
                R.id.input_layout_referral_code, "field 'input_layout_referral_code'"), R.id.input_layout_referral_code, "field 'input_layout_referral_code'", TextInputLayout.class);
        customerRegisterFragment.edit_text_first_name = Utils.castView(Utils.findRequiredView(view,
                R.id.edit_text_first_name, "field 'edit_text_first_name'"), R.id.edit_text_first_name, "field 'edit_text_first_name'", BriviDexEditText.class);
        customerRegisterFragment.edit_text_last_name = Utils.castView(Utils.findRequiredView(view,
                R.id.edit_text_last_name, "field 'edit_text_last_name'"), R.id.edit_text_last_name, "field 'edit_text_last_name'", BriviDexEditText.class);
        customerRegisterFragment.edit_text_gender = Utils.castView(Utils.findRequiredView(view,
                R.id.edit_text_gender, "field 'edit_text_gender'"), R.id.edit_text_gender, "field 'edit_text_gender'", BriviDexEditText.class);
        customerRegisterFragment.edit_text_district = Utils.castView(Utils.findRequiredView(view,
                R.id.edit_text_district, "field 'edit_text_district'"), R.id.edit_text_district, "field 'edit_text_district'", BriviDexEditText.class);
        customerRegisterFragment.edit_text_referral_code = Utils.castView(Utils.findRequiredView(view,
                R.id.edit_text_referral_code, "field 'edit_text_referral_code'"), R.id.edit_text_referral_code, "field 'edit_text_referral_code'", BriviDexEditText.class);
        customerRegisterFragment.rl_btn_next = Utils.castView(Utils.findRequiredView(view,
                R.id.rl_btn_next, "field 'rl_btn_next'"), R.id.rl_btn_next, "field 'rl_btn_next'", IMERedButton.class);
        customerRegisterFragment.acceptTerms = Utils.castView(Utils.findRequiredView(view,
                R.id.acceptTerms, "field 'acceptTerms'"), R.id.acceptTerms, "field 'acceptTerms'", AppCompatCheckBox.class);
        customerRegisterFragment.piracyPolicy = Utils.castView(Utils.findRequiredView(view,
                R.id.piracyPolicy, "field 'piracyPolicy'"), R.id.piracyPolicy, "field 'piracyPolicy'", NunitoRegularTextView.class);
        customerRegisterFragment.terms = Utils.castView(Utils.findRequiredView(view,
                R.id.terms, "field 'terms'"), R.id.terms, "field 'terms'", NunitoRegularTextView.class);
    }

    /**
     * Clears the references the constructor set, so the fragment stops holding its views once the
     * layout is gone.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be set to null before the views are cleared, which
        // makes a repeat call fail at the check below.
        CustomerRegisterFragment customerRegisterFragment = this.customerRegisterFragment;
        if (customerRegisterFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.customerRegisterFragment = null;

            // Only the thirteen view fields are cleared. rootView, referralCode, gender and
            // district keep their values, and the fragment's click and validation code must not
            // run after this because every view it reads is now null.
            customerRegisterFragment.input_layout_first_name = null;
            customerRegisterFragment.input_layout_last_name = null;
            customerRegisterFragment.input_layout_gender = null;
            customerRegisterFragment.input_layout_district = null;
            customerRegisterFragment.edit_text_first_name = null;
            customerRegisterFragment.edit_text_last_name = null;
            customerRegisterFragment.edit_text_gender = null;
            customerRegisterFragment.edit_text_district = null;
            customerRegisterFragment.edit_text_referral_code = null;
            customerRegisterFragment.rl_btn_next = null;
            customerRegisterFragment.acceptTerms = null;
            customerRegisterFragment.piracyPolicy = null;
            customerRegisterFragment.terms = null;
        }
    }
}
