/*
 * Logs one change to a task's urgent setting: the task id, when the setting was made as a
 * Timestamp, the node id and user id it was set from, and the int value that was set. No field is
 * marked as a key.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 任务加急日志
 *
 */
@Entity
public class RT_TaskUrgentLog implements Serializable{

	@Column
	private String task_id;
	
	@Column
	private Timestamp urgent_setTime;
	
	@Column
	private int urgent_setNodeId;
	
	@Column
	private String urgent_setUserId;
	
	/**
	 * A plain int; nothing here limits its range.
	 */
	@Column
	private int urgent_setValue;
	
	
	public RT_TaskUrgentLog(){
		
	}
	
	
	
	/**
	 * Arguments follow field order, and urgent_setTime may be null since no check is made.
	 */
	public RT_TaskUrgentLog(String task_id, Timestamp urgent_setTime, int urgent_setNodeId,
			String urgent_setUserId, int urgent_setValue) {
		super();
		this.task_id = task_id;
		this.urgent_setTime = urgent_setTime;
		this.urgent_setNodeId = urgent_setNodeId;
		this.urgent_setUserId = urgent_setUserId;
		this.urgent_setValue = urgent_setValue;
	}



	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public Timestamp getUrgent_setTime() {
		return urgent_setTime;
	}

	public void setUrgent_setTime(Timestamp urgent_setTime) {
		this.urgent_setTime = urgent_setTime;
	}

	public int getUrgent_setNodeId() {
		return urgent_setNodeId;
	}

	public void setUrgent_setNodeId(int urgent_setNodeId) {
		this.urgent_setNodeId = urgent_setNodeId;
	}

	public String getUrgent_setUserId() {
		return urgent_setUserId;
	}

	public void setUrgent_setUserId(String urgent_setUserId) {
		this.urgent_setUserId = urgent_setUserId;
	}

	public int getUrgent_setValue() {
		return urgent_setValue;
	}

	public void setUrgent_setValue(int urgent_setValue) {
		this.urgent_setValue = urgent_setValue;
	}
	
	
}
