/*
 * Checks that WebConnection takes its connections from a DataSource bound in JNDI at
 * java:comp/env/jdbc/ixrotor, and that it reports the database type "hsql". The test binds an
 * in-memory HSQLDB source itself. This needs a JNDI provider on the test classpath that allows
 * bind.
 */
package com.ixrotor.dao.conn;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;

import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.Test;

public class WebConnectionTest {

	@Test
	public void connectsThroughTheJndiDataSourceUnderThePrefix() throws Exception {
		// What a web container does: bind the data source under java:comp/env
		JDBCDataSource ds = new JDBCDataSource();
		ds.setUrl("jdbc:hsqldb:mem:web");
		ds.setUser("SA");
		ds.setPassword("");
		new InitialContext().bind("java:comp/env/jdbc/ixrotor", ds);
		// The table is created through the data source directly, so reading it back later proves
		// that WebConnection reached the same in-memory database "web".
		Connection direct = ds.getConnection();
		direct.createStatement().execute("CREATE TABLE web_only (name VARCHAR(20))");
		direct.createStatement().execute("INSERT INTO web_only VALUES ('from jndi')");
		direct.close();

		WebConnection web = new WebConnection();
		assertEquals("hsql", web.getDBType());
		// The connection is closed in finally, so a failed assertion does not leak it.
		Connection conn = web.getConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery("SELECT name FROM web_only");
			rs.next();
			assertEquals("from jndi", rs.getString(1));
		} finally {
			conn.close();
		}
	}
}
