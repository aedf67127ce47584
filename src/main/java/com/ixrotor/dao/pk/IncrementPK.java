package com.ixrotor.dao.pk;

/**
 * 此标识为：increment
 *
 */
public class IncrementPK implements IPK {

	/**
	 * 生成主键
	 * @return 主键
	 */
	public Object getPK() {
		// Returns null, so generatePK gives no key for INCREMENT.
		return null;
	}

}
