/*
 * Stand-in for the report engine's parameter metadata (the engine is supplied by the host at run
 * time): the parameters of a report.
 */
package com.runqian.report4.usermodel;

import java.util.List;

public class ParamMetaData {
	private List<Param> params;

	public ParamMetaData(List<Param> params) {
		this.params = params;
	}

	public int getParamCount() {
		return params.size();
	}

	public Param getParam(int index) {
		return params.get(index);
	}
}
