/*
 * Stand-in for the report engine's ReportUtils (the engine is supplied by the host at run time).
 * It reads a report definition in a plain text format of its own, UTF-8, one entry a line:
 *   param|name|dataType|value|description
 *   dataset|dataSourceName
 * Other lines are skipped.
 */
package com.runqian.report4.util;

import com.runqian.report4.usermodel.DataSetConfig;
import com.runqian.report4.usermodel.DataSetMetaData;
import com.runqian.report4.usermodel.IReport;
import com.runqian.report4.usermodel.Param;
import com.runqian.report4.usermodel.ParamMetaData;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ReportUtils {

	public static IReport read(String path) throws IOException {
		InputStream in = new FileInputStream(path);
		try {
			return read(in);
		} finally {
			in.close();
		}
	}

	public static IReport read(InputStream in) throws IOException {
		List<Param> params = new ArrayList<Param>();
		List<DataSetConfig> dataSets = new ArrayList<DataSetConfig>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String line;
		while ((line = reader.readLine()) != null) {
			String[] fields = line.trim().split("\\|", -1);
			if ("param".equals(fields[0])) {
				params.add(new Param(fields[1], Byte.parseByte(fields[2]), fields[3], fields[4]));
			} else if ("dataset".equals(fields[0])) {
				dataSets.add(new DataSetConfig(fields[1]));
			}
		}
		final ParamMetaData paramMetaData = params.isEmpty() ? null : new ParamMetaData(params);
		final DataSetMetaData dataSetMetaData = dataSets.isEmpty() ? null : new DataSetMetaData(dataSets);
		return new IReport() {
			public ParamMetaData getParamMetaData() {
				return paramMetaData;
			}

			public DataSetMetaData getDataSetMetaData() {
				return dataSetMetaData;
			}
		};
	}
}
