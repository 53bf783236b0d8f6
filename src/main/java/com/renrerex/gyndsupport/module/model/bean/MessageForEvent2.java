/*
 * Carries a tag, a value string and a list of MettingReserveDetailBean.DataBean.TimesBean, all set
 * in the constructor. The list is kept by reference, not copied, so later edits to it or its items
 * by the sender are visible through getDataBeanList.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MessageForEvent2 {

    private String tag;

    private String value;

    private List<MettingReserveDetailBean.DataBean.TimesBean> dataBeanList;

    public MessageForEvent2(String tag, String value, List<MettingReserveDetailBean.DataBean.TimesBean> dataBeanList) {
        this.tag = tag;
        this.value = value;
        this.dataBeanList = dataBeanList;
    }

    public String getTag() {
        return tag;
    }

    public List<MettingReserveDetailBean.DataBean.TimesBean> getDataBeanList() {
        return dataBeanList;
    }
}
