/*
 * Stand-in for the report engine's report group (the engine is supplied by the host at run time):
 * a set of sub-reports.
 */
package com.runqian.report4.usermodel;

public class ReportGroup {
	private SubReportMetaData reportMetaData;

	public ReportGroup(SubReportMetaData reportMetaData) {
		this.reportMetaData = reportMetaData;
	}

	public SubReportMetaData getReportMetaData() {
		return reportMetaData;
	}
}
