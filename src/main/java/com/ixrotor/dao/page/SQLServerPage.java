/*
 * Pages on SQL Server by nesting the query three deep. The innermost level takes the first
 * firstIndex+maxIndex rows plus a constant tempColumn, the middle level numbers them with
 * row_number, and the outer level keeps the rows numbered above firstIndex.
 */
package com.ixrotor.dao.page;

/**
 * 分页语句组装
 *
 */
public class SQLServerPage implements IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex) {
		// With firstIndex 20 and maxIndex 10, this takes TOP 30. The outer filter ROWNUM>20 then
		// leaves rows 21 to 30.
		String innerSql = sql.replaceFirst("SELECT ", "SELECT TOP " + (firstIndex + maxIndex) + " tempColumn=0,");
		String row = "row_number() OVER(ORDER BY t.tempColumn) ROWNUM,";
		String middleSql = "SELECT " + row + sql.substring(sql.indexOf("SELECT ") + 
				"SELECT ".length(), sql.lastIndexOf(" FROM ")) + " FROM " + "(" + innerSql + ") t";
		String outterSql = sql.substring(0, sql.indexOf(" FROM ") + " FROM ".length()) + 
			"(" + middleSql + ") tt" + " WHERE " + "tt." + "ROWNUM" + ">" + firstIndex;
		return outterSql;
	}

}
