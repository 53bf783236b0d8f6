/*
 * Bundles a tag, two count strings and an arbitrary Object value into one event object. The
 * constructor takes them in the order tag, printCount, num, value, and each field can be replaced
 * through its setter afterward.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessagePrintEvent {

    private String tag;

    /**
     * value is typed as Object, so a receiver must cast it to whatever type the sender put in.
     */
    private Object value;

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private String printCount ;
    private String num ;

    public  String getPrintCount() {
        return printCount;
    }

    public String getNum() {
        return num;
    }

    public MessagePrintEvent(String tag, String printCount, String num,Object value){
        this.tag = tag;
        this.printCount = printCount;
        this.num = num ;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
