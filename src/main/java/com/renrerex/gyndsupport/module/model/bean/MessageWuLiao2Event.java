/*
 * Carries a tag, a value string and a list of NewGoodsBean.DataBean set in the constructor. The
 * list is stored by reference, so sender and reader share it.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MessageWuLiao2Event {

    private String tag;

    private String value;

    private List<NewGoodsBean.DataBean> list;

    public MessageWuLiao2Event(String tag, String value, List<NewGoodsBean.DataBean> list) {
        this.tag = tag;
        this.value = value;
        this.list = list;
    }

    public String getTag() {
        return tag;
    }

    public List<NewGoodsBean.DataBean> getList() {
        return list;
    }
}
