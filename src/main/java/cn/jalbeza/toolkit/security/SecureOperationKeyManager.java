package cn.jalbeza.toolkit.security;

public interface SecureOperationKeyManager {

    /**
     * 终端公钥
     *
     * @param terminal 应用标识
     * @return String
     */
    String getPublicKey(String terminal) throws Exception;

    /**
     * 平台私钥
     *
     * @param terminal 应用标识
     * @return String
     */
    String getPrivateKey(String terminal) throws Exception;
}
