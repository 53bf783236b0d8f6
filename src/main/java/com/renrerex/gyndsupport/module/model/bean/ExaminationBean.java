/*
 * Holds a code, a message and a list of questions, each with raw options text, an int type, a
 * title, a userAnswer, an id and an optionsList of ExamOptionsBean.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ExaminationBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * options is kept as a String beside optionsList. Nothing here derives one from the other,
         * so they can disagree unless the caller keeps them in step.
         */
        private String options;
        private int type;
        private String title;
        private List<ExamOptionsBean> optionsList;
        private String userAnswer;
        private String id;

        public String getOptions() {
            return options;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public List<ExamOptionsBean> getOptionsList() {
            return optionsList;
        }

        /**
         * The only setter on a question. It stores the given list reference without copying it.
         */
        public void setOptionsList(List<ExamOptionsBean> optionsList) {
            this.optionsList = optionsList;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public String getId() {
            return id;
        }
    }
}
