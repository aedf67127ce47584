/*
 * Loads the classpath resource /reportConfig.properties into a Properties object and returns it as
 * a map; an IOException during loading becomes a CommonDaoException that keeps the cause.
 */
package com.ixrotor.common.loadresource;

import com.ixrotor.dao.exception.CommonDaoException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * 读取报表配置（reportConfig.properties）
 */
public class SourceUtil {

	/**
	 * 描述：加载报表配置
	 * 
	 * @return 配置项与值
	 */
	public static Map<Object, Object> loadReportConfig() {
		Properties props = new Properties();
		InputStream in = SourceUtil.class.getResourceAsStream("/reportConfig.properties");
		try {
			props.load(in);
			in.close();
		} catch (IOException e) {
			throw new CommonDaoException("[通用DAO异常日志信息]读取reportConfig.properties失败！", e);
		}
		return props;
	}
}
