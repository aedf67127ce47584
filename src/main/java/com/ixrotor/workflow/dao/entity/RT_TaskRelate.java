/*
 * Relates a task to a father_id, a user_id and an org_id. task_id is the only field marked with
 * @Key, so it identifies the record.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 任务关联
 *
 */
@Entity
public class RT_TaskRelate implements Serializable{

	@Key @Column
	private String task_id;
	
	/**
	 * father_id has the same String type as task_id.
	 */
	@Column
	private String father_id;
	
	@Column
	private String user_id;
	
	/**
	 * An int, matching the type of org_id in RT_NodeOrg.
	 */
	@Column
	private int org_id;
	
	public RT_TaskRelate(){
		
	}

	public RT_TaskRelate(String task_id, String father_id, String user_id, int org_id) {
		super();
		this.task_id = task_id;
		this.father_id = father_id;
		this.user_id = user_id;
		this.org_id = org_id;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getFather_id() {
		return father_id;
	}

	public void setFather_id(String father_id) {
		this.father_id = father_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public int getOrg_id() {
		return org_id;
	}

	public void setOrg_id(int org_id) {
		this.org_id = org_id;
	}
	
	
}
