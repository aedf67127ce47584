package com.ixrotor.dao.page;

/**
 * 分页sql转化接口
 *
 */
public interface IPage {

	/**
	 * 获取分页SQL
	 * @param sql 原始SQL
	 * @param firstIndex 开始索引
	 * @param maxIndex 返回最大记录数
	 * @return 分页SQL
	 */
	public String getPageSQL(String sql, int firstIndex, int maxIndex);
	
}
