/*
 * Loads report definitions through the report engine, and reads or fills in their parameters and
 * data sources. A resource id is turned into a path from the resource's server path, and the path
 * is read into an IReport whose parameters are copied into plain maps. Sub-reports of a group are
 * loaded according to their URL type. Each of their data set configurations is handed to the
 * show-report helper with the caller's context. All methods are static and share no state.
 */
package com.ixrotor.util.report;

import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.DataSetConfig;
import com.runqian.report4.usermodel.DataSetMetaData;
import com.runqian.report4.usermodel.IReport;
import com.runqian.report4.usermodel.Param;
import com.runqian.report4.usermodel.ParamMetaData;
import com.runqian.report4.usermodel.ReportGroup;
import com.runqian.report4.usermodel.SubReportConfig;
import com.runqian.report4.usermodel.SubReportMetaData;
import com.runqian.report4.util.ReportUtils;
import com.ixrotor.geezn.res.ResourceDAO;
import com.ixrotor.ngr.data.IOManagerUtils;
import com.ixrotor.schedule.utils.PathUtils;
import com.ixrotor.showReport.utils.ShowReportUtils;
import com.ixrotor.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报表相关操作的帮助类
 */
public class Reports {

	/**
	 * An id with no server path reaches the reader as an empty path.
	 */
	public static IReport getReport(int res_id) throws Exception {
		String reportPath = getReportPath(res_id);
		return getReport(reportPath);
	}

	public static IReport getReport(String reportPath) throws Exception {
		return ReportUtils.read(reportPath);
	}

	/**
	 * Joins the application physical path and the serverResPath value with no separator between
	 * them, and returns an empty string when that value is absent. The map from the resource
	 * lookup is used without a null check.
	 */
	public static String getReportPath(int res_id){
		String reportPath = "";
		Map propMap = ResourceDAO.getResMap(String.valueOf(res_id));
		Object obj = propMap.get("serverResPath");
		if (obj != null)
			reportPath = PathUtils.getAppPhyPath() + obj.toString();
		return reportPath;
	}
	
	public static List<Map<String,Object>> getReportParams(int res_id, byte[] types) throws Exception {
		return getReportParams(getReportPath(res_id), types);
	}
	
	/**
	 * Returns null when the report has no parameter metadata, and an empty list when nothing
	 * matches. Each match becomes a map with keys name, value, type (the boxed byte) and desc, in
	 * parameter order. filterTypes must be sorted ascending for Arrays.binarySearch: {8, 9, 10}
	 * finds type 9, while an unsorted array may miss types it holds.
	 */
	public static List<Map<String, Object>> getReportParams(String reportPath, byte[] filterTypes) throws Exception{
		List<Map<String,Object>> reportParams = null;
		IReport report = getReport(reportPath);
		ParamMetaData pmd = report.getParamMetaData();
		if(pmd!=null){
			reportParams = new ArrayList<Map<String,Object>>();
			int count = pmd.getParamCount();
			for(int i=0; i<count; i++){
				Param param = pmd.getParam(i);
				byte type = param.getDataType();
				if(Arrays.binarySearch(filterTypes, type) >= 0){
					Map<String,Object> itemMap = new HashMap<String,Object>();
					itemMap.put("name", param.getParamName());
					itemMap.put("value", param.getValue());
					itemMap.put("type", type);
					itemMap.put("desc", param.getDescription());
					reportParams.add(itemMap);
				}
			}
		}
		return reportParams;
	}
	
	/**
	 * Builds the same map shape but keeps every parameter, and still returns null when the report
	 * has no parameter metadata.
	 */
	public static List<Map<String, Object>> getReportParams(String reportPath) throws Exception{
		List<Map<String,Object>> reportParams = null;
		IReport report = getReport(reportPath);
		ParamMetaData pmd = report.getParamMetaData();
		if(pmd!=null){
			reportParams = new ArrayList<Map<String,Object>>();
			int count = pmd.getParamCount();
			for(int i=0; i<count; i++){
				Param param = pmd.getParam(i);
				Map<String,Object> itemMap = new HashMap<String,Object>();
				itemMap.put("name", param.getParamName());
				itemMap.put("value", param.getValue());
				itemMap.put("type", param.getDataType());
				itemMap.put("desc", param.getDescription());
				reportParams.add(itemMap);
			}
		}
		return reportParams;
	}

	/**
	 * 获取报表中日期、时间类型的参数
	 */
	public static List<Map<String,Object>> getReportDateAndTimeParams(int res_id) throws Exception {
		// The codes are listed in ascending order, as the binary search in the filtering overload
		// requires.
		return getReportParams(res_id, new byte[]{ 8, 9, 10, 58, 59, 60 });
	}

	
	/**
	 * Type 0 reads the URL relative to the engine's main directory through the I/O manager, 1
	 * reads it as a local file, 2 reads it as a URL stream, and 3 returns the definition held in
	 * the config. Any other type returns null. Opened streams are closed in finally blocks, and
	 * read errors reach the caller.
	 */
	public static IReport getReport(SubReportConfig config) throws Exception{
		IReport report = null;
        byte urlType = config.getURLType();
        String url = config.getURL();
        InputStream in = null;
        switch (urlType) {
           case 0:
              try{
                 in = IOManagerUtils.getReader().getInputStream(Context.getMainDir() + File.separator + config.getURL());
                 report = ReportUtils.read(in);
              }finally{
            	  if(in!=null){
            		  in.close();
            	  }
              }
              break;
           case 1:
              try{
            	 in = new FileInputStream(url);
                 report = ReportUtils.read(in);
              }catch(Exception ex){
               	  throw ex;
              }finally{
            	  if(in!=null){
            		  in.close();
            	  }
              }
              break;
           case 2:
              try{
          	      in = (new URL(url)).openStream();
    	          report = ReportUtils.read(in);
              }catch(Exception ex){
            	  throw ex;
              }finally{
            	  if(in!=null){
            		  in.close();
            	  }
              }
              break;
           case 3:
              report = config.getSubReportDefine();
              break;
        }
        return report;
	}
	
	/**
	 * Loads and wires each sub-report on its own. A failure, including one caused by a null report
	 * from an unknown URL type, is printed and the loop moves on to the next sub-report.
	 */
	public static void setDataSource(ReportGroup group, Context ctx){
		SubReportMetaData srm = group.getReportMetaData();
		int len = srm.getSubReportCount();
		for(int i=0;i<len;i++){
			SubReportConfig config = srm.getSubReportConfig(i);
            try{
                IReport report = getReport(config);
                setDataSource(report,ctx);
            }catch (Exception ex) {
        		CommonUtils.printStackTrace(ex);
			}
		}
	}
	
	/**
	 * Skips reports without data set metadata. A Throwable from one config is printed so that the
	 * remaining configs are still processed.
	 */
	public static void setDataSource(IReport report, Context ctx){
		DataSetMetaData rsmd = report.getDataSetMetaData();
		if(rsmd!=null){
			int len = rsmd.getDataSetConfigCount();
	        for(int index = 0;index<len;index++){
	            DataSetConfig dsc = report.getDataSetMetaData().getDataSetConfig(index);
	            try{
	                ShowReportUtils.setDataSource(ctx, dsc, 0);
	            }catch (Throwable th) {
	            	th.printStackTrace();
				}    
	        }
	    }
	}
	
	/**
	 * Sets every report parameter from values by name. With parameters a and b and values {a=1,
	 * c=2}, the context gets a=1, b is passed null, and c is ignored. Does nothing if the metadata
	 * or values is null.
	 */
	public static void setReportParams(IReport report, Context ctx, Map values){
	    ParamMetaData pmd = report.getParamMetaData();
	    String paramName = "";
	    if(pmd!=null && values!=null){
		    int count = pmd.getParamCount();
	        for(int i=0; i<count ; i++){
	          paramName = pmd.getParam(i).getParamName();
	          ctx.setParamValue(paramName , values.get(paramName));
	        }
	    }
	}
	
}
