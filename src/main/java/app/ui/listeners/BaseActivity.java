/*
 * Abstract base for the app's activities that applies a stored user language before any resources
 * load. It also wraps fragment add, replace and pop transactions with keyboard hiding and toolbar
 * titles. It shows or hides a progress dialog found by the "IMEProgressBar" tag, and copies a menu
 * and user-info response into the application's shared preferences. onCreate sets fragmentManager,
 * which every fragment helper dereferences, so those helpers only work once super.onCreate has
 * run. Back presses go through an optional backPressHandler that can consume them before the
 * default handling.
 */
package app.ui.listeners;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.brividex.helpers.AppContextWrapper;
import app.ui.ProgressDialogFragment;
import app.ui.util.FeatureHelper;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Support fragment manager assigned in onCreate; it is null before then, so calling
     * replaceFragment, addFragmentWithTransitions, popFragmentBackStack or
     * replaceFragmentWithoutBackStack earlier throws NullPointerException.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Last dialog created by showProgressBar; being non-null is what makes showProgressBar look up
     * and dismiss a dialog by tag before showing or when hiding.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Optional back-press hook; when set, its isValid() result decides whether onBackPressed falls
     * through to the default handling.
     */
    public BooleanCheck backPressHandler = null;

    /**
     * Transition that runs bounds, transform and image-matrix changes at the same time rather than
     * one after another; used for both the shared-element enter and return transitions in
     * addFragmentWithTransitions.
     */
    public class FragmentTransitionSet extends androidx.transition.TransitionSet {
        public FragmentTransitionSet() {
            setOrdering(ORDERING_TOGETHER);
            this.addTransition(new androidx.transition.ChangeBounds());
            this.addTransition(new androidx.transition.ChangeTransform());
            this.addTransition(new androidx.transition.ChangeImageTransform());
        }
    }

    /**
     * Runs before onCreate, so the locale chosen here governs every resource the activity
     * resolves. An empty or absent "userLanguage" keeps the device locale; either way the context
     * handed to the superclass is wrapped in AppContextWrapper.
     */
    @Override
    public void attachBaseContext(Context base) {
        String language = BRIVIDEXApplication.sharedPreferences.getString("userLanguage", "");
        if (language.isEmpty()) {
            super.attachBaseContext(new AppContextWrapper(base));
            return;
        }
        // The whole stored string is taken as the language code, e.g. "ne" gives Locale("ne"); a
        // region is not split out of it.
        Locale locale = new Locale(language);
        Resources res = base.getResources();
        Configuration configuration = res.getConfiguration();
        // API 24 and up: set both the primary locale and a one-entry locale list, and make that
        // list the process default so later default-locale lookups agree with this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            base = base.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            base = base.createConfigurationContext(configuration);
        } else {
            // Older versions lack createConfigurationContext, so the Resources configuration is
            // changed in place and base stays the original context.
            configuration.locale = locale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        super.attachBaseContext(new AppContextWrapper(base));
    }

    /**
     * Adds the fragment on top of the container rather than replacing it, so the previous fragment
     * stays underneath and a back press pops back to it. The back stack entry is named after the
     * toolbar title. The same two animations are passed for pop as well, so popping plays
     * enter-from-right and exit-to-left again.
     */
    public void replaceFragment(int viewContainerId, Fragment fragment, String toolbarTitle, boolean addAnimation) {
        hideKeyboard();
        setToolbarTitle(toolbarTitle);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (addAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        }
        fragmentTransaction.add(viewContainerId, fragment, null);
        fragmentTransaction.addToBackStack(toolbarTitle);
        // commit() runs the transaction asynchronously and throws IllegalStateException if the
        // activity has already saved its state.
        fragmentTransaction.commit();
    }

    /**
     * Sets shared-element enter and return transitions and a return slide on the fragment before
     * the transaction. With addTobackStack true it adds on top and records a back stack entry;
     * with false it replaces the container's content and leaves no entry to pop. The tag is the
     * fragment's simple class name, so two instances of one class share a tag.
     */
    public void addFragmentWithTransitions(int viewContainerId, Fragment fragment, String toolbarTitle, boolean addTobackStack) {
        hideKeyboard();
        setToolbarTitle(toolbarTitle);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        FragmentTransitionSet fragmentTransitionSet = new FragmentTransitionSet();
        fragment.setSharedElementEnterTransition(fragmentTransitionSet);

        FragmentTransitionSet exitTransitionSet = new FragmentTransitionSet();
        fragment.setSharedElementReturnTransition(exitTransitionSet);

        // 80 is Gravity.BOTTOM, so the fragment slides out toward the bottom when it is popped.
        final androidx.transition.Slide sticTransition = new androidx.transition.Slide(80);
        fragment.setReturnTransition(sticTransition);

        if (addTobackStack) {
            fragmentTransaction.add(viewContainerId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(toolbarTitle);
        } else {
            fragmentTransaction.replace(viewContainerId, fragment, fragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();
    }

    /**
     * Falls back to a new View when nothing has focus so there is a view to ask for a window
     * token; when the input method service is unavailable nothing is done.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    public void popFragmentBackStack() {
        // When getBackStackEntryCount() is zero nothing happens, not even hiding the keyboard.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            Log.d("IMEEXCEPTION", "Poped sucessfully with count " + fragmentManager.getBackStackEntryCount());
            hideKeyboard();
            // popBackStack is asynchronous, so the count logged above is the count before this pop
            // takes effect.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Unlike the other two helpers it leaves the toolbar title unchanged and records no back stack
     * entry, so the replaced fragment cannot be returned to with back.
     */
    public void replaceFragmentWithoutBackStack(int viewId, Fragment fragment, boolean withAnimation) {
        hideKeyboard();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (withAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        }
        fragmentTransaction.replace(viewId, fragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Requires ResponseData with BankLinkedList, UserInfo and its required fields, NeaOffices,
     * MimevelOffices and TopupDenos. A missing one throws before the first apply, so none of the
     * staged edits are kept.
     */
    public void saveMenuAndUserData(JSONObject jsonObject) throws JSONException {
        // One editor stages every value; nothing reaches storage until the first apply() in the
        // denomination section further down.
        SharedPreferences.Editor sharedPreferencesEditor = BRIVIDEXApplication.sharedPreferences.edit();
        JSONObject joResponseData = jsonObject.getJSONObject("ResponseData");
        JSONObject jObjectBank = new JSONObject();
        // The linked bank array is wrapped under "ApprovedBankListWithUserDetail" and its length
        // saved alongside, e.g. three banks store a count of 3.
        jObjectBank.put("ApprovedBankListWithUserDetail", joResponseData.getJSONArray("BankLinkedList"));
        int noOfLinkedBanks = joResponseData.getJSONArray("BankLinkedList").length();
        sharedPreferencesEditor.putString("approvedBankListWithUserDetail", jObjectBank.toString());
        sharedPreferencesEditor.putInt("linkedBankListCount", noOfLinkedBanks);
        JSONObject menuObject = new JSONObject();
        // A missing "Tabs" object or "pay-tab" array falls back to a built-in Recharge section
        // with three items, so "userMenu" holds a "tab" array in both cases.
        try {
            menuObject.put("tab", joResponseData.getJSONObject("Tabs").getJSONArray("pay-tab"));
        } catch (JSONException exception) {
            String dummyMenuJson = "{\n" +
                    "  \"pay-tab\": [\n" +
                    "    {\n" +
                    "      \"MenuName\": \"Recharge\",\n" +
                    "      \"MenuItems\": [\n" +
                    "        {\n" +
                    "          \"ItemId\": \"2001\",\n" +
                    "          \"ItemName\": \"Mobile\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"ItemId\": \"2002\",\n" +
                    "          \"ItemName\": \"Landline\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"ItemId\": \"2003\",\n" +
                    "          \"ItemName\": \"Internet\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"OfferUrls\": []\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
            JSONObject defaultJsonObject = new JSONObject(dummyMenuJson);
            menuObject.put("tab", defaultJsonObject.getJSONArray("pay-tab"));
        }
        String userMenu = menuObject.toString();

        // When "FeatureCardDetails" is missing the exception is only printed and "cardFeature"
        // ends up as the empty object "{}".
        JSONObject cardFeatureObject = new JSONObject();
        try {
            cardFeatureObject.put("feature_tab", joResponseData.getJSONArray("FeatureCardDetails"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cardFeatureUrls = cardFeatureObject.toString();


        // Same fallback pattern for the banking tab, with a built-in Reports section of two items
        // that also carry the Np-suffixed names.
        JSONObject bankingObject = new JSONObject();
        try {
            bankingObject.put("tab", joResponseData.getJSONObject("Tabs").getJSONArray("bank-tab"));
        } catch (JSONException exception) {
            String dummyMenuJson = "{\n" +
                    "  \"bank-tab\": [\n" +
                    "    {\n" +
                    "      \"MenuName\": \"Reports\",\n" +
                    "      \"MenuNameNp\": \"रिपोर्टहरू\",\n" +
                    "      \"MenuItems\": [\n" +
                    "        {\n" +
                    "          \"ItemId\": \"3001\",\n" +
                    "          \"ItemName\": \"Balance\",\n" +
                    "          \"ItemNameNp\": \"ब्यालेन्स\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"ItemId\": \"3002\",\n" +
                    "          \"ItemName\": \"Mini Statement\",\n" +
                    "          \"ItemNameNp\": \"मिनि स्टेटमेन\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"OfferUrls\": []\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
            JSONObject defaultJsonObject = new JSONObject(dummyMenuJson);
            bankingObject.put("tab", defaultJsonObject.getJSONArray("bank-tab"));
        }
        String bankingMenu = bankingObject.toString();
        // Fields read with getString or getBoolean must be present or the method throws before
        // anything is saved. The opt* reads default instead: empty string for KYCApproved and
        // NfcCardNo, false for IsNomineeAdded, and true for IsPinSet and IsEmailVerified.
        JSONObject jObjectUserInfo = joResponseData.getJSONObject("UserInfo");
        String userFullName = jObjectUserInfo.getString("UserFullName");
        String userType = jObjectUserInfo.getString("UserType");
        String isUserKycVerified = jObjectUserInfo.optString("KYCApproved");
        String accCode = jObjectUserInfo.getString("AccCode");
        String profileUrl = jObjectUserInfo.getString("ProfileImage");
        boolean isNominee = jObjectUserInfo.optBoolean("IsNomineeAdded");
        boolean isSecurityQuestionSet = jObjectUserInfo.getBoolean("IsSecurityQuestionSet");
        String checkUpdate = jObjectUserInfo.getString("CheckUpdate");
        String walletType = jObjectUserInfo.getString("WalletType");
        String email = jObjectUserInfo.getString("Email");
        String nfcCommandInfo = jObjectUserInfo.optString("NfcCardNo");
        String userGender = jObjectUserInfo.optString("Gender");
        boolean isPinSet = jObjectUserInfo.optBoolean("IsPinSet", true);
        boolean isEmailVerified = jObjectUserInfo.optBoolean("IsEmailVerified", true);
        String dobDateFormat = jObjectUserInfo.getString("DobDateFormat");

        JSONObject neaOfficeJson = new JSONObject();
        neaOfficeJson.put("NeaOffices", joResponseData.getJSONArray("NeaOffices"));
        sharedPreferencesEditor.putString("neaOfficeCode", neaOfficeJson.toString());

        JSONObject mimevelOfficeJson = new JSONObject();
        mimevelOfficeJson.put("MimevelOffices", joResponseData.getJSONArray("MimevelOffices"));
        sharedPreferencesEditor.putString("mimevelOfficeCode", mimevelOfficeJson.toString());
        sharedPreferencesEditor.putString("userMenu", userMenu);
        sharedPreferencesEditor.putString("cardFeature", cardFeatureUrls);
        sharedPreferencesEditor.putString("bankingMenu", bankingMenu);
        sharedPreferencesEditor.putString("userFullName", userFullName);
        sharedPreferencesEditor.putString("userType", userType);
        sharedPreferencesEditor.putString("accCode", accCode);
        sharedPreferencesEditor.putString("userEmail", email);
        sharedPreferencesEditor.putBoolean("securityQuestionSet", isSecurityQuestionSet);
        sharedPreferencesEditor.putBoolean("IsEmailVerified", isEmailVerified);
        sharedPreferencesEditor.putString("DobDateFormat", dobDateFormat);
        sharedPreferencesEditor.putString("nfcCardNumber", nfcCommandInfo);
        sharedPreferencesEditor.putString("profileImageUrl", profileUrl);
        // A missing or non-object Nominee stores an empty string rather than aborting the whole
        // save.
        try {
            String nomineeObject = jObjectUserInfo.getJSONObject("Nominee").toString();
            sharedPreferencesEditor.putString("Nominee", nomineeObject);
        } catch (Exception e) {
            sharedPreferencesEditor.putString("Nominee", "");
        }
        sharedPreferencesEditor.putBoolean("IsNomineeAdded", isNominee);
        // CheckUpdate is pipe-separated (escaped because | is regex alternation): the first field
        // is an integer version code and the third is "true" for a critical update, e.g.
        // "105|x|true" gives versionCode 105 and criticalUpdate true. Fewer than three fields or a
        // non-numeric first field throws here, before any apply, so the staged edits are not
        // written.
        String[] updateArray = checkUpdate.split("\\|");
        sharedPreferencesEditor.putInt("versionCode", Integer.parseInt(updateArray[0]));
        boolean criticalUpdate = updateArray[2].equals("true");
        sharedPreferencesEditor.putBoolean("criticalUpdate", criticalUpdate);
        sharedPreferencesEditor.putString("userWalletType", walletType);
        sharedPreferencesEditor.putString("isUserKycVerified", isUserKycVerified);
        sharedPreferencesEditor.putBoolean("IsPinSet", isPinSet);

        // Read before the removals below, so a missing TopupDenos throws while nothing has been
        // applied yet.
        JSONArray denoArray = joResponseData.getJSONArray("TopupDenos");
        try {
            // Each apply here also commits every edit staged above. From this point, a later throw
            // in the loop leaves the earlier values saved. utlDenos, cdmaDenos, simtvDenos, GARLAVEL,
            // DISHHOME and smartCellDenoList are not cleared and keep their old values when their
            // product is absent.
            sharedPreferencesEditor.remove("ntcPrePaidDenos").apply();
            sharedPreferencesEditor.remove("ntcPostPaidDenos").apply();
            sharedPreferencesEditor.remove("ncellDenos").apply();
            sharedPreferencesEditor.remove("landlineDenos").apply();
            sharedPreferencesEditor.remove("adslUnlimitedDenos").apply();
            sharedPreferencesEditor.remove("adslVolumeBasedDenos").apply();
            sharedPreferencesEditor.remove("adslVolumeBasedDenos").apply();
            sharedPreferencesEditor.remove("adslVolumeBasedDenos").apply();
            sharedPreferencesEditor.remove("ffthDenos").apply();
            sharedPreferencesEditor.remove("wimaxDenos").apply();
        } catch (Exception e) {
            //Exception safely ignored;
        }
        // For each product entry, a non-empty DenoAmounts array is stored as {"denoList":[...]}.
        // An absent or empty array leaves denoString null, and putString with null acts as remove,
        // so that product's key is cleared.
        for (int i = 0; i < denoArray.length(); i++) {
            JSONObject denoJSON = denoArray.getJSONObject(i);
            Log.d("splash", "setUpStaticValuesFromGetMobileMenu: " + denoJSON);
            JSONObject jsonObject1 = new JSONObject();
            String denoString = null;
            if (denoJSON.optJSONArray("DenoAmounts") != null)
                if (denoJSON.getJSONArray("DenoAmounts").length() > 0) {
                    jsonObject1.put("denoList", denoJSON.getJSONArray("DenoAmounts"));
                    denoString = jsonObject1.toString();
                }
            Log.d("splash", "string: " + denoString);
            // Matching is exact and case-sensitive, and products not listed are skipped. A missing
            // "Product" throws here, after earlier entries have already been applied.
            switch (denoJSON.getString("Product")) {
                case "NCELL":
                    sharedPreferencesEditor.putString("ncellDenos", denoString).apply();
                    break;
                case "ADSLU":
                    sharedPreferencesEditor.putString("adslUnlimitedDenos", denoString).apply();
                    break;
                case "ADSLV":
                    sharedPreferencesEditor.putString("adslVolumeBasedDenos", denoString).apply();
                    break;
                case "FTTH":
                    sharedPreferencesEditor.putString("ffthDenos", denoString).apply();
                    break;
                case "PSTN":
                    sharedPreferencesEditor.putString("landlineDenos", denoString).apply();
                    break;
                case "UTL":
                    sharedPreferencesEditor.putString("utlDenos", denoString).apply();
                    break;
                case "CDMA":
                    sharedPreferencesEditor.putString("cdmaDenos", denoString).apply();
                    break;
                case "WIMAX":
                    sharedPreferencesEditor.putString("wimaxDenos", denoString).apply();
                    break;
                case "SimTV":
                    sharedPreferencesEditor.putString("simtvDenos", denoString).apply();
                    break;
                case "GarlaVel":
                    sharedPreferencesEditor.putString("GARLAVEL", denoString).apply();
                    break;
                case "DishHome":
                    sharedPreferencesEditor.putString("DISHHOME", denoString).apply();
                    break;
                case "SmartCell":
                    sharedPreferencesEditor.putString("smartCellDenoList", denoString).apply();
                    break;
                case "Prepaid":
                    sharedPreferencesEditor.putString("ntcPrePaidDenos", denoString).apply();
                    break;
                case "Postpaid":
                    sharedPreferencesEditor.putString("ntcPostPaidDenos", denoString).apply();
                    break;
            }
        }
        // Offers is optional; when absent an empty string is stored instead of an array.
        JSONArray offersJArray = joResponseData.optJSONArray("Offers");
        String modulesOffersString = offersJArray == null ? "" : offersJArray.toString();
        sharedPreferencesEditor.putString("moduleOffers", modulesOffersString);
        // Writes the offers and anything staged since the last apply inside the loop; topic
        // subscription runs only after the save succeeded.
        sharedPreferencesEditor.apply();
        FeatureHelper.subscribeTopics();
    }

    /**
     * Uses the platform fragment manager, not the support one held in fragmentManager. Showing
     * first dismisses any dialog already under the "IMEProgressBar" tag, so a new call replaces an
     * earlier dialog that can be found by tag. Any exception, such as a state-loss error during
     * show or dismiss, is logged and otherwise ignored.
     */
    public void showProgressBar(boolean visibility, String message) {
        try {
            FragmentManager manager = getFragmentManager();
            if (visibility) {
                if (progressDialog != null) {
                    android.app.Fragment fragment = manager.findFragmentByTag("IMEProgressBar");
                    if (fragment != null) {
                        manager.popBackStack();
                        ((DialogFragment) fragment).dismiss();
                    }
                }
                progressDialog = new ProgressDialogFragment();
                progressDialog.message = message;
                if (manager != null)
                    progressDialog.show(manager, "IMEProgressBar");
            } else {
                if (progressDialog != null) {
                    // DialogFragment.show commits asynchronously; running pending transactions
                    // first lets findFragmentByTag see a dialog shown just before this call.
                    manager.executePendingTransactions();
                    android.app.Fragment fragment = manager.findFragmentByTag("IMEProgressBar");
                    if (fragment != null) {
                        manager.popBackStack();
                        ((DialogFragment) fragment).dismiss();
                    }
                }
            }
        } catch (Exception e) {
            Log.d("ProgressDialgo", "Error getting fragment manager while showing progress bar");
        }
    }

    @Override
    public void onBackPressed() {
        System.out.println("On back pressed called");
        hideKeyboard();
        // The default back handling runs when there is no handler or when isValid() returns false.
        if (backPressHandler != null) {
            if (!backPressHandler.isValid()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Subclasses that override onCreate must call super before using any fragment helper, since
     * this is where fragmentManager is assigned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;
    }

    public void setToolbarTitle(String title) {
        // Any exception from getSupportActionBar().setTitle is swallowed, so activities without a toolbar can call this
        // freely.
        try {
            getSupportActionBar().setTitle(title);
        } catch (Exception e) {
            Log.d("IMELOG", "Toolbar is not set in this activity");
        }
    }

}
