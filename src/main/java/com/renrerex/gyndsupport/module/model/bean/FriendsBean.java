/*
 * Declares an empty class with no fields or methods.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class FriendsBean {
}
