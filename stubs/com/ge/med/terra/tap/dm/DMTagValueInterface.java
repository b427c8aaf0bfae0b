// Stand-in for the viewer's DMTagValueInterface (GE terra tap data model, not available here); the viewer's data-model objects implement it.
package com.ge.med.terra.tap.dm;

public interface DMTagValueInterface
{
	String getType();

	Object getValue(DMTag tag);
}
