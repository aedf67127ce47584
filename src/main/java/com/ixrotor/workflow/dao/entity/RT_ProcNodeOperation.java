/*
 * Links an operation_id to a node_id and proc_id, along with two visibility values and an ordering
 * value. Every field is an int, and none is marked as a key.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 
 * 任务节点的操作对象
 *
 */
@Entity
public class RT_ProcNodeOperation implements Serializable{

	@Column
	private int node_id;
	
	@Column
	private int proc_id;
	
	/**
	 * Same name and type as the id field of RT_Operation.
	 */
	@Column
	private int operation_id;
	
	@Column
	private int operation_visibleinList;
	
	@Column
	private int operation_visibleinMenu;

	/**
	 * Held as an int; nothing here sorts by it.
	 */
	@Column
	private int operation_order;
	
	public RT_ProcNodeOperation(){
		
	}
	

	/**
	 * All six arguments are ints, so the compiler cannot catch a swapped pair. The order is node,
	 * process, operation, list visibility, menu visibility, order.
	 */
	public RT_ProcNodeOperation(int node_id, int proc_id, int operation_id, int operation_visibleinList, int operation_visibleinMenu,
			int operation_order) {
		super();
		this.node_id = node_id;
		this.proc_id = proc_id;
		this.operation_id = operation_id;
		this.operation_visibleinList = operation_visibleinList;
		this.operation_visibleinMenu = operation_visibleinMenu;
		this.operation_order = operation_order;
	}


	public int getNode_id() {
		return node_id;
	}


	public void setNode_id(int node_id) {
		this.node_id = node_id;
	}


	public int getProc_id() {
		return proc_id;
	}


	public void setProc_id(int proc_id) {
		this.proc_id = proc_id;
	}


	public int getOperation_id() {
		return operation_id;
	}


	public void setOperation_id(int operation_id) {
		this.operation_id = operation_id;
	}


	public int getOperation_visibleinList() {
		return operation_visibleinList;
	}


	public void setOperation_visibleinList(int operation_visibleinList) {
		this.operation_visibleinList = operation_visibleinList;
	}


	public int getOperation_visibleinMenu() {
		return operation_visibleinMenu;
	}


	public void setOperation_visibleinMenu(int operation_visibleinMenu) {
		this.operation_visibleinMenu = operation_visibleinMenu;
	}


	public int getOperation_order() {
		return operation_order;
	}


	public void setOperation_order(int operation_order) {
		this.operation_order = operation_order;
	}
	
}
