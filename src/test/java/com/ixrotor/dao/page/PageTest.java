/*
 * Fixes the paging SQL that each database dialect builds for the same query with offset 20 and
 * page size 10. It also checks that the factory picks the HSQL dialect under the test
 * configuration.
 */
package com.ixrotor.dao.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageTest {
	private static final String SQL = "SELECT a,b FROM T WHERE a=?";

	@Test
	public void buildsEachDatabasesPagingSql() {
		// MySQL appends "LIMIT offset,count". HSQL puts "LIMIT offset count" straight after
		// SELECT.
		assertEquals("SELECT a,b FROM T WHERE a=? LIMIT 20,10", new MySQLPage().getPageSQL(SQL, 20, 10));
		assertEquals("SELECT LIMIT 20 10 a,b FROM T WHERE a=?", new HSQLPage().getPageSQL(SQL, 20, 10));
		// Oracle bounds are 1-based and inclusive: offset 20 and size 10 give rows 21 to 30. The
		// outer select lists only a,b, so rn is left out of the result.
		assertEquals("SELECT a,b FROM (SELECT ROWNUM rn, t0.* FROM (SELECT a,b FROM T WHERE a=? ORDER BY b) t0) t"
				+ " WHERE t.rn BETWEEN 21 AND 30", new OraclePage().getPageSQL(SQL + " ORDER BY b", 20, 10));
		// SQL Server takes TOP offset+size = 30 rows, numbers them over a constant column and
		// keeps those numbered above 20.
		assertEquals("SELECT a,b FROM (SELECT row_number() OVER(ORDER BY t.tempColumn) ROWNUM,a,b FROM "
				+ "(SELECT TOP 30 tempColumn=0,a,b FROM T WHERE a=?) t) tt WHERE tt.ROWNUM>20",
				new SQLServerPage().getPageSQL(SQL, 20, 10));
		// DB2 builds no paging SQL and returns null.
		assertNull(new DB2Page().getPageSQL(SQL, 20, 10));
	}

	@Test
	public void factoryPicksThePageOfTheConfiguredDatabase() {
		assertTrue(PageFactory.createPage() instanceof HSQLPage);
	}
}
