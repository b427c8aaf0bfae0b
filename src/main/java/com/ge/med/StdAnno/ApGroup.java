/*
 * Holds one named annotation group of a style. Its number indexes ApStyle.groupOn, and its
 * children are group names that ApStyle.turnOn resolves and switches on with it.
 */
package com.ge.med.StdAnno;

import java.util.Hashtable;
import java.util.Vector;

public class ApGroup
{
	public ApStyle style;
	public String name;
	public int number;
	public Hashtable labels = new Hashtable();
	public Vector children = new Vector();

	public ApGroup(ApStyle style, String name, int number)
	{
		this.style = style;
		this.name = name;
		this.number = number;
	}

	public void setI18n(int language, String label)
	{
		// A later label for the same language replaces the earlier one.
		labels.put(Integer.valueOf(language), label);
	}

	public void addChild(String name)
	{
		children.addElement(name);
	}
}
