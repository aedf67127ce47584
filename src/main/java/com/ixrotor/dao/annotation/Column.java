/*
 * Marks a field or method as a mapped column; PropDescUtils reads it from fields only, and an
 * empty value means the property name is used.
 */
package com.ixrotor.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体类属性映射的数据库表的列的名称注解 
 * 
 */
@Target({ElementType.FIELD,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

	String value() default "";

}
