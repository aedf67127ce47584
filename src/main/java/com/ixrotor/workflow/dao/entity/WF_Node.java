/*
 * Holds one node definition row: an int node_id marked @Key, plus a name, an int type and four
 * free-form String settings, all marked @Column. It has no behaviour beyond storage. Instances
 * come from the no-argument constructor with setters, or from the seven-argument constructor.
 * Nothing here validates or interprets the type code or the String settings.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

@Entity
public class WF_Node implements Serializable {
	
	/** 
	 * 每个节点包含如下信息：
			节点Id，节点名，节点类型，在经过当前节点时对象xxx的描述，事务箱机制，监听机制，对外接口机制
	 */
	
	@Key
	@Column
	private int node_id;
	@Column
	private String node_name;
	@Column
	private int node_type;
	@Column
	private String node_describe;
	@Column
	private String node_transactionbox;
	@Column
	private String node_listener;
	@Column
	private String node_mode;
	
	public WF_Node() {
	}
	
	

	/**
	 * Arguments map one-to-one onto fields in declaration order. node_describe,
	 * node_transactionbox, node_listener and node_mode are four Strings in a row, so a transposed
	 * argument among them compiles silently.
	 */
	public WF_Node(int node_id, String node_name, int node_type, String node_describe, String node_transactionbox,
			String node_listener, String node_mode) {
		this.node_id = node_id;
		this.node_name = node_name;
		this.node_type = node_type;
		this.node_describe = node_describe;
		this.node_transactionbox = node_transactionbox;
		this.node_listener = node_listener;
		this.node_mode = node_mode;
	}



	public int getNode_id() {
		return node_id;
	}
	
	public void setNode_id(int node_id) {
		this.node_id = node_id;
	}
	
	/**
	 * 定义节点名
	 * @return
	 */
	public String getNode_name() {
		return node_name;
	}

	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}
	
	/**
	 * 此节点在流程定义中的节点类型
	 * @return
	 */
	public int getNode_type() {
		// Returned as the raw int stored; no set of allowed type codes is enforced here.
		return node_type;
	}

	public void setNode_type(int node_type) {
		this.node_type = node_type;
	}
	
	/**
	 * 在经过当前节点时对象xxx的描述
	 * @return
	 */
	public String getNode_describe() {
		return node_describe;
	}

	public void setNode_describe(String node_describe) {
		this.node_describe = node_describe;
	}
	
	/**
	 * 事务箱机制
	 * @return
	 */
	public String getNode_transactionbox() {
		return node_transactionbox;
	}

	public void setNode_transactionbox(String node_transactionbox) {
		this.node_transactionbox = node_transactionbox;
	}
	
	/**
	 * 监听机制
	 * @return
	 */
	public String getNode_listener() {
		return node_listener;
	}

	public void setNode_listener(String node_listener) {
		this.node_listener = node_listener;
	}
	
	/**
	 * 对外接口机制
	 * @return
	 */
	public String getNode_mode() {
		return node_mode;
	}

	public void setNode_mode(String node_mode) {
		this.node_mode = node_mode;
	}

}
