/*
 * Keeps no state between calls, so INSTANCE needs no setup. Each call draws a new IV, so the same
 * text under the same key gives different output. The receiver needs only the key: it splits off
 * the first 16 bytes as the IV and decrypts the rest.
 */
package com.almetra;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request with AES/CBC/PKCS5Padding under a Base64 key; the result is Base64 of the
 * random IV followed by the cipher text.
 */
public class AESUtils {

    public static final AESUtils INSTANCE = new AESUtils();

    private static final int IV_LENGTH = 16;

    private AESUtils() {
    }

    public String encryptRequest(String plainText, String base64Key) throws Exception {
        byte[] key = Base64.decode(base64Key, Base64.DEFAULT);

        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The decoded key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException to
        // the caller.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        // PKCS5 always adds 1 to 16 bytes of padding, so a 16-byte text gives 32 bytes of cipher
        // text and out holds 48.
        byte[] out = new byte[IV_LENGTH + cipherText.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
