/*
 * Stand-in for the report engine's report parameter (the engine is supplied by the host at run
 * time).
 */
package com.runqian.report4.usermodel;

public class Param {
	private String paramName;
	private byte dataType;
	private Object value;
	private String description;

	public Param(String paramName, byte dataType, Object value, String description) {
		this.paramName = paramName;
		this.dataType = dataType;
		this.value = value;
		this.description = description;
	}

	public String getParamName() {
		return paramName;
	}

	public byte getDataType() {
		return dataType;
	}

	public Object getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
}
