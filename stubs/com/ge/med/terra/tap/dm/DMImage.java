// Stand-in for the viewer's DMImage (GE terra tap data model, not available here): header values by group and element.
package com.ge.med.terra.tap.dm;

import java.util.HashMap;

public class DMImage
{
	HashMap values = new HashMap();

	public Object getValue(int group, int element)
	{
		return values.get(group + "," + element);
	}

	public void setValue(int group, int element, Object value)
	{
		values.put(group + "," + element, value);
	}
}
