package com.renrerex.gyndsupport.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key given by the caller, the cipher text in Base64. Used for
 * the login password and for the contents of the app's QR codes. decrypt returns null when the
 * text or the key is not valid, which the callers treat as an invalid code.
 */
public class AESUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Undoes what carrying the Base64 text in a URL does to it: escaped "+", "/" and "=" and a
     * "+" read back as a space.
     */
    public static String replace(String content) {
        if (content == null) {
            return null;
        }
        return content.replace("%2B", "+").replace("%2b", "+")
                .replace("%2F", "/").replace("%2f", "/")
                .replace("%3D", "=").replace("%3d", "=")
                .replace(" ", "+");
    }
}
