/*
 * Integration tests for DaoSupport, Transaction and ConnectionManager against a schema that
 * SqlScript sets up once per class. Each test runs on its thread's ConnectionManager connection,
 * which the @After method closes so that the next test gets a new one. Most rows written by the
 * tests use fresh PKGenerator UUID keys, while user, org and relation reads expect rows already
 * present in the database. proxyConnection swaps the thread's connection for a recording proxy to
 * check statement closing and commit failure, and rawContent reads stored text past the converting
 * result set.
 */
package com.ixrotor.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrotor.dao.exception.CommonDaoException;
import com.ixrotor.dao.init.InitConfig;
import com.ixrotor.test.SqlScript;
import com.ixrotor.test.entity.DataEntity;
import com.ixrotor.test.entity.NamedEntity;
import com.ixrotor.test.entity.OrgEntity;
import com.ixrotor.test.entity.UserEntity;
import com.ixrotor.test.relation.OrgUserRelation;
import com.ixrotor.util.ConnectionManager;
import com.ixrotor.util.PKGenerator;
import com.ixrotor.util.StreamUtils;
import com.ixrotor.workflow.dao.entity.RT_NodeOrg;
import com.ixrotor.workflow.dao.entity.ReportVerify;
import com.ixrotor.workflow.dao.entity.TaskAttach;
import com.runqian.mis2.util.interfaces.AV5Connection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class DaoSupportTest {
	/**
	 * The DAO works on whatever connection ConnectionManager holds for the thread, which is what
	 * lets proxyConnection intercept its statements.
	 */
	private DaoSupport dao = DaoSupport.get();

	@BeforeClass
	public static void setUpSchema() throws Exception {
		// Runs once for the whole class, before the first test.
		SqlScript.setUp();
	}

	@After
	public void closeConnection() {
		// Closing after every test drops the thread's connection, including any proxy installed by
		// proxyConnection, so the next test starts on a new connection.
		ConnectionManager.close();
	}

	private static DataEntity data(String content) {
		// A fresh UUID key keeps rows from different tests and runs from colliding.
		return new DataEntity(PKGenerator.getUUID(), content);
	}

	/**
	 * Puts a proxy of this thread's connection in its place: it keeps every statement it makes, and
	 * its commit fails when commitFails is set.
	 */
	@SuppressWarnings("unchecked")
	private List<Statement> proxyConnection(final boolean commitFails) throws Exception {
		final Connection real = ConnectionManager.getCurrConnection();
		final List<Statement> statements = new ArrayList<Statement>();
		Connection proxy = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Connection.class }, new InvocationHandler() {
					public Object invoke(Object p, Method method, Object[] args) throws Throwable {
						// Only commit is refused; rollback, close and every other call still reach
						// the real connection, so a test can clean up after the failure.
						if (commitFails && method.getName().equals("commit")) {
							throw new SQLException("commit refused");
						}
						Object result = method.invoke(real, args);
						// Prepared and callable statements are Statements too, so every statement
						// the DAO opens is recorded for the caller to check later.
						if (result instanceof Statement) {
							statements.add((Statement) result);
						}
						return result;
					}
				});
		// ConnectionManager keeps the per-thread connection in a private static ThreadLocal named
		// threadLocal; setting it affects only this thread, and the name must match or
		// getDeclaredField throws NoSuchFieldException.
		Field field = ConnectionManager.class.getDeclaredField("threadLocal");
		field.setAccessible(true);
		((ThreadLocal<Connection>) field.get(null)).set(proxy);
		return statements;
	}

	private String content(String id) throws Exception {
		// Reads through the DAO, so the value comes back decompressed and charset-repaired; null
		// when no row has the id.
		DataEntity found = dao.find(DataEntity.class, id);
		return found == null ? null : found.getContent();
	}

	/** What the database holds, read without the DAO's result set wrapper. */
	private String rawContent(String id) throws Exception {
		PreparedStatement ps = ConnectionManager.getCurrConnection().prepareStatement(
				"SELECT content FROM T_Data WHERE id=?");
		ps.setString(1, id);
		ResultSet rs = ps.executeQuery();
		// The row must exist: next() is not checked, so a missing id makes getString fail.
		rs.next();
		String raw = rs.getString(1);
		// Closing the statement also closes its result set.
		ps.close();
		return raw;
	}

	@Test
	public void persistsOneArrayAndListWithAssignedKeys() throws Exception {
		DataEntity a = data("a"), b = data("b"), c = data("c"), d = data("d");
		// persist returns a single count for one entity, and an int[] with one count per element
		// for arrays and lists.
		assertEquals(1, dao.persist(a));
		assertArrayEquals(new int[] { 1, 1 }, dao.persist(new Object[] { b, c }));
		assertArrayEquals(new int[] { 1 }, dao.persist(Arrays.asList(d)));
		assertEquals("a", content(a.getId()));
		assertEquals("c", content(c.getId()));
		assertEquals("d", content(d.getId()));
	}

	@Test
	public void persistBindsAFreshUuidForAUuidKey() throws Exception {
		UserEntity user = new UserEntity();
		user.setUserId("given");
		user.setUserName("uuid-" + PKGenerator.getUUID());
		dao.persist(user);
		UserEntity stored = dao.find(UserEntity.class, "user_name=?", new Object[] { user.getUserName() });
		// The id given by the test is replaced: persist binds a fresh 32-character lowercase hex
		// key, so the row is found by name and nothing is stored under given.
		assertTrue(stored.getUserId().matches("[0-9a-f]{32}"));
		assertNull(dao.find(UserEntity.class, "given"));
	}

	@Test
	public void mergeUpdatesByKeyAndLeavesNullPropertiesOut() throws Exception {
		DataEntity a = data("a"), b = data("b"), c = data("c");
		dao.persist(new Object[] { a, b, c });
		// A null content is left out of the UPDATE, so the stored value a stays while the count is
		// still 1.
		assertEquals(1, dao.merge(new DataEntity(a.getId(), null)));
		assertEquals("a", content(a.getId()));

		assertArrayEquals(new int[] { 1, 1 }, dao.merge(new Object[] {
				new DataEntity(b.getId(), "b2"), new DataEntity(c.getId(), "c2") }));
		assertEquals(1, dao.merge(Arrays.asList(new DataEntity(a.getId(), "a2")))[0]);
		assertEquals("a2", content(a.getId()));
		assertEquals("b2", content(b.getId()));
		assertEquals("c2", content(c.getId()));

		NamedEntity named = new NamedEntity();
		named.setSerial(a.getId());
		named.setName("name");
		named.setOwner("owner");
		dao.persist(named);
		// Same rule on NamedEntity: the null name is skipped and the owner is written, so the row
		// keeps name and gets owner2.
		named.setName(null);
		named.setOwner("owner2");
		assertEquals(1, dao.merge(named));
		NamedEntity merged = dao.find(NamedEntity.class, a.getId());
		assertEquals("name", merged.getName());
		assertEquals("owner2", merged.getOwner());
	}

	@Test
	public void mergeByConditionTakesValuesFromTheEntityOrFromTheCaller() throws Exception {
		DataEntity a = data("a"), b = data("b");
		dao.persist(new Object[] { a, b });
		// With only a condition, the ? takes its value from the entity, here a.getId().
		assertEquals(1, dao.merge(new DataEntity(a.getId(), "from entity"), "id=?"));
		assertEquals("from entity", content(a.getId()));

		// With explicit values, the caller's id selects the row; the entity's null id is skipped
		// like any other null property.
		assertEquals(1, dao.merge(new DataEntity(null, "given"), "id=?", new Object[] { a.getId() }));
		assertEquals("given", content(a.getId()));

		// The batch form pairs entity i with value row i: a3 goes to a, b3 to b.
		assertArrayEquals(new int[] { 1, 1 }, dao.merge(new Object[] { new DataEntity(null, "a3"),
				new DataEntity(null, "b3") }, "id=?", new Object[][] { { a.getId() }, { b.getId() } }));
		assertEquals("a3", content(a.getId()));
		assertEquals("b3", content(b.getId()));

		assertArrayEquals(new int[] { 1 }, dao.merge(Arrays.asList(new DataEntity(b.getId(), "b4")), "id=?"));
		assertEquals("b4", content(b.getId()));
	}

	@Test
	public void saveOrUpdateInsertsNewAndUpdatesExisting() throws Exception {
		DataEntity a = data("first");
		assertEquals(1, dao.saveOrUpdate(a));
		a.setContent("second");
		// The second call finds the existing key and updates instead of inserting, which the count
		// of exactly 1 below confirms.
		assertEquals(1, dao.saveOrUpdate(a));
		assertEquals("second", content(a.getId()));
		assertEquals(1, dao.count(DataEntity.class, "id=?", new Object[] { a.getId() }));

		DataEntity b = data("new");
		a.setContent("third");
		// A list may mix both cases: a is updated to third and b is inserted.
		assertArrayEquals(new int[] { 1, 1 }, dao.saveOrUpdate(Arrays.asList(a, b)));
		assertEquals("third", content(a.getId()));
		assertEquals("new", content(b.getId()));
	}

	@Test
	public void removesByEntityConditionIdIdsAndClassCondition() throws Exception {
		String tag = "rm-" + PKGenerator.getUUID();
		List<DataEntity> rows = new ArrayList<DataEntity>();
		// Ten rows: indices 0 to 7 share tag, while 8 and 9 get tag8 and tag9, so each removal
		// form below can target exact rows.
		for (int i = 0; i < 10; i++) {
			rows.add(data(i < 8 ? tag : tag + i));
		}
		dao.persist(rows);
		assertEquals(1, dao.remove(rows.get(0)));
		assertArrayEquals(new int[] { 1, 1 }, dao.remove(new Object[] { rows.get(1), rows.get(2) }));
		assertArrayEquals(new int[] { 1 }, dao.remove(Arrays.asList(rows.get(3))));
		assertEquals(1, dao.remove(DataEntity.class, rows.get(4).getId()));
		assertArrayEquals(new int[] { 1, 1 }, dao.remove(DataEntity.class, rows.get(5).getId(), rows.get(6).getId()));
		// Rows 0 to 6 are already gone, so content=tag, bound from the entity, deletes only row 7.
		assertEquals(1, dao.remove(new DataEntity(null, tag), "content=?"));
		assertArrayEquals(new int[] { 1, 1 }, dao.remove(new Object[] { new DataEntity(null, tag + 8),
				new DataEntity(null, tag + 9) }, "content=?"));
		// LIKE tag% matches tag, tag8 and tag9, so zero means all ten rows are gone.
		assertEquals(0, dao.count(DataEntity.class, "content LIKE ?", new Object[] { tag + "%" }));

		DataEntity left = data(tag);
		dao.persist(left);
		assertEquals(1, dao.remove(DataEntity.class, "content=?", new Object[] { tag }));
		// Persisting the same id again only works because the previous remove deleted it.
		dao.persist(left);
		assertEquals(1, dao.remove(left, "id=? and content=?"));

		OrgEntity org = new OrgEntity();
		org.setOrgId(42);
		org.setOrgName("temp");
		dao.persist(org);
		// Integer keys are accepted as well as string keys.
		assertEquals(1, dao.remove(OrgEntity.class, 42));
		assertNull(dao.find(OrgEntity.class, 42));
	}

	@Test
	public void countsEntitiesAndRelationsWithAndWithoutCondition() throws Exception {
		// Three counts must open exactly three statements, and the loop below checks that each one
		// was closed.
		List<Statement> statements = proxyConnection(false);
		assertEquals(3, dao.count(OrgUserRelation.class));
		// The relation condition qualifies the column with the relation property org and takes its
		// values from a List.
		assertEquals(2, dao.count(OrgUserRelation.class, "org.org_id=?", Arrays.asList(2)));
		assertEquals(1, dao.count(UserEntity.class, "user_name=?", new Object[] { "张三" }));
		assertEquals(3, statements.size());
		for (Statement statement : statements) {
			assertTrue(statement.isClosed());
		}
	}

	@Test
	public void findsByIdAndFirstMatchOrNull() throws Exception {
		assertEquals("张三", dao.find(UserEntity.class, "42f4f80e3ce410318c948fd47ced302b").getUserName());
		assertEquals(Integer.valueOf(3), dao.find(UserEntity.class, "user_name=?", Arrays.asList("张三")).getUserOrder());
		// An unknown id and an unmatched condition both give null rather than an exception.
		assertNull(dao.find(UserEntity.class, "no such id"));
		assertNull(dao.find(UserEntity.class, "user_name=?", new Object[] { "nobody" }));
	}

	@Test
	public void queriesWithOrderAndPage() throws Exception {
		LinkedHashMap<String, String> order = new LinkedHashMap<String, String>();
		order.put("user_order", "ASC");
		Object[] values = { 0 };
		// -1,-1 means no paging; 1,2 starts after the first match and returns two rows, so 李四
		// drops out.
		assertEquals(Arrays.asList("李四", "王五", "张三"),
				names(dao.query(UserEntity.class, -1, -1, "user_order>?", values, order)));
		assertEquals(Arrays.asList("王五", "张三"),
				names(dao.query(UserEntity.class, 1, 2, "user_order>?", values, order)));
		assertEquals(Arrays.asList("张三"), names(dao.query(UserEntity.class, "user_order>?", new Object[] { 2 })));
		// At least 3 rather than exactly 3, because other tests add users.
		assertTrue(dao.query(UserEntity.class).size() >= 3);
	}

	private static List<String> names(List<UserEntity> users) {
		List<String> names = new ArrayList<String>();
		for (UserEntity user : users) {
			names.add(user.getUserName());
		}
		return names;
	}

	@Test
	public void relationQueryFillsBothNestedEntities() throws Exception {
		LinkedHashMap<String, String> order = new LinkedHashMap<String, String>();
		// Descending user_order puts 张三, whose user_order of 3 is the highest, first.
		order.put("tUser.user_order", "DESC");
		List<OrgUserRelation> rows = dao.query(OrgUserRelation.class, -1, -1, order);
		assertEquals(3, rows.size());
		assertEquals("张三", rows.get(0).gettUser().getUserName());
		assertEquals("总部", rows.get(0).getOrg().getOrgName());
		assertEquals(2, rows.get(1).getOrg().getOrgId());
	}

	@Test
	public void runsRawSqlQueriesUpdatesAndBatches() throws Exception {
		String id = PKGenerator.getUUID();
		String insert = "INSERT INTO T_Data(id,content) VALUES(?,?)";
		assertEquals(1, dao.executeUpdate(new Object[] { id, "raw" }, insert));
		ResultSet rs = dao.executeQuery(Arrays.asList(id), "SELECT content FROM T_Data WHERE id=?");
		assertTrue(rs.next());
		assertEquals("raw", rs.getString("content"));
		// executeQuery leaves its statement open; closing it through rs.getStatement() also closes
		// the result set.
		rs.getStatement().close();

		rs = dao.executeQuery("SELECT COUNT(*) FROM T_Org");
		rs.next();
		assertTrue(rs.getInt(1) >= 2);
		rs.getStatement().close();

		String b1 = PKGenerator.getUUID(), b2 = PKGenerator.getUUID(), b3 = PKGenerator.getUUID();
		// Each inner array is one parameter row of the batch, and the result holds one count per
		// row.
		assertArrayEquals(new int[] { 1, 1 }, dao.executeBatch(new Object[][] { { b1, "b1" }, { b2, "b2" } }, insert));
		List<List<? extends Object>> rows = new ArrayList<List<? extends Object>>();
		rows.add(Arrays.asList(b3, "b3"));
		assertArrayEquals(new int[] { 1 }, dao.executeBatch(rows, insert));
		assertEquals("b2", content(b2));
		assertEquals("b3", content(b3));
	}

	@Test
	public void storesAndReadsABinaryStreamWhole() throws Exception {
		byte[] bytes = new byte[5000];
		// A seeded Random gives the same 5000 bytes on every run, more than the 2048-byte buffer,
		// so the read loop in streamToByte runs several times.
		new Random(8).nextBytes(bytes);
		String id = PKGenerator.getUUID();
		dao.persist(new TaskAttach(id, "9", "a.bin", new ByteArrayInputStream(bytes)));
		TaskAttach read = dao.find(TaskAttach.class, id);
		assertEquals("a.bin", read.getAttachName());
		assertArrayEquals(bytes, StreamUtils.streamToByte(read.getAttachContent()));
	}

	@Test
	public void compressesTextLongerThan2000AndReadsItBack() throws Exception {
		StringBuilder text = new StringBuilder();
		// The loop stops once the length reaches 2000; the raw-value check below shows the result
		// was stored compressed.
		while (text.length() < 2000) {
			text.append("流程").append(text.length()).append(',');
		}
		String longText = text.toString();
		DataEntity entity = data(longText);
		dao.persist(entity);
		// The raw column differs from the text because it was stored compressed, while content
		// reads it back whole through the wrapper.
		assertFalse(longText.equals(rawContent(entity.getId())));
		assertEquals(longText, content(entity.getId()));
		ResultSet rs = dao.executeQuery(new Object[] { entity.getId() }, "SELECT content FROM T_Data WHERE id=?");
		rs.next();
		assertEquals(longText, rs.getObject(1));
		rs.getStatement().close();

		char[] limit = new char[2000];
		Arrays.fill(limit, 'x');
		DataEntity atLimit = data(new String(limit));
		dao.persist(atLimit);
		// Exactly 2000 characters are stored as given, so the limit is exclusive.
		assertEquals(atLimit.getContent(), rawContent(atLimit.getId()));
		dao.merge(new DataEntity(atLimit.getId(), atLimit.getContent() + "x"));
		// One more character, added through merge, crosses the limit: the raw value is no longer
		// the 2001-character text, yet reads still return it whole.
		assertFalse(rawContent(atLimit.getId()).length() == 2001);
		assertEquals(atLimit.getContent() + "x", content(atLimit.getId()));
	}

	@Test
	public void convertsReadStringsOnlyWhenTheTwoCharsetsDiffer() throws Exception {
		// UTF-8 bytes of 张三 decoded as ISO-8859-1 give a six-character string, one character per
		// byte, which is what a charset mismatch would store.
		DataEntity entity = data(new String("张三".getBytes("UTF-8"), "ISO-8859-1"));
		dao.persist(entity);
		// Each DAO read wraps its result set anew, so the values set here take effect on the next
		// find.
		AV5Connection.databaseBytes = "ISO-8859-1";
		try {
			// Only databaseBytes is set, so no conversion happens and the stored string comes back
			// as it is.
			assertEquals(entity.getContent(), content(entity.getId()));
			AV5Connection.systemBytes = "UTF-8";
			// With both names set and different, ISO-8859-1 recovers the six bytes and UTF-8
			// decodes them as 张三.
			assertEquals("张三", content(entity.getId()));
			AV5Connection.systemBytes = "ISO-8859-1";
			// Equal names skip conversion again.
			assertEquals(entity.getContent(), content(entity.getId()));
		} finally {
			// Reset in finally because the fields are static and would change every later read.
			AV5Connection.databaseBytes = null;
			AV5Connection.systemBytes = null;
		}
	}

	@Test
	public void logsEachStatementWithItsValuesWhenLoggingIsOn() throws Exception {
		String id = PKGenerator.getUUID();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The DAO's log lines go to standard output; capturing it in UTF-8 lets the checks below
		// read the text back.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			DaoSupport.setShowLog(true);
			dao.executeUpdate(new Object[] { id, "$5 off" }, "INSERT INTO T_Data(id,content) VALUES(?,?)");
			// Each batch row is logged with its values inlined: a, NULL for the null value, and
			// d:\ with its backslash kept.
			dao.executeBatch(new Object[][] { { "a" }, { null }, { "d:\\" } }, "DELETE FROM T_Data WHERE id=?");
			dao.executeUpdate(new Object[] { "c:\\" }, "DELETE FROM T_Data WHERE id=?");
			DaoSupport.setShowLog(false);
			dao.remove(DataEntity.class, id);
		} finally {
			DaoSupport.setShowLog(false);
			System.setOut(console);
		}
		String log = out.toString("UTF-8");
		assertTrue(log.contains("INSERT INTO T_Data(id,content) VALUES(?,?)"));
		// Values replace each ? in order, with $ kept literally.
		assertTrue(log.contains("INSERT INTO T_Data(id,content) VALUES(" + id + ",$5 off)"));
		assertTrue(log.contains("DELETE FROM T_Data WHERE id=a"));
		assertTrue(log.contains("DELETE FROM T_Data WHERE id=NULL"));
		assertTrue(log.contains("DELETE FROM T_Data WHERE id=d:\\"));
		assertTrue(log.contains("DELETE FROM T_Data WHERE id=c:\\"));
		// The remove ran with logging off, so its id must not appear.
		assertFalse(log.contains("DELETE FROM T_Data WHERE id=" + id));

		InitConfig.getReProps().setProperty("log", "TRUE");
		try {
			// The log property is read case-insensitively: TRUE counts as on.
			assertTrue(InitConfig.showLog());
		} finally {
			InitConfig.getReProps().setProperty("log", "false");
		}
		assertFalse(InitConfig.showLog());
	}

	@Test
	public void transactionCommitsOrRollsBack() throws Exception {
		Transaction tx = Transaction.get();
		DataEntity rolledBack = data("rolled back"), committed = data("committed");
		tx.begin();
		dao.persist(rolledBack);
		tx.rollback();
		tx.end();
		tx.begin();
		dao.persist(committed);
		tx.commit();
		tx.end();
		// Closing here makes content run on a new connection, so it can only see committed data.
		ConnectionManager.close();
		assertNull(content(rolledBack.getId()));
		assertEquals("committed", content(committed.getId()));

		// The refused commit must surface as CommonDaoException with 提交事务失败 in its message;
		// finally still rolls back and ends the transaction.
		proxyConnection(true);
		tx.begin();
		try {
			tx.commit();
			fail("a refused commit passed");
		} catch (CommonDaoException e) {
			assertTrue(e.getMessage().contains("提交事务失败"));
		} finally {
			tx.rollback();
			tx.end();
		}
	}

	@Test
	public void keepsOneConnectionPerThreadUntilClosed() throws Exception {
		assertEquals("hsql", ConnectionManager.getDBType());
		final Connection mine = ConnectionManager.getCurrConnection();
		// The same thread keeps getting the same connection until it is closed.
		assertSame(mine, ConnectionManager.getCurrConnection());
		final Connection[] other = new Connection[1];
		Thread thread = new Thread() {
			public void run() {
				other[0] = ConnectionManager.getCurrConnection();
				ConnectionManager.close();
			}
		};
		thread.start();
		// join makes the other thread's write to other[0] visible here before it is read.
		thread.join();
		assertNotNull(other[0]);
		assertNotSame(mine, other[0]);
		// The other thread's close did not touch this thread's connection.
		assertFalse(mine.isClosed());
		ConnectionManager.close();
		assertTrue(mine.isClosed());
		assertNotSame(mine, ConnectionManager.getCurrConnection());
	}

	@Test
	public void rejectsWhatItCannotMap() throws Exception {
		String[] expected = { "将要保存的实体是空的", "将要保存的实体不是Entity", "没有查找到主键", "不能根据联合主键删除",
				"不能根据联合主键查找", "字节码的实体不是Entity或Relation" };
		// Messages are matched by substring, and index i pairs with case i of the switch.
		for (int i = 0; i < expected.length; i++) {
			try {
				switch (i) {
				case 0: dao.persist((Object) null); break;
				case 1: dao.persist("not an entity"); break;
				case 2: dao.merge(new RT_NodeOrg(1, 2)); break;
				case 3: dao.remove(ReportVerify.class, "t1"); break;
				case 4: dao.find(ReportVerify.class, "t1"); break;
				// The default branch is case 5: String is neither an Entity nor a Relation.
				default: dao.count(String.class);
				}
				fail("no exception for case " + i);
			} catch (CommonDaoException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(expected[i]));
			}
		}
	}
}
