/*
 * Records a user entry on a node of a task: the node and task ids, the user id, two int codes, a
 * text user_status, and set_userid and set_time. No field is marked as a key, and the class only
 * gets and sets values.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 任务节点用户
 *
 */
@Entity
public class RT_TaskNodeUser implements Serializable{

	@Column
	private int node_id;
	
	@Column
	private String task_id;
	
	@Column
	private String user_id;
	
	@Column
	private int operation_status;
	
	@Column
	private int user_type;
	
	@Column
	private String user_status;
	
	@Column
	private String set_userid;
	
	/**
	 * set_time is a String, unlike the Timestamp times in the log entities, so its format is
	 * whatever the caller writes.
	 */
	@Column
	private String set_time;

	public RT_TaskNodeUser(){
		
	}
	
	
	/**
	 * Takes eight arguments in field order. The five String ones (task_id, user_id, user_status,
	 * set_userid, set_time) can be swapped without a compile error.
	 */
	public RT_TaskNodeUser(int node_id, String task_id, String user_id, int operation_status, int user_type, String user_status, String set_userid,
			String set_time) {
		super();
		this.node_id = node_id;
		this.task_id = task_id;
		this.user_id = user_id;
		this.operation_status = operation_status;
		this.user_type = user_type;
		this.user_status = user_status;
		this.set_userid = set_userid;
		this.set_time = set_time;
	}


	public int getNode_id() {
		return node_id;
	}


	public void setNode_id(int node_id) {
		this.node_id = node_id;
	}


	public String getTask_id() {
		return task_id;
	}


	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}


	public String getUser_id() {
		return user_id;
	}


	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}


	public int getOperation_status() {
		return operation_status;
	}


	public void setOperation_status(int operation_status) {
		this.operation_status = operation_status;
	}


	public int getUser_type() {
		return user_type;
	}


	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}


	public String getUser_status() {
		return user_status;
	}


	public void setUser_status(String user_status) {
		this.user_status = user_status;
	}


	public String getSet_userid() {
		return set_userid;
	}


	public void setSet_userid(String set_userid) {
		this.set_userid = set_userid;
	}


	public String getSet_time() {
		return set_time;
	}


	public void setSet_time(String set_time) {
		this.set_time = set_time;
	}
	
	
}
