/*
 * Pairs a public title with a public list of CatesBean entries and builds a cached summary string
 * from that list.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NewTaskBean2 {
    public String title;

    /**
     * Builds text such as "A(2个);B(3个)" from each entry's name and nums and drops the last
     * semicolon. An empty list leaves data null and rebuilds on each call, but once built the text
     * ignores later list changes.
     */
    public String getData() {
        if(data == null){
            StringBuffer buffer = new StringBuffer();
            for (OrderDetailBean.DataBean.TodoListBean.AddrsBean.CatesBean dataBean : dataBeanList) {
                buffer.append(dataBean.getName()+"("+dataBean.getNums()+"个);");
            }
            if(buffer.length() > 0){
                data = buffer.substring(0,buffer.length() - 1);
            }
        }
        return data;
    }

    private String data;

    public List<OrderDetailBean.DataBean.TodoListBean.AddrsBean.CatesBean> dataBeanList = new ArrayList<>();
}
