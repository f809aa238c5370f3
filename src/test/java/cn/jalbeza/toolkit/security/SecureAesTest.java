/*
 * Checks SecureAes and SecureAesToolkit: encrypting and decrypting round trip under a created key,
 * bad input is refused, main writes to stderr, and the toolkit returns its input or a default when
 * a call fails.
 */
package cn.jalbeza.toolkit.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SecureAesTest {

    @Test
    void roundTripsUnderACreatedKeyAndRefusesBadInput() throws Exception {
        // createKey returns text of 32 characters.
        String key = SecureAes.createKey();
        assertEquals(32, key.length());
        String cipher = SecureAes.encrypt("订单 42", key);
        assertNotEquals("订单 42", cipher);
        assertEquals("订单 42", SecureAes.decrypt(cipher, key));

        // Blank plaintext, a blank key and a 31-character key all throw.
        assertThrows(Exception.class, () -> SecureAes.encrypt(" ", key));
        assertThrows(Exception.class, () -> SecureAes.encrypt("x", " "));
        assertThrows(Exception.class, () -> SecureAes.decrypt(cipher, key.substring(1)));
    }

    @Test
    void mainPrintsAKeyAndTheSameCipherTwice() throws Exception {
        // main writes to System.err, so stderr is redirected, and the finally block restores it
        // even if main throws.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            SecureAes.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        // \R splits on any line break. Three lines are expected: a 32-character key, then the same
        // ciphertext twice. So encrypting the same text under the same fixed key is expected to
        // give the same output each time.
        String[] lines = out.toString(StandardCharsets.UTF_8).split("\\R");
        assertEquals(3, lines.length);
        assertEquals(32, lines[0].length());
        assertEquals(SecureAes.encrypt("123456", "0a4c12cb8211fac441658dd2d335eaeb"), lines[1]);
        assertEquals(lines[1], lines[2]);
    }

    @Test
    void toolkitRoundTripsAndHandsBackInputOnFailure() throws Exception {
        // Null plaintext gives null, and blank ciphertext decrypts to "". The WithoutException
        // variants hand the input back when the call fails, as with an invalid key or bad Base64.
        // A blank key is refused when the toolkit is built.
        SecureAesToolkit toolkit = new SecureAesToolkit(SecureAes.createKey());
        assertEquals("密码", toolkit.decrypt(toolkit.encrypt("密码")));
        assertNull(toolkit.encrypt(null));
        assertEquals("", toolkit.decrypt("  "));
        assertEquals("not base64!", toolkit.decryptWithoutException("not base64!"));
        assertEquals("secret", new SecureAesToolkit("short").encryptWithoutException("secret"));
        assertThrows(IllegalArgumentException.class, () -> new SecureAesToolkit(" "));
    }
}
