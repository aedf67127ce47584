package com.ixrotor.dao.annotation;

import com.ixrotor.dao.pk.PKGenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体类属性映射的数据库表的主键注解
 * 
 */
@Target({ElementType.FIELD,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Key {

	/**
	 * 主键类型
	 */
	PKGenerator.PKType pkType() default PKGenerator.PKType.ASSIGNED;
}
