/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class NewNoticeBean {

}
