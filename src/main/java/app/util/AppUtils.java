package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import java.io.File;
import com.velvivan.brividex.BRIVIDEXApplication;
import okhttp3.MediaType;
import okhttp3.RequestBody;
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

    /**
     * The Throwable carries only the message and no cause; the error reaches subscribers through
     * onError when they subscribe, not when this method runs.
     */
    public static Observable newErrorObservable(String message) {
        Throwable err = new Throwable(message);
        return Observable.error(err);
    }

    /**
     * The view, its adapter, layout manager and context are appended through toString(), so a
     * missing adapter or layout manager shows as "null". The builder keeps the appended text, and
     * its whole content, including anything it held before, is returned.
     */
    public static String appendRecyclerViewText(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    /**
     * String.valueOf turns a null value into "null", so (null, 1) returns 5 rather than throwing;
     * ("abc", 2) returns 5.
     */
    public static int lengthPlusOffset(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * The string is looked up through the fragment's context resources; a resId that is not a
     * string resource makes Resources throw NotFoundException.
     */
    public static String getFragmentString(KYCPersonalInfoFormFragment fragment, int resId) {
        return fragment.getContext().getResources().getString(resId);
    }


    /**
     * The text is returned untrimmed, spaces included; getTrimmedInputText is the trimmed form.
     */
    public static String getInputText(CustomMaterialInput input) {
        return input.getEditText().getText().toString();
    }

    /**
     * A new Bundle replaces any arguments the fragment already had, so afterwards only this one
     * key is present.
     */
    public static void putStringArgsToFragment(String key, String value, ErrorScreenFragment fragment) {
        Bundle args = new Bundle();
        args.putString(key, value);
        fragment.setArguments(args);
    }

    /**
     * Both ends are trimmed, so "  42 " gives "42"; getText and inputText forward here.
     */
    public static String getTrimmedInputText(CustomMaterialInput input) {
        return input.getEditText().getText().toString().trim();
    }

    /**
     * The logged message is prefix followed by suffix; tag comes last among the parameters but is
     * the Log tag.
     */
    public static void logDebugConcat(String prefix, String suffix, String tag) {
        Log.d(tag, prefix + suffix);
    }

    /**
     * String.replace swaps every occurrence literally, with no regex, so "98-123" with "-" and ""
     * gives "98123". The result is not trimmed.
     */
    public static String getInputTextReplaced(CustomMaterialInput input, String target, String replacement) {
        return input.getEditText().getText().toString().replace(target, replacement);
    }

    /**
     * The float is appended in StringBuilder's float form, so 12.5f gives "12.5" and 3f gives
     * "3.0"; the view shows the whole builder, including earlier text.
     */
    public static void appendFloatAndSetText(StringBuilder builder, float value, String suffix, NunitoRegularTextView textView) {
        builder.append(value);
        builder.append(suffix);
        textView.setText(builder.toString());
    }

    /**
     * Replacement runs before trimming, so spaces left at the edges by the replacement are still
     * cut: " Rs 50" with "Rs" and "" gives "50".
     */
    public static String getInputTextReplacedTrimmed(CustomMaterialInput input, String target, String replacement) {
        return input.getEditText().getText().toString().replace(target, replacement).trim();
    }

    /**
     * Nothing is returned; the caller reads the builder afterwards. For example, 3, ':' and "00"
     * append "3:00".
     */
    public static void appendIntCharString(StringBuilder builder, int value, char separator, String suffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * Text made only of spaces becomes an empty string.
     */
    public static String getTrimmedText(BriviDexEditText textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Same steps as appendIntCharString, for a String value; a null value appends "null".
     */
    public static void appendStringCharString(StringBuilder builder, String value, char separator, String suffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * The simple class name is written on both sides of middle: class Foo with " extends " and "."
     * gives "Foo extends Foo.".
     */
    public static String buildSimpleNameSurround(Class<?> clazz, StringBuilder builder, String middle, String end) {
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(end);
        return builder.toString();
    }

    /**
     * The view shows the whole builder, not only text, so any earlier appends appear as well.
     */
    public static void appendAndSetText(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    /**
     * Counts the Editable's characters directly, untrimmed; getTextLength(CustomMaterialInput) and
     * getEditTextLength forward here.
     */
    public static int getInputLength(CustomMaterialInput input) {
        return input.getEditText().getText().length();
    }

    /**
     * Logs the whole accumulated builder at debug level, after the append.
     */
    public static void appendAndLogDebug(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }

    /**
     * The Double is stored as a string, so 12.5 becomes "12.5" and a null Double becomes "null".
     * The returned text is analyticsKey.toString(), not key.
     */
    public static String putDoubleAndGetKeyString(Double value, Bundle bundle, String key, AnalyticsKey analyticsKey) {
        bundle.putString(key, String.valueOf(value));
        return analyticsKey.toString();
    }

    /**
     * Appends a, b, c and d in order and returns the builder's whole content, including text it
     * held before the call.
     */
    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * A null value gives "null" followed by the number: (null, 3) gives "null3".
     */
    public static String concatStringInt(String value, int num) {
        return value + num;
    }

    /**
     * After the three appends, the whole builder is logged at warn level.
     */
    public static void appendThreeAndLogWarn(StringBuilder builder, String a, String b, String c, String tag) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        Log.w(tag, builder.toString());
    }

    /**
     * Same concatenation as concatStringInt, for a long.
     */
    public static String concatStringLong(String value, long num) {
        return value + num;
    }

    /**
     * Each call makes a new Bundle that holds only this one pair.
     */
    public static Bundle createBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The Uri is joined through its toString(); a null Uri adds "null".
     */
    public static String concatStringUri(String value, Uri uri) {
        return value + uri;
    }

    /**
     * The list is appended through its toString(), such as "[a, b]", then the separator and
     * suffix.
     */
    public static void appendListCharString(StringBuilder builder, List<?> list, char separator, String suffix) {
        builder.append(list);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * The fragment's toString() is placed between value and suffix.
     */
    public static String concatStringFragmentString(String value, Fragment fragment, String suffix) {
        return value + fragment + suffix;
    }


    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    /**
     * The check is not trimmed, so a field holding only spaces is not empty here;
     * getInputTrimmedLength counts such a field as 0.
     */
    public static boolean isInputEmpty(CustomMaterialInput input) {
        return input.getEditText().getText().toString().isEmpty();
    }

    /**
     * end is the index of marker plus offset, and indexOf gives -1 when marker is absent. So
     * ("abc:def", ":", 0, 0) gives "abc", while a missing marker with offset 0 makes end -1 and
     * substring throws StringIndexOutOfBoundsException.
     */
    public static String substringBetweenIndex(String value, String marker, int offset, int start) {
        int end = value.indexOf(marker) + offset;
        return value.substring(start, end);
    }

    /**
     * String.matches needs the whole text to match, so "\\d+" accepts "123" but not "12a"; the
     * text is not trimmed first.
     */
    public static boolean inputMatchesRegex(CustomMaterialInput input, String regex) {
        return input.getEditText().getText().toString().matches(regex);
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The check is untrimmed, like isInputEmpty.
     */
    public static boolean isTextEmpty(BriviDexEditText textView) {
        return textView.getText().toString().isEmpty();
    }

    /**
     * a, b and c are joined before formatting, so ("1", "23", "4.5") formats "1234.5" as
     * "1,234.50" and appends that. Text that does not parse is appended as it came.
     */
    public static String appendConcatFormattedAmount(String a, String b, String c, StringBuilder builder) {
        builder.append(toFormattedAmount(a + b + c));
        return builder.toString();
    }

    /**
     * A plain substring test, case sensitive.
     */
    public static boolean textContains(BriviDexEditText textView, String value) {
        return textView.getText().toString().contains(value);
    }

    /**
     * formatAsAmount forwards to formatAmount, so "1200" appends "1,200.00".
     */
    public static String appendFormattedAmount(String value, StringBuilder builder) {
        builder.append(formatAsAmount(value));
        return builder.toString();
    }

    /**
     * The regex is compiled again on every call; as with matches, the whole input has to match.
     */
    public static boolean matchesPattern(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    /**
     * Gives the same count as getInputLength, taken from a String copy.
     */
    public static int getInputCharCount(CustomMaterialInput input) {
        return input.getEditText().getText().toString().length();
    }

    /**
     * The Type is joined through its toString(), so a class shows as "class " followed by its
     * name.
     */
    public static String concatStringType(String value, Type type) {
        return value + type;
    }

    /**
     * newTextPart wraps a null value as an empty text/plain body, so a null value never puts a
     * null part into map.
     */
    public static String putTextPartAndGetString(String value, HashMap map, String key, CustomerSelfVerificationActivity activity, int resId) {
        // The text part is put into map before the string resource is looked up.
        map.put(key, newTextPart(value));
        return activity.getString(resId);
    }

    /**
     * The int is appended in decimal, then the suffix, and the whole builder is returned.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The storage directory is a File and is appended as its path, so part needs its own leading
     * separator, as in "/Download".
     */
    public static String appendExternalStoragePath(StringBuilder builder, String part) {
        builder.append(Environment.getExternalStorageDirectory());
        builder.append(part);
        return builder.toString();
    }

    /**
     * Same appends as appendStringCharString, but the builder's whole content is returned.
     */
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

    /**
     * Worked example: start 10, end 4, scale 0.5 and offset 1 give (6 × 0.5) + 1 = 4.0. A start
     * below end gives a negative difference.
     */
    public static float scaleDifferenceAndOffset(float start, float end, float scale, float offset) {
        return (start - end) * scale + offset;
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Because of Math.abs, the order of a and b does not matter: (3, 8, 2) and (8, 3, 2) both give
     * 7.
     */
    public static int absDiffPlusOffset(int a, int b, int offset) {
        return Math.abs(a - b) + offset;
    }

    /**
     * Gives the same result as appendFourStrings.
     */
    public static String appendFourStringsToString(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * Both pairs go into one new Bundle; when key1 equals key2, only value2 is kept.
     */
    public static Bundle createBundleWithTwoPairs(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * getPositionDescription supplies the parser's own text for its current location.
     */
    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Only parent's context is used, to get the inflater; root and attach decide the parenting.
     * With attach true and a non-null root, inflate returns root rather than the new view.
     */
    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    /**
     * Appends initial to an empty builder, so a null initial gives a builder holding "null".
     */
    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static FragmentTransaction beginFragmentTransaction(FragmentManager manager, FragmentManager fragmentManager) {
        // getClass() throws NullPointerException on a null manager before the transaction is begun.
        // Otherwise manager is not used.
        manager.getClass();
        return fragmentManager.beginTransaction();
    }

    /**
     * The length is counted after trimming, so "  ab " counts 2 and a field of only spaces counts
     * 0.
     */
    public static int getInputTrimmedLength(CustomMaterialInput input) {
        return input.getEditText().getText().toString().trim().length();
    }

    public static JsonObject newRequestParams(ManagerHolder holder) {
        // A null holder throws here, before a new JsonObject is created.
        holder.getClass();
        return new JsonObject();
    }

    /**
     * The ints are appended in decimal: ("p", 1, "-", 2, "") gives "p1-2".
     */
    public static StringBuilder buildMixedStringBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder()
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e);
    }

    /**
     * showProgressBar runs first; then a new, empty JsonObject is returned for the caller to fill.
     */
    public static JsonObject showProgressAndNewJsonObject(NewSignUpActivity activity, boolean show, String message) {
        activity.showProgressBar(show, message);
        return new JsonObject();
    }

    public static StringBuilder newStringBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Same steps as the NewSignUpActivity overload, for MovieHomeActivity.
     */
    public static JsonObject showProgressAndNewJsonObject(MovieHomeActivity activity, boolean show, String message) {
        activity.showProgressBar(show, message);
        return new JsonObject();
    }

    public static StringBuilder newStringBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static ApiService putParamAndGetResult(JsonObject params, String value, String key) {
        // As in putTwoParams, the value comes before its key.
        params.addProperty(key, value);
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

    /**
     * value.toString() goes into the bundle; the returned list is a new, empty raw ArrayList with
     * no tie to the bundle.
     */
    public static ArrayList putValueAndNewList(AnalyticsValue value, Bundle bundle, String key) {
        bundle.putString(key, value.toString());
        return new ArrayList();
    }

    /**
     * The bundle is filled but not attached, so the caller still has to pass it to setArguments on
     * the returned fragment.
     */
    public static GenericSearchListFragment newSearchFragmentWithArg(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
        return new GenericSearchListFragment();
    }

    /**
     * index and flag go straight to validator.setValidity; the list returned is new and empty.
     */
    public static ArrayList setFlagAndNewList(AmountValidator validator, int index, boolean flag) {
        validator.setValidity(index, flag);
        return new ArrayList();
    }

    /**
     * The enum's name() is stored, not toString(), so the value is the constant's declared name.
     */
    public static GenericSearchListFragment newSearchFragmentWithEnumName(Module module, Bundle bundle, String key) {
        bundle.putString(key, module.name());
        return new GenericSearchListFragment();
    }

    /**
     * Each call adds one more decoration, and RecyclerView applies every decoration it holds.
     */
    public static void addSpacingDecoration(int space, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(space));
    }

    /**
     * Integer arithmetic, multiplying before dividing: (7, 3, 2, 1) gives 21 / 2 + 1 = 11, with
     * the fraction dropped.
     */
    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * VectorDrawableCompat.create returns null when the resource cannot be loaded, and passing
     * that on clears the image.
     */
    public static void setThemedDrawable(Context context, int resId, Resources.Theme theme, ImageView imageView) {
        imageView.setImageDrawable(VectorDrawableCompat.create(context.getResources(), resId, theme));
    }

    /**
     * Unlike setThemedDrawable, no theme is passed when the drawable is loaded.
     */
    public static void setDrawable(Context context, int resId, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(resId));
    }

    /**
     * Gson gives null for null or empty JSON, and that case becomes an error Observable. Malformed
     * JSON throws JsonSyntaxException from this call instead of reaching the stream.
     */
    public static Observable fromJsonObservable(String json, Class<?> clazz) {
        Object result = new Gson().fromJson(json, clazz);
        return result == null ? newErrorObservable("No JSON content") : Observable.just(result);
    }

    /**
     * apply() writes to disk in the background and returns at once, while later reads through
     * prefs see the new value at once.
     */
    public static void savePreferenceString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Parses value, then adds amount: ("2.5", 10) gives 12.5. A null value throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public static Double addParsedDouble(String value, double amount) {
        return Double.parseDouble(value) + amount;
    }

    /**
     * The count is untrimmed, so spaces are included.
     */
    public static int getTextLength(BriviDexEditText textView) {
        return textView.getText().toString().length();
    }

    /**
     * Overload for CustomMaterialInput that counts through getInputLength.
     */
    public static int getTextLength(CustomMaterialInput input) {
        return getInputLength(input);
    }

    public static Double subtractParsedDouble(String value, double amount) {
        // The result is amount minus the parsed value: "2.5" with 10 gives 7.5. Null throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        return amount - Double.parseDouble(value);
    }

    /**
     * Pairs keys and values as putTwoParams does, but builds no service.
     */
    public static void putTwoParamsNoReturn(JsonObject params, String value1, String key1, String value2, String key2) {
        params.addProperty(key1, value1);
        params.addProperty(key2, value2);
    }

    /**
     * Malformed JSON throws JsonSyntaxException rather than returning null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null json yields null.
        return new Gson().fromJson(json, clazz);
    }

    /**
     * The MSISDN is read from sessionData at call time and added before the caller's pair. If key
     * equals msisdnKey, value overwrites the MSISDN.
     */
    public static void putSourceParams(SessionData sessionData, JsonObject requestParams, String msisdnKey, String value, String key) {
        requestParams.addProperty(msisdnKey, sessionData.getMsisdn());
        requestParams.addProperty(key, value);
    }

    /**
     * index counts from the end: 1 gives the last element and list.size() gives the first; 0
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List<?> list, int index) {
        return list.get(list.size() - index);
    }

    /**
     * helperText and the looked-up string are passed to setHelperAndHint in that order.
     */
    public static void setInputHintFromResource(KYCPersonalInfoFormFragment fragment, int resId, CustomMaterialInput input, String helperText) {
        input.setHelperAndHint(helperText, fragment.getContext().getResources().getString(resId));
    }

    /**
     * capacity only sets the builder's starting size; longer text still grows it.
     */
    public static String buildStringWithCapacity(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    /**
     * The untrimmed text is stored.
     */
    public static void putInputText(CustomMaterialInput input, Bundle bundle, String key) {
        bundle.putString(key, input.getEditText().getText().toString());
    }

    /**
     * Text and ints alternate: ("v", 1, ".", 2) gives "v1.2".
     */
    public static String buildFiveStringCapacity(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    /**
     * The untrimmed text becomes the request's customer ID.
     */
    public static void setCustomerIdFromInput(CustomMaterialInput input, InternetPaymentRequest request) {
        request.setCustomerID(input.getEditText().getText().toString());
    }

    public static String buildThreeCapacity(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    /**
     * key1 receives the module's enum name, and key2 receives value.
     */
    public static void putScreenAndValue(Module module, Bundle bundle, String key1, String key2, String value) {
        bundle.putString(key1, module.name());
        bundle.putString(key2, value);
    }

    public static String buildFourCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * The timestamp is the moment this method runs; the request is serialized with the settings of
     * the given Gson.
     */
    public static void fillLogEntry(Module module, ModulePayload payload, Gson gson, InsurancePaymentRequest request) {
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
    }

    /**
     * The two adds apply to the current time in order, and Calendar clamps after each one. For
     * example, adding 1 to MONTH from the 31st of a month followed by one of 30 days, then reading
     * DAY_OF_MONTH, gives 30.
     */
    public static int getCalendarField(int fieldToModify, int amountToAdd, int nextField, int amountToAddNext, int targetField) {
        Calendar cal = Calendar.getInstance();
        cal.add(fieldToModify, amountToAdd);
        cal.add(nextField, amountToAddNext);
        return cal.get(targetField);
    }

    /**
     * bundle.getString returns null for an absent key, and TextView shows null as empty text.
     */
    public static void setTextFromBundleKey(AnalyticsKey key, Bundle bundle, TextView textView) {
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


    /**
     * Trims both ends of the EditText's text; getFieldText forwards here.
     */
    public static String getTrimmedEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    // ---- Request parameters: each value is added under the key that follows it ----

    private static ApiService putPairs(JsonObject params, String value1, String key1, String value2, String key2) {
        // key1 is added before key2, so when the keys are equal value2 remains. A null value is
        // stored as JSON null, and createService is called only after both properties are set.
        params.addProperty(key1, value1);
        params.addProperty(key2, value2);
        return ApiClient.createService();
    }

    /**
     * This method and every public five-argument method after it, down to putTwoValues, passes its
     * arguments unchanged to putPairs.
     */
    public static ApiService addFieldsAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addFieldsAndGetService(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addJsonProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addParams(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addParamsAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addParamsAndGetService(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addPropertiesAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addPropertiesAndGetService(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addPropertiesForApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addStringProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addTwoParams(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addTwoProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addTwoPropertiesAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService addTwoPropertiesAndGetService(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService apiWithFields(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putFields(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putFieldsAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putFourParams(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putParamsAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putPropertiesAndGetApiService(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putTwoProperties(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putTwoPropertiesAndGetApi(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    public static ApiService putTwoValues(JsonObject params, String value1, String key1, String value2, String key2) {
        return putPairs(params, value1, key1, value2, key2);
    }

    /**
     * The single-pair form: key receives value and then a service is returned.
     * addPropertyAndGetService, apiWithField and prepareRequest(JsonObject, ...) forward here.
     */
    public static ApiService addPropertyAndGetApi(JsonObject params, String value, String key) {
        params.addProperty(key, value);
        return ApiClient.createService();
    }

    public static ApiService addPropertyAndGetService(JsonObject params, String value, String key) {
        return addPropertyAndGetApi(params, value, key);
    }

    public static ApiService apiWithField(JsonObject params, String value, String key) {
        return addPropertyAndGetApi(params, value, key);
    }

    /** Adds the session's MSISDN under msisdnKey, then value under key. */
    public static void addMsisdnAndProperty(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        params.addProperty(msisdnKey, session.getMsisdn());
        params.addProperty(key, value);
    }

    /**
     * addRequestFields, addRequestParams, addSessionProperties, putMsisdnAndValue,
     * putRequestParams and putSessionProperties each pass their arguments unchanged to
     * addMsisdnAndProperty.
     */
    public static void addRequestFields(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    public static void addRequestParams(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    public static void addSessionProperties(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    public static void putMsisdnAndValue(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    public static void putRequestParams(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    public static void putSessionProperties(SessionData session, JsonObject params, String msisdnKey, String value, String key) {
        addMsisdnAndProperty(session, params, msisdnKey, value, key);
    }

    /**
     * Forwards to newRequestParams, so a null holder throws before any JsonObject is made.
     */
    public static JsonObject newJsonObject(ManagerHolder holder) {
        return newRequestParams(holder);
    }

    /** Shows or hides the screen's progress bar with the message and gives a new request body. */
    public static JsonObject beginRequest(NewSignUpActivity activity, boolean show, String message) {
        return showProgressAndNewJsonObject(activity, show, message);
    }

    /**
     * createRequest, createRequestWithLoader and prepareRequest(NewSignUpActivity, ...) behave
     * exactly like beginRequest.
     */
    public static JsonObject createRequest(NewSignUpActivity activity, boolean show, String message) {
        return showProgressAndNewJsonObject(activity, show, message);
    }

    public static JsonObject createRequestWithLoader(NewSignUpActivity activity, boolean show, String message) {
        return showProgressAndNewJsonObject(activity, show, message);
    }

    /**
     * The prepareRequest overloads differ by argument types: this one fills a request and returns
     * a service, while the other shows progress and returns a new body.
     */
    public static ApiService prepareRequest(JsonObject params, String value, String key) {
        return addPropertyAndGetApi(params, value, key);
    }

    public static JsonObject prepareRequest(NewSignUpActivity activity, boolean show, String message) {
        return showProgressAndNewJsonObject(activity, show, message);
    }

    /**
     * The MovieHomeActivity form of beginRequest.
     */
    public static JsonObject startLoadingRequest(MovieHomeActivity activity, boolean show, String message) {
        return showProgressAndNewJsonObject(activity, show, message);
    }

    /** A text part of a multipart request. */
    public static RequestBody createPartFromString(String value) {
        // MediaType.parse("text/plain") gives the part its content type; a null value becomes an
        // empty body.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * toRequestBody and newTextPart forward here.
     */
    public static RequestBody toRequestBody(String value) {
        return createPartFromString(value);
    }

    public static RequestBody newTextPart(String value) {
        return createPartFromString(value);
    }

    // ---- Strings ----

    public static StringBuilder builderOf(String initial) {
        // builderOf(null) gives a builder holding "null"; createStringBuilder, newBuilder,
        // startMessage and stringBuilderOf forward here.
        return new StringBuilder().append(initial);
    }

    public static StringBuilder createStringBuilder(String initial) {
        return builderOf(initial);
    }

    public static StringBuilder newBuilder(String initial) {
        return builderOf(initial);
    }

    public static StringBuilder startMessage(String initial) {
        return builderOf(initial);
    }

    public static StringBuilder stringBuilderOf(String initial) {
        return builderOf(initial);
    }

    /**
     * The same appends as appendFourStrings, written as one chain.
     */
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /**
     * The three appendAndBuild overloads differ only in what they append, and each returns the
     * builder's whole content.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendAndBuild(String value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /**
     * Gives the same result as appendAndBuild(String, StringBuilder).
     */
    public static String appendAndGet(String value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /**
     * value goes before suffix, and everything already in builder stays in front of both.
     */
    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * separator is appended before value: a builder holding "a" with "," and "b" gives "a,b".
     */
    public static String appendAndToString(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }

    /**
     * Gives the same result as appendAndLogDebug.
     */
    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    /**
     * Gives the same result as appendAndBuild(StringBuilder, int, String).
     */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * value is joined through its toString(), and a null value shows as "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** builder, then a, b and c: concat(mobile, ":", pin, "Basic ") gives "Basic mobile:pin". */
    public static String concat(String a, String b, String c, StringBuilder builder) {
        return builder.append(a).append(b).append(c).toString();
    }

    /**
     * Forwards to concat(String, String, String, StringBuilder), so a, b and c follow whatever
     * builder already holds.
     */
    public static String concatFourStrings(String a, String b, String c, StringBuilder builder) {
        return concat(a, b, c, builder);
    }

    public static StringBuilder newStringBuilderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The value without its prefix or other replaced text, trimmed. */
    public static String getInputTextWithReplacement(CustomMaterialInput input, String target, String replacement) {
        return getInputTextReplacedTrimmed(input, target, replacement);
    }

    /**
     * getTextReplacing, getTextWithReplacement, inputTextWithoutPrefix and inputWithoutPrefix are
     * the same call.
     */
    public static String getTextReplacing(CustomMaterialInput input, String target, String replacement) {
        return getInputTextReplacedTrimmed(input, target, replacement);
    }

    public static String getTextWithReplacement(CustomMaterialInput input, String target, String replacement) {
        return getInputTextReplacedTrimmed(input, target, replacement);
    }

    public static String inputTextWithoutPrefix(CustomMaterialInput input, String target, String replacement) {
        return getInputTextReplacedTrimmed(input, target, replacement);
    }

    public static String inputWithoutPrefix(CustomMaterialInput input, String target, String replacement) {
        return getInputTextReplacedTrimmed(input, target, replacement);
    }

    /**
     * getText and inputText give the trimmed text.
     */
    public static String getText(CustomMaterialInput input) {
        return getTrimmedInputText(input);
    }

    public static String inputText(CustomMaterialInput input) {
        return getTrimmedInputText(input);
    }

    /**
     * The length is counted after trimming, unlike getEditTextLength, which counts spaces.
     */
    public static int inputTextLength(CustomMaterialInput input) {
        return getInputTrimmedLength(input);
    }

    public static int getEditTextLength(CustomMaterialInput input) {
        return getInputLength(input);
    }

    public static String getFieldText(EditText editText) {
        return getTrimmedEditText(editText);
    }

    /**
     * null, "" and text of only whitespace all count as having no text; " a " has text.
     */
    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return hasText(value);
    }

    /**
     * Null-safe equality: two nulls are equal, null and "x" are not, and case matters.
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text up to `digits` characters after the first `separator`: ("12.3456", ".", 3, 0) gives "12.345". */
    public static String truncateAfter(String value, String separator, int digits, int start) {
        // Searching from start lets a caller skip an earlier separator, but the result still keeps
        // everything from index 0.
        int index = value.indexOf(separator, start);
        // With no separator, or with no more than digits characters after it, value is returned
        // whole: "12.3" with "." and 3 has length 4 <= 2 + 1 + 3, so it stays "12.3".
        if (index < 0 || value.length() <= index + 1 + digits) {
            return value;
        }
        // index + 1 keeps the separator, and nothing is rounded: ("12.3456", ".", 2, 0) gives
        // substring(0, 5), which is "12.34".
        return value.substring(0, index + 1 + digits);
    }

    /** The first letters of the first two words, upper case: "Ram Bahadur" gives "RB". */
    public static String getInitials(String name) {
        // This check must come first, because blank text would split into one empty word and
        // charAt(0) would throw on it.
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        // After trim, splitting on \\s+ leaves no empty words, so "  sita  kumari rai " gives
        // "SK".
        String[] words = name.trim().split("\\s+");
        StringBuilder initials = new StringBuilder();
        // The loop stops at two letters, and a single word gives one letter: "Hari" gives "H".
        for (int i = 0; i < words.length && initials.length() < 2; i++) {
            initials.append(Character.toUpperCase(words[i].charAt(0)));
        }
        return initials.toString();
    }

    /**
     * getNameInitials and getShortName forward to getInitials.
     */
    public static String getNameInitials(String name) {
        return getInitials(name);
    }

    public static String getShortName(String name) {
        return getInitials(name);
    }

    /** Each word with a capital first letter and the rest lower case. */
    public static String formatName(String name) {
        // Unlike getInitials, blank text gets past this check; it splits into one empty word,
        // which the loop skips, giving "".
        if (name == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Worked example: "  rAM   bahadur " gives "Ram Bahadur", with runs of spaces reduced to
        // one.
        for (String word : name.trim().split("\\s+")) {
            // Skips the empty word that a blank name produces.
            if (word.isEmpty()) {
                continue;
            }
            // A space goes in before each word after the first, so the result has no trailing
            // space.
            if (out.length() > 0) {
                out.append(' ');
            }
            // substring(1) of a one-letter word is "", so "a" becomes "A"; toLowerCase uses the
            // default locale.
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
        }
        return out.toString();
    }

    /** A search key shown as a subtitle: underscores become spaces. */
    public static String formatKey(String key) {
        // Only underscores change: "FIRST_NAME" gives "FIRST NAME", with case kept.
        return key == null ? "" : key.replace('_', ' ');
    }

    public static String normalize(String value) {
        // null becomes "", so callers can compare the result without a null check.
        return value == null ? "" : value.trim();
    }

    // ---- Amounts ----

    private static final java.text.DecimalFormat AMOUNT_FORMAT = new java.text.DecimalFormat("#,##0.00");

    /** The amount's number without "Rs", commas or spaces: "Rs. 1,200" gives "1200". */
    public static String toPlainAmount(String amount) {
        if (amount == null) {
            return "";
        }
        // "Rs." is removed before "Rs" so that the dot does not remain: "NPR 1,500.75" gives
        // "1500.75". Other letters stay in the text and make any later parse fail.
        return amount.replace("Rs.", "").replace("Rs", "").replace("NPR", "").replace(",", "").trim();
    }

    /**
     * cleanAmount, sanitizeAmount, normalizeAmount and extractAmount forward to toPlainAmount.
     */
    public static String cleanAmount(String amount) {
        return toPlainAmount(amount);
    }

    public static String sanitizeAmount(String amount) {
        return toPlainAmount(amount);
    }

    public static String normalizeAmount(String amount) {
        return toPlainAmount(amount);
    }

    public static String extractAmount(String amount) {
        return toPlainAmount(amount);
    }

    /** The digits of the text only: "Rs 15" gives "15". */
    public static String extractDigits(String value) {
        // Every non-digit is dropped, the decimal point included, so "12.50" gives "1250";
        // toPlainAmount keeps the point.
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** An amount with thousands separators and two decimals: "1234.5" gives "1,234.50". Text that is no number is given back as it is. */
    public static String formatAmount(String amount) {
        try {
            // The shared "#,##0.00" format groups thousands and gives two decimals, rounding
            // half-even with the default locale's symbols. Because toPlainAmount runs first, "Rs.
            // 1,234.5" gives "1,234.50".
            return AMOUNT_FORMAT.format(Double.parseDouble(toPlainAmount(amount)));
        } catch (NumberFormatException | NullPointerException e) {
            // The text comes back as it was given, prefix and commas included, not in stripped
            // form.
            return amount;
        }
    }

    /**
     * No parsing takes place, and the sign is kept: -50 gives "-50.00".
     */
    public static String formatAmount(double amount) {
        return AMOUNT_FORMAT.format(amount);
    }

    /**
     * formatAmountString, formatAmountValue, formatDisplayAmount, toDisplayAmount, formatAsAmount
     * and toFormattedAmount forward to formatAmount(String).
     */
    public static String formatAmountString(String amount) {
        return formatAmount(amount);
    }

    public static String formatAmountValue(String amount) {
        return formatAmount(amount);
    }

    public static String formatDisplayAmount(String amount) {
        return formatAmount(amount);
    }

    public static String toDisplayAmount(String amount) {
        return formatAmount(amount);
    }

    public static String formatAsAmount(String amount) {
        return formatAmount(amount);
    }

    public static String toFormattedAmount(String amount) {
        return formatAmount(amount);
    }

    /** A whole number with thousands separators: "1234567" gives "1,234,567". */
    public static String formatIntegerPart(String value) {
        try {
            // Long.parseLong rejects a decimal point, so "1234.50" fails and is returned
            // unchanged, not cut short.
            return new java.text.DecimalFormat("#,##0").format(Long.parseLong(toPlainAmount(value)));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * addAmount and addParsedAmount forward to addParsedDouble and throw the same parse
     * exceptions.
     */
    public static Double addAmount(String value, double amount) {
        return addParsedDouble(value, amount);
    }

    public static Double addParsedAmount(String value, double amount) {
        return addParsedDouble(value, amount);
    }

    /**
     * deductAmount and subtractParsedAmount keep subtractParsedDouble's operand order.
     */
    public static Double deductAmount(String value, double amount) {
        return subtractParsedDouble(value, amount);
    }

    public static Double subtractParsedAmount(String value, double amount) {
        return subtractParsedDouble(value, amount);
    }

    /** Puts the total under totalKey and gives moduleKey's name as the next key. */
    public static String putAmountAndGetKey(Double total, Bundle bundle, String totalKey, AnalyticsKey moduleKey) {
        return putDoubleAndGetKeyString(total, bundle, totalKey, moduleKey);
    }

    /**
     * Works the same as putAmountAndGetKey.
     */
    public static String putTotalAndGetKey(Double total, Bundle bundle, String totalKey, AnalyticsKey moduleKey) {
        return putDoubleAndGetKeyString(total, bundle, totalKey, moduleKey);
    }

    // ---- Phone numbers ----

    /** A phone number's digits without the 977 country code: "+977-9812345678" gives "9812345678". */
    public static String normalizeMsisdn(String number) {
        // The pattern "[^0-9]" removes every non-digit, a decimal point included.
        return withoutCountryCode(number, "[^0-9]");
    }

    /** The number less what the pattern matches, and less the 977 country code before ten digits or more. */
    private static String withoutCountryCode(String number, String dropped) {
        if (number == null) {
            return "";
        }
        // dropped is a regex for the characters to remove; formatNumber passes one that keeps the
        // point.
        String digits = number.replaceAll(dropped, "");
        // The 977 prefix is removed only when more than ten characters remain: "+977 9812345678"
        // gives "9812345678", but a ten-digit "9771234567" is kept.
        if (digits.length() > 10 && digits.startsWith("977")) {
            digits = digits.substring(3);
        }
        return digits;
    }

    /**
     * normalizeNumber, normalizeMobile, normalizeMobileNumber, formatMobileNumber, formatMsisdn,
     * formatPhoneNumber, cleanNumber and toLocalNumber forward to normalizeMsisdn.
     */
    public static String normalizeNumber(String number) {
        return normalizeMsisdn(number);
    }

    public static String normalizeMobile(String number) {
        return normalizeMsisdn(number);
    }

    public static String normalizeMobileNumber(String number) {
        return normalizeMsisdn(number);
    }

    public static String formatMobileNumber(String number) {
        return normalizeMsisdn(number);
    }

    public static String formatMsisdn(String number) {
        return normalizeMsisdn(number);
    }

    public static String formatNumber(String number) {
        // Its callers hand it contact numbers and amounts alike: as normalizeMsisdn, the decimal point kept.
        return withoutCountryCode(number, "[^0-9.]");
    }

    public static String formatPhoneNumber(String number) {
        return normalizeMsisdn(number);
    }

    public static String cleanNumber(String number) {
        return normalizeMsisdn(number);
    }

    public static String toLocalNumber(String number) {
        return normalizeMsisdn(number);
    }

    /** A local mobile number: ten digits starting with 9. */
    public static boolean isValidMsisdn(String number) {
        // The text is not normalized here, and matches needs the whole string, so "+9779812345678"
        // and " 9812345678" both fail.
        return number != null && number.matches("9\\d{9}");
    }

    /**
     * isValidLocalNumber, isValidMobile, isValidMobileNumber and isSupportedNumber test the text
     * exactly as given.
     */
    public static boolean isValidLocalNumber(String number) {
        return isValidMsisdn(number);
    }

    public static boolean isValidMobile(String number) {
        return isValidMsisdn(number);
    }

    public static boolean isValidMobileNumber(String number) {
        return isValidMsisdn(number);
    }

    /**
     * Normalizes first, so "+977-981-234-5678" becomes "9812345678" and passes.
     */
    public static boolean isMobileNumber(String number) {
        return isValidMsisdn(normalizeMsisdn(number));
    }

    public static boolean isValidNumber(String number) {
        return isValidMsisdn(normalizeMsisdn(number));
    }

    public static boolean isSupportedNumber(String number) {
        return isValidMsisdn(number);
    }

    /**
     * The text is trimmed before it is matched against the platform's EMAIL_ADDRESS pattern, so
     * surrounding spaces are accepted.
     */
    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    // ---- Dates ----

    private static String format(java.util.Date date, String pattern) {
        // A new SimpleDateFormat is made on every call, so no formatter is shared between threads.
        // English keeps day and month names the same in every device language, and the default
        // time zone applies.
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(date);
    }

    /** Parses a date in the given pattern into milliseconds; 0 when it does not parse. */
    public static long parseDate(String date, String pattern) {
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, and it is
            // lenient by default, so out-of-range fields roll over rather than fail.
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).parse(date).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** The server's date-time ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") in milliseconds. */
    public static long parseDateToMillis(String date) {
        // The patterns are tried from most to least specific. Because parse ignores trailing text,
        // trying the date-only pattern first would also accept a full date-time and lose its time.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            long millis = parseDate(date, pattern);
            // A failed pattern gives 0 and the next one is tried; text after the seconds, such as
            // fractions or a zone, is ignored by the first pattern.
            if (millis != 0L) {
                return millis;
            }
        }
        return 0L;
    }

    /**
     * Single-pattern overload; it works exactly like parseDate.
     */
    public static long parseDateToMillis(String date, String pattern) {
        return parseDate(date, pattern);
    }

    /**
     * toMillis and toTimestamp use the three server patterns.
     */
    public static long toMillis(String date) {
        return parseDateToMillis(date);
    }

    public static long toTimestamp(String date) {
        return parseDateToMillis(date);
    }

    /**
     * The default time zone and English names apply.
     */
    public static String formatDate(long millis, String pattern) {
        return format(new java.util.Date(millis), pattern);
    }

    /**
     * Forwards to formatDate(long, String).
     */
    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /** A server date ("yyyy-MM-dd...") shown as "dd MMM yyyy". */
    public static String formatDate(String date) {
        long millis = parseDateToMillis(date);
        // Text that does not parse is returned as it came, so bad input shows raw rather than
        // empty.
        return millis == 0L ? date : formatDate(millis, "dd MMM yyyy");
    }

    /**
     * pattern is only the output pattern; the input still has to match one of the three server
     * patterns.
     */
    public static String formatDate(String date, String pattern) {
        return formatDateWithPattern(date, pattern);
    }

    /** A "yyyy-MM-dd" date as it is shown: "dd MMM yyyy". */
    public static String convertDate(String date) {
        return formatDate(date);
    }

    public static String formatDateWithPattern(String date, String pattern) {
        long millis = parseDateToMillis(date);
        // Text that does not parse is shown raw, as in formatDate(String).
        return millis == 0L ? date : formatDate(millis, pattern);
    }

    public static String formatFlightDate(String date) {
        long millis = parseDateToMillis(date);
        // The output gives the weekday abbreviation, day and month, with no year.
        return millis == 0L ? date : formatDate(millis, "EEE, dd MMM");
    }

    /** Today as "dd MMM yyyy". */
    public static String getCurrentDate() {
        // Uses the device clock and time zone.
        return format(new java.util.Date(), "dd MMM yyyy");
    }

    /** Today as "yyyy-MM-dd", the form the stored movie shows carry. */
    public static String getToday() {
        // Uses the device clock and time zone, in the same form that getTabLabel compares against.
        return format(new java.util.Date(), "yyyy-MM-dd");
    }

    public static String getTodayShowDate() {
        // Forwards to getToday.
        return getToday();
    }

    /** The time ("HH:mm:ss") or, when time is false, the date ("yyyy-MM-dd") of a show's date-time. */
    public static String parseShowDateTime(String showDateTime, boolean time) {
        // Any of the three server patterns is accepted, and a date-only input parses as midnight,
        // so with time true it gives "00:00:00".
        long millis = parseDateToMillis(showDateTime);
        if (millis == 0L) {
            return showDateTime;
        }
        return formatDate(millis, time ? "HH:mm:ss" : "yyyy-MM-dd");
    }

    public static String formatShowTime(String showDateTime) {
        // The value goes through the "HH:mm:ss" form so that formatTime can turn it into "hh:mm
        // a": a show at 18:30:00 gives "06:30 PM".
        return formatTime(parseShowDateTime(showDateTime, true));
    }

    /** A stored show time ("HH:mm:ss") shown as "hh:mm a". */
    public static String formatTime(String showTime) {
        try {
            // With the English locale, "hh:mm a" gives AM or PM: "09:05:00" gives "09:05 AM".
            // Parsing also accepts extra text after the seconds.
            return format(new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.ENGLISH).parse(showTime), "hh:mm a");
        } catch (java.text.ParseException | NullPointerException e) {
            return showTime;
        }
    }

    /** "Today", "Tomorrow" or "EEE, dd MMM" for a "yyyy-MM-dd" date. */
    public static String getTabLabel(String date) {
        // The current day is compared as "yyyy-MM-dd" text, so date must be in exactly that form
        // to match Today or Tomorrow.
        Calendar day = Calendar.getInstance();
        if (format(day.getTime(), "yyyy-MM-dd").equals(date)) {
            return "Today";
        }
        // Adding one DAY_OF_MONTH rolls over the end of a month or year.
        day.add(Calendar.DAY_OF_MONTH, 1);
        if (format(day.getTime(), "yyyy-MM-dd").equals(date)) {
            return "Tomorrow";
        }
        // Any other date that parses gets a weekday label; text that does not parse is shown raw.
        long millis = parseDate(date, "yyyy-MM-dd");
        return millis == 0L ? date : formatDate(millis, "EEE, dd MMM");
    }

    /** The time between departure and arrival ("HH:mm"), as "2h 5m". */
    public static String calculateDuration(String arrival, String departure) {
        // Both times parse onto the same epoch day. Worked example: departure "22:15" and arrival
        // "01:05" give 65 - 1335 = -1270 minutes.
        long minutes = (parseDate(arrival, "HH:mm") - parseDate(departure, "HH:mm")) / 60000L;
        // A negative span means the arrival is after midnight, so a day is added: -1270 + 1440 =
        // 170, shown as "2h 50m". Equal times give "0h 0m".
        if (minutes < 0) {
            minutes += 24 * 60;
        }
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    public static String formatRefundable(String refundable) {
        // Only the exact strings "T" and "F" get labels; anything else, including lower case and
        // null, is returned unchanged.
        return "T".equals(refundable) ? "Refundable" : "F".equals(refundable) ? "Non Refundable" : refundable;
    }

    /** Opens the calendar app with an event filled in. */
    public static void addToCalendar(Context context, long begin, long end, String title, String description, String location) {
        // ACTION_INSERT on Events.CONTENT_URI opens a calendar editor with these extras filled in;
        // begin and end are epoch milliseconds. No FLAG_ACTIVITY_NEW_TASK is set, so context needs
        // to be an Activity, and startActivity throws ActivityNotFoundException when no app
        // handles the intent.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(android.provider.CalendarContract.Events.CONTENT_URI)
                .putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                .putExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, end)
                .putExtra(android.provider.CalendarContract.Events.TITLE, title)
                .putExtra(android.provider.CalendarContract.Events.DESCRIPTION, description)
                .putExtra(android.provider.CalendarContract.Events.EVENT_LOCATION, location);
        context.startActivity(intent);
    }

    // ---- Device and session ----

    public static String getDeviceId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's ContentResolver.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceImei() {
        // Uses the application's static instance as context, so callers need none; getImei
        // forwards here.
        return getDeviceId(BRIVIDEXApplication.instance);
    }

    public static String getImei() {
        return getDeviceImei();
    }

    public static String getOsVersion() {
        // The Android release string, such as "13".
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        // Manufacturer and model separated by one space.
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    /** The id this install sends as its session key ("PREF_UNIQUE_ID"). */
    public static String getUniqueId() {
        // Empty when nothing was stored under "PREF_UNIQUE_ID"; getSavedSessionId forwards here.
        return BRIVIDEXApplication.sharedPreferences.getString("PREF_UNIQUE_ID", "");
    }

    public static String getSavedSessionId() {
        return getUniqueId();
    }

    public static String getSavedUserId(Context context) {
        // Reads "user_mobile_number" and gives an empty string when the key is absent.
        return BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    }

    public static String getFullName() {
        // Empty when "userFullName" was never stored; getSavedFullName forwards here.
        return BRIVIDEXApplication.sharedPreferences.getString("userFullName", "");
    }

    public static String getSavedFullName() {
        return getFullName();
    }

    /** A user registered with a country code other than Nepal's (977). */
    public static boolean isInternationalUser() {
        // A missing entry defaults to "977", so a user with no stored code counts as local.
        String countryCode = BRIVIDEXApplication.sharedPreferences.getString("user_country_code", "977");
        // An empty or null stored code also counts as not international.
        return countryCode != null && !countryCode.isEmpty() && !countryCode.equals("977");
    }

    /** Wallet types this app signs in: every type but the merchant wallet ("107"). */
    public static boolean isAllowedWalletType(String walletType) {
        // null, empty text and "107" return false; any other text returns true. isAllowedCode and
        // isAuthorizedWallet forward here.
        return walletType != null && !walletType.isEmpty() && !walletType.equals("107");
    }

    public static boolean isAllowedCode(String walletType) {
        return isAllowedWalletType(walletType);
    }

    public static boolean isAuthorizedWallet(String walletType) {
        return isAllowedWalletType(walletType);
    }

    /** Ends the session: forgets the stored PIN and opens the login screen on a new task. */
    public static void logout(Context context) {
        // Only the "garbage_value" entry is removed; other stored values, such as the unique id
        // and full name, stay.
        BRIVIDEXApplication.sharedPreferences.edit().remove("garbage_value").apply();
        Intent intent = new Intent(context, com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity.class);
        // NEW_TASK lets a context that is not an Activity start the screen, and CLEAR_TASK empties
        // the back stack so that Back cannot return to the screens from before logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void handleUnauthorized(Context context) {
        // handleUnauthorized, handleSessionExpired, logoutOnSessionExpired, navigateToLogin and
        // redirectToLogin call logout with no other step.
        logout(context);
    }

    public static void handleSessionExpired(Context context) {
        logout(context);
    }

    public static void logoutOnSessionExpired(Context context) {
        logout(context);
    }

    public static void navigateToLogin(Context context) {
        logout(context);
    }

    public static void redirectToLogin(Context context) {
        logout(context);
    }

    /** Logs out after the server refused the session; reason is logged. */
    public static void triggerLogout(String reason, Context context) {
        Log.d("AppUtils", "logout: " + reason);
        // A null context falls back to the application instance, which can start the login screen
        // because logout sets FLAG_ACTIVITY_NEW_TASK.
        logout(context != null ? context : BRIVIDEXApplication.instance);
    }

    public static void showSessionExpired(Context context) {
        // The toast is queued first, and then logout starts the login screen.
        showToast(context, "Your session has expired. Please log in again.");
        logout(context);
    }

    public static void saveBankList(Context context, org.json.JSONArray bankList) {
        // The array's JSON text replaces any earlier value stored under "BankList".
        BRIVIDEXApplication.sharedPreferences.edit().putString("BankList", bankList.toString()).apply();
    }

    /** The remittance partner with this code from the stored partner list, or null. */
    public static app.remittance.model.lookup.Partner findPartner(String partnerCode) {
        // An empty stored value makes Gson return null, which the check below turns into a null
        // result.
        String json = BRIVIDEXApplication.sharedPreferences.getString("RemitCountryJson", "");
        // Malformed stored JSON throws JsonSyntaxException from this line.
        app.remittance.model.lookup.PartnerListResponse response = new Gson().fromJson(json, app.remittance.model.lookup.PartnerListResponse.class);
        // Each level of the response is checked, so a missing field gives null instead of a
        // NullPointerException.
        if (response == null || response.getResponseData() == null || response.getResponseData().getPartnerList() == null || partnerCode == null) {
            return null;
        }
        for (app.remittance.model.lookup.Partner partner : response.getResponseData().getPartnerList()) {
            // Codes match regardless of case, and the first match is returned; a partner whose
            // code is null never matches.
            if (partnerCode.equalsIgnoreCase(partner.getPartnerCode())) {
                return partner;
            }
        }
        return null;
    }

    // ---- Network ----

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and this call needs the
        // ACCESS_NETWORK_STATE permission.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The result reports whether the active network is connected, not whether any server can
        // be reached.
        return info != null && info.isConnected();
    }

    /**
     * isConnected, isInternetConnected, isInternetAvailable and isNetworkConnected forward to
     * isNetworkAvailable.
     */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, which
            // gives false; other exceptions propagate.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Forwards to isAppInstalled.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    // ---- Views ----

    public static int dpToPx(int dp, Context context) {
        // density is pixels per dp, and the product is rounded: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return inflateLayout(parent, layoutId, root, attach);
    }

    public static void setImageDrawable(Context context, int resId, ImageView imageView) {
        setDrawable(context, resId, imageView);
    }

    /** Keeps a view from taking a second tap while the first is handled, for one second. */
    public static void preventDoubleClick(final View view) {
        // A disabled view ignores taps. After 1000 ms the runnable posted to the view enables it,
        // even if the caller had already enabled it before then.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000L);
    }

    public static void handleButtonClick(View view) {
        // handleButtonClick, handleButtonPress and disableView forward to preventDoubleClick.
        preventDoubleClick(view);
    }

    public static void handleButtonPress(View view) {
        preventDoubleClick(view);
    }

    public static void disableView(View view) {
        preventDoubleClick(view);
    }

    public static void hideKeyboard(View view) {
        // hideSoftInputFromWindow needs the token of a view attached to the window; a detached
        // view has a null token, and nothing is hidden.
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(android.app.Activity activity) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // When no view has focus, the decor view's token is used instead, because it belongs to
        // the same window.
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFrom(View view) {
        // hideKeyboardFrom forwards to hideKeyboard(View); hideSoftKeyboard and
        // hideActivityKeyboard forward to hideKeyboard(Activity).
        hideKeyboard(view);
    }

    public static void hideSoftKeyboard(android.app.Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideActivityKeyboard(android.app.Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // lets the system decline to show the keyboard.
        view.requestFocus();
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void focusEditText(EditText editText) {
        // Focusability in touch mode is turned on first, since otherwise requestFocus can fail
        // while the device is in touch mode.
        editText.setFocusableInTouchMode(true);
        showKeyboard(editText);
    }

    public static void vibrate(Context context, long millis) {
        // vibrate needs the VIBRATE permission; millis is how long the device vibrates.
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    // ---- Messages ----

    public static void showToast(Context context, String message) {
        // The toast is long; showShortToast is the LENGTH_SHORT form. makeText has to run on a
        // thread with a Looper.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** A short message at the bottom of the view's screen. */
    public static void showMessageAtBottom(String message, View view) {
        // Forwards to showSnackbar, so a null view shows nothing.
        showSnackbar(message, view);
    }

    public static void showShortToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, String message) {
        // showErrorToast, showSuccessToast, showSuccessMessage, showErrorMessage and
        // showMessage(Context, String) all show the same long toast; two of them take the message
        // first.
        showToast(context, message);
    }

    public static void showSuccessToast(String message, Context context) {
        showToast(context, message);
    }

    public static void showSuccessMessage(String message, Context context) {
        showToast(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorMessage(String message) {
        // Uses the application instance for callers with no context at hand.
        showToast(BRIVIDEXApplication.instance, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** A snackbar with the message at the bottom of the view's screen. */
    public static void showSnackbar(String message, View view) {
        // Snackbar.make climbs the view hierarchy to find a parent, so any view on the screen
        // works; a null view is skipped.
        if (view != null) {
            com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showSnackBar(String message, View view) {
        // showSnackBar, showSnackMessage, showMessage(String, View) and showAlert(String, View)
        // forward to showSnackbar.
        showSnackbar(message, view);
    }

    public static void showSnackMessage(String message, View view) {
        showSnackbar(message, view);
    }

    public static void showMessage(String message, View view) {
        showSnackbar(message, view);
    }

    public static void showAlert(String message, View view) {
        showSnackbar(message, view);
    }

    /** A dialog with the message and an OK button. */
    public static void showAlertDialog(Context context, String title, String message) {
        // A dialog needs an Activity context, and this AlertDialog needs an AppCompat theme. A
        // null title leaves the dialog untitled, and the OK button has no listener, so it only
        // dismisses the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showAlertDialog(Context context, String message) {
        // The untitled form; showAlert(Context, String), showAlertMessage, showError,
        // showErrorDialog, showMessageDialog and showWarning make the same call.
        showAlertDialog(context, null, message);
    }

    public static void showAlert(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    public static void showAlertMessage(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    public static void showError(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    public static void showErrorDialog(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    public static void showMessageDialog(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    public static void showWarning(Context context, String message) {
        showAlertDialog(context, null, message);
    }

    /** Asks for a permission: the callback hears which button was pressed. */
    public static void showPermissionDialog(Context context, String title, String message, final app.ui.dialog.DialogCallback callback) {
        // setCancelable(false) disables Back and taps outside the dialog, so the user can leave
        // only through the two buttons.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // The dialog is passed to the callback, and AlertDialog dismisses it after
                        // onClick returns.
                        callback.onAccept(dialog);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callback.onReject(dialog);
                    }
                })
                .show();
    }

    public static void showPermissionRationaleDialog(Context context, String title, String message, app.ui.dialog.DialogCallback callback) {
        // Forwards to showPermissionDialog.
        showPermissionDialog(context, title, message, callback);
    }

    // ---- Progress dialog: one at a time ----

    private static android.app.ProgressDialog progressDialog;

    /** The text of the progress step under way, set before the step shows its progress. */
    public static class ProgressState {
        public String message;
        public String loadingMessage;
    }

    /**
     * progress and loaderState are one object under two names, so a write through either name is
     * seen through both.
     */
    public static final ProgressState progress = new ProgressState();
    public static final ProgressState loaderState = progress;

    public static void showProgress(Context context, String message) {
        // The previous dialog is dismissed first, so only one is ever tracked. The new dialog
        // cannot be cancelled by Back, so only dismissProgressDialog closes it, and context has to
        // be an Activity that is still showing.
        dismissProgressDialog();
        progressDialog = new android.app.ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void showProgress(Context context) {
        showProgress(context, "Please wait...");
        // The KYC lists (district, municipality, nationality, occupation) show this while they open and never
        // dismiss it: it lasts until the list is up, unless another progress took its place.
        final android.app.ProgressDialog shown = progressDialog;
        // The runnable waits in the main looper's queue. When it runs, it dismisses only if
        // progressDialog is still the dialog shown here, so a later showProgress that replaced it
        // is left alone.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The comparison is by identity, so a newer dialog with the same message still
                // counts as a different object.
                if (progressDialog == shown) {
                    dismissProgressDialog();
                }
            }
        });
    }

    public static void showProgressDialog(Context context, String message) {
        // showProgressDialog forwards to showProgress(Context, String), and showLoader forwards to
        // showProgress(Context).
        showProgress(context, message);
    }

    public static void showLoader(Context context) {
        showProgress(context);
    }

    public static void dismissProgressDialog() {
        // The isShowing check keeps a dialog that is already closed from being dismissed a second
        // time.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window it was shown in is gone
            }
        }
        // The reference is cleared even when nothing was showing, so the next showProgress starts
        // with no dialog tracked.
        progressDialog = null;
    }

    public static void hideProgress() {
        // hideProgress, hideProgressDialog, dismissProgress, dismissLoader, dismissLoading and
        // dismissDialogs all end in dismissProgressDialog.
        dismissProgressDialog();
    }

    public static void hideProgressDialog() {
        dismissProgressDialog();
    }

    public static void dismissProgress() {
        dismissProgressDialog();
    }

    public static void dismissLoader() {
        dismissProgressDialog();
    }

    public static void dismissLoading() {
        dismissProgressDialog();
    }

    public static void dismissDialogs(Context context) {
        dismissProgressDialog();
    }

    // ---- Fragments, bundles and lists ----

    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager fragmentManager) {
        // As in beginFragmentTransaction, manager is only checked for null and fragmentManager
        // begins the transaction; newTransaction does the same.
        return beginFragmentTransaction(manager, fragmentManager);
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager fragmentManager) {
        return beginFragmentTransaction(manager, fragmentManager);
    }

    public static GenericSearchListFragment newSearchListFragment(Module module, Bundle bundle, String key) {
        // Forwards to newSearchFragmentWithEnumName, so the bundle still has to be set as the
        // fragment's arguments.
        return newSearchFragmentWithEnumName(module, bundle, key);
    }

    public static Bundle bundleOf(String key, String value) {
        // Forwards to createBundleWithString, so the Bundle is new and holds one pair.
        return createBundleWithString(key, value);
    }

    public static void putStringArgument(String key, String value, ErrorScreenFragment fragment) {
        // Forwards to putStringArgsToFragment, replacing any arguments the fragment had.
        putStringArgsToFragment(key, value, fragment);
    }

    public static ArrayList putValueAndCreateList(AnalyticsValue value, Bundle bundle, String key) {
        // Forwards to putValueAndNewList.
        return putValueAndNewList(value, bundle, key);
    }

    public static ArrayList putEnumAndNewList(Enum<?> value, Bundle bundle, String key) {
        // Uses toString(), which for an enum equals name() unless the enum overrides it;
        // newSearchFragmentWithEnumName uses name().
        bundle.putString(key, value.toString());
        return new ArrayList();
    }

    public static ArrayList setValidityAndNewList(AmountValidator validator, int index, boolean flag) {
        // Forwards to setFlagAndNewList.
        return setFlagAndNewList(validator, index, flag);
    }

    /** Fills an analytics event with the module's name and the request as JSON. */
    public static void fillEvent(Module module, ModulePayload payload, Gson gson, Object request) {
        // Any request type is accepted, and a null request serializes as the text "null". The
        // timestamp is the moment of the call.
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
    }

    public static void fillRecentPayment(Module module, ModulePayload payload, Gson gson, Object request) {
        // Forwards to fillEvent.
        fillEvent(module, payload, gson, request);
    }

    // ---- Files and sharing ----

    public static String getStoragePath(Context context, String folder) {
        // getExternalFilesDir(null) is the app's own external folder, which needs no storage
        // permission; mkdirs creates folder together with any missing parent folders.
        File dir = new File(context.getExternalFilesDir(null), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Saves a bitmap to the gallery and gives its address. */
    public static Uri getImageUri(Context context, android.graphics.Bitmap bitmap, String title) {
        // insertImage returns null when the insert fails, and that comes back as a null Uri; title
        // names the image, and no description is set.
        String path = android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        return path == null ? null : Uri.parse(path);
    }

    /** Copies the stream into a new file of the shared storage folder and gives its address. */
    public static Uri saveFileToPublicDirectory(Context context, java.io.InputStream input, String mimeType, String fileName, String subFolder, String directory) throws java.io.IOException {
        // subFolder is placed inside the public directory that directory names, such as
        // Environment.DIRECTORY_DOWNLOADS.
        File dir = new File(Environment.getExternalStoragePublicDirectory(directory), subFolder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A file with the same name is overwritten, because FileOutputStream truncates it when
        // opening.
        File file = new File(dir, fileName);
        java.io.OutputStream output;
        try {
            output = new java.io.FileOutputStream(file);
        } catch (java.io.IOException e) {
            // If the output cannot be opened, input is closed before the exception is rethrown, so
            // the caller does not have to close it.
            input.close();
            throw e;
        }
        try {
            // The copy runs in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            // The finally block closes both streams whether or not the copy fails.
            output.close();
            input.close();
        }
        return Uri.fromFile(file);
    }

    public static Uri saveToDownloads(Context context, java.io.InputStream input, String mimeType, String fileName, String subFolder, String directory) throws java.io.IOException {
        // Forwards to saveFileToPublicDirectory with the same arguments and exceptions.
        return saveFileToPublicDirectory(context, input, mimeType, fileName, subFolder, directory);
    }

    /** Opens the share sheet for a file. */
    public static void shareContent(String subject, String chooserTitle, Uri uri, android.app.Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(activity.getContentResolver().getType(uri) != null ? activity.getContentResolver().getType(uri) : "*/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open a content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the chooser with chooserTitle instead of a remembered default app.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void shareFile(String subject, String chooserTitle, Uri uri, android.app.Activity activity) {
        // shareFile and shareImage forward to shareContent.
        shareContent(subject, chooserTitle, uri, activity);
    }

    public static void shareImage(String subject, String chooserTitle, Uri uri, android.app.Activity activity) {
        shareContent(subject, chooserTitle, uri, activity);
    }

    /** Turns a camera picture upright as its EXIF orientation says. */
    public static android.graphics.Bitmap rotateBitmapIfRequired(String path, android.graphics.Bitmap bitmap, java.io.InputStream stream) {
        android.media.ExifInterface exif;
        try {
            // When a stream is given, it is read instead of the path.
            exif = stream != null ? new android.media.ExifInterface(stream) : new android.media.ExifInterface(path);
        } catch (java.io.IOException e) {
            // Without readable orientation data the picture is kept as it is.
            return bitmap;
        }
        // A picture without the orientation tag reads as ORIENTATION_NORMAL.
        int orientation = exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION,
                android.media.ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                // Normal, undefined and mirrored orientations all return the same bitmap without
                // rotating it.
                return bitmap;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // postRotate turns clockwise by the given degrees. createBitmap with filtering on returns
        // a new bitmap, with width and height swapped for 90 and 270, and the input bitmap is left
        // as it was.
        matrix.postRotate(degrees);
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Observable errorObservable(String message) {
        // Forwards to newErrorObservable.
        return newErrorObservable(message);
    }

    public static String encodeBase64(String value) {
        // getBytes uses the platform default charset, which is UTF-8 on Android; NO_WRAP keeps the
        // result on one line with no newline. A null value throws NullPointerException.
        return android.util.Base64.encodeToString(value.getBytes(), android.util.Base64.NO_WRAP);
    }

    /** Called when the screen is shown again: closes a keyboard left open. */
    public static void prepareScreen(android.app.Activity activity) {
        // Forwards to hideKeyboard(Activity), so a null activity is ignored.
        hideKeyboard(activity);
    }

    // The callers of these use them only as markers of a step; the step is logged.
    public static void onActivityLaunched() {
        // Logged at debug level under tag "AppUtils".
        Log.d("AppUtils", "activity launched");
    }

    public static void onLoginFinished() {
        // Logged at debug level under tag "AppUtils".
        Log.d("AppUtils", "login finished");
    }

    public static void performDelayedAction() {
        // Logged at debug level under tag "AppUtils".
        Log.d("AppUtils", "delayed action");
    }

    public static void delayAction(Context context, long delayMillis) {
        // The delay in milliseconds is logged, and the method returns at once.
        Log.d("AppUtils", "retry after " + delayMillis + " ms");
    }
}
