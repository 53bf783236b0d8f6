/*
 * Wraps one MedicaRecordListBean so it can be passed as a single event object. The constructor
 * stores the given reference as is, null included, and the setter can replace it later.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MedicaRecordListBeanEvent {

    public MedicaRecordListBeanEvent(MedicaRecordListBean medicaRecordListBean)  {
        this.medicaRecordListBean = medicaRecordListBean;
    }

    private MedicaRecordListBean medicaRecordListBean ;

    public MedicaRecordListBean getMedicaRecordListBean() {
        return medicaRecordListBean;
    }

    public void setMedicaRecordListBean(MedicaRecordListBean medicaRecordListBean) {
        this.medicaRecordListBean = medicaRecordListBean;
    }
}
