/*
 * Stand-in for the report engine's report definition (the engine is supplied by the host at run
 * time). Each part is null when the definition has none.
 */
package com.runqian.report4.usermodel;

public interface IReport {

	ParamMetaData getParamMetaData();

	DataSetMetaData getDataSetMetaData();
}
