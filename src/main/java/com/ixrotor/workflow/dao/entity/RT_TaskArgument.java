/*
 * Stores one named argument value for a task as three strings, arg_name, task_id and arg_value,
 * with no key field. Every value is held as text, whatever it represents.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * activity_参数对应的实体类
 *
 */
@Entity
public class RT_TaskArgument implements Serializable{

	@Column
	private String arg_name;
	
	@Column
	private String task_id;
	
	@Column
	private String arg_value;
	
	
	public RT_TaskArgument(){
		
	}
	
	

	/**
	 * Puts the name before the task id, and all three arguments are strings, so a swap compiles
	 * silently.
	 */
	public RT_TaskArgument(String arg_name, String task_id, String arg_value) {
		super();
		this.arg_name = arg_name;
		this.task_id = task_id;
		this.arg_value = arg_value;
	}



	public String getArg_name() {
		return arg_name;
	}

	public void setArg_name(String arg_name) {
		this.arg_name = arg_name;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getArg_value() {
		return arg_value;
	}

	public void setArg_value(String arg_value) {
		this.arg_value = arg_value;
	}
	
	
}
