// Stand-in for the viewer's Capable (GE idc framework, not available here).
package com.ge.med.idc;

public interface Capable
{
	Object getCapable(String name);
}
