// Stand-in for the viewer's DMTag (GE terra tap data model, not available here).
package com.ge.med.terra.tap.dm;

public class DMTag
{
	public int group;
	public int element;

	public DMTag(int group, int element)
	{
		this.group = group;
		this.element = element;
	}
}
