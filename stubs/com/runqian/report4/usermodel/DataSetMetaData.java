/*
 * Stand-in for the report engine's data set metadata (the engine is supplied by the host at run
 * time): the data sets of a report.
 */
package com.runqian.report4.usermodel;

import java.util.List;

public class DataSetMetaData {
	private List<DataSetConfig> configs;

	public DataSetMetaData(List<DataSetConfig> configs) {
		this.configs = configs;
	}

	public int getDataSetConfigCount() {
		return configs.size();
	}

	public DataSetConfig getDataSetConfig(int index) {
		return configs.get(index);
	}
}
