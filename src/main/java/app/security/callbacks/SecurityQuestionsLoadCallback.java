/*
 * Parses the raw security question response by hand. The progress indicator is hidden first. Then,
 * on HTTP success, the body text is read into a JSONObject. Only when ResponseCode is 100 does
 * each entry of SecurityQuestionList become a SecurityQuestion added to the fragment's list, with
 * its question text filling the matching label. Non-success HTTP responses and other body codes
 * end silently. A transport failure dismisses progress through AppUtils and shows the fragment's
 * fetch-failed dialog.
 */
package app.security.callbacks;

import com.velvivan.brividex.Views.Fragments.Security.SetSecurityQuestionFragment;

import app.model.response2.SecurityQuestion;
import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Handles fetching security question list
 *
 * <p>The callback parses the response, adds each entry of {@code SecurityQuestionList} to the
 * fragment's {@code questionAnswers} list as a {@link SecurityQuestion} and shows the text of the
 * first five questions.</p>
 *
 * @see SetSecurityQuestionFragment
 * @see SecurityQuestion
 */
public class SecurityQuestionsLoadCallback implements retrofit2.Callback<ResponseBody> {

    public final SetSecurityQuestionFragment fragment;

    public SecurityQuestionsLoadCallback(SetSecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {

        // Hidden before any parsing, so every outcome of onResponse leaves the indicator off, a
        // parse exception included.
        fragment.setProgressVisible(false, "");

        if (response.isSuccessful()) {
            try {
                ResponseBody body = response.body();

                JSONObject jsonObject = new JSONObject(body.string());

                int responseCode = jsonObject.getInt("ResponseCode");
                if (responseCode == 100) {

                    JSONArray securityQuestions = jsonObject.getJSONArray("SecurityQuestionList");

                    for (int i = 0; i < securityQuestions.length(); i++) {
                        JSONObject questionObject = securityQuestions.getJSONObject(i);
                        SecurityQuestion questionAnswer = new SecurityQuestion(questionObject.getString("QuestionId"),
                                questionObject.getString("Question"),
                                questionObject.getString("Answer"));

                        fragment.questionAnswers.add(questionAnswer);

                        // Only indices 0 to 4 have a label. With seven entries, all seven are
                        // added to questionAnswers but entries 5 and 6 are shown nowhere. With
                        // three entries, question4 and question5 keep their previous text.
                        switch (i) {
                            case 0: fragment.question1.setText(questionObject.getString("Question")); break;
                            case 1: fragment.question2.setText(questionObject.getString("Question")); break;
                            case 2: fragment.question3.setText(questionObject.getString("Question")); break;
                            case 3: fragment.question4.setText(questionObject.getString("Question")); break;
                            case 4: fragment.question5.setText(questionObject.getString("Question")); break;
                        }
                    }
                }
            } catch (Exception e) {
                // A missing key, malformed JSON or an error reading the body ends here and is only
                // printed. Entries added before the failure stay in questionAnswers.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable throwable) {
        AppUtils.dismissProgress();
        fragment.showFetchFailedDialog();
    }
}
