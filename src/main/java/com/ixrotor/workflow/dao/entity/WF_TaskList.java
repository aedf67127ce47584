/*
 * Records the state of one node within one task, keyed jointly by node_id and task_id. It stores
 * an int status code, execution and arrival argument lists as Strings, an int multi-pass value, an
 * int branch value with a String branch mark, and an int time flag. The start and planned-finish
 * times are Strings here rather than Timestamps as in WF_Task, and neither carries @Column. The
 * class only holds values; nothing computes status changes or parses the argument lists.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 流程请求中各节点的状态记录
 */
@Entity
public class WF_TaskList implements Serializable {

	@Key
	@Column
	private int node_id;
	@Key
	@Column
	private String task_id;
	@Column
	private int node_status;
	private String node_startTime;
	private String node_planningFinishTime;
	@Column
	private String node_executeargList;
	@Column
	private String node_arrivalargList;
	@Column
	private int node_multipassValue;
	@Column
	private int node_branche;
	@Column
	private String node_branchMark;
	@Column
	private int node_timeFlag;
	
	/**
	 * Arguments follow field declaration order. node_multipassValue and node_branche are adjacent
	 * ints, so swapping them compiles silently. The later node_branchMark is a String, unlike
	 * node_branche.
	 */
	public WF_TaskList(int node_id, String task_id, int node_status, String node_startTime,
			String node_planningFinishTime, String node_executeargList, String node_arrivalargList,
			int node_multipassValue, int node_branche, String node_branchMark, int node_timeFlag) {
		this.node_id = node_id;
		this.task_id = task_id;
		this.node_status = node_status;
		this.node_startTime = node_startTime;
		this.node_planningFinishTime = node_planningFinishTime;
		this.node_executeargList = node_executeargList;
		this.node_arrivalargList = node_arrivalargList;
		this.node_multipassValue = node_multipassValue;
		this.node_branche = node_branche;
		this.node_branchMark = node_branchMark;
		this.node_timeFlag = node_timeFlag;
	}
	
	public WF_TaskList() {
	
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

	/**
	 *  节点的状态字段
	 * @return
	 */
	public int getNode_status() {
		// Returned as the raw stored int. This class gives no meaning to particular status values
		// and accepts any int.
		return node_status;
	}

	public void setNode_status(int node_status) {
		this.node_status = node_status;
	}

	public String getNode_startTime() { return node_startTime; }

	public void setNode_startTime(String node_startTime) { this.node_startTime = node_startTime; }

	public String getNode_planningFinishTime() {
		return node_planningFinishTime;
	}

	public void setNode_planningFinishTime(String node_planningFinishTime) { this.node_planningFinishTime = node_planningFinishTime; }

	public String getNode_executeargList() {
		return node_executeargList;
	}

	public void setNode_executeargList(String node_executeargList) {
		this.node_executeargList = node_executeargList;
	}

	public String getNode_arrivalargList() {
		return node_arrivalargList;
	}

	public void setNode_arrivalargList(String node_arrivalargList) {
		this.node_arrivalargList = node_arrivalargList;
	}

	public int getNode_multipassValue() {
		return node_multipassValue;
	}

	public void setNode_multipassValue(int node_multipassValue) {
		this.node_multipassValue = node_multipassValue;
	}

	public int getNode_branche() {
		return node_branche;
	}

	public void setNode_branche(int node_branche) {
		this.node_branche = node_branche;
	}

	public String getNode_branchMark() {
		return node_branchMark;
	}

	public void setNode_branchMark(String node_branchMark) {
		this.node_branchMark = node_branchMark;
	}

	public int getNode_timeFlag() {
		return node_timeFlag;
	}

	public void setNode_timeFlag(int node_timeFlag) {
		this.node_timeFlag = node_timeFlag;
	}
	
}
