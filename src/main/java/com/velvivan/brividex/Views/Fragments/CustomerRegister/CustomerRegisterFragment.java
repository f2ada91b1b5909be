/*
 * Collects the first sign-up step for a customer: first name, last name, gender, district, an
 * optional referral code and acceptance of the terms. onCreateView inflates the layout, binds the
 * views and sends every tappable view to one onClick, which switches on the view id. District
 * opens a searchable list activity fed from a built-in JSON list, and its result goes back to the
 * host activity. Gender uses a three-item dialog, and the two links open their URLs with
 * ACTION_VIEW. Next checks the fields in a fixed order and stops at the first failure. When every
 * check passes, it gives a Bundle to CustomerRegisterActivity.showFragment with
 * R.layout.fragment_mpin.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.base.BaseFragment;
import app.customer.register.listeners.GenderSelectListener;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by CustomerRegisterActivity, because Next casts getActivity() to that class. The
 * view fields are public so the binding class can assign them and null them again.
 */
public class CustomerRegisterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.input_layout_first_name)
    public TextInputLayout input_layout_first_name;
    @BindView(R.id.input_layout_last_name)
    public TextInputLayout input_layout_last_name;
    @BindView(R.id.input_layout_gender)
    public TextInputLayout input_layout_gender;
    @BindView(R.id.input_layout_district)
    public TextInputLayout input_layout_district;
    @BindView(R.id.edit_text_first_name)
    public BriviDexEditText edit_text_first_name;
    @BindView(R.id.edit_text_last_name)
    public BriviDexEditText edit_text_last_name;
    @BindView(R.id.edit_text_gender)
    public BriviDexEditText edit_text_gender;
    @BindView(R.id.edit_text_district)
    public BriviDexEditText edit_text_district;
    @BindView(R.id.edit_text_referral_code)
    public BriviDexEditText edit_text_referral_code;
    @BindView(R.id.rl_btn_next)
    public IMERedButton rl_btn_next;
    @BindView(R.id.acceptTerms)
    public AppCompatCheckBox acceptTerms;
    @BindView(R.id.piracyPolicy)
    public NunitoRegularTextView piracyPolicy;
    @BindView(R.id.terms)
    public NunitoRegularTextView terms;
    /**
     * Root of the inflated layout, kept after onCreateView returns it.
     */
    public View rootView;
    /**
     * Referral code sent by Next. It is reset to this built-in default whenever the referral field
     * is blank at the moment all four field checks pass.
     */
    public String referralCode = "ACMECORP";
    /**
     * Sent as the gender and district entries of the Next bundle. They start empty and this class
     * never changes them, unlike the gender and district text fields that Next checks.
     */
    public String gender = "";
    public String district = "";

    /**
     * Empty public constructor, which the framework needs to re-create the fragment by reflection,
     * for example after a configuration change.
     */
    public CustomerRegisterFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_customer_register, container, false);

        SharedPreferences pref = BRIVIDEXApplication.sharedPreferences;
        // Binding must happen before the listener calls below, since the view fields stay null
        // until it runs.
        ButterKnife.bind(this, rootView);
        (rl_btn_next).setOnClickListener(this);
        (edit_text_gender).setOnClickListener(this);
        (edit_text_district).setOnClickListener(this);
        (piracyPolicy).setOnClickListener(this);
        (terms).setOnClickListener(this);
        return rootView;
    }

    /**
     * One handler serves all five registered views and picks its branch by id. A click from any
     * other view matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {
        // Reused in the Next branch to hold the trimmed text of whichever name field is being
        // checked.
        String context;
        switch (v.getId()) {
            case R.id.edit_text_district:
                try {
                    // The district list is a fixed JSON object that is parsed again on every tap.
                    // Each entry carries DistrictId, DistrictName and StateId.
                    JSONObject jsonObject = new JSONObject("{\"DistrictList\":[{\"DistrictId\":57,\"DistrictName\":\"Achham\",\"StateId\":11},{\"DistrictId\":66,\"DistrictName\":\"Arghakhanchi\",\"StateId\":13},{\"DistrictId\":62,\"DistrictName\":\"Baglung\",\"StateId\":12},{\"DistrictId\":72,\"DistrictName\":\"Baitadi\",\"StateId\":14},{\"DistrictId\":58,\"DistrictName\":\"Bajhang\",\"StateId\":11},{\"DistrictId\":59,\"DistrictName\":\"Bajura\",\"StateId\":11},{\"DistrictId\":52,\"DistrictName\":\"Banke\",\"StateId\":10},{\"DistrictId\":37,\"DistrictName\":\"Bara\",\"StateId\":7},{\"DistrictId\":53,\"DistrictName\":\"Bardiya\",\"StateId\":10},{\"DistrictId\":23,\"DistrictName\":\"Bhaktapur\",\"StateId\":5},{\"DistrictId\":5,\"DistrictName\":\"Bhojpur\",\"StateId\":2},{\"DistrictId\":38,\"DistrictName\":\"Chitawan\",\"StateId\":7},{\"DistrictId\":73,\"DistrictName\":\"Dadeldhura\",\"StateId\":14},{\"DistrictId\":54,\"DistrictName\":\"Dailekh\",\"StateId\":10},{\"DistrictId\":47,\"DistrictName\":\"Dang\",\"StateId\":9},{\"DistrictId\":74,\"DistrictName\":\"Darchula\",\"StateId\":14},{\"DistrictId\":24,\"DistrictName\":\"Dhading\",\"StateId\":5},{\"DistrictId\":6,\"DistrictName\":\"Dhankuta\",\"StateId\":2},{\"DistrictId\":17,\"DistrictName\":\"Dhanusa\",\"StateId\":4},{\"DistrictId\":18,\"DistrictName\":\"Dolakha\",\"StateId\":4},{\"DistrictId\":42,\"DistrictName\":\"Dolpa\",\"StateId\":8},{\"DistrictId\":60,\"DistrictName\":\"Doti\",\"StateId\":11},{\"DistrictId\":31,\"DistrictName\":\"Gorkha\",\"StateId\":6},{\"DistrictId\":67,\"DistrictName\":\"Gulmi\",\"StateId\":13},{\"DistrictId\":43,\"DistrictName\":\"Humla\",\"StateId\":8},{\"DistrictId\":1,\"DistrictName\":\"Ilam\",\"StateId\":1},{\"DistrictId\":55,\"DistrictName\":\"Jajarkot\",\"StateId\":10},{\"DistrictId\":2,\"DistrictName\":\"Jhapa\",\"StateId\":1},{\"DistrictId\":44,\"DistrictName\":\"Jumla\",\"StateId\":8},{\"DistrictId\":61,\"DistrictName\":\"Kailali\",\"StateId\":11},{\"DistrictId\":45,\"DistrictName\":\"Kalikot\",\"StateId\":8},{\"DistrictId\":75,\"DistrictName\":\"Kanchanpur\",\"StateId\":14},{\"DistrictId\":68,\"DistrictName\":\"Kapilvastu\",\"StateId\":13},{\"DistrictId\":32,\"DistrictName\":\"Kaski\",\"StateId\":6},{\"DistrictId\":25,\"DistrictName\":\"Kathmandu\",\"StateId\":5},{\"DistrictId\":26,\"DistrictName\":\"Kavrepalanchok\",\"StateId\":5},{\"DistrictId\":11,\"DistrictName\":\"Khotang\",\"StateId\":3},{\"DistrictId\":27,\"DistrictName\":\"Lalitpur\",\"StateId\":5},{\"DistrictId\":33,\"DistrictName\":\"Lamjung\",\"StateId\":6},{\"DistrictId\":19,\"DistrictName\":\"Mahottari\",\"StateId\":4},{\"DistrictId\":39,\"DistrictName\":\"Makwanpur\",\"StateId\":7},{\"DistrictId\":34,\"DistrictName\":\"Manang\",\"StateId\":6},{\"DistrictId\":7,\"DistrictName\":\"Morang\",\"StateId\":2},{\"DistrictId\":46,\"DistrictName\":\"Mugu\",\"StateId\":8},{\"DistrictId\":63,\"DistrictName\":\"Mustang\",\"StateId\":12},{\"DistrictId\":64,\"DistrictName\":\"Myagdi\",\"StateId\":12},{\"DistrictId\":69,\"DistrictName\":\"Nawalparasi\",\"StateId\":13},{\"DistrictId\":28,\"DistrictName\":\"Nuwakot\",\"StateId\":5},{\"DistrictId\":12,\"DistrictName\":\"Okhaldhunga\",\"StateId\":3},{\"DistrictId\":70,\"DistrictName\":\"Palpa\",\"StateId\":13},{\"DistrictId\":3,\"DistrictName\":\"Panchthar\",\"StateId\":1},{\"DistrictId\":65,\"DistrictName\":\"Parbat\",\"StateId\":12},{\"DistrictId\":40,\"DistrictName\":\"Parsa\",\"StateId\":7},{\"DistrictId\":48,\"DistrictName\":\"Pyuthan\",\"StateId\":9},{\"DistrictId\":20,\"DistrictName\":\"Ramechhap\",\"StateId\":4},{\"DistrictId\":29,\"DistrictName\":\"Rasuwa\",\"StateId\":5},{\"DistrictId\":41,\"DistrictName\":\"Rautahat\",\"StateId\":7},{\"DistrictId\":49,\"DistrictName\":\"Rolpa\",\"StateId\":9},{\"DistrictId\":50,\"DistrictName\":\"Rukum\",\"StateId\":9},{\"DistrictId\":71,\"DistrictName\":\"Rupandehi\",\"StateId\":13},{\"DistrictId\":51,\"DistrictName\":\"Salyan\",\"StateId\":9},{\"DistrictId\":8,\"DistrictName\":\"Sankhuwasabha\",\"StateId\":2},{\"DistrictId\":13,\"DistrictName\":\"Saptari\",\"StateId\":3},{\"DistrictId\":21,\"DistrictName\":\"Sarlahi\",\"StateId\":4},{\"DistrictId\":22,\"DistrictName\":\"Sindhuli\",\"StateId\":4},{\"DistrictId\":30,\"DistrictName\":\"Sindhupalchok\",\"StateId\":5},{\"DistrictId\":14,\"DistrictName\":\"Siraha\",\"StateId\":3},{\"DistrictId\":15,\"DistrictName\":\"Solukhumbu\",\"StateId\":3},{\"DistrictId\":9,\"DistrictName\":\"Sunsari\",\"StateId\":2},{\"DistrictId\":56,\"DistrictName\":\"Surkhet\",\"StateId\":10},{\"DistrictId\":35,\"DistrictName\":\"Syangja\",\"StateId\":6},{\"DistrictId\":36,\"DistrictName\":\"Tanahu\",\"StateId\":6},{\"DistrictId\":4,\"DistrictName\":\"Taplejung\",\"StateId\":1},{\"DistrictId\":10,\"DistrictName\":\"Terhathum\",\"StateId\":2},{\"DistrictId\":16,\"DistrictName\":\"Udayapur\",\"StateId\":3}]}");
                    JSONArray jsonArray = jsonObject.getJSONArray("DistrictList");

                    Intent intent = new Intent(getActivity(), DynamicSearchListActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the array is passed on, turned back into a string, so the list activity
                    // receives JSON text rather than parsed objects.
                    bundle.putString("searchListData", jsonArray.toString());
                    bundle.putString("searchListDataTitle", "Select District");
                    bundle.putString("searchListDataFilter", "");
                    // Title, data and the empty filter travel in one nested Bundle under this key.
                    // The list activity must read the key with exactly this spelling.
                    intent.putExtra("requestingAcitivtyData", bundle);
                    // the chosen district comes back to the activity under this request code
                    getActivity().startActivityForResult(intent, 9998);
                    AppUtils.onActivityLaunched();
                } catch (JSONException e) {
                    // A parse failure is only logged. In that case the tap opens nothing and the
                    // district field keeps its text.
                    e.printStackTrace();
                }
                break;
            case R.id.edit_text_gender:
                // The same array supplies the dialog items and is also given to
                // GenderSelectListener, so both see the labels in the same order.
                final CharSequence genderList[] = new CharSequence[]{"Male", "Female", "Other"};

                AlertDialog.Builder genderSelectBuilder = new AlertDialog.Builder(getActivity());
                genderSelectBuilder.setTitle("Select Gender");

                // setItems shows a plain list that closes when an item is tapped. The tapped item
                // is handled by GenderSelectListener, which also receives this fragment.
                genderSelectBuilder.setItems(genderList, new GenderSelectListener(this, genderList));

                genderSelectBuilder.show();
                break;
            // Both links read their URL from string resources and open it with ACTION_VIEW. If no
            // installed app can handle the URI, startActivity throws ActivityNotFoundException,
            // and nothing here catches it.
            case R.id.piracyPolicy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getString(R.string.privacy_policy_link))), null);
                break;
            // Same pattern as the privacy link, using the terms-of-service URL.
            case R.id.terms:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getString(R.string.terms_of_service_link))), null);
                break;
            // Checks run in a fixed order: first name, last name, gender, district, then the terms
            // box. Each later check runs only while isValid is still true, so only the first
            // failing field gets an error and focus. Fields before it that passed are restored to
            // the normal colour and lose any old error.
            case R.id.rl_btn_next:
                boolean isValid = true;

                context = edit_text_first_name.getText().toString().trim();
                // First name needs at least two characters after trimming, and inner spaces,
                // digits and symbols are allowed. For example, " A " trims to "A", which has
                // length 1 and fails, while "Jo Ann" passes.
                if (!(!TextUtils.isEmpty(context) && context.trim().length() > 1)) {
                    // Below API 23 the colour comes from Resources.getColor, and from API 23 up it
                    // comes from Context.getColor. Failing fields are tinted colorPrimary, passing
                    // ones active_font_color.
                    edit_text_first_name.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                            (R.color.colorPrimary) : getActivity().getColor(R.color.colorPrimary));
                    input_layout_first_name.setError(getString(R.string.error_enter_first_and_middle_name));
                    edit_text_first_name.requestFocus();
                    isValid = false;
                } else {
                    edit_text_first_name.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                            (R.color.active_font_color) : getActivity().getColor(R.color.active_font_color));
                    // setErrorEnabled(false) removes both the error text and the space kept for
                    // it, clearing an error left by an earlier press of Next.
                    input_layout_first_name.setErrorEnabled(false);
                }

                if (isValid) {
                    context = edit_text_last_name.getText().toString().trim();
                    // Last name must be at least two characters long and use only the letters A to
                    // Z in either case. So "Smith" passes, while "O'Neil", "De Luca" or a name
                    // with accented letters fails.
                    if (!(!TextUtils.isEmpty(context) && context.matches("[a-zA-Z]*") && context.trim().length() > 1)) {
                        edit_text_last_name.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.colorPrimary) : getActivity().getColor(R.color.colorPrimary));
                        input_layout_last_name.setError(getString(R.string.error_enter_last_name));
                        edit_text_last_name.requestFocus();
                        isValid = false;
                    } else {
                        edit_text_last_name.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.active_font_color) : getActivity().getColor(R.color.active_font_color));
                        input_layout_last_name.setErrorEnabled(false);
                    }
                }

                if (isValid) {
                    // Gender is only checked for non-empty text; no particular value is enforced.
                    if (!(!TextUtils.isEmpty(edit_text_gender.getText().toString()))) {
                        edit_text_gender.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.colorPrimary) : getActivity().getColor(R.color.colorPrimary));
                        input_layout_gender.setError(getString(R.string.error_select_gender));
                        edit_text_gender.requestFocus();
                        isValid = false;
                    } else {
                        edit_text_gender.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.active_font_color) : getActivity().getColor(R.color.active_font_color));
                        input_layout_gender.setErrorEnabled(false);
                    }
                }

                if (isValid) {
                    // District, like gender, only has to be non-empty to pass.
                    if (!(!TextUtils.isEmpty(edit_text_district.getText().toString()))) {
                        edit_text_district.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.colorPrimary) : getActivity().getColor(R.color.colorPrimary));
                        input_layout_district.setError(getString(R.string.error_select_district));
                        edit_text_district.requestFocus();
                        isValid = false;
                    } else {
                        edit_text_district.setTextColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getColor
                                (R.color.active_font_color) : getActivity().getColor(R.color.active_font_color));
                        input_layout_district.setErrorEnabled(false);
                    }
                }

                // The referral code and the terms box are looked at only after all four fields
                // pass.
                if (isValid) {
                    String referralCodeValue = edit_text_referral_code.getText().toString().trim();
                    // A blank referral field falls back to the default. This means a code typed on
                    // one attempt and erased before the next one is not kept.
                    if (!referralCodeValue.isEmpty()) {
                        referralCode = edit_text_referral_code.getText().toString().trim();
                    } else {
                        referralCode = "ACMECORP";
                    }
                    // An unchecked terms box shows a message instead of a field error and blocks
                    // navigation. The referral code chosen just above stays stored even so.
                    if (!acceptTerms.isChecked()) {
                        AppUtils.showMessage(getContext(), getString(R.string.please_agree_to_terms_services));
                        isValid = false;
                    }
                }

                // Reached only when every check passed. The cast below throws ClassCastException
                // if a different activity hosts this fragment.
                if (isValid) {
                    // With first name "Jo Ann", the fullName entry becomes "Jo_Ann". Two spaces in
                    // a row would give two underscores.
                    Bundle bundle = new Bundle();
                    // spaces between first and middle name are sent as underscores
                    bundle.putString("fullName", edit_text_first_name.getText().toString().trim().replaceAll(" ", "_"));
                    // Last name is sent trimmed and otherwise unchanged, since the check above
                    // already limits it to letters.
                    bundle.putString("lastName", edit_text_last_name.getText().toString().trim());
                    bundle.putString("gender", gender);
                    bundle.putString("district", district);
                    bundle.putString("referralCode", referralCode);
                    // pin and confirmPin are placed as empty strings, so the bundle already
                    // carries those keys.
                    bundle.putString("pin", "");
                    bundle.putString("confirmPin", "");

                    ((CustomerRegisterActivity) getActivity()).showFragment(R.layout.fragment_mpin, bundle);
                }
                break;
        }
    }

    /**
     * Runs AppUtils.prepareScreen on the host activity each time the fragment returns to the
     * foreground, after the base class has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.prepareScreen(getActivity());
    }
}
