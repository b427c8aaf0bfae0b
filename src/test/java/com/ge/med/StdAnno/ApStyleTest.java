/*
 * Exercises ApStyle subclasses against a fixed header served by MapAccessor, checking segment text
 * found by corner, line and index. Most tests reset, then call setRTVar, then build and read
 * style.segs. Build alone reuses header values read earlier; only reset makes the next build read
 * them again. Other tests cover placeholders for missing or blank values, wrong-typed variables,
 * group selection, tooltips and locale-independent numbers.
 */
package com.ge.med.StdAnno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Locale;

import org.junit.Test;

public class ApStyleTest
{
	// The viewer's part: header values keyed "group,element" in decimal.
	static class MapAccessor implements ApValueAccessor
	{
		Hashtable values = new Hashtable();

		public ApDicomElement getValue(int group, int element, int index, int type)
		{
			ApDicomElement d = new ApDicomElement();
			d.apdString = (String) values.get(group + "," + element);
			d.isValued = d.apdString != null;
			// Only type 0 fills apdInteger; other types leave it 0.
			if (type == 0)
				d.apdInteger = ApStyle.toInt(d.apdString);
			return d;
		}
	}

	static MapAccessor header()
	{
		MapAccessor h = new MapAccessor();
		h.values.put("16,16", "DOE^JANE^M");
		h.values.put("16,48", "19600315");
		h.values.put("16,4112", "064Y");
		// The modality value is padded with two NUL characters, and the styles still show it as
		// MG.
		h.values.put("8,96", "MG\0\0");
		h.values.put("8,34", "20240517");
		h.values.put("8,50", "093012");
		// DBTLEFTApStyle does not use this value; it takes kV from the kvp variable and shows --kV
		// when that is unset.
		h.values.put("24,96", "29");
		h.values.put("40,8", "15");
		return h;
	}

	static ApStyle build(ApStyle style, MapAccessor h)
	{
		style.valueAccessor = h;
		style.reset();
		style.build(style);
		return style;
	}

	/**
	 * Returns the first segment at the location; a missing location raises an AssertionError
	 * naming it, instead of returning null.
	 */
	static String text(ApStyle style, int corner, int line, int index)
	{
		for (int i = 0; i < style.segs.size(); i++)
		{
			ApSeg s = (ApSeg) style.segs.elementAt(i);
			if (s.location.corner == corner && s.location.line == line && s.location.index == index)
				return s.text;
		}
		throw new AssertionError("no segment at " + corner + "," + line + "," + index);
	}

	@Test
	public void mgLeftWritesHeaderAtCorners3And5()
	{
		ApStyle s = new MGLEFTApStyle();
		s.valueAccessor = header();
		s.reset();
		s.setRTVar("laterality", "L");
		s.build(s);
		// A caret-separated name shows as its first two parts joined by a comma, and 19600315
		// shows as 15-Mar-1960.
		assertEquals("DOE,JANE", text(s, 3, 0, 1));
		assertEquals("DOB 15-Mar-1960, ", text(s, 3, 2, 0));
		assertEquals("Age 64Y", text(s, 3, 2, 1));
		assertEquals("MG, ", text(s, 3, 3, 0));
		assertEquals("Acq date 17-May-2024  09:30:12, ", text(s, 3, 3, 1));
		// Laterality is padded on the left here and on the right in MGRIGHT.
		assertEquals("    L", text(s, 3, 9, 0));
		assertEquals("29kV, ", text(s, 5, -9, 1));
		assertEquals("17-May-2024", text(s, 6, 0, 0));
	}

	@Test
	public void mgRightWritesHeaderAtCorners1And7()
	{
		ApStyle s = new MGRIGHTApStyle();
		s.valueAccessor = header();
		s.reset();
		s.setRTVar("laterality", "R");
		s.build(s);
		assertEquals("DOE,JANE", text(s, 1, 0, 1));
		assertEquals("Age 64Y", text(s, 1, 2, 1));
		assertEquals("R    ", text(s, 1, 9, 0));
		assertEquals("29kV, ", text(s, 7, -9, 1));
		assertEquals("17-May-2024", text(s, 6, 0, 0));
	}

	@Test
	public void dbtLeftWritesHeaderAndRuntimeVariables()
	{
		ApStyle s = new DBTLEFTApStyle();
		s.valueAccessor = header();
		s.reset();
		s.setRTVar("kvp", "30");
		// Each variable needs its own type: kvp a String, frameIndex an int, zoomFactor a double.
		s.setRTVar("frameIndex", 3);
		s.setRTVar("zoomFactor", 2.0);
		s.build(s);
		assertEquals("DOE,JANE", text(s, 3, 0, 1));
		assertEquals("DOB 15-Mar-1960, ", text(s, 3, 2, 0));
		assertEquals("    MF:2.0", text(s, 3, 14, 0));
		assertEquals("30kV, ", text(s, 5, -9, 1));
		assertEquals("Frame: 3/15", text(s, 5, 0, 0));
	}

	@Test
	public void dbtRightWritesHeaderAndRuntimeVariables()
	{
		ApStyle s = new DBTRIGHTApStyle();
		s.valueAccessor = header();
		s.reset();
		s.setRTVar("exposure", "120");
		s.setRTVar("frameIndex", 3);
		s.build(s);
		assertEquals("DOE,JANE", text(s, 1, 0, 1));
		assertEquals("Age 64Y", text(s, 1, 2, 1));
		assertEquals("120mAs (total), ", text(s, 7, -9, 2));
		assertEquals("Frame: 3/15", text(s, 7, 0, 0));
	}

	@Test
	public void emptyOrBlankHeaderGivesPlaceholders()
	{
		// An empty header gives placeholders such as ANONYMOUS and --, and DBTRIGHT's frame line
		// is empty.
		ApStyle s = build(new MGLEFTApStyle(), new MapAccessor());
		assertEquals("ANONYMOUS", text(s, 3, 0, 1));
		assertEquals("DOB --, ", text(s, 3, 2, 0));
		assertEquals("Age --", text(s, 3, 2, 1));
		assertEquals("--kV, ", text(s, 5, -9, 1));
		assertEquals("    --", text(s, 3, 9, 0));
		assertEquals("", text(build(new DBTRIGHTApStyle(), new MapAccessor()), 7, 0, 0));

		MapAccessor blank = new MapAccessor();
		// The string null counts as missing, and an all-space date blanks the whole DOB segment.
		blank.values.put("16,16", "null");
		blank.values.put("16,48", "        ");
		s = build(new MGRIGHTApStyle(), blank);
		assertEquals("ANONYMOUS", text(s, 1, 0, 1));
		assertEquals("", text(s, 1, 2, 0));
	}

	@Test
	public void resetRebuildsAndRuntimeVariableChangesItsText()
	{
		MapAccessor h = header();
		ApStyle s = build(new MGLEFTApStyle(), h);
		h.values.put("16,16", "ROE^ANN");
		// Rebuilding without reset keeps the old name.
		s.build(s);
		assertEquals("DOE,JANE", text(s, 3, 0, 1));
		s.reset();
		s.build(s);
		assertEquals("ROE,ANN", text(s, 3, 0, 1));

		// Runtime variables take effect on the next build without a reset.
		s.setRTVar("viewName", "MLO");
		s.setRTVar("currentOrientation", "270F");
		s.build(s);
		assertEquals("    MLO", text(s, 3, 11, 0));
		assertEquals("    Rotate:90", text(s, 3, 12, 0));
		assertEquals("    Flip:TB", text(s, 3, 13, 0));
	}

	@Test
	public void unknownNameOrWrongTypeChangesNothing()
	{
		ApStyle s = build(new DBTLEFTApStyle(), header());
		// An unknown name or a wrong type is ignored without error, leaving defaults: frameIndex
		// shows 1 and zoom shows nothing.
		s.setRTVar("noSuchVariable", "x");
		s.setRTVar("kvp", 30);
		s.setRTVar("frameIndex", "3");
		s.setRTVar("frameIndex", 3.0);
		s.setRTVar("zoomFactor", "2");
		s.build(s);
		assertEquals("--kV, ", text(s, 5, -9, 1));
		assertEquals("Frame: 1/15", text(s, 5, 0, 0));
		assertEquals("", text(s, 3, 14, 0));
	}

	@Test
	public void selectGroupFollowsChildren()
	{
		ApStyle s = build(new MGRIGHTApStyle(), header());
		// partial turns on groups 0, 8 and 10 but not 1 or 3; none clears every group any segment
		// uses.
		s.selectGroup("partial");
		assertTrue(s.groupOn[0]);
		assertTrue(s.groupOn[8]);
		assertTrue(s.groupOn[10]);
		assertFalse(s.groupOn[1]);
		assertFalse(s.groupOn[3]);
		s.selectGroup("all");
		assertTrue(s.groupOn[1]);
		assertTrue(s.groupOn[3]);
		s.selectGroup("none");
		for (int i = 0; i < s.segs.size(); i++)
			assertFalse(s.groupOn[((ApSeg) s.segs.elementAt(i)).groupNumber]);
	}

	@Test
	public void tooltipByLanguageAndLocation()
	{
		ApStyle s = new DBTRIGHTApStyle();
		assertEquals("patient name", s.getTooltip(0, 1));
		assertEquals("Frame Index", s.getTooltip(0, 32));
		// getNumberOfLocations() is one past the last location and gives null, as do languages 11
		// and -1.
		assertNull(s.getTooltip(0, s.getNumberOfLocations()));
		assertNull(s.getTooltip(11, 0));
		assertNull(s.getTooltip(-1, 0));
	}

	@Test
	public void zoomFactorUsesPointWhateverTheLocale()
	{
		Locale saved = Locale.getDefault();
		// A German default locale writes decimals with a comma; 2.54 still shows as 2.5 with a
		// point.
		Locale.setDefault(Locale.GERMANY);
		try
		{
			ApStyle s = build(new MGLEFTApStyle(), header());
			assertEquals("", text(s, 3, 14, 0));
			s.setRTVar("zoomFactor", 2.54);
			s.build(s);
			assertEquals("    MF:2.5", text(s, 3, 14, 0));
		}
		finally
		{
			Locale.setDefault(saved);
		}
	}
}
