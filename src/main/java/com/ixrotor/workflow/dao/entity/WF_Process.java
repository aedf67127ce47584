/*
 * Holds one process record keyed by an int proc_id. It stores a name, an int type, two int time
 * settings, a template id, a description, a listener string, and two text payloads, proc_xml and
 * setting_json, kept as raw Strings. Nothing here parses the XML or JSON, so whatever reads these
 * fields must handle malformed or null content. The class only stores values set through its
 * ten-argument constructor or its setters.
 */
package com.ixrotor.workflow.dao.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

@Entity
public class WF_Process implements Serializable {
	
	/** 
	 * 流程定义
	 */
	
	@Key
	@Column
	private int proc_id;
	@Column
	private String proc_name;
	@Column
	private int proc_type;
	@Column
	private String proc_templateid;
	@Column
	private String proc_describe;
	@Column
	private String proc_listener;
	@Column
	private int proc_timeLimit;
	@Column
	private int proc_timeType;
	@Column
	private String proc_xml;
	@Column
	private String  setting_json;
	
	
	/**
	 * Arguments follow field declaration order. proc_timeLimit and proc_timeType are adjacent
	 * ints, and proc_xml and setting_json are adjacent Strings, so swapping either pair compiles
	 * silently.
	 */
	public WF_Process(int proc_id, String proc_name, int proc_type, String proc_templateid, String proc_describe,
			String proc_listener, int proc_timeLimit, int proc_timeType, String proc_xml,String  setting_json) {
		this.proc_id = proc_id;
		this.proc_name = proc_name;
		this.proc_type = proc_type;
		this.proc_templateid = proc_templateid;
		this.proc_describe = proc_describe;
		this.proc_listener = proc_listener;
		this.proc_timeLimit = proc_timeLimit;
		this.proc_timeType = proc_timeType;
		this.proc_xml = proc_xml;
		this.setting_json = setting_json;
	}
	public WF_Process() {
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
	public int getProc_type() {
		return proc_type;
	}
	public void setProc_type(int proc_type) {
		this.proc_type = proc_type;
	}
	public String getProc_templateid() {
		return proc_templateid;
	}
	public void setProc_templateid(String proc_templateid) {
		this.proc_templateid = proc_templateid;
	}
	public String getProc_describe() {
		return proc_describe;
	}
	public void setProc_describe(String proc_describe) {
		this.proc_describe = proc_describe;
	}
	public String getProc_listener() {
		return proc_listener;
	}
	public void setProc_listener(String proc_listener) {
		this.proc_listener = proc_listener;
	}
	public int getProc_timeLimit() {
		return proc_timeLimit;
	}
	public void setProc_timeLimit(int proc_timeLimit) {
		this.proc_timeLimit = proc_timeLimit;
	}
	public int getProc_timeType() {
		return proc_timeType;
	}
	public void setProc_timeType(int proc_timeType) {
		this.proc_timeType = proc_timeType;
	}
	/**
	 * Returns the stored markup unchanged; no well-formedness check happens on set or get.
	 */
	public String getProc_xml() {
		return proc_xml;
	}
	public void setProc_xml(String proc_xml) {
		this.proc_xml = proc_xml;
	}
	/**
	 * The JSON text is likewise stored and returned verbatim, and stays null when the object comes
	 * from the no-argument constructor without a setter call.
	 */
	public String getSetting_json() {
		return setting_json;
	}
	public void setSetting_json(String setting_json) {
		this.setting_json = setting_json;
	}
	
}
