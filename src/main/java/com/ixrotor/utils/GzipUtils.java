/*
 * Compresses text with GZIP, Base64-encodes the result and adds PREFIX, so it fits a character
 * column; uncompress reverses this and passes any other string through unchanged.
 */
package com.ixrotor.utils;

import com.ixrotor.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 长字符串压缩：压缩结果为带前缀的Base64文本，可存入字符类型的列
 */
public class GzipUtils {
	/** 压缩文本的前缀，Base64字符中没有冒号 */
	public static final String PREFIX = "GZIP:";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * 描述：参数长度，按UTF-8字节数计
	 */
	public static int getParamLength(String str) {
		return str.getBytes(UTF8).length;
	}

	/**
	 * 描述：压缩字符串
	 */
	public static String compress(String str) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(out);
			gzip.write(str.getBytes(UTF8));
			// close() must run before toByteArray so that the gzip trailer is written.
			gzip.close();
			return PREFIX + Base64.getEncoder().encodeToString(out.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 描述：还原compress压缩的字符串，其他字符串原样返回
	 */
	public static String uncompress(String str) {
		if (str == null || !str.startsWith(PREFIX)) {
			return str;
		}
		try {
			byte[] bytes = Base64.getDecoder().decode(str.substring(PREFIX.length()));
			return new String(StreamUtils.streamToByte(new GZIPInputStream(
					new ByteArrayInputStream(bytes))), UTF8);
		} catch (Exception e) {
			return str;
		}
	}
}
