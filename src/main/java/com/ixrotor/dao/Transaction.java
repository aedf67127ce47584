package com.ixrotor.dao;

import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;
import com.ixrotor.util.ConnectionManager;

import java.sql.SQLException;

/**
 * 事务
 * 
 */
public class Transaction {
	
	/**
	 * One shared instance; every method acts on whatever ConnectionManager.getCurrConnection()
	 * returns at call time.
	 */
	private static Transaction tx=new Transaction();
	
	public static Transaction get(){
		
		return tx;
	}
	
	public void begin(){
		try {
			ConnectionManager.getCurrConnection().setAutoCommit(false);
		} catch (SQLException e) {
			CommonUtils.printStackTrace(e, "[通用DAO异常日志信息]启动事务失败！");
		}
	}

	public void commit(){
		try {
			ConnectionManager.getCurrConnection().commit();
		} catch (SQLException e) {
			CommonUtils.printStackTrace(e, "[通用DAO异常日志信息]提交事务失败！");
			throw new CommonDaoException("[通用DAO异常日志信息]提交事务失败！", e);
		}
	}

	public void rollback(){
		try {
			ConnectionManager.getCurrConnection().rollback();
		} catch (SQLException e) {
			CommonUtils.printStackTrace(e, "[通用DAO异常日志信息]回滚事务失败！");
		}
	}

	/**
	 * Call after commit or rollback to restore auto-commit. SQL errors are logged; a failed commit
	 * is also thrown as CommonDaoException, so the caller can roll back.
	 */
	public void end(){
		try {
			ConnectionManager.getCurrConnection().setAutoCommit(true);
		} catch (SQLException e) {
			CommonUtils.printStackTrace(e, "[通用DAO异常日志信息]关闭事务失败！");
		}
	}
	
}
