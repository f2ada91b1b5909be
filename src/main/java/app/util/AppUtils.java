package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;
import com.velvivan.brividex.Views.Activity.CustomerSelfVerificationActivity;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.JsonObject;

import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiService;
import app.payment.callbacks.ManagerHolder;
import app.model.recent.ModulePayload;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.InternetPaymentRequest;
import app.ui.SpacingItemDecoration;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.brividex.helpers.TransactionConstants.Module;
import app.brividex.helpers.AmountValidator;
import app.helpers.CommonUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

/**
 * Small shared helpers: reading input fields, building strings, filling bundles and logging.
 */
public class AppUtils {

    public static Observable errorSingle(String message) {
        Throwable err = new Throwable(message);
        return Observable.error(err);
    }

    public static String appendRecyclerViewText(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.A());
        return builder.toString();
    }

    public static int lengthPlusOffset(String value, int offset) {
        // A null value becomes "null", so null with offset 2 gives 6 instead of throwing.
        return String.valueOf(value).length() + offset;
    }

    public static String getFragmentString(KYCPersonalInfoFormFragment fragment, int resId) {
        return fragment.K1().getResources().getString(resId);
    }


    public static String getInputText(CustomMaterialInput input) {
        return input.getEditText().getText().toString();
    }

    public static void putStringArgsToFragment(String key, String value, ErrorScreenFragment fragment) {
        Bundle args = new Bundle();
        args.putString(key, value);
        fragment.I3(args);
    }

    public static String getTrimmedInputText(CustomMaterialInput input) {
        return input.getEditText().getText().toString().trim();
    }

    public static void logDebugConcat(String prefix, String suffix, String tag) {
        Log.d(tag, prefix + suffix);
    }

    public static String getInputTextReplaced(CustomMaterialInput input, String target, String replacement) {
        // replace is literal, not regex, and replaces every occurrence: "1,000,000" with ","
        // replaced by "" gives "1000000".
        return input.getEditText().getText().toString().replace(target, replacement);
    }

    public static void appendFloatAndSetText(StringBuilder builder, float value, String suffix, NunitoRegularTextView textView) {
        // Float text uses Float.toString: 2.5f gives "2.5" and 3f gives "3.0".
        builder.append(value);
        builder.append(suffix);
        textView.setText(builder.toString());
    }

    public static String getInputTextReplacedTrimmed(CustomMaterialInput input, String target, String replacement) {
        // Replacement runs before trimming, so spaces the replacement leaves at either end are
        // trimmed too.
        return input.getEditText().getText().toString().replace(target, replacement).trim();
    }

    public static void appendIntCharString(StringBuilder builder, int value, char separator, String suffix) {
        // The builder is changed in place and nothing is returned, so callers read it afterwards.
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
    }

    public static String getTrimmedText(BriviDexEditText textView) {
        return textView.getText().toString().trim();
    }

    public static void appendStringCharString(StringBuilder builder, String value, char separator, String suffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
    }

    public static String buildSimpleNameSurround(Class<?> clazz, StringBuilder builder, String middle, String end) {
        // The simple name is appended twice: String with "x" and "y" appends "StringxStringy".
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(end);
        return builder.toString();
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    public static int getInputLength(CustomMaterialInput input) {
        return input.getEditText().getText().length();
    }

    public static void appendAndLogDebug(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }

    public static String putDoubleAndGetKeyString(Double value, Bundle bundle, String key, AnalyticsKey analyticsKey) {
        // A null Double is stored as the string "null", and 2.0 is stored as "2.0".
        bundle.putString(key, String.valueOf(value));
        return analyticsKey.toString();
    }

    public static void appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String concatStringInt(String value, int num) {
        return value + num;
    }

    public static void appendThreeAndLogWarn(StringBuilder builder, String a, String b, String c, String tag) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        Log.w(tag, builder.toString());
    }

    public static String concatStringLong(String value, long num) {
        return value + num;
    }

    public static Bundle createBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concatStringUri(String value, Uri uri) {
        return value + uri;
    }

    public static void appendListCharString(StringBuilder builder, List<?> list, char separator, String suffix) {
        builder.append(list);
        builder.append(separator);
        builder.append(suffix);
    }

    public static String concatStringFragmentString(String value, Fragment fragment, String suffix) {
        // fragment is rendered with its toString().
        return value + fragment + suffix;
    }


    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static boolean isInputEmpty(CustomMaterialInput input) {
        // Whitespace-only text counts as non-empty here.
        return input.getEditText().getText().toString().isEmpty();
    }

    public static String substringBetweenIndex(String value, String marker, int offset, int start) {
        // If marker is absent, indexOf gives -1, so end becomes offset - 1. Example: "key=val",
        // "=", 0, 0 gives "key". An end below start throws StringIndexOutOfBoundsException.
        int end = value.indexOf(marker) + offset;
        return value.substring(start, end);
    }

    public static boolean inputMatchesRegex(CustomMaterialInput input, String regex) {
        // String.matches also requires a full match: "\\d+" accepts "123" but not "a123".
        return input.getEditText().getText().toString().matches(regex);
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static boolean isTextEmpty(BriviDexEditText textView) {
        return textView.getText().toString().isEmpty();
    }

    public static String appendConcatEncoded(String a, String b, String c, StringBuilder builder) {
        builder.append(CommonUtils.encode(a + b + c));
        return builder.toString();
    }

    public static boolean textContains(BriviDexEditText textView, String value) {
        return textView.getText().toString().contains(value);
    }

    public static String appendEncoded(String value, StringBuilder builder) {
        builder.append(CommonUtils.encodeValue(value));
        return builder.toString();
    }

    public static boolean matchesPattern(String regex, String input) {
        // Compiles the pattern on every call. matches() needs the whole input to match, not just a
        // substring.
        return Pattern.compile(regex).matcher(input).matches();
    }

    public static int getInputCharCount(CustomMaterialInput input) {
        return input.getEditText().getText().toString().length();
    }

    public static String concatStringType(String value, Type type) {
        return value + type;
    }

    public static String putEncodedAndGetString(String value, HashMap map, String key, CustomerSelfVerificationActivity activity, int resId) {
        // The encoded value is put into map before the string resource is looked up.
        map.put(key, CommonUtils.encodeParam(value));
        return activity.getString(resId);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendExternalStoragePath(StringBuilder builder, String part) {
        // No separator is inserted, so part must begin with "/" to name a child path.
        builder.append(Environment.getExternalStorageDirectory());
        builder.append(part);
        return builder.toString();
    }

    public static String appendStringCharStringToString(StringBuilder builder, String value, char separator, String suffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static float lerpScaled(float start, float end, float scale, float offset) {
        // Scales the plain difference: 10, 4, 0.5, 1 gives (10 - 4) * 0.5 + 1 = 4.
        return (start - end) * scale + offset;
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static int absDiffPlusOffset(int a, int b, int offset) {
        // Example: 3, 8, 1 gives 6. If a - b overflows to Integer.MIN_VALUE, Math.abs returns a
        // negative number.
        return Math.abs(a - b) + offset;
    }

    public static String appendFourStringsToString(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static Bundle createBundleWithTwoPairs(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        // Inflates with the parent's context so its theme applies. With attach true, the returned
        // view is root rather than the inflated layout.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static FragmentTransaction newAdapterFromSource(FragmentManager manager, FragmentManager fragmentManager) {
        // getClass() throws NullPointerException on a null manager before the transaction is begun.
        // Otherwise manager is not used.
        manager.getClass();
        return fragmentManager.beginTransaction();
    }

    public static int getInputTrimmedLength(CustomMaterialInput input) {
        // trim drops leading and trailing characters up to U+0020: "  ab " gives 2.
        return input.getEditText().getText().toString().trim().length();
    }

    public static JsonObject newRequestHolder(ManagerHolder holder) {
        // A null holder throws here, before a new JsonObject is created.
        holder.getClass();
        return new JsonObject();
    }

    public static StringBuilder buildMixedStringBuilder(String a, int b, String c, int d, String e) {
        // Ints are appended as decimal text: "a", 1, "b", 2, "c" gives "a1b2c".
        return new StringBuilder()
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e);
    }

    public static JsonObject openSignUpAndReturn(NewSignUpActivity activity, boolean flag, String message) {
        // Only toggles the progress bar; no screen is opened here.
        activity.showProgressBar(flag, message);
        return new JsonObject();
    }

    public static StringBuilder newStringBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static JsonObject openMovieHomeAndReturn(MovieHomeActivity activity, boolean flag, String message) {
        // Only toggles the progress bar; no screen is opened here.
        activity.showProgressBar(flag, message);
        return new JsonObject();
    }

    public static StringBuilder newStringBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static ApiService putParamAndGetResult(JsonObject params, String key, String value) {
        // Argument order differs from putTwoParams: the second argument is the value and the
        // third the key.
        params.addProperty(value, key);
        return ApiClient.createService();
    }

    public static StringBuilder newStringBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder()
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e);
    }

    public static ApiService putTwoParams(JsonObject params, String value1, String key1, String value2, String key2) {
        // Each key is paired with its own value, and the pairs are added key1 first.
        params.addProperty(key1, value1);
        params.addProperty(key2, value2);
        return ApiClient.createService();
    }

    public static ArrayList putValueAndNewList(AnalyticsValue value, Bundle bundle, String key) {
        bundle.putString(key, value.toString());
        // The only effect is on bundle; the returned list is new and empty.
        return new ArrayList();
    }

    public static GenericSearchListFragment newSearchFragmentWithArg(Bundle bundle, String key, String value) {
        // The bundle is only filled here; it is not attached to the returned fragment.
        bundle.putString(key, value);
        return new GenericSearchListFragment();
    }

    public static ArrayList setFlagAndNewList(AmountValidator validator, int index, boolean flag) {
        validator.setValidity(index, flag);
        return new ArrayList();
    }

    public static GenericSearchListFragment newSearchFragmentWithEnumName(Module module, Bundle bundle, String key) {
        // Stores the enum constant's name. As in newSearchFragmentWithArg, the bundle is not
        // attached to the fragment.
        bundle.putString(key, module.name());
        return new GenericSearchListFragment();
    }

    public static void addSpacingDecoration(int space, RecyclerView recyclerView) {
        recyclerView.g(new SpacingItemDecoration(space));
    }

    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        // Multiplying before dividing means the integer division truncates only once: 7, 3, 2, 1
        // gives 21 / 2 + 1 = 11. A large value times scale can overflow int.
        return value * scale / divisor + offset;
    }

    public static void setThemedDrawable(Context context, int resId, Resources.Theme theme, ImageView imageView) {
        imageView.setImageDrawable(VectorDrawableCompat.create(context.getResources(), resId, theme));
    }

    public static void setDrawable(Context context, int resId, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(resId));
    }

    public static Observable fromJsonSingle(String json, Class<?> clazz) {
        // Gson returns null for null json and throws JsonSyntaxException for malformed json.
        return Observable.just(new Gson().fromJson(json, clazz));
    }

    public static void savePreferenceString(SharedPreferences prefs, String key, String value) {
        // apply() writes to disk asynchronously, but the new value is visible to readers of prefs
        // at once.
        prefs.edit().putString(key, value).apply();
    }

    public static Double addParsedDouble(String value, double amount) {
        // "2.5" with 1 gives 3.5, boxed to Double. It throws the same parse exceptions as
        // subtractParsedDouble.
        return Double.parseDouble(value) + amount;
    }

    public static int getTextLength(BriviDexEditText textView) {
        return textView.getText().toString().length();
    }

    public static Double subtractParsedDouble(String value, double offset) {
        // The result is offset minus the parsed value: "2.5" with 10 gives 7.5. Null throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        return offset - Double.parseDouble(value);
    }

    public static void putTwoParamsNoReturn(JsonObject params, String value1, String key1, String value2, String key2) {
        params.addProperty(key1, value1);
        params.addProperty(key2, value2);
    }

    public static Object fromJson(String json, Class<?> clazz) {
        // Null json yields null; callers cast the result to the type of clazz.
        return new Gson().fromJson(json, clazz);
    }

    public static void putSourceParams(SessionData sessionData, JsonObject requestParams, String key, String value, String value2) {
        requestParams.addProperty(key, sessionData.getMsisdn());
        requestParams.addProperty(value2, value);
    }

    public static Object getFromEnd(List<?> list, int index) {
        // Index counts from the end: 1 returns the last element and size returns the first. An
        // index of 0 or above size throws IndexOutOfBoundsException.
        return list.get(list.size() - index);
    }

    public static void setInputHintFromResource(KYCPersonalInfoFormFragment fragment, int resId, CustomMaterialInput input, String hint) {
        input.setHelperAndHint(hint, fragment.K1().getResources().getString(resId));
    }

    public static String buildStringWithCapacity(int capacity, String text, int number) {
        // capacity only sizes the initial buffer and the text may grow past it. A negative
        // capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static void putInputText(CustomMaterialInput input, Bundle bundle, String key) {
        bundle.putString(key, input.getEditText().getText().toString());
    }

    public static String buildFiveStringCapacity(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    public static void sendInputText(CustomMaterialInput input, InternetPaymentRequest request) {
        request.setCustomerID(input.getEditText().getText().toString());
    }

    public static String buildThreeCapacity(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static void putScreenAndValue(Module module, Bundle bundle, String key1, String key2, String value) {
        bundle.putString(key1, module.name());
        bundle.putString(key2, value);
    }

    public static String buildFourCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static void fillLogEntry(Module module, ModulePayload payload, Gson gson, InsurancePaymentRequest request) {
        payload.setModuleName(module.name());
        // The timestamp is epoch milliseconds taken at this call.
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.i(request));
    }

    public static int getCalendarField(int fieldToModify, int amountToAdd, int nextField, int amountToAddNext, int targetField) {
        // Starts from the current time in the default zone. The adds run in order, and add carries
        // into larger fields; adding one month to the 31st clamps to the shorter month's last day.
        Calendar cal = Calendar.getInstance();
        cal.add(fieldToModify, amountToAdd);
        cal.add(nextField, amountToAddNext);
        return cal.get(targetField);
    }

    public static void setTextFromBundleKey(AnalyticsKey key, Bundle bundle, TextView textView) {
        // A missing key yields null, which TextView shows as empty text.
        textView.setText(bundle.getString(key.toString()));
    }

    public static String buildFourStringCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }


    public static String getTrimmedEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

}
