/*
 * Each constant holds its MIME type name. The kind tests read only the prefix of that name. The
 * of... methods build fresh EnumSets that callers pass to Matisse.choose.
 */
package com.renrerex.gyndsupport.widget.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The kinds of media the picker can be asked for, grouped as images, videos and audio.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi"),
    MP3("audio/mpeg"),
    AAC("audio/aac"),
    AMR("audio/amr");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mMimeTypeName;
    }

    /**
     * Holds the five image and seven video types but none of the audio ones, so a picker opened
     * with this set never offers audio.
     */
    public static Set<MimeType> ofAll() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    public static Set<MimeType> ofAudio() {
        return EnumSet.of(MP3, AAC, AMR);
    }

    /**
     * Goes by prefix alone, so BMP's "image/x-ms-bmp" counts as an image, while MPEG
     * ("video/mpeg") and MP3 ("audio/mpeg") land in different kinds.
     */
    public boolean isImage() {
        return mMimeTypeName.startsWith("image/");
    }

    public boolean isVideo() {
        return mMimeTypeName.startsWith("video/");
    }

    public boolean isAudio() {
        return mMimeTypeName.startsWith("audio/");
    }
}
