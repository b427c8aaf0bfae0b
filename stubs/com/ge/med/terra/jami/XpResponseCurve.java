// Stand-in for the viewer's XpResponseCurve (GE terra jami framework, not available here): a linear response.
package com.ge.med.terra.jami;

public class XpResponseCurve
{
	public double response(double start, double delta)
	{
		return start + delta;
	}
}
