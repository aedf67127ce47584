/*
 * Stand-in for the report engine's Context (the engine is supplied by the host at run time): the
 * main report directory, parameter values and the connections of data sources.
 */
package com.runqian.report4.usermodel;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class Context {
	private static String mainDir = System.getProperty("user.dir");
	private Map<String, Object> paramValues = new HashMap<String, Object>();
	private Map<String, Connection> connections = new HashMap<String, Connection>();

	public static String getMainDir() {
		return mainDir;
	}

	public static void setMainDir(String dir) {
		mainDir = dir;
	}

	public void setParamValue(String name, Object value) {
		paramValues.put(name, value);
	}

	public Object getParamValue(String name) {
		return paramValues.get(name);
	}

	public void setConnection(String dataSourceName, Connection conn) {
		connections.put(dataSourceName, conn);
	}

	public Connection getConnection(String dataSourceName) {
		return connections.get(dataSourceName);
	}
}
