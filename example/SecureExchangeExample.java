import cn.jalbeza.toolkit.domain.LogicAssert;
import cn.jalbeza.toolkit.domain.Result;
import cn.jalbeza.toolkit.security.Base64;
import cn.jalbeza.toolkit.security.SecureOperationKeyManager;
import cn.jalbeza.toolkit.security.support.StandardSecureOperation;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

/**
 * A caller of the library: the platform encodes a response for a terminal, the terminal decodes it,
 * and a guarded call turns a failed check into a Result.
 */
public class SecureExchangeExample {

    /** The caller's own key manager: the other side's public key and this side's private key. */
    record Keys(KeyPair other, KeyPair own) implements SecureOperationKeyManager {
        public String getPublicKey(String terminal) {
            return Base64.encode(other.getPublic().getEncoded());
        }

        public String getPrivateKey(String terminal) {
            return Base64.encode(own.getPrivate().getEncoded());
        }
    }

    public static void main(String[] args) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair platform = generator.generateKeyPair();
        KeyPair terminal = generator.generateKeyPair();

        String message = new StandardSecureOperation(new Keys(terminal, platform)).encode("shop-01", "{\"order\":42}");
        System.out.println("sent: " + message);
        System.out.println("decoded: " + new StandardSecureOperation(new Keys(platform, terminal)).decode("shop-01", message));

        Result<String> result = Result.callback(() -> {
            LogicAssert.isBlank(" ", "name is required");
            return "unreachable";
        });
        System.out.println("result: " + result.getCode() + " " + result.getMessage());
    }
}
