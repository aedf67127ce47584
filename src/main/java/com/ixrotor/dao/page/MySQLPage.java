package com.ixrotor.dao.page;

/**
 * 分页语句组装
 *
 */
public class MySQLPage implements IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex) {
		/*
		 * SQL语句修改为：select aa from bb order by cc limit ?, ?
		 */
		sql = sql + " LIMIT " + firstIndex + "," + maxIndex;
		// Offset 20 and size 10 append LIMIT 20,10, returning rows 21 to 30.
		return sql;
	}

}
