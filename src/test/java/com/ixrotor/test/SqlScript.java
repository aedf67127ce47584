/*
 * Runs classpath SQL scripts by splitting their text on semicolons and executing each piece
 * through DaoSupport. setUp runs the schema and test-data scripts once per JVM and is
 * synchronized, so concurrent callers cannot load them twice.
 */
package com.ixrotor.test;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.StreamUtils;

/**
 * 执行classpath中的SQL脚本（语句以分号结束）
 */
public class SqlScript {
	private static boolean loaded = false;

	/**
	 * 描述：建立shipped schema与测试表、测试数据，每个JVM只执行一次
	 */
	public static synchronized void setUp() throws Exception {
		// loaded is set only after both scripts succeed. If one throws, the flag stays false and
		// the next call tries again; the connection is closed either way.
		if (!loaded) {
			try {
				run("/schema.sql");
				run("/test-data.sql");
			} finally {
				ConnectionManager.close();
			}
			loaded = true;
		}
	}

	public static void run(String resource) throws Exception {
		String text = new String(StreamUtils.streamToByte(SqlScript.class
				.getResourceAsStream(resource)), "UTF-8");
		for (String sql : text.split(";")) {
			// Blank pieces, such as the text after the final semicolon, are skipped.
			if (sql.trim().length() > 0) {
				DaoSupport.get().executeUpdate((Object[]) null, sql);
			}
		}
	}
}
