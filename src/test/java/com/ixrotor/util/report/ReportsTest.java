/*
 * Tests the Reports helpers against report definitions written as text files under target/reports,
 * one "param|name|type|value|desc" or "dataset|name" entry per line, and loaded through
 * ReportUtils.read. Setup first loads the shared schema and test data. It then writes two
 * definitions and registers dates.txt as resource 501 in T_Resource, so lookups by id can find it.
 * After each test the thread's connection is closed, so every test opens its own.
 */
package com.ixrotor.util.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixrotor.dao.DaoSupport;
import com.ixrotor.test.SqlScript;
import com.ixrotor.util.CommonUtils;
import com.ixrotor.util.ConnectionManager;
import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.IReport;
import com.runqian.report4.usermodel.ReportGroup;
import com.runqian.report4.usermodel.SubReportConfig;
import com.runqian.report4.usermodel.SubReportMetaData;
import com.runqian.report4.util.ReportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReportsTest {
	private static final String DIR = "target/reports";
	/**
	 * Defines three parameters and two data sets. start has type 8, name has type 1 and at has
	 * type 60. The type filter and the date-and-time lookup select by these bytes.
	 */
	private static final String DEFINITION = "param|start|8|2026-01-01|开始日期\nparam|name|1|abc|名称\n"
			+ "param|at|60|12:00|时间\ndataset|ds1\ndataset|ds2";
	/**
	 * Absolute path of dates.txt, shared by every test.
	 */
	private static String path;

	@BeforeClass
	public static void writeReports() throws Exception {
		SqlScript.setUp();
		File report = new File(DIR, "dates.txt");
		// Deleted first because writeToFile appends; a rerun would otherwise repeat the
		// definition.
		report.delete();
		CommonUtils.writeToFile(DIR + "/dates.txt", DEFINITION);
		new File(DIR, "plain.txt").delete();
		CommonUtils.writeToFile(DIR + "/plain.txt", "dataset|ds3");
		path = report.getAbsolutePath();
		// The stored path is "/" plus the relative directory. getReportPath(501) must still
		// resolve it to the same file as the absolute path.
		DaoSupport.get().executeUpdate(new Object[] { 501, "dates", "/" + DIR + "/dates.txt" },
				"INSERT INTO T_Resource (res_id, res_name, serverResPath) VALUES (?,?,?)");
		// Releases the connection that setup used, before any test runs.
		ConnectionManager.close();
	}

	@After
	public void closeConnection() {
		ConnectionManager.close();
	}

	/**
	 * Collects each parameter's "name" entry in list order, so the assertions check the order too.
	 */
	private static List<Object> names(List<Map<String, Object>> params) {
		List<Object> names = new ArrayList<Object>();
		for (Map<String, Object> param : params) {
			names.add(param.get("name"));
		}
		return names;
	}

	@Test
	public void listsParametersAllOrByType() throws Exception {
		List<Map<String, Object>> all = Reports.getReportParams(path);
		// Parameters come back in file order, each with desc, value and type, where the type is
		// the byte 8.
		assertEquals(Arrays.<Object> asList("start", "name", "at"), names(all));
		assertEquals("开始日期", all.get(0).get("desc"));
		assertEquals("2026-01-01", all.get(0).get("value"));
		assertEquals((byte) 8, all.get(0).get("type"));
		// Filtering by types 1 and 60 keeps name and at, still in file order.
		assertEquals(Arrays.<Object> asList("name", "at"), names(Reports.getReportParams(path, new byte[] { 1, 60 })));
		// A definition with no parameters gives null rather than an empty list, with or without a
		// filter.
		assertNull(Reports.getReportParams(DIR + "/plain.txt"));
		assertNull(Reports.getReportParams(DIR + "/plain.txt", new byte[] { 1 }));
	}

	@Test
	public void findsReportsThroughTheResourceTable() throws Exception {
		assertEquals(new File(path).getPath(), new File(Reports.getReportPath(501)).getPath());
		// An unknown resource id gives "" rather than null.
		assertEquals("", Reports.getReportPath(502));
		assertEquals(Arrays.<Object> asList("start", "at"), names(Reports.getReportDateAndTimeParams(501)));
		assertEquals(3, Reports.getReport(501).getParamMetaData().getParamCount());
	}

	@Test
	public void readsSubReportsByUrlType() throws Exception {
		IReport define = ReportUtils.read(path);
		Context.setMainDir(new File(DIR).getAbsolutePath());
		// By the config's byte type, 0 resolves the name against the Context main directory, 1
		// reads a file path, 2 reads a URL, 3 returns the embedded definition itself, and 4 gives
		// null.
		assertEquals(3, Reports.getReport(new SubReportConfig((byte) 0, "dates.txt", null)).getParamMetaData().getParamCount());
		assertEquals(3, Reports.getReport(new SubReportConfig((byte) 1, path, null)).getParamMetaData().getParamCount());
		String url = new File(path).toURI().toURL().toString();
		assertEquals(3, Reports.getReport(new SubReportConfig((byte) 2, url, null)).getParamMetaData().getParamCount());
		assertSame(define, Reports.getReport(new SubReportConfig((byte) 3, null, define)));
		assertNull(Reports.getReport(new SubReportConfig((byte) 4, path, define)));
	}

	@Test
	public void givesEachDataSetAConnectionEvenPastABrokenSubReport() throws Exception {
		// The first sub-report points to a missing file. The two after it must still have their
		// data sets ds1, ds2 and ds3 given connections.
		List<SubReportConfig> configs = Arrays.asList(new SubReportConfig((byte) 1, DIR + "/missing.txt", null),
				new SubReportConfig((byte) 1, path, null), new SubReportConfig((byte) 1, DIR + "/plain.txt", null));
		Context ctx = new Context();
		Reports.setDataSource(new ReportGroup(new SubReportMetaData(configs)), ctx);
		// ds1 receives the thread's current connection itself, not a new one.
		assertSame(ConnectionManager.getCurrConnection(), ctx.getConnection("ds1"));
		assertNotNull(ctx.getConnection("ds2"));
		assertNotNull(ctx.getConnection("ds3"));

		Context single = new Context();
		// For a single report, only its own data sets get connections, so ds3 from plain.txt stays
		// null.
		Reports.setDataSource(ReportUtils.read(path), single);
		assertNotNull(single.getConnection("ds2"));
		assertNull(single.getConnection("ds3"));
	}

	@Test
	public void setsEveryDeclaredParameterFromTheValues() throws Exception {
		IReport report = ReportUtils.read(path);
		Context ctx = new Context();
		ctx.setParamValue("name", "earlier");
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("start", "2026-02-02");
		values.put("other", "ignored");
		// Every declared parameter is set from the map. name is missing from the map, so its
		// earlier value is overwritten with null. The undeclared "other" is ignored.
		Reports.setReportParams(report, ctx, values);
		assertEquals("2026-02-02", ctx.getParamValue("start"));
		assertNull(ctx.getParamValue("name"));
		assertNull(ctx.getParamValue("other"));

		Context untouched = new Context();
		untouched.setParamValue("start", "kept");
		// A null map leaves the context unchanged.
		Reports.setReportParams(report, untouched, null);
		assertEquals("kept", untouched.getParamValue("start"));
	}
}
