/*
 * Groups a list of NoticeListBean under a string key and orders groups by that key read as a long,
 * largest first.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class NoticeSortBean implements Comparable<NoticeSortBean> {

    private String key;
    private List<NoticeListBean> noticeList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public int compareTo(NoticeSortBean o) {
        try {
            if(Long.parseLong(key) < Long.parseLong(o.getKey())){
                return 1;
            }else if(Long.parseLong(key) > Long.parseLong(o.getKey())){
                return -1;
            }

        }catch (Exception e){
             e.printStackTrace();
        }

        return 0;
    }
}
