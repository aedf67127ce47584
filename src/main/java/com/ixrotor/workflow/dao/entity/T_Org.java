/*
 * Holds one work-group record as plain mutable fields, annotated for the com.ixrotor.dao mapping
 * layer. org_id is the only @Key field, and every field carries @Column. Objects are built either
 * empty and then filled through setters, or in one step through the six-argument constructor.
 * Getters and setters only read and write the fields, with no checks on nulls, ranges or
 * consistency between org_fatherid and org_path.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 工作组
 */
@Entity
public class T_Org implements Serializable {
	/** 组id*/ 
	@Key
	@Column
	private int org_id;
	/** 组名 */ 
	@Column
	private String org_name; 
	/** 组描述*/
	@Column
	private String org_descript;
	/** 组顺序*/
	@Column
	private int org_order;
	/** 父级组id*/
	@Column
	private int org_fatherid;
	/** 全路径*/
	@Column
	private String org_path;
	
	/**
	 * 构造函数
	 */
	public T_Org() {

	}

	/**
	 * 构造函数
	 * @param org_id
	 * @param org_name
	 * @param org_descript
	 * @param org_order
	 * @param org_fatherid
	 * @param org_path
	 */
	public T_Org(int org_id, String org_name, String org_descript, int org_order, int org_fatherid, String org_path) {
		// The argument order is id, name, description, order, parent id, path. org_order and
		// org_fatherid are both int, so swapping them still compiles.
		super();
		this.org_id = org_id;
		this.org_name = org_name;
		this.org_descript = org_descript;
		this.org_order = org_order;
		this.org_fatherid = org_fatherid;
		this.org_path = org_path;
	}

	public int getOrg_id() {
		return org_id;
	}

	public void setOrg_id(int org_id) {
		this.org_id = org_id;
	}

	public String getOrg_name() {
		return org_name;
	}

	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}

	public String getOrg_descript() {
		return org_descript;
	}

	public void setOrg_descript(String org_descript) {
		this.org_descript = org_descript;
	}

	public int getOrg_order() {
		return org_order;
	}

	public void setOrg_order(int org_order) {
		this.org_order = org_order;
	}

	public int getOrg_fatherid() {
		return org_fatherid;
	}

	public void setOrg_fatherid(int org_fatherid) {
		this.org_fatherid = org_fatherid;
	}

	public String getOrg_path() {
		return org_path;
	}

	public void setOrg_path(String org_path) {
		this.org_path = org_path;
	}
}
