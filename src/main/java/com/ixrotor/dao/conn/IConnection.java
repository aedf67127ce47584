package com.ixrotor.dao.conn;

import java.sql.Connection;

/**
 * Implementations are picked by class name from the conn entry in RE.properties.
 */
public interface IConnection {

	/**
	 * 获取数据库类型
	 * @return 数据库类型
	 */
	public String getDBType();
	
	/**
	 * 获取数据库连接
	 * @return 数据库连接
	 */
	public Connection getConnection();
	
}
