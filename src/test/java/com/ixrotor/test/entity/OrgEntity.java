/*
 * Test entity for T_Org. Its field names differ from the column names org_id and org_name, so
 * mapping must use the annotation values. The key is a primitive int, so an unset key reads as 0,
 * not null.
 */
package com.ixrotor.test.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;

import java.io.Serializable;

/**
 * 机构（测试实体）
 */
@Entity("T_Org")
public class OrgEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Key
	@Column("org_id")
	private int orgId;
	@Column("org_name")
	private String orgName;

	public int getOrgId() {
		return orgId;
	}
	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
