/*
 * A mutable pair of int id and sum with getters and setters; both start at 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IdSumBean {

    private int id;
    private int sum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
