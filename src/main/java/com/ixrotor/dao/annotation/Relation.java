/*
 * Marks a type built from joined tables; its value is placed verbatim after FROM in the generated
 * SELECT.
 */
package com.ixrotor.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过联接产生的关系，比如PO，或者非table中数据
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Relation {
	
	String value();

}
