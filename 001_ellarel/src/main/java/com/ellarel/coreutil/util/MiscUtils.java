/*
 * Static helpers for comparing arrays and checking class types, plus a process-wide registry of
 * unique string IDs. An ID must first be reserved in idList, either generated by createUniqueID or
 * supplied to registerUniqueID. Only then can registerObjectToUniqueID bind an object to it in
 * regTable. An ID can be dropped from idList only after its object binding has been removed.
 */
package com.ellarel.coreutil.util;

import com.ellarel.coreutil.exception.IllegalValueException;

import java.util.ArrayList;
import java.util.Hashtable;

public class MiscUtils {
	/**
	 * IDs reserved so far; an ID counts as registered here whether or not an object is bound to
	 * it.
	 */
	private static ArrayList idList = new ArrayList();
	/**
	 * Maps a registered ID to the one object bound to it.
	 */
	private static Hashtable regTable = new Hashtable();

	public static boolean arraysEqual(Object[] arr1, Object[] arr2) {
		if ((arr1 == null) || (arr2 == null))
			return false;

		if (arr1 == arr2)
			return true;

		if (arr1.length != arr2.length)
			return false;

		for (int i = 0; i < arr1.length; i++) {
			if (!arr1[i].equals(arr2[i]))
				return false;
		}

		return true;
	}

	public static boolean containsInstanceOf(Class cl, Object[] list) {
		if ((cl == null) || (list == null))
			return false;

		for (int i = 0; i < list.length; i++) {
			if (cl.isInstance(list[i]))
				return true;
		}

		return false;
	}

	/**
	 * Only interfaces declared directly by cl are checked; interfaces inherited from superclasses
	 * or superinterfaces do not count.
	 */
	public static boolean classImplements(Class cl, Class inter) {
		if ((cl == null) || (inter == null))
			return false;

		Class[] list = cl.getInterfaces();
		for (int i = 0; i < list.length; i++) {
			if (list[i].equals(inter))
				return true;
		}

		return false;
	}

	public static String createUniqueID(Object obj) {
		String idStr;
		synchronized (idList) {
			String name;
			if (obj == null)
				name = "";
			else
				name = obj.getClass().getName();
			// The counter starts at the current time in milliseconds: with the clock at 1000 and
			// an argument of class java.lang.String, the first candidate is java.lang.String1000,
			// then java.lang.String1001 if that is taken.
			long ms = System.currentTimeMillis();
			long cnt;
			// append an increasing counter to the class name until the id is free
			for (cnt = ms, idStr = (new StringBuffer()).append(name).append(
					cnt++).toString(); idList.contains(idStr); idStr = (new StringBuffer())
					.append(name).append(cnt++).toString())
				;
			// Reserving the ID under the same lock as the search keeps two callers from receiving
			// the same string.
			idList.add(idStr);
		}
		return idStr;
	}

	public static Object getRegisteredObjectOfUniqueID(String idStr) {
		synchronized (regTable) {
			return regTable.get(idStr);
		}
	}

	public static boolean isUniqueIDUsed(String idStr) {
		synchronized (regTable) {
			// True only when an object is bound, which is stricter than isUniqueIDRegistered.
			return regTable.get(idStr) != null;
		}
	}

	public static boolean isUniqueIDRegistered(String idStr) {
		synchronized (idList) {
			return idList.contains(idStr);
		}
	}

	public static void registerUniqueID(String idStr)
			throws IllegalValueException {
		if (idStr == null)
			throw new IllegalValueException("ID is null");
		synchronized (idList) {
			if (idList.contains(idStr))
				throw new IllegalValueException("ID is already taken");
			idList.add(idStr);
		}
	}

	public static void registerObjectToUniqueID(Object obj, String idStr)
			throws IllegalValueException {
		if (obj == null)
			throw new IllegalValueException("Object is null");
		if (idStr == null)
			throw new IllegalValueException("ID is null");
		synchronized (regTable) {
			if (!idList.contains(idStr))
				throw new IllegalValueException("ID is not registered");
			if (regTable.get(idStr) != null)
				throw new IllegalValueException(
						"ID is already taken by another object");
			regTable.put(idStr, obj);
		}
	}

	public static void unregisterObjectFromUniqueID(Object obj, String idStr)
			throws IllegalValueException {
		if (obj == null)
			throw new IllegalValueException("Object is null");
		if (idStr == null)
			throw new IllegalValueException("ID is null");
		synchronized (regTable) {
			regTable.remove(idStr);
		}
	}

	public static void unregisterUniqueID(String idStr)
			throws IllegalValueException {
		if (idStr == null)
			throw new IllegalValueException("ID is null");
		synchronized (idList) {
			// A bound ID is refused, so unregisterObjectFromUniqueID must run first.
			if (regTable.get(idStr) != null)
				throw new IllegalValueException("ID is being used by an Object.");
			idList.remove(idStr);
		}
	}
}
