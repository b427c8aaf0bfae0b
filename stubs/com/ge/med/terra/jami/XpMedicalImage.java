// Stand-in for the viewer's XpMedicalImage (GE terra jami framework, not available here): header values by group and element.
package com.ge.med.terra.jami;

import java.util.HashMap;

public class XpMedicalImage
{
	HashMap values = new HashMap();

	public void getValue(XpDicomElement e)
	{
		e.value = values.get(e.group + "," + e.element);
	}

	public void setValue(XpDicomElement e)
	{
		values.put(e.group + "," + e.element, e.value);
	}
}
