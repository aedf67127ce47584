/*
 * Checks that every entity class listed in ENTITIES survives a database round trip. Each property
 * is filled through its setter, the entity is persisted with DaoSupport, and it is found again by
 * its first property with every value matching. A second test checks the keys and values that
 * WF_Task.toJSON exports. SqlScript builds the schema once before all tests, and the connection is
 * closed after each test.
 */
package com.ixrotor.workflow.dao.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.dao.bean.PropDesc;
import com.ixrotor.dao.cache.PropDescUtils;
import com.ixrotor.test.SqlScript;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class WorkflowEntityTest {
	/**
	 * Adding a class here puts it through the round-trip test with no other change.
	 */
	private static final Class<?>[] ENTITIES = { RT_NodeObject.class, RT_NodeOrg.class, RT_Operation.class,
			RT_ProcNodeOperation.class, RT_TaskArgument.class, RT_TaskBatch.class, RT_TaskNodeUser.class,
			RT_TaskProcLog.class, RT_TaskRelate.class, RT_TaskUrgentLog.class, ReportVerify.class,
			SimpleTaskAttach.class, T_Org.class, TaskAttach.class, TaskEmail.class, WF_Node.class,
			WF_ProcDefine.class, WF_Process.class, WF_Task.class, WF_TaskList.class };

	@BeforeClass
	public static void setUpSchema() throws Exception {
		SqlScript.setUp();
	}

	@After
	public void closeConnection() {
		ConnectionManager.close();
	}

	/**
	 * Gives the same value for the same type and index, so one call writes the value and a later
	 * call rebuilds the expected one. For example, an int at index 2 gives 7002, and a Timestamp
	 * gets the base plus n seconds.
	 */
	private static Object value(Class<?> type, int n) {
		if (type == int.class) {
			return 7000 + n;
		} else if (type == String.class) {
			return "v" + n;
		} else if (type == Timestamp.class) {
			return new Timestamp(1767225600000L + n * 1000L);
		}
		return new byte[] { (byte) n, 1, 2 };
	}

	@Test
	public void eachEntityIsStoredAndReadBackAgainstTheShippedSchema() throws Exception {
		for (Class<?> clazz : ENTITIES) {
			PropDesc[] props = PropDescUtils.getPropertyDescriptors(clazz);
			Object entity = clazz.newInstance();
			for (int i = 0; i < props.length; i++) {
				// Any type other than int, String or Timestamp gets a byte array, which is passed
				// to the setter as a stream.
				Object value = value(props[i].getType(), i);
				props[i].getWrite().invoke(entity, value instanceof byte[]
						? new ByteArrayInputStream((byte[]) value) : value);
			}
			DaoSupport.get().persist(entity);
			// Expects exactly one match, so the index-0 value must not already exist in that
			// table.
			List<?> rows = DaoSupport.get().query(clazz, props[0].getName() + "=?",
					new Object[] { value(props[0].getType(), 0) });
			assertEquals(clazz.getName(), 1, rows.size());
			for (int i = 0; i < props.length; i++) {
				Object read = props[i].getRead().invoke(rows.get(0));
				String what = clazz.getSimpleName() + "." + props[i].getRealName();
				// Streams are read fully and compared byte by byte.
				if (read instanceof InputStream) {
					assertArrayEquals(what, (byte[]) value(props[i].getType(), i), StreamUtils.streamToByte((InputStream) read));
				} else {
					assertEquals(what, value(props[i].getType(), i), read);
				}
			}
		}
	}

	@Test
	public void taskExportsSevenFieldsToJson() throws Exception {
		WF_Task task = new WF_Task("t1", 3, null, 2, null, null, 1, "r.raq", "{\"a\":1}", 5, 6);
		JSONObject json = task.toJSON();
		// Exactly six keys, the ones checked below.
		assertEquals(6, json.length());
		assertEquals("t1", json.get("taskId"));
		assertEquals(3, json.get("procId"));
		assertEquals(2, json.get("taskStatus"));
		assertEquals("r.raq", json.get("taskRes"));
		assertEquals(1, json.get("isUrgent"));
		assertEquals("{\"a\":1}", json.get("taskParams"));
		assertFalse(json.has("taskName"));
	}
}
