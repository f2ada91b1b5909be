/*
 * Lets the signed-in user answer five security questions from the server and save them after the
 * wallet PIN is checked. onCreate builds the Basic auth header from the stored mobile number and
 * the SecurePrefs password, then posts GetSecurityQuestions with SecurityQuestionsFetchCallback.
 * submitSecurityQuestions later copies the five answer fields into questionAnswers and sends them.
 * The save button runs validateField and, if every answer passes, opens a non-cancelable PIN
 * sheet; a non-empty string reaching onValueSelected is checked through pinCheck with
 * SecurityPinCallback. The stored "securityQuestionSet" flag decides whether the back key is
 * blocked and whether the already-set banner shows.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.WalletPinRequestBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import androidx.fragment.app.FragmentManager;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.response2.SecurityQuestion;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.SecurityAnswersSubmitCallback;
import app.ui.listeners.SecurityPinCallback;
import app.ui.listeners.SecurityQuestionsFetchCallback;
import app.ui.listeners.StringResultCallback;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.google.gson.JsonObject;

public class SetSecurityQuestionsActivity extends BaseActivity implements View.OnClickListener, StringResultCallback {
  @BindView(R.id.answer1)
  public BriviDexEditText answer1;
  @BindView(R.id.answer2)
  public BriviDexEditText answer2;
  @BindView(R.id.answer3)
  public BriviDexEditText answer3;
  @BindView(R.id.answer4)
  public BriviDexEditText answer4;
  @BindView(R.id.answer5)
  public BriviDexEditText answer5;
  @BindView(R.id.saveQuestionAndAnswerButton)
  public Button saveQuestionAndAnswerButton;
  @BindView(R.id.question1)
  public NunitoSemiBoldTextView question1;
  @BindView(R.id.question2)
  public NunitoSemiBoldTextView question2;
  @BindView(R.id.question3)
  public NunitoSemiBoldTextView question3;
  @BindView(R.id.question4)
  public NunitoSemiBoldTextView question4;
  @BindView(R.id.question5)
  public NunitoSemiBoldTextView question5;
  @BindView(R.id.mainGenericToolbar)
  public Toolbar mToolbar;
  @BindView(R.id.isSecurityQuestionSet)
  public LinearLayout isSecurityQuestionSet;
  /**
   * "Basic " plus the Base64 of "number:password", built once in onCreate and reused, trimmed, by
   * submitSecurityQuestions and the PIN check.
   */
  public String authHeader;
  public String mobileNumber;
  public String authSecret;
  /**
   * Set to this instance in onCreate before showNetworkErrorDialog can use it as the dialog
   * context.
   */
  public Activity activity;
  /**
   * Starts empty and is only read or updated in place by the methods here; submitSecurityQuestions
   * needs at least five entries, matched to answer1 to answer5 by index.
   */
  public List<SecurityQuestion> questionAnswers = new ArrayList<>();
  /**
   * The application-wide preferences, read for the mobile number and the securityQuestionSet flag.
   */
  public SharedPreferences preferences;

  /**
   * Copies the trimmed text of answer1 to answer5 into entries 0 to 4, then sends every entry in
   * the list. With fewer than five entries a get call throws IndexOutOfBoundsException before any
   * request is built.
   */
  public static void submitSecurityQuestions(SetSecurityQuestionsActivity screen) throws JSONException {
    ApiService service = ApiClient.createService();
    screen.questionAnswers.get(0).answer = screen.answer1.getText().toString().trim();
    screen.questionAnswers.get(1).answer = screen.answer2.getText().toString().trim();
    screen.questionAnswers.get(2).answer = screen.answer3.getText().toString().trim();
    screen.questionAnswers.get(3).answer = screen.answer4.getText().toString().trim();
    screen.questionAnswers.get(4).answer = screen.answer5.getText().toString().trim();

    // Body shape: {<msisdn key>: number, "SecurityQuestionList": [{"QuestionId", "Question",
    // "Answer"}, ...]}, where the msisdn key comes from a string resource rather than a literal.
    JsonObject requestBody = new JsonObject();
    JsonArray questionList = new JsonArray();

    for (int index = 0; index < screen.questionAnswers.size(); ++index) {
      JsonObject item = new JsonObject();
      item.addProperty("QuestionId", screen.questionAnswers.get(index).questionId);
      item.addProperty("Question", screen.questionAnswers.get(index).question);
      item.addProperty("Answer", screen.questionAnswers.get(index).answer);
      questionList.add(item);
    }

    // Reads the number from preferences again instead of using the mobileNumber field; both come
    // from the "user_mobile_number" key and are empty if it is absent.
    requestBody.addProperty(screen.getString(R.string.msisdn), screen.preferences.getString("user_mobile_number", ""));
    requestBody.add("SecurityQuestionList", questionList);
    // SecurityAnswersSubmitCallback receives this activity and handles the reply asynchronously.
    service.setSecurityAnswers(screen.authHeader.trim(), requestBody).enqueue(new SecurityAnswersSubmitCallback(screen));
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
    // Until securityQuestionSet is true, the key-up of the back key is swallowed and a prompt is
    // shown. Returning false without calling super keeps that event from the activity's back
    // handling, while key-down and all other keys pass through.
    if (!this.preferences.getBoolean("securityQuestionSet", false) && pKeyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && pKeyEvent.getAction() == KeyEvent.ACTION_UP) {
      AppUtils.showMessage(this.activity, "Please set all Security Question");
      return false;
    } else {
      return super.dispatchKeyEvent(pKeyEvent);
    }
  }

  @Override
  public void onBackPressed() {
    // Calls finish on the stored activity after the default back handling. The up item and the
    // network-error dialog call this directly, which bypasses the key check in dispatchKeyEvent.
    super.onBackPressed();
    this.activity.finish();
  }

  @Override
  public void onClick(View v) {
    // validateField runs only for the save button, and the PIN sheet opens only when every answer
    // passes.
    if (v.getId() == R.id.saveQuestionAndAnswerButton && this.validateField()) {
      WalletPinRequestBottomSheetDialogFragment dialog = new WalletPinRequestBottomSheetDialogFragment();
      FragmentManager manager = this.getSupportFragmentManager();
      // Not cancelable, so the sheet cannot be dismissed by touching outside it or pressing back.
      dialog.setCancelable(false);
      dialog.show(manager, "");
    }
  }

  // Each answer must be non-empty, contain no spaces and have at least 3 characters.
  private boolean validateField() {
    // Checks run field by field and stop at the first failure, so only one error shows at a time.
    // Blank input is tested after trim, so "   " reports a missing answer rather than the space
    // error. "ab" passes the first two checks and fails the three-character minimum.
    if (answer1.getText().toString().trim().isEmpty()) {
      answer1.setError("Please answer question 1");
      answer1.requestFocus();
    } else if (answer1.getText().toString().contains(" ")) {
      answer1.setError(getString(R.string.no_space));
      answer1.requestFocus();
    } else if (answer1.getText().toString().length() < 3) {
      answer1.setError(getString(R.string.min_character));
      answer1.requestFocus();
    } else if (answer2.getText().toString().trim().isEmpty()) {
      answer2.setError("Please answer question 2");
      answer2.requestFocus();
    } else if (answer2.getText().toString().contains(" ")) {
      answer2.setError(getString(R.string.no_space));
      answer2.requestFocus();
    } else if (answer2.getText().toString().length() < 3) {
      answer2.setError(getString(R.string.min_character));
      answer2.requestFocus();
    } else if (answer3.getText().toString().trim().isEmpty()) {
      answer3.setError("Please answer question 3");
      answer3.requestFocus();
    } else if (answer3.getText().toString().contains(" ")) {
      answer3.setError(getString(R.string.no_space));
      answer3.requestFocus();
    } else if (answer3.getText().toString().length() < 3) {
      answer3.setError(getString(R.string.min_character));
      answer3.requestFocus();
    } else if (answer4.getText().toString().trim().isEmpty()) {
      answer4.setError("Please answer question 4");
      answer4.requestFocus();
    } else if (answer4.getText().toString().contains(" ")) {
      answer4.setError(getString(R.string.no_space));
      answer4.requestFocus();
    } else if (answer4.getText().toString().length() < 3) {
      answer4.setError(getString(R.string.min_character));
      answer4.requestFocus();
    } else if (answer5.getText().toString().trim().isEmpty()) {
      answer5.setError("Please answer question 5");
      answer5.requestFocus();
    } else if (answer5.getText().toString().contains(" ")) {
      answer5.setError(getString(R.string.no_space));
      answer5.requestFocus();
    } else if (answer5.getText().toString().length() < 3) {
      answer5.setError(getString(R.string.min_character));
      answer5.requestFocus();
    } else {
      return true;
    }
    // Every failing branch ends here; only the final else returns true.
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.fragment_security_question);
    // Views are bound before any of them is used below.
    ButterKnife.bind(this, this.getWindow().getDecorView());
    this.activity = this;
    // Must be set before dispatchKeyEvent or the reads below use it.
    this.preferences = BRIVIDEXApplication.sharedPreferences;
    this.mobileNumber = this.preferences.getString("user_mobile_number", "");
    this.authSecret = SecurePrefs.getInstance().getPassword();
    // For example, number N and password P give "Basic " followed by Base64("N:P").
    this.authHeader = new StringBuilder("Basic ").append(AppUtils.encodeBase64(mobileNumber + ":" + authSecret)).toString();
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    this.setSupportActionBar(this.mToolbar);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setTitle("Security Question");
    // Questions are requested only when a network is available. Otherwise a dialog offers only OK,
    // and OK backs out of the screen.
    if (AppUtils.isNetworkAvailable(this)) {
      AppUtils.showProgressDialog(this, "Fetching security question information...");
      // This fetch uses its own header: the stored number and password are joined with a colon
      // after "Basic ", instead of the Base64 authHeader.
      String credentials = new StringBuilder("Basic ").append(this.preferences.getString("user_mobile_number", "")).append(":").append(SecurePrefs.getInstance().getPassword()).toString();
      JsonObject requestBody = new JsonObject();
      requestBody.addProperty(this.getString(R.string.msisdn), this.preferences.getString("user_mobile_number", ""));
      // SecurityQuestionsFetchCallback receives this activity and handles the reply
      // asynchronously.
      ApiClient.createService().postToUrl(credentials.trim(), "JsonRx/GetSecurityQuestions", requestBody).enqueue(new SecurityQuestionsFetchCallback(this));
    } else {
      this.showNetworkErrorDialog();
    }

    // The banner follows the stored flag as read at creation.
    if (this.preferences.getBoolean("securityQuestionSet", false)) {
      this.isSecurityQuestionSet.setVisibility(View.VISIBLE);
    } else {
      this.isSecurityQuestionSet.setVisibility(View.GONE);
    }
    this.saveQuestionAndAnswerButton.setOnClickListener(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem pMenuItem) {
    // Items with this id go back. Every item returns true, so all of them count as handled.
    if (pMenuItem.getItemId() == 16908332) {
      this.onBackPressed();
    }
    return true;
  }

  @Override
  public void onValueSelected(String pValue) {
    // An empty PIN only shows a toast, and the sheet is not reopened here.
    if (pValue.isEmpty()) {
      AppUtils.showToast(this.getBaseContext(), this.getString(R.string.enter_wallet_pin));
    } else {
      // Hides the keyboard before the blocking progress dialog. It then sends the PIN as OldPin
      // with the same auth header used for saving answers, and SecurityPinCallback gets this
      // activity to act on the result.
      this.hideKeyboard();
      ApiService service = ApiClient.createService();
      AppUtils.showProgressDialog(this, "Processing request...");
      JsonObject requestBody = new JsonObject();
      requestBody.addProperty(this.getString(R.string.msisdn), this.preferences.getString("user_mobile_number", ""));
      requestBody.addProperty("OldPin", pValue);
      service.pinCheck(this.authHeader.trim(), requestBody).enqueue(new SecurityPinCallback(this));
    }
  }

  public final void showNetworkErrorDialog() {
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
    // Not cancelable, so OK is the only way out. OK dismisses the dialog and calls onBackPressed,
    // which finishes this activity even while the back key is blocked because no questions are
    // set.
    builder.setCancelable(false);
    builder.setMessage("Please check your internet connection and try again.");
    builder.setTitle("Questions not fetched");
    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        SetSecurityQuestionsActivity.this.onBackPressed();
      }
    });
    builder.show();
  }
}
