/*
 * Holds a question id, question text and answer as public fields. They can be set directly and are
 * filled either by the constructor or by Gson.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestion {
    @Expose
    @SerializedName("QuestionId")
    public String questionId;

    @Expose
    @SerializedName("Question")
    public String question;

    @Expose
    @SerializedName("Answer")
    public String answer;

    public SecurityQuestion(String questionId, String question,String answer){
        this.questionId = questionId;
        this.question = question;
        this.answer = answer;
    }
}
