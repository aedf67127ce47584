/*
 * Maps one row of the org and user join to a pair of entity objects: the join text sits on the
 * class, and each annotated field holds one side of the row. It is read through its getters and
 * setters.
 */
package com.ixrotor.test.relation;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Relation;
import com.ixrotor.test.entity.OrgEntity;
import com.ixrotor.test.entity.UserEntity;

import java.io.Serializable;

/**
 * 机构（org）和用户（user）的关联关系
 */
@Relation("T_Org org JOIN T_User tUser ON org.org_id=tUser.org_id")
public class OrgUserRelation implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Field names tUser and org match the aliases used in the join clause above.
	 */
	@Column
	private UserEntity tUser;
	@Column
	private OrgEntity org;
	
	public UserEntity gettUser() {
		return tUser;
	}
	public void settUser(UserEntity tUser) {
		this.tUser = tUser;
	}
	public OrgEntity getOrg() {
		return org;
	}
	public void setOrg(OrgEntity org) {
		this.org = org;
	}
	
}
