/*
 * Stores one process-definition record of twelve @Column fields: an int id, a name and a
 * description, int start and end node ids, one String user filter, and six further int settings
 * whose codes this class never interprets. It is plain storage, filled either through the
 * twelve-argument constructor or field by field through setters. No value is checked against, or
 * derived from, another.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 流程定义
 */
@Entity
public class WF_ProcDefine implements Serializable {
	
	/**
	 * 对于一个流程定义，需要配置以下信息：
	 * 流程的id，流程的名称，说明，流程中开始节点与结束节点，是否为分支，是否全满，多入，多出，对用户的统一过滤条件，
	 * 退回时的过滤类型，退回时的完成类型
	 */
	
	@Column
	private int proc_id;
	@Column
	private String proc_name;
	@Column
	private String proc_describe;
	@Column
	private int proc_startnodeid;
	@Column
	private int proc_endnodeid;
	@Column
	private int proc_branchMark;
	@Column
	private int proc_reachIsFull;
	@Column
	private int proc_multipassin;
	@Column
	private int proc_multipassout;
	@Column
	private String proc_userFilter;
	@Column
	private int proc_backFilterType;
	@Column
	private int proc_backCompleteType;
	
	public WF_ProcDefine() {
	}
	

	/**
	 * Parameters follow field declaration order. Six int parameters run in a row, from
	 * proc_startnodeid through proc_multipassout, and two more ints come last, so a transposed
	 * argument compiles without any error.
	 */
	public WF_ProcDefine(int proc_id, String proc_name, String proc_describe, int proc_startnodeid,
			int proc_endnodeid, int proc_branchMark, int proc_reachIsFull, int proc_multipassin,
			int proc_multipassout, String proc_userFilter, int proc_backFilterType, int proc_backCompleteType) {
		this.proc_id = proc_id;
		this.proc_name = proc_name;
		this.proc_describe = proc_describe;
		this.proc_startnodeid = proc_startnodeid;
		this.proc_endnodeid = proc_endnodeid;
		this.proc_branchMark = proc_branchMark;
		this.proc_reachIsFull = proc_reachIsFull;
		this.proc_multipassin = proc_multipassin;
		this.proc_multipassout = proc_multipassout;
		this.proc_userFilter = proc_userFilter;
		this.proc_backFilterType = proc_backFilterType;
		this.proc_backCompleteType = proc_backCompleteType;
	}


	public int getProc_id() {
		return proc_id;
	}
	
	public void setProc_id(int proc_id) {
		this.proc_id = proc_id;
	}
	
	public String getProc_name() {
		return proc_name;
	}
	
	public void setProc_name(String proc_name) {
		this.proc_name = proc_name;
	}
	
	public String getProc_describe() {
		return proc_describe;
	}
	
	/**
	 * The parameter name differs from the field, but the value lands in proc_describe, as
	 * getProc_describe expects.
	 */
	public void setProc_describe(String pro_describe) {
		this.proc_describe = pro_describe;
	}
	
	public int getProc_startnodeid() {
		return proc_startnodeid;
	}
	
	public void setProc_startnodeid(int startNodeId) {
		this.proc_startnodeid = startNodeId;
	}
	
	public int getProc_endnodeid() {
		return proc_endnodeid;
	}
	
	/**
	 * Despite its parameter name, this stores the end node id that getProc_endnodeid reads back.
	 */
	public void setProc_endnodeid(int end_output) {
		this.proc_endnodeid = end_output;
	}
	
	/**
	 * 表明此流程是否有分支
     * @return
     */
	public int getProc_branchMark() {
		// Returned as a raw int. The class defines no constants for its values, so writers and
		// readers must agree on the codes themselves.
		return proc_branchMark;
	}
	
	public void setProc_branchMark(int proc_branchMark) {
		this.proc_branchMark = proc_branchMark;
	}
	
	public int getProc_reachIsFull() {
		return proc_reachIsFull;
	}
	
	public void setProc_reachIsFull(int pro_isfull) {
		this.proc_reachIsFull = pro_isfull;
	}
	
	public int getProc_multipassin() {
		return proc_multipassin;
	}
	
	public void setProc_multipassin(int multipassin) {
		this.proc_multipassin = multipassin;
	}

	public int getProc_multipassout() {
		return proc_multipassout;
	}
	
	public void setProc_multipassout(int multipassout) {
		this.proc_multipassout = multipassout;
	}
	
	public String getProc_userFilter() {
		return proc_userFilter;
	}
	
	public void setProc_userFilter(String userfilter) {
		this.proc_userFilter = userfilter;
	}
	
	/** 
	 * 退回时的过滤类型
	 * @return
	 */
	public int getProc_backFilterType() {
		return proc_backFilterType;
	}
	
	public void setProc_backFilterType(int backFilterType) {
		this.proc_backFilterType = backFilterType;
	}
	
	/**
	 * 退回时的完成类型
	 * @return
	 */
	public int getProc_backCompleteType() {
		// Like the other int settings here, an unvalidated code stored and returned as given.
		return proc_backCompleteType;
	}

	public void setProc_backCompleteType(int backCompleteType) {
		this.proc_backCompleteType = backCompleteType;
	}
	
}
