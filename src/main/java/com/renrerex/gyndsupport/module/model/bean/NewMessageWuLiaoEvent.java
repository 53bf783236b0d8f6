/*
 * Bundles a tag, a value and a list of item entries into one object. The constructor keeps the
 * given list by reference, so later changes to that list show through getList.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class NewMessageWuLiaoEvent {

    private String tag;

    private String value;

    private List<MySmallBagBean.DataBean> list;

    public NewMessageWuLiaoEvent(String tag, String value, List<MySmallBagBean.DataBean> list) {
        this.tag = tag;
        this.value = value;
        this.list = list;
    }

    public String getTag() {
        return tag;
    }

    public List<MySmallBagBean.DataBean> getList() {
        return list;
    }
}
