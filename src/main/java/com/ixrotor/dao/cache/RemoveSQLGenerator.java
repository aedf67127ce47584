package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

public class RemoveSQLGenerator extends SQLGenerator {

	@Override
	public String genSQL(Class<? extends Object> clazz) {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");// 异常类
		}
		if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		// No parameters here; an Entity with value T gives DELETE FROM T.
		return "DELETE FROM " + getTableName(clazz);
	}

}
