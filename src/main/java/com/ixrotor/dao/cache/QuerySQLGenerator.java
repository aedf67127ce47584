/*
 * Builds the SELECT statement for a class. An Entity selects its own mapped columns from its
 * table; a Relation selects the columns of each property's type, qualified by the property's
 * column name and aliased, from the FROM text given in its Relation value.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Relation;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

public class QuerySQLGenerator extends SQLGenerator {

	@Override
	public String genSQL(Class<? extends Object> clazz) throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");// 异常类
		}
		if (!clazz.isAnnotationPresent(Entity.class) && !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}
		String sql = "";
		PropDesc[] propDescs = PropDescUtils.getPropertyDescriptors(clazz);
		StringBuilder sBuilder = new StringBuilder();
		// Columns ID and NAME on table T give SELECT ID,NAME FROM T.
		if (clazz.isAnnotationPresent(Entity.class)) {
			for (PropDesc propDesc : propDescs)
				sBuilder.append(propDesc.getName()).append(",");
			sBuilder.deleteCharAt(sBuilder.length() - 1);
			sql = "SELECT " + sBuilder.toString() + " FROM " + getTableName(clazz);

		} else if (clazz.isAnnotationPresent(Relation.class)) {
			// Each property's type must itself be an Entity or Relation, or getPropertyDescriptors
			// throws.
			for (PropDesc propDesc : propDescs) {
				Class<? extends Object> propType = propDesc.getType();
				PropDesc[] subPropDescs = PropDescUtils.getPropertyDescriptors(propType);
				for (PropDesc subPropDesc : subPropDescs) {
					// Property POB with sub-column ID yields "POB.ID POBID", so the alias joins
					// the two names without a separator.
					sBuilder.append(propDesc.getName()).append(".").append(subPropDesc.getName()).append(" ")
							.append(propDesc.getName()).append(subPropDesc.getName()).append(",");// POB.ID
																									// POBID
				}
			}
			sBuilder.deleteCharAt(sBuilder.length() - 1);
			Relation relation = clazz.getAnnotation(Relation.class);
			String relateCondition = relation.value();
			sql = "SELECT " + sBuilder.toString() + " FROM " + relateCondition;
		}
		return sql;
	}

}
