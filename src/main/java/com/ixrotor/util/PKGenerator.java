/*
 * Makes random UUID primary keys as 32 hex characters with no hyphens.
 */
package com.ixrotor.util;

import java.util.UUID;

/**
 * 生成UUID主键的工具类
 */
public class PKGenerator {

	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
