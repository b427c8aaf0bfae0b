/*
 * Mutable record for one annotation segment, whose text ApStyle overwrites by location.
 */
package com.ge.med.StdAnno;

public class ApSeg
{
	public ApLocation location;
	public ApAppearance appearance;
	public int annotationKey;
	public int priority;
	public String name;
	public int groupNumber;
	public String text;
}
