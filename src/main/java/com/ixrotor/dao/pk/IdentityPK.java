package com.ixrotor.dao.pk;

/**
 * 此标识为：identity
 * 说明该记录的主键是数据库自动产生的，不需要我们手动赋值
 *
 */
public class IdentityPK implements IPK {

	/**
	 * 生成主键
	 * @return 主键
	 */
	public Object getPK() {
		// Null means no value is set here; the database generates the key.
		return null;
	}

}
