/*
 * Holds one option with an id, text, an int answer and a check flag. Only check has a setter, so
 * it is the sole field a caller can change.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ExamOptionsBean {

    private boolean check;
    private String id;
    private String text;
    private int answer;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getAnswer() {
        return answer;
    }
}
