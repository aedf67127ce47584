/*
 * Stand-in for the host application's configuration reader, which the host supplies at run time.
 * It reads the settings file sysconfig.properties from the classpath.
 */
package com.runqian.mis2.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ReadConfInfo {

	public static String getPropery(String key) {
		Properties props = new Properties();
		InputStream in = ReadConfInfo.class.getResourceAsStream("/sysconfig.properties");
		try {
			props.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("sysconfig.properties", e);
		}
		return props.getProperty(key);
	}
}
