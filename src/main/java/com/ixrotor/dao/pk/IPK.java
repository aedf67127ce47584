package com.ixrotor.dao.pk;

/**
 * 生成主键的接口
 *
 */
public interface IPK {

	/**
	 * 生成主键
	 * @return 主键
	 */
	public Object getPK();
	
}
