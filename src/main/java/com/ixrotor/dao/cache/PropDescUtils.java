/*
 * Reads and caches the Column-mapped bean properties of Entity or Relation classes, which the SQL
 * generators use for column names and placeholder order. Other helpers reuse that list to copy
 * values between beans, find a property by its column name, or find Key-annotated properties, and
 * it also converts beans to JSON through all of their readable properties.
 */
package com.ixrotor.dao.cache;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;
import com.ixrotor.dao.annotation.Relation;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PropDescUtils {
	/**
	 * Cache of mapped properties per class; each class is introspected once, on its first lookup.
	 */
	private static Map<Class<? extends Object>, PropDesc[]> pdMap = new HashMap<Class<? extends Object>, PropDesc[]>();

	public static PropDesc[] getPropertyDescriptors(Class<? extends Object> clazz) throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");// 异常类
		}
		if (!clazz.isAnnotationPresent(Entity.class) && !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}

		PropDesc[] propDescs = pdMap.get(clazz);
		if (propDescs == null) {
			// Passing Object.class as the stop class keeps inherited Object properties such as
			// getClass out of the list.
			PropertyDescriptor[] propertyDescriptors = Introspector.getBeanInfo(clazz, Object.class)
					.getPropertyDescriptors();
			List<PropDesc> propDescList = new ArrayList<PropDesc>(propertyDescriptors.length);
			for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
				// 这里之执行有Column注解的属性
				Field field = getDeclaredField(clazz, propertyDescriptor.getName());
				if (field == null || !field.isAnnotationPresent(Column.class)) {
					continue;
				}
				Column column = field.getAnnotation(Column.class);
				String name = column.value();
				String realName = propertyDescriptor.getName();
				if (CommonUtils.isEmpty(name)) {
					name = realName;
				}

				PropDesc propDesc = new PropDesc(name, realName, propertyDescriptor.getPropertyType(),
						propertyDescriptor.getReadMethod(), propertyDescriptor.getWriteMethod(), field.getAnnotations());
				propDescList.add(propDesc);
			}
			propDescs = new PropDesc[propDescList.size()];
			propDescs = propDescList.toArray(propDescs);
			pdMap.put(clazz, propDescs);
		}
		// The check runs on cached results too, so a class with no Column fields throws on every
		// call, not only the first.
		if (CommonUtils.isEmpty(propDescs)) {
			throw new CommonDaoException("获取属性描述是空的，有可能实体类中没有配置Column注解！");// 异常类
		}
		return propDescs;
	}

	
	/**
	 * Uses every readable property, Column or not; if a getter throws, the object built so far is
	 * returned and the error is logged.
	 */
	public static JSONObject toJSONObject(Object p) {
		JSONObject jo = new JSONObject();
		try {
			PropertyDescriptor[] pds = Introspector.getBeanInfo(p.getClass(), Object.class).getPropertyDescriptors();
			for (PropertyDescriptor pd : pds) {
				// Writes every readable property, with or without Column; a property without a
				// getter is left out.
				if (pd.getReadMethod() != null) {
					jo.put(pd.getName(), pd.getReadMethod().invoke(p));
				}
			}
		} catch (Exception e) {
			CommonUtils.printStackTrace(e, p.getClass().getName() + "转换成JSON对象失败！");
		}
		return jo;
	}

	
	public static <T> JSONArray toJSONArray(List<T> poList) {
		JSONArray ja = new JSONArray();
		for (T t : poList) {
			JSONObject jo = PropDescUtils.toJSONObject(t);
			ja.put(jo);
		}
		return ja;
	}

	/**
	 * Only the source's Column-mapped properties are copied, and only when the value is non-empty;
	 * a property whose setter call on dest fails is skipped while the rest are still copied.
	 */
	public static void copyProps(Object src, Object dest) {
		try {
			PropDesc[] srcPropDescs = getPropertyDescriptors(src.getClass());
			for (PropDesc srcPropDesc : srcPropDescs) {
				Method getter = srcPropDesc.getRead();
				Method setter = srcPropDesc.getWrite();
				Object result = getter.invoke(src);
				if(!CommonUtils.isEmpty(result)){
					try {
						setter.invoke(dest,result);
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
			CommonUtils.printStackTrace(e);
		}

	}

	/**
	 * @param name 属性映射的列名
	 * @return PropDesc 返回属性描述
	 */
	public static PropDesc getPropDesc(Class<? extends Object> clazz, String name) throws Exception {
		PropDesc[] propDescs = getPropertyDescriptors(clazz);
		for (PropDesc propDesc : propDescs) {
			// Compares against the mapped column name, not the Java property name; returns null
			// when nothing matches.
			if (propDesc.getName().equals(name)) {
				return propDesc;
			}
		}
		return null;
	}

	
	public static PropDesc[] getKeyPropDesc(Class<? extends Object> clazz) throws Exception {
		List<PropDesc> keyPropDesc = new ArrayList<PropDesc>();
		PropDesc[] propDescs = getPropertyDescriptors(clazz);
		for (PropDesc propDesc : propDescs) {
			// Key sits on the field, so it is found by the property's real name; no Key fields
			// yields an empty array.
			Field field = getDeclaredField(clazz, propDesc.getRealName());
			if (field.isAnnotationPresent(Key.class)) {
				keyPropDesc.add(propDesc);
			}
		}
		PropDesc[] result = new PropDesc[keyPropDesc.size()];
		return keyPropDesc.toArray(result);
	}

	/**
	 * Searches the class and then each superclass, and returns null once Object is reached without
	 * a match.
	 */
	public static Field getDeclaredField(Class<? extends Object> clazz, String fieldName) {
		try {
			if (clazz == Object.class) {
				return null;
			}
			return clazz.getDeclaredField(fieldName);
		} catch (Exception e) {
			// 上一级查找
			return getDeclaredField(clazz.getSuperclass(), fieldName);
		}
	}
}
