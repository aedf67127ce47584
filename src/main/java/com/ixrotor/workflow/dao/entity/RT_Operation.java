/*
 * Carries one operation's numeric id and type plus its name, description, class name and image
 * path as strings. No field is marked as a key, and the class only gets and sets values.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 
 * 操作信息
 *
 */
@Entity
public class RT_Operation implements Serializable{

	/**
	 * Shares its name and int type with the operation_id field of RT_ProcNodeOperation.
	 */
	@Column
	private int operation_id;
	
	@Column
	private String operation_name;
	
	@Column
	private String operation_describe;
	
	@Column
	private int operation_type;
	
	/**
	 * Kept as a plain string; nothing here loads or checks the class it names.
	 */
	@Column
	private String operation_className;
	
	@Column
	private String operation_imagePath;
	
	
	public RT_Operation(){
		
	}


	/**
	 * Follows field order. The name and description strings, or the class name and image path
	 * strings, can be swapped without a compile error.
	 */
	public RT_Operation(int operation_id, String operation_name, String operation_describe, int operation_type, String operation_className,
			String operation_imagePath) {
		super();
		this.operation_id = operation_id;
		this.operation_name = operation_name;
		this.operation_describe = operation_describe;
		this.operation_type = operation_type;
		this.operation_className = operation_className;
		this.operation_imagePath = operation_imagePath;
	}


	public int getOperation_id() {
		return operation_id;
	}


	public void setOperation_id(int operation_id) {
		this.operation_id = operation_id;
	}


	public String getOperation_name() {
		return operation_name;
	}


	public void setOperation_name(String operation_name) {
		this.operation_name = operation_name;
	}


	public String getOperation_describe() {
		return operation_describe;
	}


	public void setOperation_describe(String operation_describe) {
		this.operation_describe = operation_describe;
	}


	public int getOperation_type() {
		return operation_type;
	}


	public void setOperation_type(int operation_type) {
		this.operation_type = operation_type;
	}


	public String getOperation_className() {
		return operation_className;
	}


	public void setOperation_className(String operation_className) {
		this.operation_className = operation_className;
	}


	public String getOperation_imagePath() {
		return operation_imagePath;
	}


	public void setOperation_imagePath(String operation_imagePath) {
		this.operation_imagePath = operation_imagePath;
	}
	
	
}
