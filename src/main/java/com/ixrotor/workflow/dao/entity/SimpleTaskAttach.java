/*
 * Holds one attachment record for the table named in its @Entity value. attachId is the only key
 * field, taskId ties the record to a task, and attachName holds its name; each column name comes
 * from its @Column value.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 附件
 * 
 */
@Entity(value="WF_TaskAttach")
public class SimpleTaskAttach implements Serializable {
    
	@Key @Column(value="attach_id")
	private String attachId;
	
    @Column(value="task_id")
    private String taskId;
	
    @Column(value="attach_name")
	private String attachName;

	public SimpleTaskAttach() {
		super();
	}

	/**
	 * All three arguments are strings, taken as attachId, taskId and attachName, so a swap
	 * compiles silently.
	 */
	public SimpleTaskAttach(String attachId, String taskId, String attachName) {
		super();
		this.attachId = attachId;
		this.taskId = taskId;
		this.attachName = attachName;
	}

	public String getAttachId() {
		return attachId;
	}

	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}
	
}
