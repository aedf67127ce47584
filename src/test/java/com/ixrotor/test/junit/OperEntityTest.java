/*
 * Runs DaoSupport queries, lookups, inserts, updates, deletes and a binary read against the
 * database that SqlScript.setUp prepares once for the class. Every test does its database work
 * inside try and calls ConnectionManager.close in finally, so the thread's connection is released
 * even when a call throws. Results are printed or checked against an update count of 1. Inserted
 * rows get fresh PKGenerator keys, so repeated runs do not clash on the primary key.
 */
package com.ixrotor.test.junit;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.test.SqlScript;
import com.ixrotor.test.entity.DataEntity;
import com.ixrotor.test.entity.UserEntity;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.PKGenerator;
import com.ixrotor.workflow.dao.entity.TaskAttach;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import junit.framework.Assert;

import org.junit.BeforeClass;
import org.junit.Test;

public class OperEntityTest {
	
	/**
	 * Runs once before any test, so the tables exist and DaoSupport log output is switched on for
	 * every test.
	 */
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		SqlScript.setUp();
		DaoSupport.setShowLog(true);
	}

	@Test
	public void testQuery() throws Exception {
		List<UserEntity> userList = null;
		try {
			userList = DaoSupport.get().query(UserEntity.class);
		} finally {
			ConnectionManager.close();
		}
		for (UserEntity user : userList) {
			System.out.println(user.getUserId() + "-" + user.getUserName());
		}
	}
	
	@Test
	public void testQueryByPage() throws Exception {
		List<UserEntity> userList = null;
		try {
			// Same query with the paging arguments 0 and 5.
			userList = DaoSupport.get().query(UserEntity.class, 0, 5);
		} finally {
			ConnectionManager.close();
		}
		for (UserEntity user : userList) {
			System.out.println(user.getUserId() + "-" + user.getUserName());
		}
	}
	
	@Test
	public void testQueryByOrder() throws Exception {
		List<UserEntity> userList = null;
		// LinkedHashMap keeps sort columns in the order they are put in, which matters once more
		// than one is added.
		LinkedHashMap<String, String> orderMap = new LinkedHashMap<String, String>();
		orderMap.put("user_order", "DESC");
		try {
			userList = DaoSupport.get().query(UserEntity.class, -1, -1, orderMap);
		} finally {
			ConnectionManager.close();
		}
		for (UserEntity user : userList) {
			System.out.println(user.getUserId() + "-" + user.getUserName() + "-" + user.getUserOrder());
		}
	}
	
	@Test
	public void testQueryByCondition() throws Exception {
		List<UserEntity> userList = null;
		try {
			// The "?" placeholder is bound from the parameter array, one value per placeholder.
			userList = DaoSupport.get().query(UserEntity.class, "user_name=?", new String[]{"张三"});
		} finally {
			ConnectionManager.close();
		}
		for (UserEntity user : userList) {
			System.out.println(user.getUserId() + "-" + user.getUserName() + "-" + user.getUserOrder());
		}
	}
	
	@Test
	public void testFind() throws Exception {
		UserEntity user = null;
		try {
			user = DaoSupport.get().find(UserEntity.class, "42f4f80e3ce410318c948fd47ced302b");
		} finally {
			ConnectionManager.close();
		}
		System.out.println(user.getUserId() + "-" + user.getUserName());
	}
	
	@Test
	public void testPersist() throws Exception {
		DataEntity data = new DataEntity(PKGenerator.getUUID(), "测试数据1");
		int result = 0;
		try {
			result = DaoSupport.get().persist(data);
		} finally {
			ConnectionManager.close();
		}
		// Expects exactly one affected row for the insert.
		Assert.assertEquals(result, 1);
	}
	
	@Test
	public void testMerge() throws Exception {
		String uuid = PKGenerator.getUUID();
		DataEntity data = new DataEntity(uuid, "测试数据2");
		int result = 0;
		try {
			// The row is inserted first with the same key, so merge and, in the next test, remove
			// have a row to act on; both calls share one connection and one close.
			DaoSupport.get().persist(data);
			data.setContent("被修改的测试数据2");
			result = DaoSupport.get().merge(data);
		} finally {
			ConnectionManager.close();
		}
		Assert.assertEquals(result, 1);
	}
	
	@Test
	public void testRemove() throws Exception {
		String uuid = PKGenerator.getUUID();
		DataEntity data = new DataEntity(uuid, "测试数据3");
		int result = 0;
		try {
			DaoSupport.get().persist(data);
			result = DaoSupport.get().remove(data);
		} finally {
			ConnectionManager.close();
		}
		Assert.assertEquals(result, 1);
	}
	
	
	@Test
	public void testBinary() throws Exception {
		InputStream is = null;
		OutputStream os = null;
		try {
			// The attachment is looked up by a condition rather than a key, and its content is
			// read as a stream.
			TaskAttach taskAttach = DaoSupport.get().find(TaskAttach.class, "task_id=?", new Integer[]{8});
			String formFileName = taskAttach.getAttachName();
			is = taskAttach.getAttachContent();
			os = new FileOutputStream("d:\\" + formFileName);
			byte[] buff = new byte[2048];
			int len = 0;
			// Copies in 2048-byte blocks, writing only the len bytes each read returned.
			while ((len = is.read(buff)) != -1) {
				os.write(buff, 0, len);
			}
		} finally {
			// The connection is released first, then the output is flushed and both streams are
			// closed.
			ConnectionManager.close();
			if (os != null) {
				os.flush();
				os.close();
			}
			if (is != null) is.close();
		}
	}
}
