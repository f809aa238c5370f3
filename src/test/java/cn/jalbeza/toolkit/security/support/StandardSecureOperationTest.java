/*
 * Checks StandardSecureOperation between two parties that hold crossed RSA key pairs. One test
 * checks that the terminal decodes what the platform encodes. The other checks that changing the
 * time, sign, terminal or data fails decoding with the signature error. The 2048-bit keys are made
 * once and shared by both tests.
 */
package cn.jalbeza.toolkit.security.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.jalbeza.toolkit.security.Base64;
import cn.jalbeza.toolkit.security.SecureOperationKeyManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StandardSecureOperationTest {

    /** A caller's key manager: the other side's public key and this side's private key. */
    record Keys(KeyPair other, KeyPair own) implements SecureOperationKeyManager {
        /**
         * Ignores the terminal argument and always returns the other party's X.509 public key as
         * Base64.
         */
        public String getPublicKey(String terminal) {
            return Base64.encode(other.getPublic().getEncoded());
        }

        /**
         * This party's own PKCS#8 private key as Base64, again whatever the terminal.
         */
        public String getPrivateKey(String terminal) {
            return Base64.encode(own.getPrivate().getEncoded());
        }
    }

    private static StandardSecureOperation platform;
    private static StandardSecureOperation terminal;

    @BeforeAll
    static void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair platformKeys = generator.generateKeyPair();
        KeyPair terminalKeys = generator.generateKeyPair();
        // The key pairs are crossed: each side holds the peer's public key and its own private
        // key, which is what lets the terminal decode what the platform encodes.
        platform = new StandardSecureOperation(new Keys(terminalKeys, platformKeys));
        terminal = new StandardSecureOperation(new Keys(platformKeys, terminalKeys));
    }

    @Test
    void terminalDecodesWhatThePlatformEncodes() throws Exception {
        // The Chinese text checks that multi-byte UTF-8 survives the round trip.
        String response = "{\"order\":42,\"名称\":\"订单\"}";
        assertEquals(response, terminal.decode("shop-01", platform.encode("shop-01", response)));
    }

    @Test
    void changedTimeSignTerminalOrDataFailsTheSignature() throws Exception {
        // The encoded message is a JSON object with "time" and "sign" fields; each tamper below
        // starts from it.
        JSONObject message = JSON.parseObject(platform.encode("shop-01", "data"));
        JSONObject time = message.clone();
        time.put("time", String.valueOf(message.getLongValue("time") + 1));
        JSONObject sign = message.clone();
        sign.put("sign", JSON.parseObject(platform.encode("shop-02", "data")).getString("sign"));
        // A message with the same time and sign but other data, so only the data differs.
        JSONObject data = JSON.parseObject(platform.encode("shop-01", "other"));
        data.put("sign", message.getString("sign"));
        data.put("time", message.getString("time"));

        // The third case sends the untouched message under the wrong terminal. All four must throw
        // with the signature error message, so the signature covers time, terminal and data.
        for (String[] call : new String[][]{{"shop-01", time.toJSONString()}, {"shop-01", sign.toJSONString()},
                {"shop-02", message.toJSONString()}, {"shop-01", data.toJSONString()}}) {
            Exception e = assertThrows(Exception.class, () -> terminal.decode(call[0], call[1]));
            assertEquals("签字异常", e.getMessage());
        }
    }
}
