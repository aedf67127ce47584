/*
 * Builds the INSERT statement for an Entity class from its Column-mapped properties, one "?"
 * placeholder per column.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

public class PersistSQLGenerator extends SQLGenerator {

	@Override
	public String genSQL(Class<? extends Object> clazz) throws Exception {
		if(CommonUtils.isEmpty(clazz)){
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");//异常类
		}
		if(!clazz.isAnnotationPresent(Entity.class)){
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		String sql="";
		StringBuilder sBuilder=new StringBuilder();
		StringBuilder fieldsBuilder=new StringBuilder();
		//利用内省，反射获取get方法名，即，列的名字
		PropDesc[] propDescs=PropDescUtils.getPropertyDescriptors(clazz);
		// Column names and placeholders are built in the same pass, so the Nth "?" binds to the
		// Nth property in the order getPropertyDescriptors returns.
		for (PropDesc propDesc : propDescs) {
			//根据内省获取PropertyDescriptor的所有属性更新SQL中参数
			sBuilder.append("?,");
			//根据内省获取PropertyDescriptor的所有属性更新SQL中字段
			fieldsBuilder.append(propDesc.getName()).append(",");
		}
		sBuilder.deleteCharAt(sBuilder.length()-1);
		fieldsBuilder.deleteCharAt(fieldsBuilder.length()-1);
		// Properties ID and NAME on table T give INSERT INTO T(ID,NAME) VALUES(?,?).
		sql = "INSERT INTO " + getTableName(clazz) + "(" + fieldsBuilder.toString() + ")" + " VALUES" + "("+ sBuilder.toString() + ")";
		return sql;
	}

}
