package com.ixrotor.showReport.utils;

import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.DataSetConfig;
import com.ixrotor.util.ConnectionManager;

/**
 * 报表展现的帮助类
 */
public class ShowReportUtils {

	/**
	 * 描述：为数据集的数据源设置数据库连接
	 * 
	 * @param ctx
	 *            报表上下文
	 * @param dsc
	 *            数据集配置
	 * @param type
	 *            连接来源，0为当前线程的连接（ConnectionManager）
	 */
	public static void setDataSource(Context ctx, DataSetConfig dsc, int type) {
		ctx.setConnection(dsc.getDataSourceName(), ConnectionManager.getCurrConnection());
	}
}
