package com.ixrotor.dao;

import com.runqian.mis2.util.interfaces.AV5Connection;
import com.ixrotor.common.log.Logger;
import com.ixrotor.dams.DAMSResultSet;
import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.annotation.Key;
import com.ixrotor.dao.annotation.Relation;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.cache.PropDescUtils;
import com.ixrotor.dao.cache.SQLCache;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.dao.init.InitConfig;
import com.ixrotor.dao.page.IPage;
import com.ixrotor.dao.page.PageFactory;
import com.ixrotor.dao.pk.PKGenerator;
import com.ixrotor.util.CommonUtils;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.StreamUtils;
import com.ixrotor.utils.GzipUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * 描述：实现对实体的增、删、改、查等基本操作，以及执行查询／更新SQL
 * 
 */
public class DaoSupport {
	private static boolean showLog = InitConfig.showLog();
	/**
	 * There is one shared instance. It holds no per-instance state, and connections come from
	 * ConnectionManager on each call.
	 */
	private static DaoSupport dao = new DaoSupport();
	private static boolean isJdbc4 = false;
	static {
		try {
			// The presence of java.sql.NClob marks a JDBC 4 runtime. Any Throwable while loading
			// it leaves isJdbc4 false.
			Class.forName("java.sql.NClob");
			isJdbc4 = true;
		} catch (Throwable t) {
			isJdbc4 = false;
		}
	}

	public static DaoSupport get() {
		return dao;
	}

	/**
	 * 描述：是否显示日志
	 * 
	 * @param showLog
	 *            true显示 false不显示
	 */
	public static void setShowLog(boolean showLog) {
		DaoSupport.showLog = showLog;
	}

	/**
	 * 描述：保存一个实体，将实体信息保存到数据库
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int persist(Object entity) throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要保存的实体是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要保存的实体不是Entity！");
		}
		String sql = getPersistSQL(entity);
		Object[] values = getPersistValues(entity);
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：保存多个实体，将实体信息保存到数据库
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @return 影响记录数的整型数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] persist(Object[] entitys) throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要保存的实体是空的！");
		} else if (!entitys[0].getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要保存的实体不是Entity！");
		}
		// The INSERT SQL comes from the first entity's class, and only that entity is checked for
		// Entity. All entities must be of that class.
		String sql = getPersistSQL(entitys[0]);
		int len = entitys.length;
		Object[][] arrays = new Object[len][];
		for (int i = 0; i < len; i++) {
			arrays[i] = getPersistValues(entitys[i]);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：保存多个实体，将实体信息保存到数据库
	 * 
	 * @param entitys
	 *            Entity实体对象集合
	 * @return 影响记录数的整型数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] persist(List<? extends Object> entitys) throws Exception {
		return persist(entitys.toArray());
	}

	/**
	 * 描述：修改一个实体，所有字段信息全部修改
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int merge(Object entity) throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(entity
				.getClass());
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		// 组建修改语句SQL，格式为update set (prop1,prop2...) where (condition)
		String sql = getMergeSQL(entity, getKeyCondition(keyPropDescs));
		Object[] values = getMergeValues(entity, keyPropDescs);
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：修改一个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int merge(Object entity, String updateCondition) throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		// 组建修改语句SQL，格式为update set (prop1,prop2...) where (condition)
		String sql = getMergeSQL(entity, updateCondition);
		// Condition values are read from the entity's own properties named in updateCondition and
		// placed after the SET values.
		List<String> updateFields = getConditionFields(updateCondition); // 获取条件的所有列名
		Object[] values = getMergeValues(entity, updateFields);
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：修改一个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param updateValues
	 *            修改的值，即与上面的条件字段一一对应 例如：Jim,9
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int merge(Object entity, String updateCondition, Object[] updateValues)
			throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		String sql = getMergeSQL(entity, updateCondition);
		// updateValues supply the condition parameters and are appended after the entity's
		// non-null SET values.
		Object[] values = getMergeValues(entity, updateValues);
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：修改一个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param updateValues
	 *            修改的值，即与上面的条件字段一一对应 例如：Jim,9
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int merge(Object entity, String updateCondition,
			List<? extends Object> updateValues) throws Exception {
		return merge(entity, updateCondition, updateValues.toArray());
	}

	/**
	 * 描述：修改多个实体，所有字段信息全部修改
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(Object[] entitys) throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		}
		Class<? extends Object> clazz = entitys[0].getClass();
		if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		// 组建修改语句SQL，格式为update set (prop1,prop2...) where (condition)
		String sql = getMergeSQL(entitys[0], getKeyCondition(keyPropDescs));
		int len = entitys.length;
		Object[][] arrays = new Object[len][];
		for (int i = 0; i < len; i++) {
			// The SQL was built from the first entity's non-null properties, but each row's values
			// come from that row's own entity. Every entity must therefore have nulls in the same
			// properties, or placeholders and values fall out of step.
			arrays[i] = getMergeValues(entitys[i], keyPropDescs);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：修改多个实体，所有字段信息全部修改
	 * 
	 * @param entitys
	 *            Entity实体对象集合
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(List<? extends Object> entitys) throws Exception {
		return merge(entitys.toArray());
	}

	/**
	 * 描述：修改多个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(Object[] entitys, String updateCondition)
			throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entitys[0].getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		// 组建修改语句SQL，格式为update set (prop1,prop2...) where (condition)
		String sql = getMergeSQL(entitys[0], updateCondition);
		List<String> updateFields = getConditionFields(updateCondition); // 获取条件的所有列名
		int len = entitys.length;
		Object[][] arrays = new Object[len][];
		for (int i = 0; i < len; i++) {
			// The SQL text comes from the first entity's non-null properties. Each entity here
			// needs nulls in the same properties so that its SET values fit that text.
			arrays[i] = getMergeValues(entitys[i], updateFields);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：修改多个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param updateArrays
	 *            修改的值数组，即与上面的条件字段一一对应 例如：Jim,9
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(Object[] entitys, String updateCondition,
			Object[][] updateArrays) throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entitys[0].getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		String sql = getMergeSQL(entitys[0], updateCondition);
		int len = entitys.length;
		Object[][] arrays = new Object[len][];
		for (int i = 0; i < len; i++) {
			// updateArrays needs one row for each entity, in the same order. The non-null
			// properties must also match across entities, as in the other batch merges.
			arrays[i] = getMergeValues(entitys[i], updateArrays[i]);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：修改多个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entitys
	 *            Entity实体对象集合
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(List<? extends Object> entitys, String updateCondition)
			throws Exception {
		return merge(entitys.toArray(), updateCondition);
	}

	/**
	 * 描述：修改多个实体，根据所给的条件与实体信息修改数据
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @param updateCondition
	 *            修改的条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param updateArrays
	 *            修改的值数组，即与上面的条件字段一一对应 例如：Jim,9
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] merge(Object[] entitys, String updateCondition,
			List<List<? extends Object>> updateArrays) throws Exception {
		return merge(entitys, updateCondition, toArray(updateArrays));
	}

	/**
	 * 描述：可以根据实体是否存在来选择是新增该实体还是修改该实体
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int saveOrUpdate(Object entity) throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(entity
				.getClass());
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		String sql;
		Object[] values;
		String condition = getKeyCondition(keyPropDescs);
		// Existence is decided by a key query before choosing insert or update. The query and the
		// write are separate statements.
		Object obj = find(entity.getClass(), condition,
				getKeyValues(entity, keyPropDescs));
		if (CommonUtils.isEmpty(obj)) {
			sql = getPersistSQL(entity);
			values = getPersistValues(entity);
		} else {
			sql = getMergeSQL(entity, condition);
			values = getMergeValues(entity, keyPropDescs);
		}
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：可以根据实体是否存在来选择是新增该实体还是修改该实体
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @return 影响记录数的数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] saveOrUpdate(Object[] entitys) throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		}
		Class<? extends Object> clazz = entitys[0].getClass();
		if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		String condition = getKeyCondition(keyPropDescs);
		List<List<? extends Object>> persistValues = new ArrayList<List<? extends Object>>();
		List<List<? extends Object>> mergeValues = new ArrayList<List<? extends Object>>();
		String persistSql = getPersistSQL(entitys[0]);
		String mergeSql = getMergeSQL(entitys[0], condition);
		int len = entitys.length;
		for (int i = 0; i < len; i++) {
			// One key query runs per entity to sort it into the insert list or the update list.
			Object obj = find(clazz, condition,
					getKeyValues(entitys[i], keyPropDescs));
			if (CommonUtils.isEmpty(obj)) {
				persistValues.add(Arrays.asList(getPersistValues(entitys[i])));
			} else {
				mergeValues
						.add(Arrays.asList(getMergeValues(entitys[i], keyPropDescs)));
			}
		}
		int[] result = new int[entitys.length];
		int[] persistResult = executeBatch(persistValues, persistSql);
		int[] mergeResult = executeBatch(mergeValues, mergeSql);
		// Results do not follow input order. All inserts come first, then all updates, so
		// result[i] may not belong to entitys[i]. For example, entities A (new), B (existing) and
		// C (new) give results for A, C, B.
		System.arraycopy(persistResult, 0, result, 0, persistResult.length);
		System.arraycopy(mergeResult, 0, result, persistResult.length,
				mergeResult.length);
		return result;
	}

	/**
	 * 描述：可以根据实体是否存在来选择是新增该实体还是修改该实体
	 * 
	 * @param entitys
	 *            Entity实体对象集合
	 * @return 影响记录数的数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] saveOrUpdate(List<? extends Object> entitys) throws Exception {
		return saveOrUpdate(entitys.toArray());
	}

	/**
	 * 描述：删除一个实体，该Entity实体信息必须包含主键的值
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int remove(Object entity) throws Exception {
		if (CommonUtils.isEmpty(entity)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!entity.getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(entity
				.getClass());
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		String sql = getRemoveSQL(entity.getClass(),
				getKeyCondition(keyPropDescs));
		return executeUpdate(getKeyValues(entity, keyPropDescs), sql);
	}

	/**
	 * 描述：删除多个实体，该实体为Entity对象数组，且必须包含主键的值
	 * 
	 * @param entitys
	 *            Entity实体对象数组
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] remove(Object[] entitys) throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		}
		Class<? extends Object> clazz = entitys[0].getClass();
		if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		String sql = getRemoveSQL(clazz, getKeyCondition(keyPropDescs));
		Object[][] arrays = new Object[entitys.length][];
		int len = entitys.length;
		for (int i = 0; i < len; i++) {
			arrays[i] = getKeyValues(entitys[i], keyPropDescs);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：删除多个实体，该实体为Entity集合，且必须包含主键的值
	 * 
	 * @param entitys
	 *            Entity实体对象集合
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] remove(List<? extends Object> entitys) throws Exception {
		return remove(entitys.toArray());
	}

	/**
	 * 描述：根据条件删除数据
	 * 
	 * @param entity
	 *            用于保存条件值的实体
	 * @param removeCondition
	 *            删除条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public int remove(Object entity, String removeCondition) throws Exception {
		Class<? extends Object> clazz = entity.getClass();
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		String sql = getRemoveSQL(clazz, removeCondition);
		// 根据传递的参数，取值
		Object[] values = getConditionValues(entity,
				getConditionFields(removeCondition));
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：根据条件删除数据，完成批量删除
	 * 
	 * @param entitys
	 *            用于保存条件值的实体集合
	 * @param removeCondition
	 *            删除条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] remove(Object[] entitys, String removeCondition)
			throws Exception {
		if (CommonUtils.isEmpty(entitys)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体是空的！");
		} else if (!entitys[0].getClass().isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]将要修改的实体不是Entity！");
		}
		Class<? extends Object> clazz = entitys[0].getClass();
		String sql = getRemoveSQL(clazz, removeCondition);
		List<String> removeFields = getConditionFields(removeCondition);
		// 配置参数
		int len = entitys.length;
		Object[][] arrays = new Object[len][];
		for (int i = 0; i < len; i++) {
			// Each entity supplies its own condition values, and all entities share one DELETE
			// statement.
			arrays[i] = getConditionValues(entitys[i], removeFields);
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：根据条件删除数据，完成批量删除
	 * 
	 * @param entitys
	 *            用于保存条件值的实体集合
	 * @param removeCondition
	 *            删除条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public int[] remove(List<? extends Object> entitys, String removeCondition)
			throws Exception {
		return remove(entitys.toArray(), removeCondition);
	}

	/**
	 * 描述：根据主键删除实体，删除字符串entityId对象
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param entityId
	 *            实体主键
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public <T> int remove(Class<T> clazz, String entityId) throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		// 不能删除这种复合主键
		if (keyPropDescs.length > 1) {
			throw new CommonDaoException("[通用DAO异常日志信息]不能根据联合主键删除！");
		}
		String sql = getRemoveSQL(clazz, getKeyCondition(keyPropDescs));
		// Only single-column keys are allowed here. The id is bound as a String.
		return executeUpdate(new Object[] { entityId }, sql);
	}

	/**
	 * 描述：根据主键删除实体，删除int类型entityId对象
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param entityId
	 *            实体主键
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public <T> int remove(Class<T> clazz, int entityId) throws Exception {
		// The int is converted with String.valueOf, so 42 is bound as "42".
		return remove(clazz, String.valueOf(entityId));
	}

	/**
	 * 描述：根据条件删除数据，完成批量删除
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param removeCondition
	 *            删除条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值数组
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public <T> int remove(Class<T> clazz, String removeCondition, Object[] values)
			throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		String sql = getRemoveSQL(clazz, removeCondition);
		return executeUpdate(values, sql);
	}

	/**
	 * 描述：根据条件删除数据，完成批量删除
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param removeCondition
	 *            删除条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 影响记录数
	 * @throws Exception
	 *             异常信息
	 */
	public <T> int remove(Class<T> clazz, String removeCondition,
			List<? extends Object> values) throws Exception {
		return remove(clazz, removeCondition, values.toArray());
	}

	/**
	 * 描述：批量删除主键
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param entityIds
	 *            主键集合
	 * @return 影响记录数数组
	 * @throws Exception
	 *             异常信息
	 */
	public <T> int[] remove(Class<T> clazz, Object... entityIds)
			throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		// 不能删除这种复合主键
		if (keyPropDescs.length > 1) {
			throw new CommonDaoException("[通用DAO异常日志信息]不能根据联合主键删除！");
		}
		String sql = getRemoveSQL(clazz, getKeyCondition(keyPropDescs));
		Object[][] arrays = new Object[entityIds.length][];
		int len = entityIds.length;
		for (int i = 0; i < len; i++) {
			// Each id becomes its own one-parameter batch row.
			arrays[i] = new Object[] { entityIds[i] };
		}
		return executeBatch(arrays, sql);
	}

	/**
	 * 描述：获取该实体的所有记录数
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @return 记录数
	 * @throws SQLException
	 *             SQL异常
	 * @throws IOException
	 *             IO异常
	 */
	public <T> int count(Class<T> clazz) throws SQLException, IOException {
		// A typed null selects the Object[] overload. A bare null would be ambiguous between the
		// Object[] and List overloads.
		Object[] values = null;
		return count(clazz, null, values);
	}

	/**
	 * 描述：根据条件查询记录数
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值数组
	 * @return 记录数
	 * @throws SQLException
	 *             SQL异常
	 * @throws IOException
	 *             IO读写异常
	 */
	public <T> int count(Class<T> clazz, String condition, Object[] values)
			throws SQLException, IOException {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)
				&& !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}
		int total = 0;
		// A Relation class counts over its annotation value as the FROM target instead of a cached
		// table name.
		String sql = "SELECT COUNT(*) FROM ";
		if (clazz.isAnnotationPresent(Entity.class)) {
			sql += SQLCache.getTableName(clazz);
		} else if (clazz.isAnnotationPresent(Relation.class)) {
			sql += clazz.getAnnotation(Relation.class).value();
		}

		// The condition is appended verbatim, and its '?' count must match values.
		if (!CommonUtils.isEmpty(condition)) {
			sql += " WHERE " + condition;
		}
		ResultSet rs = null;
		try {
			rs = executeQuery(values, sql);

			// COUNT(*) returns a single row. total stays 0 if no row comes back.
			if (rs.next()) {
				total = rs.getInt(1);
			}
		} finally {
			if (rs != null) {
				// The public executeQuery leaves the statement open, so it is closed here too.
				Statement stmt = rs.getStatement();
				rs.close();
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return total;
	}

	/**
	 * 描述：含有条件获取记录数
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 记录数
	 * @throws SQLException
	 *             SQL异常
	 * @throws IOException
	 *             IO读写异常
	 */
	public <T> int count(Class<T> clazz, String condition,
			List<? extends Object> values) throws SQLException, IOException {
		return count(clazz, condition, values.toArray());
	}

	/**
	 * 描述：通过一个entityId和字节码锁定一个数据库中的实体，并封装数据到实体中，完成的操作是一个对实体的查询操作
	 * 
	 * @param <T>
	 *            泛型类型
	 * @param clazz
	 *            字节码
	 * @param entityId
	 *            实体主键对象
	 * @return 实体对象
	 * @throws Exception
	 *             异常信息
	 */
	public <T> T find(Class<T> clazz, Object entityId) throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)
				&& !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}
		PropDesc[] keyPropDescs = PropDescUtils.getKeyPropDesc(clazz);
		// 如果为空则抛出异常
		if (CommonUtils.isEmpty(keyPropDescs)) {
			throw new CommonDaoException("[通用DAO异常日志信息]没有查找到主键！");
		}
		// 不能根据复合主键查找
		if (keyPropDescs.length > 1) {
			throw new CommonDaoException("[通用DAO异常日志信息]不能根据联合主键查找！");
		}
		T t = null;
		// 拼凑SQL
		String sql = getQuerySQL(clazz, -1, -1, getKeyCondition(keyPropDescs),
				null);
		// 如果没有查找到数据，则返回null
		List<T> list = executeQuery(clazz, new Object[] { entityId }, sql);
		// The single-key query runs without paging, and only the first row is returned. null means
		// no row matched.
		if (!CommonUtils.isEmpty(list)) {
			t = list.get(0);
		}
		return t;
	}

	/**
	 * 描述：通过指定的条件获取其中的一条记录并返回一个实体，若没有则不返回任何记录
	 * 
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            查询条件字段
	 * @param values
	 *            字段值集合
	 * @return 实体对象
	 * @throws Exception
	 *             异常信息
	 */
	public <T> T find(Class<T> clazz, String condition, Object[] values)
			throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)
				&& !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}
		T t = null;
		List<T> list = query(clazz, condition, values);
		// Every matching row is mapped, but only the first is returned.
		if (!CommonUtils.isEmpty(list)) {
			t = list.get(0);
		}
		return t;
	}

	/**
	 * 描述：通过指定的条件获取其中的一条记录并返回一个实体，若没有则不返回任何记录
	 * 
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            查询条件字段
	 * @param values
	 *            字段值集合
	 * @return 实体对象
	 * @throws Exception
	 *             异常信息
	 */
	public <T> T find(Class<T> clazz, String condition,
			List<? extends Object> values) throws Exception {
		return this.find(clazz, condition, values.toArray());
	}

	/**
	 * 描述：根据起始段，获取List集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param condition
	 *            查询条件字段
	 * @param values
	 *            字段值集合
	 * @param orderConditions
	 *            排序字段 例如：order by xxx desc,yyy asc
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex,
			String condition, Object[] values,
			LinkedHashMap<String, String> orderConditions) throws Exception {
		if (CommonUtils.isEmpty(clazz)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码是空的！");
		} else if (!clazz.isAnnotationPresent(Entity.class)
				&& !clazz.isAnnotationPresent(Relation.class)) {
			throw new CommonDaoException("[通用DAO异常日志信息]字节码的实体不是Entity或Relation！");
		}
		// 拼凑SQL
		String sql = getQuerySQL(clazz, firstIndex, maxIndex, condition,
				orderConditions);
		// 执行查询sql
		return executeQuery(clazz, values, sql);
	}

	/**
	 * 描述：根据起始段，获取List集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param condition
	 *            查询条件字段
	 * @param values
	 *            字段值集合
	 * @param orderConditions
	 *            排序字段 例如：order by xxx desc,yyy asc
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex,
			String condition, List<? extends Object> values,
			LinkedHashMap<String, String> orderConditions) throws Exception {
		return this.query(clazz, firstIndex, maxIndex, condition,
				values.toArray(), orderConditions);
	}

	/**
	 * 描述：根据起始段，获取List集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param orderConditions
	 *            排序字段 例如：order by xxx desc,yyy asc
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex,
			LinkedHashMap<String, String> orderConditions) throws Exception {
		// A typed null is needed to choose between the Object[] and List overloads.
		Object[] values = null;
		return this.query(clazz, firstIndex, maxIndex, null, values,
				orderConditions);
	}

	/**
	 * 描述：获取实体所有数据
	 * 
	 * @param clazz
	 *            字节码
	 * @param orderConditions
	 *            排序字段 例如：order by xxx desc,yyy asc
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz,
			LinkedHashMap<String, String> orderConditions) throws Exception {
		return query(clazz, -1, -1, orderConditions);
	}

	/**
	 * 描述：通过条件获取该实体的集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex,
			String condition, Object[] values) throws Exception {
		return this.query(clazz, firstIndex, maxIndex, condition, values, null);
	}

	/**
	 * 描述：通过条件获取该实体的集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex,
			String condition, List<? extends Object> values) throws Exception {
		return this.query(clazz, firstIndex, maxIndex, condition,
				values.toArray());
	}

	/**
	 * 描述：根据起始段，获取List集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, int firstIndex, int maxIndex)
			throws Exception {
		// A typed null selects the Object[] overload of query.
		Object[] values = null;
		return query(clazz, firstIndex, maxIndex, null, values);
	}

	/**
	 * 描述：获取实体所有的记录集
	 * 
	 * @param clazz
	 *            字节码
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz) throws Exception {
		return query(clazz, -1, -1);
	}

	/**
	 * 描述：通过条件获取该实体的集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, String condition, Object[] values)
			throws Exception {
		return query(clazz, -1, -1, condition, values);
	}

	/**
	 * 描述：通过条件获取该实体的集合
	 * 
	 * @param clazz
	 *            字节码
	 * @param condition
	 *            条件，格式为 where 后的字段=? and 字段=? 例如：name=? and age=?
	 * @param values
	 *            参数值集合
	 * @return 实体集合
	 * @throws Exception
	 *             异常信息
	 */
	public <T> List<T> query(Class<T> clazz, String condition,
			List<? extends Object> values) throws Exception {
		return query(clazz, condition, values.toArray());
	}

	/**
	 * 描述：执行查询SQL并返回查询结果
	 * 
	 * @param values
	 *            SQL参数值
	 * @param sql
	 *            SQL语句
	 * @return 查询结果集
	 * @throws SQLException
	 *             SQL异常
	 */
	public ResultSet executeQuery(Object[] values, String sql)
			throws SQLException {
		// This method does not close the statement. The returned result set keeps it open, and the
		// caller must close both, as the private executeQuery does through getStatement(). Only
		// when binding or executing fails is the statement closed here.
		callLog(values, sql);
		// 获取连接
		PreparedStatement pstmt = ConnectionManager.getCurrConnection()
				.prepareStatement(sql);

		ResultSet rs;
		try {
			// 配置参数
			setQueryParameters(pstmt, values);
			rs = pstmt.executeQuery();
		} catch (SQLException e) {
			pstmt.close();
			throw e;
		}
		return getDAMSResultSet(rs);
	}

	/**
	 * 描述：执行查询SQL并返回查询结果
	 * 
	 * @param values
	 *            SQL参数值
	 * @param sql
	 *            SQL语句
	 * @return 查询结果集
	 * @throws SQLException
	 *             SQL异常
	 */
	public ResultSet executeQuery(List<? extends Object> values, String sql)
			throws SQLException {
		return executeQuery(values.toArray(), sql);
	}

	/**
	 * 描述：执行查询SQL并返回查询结果
	 * 
	 * @param sql
	 *            SQL语句
	 * @return 查询结果集
	 * @throws SQLException
	 *             SQL异常
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		Object[] values = null;
		callLog(values, sql);
		// 获取连接
		Statement pstmt = ConnectionManager.getCurrConnection()
				.createStatement();
		ResultSet rs;
		try {
			rs = pstmt.executeQuery(sql);
		} catch (SQLException e) {
			pstmt.close();
			throw e;
		}
		return getDAMSResultSet(rs);
	}

	/**
	 * 描述：执行更新SQL
	 * 
	 * @param values
	 *            SQL参数值
	 * @param sql
	 *            SQL语句
	 * @return 影响记录数
	 * @throws SQLException
	 *             SQL异常
	 */
	public int executeUpdate(Object[] values, String sql) throws SQLException {
		callLog(values, sql);
		int result = 0;
		PreparedStatement pstmt = null;
		try {
			// 获取连接
			pstmt = ConnectionManager.getCurrConnection().prepareStatement(sql);
			// 配置参数
			setUpdateParameters(pstmt, values);
			// The statement is closed in the finally block. The connection stays with
			// ConnectionManager and is not closed here.
			result = pstmt.executeUpdate();
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
		}
		return result;
	}

	/**
	 * 描述：执行更新SQL
	 * 
	 * @param values
	 *            SQL参数值
	 * @param sql
	 *            SQL语句
	 * @return 影响记录数
	 * @throws SQLException
	 *             SQL异常
	 */
	public int executeUpdate(List<? extends Object> values, String sql)
			throws SQLException {
		return executeUpdate(values.toArray(), sql);
	}

	/**
	 * 描述：执行批量更新SQL
	 * 
	 * @param arrays
	 *            二维数组参数值
	 * @param sql
	 *            SQL语句
	 * @return 影响记录数数组
	 * @throws SQLException
	 *             SQL异常
	 */
	public int[] executeBatch(Object[][] arrays, String sql)
			throws SQLException {
		callLog(arrays, sql);
		int[] result = null;
		PreparedStatement pstmt = null;
		try {
			// 获取连接
			pstmt = ConnectionManager.getCurrConnection().prepareStatement(sql);
			// 配置参数
			for (Object[] values : arrays) {
				// 参数赋值
				setUpdateParameters(pstmt, values);
				// All rows share one prepared statement. Each row is bound and then queued, and
				// every row must supply as many values as the SQL has placeholders.
				pstmt.addBatch();
			}
			result = pstmt.executeBatch();
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
		}
		return result;
	}

	/**
	 * 描述：执行批量更新SQL
	 * 
	 * @param arrays
	 *            List集合参数值
	 * @param sql
	 *            SQL语句
	 * @return 影响记录数数组
	 * @throws SQLException
	 *             SQL异常
	 */
	public int[] executeBatch(List<List<? extends Object>> arrays, String sql)
			throws SQLException {
		return executeBatch(toArray(arrays), sql);
	}

	/**
	 * Internal Method
	 */
	/**
	 * 描述：获取Persist Sql语句（无参数值）
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return SQL语句
	 * @throws Exception
	 *             异常信息
	 */
	private String getPersistSQL(Object entity) throws Exception {
		Class<? extends Object> clazz = entity.getClass();
		// This is the cached INSERT text for the class. getPersistValues supplies one value per
		// property in descriptor order.
		return SQLCache.getSQL(clazz, SQLCache.SQLType.PERSIST); // Insert SQL
	}

	/**
	 * 描述：获取Merge Sql语句（无参数值）
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateCondition
	 *            更新条件
	 * @return SQL语句
	 * @throws Exception
	 *             异常信息
	 */
	private String getMergeSQL(Object entity, String updateCondition)
			throws Exception {
		Class<? extends Object> clazz = entity.getClass();
		String sql = SQLCache.getSQL(clazz, SQLCache.SQLType.MERGE); // Update SQL
		PropDesc[] propDescs = PropDescUtils.getPropertyDescriptors(clazz);
		int len = propDescs.length;
		// 迭代处理，去掉值为null的属性
		for (int i = 0; i < len; i++) {
			Object propValue = propDescs[i].getRead().invoke(entity);
			if (propValue == null) {
				String replaceStr = propDescs[i].getName() + "=?";
				// The cached MERGE SQL is expected to list each property as "name=?" joined by
				// commas, in the same order as these descriptors. A null property removes its
				// placeholder together with the comma after it, or the comma before it when it is
				// the last one. For "a=?,b=?,c=?", a null c gives "a=?,b=?" and a null a gives
				// "b=?,c=?". Only a whole name matches, so a null "name" leaves "user_name=?".
				if (i != len - 1) {
					replaceStr += ",";
				} else {
					replaceStr = "," + replaceStr;
				}
				sql = sql.replaceAll("(?<!\\w)" + Pattern.quote(replaceStr), "");
			}
		}
		if (!CommonUtils.isEmpty(updateCondition)) {
			sql += " WHERE " + updateCondition;
		}
		return sql;
	}

	/**
	 * 描述：获取Remove Sql语句（无参数值）
	 * 
	 * @param <T>
	 *            泛型类
	 * @param clazz
	 *            字节码
	 * @param deleteCondition
	 *            删除条件
	 * @return SQL语句
	 */
	private <T> String getRemoveSQL(Class<T> clazz, String deleteCondition) {
		// 生成sql
		String sql = SQLCache.getSQL(clazz, SQLCache.SQLType.REMOVE); // Delete SQL
		// The condition is appended verbatim after WHERE, and its '?' count must match the bound
		// values.
		if (!CommonUtils.isEmpty(deleteCondition)) {
			sql += " WHERE " + deleteCondition;
		}
		return sql;
	}

	/**
	 * 描述：获取Query Sql语句（无参数值）
	 * 
	 * @param <T>
	 *            泛型类
	 * @param clazz
	 *            字节码
	 * @param firstIndex
	 *            开始段
	 * @param maxIndex
	 *            结束段
	 * @param condition
	 *            条件
	 * @param orderConditions
	 *            排序字段 例如：order by xxx desc,yyy asc
	 * @return SQL语句
	 * @throws Exception
	 *             异常信息
	 */
	private <T> String getQuerySQL(Class<T> clazz, int firstIndex, int maxIndex,
			String condition, LinkedHashMap<String, String> orderConditions)
			throws Exception {
		// 基本 Select SQL
		String sql = SQLCache.getSQL(clazz, SQLCache.SQLType.QUERY);

		// Append Conditions
		if (!CommonUtils.isEmpty(condition)) {
			sql += " WHERE " + condition;
		}
		// ORDER BY is added before paging so the page wrapper receives sorted SQL.
		sql += getOrderBy(orderConditions);

		// Paging
		if (firstIndex != -1 && maxIndex != -1) {
			// 返回对应的分页SQL
			IPage page = PageFactory.createPage();
			sql = page.getPageSQL(sql, firstIndex, maxIndex);
		}
		return sql;
	}

	/**
	 * 描述：获取实体中不为null的属性值
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return 属性值数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getEntityValues(Object entity) throws Exception {
		// 获取所有属性
		PropDesc[] propDescs = PropDescUtils.getPropertyDescriptors(entity
				.getClass());
		// Null values are left out so this array lines up with the SET clause that getMergeSQL
		// builds after dropping the null properties. For example, name="x", age=null, city="y"
		// gives ["x", "y"].
		List values = new ArrayList(propDescs.length);
		// 迭代处理，收集非空值
		for (PropDesc propDesc : propDescs) {
			Object propValue = propDesc.getRead().invoke(entity);
			if (propValue != null) {
				values.add(propValue);
			}
		}
		return values.toArray();
	}

	/**
	 * 描述：获取Persist Values数组
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @return SQL参数数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getPersistValues(Object entity) throws Exception {
		PropDesc[] propDescs = PropDescUtils.getPropertyDescriptors(entity
				.getClass());
		int len = propDescs.length;
		// There is one slot per property and nulls are kept, so this array covers the full column
		// list of the cached PERSIST SQL. Merge, by contrast, drops nulls.
		Object[] values = new Object[len];
		for (int i = 0; i < len; i++) {
			// A property counts as a key only when it carries a Key annotation. All other
			// properties bind their own value.
			Annotation[] annotations = propDescs[i].getAnnotations();
			int annotationCount = annotations.length;
			boolean flag = true;
			for (int annotationIndex = 0; annotationIndex < annotationCount; annotationIndex++) {
				Annotation annotation = annotations[annotationIndex];
				if (annotation.annotationType() == Key.class) {
					if (((Key) annotation).pkType() == PKGenerator.PKType.ASSIGNED) {
						values[i] = propDescs[i].getRead().invoke(entity);
					} else {
						// Any pkType other than ASSIGNED binds a freshly generated key instead of
						// the property value. This method never writes that generated key back to
						// the entity.
						values[i] = PKGenerator.generatePK(((Key) annotation)
								.pkType());
					}
					flag = false;
					break;
				}
			}
			if (flag) {
				values[i] = propDescs[i].getRead().invoke(entity);
			}
		}
		return values;
	}

	/**
	 * 描述：获取Order By条件内容
	 * 
	 * @param orderConditions
	 *            参数条件集合
	 * @return 条件内容，例如：order by xxx desc,yyy asc
	 */
	private String getOrderBy(LinkedHashMap<String, String> orderConditions) {
		String condition = "";
		if (!CommonUtils.isEmpty(orderConditions)) {
			StringBuilder order = new StringBuilder();
			order.append(" ORDER BY ");
			// A LinkedHashMap keeps insertion order, so sort priority follows the order in which
			// keys were put. Each entry becomes "key value,".
			for (Map.Entry<String, String> entry : orderConditions.entrySet()) {
				order.append(entry.getKey()).append(" ").append(entry.getValue())
						.append(",");
			}
			// This removes the trailing comma, so {name=desc, age=asc} gives " ORDER BY name
			// desc,age asc". A null or empty map yields "".
			order.deleteCharAt(order.length() - 1);
			condition = order.toString();
		}
		return condition;
	}

	/**
	 * 描述：获取Condition Values
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param conditionFields
	 *            属性集合（与保存条件的字段对应）
	 * @return SQL参数数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getConditionValues(Object entity,
			List<String> conditionFields) throws Exception {
		// Each value goes to the slot of its field in the condition, so the values line up with the
		// condition's '?' marks in the order the fields are written there.
		Object[] results = new Object[conditionFields.size()];
		PropDesc[] propDescs = PropDescUtils.getPropertyDescriptors(entity
				.getClass());
		int i = 0;
		for (PropDesc propDesc : propDescs) {
			// Names are compared after lower-casing both sides. Slots for condition fields that
			// match no property stay null.
			int index = conditionFields.indexOf(propDesc.getName().toLowerCase());
			if (index != -1) {
				results[index] = propDesc.getRead().invoke(entity);
				i++;
			}
			// The loop stops as soon as every slot is filled, so later properties are not read.
			if (i == results.length) {
				break;
			}
		}
		return results;
	}

	/**
	 * 描述：获取Merge Values数组
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param keyPropDescs
	 *            主键属性描述
	 * @return SQL参数数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getMergeValues(Object entity, PropDesc[] keyPropDescs)
			throws Exception {
		Object[] entityValues = getEntityValues(entity);
		// The values follow the statement's placeholder order: the non-null SET values come first,
		// then the key values in key order. This matches "UPDATE ... SET ... WHERE k1=? AND k2=?".
		// For example, non-null name and age with key id give [name, age, id].
		Object[] values = new Object[entityValues.length + keyPropDescs.length];
		System.arraycopy(entityValues, 0, values, 0, entityValues.length);
		Object[] keyValues = getKeyValues(entity, keyPropDescs);
		System.arraycopy(keyValues, 0, values, entityValues.length,
				keyValues.length);
		return values;
	}

	/**
	 * 描述：获取Merge Values数组
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateFields
	 *            更新字段
	 * @return SQL参数数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getMergeValues(Object entity, List<String> updateFields)
			throws Exception {
		Object[] conditionValues = getConditionValues(entity, updateFields);
		return getMergeValues(entity, conditionValues);
	}

	/**
	 * 描述：获取Merge Values数组
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param updateValues
	 *            更新字段值数组
	 * @return SQL参数数组
	 * @throws Exception
	 *             异常信息
	 */
	private Object[] getMergeValues(Object entity, Object[] updateValues)
			throws Exception {
		Object[] entityValues = getEntityValues(entity);
		// The update values are appended after the non-null SET values. Their count and order must
		// match the '?' marks in the update condition.
		Object[] values = new Object[entityValues.length + updateValues.length];
		System.arraycopy(entityValues, 0, values, 0, entityValues.length);
		System.arraycopy(updateValues, 0, values, entityValues.length,
				updateValues.length);
		return values;
	}

	/**
	 * 描述：获取条件字段集合
	 * 
	 * @param condition
	 *            查询条件
	 * @return List结构的字段集合
	 */
	private List<String> getConditionFields(String condition) {
		// Fields are found by splitting on single spaces and keeping tokens that contain '='. The
		// left side of each kept token is lower-cased. "name=? and age=?" yields [name, age], so
		// each field must be written joined to its "=?".
		String[] temps = condition.split(" ");
		// This is only a starting capacity. For example, 3 tokens give room for 2 fields.
		List<String> updateFields = new ArrayList<String>((temps.length + 1) / 2);
		for (String temp : temps) {
			if (temp.contains("=")) {
				updateFields.add(temp.split("=")[0].toLowerCase());
			}
		}
		return updateFields;
	}

	/**
	 * 描述：获取主键条件内容
	 * 
	 * @param keyPropDescs
	 *            主键属性描述
	 * @return 条件内容
	 */
	private String getKeyCondition(PropDesc[] keyPropDescs) {
		StringBuilder buildCondition = new StringBuilder();
		int len = keyPropDescs.length;
		for (int i = 0; i < len; i++) {
			PropDesc propDesc = keyPropDescs[i];
			// This builds "id=?" for one key, or "a=? AND b=?" for two, using property names as
			// column names. The bound values must come from getKeyValues, which reads keys in the
			// same array order.
			buildCondition.append(propDesc.getName()).append("=?");
			if (i == len - 1) {
				break;
			}
			buildCondition.append(" AND ");
		}
		return buildCondition.toString();
	}

	/**
	 * 描述：获取主键值
	 * 
	 * @param entity
	 *            Entity实体对象
	 * @param keyPropDescs
	 *            主键属性描述
	 * @return 主键值数组，顺序与主键属性描述一致
	 * @throws IllegalArgumentException
	 *             参数异常
	 * @throws IllegalAccessException
	 *             参数异常
	 * @throws InvocationTargetException
	 *             参数异常
	 */
	private Object[] getKeyValues(Object entity, PropDesc[] keyPropDescs)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Object[] result = new Object[keyPropDescs.length];
		int len = keyPropDescs.length;
		for (int i = 0; i < len; i++) {
			result[i] = keyPropDescs[i].getRead().invoke(entity);
		}
		return result;
	}

	/**
	 * 描述：查询参数赋值
	 * 
	 * @param pstmt
	 *            PreparedStatement对象
	 * @param values
	 *            参数值
	 * @throws SQLException
	 *             SQL异常
	 */
	private void setQueryParameters(PreparedStatement pstmt, Object[] values)
			throws SQLException {
		// Query parameters are bound as given, without the stream handling or string compression
		// that updates apply.
		if (!CommonUtils.isEmpty(values)) {
			int len = values.length;
			for (int i = 0; i < len; i++) {
				pstmt.setObject(i + 1, values[i]);
			}
		}
	}

	/**
	 * 描述：配置参数
	 * 
	 * @param pstmt
	 *            PreparedStatement对象
	 * @param values
	 *            参数值数组
	 * @throws SQLException
	 *             SQL异常
	 */
	private void setUpdateParameters(PreparedStatement pstmt, Object[] values)
			throws SQLException {
		if (!CommonUtils.isEmpty(values)) {
			int len = values.length;
			for (int i = 0; i < len; i++) { // 参数赋值
				if (values[i] instanceof InputStream) {
					// 设置binaryStream
					InputStream is = (InputStream) values[i];
					try {
						// The stream's available() count is used as its length, so the stream must
						// report its full remaining size up front.
						pstmt.setBinaryStream(i + 1, is, is.available());
					} catch (IOException e) {
						throw new CommonDaoException("[通用DAO异常日志信息]获取流字节长度时发生异常！");
					}
				} else if (values[i] == null) {
					// Nulls are bound as Types.NULL rather than as the column's own type.
					pstmt.setNull(i + 1, Types.NULL);
				} else {
					// 长度超过2000的字符串进行压缩
					if (values[i] instanceof String) {
						String str_value = (String) values[i];
						if (GzipUtils.getParamLength(str_value) > 2000) {
							// 字符串压缩
							values[i] = GzipUtils.compress(str_value);
						}
					}

					pstmt.setObject(i + 1, values[i]);
				}
			}
		}
	}

	/**
	 * 描述：执行SQL
	 * 
	 * @param clazz
	 *            Entity实体对象
	 * @param values
	 *            SQL参数值数组
	 * @param sql
	 *            SQL语句
	 * @return 实体结果集
	 * @throws Exception
	 *             异常信息
	 */
	private <T> List<T> executeQuery(Class<T> clazz, Object[] values, String sql)
			throws Exception {
		ResultSet rs = null;
		// 结果集
		List<T> list = null;
		try {
			PropDesc[] propDescs = PropDescUtils
					.getPropertyDescriptors(clazz);
			// 执行查询
			rs = executeQuery(values, sql);
			// The entity mapping below reads columns by name from this result set.
			rs = getDAMSResultSet(rs);
			// 初始化结果集
			list = new ArrayList<T>();
			// 标识是实体还是Relation
			boolean isEntity = false;
			boolean isRelation = false;
			// 判断是否是实体类，如果是直接按照对应赋值，其他情况考虑关联字段
			if (clazz.isAnnotationPresent(Entity.class)) {
				isEntity = true;
			} else if (clazz.isAnnotationPresent(Relation.class)) {
				isRelation = true;
			}
			// 迭代结果集，封装对象
			while (rs.next()) {
				// 初始化实例
				T t = clazz.newInstance();
				if (isEntity) {
					// 迭代属性，取值赋值
					for (PropDesc propDesc : propDescs) {
						String fieldName = propDesc.getName();
						// 获取、注入对象值
						injectToPropValue(rs, t, propDesc, fieldName);
					}
				} else if (isRelation) {
					// 迭代属性，取值赋值
					for (PropDesc propDesc : propDescs) {
						// 获得属性类型
						Class<? extends Object> propType = propDesc.getType();
						// Each Relation property type needs a no-arg constructor that newInstance
						// can reach. Its sub-properties are read from columns named by the
						// property name followed by the sub-property name. For example, property
						// "user" with sub-property "name" reads column "username".
						Object obj = propType.newInstance();
						// 获取属性类型的所有属性，列名为属性名加子属性名
						PropDesc[] subPropDescs = PropDescUtils
								.getPropertyDescriptors(propType);
						for (PropDesc subPropDesc : subPropDescs) {
							String fieldName = propDesc.getName()
									+ subPropDesc.getName();
							// 获取、注入对象值
							injectToPropValue(rs, obj, subPropDesc, fieldName);
						}
						Method setter = propDesc.getWrite();
						setter.invoke(t, obj);
					}
				}
				list.add(t);
			}
		} finally {
			// 释放资源
			if (rs != null) {
				// The statement is taken before the result set is closed, because the public
				// executeQuery leaves the statement open.
				Statement stmt = rs.getStatement();

				rs.close();
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return list;
	}

	/**
	 * 描述：List转Array
	 * 
	 * @param arrays
	 *            List集合
	 * @return 二维数组
	 */
	private Object[][] toArray(List<List<? extends Object>> arrays) {
		Object[][] result = new Object[arrays.size()][];
		int len = arrays.size();
		for (int i = 0; i < len; i++) {
			// Each inner list becomes one parameter row.
			result[i] = arrays.get(i).toArray();
		}
		return result;
	}

	/**
	 * 描述：如果设置日志权限，则显示该内容
	 * 
	 * @param values
	 *            参数值数组
	 * @param sql
	 *            SQL语句
	 */
	private void callLog(Object[] values, String sql) {
		// Logging follows the static showLog flag shared by every caller. It is read from
		// InitConfig at class load and can be changed through setShowLog.
		if (showLog) {
			// 输出SQL
			Logger.debug("[通用DAO日志信息]执行SQL：" + sql);
			if (CommonUtils.isEmpty(values)) {
				return;
			}
			String newSql = sql;
			for (Object value : values) {
				String valueStr = value == null ? "NULL" : value.toString();
				// replaceFirst treats '$' and '\' in the replacement as special, so both are
				// escaped first. Values are inserted unquoted, so the logged text is for reading
				// only.
				valueStr = Matcher.quoteReplacement(valueStr);
				newSql = newSql.replaceFirst("\\?", valueStr);
			}
			if (!CommonUtils.isEmpty(values)) {
				// 输出SQL
				Logger.debug("[通用DAO日志信息]执行SQL：" + newSql);
			}
		}
	}

	/**
	 * 描述：如果设置日志权限，则显示该内容
	 * 
	 * @param arrays
	 *            参数数组
	 * @param sql
	 *            SQL语句
	 */
	private void callLog(Object[][] arrays, String sql) {
		if (showLog) {
			// 输出SQL
			Logger.debug("[通用DAO日志信息]执行SQL：" + sql);
			// Each batch row gets its own log line with that row's values put into the
			// placeholders.
			for (Object[] values : arrays) {
				String newSql = sql;
				for (Object value : values) {
					String valueStr = value == null ? "NULL" : value.toString();
					valueStr = Matcher.quoteReplacement(valueStr);
					newSql = newSql.replaceFirst("\\?", valueStr);
				}
				if (!CommonUtils.isEmpty(values)) {
					// 输出SQL
					Logger.debug("[通用DAO日志信息]执行SQL：" + newSql);
				}
			}
		}
	}

	/**
	 * 描述：封装、获取类的属性数据，填充其实例
	 * 
	 * @param rs
	 *            结果集
	 * @param obj
	 *            Object对象
	 * @param propDesc
	 *            属性描述
	 * @param fieldName
	 *            属性名称
	 * @throws IOException
	 *             IO异常
	 * @throws SQLException
	 *             SQL异常
	 * @throws IllegalAccessException
	 *             参数异常
	 * @throws InvocationTargetException
	 *             参数异常
	 */
	private <T> void injectToPropValue(ResultSet rs, Object obj,
			PropDesc propDesc, String fieldName) throws IOException,
			SQLException, IllegalAccessException, InvocationTargetException {
		Method setter = propDesc.getWrite();
		Class<? extends Object> propClazz = propDesc.getType();
		Object value;
		// Stream columns are read fully into memory, so the value stays usable after the result
		// set is closed.
		if (propClazz == InputStream.class) {
			value = StreamUtils.byteToStream(StreamUtils.streamToByte(rs
					.getBinaryStream(fieldName)));
		} else {
			value = rs.getObject(fieldName);
			// Primitive properties are converted from the column's string form with ConvertUtils.
			// A null column skips the setter, so a primitive property keeps its default value.
			if (propClazz.isPrimitive() && value!= null) {
				value = ConvertUtils.convert(value.toString(), propClazz);
			}
		}

		if (value != null) {
			// A String setter receives the value's toString(), so numeric or date columns can fill
			// String properties.
			if (setter.getParameterTypes()[0] == String.class) {
				value = value.toString();
			}
			setter.invoke(obj, value);
		}
	}

	public ResultSet getDAMSResultSet(ResultSet rs) {
		Object o = null;
		Class c = null;
		// isJdbc4 is set once at class load, and the JDBC 4 wrapper is loaded by name only when it
		// is true.
		if (isJdbc4) {
			try {
				if (rs != null) {
					c = Class
							.forName("com.ixrotor.dams.DAMSResultSetForJDBC4");
					Constructor[] cons = c.getConstructors();
					// This takes the first public constructor and passes it the raw result set. If
					// any reflective step fails, the stack trace is printed and null is returned.
					o = cons[0].newInstance(rs);
				} else {
					// On this path a null result set passes through unchanged.
					o = rs;
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		} else {
			o = new DAMSResultSet(rs, AV5Connection.systemBytes,
					AV5Connection.databaseBytes);
		}
		return (ResultSet) o;
	}
}
