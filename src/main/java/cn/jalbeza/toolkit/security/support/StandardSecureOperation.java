/*
 * Wraps a response in a hybrid envelope and opens incoming ones: the payload is AES-encrypted with
 * a fresh per-call key, that key is RSA-encrypted as pass, and timestamp, terminal, data and pass
 * are signed together. Keys for each terminal come from the SecureOperationKeyManager; encode
 * encrypts with the public key and signs with the private key, while decode decrypts with the
 * private key and verifies with the public key, so each side expects its peer to hold the mirror
 * key pair.
 */
package cn.jalbeza.toolkit.security.support;

import cn.jalbeza.toolkit.security.SecureAes;
import cn.jalbeza.toolkit.security.SecureOperation;
import cn.jalbeza.toolkit.security.SecureOperationKeyManager;
import cn.jalbeza.toolkit.security.SecureRsa;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

public class StandardSecureOperation implements SecureOperation {

    private final SecureOperationKeyManager keyManager;

    public StandardSecureOperation(SecureOperationKeyManager keyManager) {
        if (null == keyManager) {
            throw new NullPointerException("keyManager");
        }
        this.keyManager = keyManager;
    }


    @Override
    public String encode(String terminal, String response) throws Exception {
        // create aes key
        String aesKey = SecureAes.createKey();
        // create timestamp
        String timestamp = String.valueOf(System.currentTimeMillis());
        // get platform private key
        String platformPrivateKey = this.keyManager.getPrivateKey(terminal);
        // get terminal public key
        String terminalPublicKey = this.keyManager.getPublicKey(terminal);
        // create data
        String dataResult = SecureAes.encrypt(response, aesKey);
        // create pass
        String passResult = SecureRsa.encryptByPublicKey(aesKey, terminalPublicKey);
        // create sign string, covering data and pass too
        String signString = String.format("timestamp=%s&terminal=%s&data=%s&pass=%s", timestamp, terminal, dataResult, passResult);
        // create sign
        String signResult = SecureRsa.sign(signString, platformPrivateKey);
        // build object and return
        JSONObject result = new JSONObject();
        // The timestamp is stored under time, not timestamp; decode reads these four exact keys,
        // so renaming one here breaks decoding.
        result.put("sign", signResult);
        result.put("data", dataResult);
        result.put("pass", passResult);
        result.put("time", timestamp);
        return result.toJSONString();
    }

    @Override
    public String decode(String terminal, String request) throws Exception {
        // 1. parse object
        JSONObject object = JSON.parseObject(request);
        // The terminal is not in the JSON; it comes from the caller, so the rebuilt sign string
        // only matches the signed one if both sides use the same terminal id and the same field
        // order as encode.
        String signString = object.getString("sign");
        String dataString = object.getString("data");
        String passString = object.getString("pass");
        String timeString = object.getString("time");
        // 2. create sign string
        String signValue = String.format("timestamp=%s&terminal=%s&data=%s&pass=%s", timeString, terminal, dataString, passString);
        // 3. create pass
        String passValue = SecureRsa.decryptByPrivateKey(passString, this.keyManager.getPrivateKey(terminal));
        // 4. create and validate sign
        if (!SecureRsa.verify(signValue, this.keyManager.getPublicKey(terminal), signString)) {
            throw new Exception("签字异常");
        }
        // 5. decrypt data
        return SecureAes.decrypt(dataString, passValue);
    }
}
