/*
 * Writes debug messages to standard output and error messages to standard error, unformatted.
 */
package com.ixrotor.common.log;

/**
 * 日志输出：调试信息输出到标准输出，错误信息输出到标准错误
 */
public class Logger {

	public static void debug(Object message) {
		System.out.println(message);
	}

	public static void error(Object message) {
		System.err.println(message);
	}
}
