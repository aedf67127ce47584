/*
 * Wraps a result set with the charset names AV5Connection holds at construction; later changes to
 * them miss existing wrappers.
 */
package com.ixrotor.dams;

import com.runqian.mis2.util.interfaces.AV5Connection;

import java.sql.ResultSet;

/**
 * 描述：JDBC4运行环境下的结果集包装，DaoSupport按类名加载，字符集取自AV5Connection
 */
public class DAMSResultSetForJDBC4 extends DAMSResultSet {

	public DAMSResultSetForJDBC4(ResultSet rs) {
		super(rs, AV5Connection.systemBytes, AV5Connection.databaseBytes);
	}
}
