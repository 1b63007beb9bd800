/*
 * Compares floating values by a fixed absolute tolerance: the difference must lie strictly within
 * ±1e-15 for double and ±1e-6 for float.
 */
package com.dalvorio.common.util;

public class NumberUtil {

	public static boolean equals(double a, double b) {
		double c = a - b;
		return c > -1E-15D && c < 1E-15D;
	}

	public static boolean equals(float a, float b) {
		float c = a - b;
		return c > -1E-6F && c < 1E-6F;
	}
}
