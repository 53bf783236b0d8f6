/*
 * Carries a tag, an int position and a WashGoodsBean.DataBean, all fixed by the constructor. The
 * DataBean is stored by reference, so changes made to it elsewhere show through getValue.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessageEventWash {

    private String tag;

    private int position;

    private WashGoodsBean.DataBean value;

    public MessageEventWash(String tag, int position, WashGoodsBean.DataBean value) {
        this.tag = tag;
        this.position = position;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }

    public WashGoodsBean.DataBean getValue() {
        return value;
    }
}
