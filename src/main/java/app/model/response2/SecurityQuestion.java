package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Fields are public, and there is no no-argument constructor.
 */
public class SecurityQuestion {
    @a
    @c_2("QuestionId")
    public String questionId;

    @a
    @c_2("Question")
    public String question;

    @a
    @c_2("Answer")
    public String answer;

    public SecurityQuestion(String questionId, String question,String answer){
        this.questionId = questionId;
        this.question = question;
        this.answer = answer;
    }
}
