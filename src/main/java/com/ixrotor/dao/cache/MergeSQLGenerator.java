/*
 * Builds the UPDATE statement for an Entity class, with one "column=?" pair per Column-mapped
 * property and no WHERE clause.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

public class MergeSQLGenerator extends SQLGenerator {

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
		//利用内省，反射获取get方法名，即，列的名字
		PropDesc[] propDescs=PropDescUtils.getPropertyDescriptors(clazz);
		for(PropDesc propDesc:propDescs){
			sBuilder.append(propDesc.getName()).append("=?").append(",");
		}
		// Removes the trailing comma; the loop always appends at least once, because
		// getPropertyDescriptors throws on an empty list. Columns ID and NAME on table T give
		// UPDATE T SET ID=?,NAME=?.
		sBuilder.deleteCharAt(sBuilder.length()-1);
		sql="UPDATE "+getTableName(clazz)+" SET "+sBuilder.toString();
		return sql;
	}

}
