/*
 * Test entity for T_User. Its key column user_id is set up for UUID generation, which gives a
 * 32-character lowercase hex string. All three fields map to column names that differ from the
 * field names.
 */
package com.ixrotor.test.entity;

import com.ixrotor.dao.annotation.Column;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;
import com.ixrotor.dao.pk.PKGenerator;

import java.io.Serializable;

/**
 * 用户（测试实体），主键为UUID
 */
@Entity("T_User")
public class UserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Key(pkType = PKGenerator.PKType.UUID)
	@Column("user_id")
	private String userId;
	@Column("user_name")
	private String userName;
	/**
	 * Integer rather than int, so the order column can hold null.
	 */
	@Column("user_order")
	private Integer userOrder;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Integer getUserOrder() {
		return userOrder;
	}
	public void setUserOrder(Integer userOrder) {
		this.userOrder = userOrder;
	}
}
