/*
 * Holds three media strings (images, videos and voices) plus an int hide value, each behind a
 * plain getter and setter with no checks. Strings left unset stay null and hide stays 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class OrdersAddBean {

    private String images;
    private String videos;
    private String voices;
    /**
     * Stored as a primitive int, so it can never be null and reads as 0 until setHide is called.
     */
    private int hide;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getVoices() {
        return voices;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }
}
