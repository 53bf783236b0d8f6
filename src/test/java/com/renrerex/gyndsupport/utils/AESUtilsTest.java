/*
 * Checks AESUtils four ways. Encrypt and decrypt must round-trip. The cipher text must be standard
 * Base64 of AES/ECB/PKCS5 output that a plain JCE Cipher can read. decrypt must answer null for
 * text that is not a cipher, or that was made with another key. replace must undo what a URL does
 * to Base64.
 */
package com.renrerex.gyndsupport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {
    // The key the login screen passes.
    private static final String LOGIN_KEY = "AES_KEY_16_BYTES";

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        String json = "{\"ucode\":\"gyndjt\",\"id\":12}";
        String cipher = AESUtils.encrypt(json, LOGIN_KEY);
        assertEquals(json, AESUtils.decrypt(cipher, LOGIN_KEY));
    }

    @Test
    public void loginPasswordIsBase64OfAesEcbPkcs5() throws Exception {
        // The 16-byte UTF-8 key gives AES-128. Decoding the sent text with Java's Base64 decoder
        // and decrypting it must give the plain text back.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(LOGIN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String sent = AESUtils.encrypt("secret123", LOGIN_KEY);
        assertEquals("secret123", new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }

    @Test
    public void aCodeThatIsNotOursDecryptsToNull() {
        assertNull(AESUtils.decrypt("not a cipher", LOGIN_KEY));
        // Both failures must come back as null, not as an exception.
        assertNull(AESUtils.decrypt(AESUtils.encrypt("x", LOGIN_KEY), "ANOTHER_KEY_16_B"));
    }

    @Test
    public void replaceUndoesWhatAUrlDoesToBase64() {
        String cipher = AESUtils.encrypt("{\"ucode\":\"gyndjt\"}", LOGIN_KEY);
        // The 18-byte JSON pads to 32 bytes, whose Base64 is 44 characters ending in one =, so the
        // carried text ends in %3D. + becomes a space, as in form decoding.
        String carried = cipher.replace("+", " ").replace("/", "%2F").replace("=", "%3D");
        assertEquals(cipher, AESUtils.replace(carried));
    }
}
