/*
 * Fixes the behaviour of the CommonUtils helpers. It covers the emptiness test, value lookup with
 * defaults from maps and JSON, decoding of request parameters, converting and splitting text,
 * appending to and reading files, array search and number recognition. The file tests write under
 * target/common-utils and delete their files first, because writes append.
 */
package com.ixrotor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrotor.common.util.Base64Util;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CommonUtilsTest {

	@Test
	public void tellsEmptyValues() {
		// A blank string, empty collections and maps, an empty Object array and an empty JSONArray
		// all count as empty. An empty primitive int array does not.
		Object[] empty = { null, " ", new ArrayList<Object>(), new HashMap<Object, Object>(), new Object[0], new JSONArray() };
		for (Object value : empty) {
			assertTrue(String.valueOf(value), CommonUtils.isEmpty(value));
		}
		assertFalse(CommonUtils.isEmpty("a"));
		assertFalse(CommonUtils.isEmpty(Arrays.asList(1)));
		assertFalse(CommonUtils.isEmpty(new int[0]));
	}

	@Test
	public void readsValuesFromMapsAndJson() {
		// getRealValue returns the default when the first value is null or Integer zero: 0 gives
		// 10. A Long zero is kept, so 0L stays 0.
		assertEquals(Integer.valueOf(10), CommonUtils.getRealValue(0, 10));
		assertEquals("b", CommonUtils.getRealValue(null, "b"));
		assertEquals(Long.valueOf(0), CommonUtils.getRealValue(0L, 5L));

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("n", 5);
		map.put("blank", " ");
		// The map form returns the value as a string, or null when the key is missing. The
		// three-argument form returns the default for a blank value.
		assertEquals("5", CommonUtils.getValue(map, "n"));
		assertNull(CommonUtils.getValue(map, "missing"));
		assertEquals("d", CommonUtils.getValue(map, "blank", "d"));

		JSONObject json = new JSONObject("{\"i\":3,\"l\":12345678901,\"s\":\"x\"}");
		assertEquals("x", CommonUtils.getValue(json, "s", String.class));
		assertNull(CommonUtils.getValue(json, "missing", String.class));
		// getInt gives 0 for the non-numeric "s". getLong reads 12345678901, which is beyond int
		// range, and gives 0 for a missing key. getString gives "" for a missing key, while getObj
		// gives null.
		assertEquals(3, CommonUtils.getInt(json, "i"));
		assertEquals(0, CommonUtils.getInt(json, "s"));
		assertEquals(12345678901L, CommonUtils.getLong(json, "l"));
		assertEquals(0L, CommonUtils.getLong(json, "missing"));
		assertEquals(3, CommonUtils.getObj(json, "i"));
		assertNull(CommonUtils.getObj(json, "missing"));
		assertEquals("x", CommonUtils.getString(json, "s"));
		assertEquals("", CommonUtils.getString(json, "missing"));
	}

	@Test
	public void decodesOnlyBase64RequestParameters() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("encoded", Base64Util.Base64Encode("张三"));
		params.put("plain", "hello");
		params.put("looksEncoded", "abc");
		// A dynamic proxy stands in for the request. getParameterNames returns the map keys, and
		// any other call returns the map entry for its first argument, which covers getParameter.
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getParameterNames")) {
							return Collections.enumeration(params.keySet());
						}
						return params.get(args[0]);
					}
				});
		// Only the value that was actually Base64-encoded is decoded back to "张三". "hello" and
		// "abc" come back exactly as given.
		Map<?, ?> result = CommonUtils.getParameterMap(req);
		assertEquals("张三", result.get("encoded"));
		assertEquals("hello", result.get("plain"));
		assertEquals("abc", result.get("looksEncoded"));
	}

	@Test
	public void convertsAndSplitsText() {
		// The separator is a regular expression, so the pipe must be escaped. Blank input gives
		// null rather than an empty list. The reverse form joins with the separator as given and
		// returns "" for an empty list.
		assertEquals(Arrays.asList(1, 2, 3), CommonUtils.convert("1|2|3", "\\|", Integer.class));
		assertNull(CommonUtils.convert(" ", ",", Integer.class));
		assertEquals("1,2,3", CommonUtils.convert(Arrays.asList(1, 2, 3), ","));
		assertEquals("1, 2", CommonUtils.convert(Arrays.asList(1, 2), ", "));
		assertEquals("", CommonUtils.convert(new ArrayList<Integer>(), ","));
		// split uses commas when any are present, and semicolons only otherwise, so "a,b;c" keeps
		// "b;c" whole. An empty string gives null.
		assertArrayEquals(new String[] { "a", "b;c" }, CommonUtils.split("a,b;c"));
		assertArrayEquals(new String[] { "a", "b" }, CommonUtils.split("a;b"));
		assertArrayEquals(new String[] { "a" }, CommonUtils.split("a"));
		assertNull(CommonUtils.split(""));
	}

	@Test
	public void appendsToAndReadsFiles() {
		File file = new File("target/common-utils/dir/notes.txt");
		file.delete();
		// Each write appends the text plus a newline and creates missing parent directories. Two
		// writes give "一\ntwo\n", and reading a missing file gives "".
		CommonUtils.writeToFile(file.getPath(), "一");
		CommonUtils.writeToFile(file.getPath(), "two");
		assertEquals("一\ntwo\n", CommonUtils.readFromFile(file.getPath()));
		assertEquals("", CommonUtils.readFromFile("target/common-utils/missing.txt"));

		new File("target/common-utils/back/notes.txt").delete();
		// A path with backslash separators lands at the same file as the slash form.
		CommonUtils.writeToFile("target\\common-utils\\back\\notes.txt", "three");
		assertEquals("three\n", CommonUtils.readFromFile("target/common-utils/back/notes.txt"));
	}

	/**
	 * The timeout makes the test fail if writing loops while trying to create a directory below a
	 * path that is a file. The write is expected to give up and create nothing.
	 */
	@Test(timeout = 10000)
	public void givesUpWhenTheDirectoryCannotBeMade() {
		// Creates "blocker" as a plain file, so the next path cannot get its directory.
		CommonUtils.writeToFile("target/common-utils/blocker", "a file where a directory should be");
		CommonUtils.writeToFile("target/common-utils/blocker/dir/notes.txt", "lost");
		assertFalse(new File("target/common-utils/blocker/dir/notes.txt").exists());
	}

	@Test
	public void searchesArraysAndRecognisesNumbers() throws Exception {
		assertTrue(CommonUtils.contains(new String[] { "b", "a" }, "a"));
		assertFalse(CommonUtils.contains(new String[] { "b", "a" }, "c"));
		assertTrue(CommonUtils.contains(new Integer[] { 1, 5, 9 }, 5));
		assertFalse(CommonUtils.contains(new Integer[] { 1, 5, 9 }, 4));
		// The arrays are not sorted, and a match in first place, 9 in {9,1,5}, is still found.
		assertTrue(CommonUtils.contains(new Integer[] { 9, 1, 5 }, 9));
		// Accepted: an optional minus sign, then digits, then an optional fraction with digits on
		// both sides of the dot. Rejected: a plus sign, a dot at either end, an exponent, and
		// letters.
		for (String number : new String[] { "12", "-3", "1.5", "-0.25" }) {
			assertTrue(number, CommonUtils.isNumber(number));
		}
		for (String other : new String[] { "+1", "1.", ".5", "1e3", "a1" }) {
			assertFalse(other, CommonUtils.isNumber(other));
		}
		// Runs main with no arguments only to check that it completes without throwing.
		CommonUtils.main(new String[0]);
	}
}
