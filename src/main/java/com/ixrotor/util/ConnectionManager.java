/*
 * Gives each thread its own JDBC connection, opened on first use from the IConnection that
 * InitConfig supplies and held in a ThreadLocal until close is called.
 */
package com.ixrotor.util;

import com.ixrotor.dao.conn.IConnection;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.dao.init.InitConfig;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 获取Connection工具类，Connection将存储在ThreadLocal变量中
 */
public abstract class ConnectionManager {
	private static ThreadLocal<Connection> threadLocal = new ThreadLocal<Connection>();

	private static IConnection iConn = InitConfig.getConn();
	/**
	 * The database type is read once when the class loads and cached for getDBType.
	 */
	private static String dbType = iConn.getDBType();
	
	public static String getDBType() {
		return dbType;
	}
	
	/**
	 * 获取当前线程中的Connection
	 */
	public static Connection getCurrConnection() {
		Connection conn = ConnectionManager.threadLocal.get();
		try {
			// A closed connection left in the ThreadLocal is replaced here, so callers always get
			// an open one.
			if(conn == null || conn.isClosed()) {
				conn = iConn.getConnection();
				threadLocal.set(conn);
			}
			return conn;
		} catch (SQLException e) {
			throw new CommonDaoException("[通用DAO异常日志信息]获取数据库连接失败！", e);
		}
	}
	
	/**
	 * 关闭当前线程中的Connection
	 */
	public static void close() {
		Connection conn = ConnectionManager.threadLocal.get();
		try {
			if (conn != null && !conn.isClosed()) {
				conn.close();
				// Removing the entry lets the next getCurrConnection on this thread open a fresh
				// connection; a close failure is only logged.
				threadLocal.remove();
				conn = null;
			}
		} catch (SQLException e) {
			CommonUtils.printStackTrace(e, "[通用DAO异常日志信息]关闭数据库连接失败！");
		}
	}
}
