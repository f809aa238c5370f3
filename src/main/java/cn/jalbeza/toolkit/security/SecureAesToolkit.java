/*
 * Wraps SecureAes with one fixed key, passing null through and turning blank input into an empty
 * string instead of calling SecureAes, which rejects blank values.
 */
package cn.jalbeza.toolkit.security;

import org.apache.commons.lang3.StringUtils;

public class SecureAesToolkit {

    private final String key;

    /**
     * Only blankness is checked here; a key that is not 32 characters fails later, on every
     * encrypt or decrypt call.
     */
    public SecureAesToolkit(String key) {
        if (StringUtils.isBlank(key)) {
            throw new IllegalArgumentException("key");
        }
        this.key = key;
    }


    public String encrypt(String value) throws Exception {
        if (null == value) {
            return null;
        }
        if (StringUtils.isBlank(value)) {
            return "";
        }
        return SecureAes.encrypt(value, key);
    }

    /**
     * On any failure the input comes back unchanged, so callers cannot tell failed encryption from
     * success.
     */
    public String encryptWithoutException(String value) {
        try {
            return this.encrypt(value);
        } catch (Exception ignored) {
            return value;
        }
    }

    public String decrypt(String value) throws Exception {
        if (null == value) {
            return null;
        }
        if (StringUtils.isBlank(value)) {
            return "";
        }
        return SecureAes.decrypt(value, key);
    }

    public String decryptWithoutException(String value) {
        try {
            return this.decrypt(value);
        } catch (Exception ignored) {
            return value;
        }
    }

}
