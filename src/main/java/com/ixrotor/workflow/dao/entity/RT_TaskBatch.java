/*
 * Pairs a task_id with a batch_id, both strings, and has no key field.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 
 * TASK_BATCHID
 *
 */
@Entity
public class RT_TaskBatch implements Serializable{

	@Column
	private String task_id;
	
	@Column
	private String batch_id;
	
	
	public RT_TaskBatch(){
		
	}
	
	

	/**
	 * Both arguments are strings, so passing them in the wrong order compiles; task_id comes
	 * first.
	 */
	public RT_TaskBatch(String task_id, String batch_id) {
		super();
		this.task_id = task_id;
		this.batch_id = batch_id;
	}



	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getBatch_id() {
		return batch_id;
	}

	public void setBatch_id(String batch_id) {
		this.batch_id = batch_id;
	}
	
	
}
