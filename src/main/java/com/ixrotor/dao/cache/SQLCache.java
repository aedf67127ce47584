/*
 * Keeps one generated SQL string per class for each statement kind. On a miss, getSQL picks the
 * matching generator, builds the SQL and stores it, so later calls for the same class and kind
 * return the stored string.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成SQL语句提, 类似于缓存的效果
 * 
 */
public class SQLCache {
	/**
	 * Selects which map is used and which generator builds the statement on a miss.
	 */
	public enum SQLType{
		QUERY,
		MERGE,
		PERSIST,
		REMOVE;
	}
	
	/**
	 * Four separate maps keyed by class, one per SQLType; putSQL overwrites any existing entry.
	 */
	private static Map<Class<? extends Object>, String> queryMap=new HashMap<Class<? extends Object>, String>();
	private static Map<Class<? extends Object>, String> mergeMap=new HashMap<Class<? extends Object>, String>();
	private static Map<Class<? extends Object>, String> persistMap=new HashMap<Class<? extends Object>, String>();
	private static Map<Class<? extends Object>, String> removeMap=new HashMap<Class<? extends Object>, String>();
	public static void putSQL(Class<? extends Object> clazz,String sql,SQLType sqlType){
		switch(sqlType){
			case QUERY:queryMap.put(clazz, sql);break;
			case MERGE:mergeMap.put(clazz, sql);break;
			case PERSIST:persistMap.put(clazz, sql);break;
			case REMOVE:removeMap.put(clazz, sql);break;
			default:
		}
	}

	public static String getSQL(Class<? extends Object> clazz,SQLType sqlType) {
		String sql=null;
		SQLGenerator sqlGenerator = null;
		switch(sqlType){
		case QUERY:
			sql=queryMap.get(clazz);
			// A stored empty string counts as a miss, so it is regenerated.
			if(CommonUtils.isEmpty(sql)){
				sqlGenerator=new QuerySQLGenerator();
			}
			break;
		case MERGE:
			sql=mergeMap.get(clazz);
			if(CommonUtils.isEmpty(sql)){
				sqlGenerator=new MergeSQLGenerator();
			}
			break;
		case PERSIST:
			sql=persistMap.get(clazz);
			if(CommonUtils.isEmpty(sql)){
				sqlGenerator=new PersistSQLGenerator();
			}
			break;
		case REMOVE:
			sql=removeMap.get(clazz);
			if(CommonUtils.isEmpty(sql)){
				sqlGenerator=new RemoveSQLGenerator();
			}
			break;
		default:
		}
		// sqlGenerator is assigned in exactly the cases where sql is empty, so it is set whenever
		// this branch runs.
		if(CommonUtils.isEmpty(sql)){
			try{
				sql=sqlGenerator.genSQL(clazz);
			}catch(Exception e){
				// Every generator failure, including its own CommonDaoException for a null or
				// unannotated class, is wrapped in a new CommonDaoException.
				throw new CommonDaoException("[通用DAO异常日志信息]反射SQL异常！",e);
			}
			SQLCache.putSQL(clazz, sql, sqlType);
		}
		return sql;
	}

	/**
	 * 获取对象类的数据库表名
	 * 
	 * @param clazz
	 * @return 返回对应的表名
	 */
	public static String getTableName(Class<? extends Object> clazz) {
		// Uses the shared SQLGenerator lookup, so a class without Entity, including a Relation
		// class, throws here.
		return new QuerySQLGenerator().getTableName(clazz);
	}
}
