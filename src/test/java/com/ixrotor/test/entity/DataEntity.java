/*
 * Test entity mapped to T_Data. Its two columns take the field names id and content. id is the key
 * and has no generation type, so callers set it themselves. The SQL and copyProps tests depend on
 * this exact shape.
 */
package com.ixrotor.test.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 数据（测试实体），主键人为赋值
 */
@Entity("T_Data")
public class DataEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Key
	@Column
	private String id;
	@Column
	private String content;

	public DataEntity() {
	}

	public DataEntity(String id, String content) {
		this.id = id;
		this.content = content;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
