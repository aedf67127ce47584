/*
 * Holds one record that ties an object's number, type and path to a node_id and proc_id. No field
 * is marked as a key, and the class only carries values through its getters and setters.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 岗位绑定文件
 *
 */
@Entity
public class RT_NodeObject implements Serializable{

	@Column
	private int node_id;
	
	@Column
	private int proc_id;
	
	@Column
	private int object_no;
	
	@Column
	private int object_type;
	
	/**
	 * object_path is the only reference field, so it is the only one that can be null.
	 */
	@Column
	private String object_path;
	
	
	
	/**
	 * Leaves the int fields at 0 and object_path null until they are set.
	 */
	public RT_NodeObject(){
		
	}
	
	/**
	 * Takes node_id first, then proc_id; both are ints, so swapping them compiles silently.
	 */
	public RT_NodeObject(int node_id, int proc_id, int object_no, int object_type, String object_path) {
		super();
		this.node_id = node_id;
		this.proc_id = proc_id;
		this.object_no = object_no;
		this.object_type = object_type;
		this.object_path = object_path;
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

	public int getObject_no() {
		return object_no;
	}

	public void setObject_no(int object_no) {
		this.object_no = object_no;
	}

	public int getObject_type() {
		return object_type;
	}

	public void setObject_type(int object_type) {
		this.object_type = object_type;
	}

	public String getObject_path() {
		return object_path;
	}

	public void setObject_path(String object_path) {
		this.object_path = object_path;
	}
	
	
}
