/*
 * Converts text to and from AES ciphertext written as hex, with both methods building the key the
 * same way so decrypt reverses encrypt. encrypt turns UTF-8 bytes into two lowercase hex digits
 * per byte, and decrypt parses those pairs back into bytes before decrypting. Each call creates
 * its own Cipher, and no state is kept between calls.
 */
package app.adsource;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.CommonUtils;

public class AesCipher {

    /*
     * 解密方法
     */
    public static String decrypt(String cipherText) {
        // Null or empty input returns "" before any cipher work.
        if (CommonUtils.isNullOrEmpty(cipherText)) {
            return "";
        }
        if (cipherText == null || "".equals(cipherText)) {
            return "";
        }
        String skey = "REPLACE_WITH_KEY";
        byte[] raw = skey.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
        Cipher cipher;
        byte[] decrypted = null;
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); // 创建密码器ECB/PKCS5Padding
            cipher.init(Cipher.DECRYPT_MODE, secretKey); // 初始化
            // Upper-casing lets the lowercase hex from encrypt match the uppercase digit table
            // below.
            cipherText = cipherText.toUpperCase();
            // Two hex characters make one byte, so an odd trailing character is dropped; "a1b"
            // gives one byte.
            int len = cipherText.length() / 2;
            char[] chars = cipherText.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair becomes high nibble then low nibble; "3F" gives 3 shifted to 0x30, OR
                // 15, which is 0x3F or 63.
                encrypted[i] = (byte) (("0123456789ABCDEF".indexOf(chars[i * 2]) << 4) | "0123456789ABCDEF".indexOf(chars[i * 2 + 1]));
            }
            // doFinal also removes the PKCS5 padding; bad length or padding throws, leaving
            // decrypted null.
            decrypted = cipher.doFinal(encrypted);
        } catch (Exception e) {

        }

        // A null result means decryption threw, so callers get "" instead of an exception.
        if (decrypted == null) {
            return "";
        }
        return  new String(decrypted);
    }

    /*
     * 加密算法
     */
    public static String encrypt(String cleartext) {
        if (null ==cleartext) {
            cleartext = "";
        }
        String skey = "REPLACE_WITH_KEY";
        byte[] raw = skey.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
        Cipher cipher;
        // If setup or doFinal throws, this one-byte array remains and the result is "00".
        byte[] encrypted = new byte[]{0};
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); // "算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, secretKey); // 初始化
            encrypted = cipher.doFinal(cleartext.getBytes(Charset.forName("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();//合成字符串
        for (int i = 0; i < encrypted.length; i++) {//遍历，单个位运算
            // Masking with 0xFF maps a negative byte into 0 to 255, so byte -1 gives "ff" and not
            // "ffffffff".
            String hex = Integer.toHexString(encrypted[i] & 0xFF);
            // Values below 16 give one digit, as 0x0a gives "a"; the padding 0 keeps every byte
            // two characters, which the pairwise parsing in decrypt needs.
            if (hex.length() < 2) {
                sb.append(0); //不足2位时补0
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
