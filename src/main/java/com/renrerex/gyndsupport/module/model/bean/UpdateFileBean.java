/*
 * Holds a name and a url string, both readable only through getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class UpdateFileBean {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
