/*
 * Tests the DAO metadata layer: the SQL that SQLCache builds from an entity's annotated columns,
 * the column descriptors and key lists from PropDescUtils, bean-to-JSON conversion, property
 * copying, and both key generators. The expected SQL lists columns alphabetically (content before
 * id; attach_content through task_id) and has no WHERE clause. Table names come from the entity
 * annotation, or from the class name when the annotation has none, as WF_Task shows.
 */
package com.ixrotor.dao.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrotor.dao.annotation.Entity;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.dao.pk.PKGenerator;
import com.ixrotor.test.entity.DataEntity;
import com.ixrotor.workflow.dao.entity.ReportVerify;
import com.ixrotor.workflow.dao.entity.TaskAttach;
import com.ixrotor.workflow.dao.entity.WF_Task;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PropDescUtilsTest {

	@Entity
	public static class NoColumns {
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	@Test
	public void generatesAndCachesSqlFromColumnNames() {
		assertEquals("INSERT INTO T_Data(content,id) VALUES(?,?)", SQLCache.getSQL(DataEntity.class, SQLCache.SQLType.PERSIST));
		assertEquals("UPDATE T_Data SET content=?,id=?", SQLCache.getSQL(DataEntity.class, SQLCache.SQLType.MERGE));
		assertEquals("SELECT content,id FROM T_Data", SQLCache.getSQL(DataEntity.class, SQLCache.SQLType.QUERY));
		assertEquals("DELETE FROM T_Data", SQLCache.getSQL(DataEntity.class, SQLCache.SQLType.REMOVE));
		assertEquals("SELECT attach_content,attach_id,attach_name,task_id FROM WF_TaskAttach",
				SQLCache.getSQL(TaskAttach.class, SQLCache.SQLType.QUERY));
		assertEquals("WF_Task", SQLCache.getTableName(WF_Task.class));
		try {
			// The cache wraps the real error in CommonDaoException, and the cause's message
			// contains the Chinese text about the missing Column annotation; fail() is reached
			// only if nothing is thrown.
			SQLCache.getSQL(NoColumns.class, SQLCache.SQLType.QUERY);
			fail();
		} catch (CommonDaoException e) {
			assertTrue(e.getCause().getMessage().contains("没有配置Column注解"));
		}
	}

	@Test
	public void describesColumnsAndKeys() throws Exception {
		// Lookup goes by column name and maps it to the field name, so the field name "attachName"
		// finds nothing and returns null.
		PropDesc attachName = PropDescUtils.getPropDesc(TaskAttach.class, "attach_name");
		assertEquals("attachName", attachName.getRealName());
		assertEquals(String.class, attachName.getType());
		assertNull(PropDescUtils.getPropDesc(TaskAttach.class, "attachName"));
		// The test fixes both the key count and the order the keys are returned in: rv_cell,
		// task_res, task_id.
		PropDesc[] keys = PropDescUtils.getKeyPropDesc(ReportVerify.class);
		assertEquals(3, keys.length);
		assertEquals("rv_cell", keys[0].getName());
		assertEquals("task_res", keys[1].getName());
		assertEquals("task_id", keys[2].getName());
	}

	@Test
	public void convertsBeansToJsonAndCopiesNonEmptyColumns() throws Exception {
		JSONObject json = PropDescUtils.toJSONObject(new DataEntity("1", "one"));
		assertEquals("1", json.getString("id"));
		assertEquals("one", json.getString("content"));
		JSONArray array = PropDescUtils.toJSONArray(Arrays.asList(new DataEntity("1", "one"), new DataEntity("2", "two")));
		assertEquals("two", array.getJSONObject(1).getString("content"));

		// copyProps overwrites id with "new", but the blank " " counts as empty and is not copied,
		// so "kept" survives.
		DataEntity dest = new DataEntity("old", "kept");
		PropDescUtils.copyProps(new DataEntity("new", " "), dest);
		assertEquals("new", dest.getId());
		assertEquals("kept", dest.getContent());
	}

	@Test
	public void generatesKeysByType() {
		// UUID keys are 32 lowercase hex characters with no dashes, and two calls give different
		// values; the ASSIGNED, INCREMENT and IDENTITY types make the generator return null.
		String uuid = (String) PKGenerator.generatePK(PKGenerator.PKType.UUID);
		assertTrue(uuid.matches("[0-9a-f]{32}"));
		assertTrue(!uuid.equals(PKGenerator.generatePK(PKGenerator.PKType.UUID)));
		assertNull(PKGenerator.generatePK(PKGenerator.PKType.ASSIGNED));
		assertNull(PKGenerator.generatePK(PKGenerator.PKType.INCREMENT));
		assertNull(PKGenerator.generatePK(PKGenerator.PKType.IDENTITY));
		assertTrue(com.ixrotor.util.PKGenerator.getUUID().matches("[0-9a-f]{32}"));
	}
}
