/*
 * Provides static helpers that run a caller-supplied callback over arrays of each primitive type,
 * object arrays and Iterables: testing (any, every), visiting (each), selecting (filter, first),
 * transforming (map), joining (concat) and in-place sorting (sort). Each overload family repeats
 * one loop shape per element type, boxing primitive elements before they reach the callback.
 * Nothing is shared between calls and no call order is required; every method is a pure function
 * of its arguments, apart from sort, which rearranges the array or list it is given. Null inputs
 * return a fixed value instead of throwing.
 */
package com.dalvorio.util.lang;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ArraysUtil {

	/**
	 * Stops at the first element the callback accepts and returns true, so later elements are
	 * never passed to it. A null or empty input gives false. The Boolean from the callback is
	 * auto-unboxed, so a callback returning null throws NullPointerException, and a null callback
	 * throws only if there is at least one element.
	 */
	public static <T> boolean any(Iterable<T> array, Function.FR1<Boolean, T> action){
		if(array==null) return false;
		for (T t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	/**
	 * Each byte is boxed to Byte before the call; the early-exit and null/empty rules match the
	 * Iterable overload.
	 */
	public static boolean any(byte[] array, Function.FR1<Boolean, Byte> action){
		if(array==null) return false;
		for (byte t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(char[] array, Function.FR1<Boolean, Character> action){
		if(array==null) return false;
		for (char t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(double[] array, Function.FR1<Boolean, Double> action){
		if(array==null) return false;
		for (double t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(float[] array, Function.FR1<Boolean, Float> action){
		if(array==null) return false;
		for (float t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(int[] array, Function.FR1<Boolean, Integer> action){
		if(array==null) return false;
		for (int t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(long[] array, Function.FR1<Boolean, Long> action){
		if(array==null) return false;
		for (long t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static <T> boolean any(T[] array, Function.FR1<Boolean, T> action){
		if(array==null) return false;
		for (T t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	public static boolean any(short[] array, Function.FR1<Boolean, Short> action){
		if(array==null) return false;
		for (short t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	/**
	 * With the callback b -> b, this returns true exactly when at least one element is true.
	 */
	public static boolean any(boolean[] array, Function.FR1<Boolean, Boolean> action){
		if(array==null) return false;
		for (boolean t : array) {
			if(action.apply(t))
				return true;
		}
		return false;
	}

	/**
	 * When one argument is null the other is returned as the same object, not a copy, so changes
	 * to the result also change that input; if both are null the result is null. Example: a={1,2},
	 * b={3} gives a new length-3 array {1,2,3}.
	 */
	public static byte[] concat(byte[] a, byte[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		byte[] array = new byte[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		// Starting the copy at offset a.length places b's elements directly after a's.
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static char[] concat(char[] a, char[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		char[] array = new char[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static double[] concat(double[] a, double[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		double[] array = new double[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static float[] concat(float[] a, float[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		float[] array = new float[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static int[] concat(int[] a, int[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		int[] array = new int[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static long[] concat(long[] a, long[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		long[] array = new long[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	/**
	 * The result is created with a's runtime component type, so a String[] input yields a String[]
	 * rather than an Object[]; the cast from Object is unchecked, hence the suppression. If b
	 * holds an element that cannot be stored in that component type, for example a Double in b
	 * while a is an Integer[], System.arraycopy throws ArrayStoreException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] concat(T[] a, T[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		T[] array = (T[]) Array.newInstance(a.getClass().getComponentType(), a.length + b.length);
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static short[] concat(short[] a, short[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		short[] array = new short[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	public static boolean[] concat(boolean[] a, boolean[] b){
		if(a==null) return b; 
		if(b==null) return a; 
		boolean[] array = new boolean[a.length + b.length];
		System.arraycopy(a, 0, array, 0, a.length);
		System.arraycopy(b, 0, array, a.length, b.length);
		return array;
	}

	/**
	 * Keeps visiting while the callback returns true and stops at the first false; the element
	 * that returned false has already been processed. A null input is ignored.
	 */
	public static <T> void each(Iterable<T> array, Function.FR1<Boolean, T> action){
		if(array!=null)
			for (T t : array) {
				if(!action.apply(t))
					break;
			}
	}

	/**
	 * In this overload the loop ends after the first element for which the callback returns true,
	 * so a callback that always returns false visits every element.
	 */
	public static void each(byte[] array, Function.FR1<Boolean, Byte> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	public static void each(char[] array, Function.FR1<Boolean, Character> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	public static void each(double[] array, Function.FR1<Boolean, Double> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	public static void each(float[] array, Function.FR1<Boolean, Float> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	public static void each(int[] array, Function.FR1<Boolean, Integer> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	public static void each(long[] array, Function.FR1<Boolean, Long> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	/**
	 * Visiting continues while the callback returns true and ends after the first element that
	 * returns false.
	 */
	public static <T> void each(T[] array, Function.FR1<Boolean, T> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(!action.apply(array[i]))
					break;
			}
	}

	public static void each(short[] array, Function.FR1<Boolean, Short> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	/**
	 * The loop ends after the first element for which the callback returns true; returning false
	 * moves on to the next element.
	 */
	public static void each(boolean[] array, Function.FR1<Boolean, Boolean> action){
		if(array!=null)
			for (int i = 0; i < array.length; i++) {
				if(action.apply(array[i]))
					break;
			}
	}

	/**
	 * Returns false at the first element the callback rejects. An empty input gives true because
	 * no element rejects, but a null input gives false, so null and empty lead to different
	 * results.
	 */
	public static <T> boolean every(Iterable<T> array, Function.FR1<Boolean, T> action){
		if(array==null) return false;
		for (T t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(byte[] array, Function.FR1<Boolean, Byte> action){
		if(array==null) return false;
		for (byte t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(char[] array, Function.FR1<Boolean, Character> action){
		if(array==null) return false;
		for (char t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(double[] array, Function.FR1<Boolean, Double> action){
		if(array==null) return false;
		for (double t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(float[] array, Function.FR1<Boolean, Float> action){
		if(array==null) return false;
		for (float t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(int[] array, Function.FR1<Boolean, Integer> action){
		if(array==null) return false;
		for (int t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(long[] array, Function.FR1<Boolean, Long> action){
		if(array==null) return false;
		for (long t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static <T> boolean every(T[] array, Function.FR1<Boolean, T> action){
		if(array==null) return false;
		for (T t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	public static boolean every(short[] array, Function.FR1<Boolean, Short> action){
		if(array==null) return false;
		for (short t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	/**
	 * With the callback b -> b this is true only when the array is non-null and holds no false
	 * value; an empty array gives true.
	 */
	public static boolean every(boolean[] array, Function.FR1<Boolean, Boolean> action){
		if(array==null) return false;
		for (boolean t : array) {
			if(!action.apply(t))
				return false;
		}
		return true;
	}

	/**
	 * Builds a new ArrayList of the accepted elements in their original order, keeping duplicates
	 * and null elements the callback accepts. A null input returns null, not an empty list, so
	 * callers must check before using the result.
	 */
	public static <T> ArrayList<T> filter(Iterable<T> array, Function.FR1<Boolean, T> action){
		if(array==null) return null;
		ArrayList<T> result = new ArrayList<>();
		for (T t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	/**
	 * Each matching byte is stored boxed as a Byte; an empty array gives an empty list.
	 */
	public static ArrayList<Byte> filter(byte[] array, Function.FR1<Boolean, Byte> action){
		if(array==null) return null;
		ArrayList<Byte> result = new ArrayList<>();
		for (byte t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static ArrayList<Character> filter(char[] array, Function.FR1<Boolean, Character> action){
		if(array==null) return null;
		ArrayList<Character> result = new ArrayList<>();
		for (char t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static ArrayList<Integer> filter(int[] array, Function.FR1<Boolean, Integer> action){
		if(array==null) return null;
		ArrayList<Integer> result = new ArrayList<>();
		for (int t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static ArrayList<Long> filter(long[] array, Function.FR1<Boolean, Long> action){
		if(array==null) return null;
		ArrayList<Long> result = new ArrayList<>();
		for (long t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static <T> ArrayList<T> filter(T[] array, Function.FR1<Boolean, T> action){
		if(array==null) return null;
		ArrayList<T> result = new ArrayList<>();
		for (T t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static ArrayList<Short> filter(short[] array, Function.FR1<Boolean, Short> action){
		if(array==null) return null;
		ArrayList<Short> result = new ArrayList<>();
		for (short t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	public static ArrayList<Boolean> filter(boolean[] array, Function.FR1<Boolean, Boolean> action){
		if(array==null) return null;
		ArrayList<Boolean> result = new ArrayList<>();
		for (boolean t : array) {
			if(action.apply(t))
				result.add(t);
		}
		return result;
	}

	/**
	 * The null check is part of the loop condition, so a null array skips the loop and falls
	 * through to the default. When nothing matches the result is 0, which cannot be told apart
	 * from a matching element whose value is 0.
	 */
	public static byte first(byte[] array, Function.FR1<Boolean, Byte> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	/**
	 * The fallback when nothing matches is the space character, so a matched space and no match
	 * look the same.
	 */
	public static char first(char[] array, Function.FR1<Boolean, Character> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return ' ';
	}

	public static double first(double[] array, Function.FR1<Boolean, Double> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	public static float first(float[] array, Function.FR1<Boolean, Float> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	public static int first(int[] array, Function.FR1<Boolean, Integer> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	public static long first(long[] array, Function.FR1<Boolean, Long> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	/**
	 * Returns null when the input is null, when nothing matches, or when the matching element is
	 * itself null.
	 */
	public static <T> T first(Iterable<T> array, Function.FR1<Boolean, T> action){
		if(array==null) return null;
		for (T t : array) {
			if(action.apply(t))
				return t;
		}
		return null;
	}

	public static <T> T first(T[] array, Function.FR1<Boolean, T> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return null;
	}

	public static short first(short[] array, Function.FR1<Boolean, Short> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return 0;
	}

	/**
	 * Returns the first accepted element itself, so the result is false both when no element
	 * matches and when the matching element is false.
	 */
	public static boolean first(boolean[] array, Function.FR1<Boolean, Boolean> action){
		for (int i = 0; array!=null && i < array.length; i++) {
			if(action.apply(array[i]))
				return array[i];
		}
		return false;
	}
	
	/**
	 * Adds exactly one result per input element, in iteration order, so the output size equals the
	 * number of elements, including null results from the callback. A null input returns null.
	 */
	public static <R, T> ArrayList<R> map(Iterable<T> array, Function.FR1<R, T> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (T t : array) {
			result.add(action.apply(t));
		}
		return result;
	}

	/**
	 * An index loop reads each byte, which is boxed to Byte for the callback; only the result type
	 * R is stored.
	 */
	public static <R> ArrayList<R> map(byte[] array, Function.FR1<R, Byte> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(char[] array, Function.FR1<R, Character> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(double[] array, Function.FR1<R, Double> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(float[] array, Function.FR1<R, Float> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(int[] array, Function.FR1<R, Integer> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(long[] array, Function.FR1<R, Long> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	/**
	 * Null elements are passed to the callback unchanged.
	 */
	public static <R, T> ArrayList<R> map(T[] array, Function.FR1<R, T> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (T t : array) {
			result.add(action.apply(t));
		}
		return result;
	}

	public static <R> ArrayList<R> map(short[] array, Function.FR1<R, Short> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	public static <R> ArrayList<R> map(boolean[] array, Function.FR1<R, Boolean> action){
		if(array==null) return null;
		ArrayList<R> result = new ArrayList<>();
		for (int i = 0; i < array.length; i++) {
			result.add(action.apply(array[i]));
		}
		return result;
	}

	/**
	 * 对List进行排序
	 * @param array 原数组
	 * @param compare 比较函数
	 * @return 原数组
	 */
	public static <T> List<T> sort(List<T> array, Function.FR2<Integer, T, T> compare){
		// An exchange sort that works in place through get and set, so the list must support set.
		// For each position i it compares it with every later position j and swaps when compare
		// returns a positive value; after pass i, position i holds the element that no later
		// element should precede. It performs n(n-1)/2 comparisons for n elements and is not
		// stable.
		if(array==null) return null;
		int length = array.size();
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				// Both positions are read again on each inner step because an earlier swap may
				// have put a new element at position i.
				T t1 = array.get(i);
				T t2 = array.get(j);
				// Example with compare a-b on [3,1,2]: i=0,j=1 compares 3 and 1, swap gives
				// [1,3,2]; j=2 compares 1 and 2, no swap; i=1,j=2 compares 3 and 2, swap gives
				// [1,2,3]. A null result from compare throws NullPointerException when unboxed.
				if(compare.apply(t1, t2)>0){
					array.set(i, t2);
					array.set(j, t1);
				}
			}
		}
		return array;
	}

	/**
	 *  对byte数组排序
	 * @param array 原数组
	 * @param compare 比较函数
	 * @return 原数组
	 */
	public static byte[] sort(byte[] array, Function.FR2<Integer, Byte, Byte> compare){
		// Reorders the given array in place and returns that same reference, not a copy; a null
		// array returns null and the callback is never called for arrays shorter than two.
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				byte t1 = array[i];
				byte t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	/**
	 * Characters are boxed to Character for each comparison; a positive result means the first
	 * should follow the second.
	 */
	public static char[] sort(char[] array, Function.FR2<Integer, Character, Character> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				char t1 = array[i];
				char t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	/**
	 * The comparison sees boxed Double values, so the callback decides how NaN and negative zero
	 * are ordered.
	 */
	public static double[] sort(double[] array, Function.FR2<Integer, Double, Double> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				double t1 = array[i];
				double t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	public static float[] sort(float[] array, Function.FR2<Integer, Float, Float> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				float t1 = array[i];
				float t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	/**
	 * Same exchange loop as the other overloads; the callback's sign alone decides the order, so
	 * a-b gives ascending and b-a descending.
	 */
	public static int[] sort(int[] array, Function.FR2<Integer, Integer, Integer> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				int t1 = array[i];
				int t2 = array[j];
				// Equal keys can change order. Sorting by key [a:2, b:2, c:1]: i=0 swaps a with c,
				// giving [c:1, b:2, a:2]; i=1 compares b and a, gets 0 and leaves them, so a now
				// follows b.
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	public static long[] sort(long[] array, Function.FR2<Integer, Long, Long> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				long t1 = array[i];
				long t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	/**
	 * Null elements are passed to compare as they are, so the callback must handle them if the
	 * array may contain nulls.
	 */
	public static <T> T[] sort(T[] array, Function.FR2<Integer, T, T> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				T t1 = array[i];
				T t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	public static short[] sort(short[] array, Function.FR2<Integer, Short, Short> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				short t1 = array[i];
				short t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		return array;
	}

	/**
	 * A callback returning 1 when the first value is true and the second false, and 0 otherwise,
	 * moves every false before every true.
	 */
	public static boolean[] sort(boolean[] array, Function.FR2<Integer, Boolean, Boolean> compare){
		if(array==null) return null;
		int length = array.length;
		for (int i = 0; i < length; i++) {
			for (int j = i+1; j < length; j++) {
				boolean t1 = array[i];
				boolean t2 = array[j];
				if(compare.apply(t1, t2)>0){
					array[i] = t2;
					array[j] = t1;
				}
			}
		}
		// The caller's array is returned so the call can be chained; the input has already been
		// reordered.
		return array;
	}
}
