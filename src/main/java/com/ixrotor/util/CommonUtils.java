/*
 * Static helpers shared by the DAO and web layers: blank checks, lenient JSON and map readers,
 * request parameter extraction, string and list conversion, and plain-text file reading and
 * writing. Most readers catch their own failures and return a fallback such as null, 0, "" or the
 * raw input, so callers get a value instead of an exception. The file and error helpers send
 * failures to Logger through printStackTrace instead of throwing. isEmpty is the common guard that
 * getValue, convert, split and writeToFile use.
 */
package com.ixrotor.util;

import com.ixrotor.common.log.Logger;
import com.ixrotor.common.util.Base64Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.ConvertUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用方法类
 */
@SuppressWarnings("unchecked")
public class CommonUtils {
	
	/**
	 * 判断对象是否为空
	 */
	public static boolean isEmpty(Object value) {
		// Checks run in order and stop at the first hit: null, then blank toString (e.g. "  "
		// gives true), then the empty container checks; an empty List prints as "[]", which is not
		// blank, so it is caught by the Collection check instead.
		if (value == null) {
			return true;
		}
		if ("".equals(value.toString().trim())) {
			return true;
		} 
		if (value instanceof Collection) {
			return ((Collection)value).isEmpty();
		}
		if (value instanceof Map) {
			return ((Map) value).isEmpty();
		}
		if (value instanceof Object[]) {
			return ((Object[])value).length == 0;
		}
		if (value instanceof JSONArray) {
			return ((JSONArray)value).length() == 0;
		}
		return false;
	}
	
	/**
	 * 打印异常堆栈信息
	 */
	public static void printStackTrace(Exception e, String errorInfo) {
		// Builds one message: the exception text, a full-width colon, errorInfo, then one "at
		// class.method(file:line)" line per frame, logged as a single error entry.
		StackTraceElement[] stes = e.getStackTrace();
		StringBuilder sBuilder = new StringBuilder(e.toString()
				+ "：" + errorInfo);
		for (StackTraceElement ste : stes) {
			sBuilder.append("\n       at ")
					.append(ste.getClassName()).append(".")
					.append(ste.getMethodName()).append("(")
					.append(ste.getFileName()).append(":")
					.append(ste.getLineNumber()).append(")");
		}
		Logger.error(sBuilder);
	}
	
	/**
	 * Passes "", so the logged header ends with the colon and no extra text.
	 */
	public static void printStackTrace(Exception e) {
		printStackTrace(e, "");
	}
	
	/**
	 * 获取真实值
	 */
	public static <T> T getRealValue(T t1, T t2) {
		// An Integer 0 counts as missing just like null, so getRealValue(0, 5) gives 5 but
		// getRealValue(3, 5) gives 3; other types such as a Long 0 are kept as they are.
		if (t1 instanceof Integer) {
			if (((Integer) t1).intValue() == 0) {
				t1 = t2;
			}
		} else if (t1 == null) {
			t1 = t2;
		}
		return t1;
	}
	
	/**
	 * 获取Map中的值
	 */
	public static String getValue(Map map, String key) {
		// Gives null when the map is null or empty, the key is absent, or the stored value is
		// null; anything else is returned through toString.
		String value = null;
		if (!CommonUtils.isEmpty(map) && map.containsKey(key)) {
			Object obj = map.get(key);
			if (obj != null) {
				value = obj.toString();
			}
		}
		return value;
	}
	
	public static String getValue(Map map, String key, String defaultValue) {
		String value = getValue(map, key);
		// A blank result also falls back, so a stored "  " returns defaultValue.
		if (CommonUtils.isEmpty(value)) {
			value = defaultValue;
		}
		return value;
	}
	
	/**
	 * 获取json数据
	 */
	public static <T> T getValue(JSONObject obj, String key, Class<T> clazz) {
		T result = null;
		try {
			// clazz only fixes T; nothing is converted, and a missing key yields null.
			result = (T) obj.get(key);
		} catch (JSONException e) {}
		return result;
	}
	
	public static int getInt(JSONObject obj, String key) {
		int result = 0;
		try {
			// A missing key or a value that is not numeric yields 0, which callers cannot tell
			// apart from a stored 0.
			result = obj.getInt(key);
		} catch (JSONException e) {}
		return result;
	}
	
	public static long getLong(JSONObject obj, String key) {
		long result = 0;
		try {
			result = obj.getLong(key);
		} catch (JSONException e) {}
		return result;
	}
	
	public static Object getObj(JSONObject obj, String key) {
		Object result = null;
		try {
			result = obj.get(key);
		} catch (JSONException e) {}
		return result;
	}
	
	public static String getString(JSONObject obj, String key) {
		String result = "";
		try {
			// A missing key gives "", not null.
			result = obj.getString(key);
		} catch (JSONException e) {}
		return result;
	}
	
	/**
	 * 获取请求中的参数
	 */
	@SuppressWarnings("rawtypes")
	public static Map getParameterMap(HttpServletRequest req) {
		Map<String, String> result = new HashMap<String, String>();
		Enumeration<String> names = req.getParameterNames();
		while (names != null && names.hasMoreElements()) {
			String attrName = names.nextElement();
			// Only the first value of a repeated parameter is read.
			String attrValue = req.getParameter(attrName);
			String value = "";
			try {
				// A value is kept decoded only if re-encoding the decoded text gives back the
				// exact original string; otherwise, or when decoding throws, the raw value is
				// stored.
				value = Base64Util.Base64Decode(attrValue);
				if (!Base64Util.Base64Encode(value).equals(attrValue)) {
					value = attrValue;
				}
			} catch (Exception e) {
				value = attrValue;
			}
			result.put(attrName, value);
		}
		return result;
	}
	
	/**
	 * 将字符串数据根据regex转换为clazz类型对应的数据
	 */
	public static <T> List<T> convert(String value, String regex, Class<T> clazz) {
		List<T> resultList = null;
		// Blank input returns null, not an empty list; String.split drops trailing empty pieces,
		// so "1,2," with "," gives two items.
		if (!CommonUtils.isEmpty(value)) {
			resultList = new ArrayList<T>();
			String[] tempArr = value.split(regex);
			for (String temp : tempArr) {
				resultList.add((T) ConvertUtils.convert(temp, clazz));
			}
		}
		return resultList;
	}
	
	/**
	 * 将列表数据根据regex转换为字符串
	 */
	public static <T> String convert(List<T> list, String regex) {
		StringBuilder builder = new StringBuilder();
		for (T t : list) {
			// The separator is appended literally, not as a regex; the last one is cut off below,
			// so [1, 2] with "," gives "1,2," and then "1,2". An empty list gives "".
			builder.append(t.toString()).append(regex);
		}
		if (builder.length() > 0) {
			builder.delete(builder.lastIndexOf(regex), builder.length());
		}
		return builder.toString();
	}
	
	/**
	 * 按逗号或分号切割字符串
	 */
	public static String[] split(String value) {
		String[] result = null;
		if (!isEmpty(value)) {
			// Comma wins over semicolon, so "a,b;c" gives ["a", "b;c"]; blank input gives null.
			if (value.contains(",")) {
				result = value.split(",");
			} else if (value.contains(";")) {
				result = value.split(";");
			} else {
				result = new String[] {value};
			}
		}
		return result;
	}
	
	/**
	 * 将字符串写入文件
	 */
	public static void writeToFile(String filePath, String content) {
		if (!CommonUtils.isEmpty(filePath)) {
			// Backslashes become "/", e.g. "logs\\a.txt" becomes "logs/a.txt" and the directory
			// "logs" is created.
			filePath = filePath.replaceAll("\\\\+", "/");
			// Everything before the last "/" is the directory created; a bare file name has none.
			String dirPath = filePath.substring(0, Math.max(filePath.lastIndexOf("/"), 0));
			File file = new File(dirPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			PrintWriter out = null;
			try {
				// FileWriter is opened in append mode, so each call adds content plus a line break
				// at the end of the file; write failures are only logged.
				out = new PrintWriter(new FileWriter(filePath, true));
				out.println(content);
			} catch (IOException e) {
				CommonUtils.printStackTrace(e);
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}
	}

	/**
	 * 从文件中读取字符串
	 */
	public static String readFromFile(String filePath) {
		File file = new File(filePath);
		StringBuilder build = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String str = "";
			while ((str = reader.readLine()) != null) {
				// Every line, the last included, gets "\n", so the result always ends with a line
				// break when the file has text; a file that cannot be read gives whatever was read
				// so far, or "".
				build.append(str + "\n");
			}
		} catch (IOException e) {
			CommonUtils.printStackTrace(e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					CommonUtils.printStackTrace(e);
				}
			}
		}
		return build.toString();
	}
	
	public static boolean contains(Object[] array, Object key) {
		boolean result = false;
		// String arrays are scanned with equals; any other array is searched through List.contains,
		// so it need not be sorted.
		if (array instanceof String[]) {
			for (Object obj : array) {
				if (obj.equals(key)) {
					result = true;
					break;
				}
			}
		} else {
			result = Arrays.asList(array).contains(key);
		}
		return result;
	}

	/**
	 * Whole-string matches only: "12", "-12", "1.5" and "-1.5" pass, while ".5", "1.", "+3" and
	 * "1e3" fail.
	 */
	public static boolean isNumber(String str) {
		return Pattern.compile("\\d+\\.\\d+$|-\\d+\\.\\d+$").matcher(str)
				.matches()
				|| Pattern.compile("^\\d+$|-\\d+$").matcher(str).matches();
	}
	
	public static void main(String[] args) throws JSONException {
		// Prints the decode-then-encode round trip of a fixed sample, the same check
		// getParameterMap makes.
		System.out.println(Base64Util.Base64Encode(Base64Util.Base64Decode("301130516175139")));
	}
}
