/*
 * String-to-string map over a Hashtable, where getValue yields null for an unknown key.
 */
package com.ge.med.StdAnno;

import java.util.Hashtable;

public class ApStringHash
{
	Hashtable table = new Hashtable();

	public void putValue(String key, String value)
	{
		table.put(key, value);
	}

	public String getValue(String key)
	{
		return (String) table.get(key);
	}
}
