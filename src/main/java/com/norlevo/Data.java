/*
 * Holds five strings, each read and written only through its own getter and setter, with no checks
 * or conversion.
 */
package com.norlevo;

/**
 * One table row as DBAdapter reads it: val1 to val5 hold its columns by position.
 */
public class Data {
	/**
	 * All five start as null, so a column that was never set reads as null.
	 */
	private String val1, val2, val3, val4, val5;

	public String getVal1() {
		return val1;
	}

	public void setVal1(String val1) {
		this.val1 = val1;
	}

	public String getVal2() {
		return val2;
	}

	public void setVal2(String val2) {
		this.val2 = val2;
	}

	public String getVal3() {
		return val3;
	}

	public void setVal3(String val3) {
		this.val3 = val3;
	}

	public String getVal4() {
		return val4;
	}

	public void setVal4(String val4) {
		this.val4 = val4;
	}

	public String getVal5() {
		return val5;
	}

	public void setVal5(String val5) {
		this.val5 = val5;
	}
}
