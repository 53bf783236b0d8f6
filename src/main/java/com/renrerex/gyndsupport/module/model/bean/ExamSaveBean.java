/*
 * Holds an answer and a questionId. questionId has a setter but no getter, so it can be written
 * but not read back through this class.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ExamSaveBean {

    private String answer;
    private String questionId;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
