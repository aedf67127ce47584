/*
 * Stand-in for the report engine's sub-report configuration (the engine is supplied by the host at
 * run time). URL types: 0 relative to the main directory, 1 a file, 2 a URL, 3 the definition held
 * here.
 */
package com.runqian.report4.usermodel;

public class SubReportConfig {
	private byte urlType;
	private String url;
	private IReport subReportDefine;

	public SubReportConfig(byte urlType, String url, IReport subReportDefine) {
		this.urlType = urlType;
		this.url = url;
		this.subReportDefine = subReportDefine;
	}

	public byte getURLType() {
		return urlType;
	}

	public String getURL() {
		return url;
	}

	public IReport getSubReportDefine() {
		return subReportDefine;
	}
}
