/*
 * Holds a size, style, alignment and colour together, all set by the constructor and public.
 */
package com.ge.med.StdAnno;

public class ApAppearance
{
	public int size;
	public int style;
	public int alignment;
	public String colour;

	public ApAppearance(int size, int style, int alignment, String colour)
	{
		this.size = size;
		this.style = style;
		this.alignment = alignment;
		this.colour = colour;
	}
}
