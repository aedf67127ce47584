/*
 * Returns the JVM's user.dir property, the process working directory.
 */
package com.ixrotor.schedule.utils;

/**
 * 应用路径
 */
public class PathUtils {

	/**
	 * 描述：应用的物理根路径，即工作目录
	 */
	public static String getAppPhyPath() {
		return System.getProperty("user.dir");
	}
}
