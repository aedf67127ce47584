/*
 * Holds one log entry for work on a task node: a log number, a finish time as a
 * java.sql.Timestamp, the task and node ids, the operating user and operation id, and an opinion
 * text. It has no key field and no logic beyond access.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 日志文件
 *
 */
@Entity
public class RT_TaskProcLog implements Serializable{

	
	@Column
	private String log_no;
	
	/**
	 * As a Timestamp this keeps both date and sub-second time, unlike set_time in RT_TaskNodeUser,
	 * which is text.
	 */
	@Column
	private Timestamp node_finishTime;
	
	@Column
	private String task_id;
	
	@Column
	private int node_id;
	
	@Column
	private String node_operateUserId;
	
	/**
	 * An int, like the operation_id of RT_Operation.
	 */
	@Column
	private int node_operationId;
	
	@Column
	private String node_operateOpinion;
	
	
	
	
	public RT_TaskProcLog(){
		
	}
	
	

	/**
	 * Takes seven arguments in field order. A null finish time is accepted and stored as it is.
	 */
	public RT_TaskProcLog(String log_no, Timestamp node_finishTime, String task_id, int node_id, String node_operateUserId, int node_operationId,
			String node_operateOpinion) {
		super();
		this.log_no = log_no;
		this.node_finishTime = node_finishTime;
		this.task_id = task_id;
		this.node_id = node_id;
		this.node_operateUserId = node_operateUserId;
		this.node_operationId = node_operationId;
		this.node_operateOpinion = node_operateOpinion;
	}



	public String getLog_no() {
		return log_no;
	}

	public void setLog_no(String log_no) {
		this.log_no = log_no;
	}

	public Timestamp getNode_finishTime() {
		return node_finishTime;
	}

	public void setNode_finishTime(Timestamp node_finishTime) {
		this.node_finishTime = node_finishTime;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public int getNode_id() {
		return node_id;
	}

	public void setNode_id(int node_id) {
		this.node_id = node_id;
	}

	public String getNode_operateUserId() {
		return node_operateUserId;
	}

	public void setNode_operateUserId(String node_operateUserId) {
		this.node_operateUserId = node_operateUserId;
	}

	public int getNode_operationId() {
		return node_operationId;
	}

	public void setNode_operationId(int node_operationId) {
		this.node_operationId = node_operationId;
	}

	public String getNode_operateOpinion() {
		return node_operateOpinion;
	}

	public void setNode_operateOpinion(String node_operateOpinion) {
		this.node_operateOpinion = node_operateOpinion;
	}
	
}
