/*
 * Empty class with no fields or methods, holding no state.
 */
package com.renrerex.gyndsupport;

public class DataBindingInfo {
}
