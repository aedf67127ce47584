/*
 * Reads a stream fully into a byte array, and wraps a byte array back into a stream, mapping null
 * to null in both directions.
 */
package com.ixrotor.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流与字节数组的转换，空流得到null
 */
public class StreamUtils {

	/**
	 * 描述：读取流的全部字节
	 */
	public static byte[] streamToByte(InputStream is) throws IOException {
		if (is == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buff = new byte[2048];
		int len;
		// Reads in 2048-byte chunks until read returns -1; the input stream is not closed here.
		while ((len = is.read(buff)) != -1) {
			out.write(buff, 0, len);
		}
		return out.toByteArray();
	}

	/**
	 * 描述：字节数组转换为流
	 */
	public static InputStream byteToStream(byte[] bytes) {
		return bytes == null ? null : new ByteArrayInputStream(bytes);
	}
}
