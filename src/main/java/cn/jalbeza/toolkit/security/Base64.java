package cn.jalbeza.toolkit.security;

/**
 * 标准Base64编解码，交由JDK的java.util.Base64处理
 */
public class Base64 {

    /**
     * 编码
     *
     * @param data 待编码字节
     * @return
     */
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * 解码
     *
     * @param data 待解码文本
     * @return
     */
    public static byte[] decode(String data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
