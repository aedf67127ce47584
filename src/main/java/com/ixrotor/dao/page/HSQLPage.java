package com.ixrotor.dao.page;

/**
 * 分页语句组装
 *
 */
public class HSQLPage implements IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex) {
		// Only the first upper-case SELECT is rewritten; offset 20 and size 10 give SELECT LIMIT
		// 20 10.
		sql = sql.replaceFirst("SELECT", "SELECT LIMIT " + firstIndex + " " + maxIndex);
		return sql;
	}

}
