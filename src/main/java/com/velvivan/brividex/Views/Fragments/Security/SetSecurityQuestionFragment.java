/*
 * Lets the user answer five security questions fetched from the server and send the answers back.
 * onViewCreated binds the views and builds a Basic auth header from the stored mobile number and
 * the SecurePrefs value. It shows a banner if the questions were set before, then requests the
 * questions, or shows a failure dialog when there is no network. The save button checks the five
 * answers in order and opens the completion screen only when all pass. onTransactionReady sends
 * the pending PIN for verification, and the static submitAnswers writes the trimmed answers into
 * questionAnswers and posts the whole list.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.model.response2.SecurityQuestion;
import app.api.ApiClient;
import app.api.ApiService;
import app.ui.base.TransactionBaseFragment;
import app.security.callbacks.PinVerifyCallback;
import app.security.callbacks.SecurityQuestionsLoadCallback;
import app.security.callbacks.SetSecurityAnswersCallback;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SetSecurityQuestionFragment extends TransactionBaseFragment implements AmountValidator.Listener, View.OnClickListener {
    public SharedPreferences prefs;
    public String mobileNumber;
    /**
     * Both values are filled in onViewCreated, and all three requests made by this screen send
     * authHeader.
     */
    public String authHeader, deviceId;


    @BindView(R.id.question1) public NunitoSemiBoldTextView question1;
    @BindView(R.id.question2) public NunitoSemiBoldTextView question2;
    @BindView(R.id.question3) public NunitoSemiBoldTextView question3;
    @BindView(R.id.question4) public NunitoSemiBoldTextView question4;
    @BindView(R.id.question5) public NunitoSemiBoldTextView question5;
    @BindView(R.id.saveQuestionAndAnswerButton) public Button saveQuestionAndAnswerButton;

    @BindView (R.id.answer1) public BriviDexEditText answer1;
    @BindView (R.id.answer2) public BriviDexEditText answer2;
    @BindView (R.id.answer3) public BriviDexEditText answer3;
    @BindView (R.id.answer4) public BriviDexEditText answer4;
    @BindView (R.id.answer5) public BriviDexEditText answer5;
    @BindView(R.id.isSecurityQuestionSet) public LinearLayout isSecurityQuestionSet;

    /**
     * Entries 0 to 4 pair with answer1 to answer5 in submitAnswers. The list must therefore hold
     * at least five entries before that method runs, or get throws IndexOutOfBoundsException.
     */
    public List<SecurityQuestion> questionAnswers;

    /**
     * The list starts empty, so its size is 0 until something adds the questions.
     */
    public SetSecurityQuestionFragment() {
        questionAnswers = new ArrayList<>();
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_security_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field is null until this call.
        ButterKnife.bind(this, view);
        prefs = BRIVIDEXApplication.sharedPreferences;
        mobileNumber = prefs.getString("user_mobile_number", "");
        deviceId = SecurePrefs.getInstance().getPassword();
        // Basic auth header sent with every request of this screen
        authHeader = "Basic " + AppUtils.encodeBase64(mobileNumber + ":" + deviceId);

        // The flag defaults to false, so the banner stays hidden when the preference was never
        // written.
        if (prefs.getBoolean("securityQuestionSet", false)){
            isSecurityQuestionSet.setVisibility(View.VISIBLE);
        } else {
            isSecurityQuestionSet.setVisibility(View.GONE);
        }

        if (AppUtils.isNetworkAvailable(getActivity())) {
            setProgressVisible(true, "Fetching security question information...");

            JsonObject params = new JsonObject();
            // The request key comes from a string resource, not a literal. The same key is used
            // again in the PIN check and in submitAnswers.
            params.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));

            ApiService service = ApiClient.createService();
            // trim removes any whitespace at either end of the header before it is sent.
            service.postToUrl(authHeader.trim(), "JsonRx/GetSecurityQuestions", params).enqueue(new SecurityQuestionsLoadCallback(this));
        } else {
            showFetchFailedDialog();
        }
    }

    public final void showFetchFailedDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be cancelled, so OK is the only way out, and OK leaves this screen
        // through onBackPressed.
        builder.setCancelable(false);
        builder.setMessage("Please check your internet connection and try again.");
        builder.setTitle("Questions failed to fetched");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        builder.show();
    }

    @Override
    public void onClick(View view) {
        // Only the save button is handled, since it is the only view given this listener (in
        // onStart).
        if (view.getId() == R.id.saveQuestionAndAnswerButton) {
            // Every answer must be filled in, contain no spaces and have at least 3 characters
            boolean hasError = true;
            // The checks run from answer1 to answer5 and stop at the first failure, so one error
            // shows at a time. The empty check trims but the space check does not: "  " counts as
            // unanswered, while " abc" fails the no-space rule. "ab" passes both and fails the
            // 3-character minimum.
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
                hasError = false;
            }

            if (!hasError) {
                // When all five pass, the answers are not sent here; the flow continues through
                // listener.openCompletionScreen with a null argument.
                listener.openCompletionScreen(null);
            }
        }
    }

    @Override
    public void onTransactionReady() {
        // The string returned by consumePendingTitle is sent as the PIN under the "OldPin" key.
        String pin = consumePendingTitle();
        ApiService service = ApiClient.createService();
        setProgressVisible(true, "Processing request...");

        // Verify the entered PIN with the server
        JsonObject params1 = new JsonObject();
        params1.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));
        params1.addProperty("OldPin", pin);

        // The reply goes to PinVerifyCallback, which receives this fragment.
        service.pinCheck(authHeader.trim(), params1).enqueue(new PinVerifyCallback(this));
    }

    /**
     * Static, so it reads everything from the fragment passed in: the answer fields, prefs,
     * authHeader and questionAnswers. The fragment's views must still be bound when it runs.
     */
    public static void submitAnswers(SetSecurityQuestionFragment fragment) throws JSONException {
        ApiService service = ApiClient.createService();
        // Answers are trimmed before storage. Because onClick forbids spaces, trimming changes
        // nothing for answers that passed validation.
        fragment.questionAnswers.get(0).answer = fragment.answer1.getText().toString().trim();
        fragment.questionAnswers.get(1).answer = fragment.answer2.getText().toString().trim();
        fragment.questionAnswers.get(2).answer = fragment.answer3.getText().toString().trim();
        fragment.questionAnswers.get(3).answer = fragment.answer4.getText().toString().trim();
        fragment.questionAnswers.get(4).answer = fragment.answer5.getText().toString().trim();

        JsonObject params = new JsonObject();
        JsonArray questionList = new JsonArray();

        // Every list entry is sent, not just the first five; an extra entry would go out with
        // whatever answer it already holds.
        for (int i = 0; i < fragment.questionAnswers.size(); i++){
            JsonObject nodes = new JsonObject();
            nodes.addProperty("QuestionId", fragment.questionAnswers.get(i).questionId);
            nodes.addProperty("Question", fragment.questionAnswers.get(i).question);
            nodes.addProperty("Answer", fragment.questionAnswers.get(i).answer);
            questionList.add(nodes);
        }

        params.addProperty(fragment.getString(R.string.msisdn), fragment.prefs.getString("user_mobile_number", ""));
        // The body sent is {<msisdn key>: number, "SecurityQuestionList": [{"QuestionId",
        // "Question", "Answer"}, ...]}.
        params.add("SecurityQuestionList", questionList);

        service.setSecurityAnswers(fragment.authHeader.trim(), params).enqueue(new SetSecurityAnswersCallback(fragment));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached here and removed in onStop, so the button only responds between
        // those two calls.
        saveQuestionAndAnswerButton.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the listener here keeps the button from reacting while the fragment is stopped.
        saveQuestionAndAnswerButton.setOnClickListener(null);
    }
}
