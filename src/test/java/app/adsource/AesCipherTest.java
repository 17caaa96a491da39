package app.adsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AesCipherTest {

    @Test
    public void encryptsToHexAndDecryptsBack() {
        String json = "{\"adLocationCode\":\"10001\"}";
        String cipher = AesCipher.encrypt(json);
        // The cipher text is lowercase hex only.
        assertTrue(cipher.matches("[0-9a-f]+"));
        assertNotEquals(json, cipher);
        assertEquals(json, AesCipher.decrypt(cipher));
        // Empty input decrypts to empty output rather than failing.
        assertEquals("", AesCipher.decrypt(""));
    }
}
