/*
 * Test entity for T_Named. Its column "name" is also the ending of column "user_name", which lets
 * tests check that the two stay apart. The field owner maps to user_name, so property and column
 * names differ here. The key is serial.
 */
package com.ixrotor.test.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

/**
 * 名称（测试实体），列名name是列名user_name的结尾
 */
@Entity("T_Named")
public class NamedEntity {

	@Column
	private String name;
	@Column("user_name")
	private String owner;
	@Key
	@Column
	private String serial;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
}
