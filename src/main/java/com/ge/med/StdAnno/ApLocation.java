/*
 * Identifies a segment slot, and setSegStringAt matches on all three fields.
 */
package com.ge.med.StdAnno;

public class ApLocation
{
	public int line;
	public int corner;
	public int index;

	public ApLocation(int line, int corner, int index)
	{
		this.line = line;
		this.corner = corner;
		this.index = index;
	}
}
