/*
 * Loads the security questions into SetSecurityQuestionsActivity, first dismissing the progress
 * dialog. A successful response is read as a JSON string. When ResponseCode is 100, each entry of
 * SecurityQuestionList becomes a SecurityQuestion appended to the activity's questionAnswers, and
 * the first five question texts are written to the five question labels. A non-100 code, an
 * unsuccessful status or a failed call shows the network error dialog.
 */
package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.SetSecurityQuestionsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import app.model.response2.SecurityQuestion;

public class SecurityQuestionsFetchCallback implements retrofit2.Callback<okhttp3.ResponseBody> {

    public final SetSecurityQuestionsActivity activity;

    public SecurityQuestionsFetchCallback(SetSecurityQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> apiCall, retrofit2.Response<okhttp3.ResponseBody> response) {
        AppUtils.dismissProgressDialog();

        // When this check is false, the progress dialog is dismissed and the network error dialog is shown.
        if (response.isSuccessful()) {

            String responses;
            try {

                // body().string() reads the whole body at once and can throw IOException, which
                // the catch below also handles.
                responses = response.body().string();
                JSONObject res = new JSONObject(responses);

                // A code other than 100 shows the network error dialog. Any JSON error, such as a missing key or a bad
                // body, is only logged, and entries added before the failing one stay in
                // questionAnswers.
                if (res.getInt("ResponseCode") == 100) {

                    JSONArray questionsJsonArray = res.getJSONArray("SecurityQuestionList");

                    // The list is appended to, not cleared, so a second successful fetch adds its
                    // entries after those already held.
                    for (int i = 0; i < questionsJsonArray.length(); i++) {

                        JSONObject questionAnswerObject = questionsJsonArray.getJSONObject(i);
                        SecurityQuestion questionAnswer = new SecurityQuestion(questionAnswerObject.getString("QuestionId"), questionAnswerObject.getString("Question"), questionAnswerObject.getString("Answer"));
                        activity.questionAnswers.add(questionAnswer);

                        // The index picks the label: 0 to 4 map to question1 to question5. With
                        // six entries, all six go into questionAnswers but the sixth has no label.
                        // With three, question4 and question5 keep their previous text.
                        switch (i) {
                            case 0:
                                activity.question1.setText(questionAnswerObject.getString("Question"));
                                break;
                            case 1:
                                activity.question2.setText(questionAnswerObject.getString("Question"));
                                break;
                            case 2:
                                activity.question3.setText(questionAnswerObject.getString("Question"));
                                break;
                            case 3:
                                activity.question4.setText(questionAnswerObject.getString("Question"));
                                break;
                            case 4:
                                activity.question5.setText(questionAnswerObject.getString("Question"));
                                break;

                        }

                    }
                } else {
                    activity.showNetworkErrorDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            activity.showNetworkErrorDialog();
        }

    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> apiCall, Throwable t) {
        // Dismissed here too, so the dialog closes whether or not the call reached the server.
        AppUtils.dismissProgressDialog();
        activity.showNetworkErrorDialog();

    }
}
