/*
 * Maps to the table named in its @Entity value and uses a three-part key of taskId, raq and cell.
 * Field names differ from column names, which come from each @Column value; warnInfo, exp and
 * clarifyInfo are plain strings.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 填报审批信息
 *
 */
@Entity(value="WF_ReportVerify")
public class ReportVerify implements Serializable {
    
	@Key
    @Column(value="task_id")
    private String taskId;
	
	/**
	 * raq is stored under the column task_res, not under a column named after the field.
	 */
	@Key
    @Column(value="task_res")
    private String raq;
	
	/**
	 * The third key field; it is stored under rv_cell.
	 */
	@Key
    @Column(value="rv_cell")
    private String cell;
	
	@Column(value="rv_warnInfo")
	private String warnInfo;
	
	@Column(value="rv_exp")
	private String exp;
	
	@Column(value="rv_clarifyInfo")
	private String clarifyInfo;

	public ReportVerify() {
		super();
	}

	/**
	 * All six arguments are strings, so any swap compiles. The order is the three key fields, then
	 * warnInfo, exp and clarifyInfo.
	 */
	public ReportVerify(String taskId, String raq, String cell, String warnInfo, String exp, String clarifyInfo) {
		super();
		this.taskId = taskId;
		this.raq = raq;
		this.cell = cell;
		this.warnInfo = warnInfo;
		this.exp = exp;
		this.clarifyInfo = clarifyInfo;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getRaq() {
		return raq;
	}

	public void setRaq(String raq) {
		this.raq = raq;
	}

	public String getCell() {
		return cell;
	}

	public void setCell(String cell) {
		this.cell = cell;
	}

	public String getWarnInfo() {
		return warnInfo;
	}

	public void setWarnInfo(String warnInfo) {
		this.warnInfo = warnInfo;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public String getClarifyInfo() {
		return clarifyInfo;
	}

	public void setClarifyInfo(String clarifyInfo) {
		this.clarifyInfo = clarifyInfo;
	}
	
}
