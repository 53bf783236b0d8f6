package com.renrerex.gyndsupport.module.model.bean;

/**
 * The server's common answer {code, message}: code 0 is success, any other code comes with a
 * message to show (-100 ends the session, see StrCallback).
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
