/*
 * Pairs an org_id with a node_id as one record, with no key field and only field access.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;

import java.io.Serializable;

/**
 * 部门绑定
 *
 */
@Entity
public class RT_NodeOrg implements Serializable{

	@Column
	private int org_id;
	
	@Column
	private int node_id;
	
	/**
	 * Takes org_id before node_id, the reverse of how node entities here list node_id first, and
	 * both are ints.
	 */
	public RT_NodeOrg(int org_id, int node_id) {
		super();
		this.org_id = org_id;
		this.node_id = node_id;
	}
	
	
	public RT_NodeOrg(){
		
	}

	public int getOrg_id() {
		return org_id;
	}

	public void setOrg_id(int org_id) {
		this.org_id = org_id;
	}

	public int getNode_id() {
		return node_id;
	}

	public void setNode_id(int node_id) {
		this.node_id = node_id;
	}
	
	
}
