/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as uppercase hex.
 */
package com.drasario.common.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5 {

	//返回字符串（UTF-8）MD5摘要的32位大写十六进制
	public String getMD5ofStr(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			// The positive BigInteger drops leading zero bytes, so %032X pads back to 32 digits; a
			// digest starting 0x0A would otherwise print as "A…".
			return String.format("%032X", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
