/*
 * Base class for the statement builders: subclasses turn an annotated class into one SQL string,
 * and getTableName resolves the table from the Entity annotation.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

/**
 * SQL语句生成提供者
 * 
 */
public abstract class SQLGenerator {

	/**
	 * Returns the SQL text for the given class; implementations throw CommonDaoException for a
	 * null or wrongly annotated class.
	 */
	public abstract String genSQL(Class<? extends Object> clazz)throws Exception;

	/**
	 * 获取对象类的数据库表名
	 * 
	 * @param clazz
	 * @return 返回对应的表名
	 */
	protected String getTableName(Class<? extends Object> clazz) {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");// 异常类
		}
		if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		Entity entity = clazz.getAnnotation(Entity.class);
		String tableName = entity.value();
		// An Entity with no value on class User gives the table name User.
		if (CommonUtils.isEmpty(tableName)) {
			tableName = clazz.getSimpleName();
		}
		return tableName;
	}

}
