/*
 * Signs and verifies text with SHA256withRSA, and encrypts and decrypts it with RSA under PKCS#1
 * v1.5 padding, taking keys as Base64 text. The private helpers rebuild key objects from that text
 * on every call. String data is turned into UTF-8 bytes before each operation, and binary output
 * comes back as Base64, so sign pairs with verify and encryptByPublicKey pairs with
 * decryptByPrivateKey. Each call builds its own Signature or Cipher, so calls share no state.
 */
package cn.jalbeza.toolkit.security;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The rsa toolkit，公钥为X.509编码、私钥为PKCS#8编码的Base64文本
 */
public class SecureRsa {
    private static final String NAME = "RSA";
    private static final String CHARSET = "UTF-8";

    /**
     * ECB here means a single RSA block, and each call makes one doFinal, so the UTF-8 plaintext
     * must fit in one block: with a 2048-bit key that is at most 256 - 11 = 245 bytes.
     */
    private static final String PADDING = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE = "SHA256withRSA";

    private static PublicKey publicKey(String key) throws Exception {
        // Expects X.509 SubjectPublicKeyInfo bytes, which is the form PublicKey.getEncoded gives;
        // text that is not valid Base64 throws IllegalArgumentException.
        return KeyFactory.getInstance(NAME).generatePublic(new X509EncodedKeySpec(Base64.decode(key)));
    }

    private static PrivateKey privateKey(String key) throws Exception {
        // Expects PKCS#8 bytes, which is the form PrivateKey.getEncoded gives.
        return KeyFactory.getInstance(NAME).generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key)));
    }

    /**
     * 签名
     *
     * @param data       待签名值
     * @param privateKey 私钥
     * @return
     */
    public static String sign(String data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE);
        signature.initSign(privateKey(privateKey));
        // The verifier must hash the same UTF-8 bytes, or any non-ASCII text will fail to verify.
        signature.update(data.getBytes(CHARSET));
        return Base64.encode(signature.sign());
    }

    /**
     * 验签
     *
     * @param data      待验签值
     * @param publicKey 公钥
     * @param sign      签名
     * @return
     */
    public static boolean verify(String data, String publicKey, String sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE);
        signature.initVerify(publicKey(publicKey));
        signature.update(data.getBytes(CHARSET));
        // A signature that does not match returns false; a malformed Base64 signature throws
        // instead.
        return signature.verify(Base64.decode(sign));
    }

    /**
     * 公钥加密
     *
     * @param data      待加密值
     * @param publicKey 公钥
     * @return
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
        // PKCS#1 v1.5 encryption padding is random, so encrypting the same text twice gives
        // different Base64 output.
        return Base64.encode(cipher.doFinal(data.getBytes(CHARSET)));
    }

    /**
     * 私钥解密
     *
     * @param data       待解密值
     * @param privateKey 私钥
     * @return
     */
    public static String decryptByPrivateKey(String data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKey(privateKey));
        // A private key that does not match the encrypting public key makes doFinal throw rather
        // than return garbage.
        return new String(cipher.doFinal(Base64.decode(data)), CHARSET);
    }
}
