/*
 * Converts text to and from standard Base64, always going through UTF-8 bytes, so Base64Decode
 * reverses Base64Encode for any string.
 */
package com.ixrotor.common.util;

import java.nio.charset.Charset;
import java.util.Base64;

/**
 * Base64编码、解码（文本按UTF-8处理）
 */
public class Base64Util {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String Base64Encode(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(UTF8));
	}

	/**
	 * 不是Base64文本时抛出IllegalArgumentException
	 */
	public static String Base64Decode(String text) {
		return new String(Base64.getDecoder().decode(text), UTF8);
	}
}
