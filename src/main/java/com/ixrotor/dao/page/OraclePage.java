package com.ixrotor.dao.page;

/**
 * 分页语句组装
 *
 */
public class OraclePage implements IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex) {
		// The input needs a space-padded FROM; the outer query keeps the original select list.
		// ROWNUM numbers the rows of the whole query, after its ORDER BY has sorted them.
		String innerSql = "SELECT ROWNUM rn, t0.* FROM (" + sql + ") t0";
		String outterSql = sql.substring(0, sql.indexOf(" FROM ") + " FROM ".length());
		String pageKey = "t.rn";
		// The bounds are one-based and inclusive: offset 20 and size 10 give BETWEEN 21 AND 30.
		outterSql = outterSql + "(" + innerSql + ") t" + 
			" WHERE " + pageKey + " BETWEEN " + (firstIndex + 1) + " AND " + (firstIndex + maxIndex);
		return outterSql;
	}

}
