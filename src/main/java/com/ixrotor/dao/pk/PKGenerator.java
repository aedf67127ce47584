/*
 * Maps a PKType to a key generator and returns its value, or null for ASSIGNED. Of the generators,
 * only UUID yields a value here, since the increment and identity generators return null.
 */
package com.ixrotor.dao.pk;

import com.ixrotor.dao.exception.CommonDaoException;

/**
 * 主键生成器
 *
 */
public class PKGenerator {
	
	public static enum PKType {
		/**
		 * 人为为主键赋值
		 */
		ASSIGNED,
		/**
		 * UUID
		 */
		UUID,
		/**
		 * 自增
		 */
		INCREMENT,
		/**
		 * 数据库自增
		 */
		IDENTITY
	}
	
	/**
	 * 根据主键类型生成主键值
	 * @param pkType 主键类型
	 * @return 主键值
	 */
	public static Object generatePK(PKType pkType) {
		IPK pk = null;
		// A null pkType throws NullPointerException at this switch.
		switch (pkType) {
		case ASSIGNED:
			break;
		case INCREMENT:
			pk = new IncrementPK();
			break;
		case IDENTITY:
			pk = new IdentityPK();
			break;
		case UUID:
			pk = new UUIDPK();
			break;
		default:
			throw new CommonDaoException("[通用DAO异常日志信息]不能识别的主键生成方式！");
		}
		// 人为赋值时不生成主键
		return pk == null ? null : pk.getPK();
	}
	
}
