/*
 * One header lookup's result: its text, integer form, and whether a value exists.
 */
package com.ge.med.StdAnno;

public class ApDicomElement
{
	public String apdString;
	public int apdInteger;
	public boolean isValued;
}
