/*
 * Represents one instance of a process, keyed by a String task_id and carrying an int proc_id of
 * the same name and type as WF_Process's key. Nine fields carry @Column. The start and
 * planned-finish Timestamps do not, though the constructor and accessors handle them like the
 * rest. toJSON builds a camel-case view that omits both timestamps, the time limit and the time
 * type.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;
import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流程请求
 */
@Entity
public class WF_Task implements Serializable {
	
	/**
	 * 对于流程的一次实例操作，记录流程定义id、任务状态、执行参数等信息
	 */
	
	@Key
	@Column
	private String task_id;
	@Column
	private int proc_id;
	@Column
	private String task_name;
	@Column
	private int task_status;
	private Timestamp task_startTime;
	private Timestamp task_planningFinishTime;
	@Column
	private int task_urgent;
	@Column
	private String task_res;
	@Column
	private String task_params;
	@Column
	private int task_timeLimit;
	@Column
	private int task_timetype;
	
	
	public WF_Task() {
	}

	/**
	 * Arguments follow field declaration order, so the two Timestamps sit between task_status and
	 * task_urgent.
	 */
	public WF_Task(String task_id, int proc_id, String task_name, int task_status, 
			Timestamp task_startTime, Timestamp task_planningFinishTime, int task_urgent, String task_res,
			String task_params, int task_timeLimit, int task_timetype) {
		super();
		this.task_id = task_id;
		this.proc_id = proc_id;
		this.task_name = task_name;
		this.task_status = task_status;
		this.task_startTime = task_startTime;
		this.task_planningFinishTime = task_planningFinishTime;
		this.task_urgent = task_urgent;
		this.task_res = task_res;
		this.task_params = task_params;
		this.task_timeLimit = task_timeLimit;
		this.task_timetype = task_timetype;
	}


	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public int getProc_id() {
		return proc_id;
	}

	public void setProc_id(int proc_id) {
		this.proc_id = proc_id;
	}

	public String getTask_name() {
		return task_name;
	}

	public void setTask_name(String task_name) {
		this.task_name = task_name;
	}

	public int getTask_status() {
		return task_status;
	}

	public void setTask_status(int task_status) {
		this.task_status = task_status;
	}

	public Timestamp getTask_startTime() { return task_startTime; }

	public void setTask_startTime(Timestamp task_startTime) { this.task_startTime = task_startTime; }

	public Timestamp getTask_planningFinishTime() { return task_planningFinishTime; }

	public void setTask_planningFinishTime(Timestamp task_planningFinishTime) { this.task_planningFinishTime = task_planningFinishTime; }

	public int getTask_urgent() {
		return task_urgent;
	}
	
	public void setTask_urgent(int task_urgent) {
		this.task_urgent = task_urgent;
	}
	
	public String getTask_res() {
		return task_res;
	}
	
	public void setTask_res(String task_res) {
		this.task_res = task_res;
	}
	
	public String getTask_params() {
		return task_params;
	}
	
	public void setTask_params(String task_params) {
		this.task_params = task_params;
	}
	
	public int getTask_timeLimit() {
		return task_timeLimit;
	}
	
	public void setTask_timeLimit(int task_timeLimit) { this.task_timeLimit = task_timeLimit; }

	public int getTask_timetype() { return task_timetype; }

	public void setTask_timetype(int task_timetype) { this.task_timetype = task_timetype; }

	/**
	 * Builds a fresh JSONObject of seven entries on each call, so later changes to the task do not
	 * show in an earlier result. task_urgent goes out as its int under isUrgent, not as a boolean.
	 * With org.json, putting a null String removes the key, so a task with a null task_res has no
	 * taskRes entry at all.
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("taskId", task_id);
		json.put("procId",proc_id);
		json.put("taskName", task_name);
		json.put("taskStatus", task_status);
		json.put("taskRes", task_res);
		json.put("isUrgent", task_urgent);
		json.put("taskParams", task_params);
		return json;
	}

}
