/*
 * Reads one row of T_Resource by res_id through DaoSupport and copies every column into a map
 * keyed by column label. The map's lookup ignores case. The result set and its statement are
 * closed whether reading succeeds or not.
 */
package com.ixrotor.geezn.res;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.dao.exception.CommonDaoException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.TreeMap;

/**
 * 资源表（T_Resource）的读取
 */
public class ResourceDAO {

	/**
	 * 描述：读取一条资源记录，键为列名（不区分大小写）
	 * 
	 * @param resId
	 *            资源id
	 * @return 列名与值，没有该资源时为空Map
	 */
	public static Map<String, Object> getResMap(String resId) {
		// Case-insensitive ordering lets callers ask for RES_ID or res_id alike, whatever case the
		// driver reports labels in.
		Map<String, Object> resMap = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
		try {
			ResultSet rs = DaoSupport.get().executeQuery(new Object[] { resId },
					"SELECT * FROM T_Resource WHERE res_id=?");
			try {
				if (rs.next()) {
					ResultSetMetaData rsmd = rs.getMetaData();
					for (int i = 1; i <= rsmd.getColumnCount(); i++) {
						resMap.put(rsmd.getColumnLabel(i), rs.getObject(i));
					}
				}
			} finally {
				// The statement is fetched before rs.close(), because JDBC lets getStatement throw
				// on a closed result set.
				Statement stmt = rs.getStatement();
				rs.close();
				stmt.close();
			}
		} catch (SQLException e) {
			throw new CommonDaoException("[通用DAO异常日志信息]读取资源[" + resId + "]失败！", e);
		}
		return resMap;
	}
}
