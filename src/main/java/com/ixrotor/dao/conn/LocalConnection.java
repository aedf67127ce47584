/*
 * Supplies JDBC connections and the database type from db.properties on the classpath, read once
 * when the class initializes. Each getConnection call loads the configured driver class and opens
 * a new connection through DriverManager with the url, user and password entries. Any failure is
 * rethrown as the unchecked CommonDaoException.
 */
package com.ixrotor.dao.conn;

import com.ixrotor.dao.exception.CommonDaoException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * 单机得到数据库基本信息
 *
 */
public class LocalConnection implements IConnection {
	
	protected static Properties props = new Properties();
	static {
		try {
			props.load(IConnection.class.getResourceAsStream("/db.properties"));
		} catch (IOException e) {
			throw new CommonDaoException(IConnection.class.getSimpleName()
					+ "初始化失败，请检查db.properties！", e);
		}
	}
	
	/**
	 * 获取数据库类型
	 */
	public String getDBType() {
		return props.getProperty("jdbc.type");
	}
	
	/**
	 * 获取数据库连接
	 */
	public Connection getConnection() {
		String user = props.getProperty("jdbc.user");
		String password = props.getProperty("jdbc.password");
		String url = props.getProperty("jdbc.url");
		try {
			// Loading the driver class lets drivers that register themselves on load do so before
			// DriverManager is asked for a connection.
			Class.forName(props.getProperty("jdbc.driver"));
			return DriverManager.getConnection(url, user, password);
		} catch (Exception e) {
			throw new CommonDaoException("获取连接失败！", e);
		}
	}
	
}
