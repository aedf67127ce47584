package com.ixrotor.dao.page;

/**
 * 分页语句组装
 *
 */
public class DB2Page implements IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex) {
		// DB2分页尚未实现，返回null
		return null;
	}

}
