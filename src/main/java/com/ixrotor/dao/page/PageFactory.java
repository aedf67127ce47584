/*
 * Picks the paging SQL builder for the current database. The type from ConnectionManager is used
 * as a key into pageConfig.properties, which is loaded once at class initialization. The class
 * named by that key is then instantiated by reflection, so each call returns a new IPage. An empty
 * type or an empty mapping throws CommonDaoException before any reflection.
 */
package com.ixrotor.dao.page;

import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.util.CommonUtils;
import com.ixrotor.util.ConnectionManager;

import java.util.Properties;

/**
 * 分页对象生成工厂
 *
 */
public class PageFactory {
	
	private static Properties props = new Properties();

	static {
		try {
			props.load(ConnectionManager.class.getResourceAsStream(
					"/com/ixrotor/dao/page/config/pageConfig.properties"));
		} catch (Exception e) {
			throw new CommonDaoException("[通用DAO异常日志信息]读取分页配置文件失败！", e);
		}
	}
	
	/**
	 * 生成分页对象
	 * @return 分页对象
	 */
	public static IPage createPage() {
		IPage page = null;
		String dbType = ConnectionManager.getDBType();
		if (CommonUtils.isEmpty(dbType)) {
			throw new CommonDaoException("[通用DAO异常日志信息]数据库类型不能为空！");
		}
		// The type string is the key exactly as returned, so its case must match the property
		// names.
		String dbTypeClass = props.getProperty(dbType);
		if (CommonUtils.isEmpty(dbTypeClass)) {
			throw new CommonDaoException("[通用DAO异常日志信息]" + dbType + "对应的配置不能为空！");
		}
		try {
			page = (IPage) Class.forName(dbTypeClass).newInstance();
		} catch (Exception e) {
			throw new CommonDaoException("[通用DAO异常日志信息]反射" + dbTypeClass + "出错！", e);
		}
		return page;
	}
	
}
