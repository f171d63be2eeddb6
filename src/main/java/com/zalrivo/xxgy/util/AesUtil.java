/*
 * Turns a password into an AES key and encrypts UTF-8 text with it. The key from generateKey feeds
 * encrypt, whose output carries its own IV, so a decrypting side needs only the same password and
 * that byte array.
 */
package com.zalrivo.xxgy.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    private static final byte[] SALT = "com.zalrivo.xxgy".getBytes();

    // 获取密钥：由密码经PBKDF2派生，同一密码得到同一密钥
    public static SecretKey generateKey(String pwd) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // 10000 PBKDF2 rounds with the fixed salt produce 128 bits, which makes an AES-128 key.
        byte[] derived = factory.generateSecret(new PBEKeySpec(pwd.toCharArray(), SALT, 10000, 128)).getEncoded();
        return new SecretKeySpec(derived, "AES");
    }

    // 根据密钥加密数据：CBC模式，每次随机IV，结果为IV在前、密文在后
    public static byte[] encrypt(String content, SecretKey secretKey) throws Exception {
        byte[] enCodeFormat = secretKey.getEncoded();
        SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
        byte[] byteContent = content.getBytes("UTF-8");
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));// 初始化为加密模式的密码器
        byte[] sealed = cipher.doFinal(byteContent);
        // The length is 16 plus the padded ciphertext: 5 bytes of text pad to 16, giving 32 in
        // all, while exactly 16 bytes pad to 32, giving 48.
        byte[] result = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(sealed, 0, result, iv.length, sealed.length);
        return result; // 加密
    }
}
