/*
 * Loads RE.properties once at class initialization and exposes it. getConn instantiates the class
 * named by the conn key through reflection, returning a new IConnection on every call. showLog
 * turns the log key into a flag.
 */
package com.ixrotor.dao.init;

import com.ixrotor.dao.conn.IConnection;
import com.ixrotor.dao.exception.CommonDaoException;

import java.io.IOException;
import java.util.Properties;

/**
 * 读取配置文件信息
 */
public class InitConfig {

	private static Properties reProps = new Properties();
	
	static {
		try {
			reProps.load(InitConfig.class.getResourceAsStream("/RE.properties"));
		} catch (IOException e) {
			throw new CommonDaoException("[通用DAO异常日志信息]初始化失败，请检查RE.properties！", e);
		}
        
	}
	
	public static Properties getReProps() {
		return reProps;
	}
	
	/**
	 * 获取IConnection对象
	 * @return IConnection对象
	 */
	public static IConnection getConn() {
		String connStr = reProps.getProperty("conn");
		try {
			return (IConnection) Class.forName(connStr).newInstance();
		} catch (Exception e) {
			// Reaches here for an unset key, an unknown class, no public no-argument constructor,
			// or a class that does not implement IConnection.
			throw new CommonDaoException("[通用DAO异常日志信息]初始化失败，conn属性配置只能为IConnection的实现类！");
		}
	}
	
	/**
	 * 打印DAO日志
	 * @return 是否打印DAO日志
	 */
	public static boolean showLog() {
		boolean showLog;
		try {
			// parseBoolean gives true only for "true" in any case, and gives false for a missing
			// key without throwing.
			showLog = Boolean.parseBoolean(reProps.getProperty("log"));
		} catch (Exception e) {
			showLog = false;
		}
		return showLog;
	}
	
}
