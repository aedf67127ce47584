/*
 * Hands out connections from a container DataSource that is looked up through JNDI once, at class
 * initialization. The JNDI name is the configured data source name, prefixed with the report
 * config's JNDIPrefix and a slash when that prefix is not empty. For example, name mds with prefix
 * java:comp/env gives java:comp/env/mds. A failed lookup fails class initialization with
 * CommonDaoException. getConnection borrows from that DataSource, and getDBType reads the type
 * from configuration on each call.
 */
package com.ixrotor.dao.conn;

import com.runqian.mis2.util.ReadConfInfo;
import com.ixrotor.common.loadresource.SourceUtil;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Web获取数据库连接
 *
 */
public class WebConnection implements IConnection {

	private static DataSource ds = null;
	
	static {
		String dsName = ReadConfInfo.getPropery("sys_datasourceName"); 
		String jndiName = dsName;
		String jndiPrefix = (String) SourceUtil.loadReportConfig().get("JNDIPrefix");
		if (!CommonUtils.isEmpty(jndiPrefix)) {
			jndiName = jndiPrefix + "/" + dsName;
		}
		try {
			Context ctx = new InitialContext();
			ds = (DataSource) ctx.lookup(jndiName);
		} catch (NamingException e) {
			throw new CommonDaoException("[通用DAO异常日志信息]根据JNDI[" + jndiName
					+ "]查找数据源失败！", e);
		}
	}
	
	
	/**
	 * 获取数据库类型
	 */
	public String getDBType() {
		return ReadConfInfo.getPropery("datasource_Type");
	}
	
	/**
	 * 获取数据库连接
	 */
	public Connection getConnection() {
		try {
			return ds.getConnection();
		} catch (SQLException e) {
			throw new CommonDaoException("获取连接失败！", e);
		}
	}

}
