/*
 * Hands out one shared, stateless instance whose getInputStream opens a file by path; a missing
 * file raises FileNotFoundException.
 */
package com.ixrotor.ngr.data;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取
 */
public class IOManagerUtils {
	private static IOManagerUtils reader = new IOManagerUtils();

	public static IOManagerUtils getReader() {
		return reader;
	}

	/**
	 * 描述：打开文件输入流，由调用者关闭
	 */
	public InputStream getInputStream(String path) throws IOException {
		return new FileInputStream(path);
	}
}
