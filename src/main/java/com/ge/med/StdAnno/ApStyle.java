/*
 * Base for an annotation style that holds groups, segments and runtime-variable assigners, while
 * subclasses supply reset, build, location count and tooltips. Groups are registered by name.
 * selectGroup clears every groupOn flag, then switches on the named group and, through turnOn, its
 * descendants. Segments are found by location to replace their text, and static helpers give
 * forgiving string and number conversion.
 */
package com.ge.med.StdAnno;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public abstract class ApStyle
{
	public int nbGroups;
	/**
	 * Indexed by ApGroup.number, so it needs at least nbGroups entries and must cover every
	 * registered group's number.
	 */
	public boolean[] groupOn;
	public String[] groupName;
	public String[] dicomElements;
	public ApValueAccessor valueAccessor;
	/**
	 * Maps a runtime variable name to a StringAssigner, intAssigner or doubleAssigner, and the
	 * setRTVar overloads pick by the value's type.
	 */
	public Hashtable assigners = new Hashtable();
	public Hashtable groups = new Hashtable();
	public Vector topGroups = new Vector();
	public Vector segs = new Vector();

	public static abstract class StringAssigner
	{
		public abstract void setValue(String value);
		public abstract String getStringValue();
	}

	public static abstract class intAssigner
	{
		public abstract void setValue(int value);
		public abstract int getIntValue();
	}

	public static abstract class doubleAssigner
	{
		public abstract void setValue(double value);
		public abstract double getDoubleValue();
	}

	public void setRTVar(String name, String value)
	{
		// If no assigner is under this name, or it has another type, the call does nothing, and
		// the same holds for the int and double overloads.
		Object a = assigners.get(name);
		if (a instanceof StringAssigner)
			((StringAssigner) a).setValue(value);
	}

	public void setRTVar(String name, int value)
	{
		Object a = assigners.get(name);
		if (a instanceof intAssigner)
			((intAssigner) a).setValue(value);
	}

	public void setRTVar(String name, double value)
	{
		Object a = assigners.get(name);
		if (a instanceof doubleAssigner)
			((doubleAssigner) a).setValue(value);
	}

	public void addGroup(ApGroup g)
	{
		groups.put(g.name, g);
	}

	public void addTopGroup(ApGroup g)
	{
		topGroups.addElement(g);
	}

	public void selectGroup(String name)
	{
		for (int i = 0; i < nbGroups; i++)
			groupOn[i] = false;
		turnOn(name);
	}

	void turnOn(String name)
	{
		ApGroup g = (ApGroup) groups.get(name);
		// Stopping on a group already on keeps cyclic child links from recursing forever and
		// visits each group once, and unknown names are skipped.
		if (g == null || groupOn[g.number])
			return;
		groupOn[g.number] = true;
		for (int i = 0; i < g.children.size(); i++)
			turnOn((String) g.children.elementAt(i));
	}

	public void setSeg(ApSeg s)
	{
		segs.addElement(s);
	}

	public void setSegStringAt(int corner, int line, int index, String text)
	{
		for (int i = 0; i < segs.size(); i++)
		{
			ApSeg s = (ApSeg) segs.elementAt(i);
			// Every segment at this location is updated, not only the first.
			if (s.location.corner == corner && s.location.line == line && s.location.index == index)
				s.text = text;
		}
	}

	public static String clean(String s)
	{
		return s == null ? "" : s.trim();
	}

	public static String midstr(String s, int start, int len)
	{
		// Both ends are clamped into the string, and s must be non-null: midstr("abcdef", 4, 5)
		// gives b 4, e 6, so "ef", and a start of -2 with len 3 gives "a".
		int b = Math.max(0, Math.min(start, s.length()));
		int e = Math.max(b, Math.min(start + len, s.length()));
		return s.substring(b, e);
	}

	public static int strindex(String s, String sub)
	{
		return s.indexOf(sub);
	}

	public static int strlen(String s)
	{
		return s.length();
	}

	public static boolean isBlank(String s)
	{
		return s == null || s.trim().length() == 0;
	}

	public static int toInt(String s)
	{
		try
		{
			// clean maps null to "" and trims, so " 42 " gives 42, while null or "abc" fall to 0.
			return Integer.parseInt(clean(s));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public static String decimalFormat(String pattern, double v)
	{
		// English symbols keep '.' as the decimal separator whatever the default locale, so
		// pattern "0.0" with 3.14159 gives "3.1".
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(v);
	}

	public abstract void reset();

	public abstract void build(ApStyle style);

	public abstract int getNumberOfLocations();

	public abstract String getTooltip(int language, int location);
}
