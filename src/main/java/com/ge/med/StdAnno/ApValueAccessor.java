package com.ge.med.StdAnno;

// Implemented by the viewer over the image header; type 2 asks for apdString, 0 for apdInteger.
public interface ApValueAccessor
{
	/**
	 * The shown accessors key group and element in decimal, so tag 0010,0010 becomes "16,16".
	 */
	ApDicomElement getValue(int group, int element, int index, int type);
}
