/*
 * Decrypts hex-encoded DES ciphertext in ECB mode with PKCS5 padding under a fixed 8-byte key, and
 * returns the UTF-8 plaintext.
 */
package com.drasario.common.util;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES解密（ECB，PKCS5填充），其他系统以此密钥加密登录密码
 */
public class DESUtil {
	private static final String KEY = "elearn02";

	//解密十六进制密文，返回明文
	public static String doDecrypt(String s) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DES"));
			// Malformed hex makes parseHex throw IllegalArgumentException itself; a wrong key or
			// bad padding arrives as a GeneralSecurityException and is rethrown as the same type.
			return new String(cipher.doFinal(HexFormat.of().parseHex(s)), StandardCharsets.UTF_8);
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalArgumentException("DES解密失败", e);
		}
	}
}
