/*
 * Makes primary keys from random UUIDs with the hyphens removed, giving 32 hex characters.
 */
package com.ixrotor.dao.pk;

import java.util.UUID;

/**
 * 主键设为UUID生成方式
 *
 */
public class UUIDPK implements IPK {

	/**
	 * 生成主键
	 * @return 主键
	 */
	public Object getPK() {
		return UUID.randomUUID().toString().replace("-", "");
	}

}
