/*
 * Stand-in for the report engine's sub-report metadata (the engine is supplied by the host at run
 * time): the sub-reports of a group.
 */
package com.runqian.report4.usermodel;

import java.util.List;

public class SubReportMetaData {
	private List<SubReportConfig> configs;

	public SubReportMetaData(List<SubReportConfig> configs) {
		this.configs = configs;
	}

	public int getSubReportCount() {
		return configs.size();
	}

	public SubReportConfig getSubReportConfig(int index) {
		return configs.get(index);
	}
}
