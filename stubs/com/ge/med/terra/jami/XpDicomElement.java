// Stand-in for the viewer's XpDicomElement (GE terra jami framework, not available here).
package com.ge.med.terra.jami;

public class XpDicomElement
{
	public int group;
	public int element;
	public Object value;

	public XpDicomElement(int group, int element)
	{
		this.group = group;
		this.element = element;
	}

	public int getIntValue()
	{
		if (value instanceof Integer)
			return ((Integer) value).intValue();
		if (value instanceof String)
		{
			try
			{
				return Integer.parseInt(((String) value).trim());
			}
			catch (NumberFormatException e)
			{
				return 0;
			}
		}
		return 0;
	}
}
