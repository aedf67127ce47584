/*
 * Stand-in for the report engine's data set configuration (the engine is supplied by the host at
 * run time): only the data source name.
 */
package com.runqian.report4.usermodel;

public class DataSetConfig {
	private String dataSourceName;

	public DataSetConfig(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}
}
