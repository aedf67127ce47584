/*
 * Stand-in for the host application's AV5Connection, which the host supplies at run time. Only
 * the two charset settings the DAO reads are here; both are unset by default, so no conversion
 * happens unless a caller sets them.
 */
package com.runqian.mis2.util.interfaces;

public class AV5Connection {
	/** 系统字符集 */
	public static String systemBytes = null;
	/** 数据库字符集 */
	public static String databaseBytes = null;
}
