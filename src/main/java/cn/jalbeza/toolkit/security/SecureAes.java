/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, taking both the key and
 * the IV from one 32-character string. Each call checks its inputs, splits the key string, builds
 * a new Cipher, and converts between text and bytes: UTF-8 text becomes Base64 ciphertext on
 * encrypt, and the reverse happens on decrypt. createKey yields strings in the shape the other two
 * methods accept.
 */
package cn.jalbeza.toolkit.security;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The aes toolkit
 */
public class SecureAes {
    private static final String NAME = "AES";
    private static final String CHARSET = "UTF-8";

    private static final String PADDING = "AES/CBC/PKCS5Padding";

    /**
     * Shared precondition for encrypt and decrypt: a blank value or key throws, and the trimmed
     * key must be exactly 32 characters, so an empty string can never be encrypted here.
     */
    private static void valid(String val, String key) throws Exception {
        if (null == val || val.trim().length() == 0) {
            throw new Exception("val must not be blank");
        }
        if (null == key || key.trim().length() == 0) {
            throw new Exception("key must not be blank");
        }
        if (key.trim().length() != 32) {
            throw new Exception("key format error");
        }
    }

    /**
     * 产生密钥
     *
     * @return
     */
    public static String createKey() {
        // A random UUID's text form is 36 characters including four dashes, so removing them
        // leaves 32 hex characters, which passes valid.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 加密
     *
     * @param val 待加密值
     * @param key 密钥，32位，前16位为密钥，后16位为向量
     * @return
     */
    public static String encrypt(String val, String key) throws Exception {
        valid(val, key);
        // A 32-character key splits into characters 0-15 for the AES key and 16-31 for the IV;
        // with single-byte characters each half gives the 16 bytes that an AES-128 key and a CBC
        // IV need.
        String vector = key.substring(16);
        key = key.substring(0, 16);
        Cipher cipher = Cipher.getInstance(PADDING);
        byte[] raw = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, NAME);
        IvParameterSpec iv = new IvParameterSpec(vector.getBytes());//使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] encrypted = cipher.doFinal(val.getBytes(CHARSET));
        return Base64.encode(encrypted);//此处使用BASE64做转码功能

    }

    /**
     * 解密
     *
     * @param val 待解密值
     * @param key 密钥
     * @return
     */
    public static String decrypt(String val, String key) throws Exception {
        valid(val, key);
        String vector = key.substring(16);
        key = key.substring(0, 16);
        Cipher cipher = Cipher.getInstance(PADDING);
        byte[] raw = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, NAME);
        IvParameterSpec iv = new IvParameterSpec(vector.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
        // Decryption only succeeds with the same 32-character string used to encrypt, since both
        // key and IV come from it.
        byte[] encrypted = Base64.decode(val);//先用base64解码
        byte[] original = cipher.doFinal(encrypted);
        return new String(original, CHARSET);
    }

    public static void main(String[] args) throws Exception {
        String key = "0a566f191171417ca2520365bf4ccd7e";

        String val = "123456";

        System.err.println(SecureAes.createKey());

        System.err.println(SecureAes.encrypt(val, key));

        System.err.println(SecureAes.encrypt(val, key));

    }

}
