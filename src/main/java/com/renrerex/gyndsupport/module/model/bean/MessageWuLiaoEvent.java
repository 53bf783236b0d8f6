/*
 * Stores a tag, a value string and a list of GoodsListBean.DataBean, all assigned in the
 * constructor, which is the class's only method.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MessageWuLiaoEvent {

    private String tag;

    private String value;

    private List<GoodsListBean.DataBean> list;

    public MessageWuLiaoEvent(String tag, String value, List<GoodsListBean.DataBean> list) {
        this.tag = tag;
        this.value = value;
        this.list = list;
    }
}
