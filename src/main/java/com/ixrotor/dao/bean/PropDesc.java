/*
 * Holds, for one mapped property, the column name used in SQL, the Java property name, its type,
 * its getter, its setter and the annotations it is given. All six values are set once in the
 * constructor and only read afterwards, since the class has no setters.
 */
package com.ixrotor.dao.bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 属性描述：实体属性映射的列名、属性名、类型、读写方法及字段注解
 */
public class PropDesc {
	/** 列名（Column注解的值，为空时即属性名） */
	private String name;
	/** 属性名 */
	private String realName;
	private Class<? extends Object> type;
	private Method read;
	private Method write;
	private Annotation[] annotations;

	public PropDesc(String name, String realName, Class<? extends Object> type,
			Method read, Method write, Annotation[] annotations) {
		this.name = name;
		this.realName = realName;
		this.type = type;
		this.read = read;
		this.write = write;
		this.annotations = annotations;
	}

	public String getName() {
		return name;
	}

	public String getRealName() {
		return realName;
	}

	public Class<? extends Object> getType() {
		return type;
	}

	public Method getRead() {
		return read;
	}

	public Method getWrite() {
		return write;
	}

	public Annotation[] getAnnotations() {
		return annotations;
	}
}
