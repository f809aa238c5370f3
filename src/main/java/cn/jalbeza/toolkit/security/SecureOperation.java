package cn.jalbeza.toolkit.security;

public interface SecureOperation {

    /**
     * 数据签名与加密
     *
     * @param terminal 应用标识
     * @param response 应答数据
     * @return
     */
    String encode(String terminal, String response) throws Exception;

    /**
     * 数据验证与解密
     *
     * @param terminal 应用标识
     * @param request  数据
     * @return
     */
    String decode(String terminal, String request) throws Exception;
}
