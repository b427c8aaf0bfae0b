/*
 * Checks that DefaultImComparator orders XpMedicalImage, DMImage and image-typed
 * DMTagValueInterface objects by element 0x20,0x13, read as a number from a String or Integer, and
 * that clearing ascending reverses the order.
 */
package com.ge.med.cse.cvf.comparators;

import static org.junit.Assert.assertEquals;

import com.ge.med.terra.jami.XpDicomElement;
import com.ge.med.terra.jami.XpMedicalImage;
import com.ge.med.terra.tap.dm.DMImage;
import com.ge.med.terra.tap.dm.DMTag;
import com.ge.med.terra.tap.dm.DMTagValueInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DefaultImComparatorTest
{
	static XpMedicalImage image(Object number)
	{
		XpMedicalImage image = new XpMedicalImage();
		XpDicomElement e = new XpDicomElement(0x20, 0x13);
		e.value = number;
		image.setValue(e);
		return image;
	}

	/**
	 * Answers only tag 0x20,0x13; the type string decides whether the comparator treats the object
	 * as an image.
	 */
	static DMTagValueInterface object(final String type, final Object number)
	{
		return new DMTagValueInterface()
		{
			public String getType()
			{
				return type;
			}

			public Object getValue(DMTag tag)
			{
				return tag.group == 0x20 && tag.element == 0x13 ? number : null;
			}
		};
	}

	static DMImage dmImage(Object number)
	{
		DMImage image = new DMImage();
		image.setValue(0x20, 0x13, number);
		return image;
	}

	@Test
	public void sortsImagesByInstanceNumber()
	{
		// Numbers compare as values, not text: " 33 " trims to 33 and sorts after 10, and 2 sorts
		// before 10.
		XpMedicalImage a = image("10"), b = image(Integer.valueOf(2)), c = image(" 33 "), d = image("1");
		List list = Arrays.asList(new Object[] { a, b, c, d });
		DefaultImComparator comparator = new DefaultImComparator();
		Collections.sort(list, comparator);
		assertEquals(Arrays.asList(new Object[] { d, b, a, c }), list);
		comparator.ascending = false;
		Collections.sort(list, comparator);
		assertEquals(Arrays.asList(new Object[] { c, a, b, d }), list);
	}

	@Test
	public void comparesDataModelImages()
	{
		DefaultImComparator comparator = new DefaultImComparator();
		assertEquals(-1, comparator.compare(dmImage("4"), dmImage(Integer.valueOf(7))));
		// A missing number ranks below 9.
		assertEquals(1, comparator.compare(dmImage("9"), dmImage(null)));
		comparator.ascending = false;
		assertEquals(1, comparator.compare(dmImage("4"), dmImage("7")));
	}

	@Test
	public void comparesTagValueObjectsOfImageTypeOnly()
	{
		DefaultImComparator comparator = new DefaultImComparator();
		assertEquals(-1, comparator.compare(object("IMAGE", "2"), object("IMAGE", Integer.valueOf(5))));
		// Composite objects compare too, and the non-numeric abc ranks below 3.
		assertEquals(1, comparator.compare(object("Composite", "3"), object("Composite", "abc")));
		// A SERIES type is not compared and gives 0; the type match ignores case, as image shows.
		assertEquals(0, comparator.compare(object("SERIES", "2"), object("SERIES", "5")));
		comparator.ascending = false;
		assertEquals(1, comparator.compare(object("image", "2"), object("image", "5")));
	}

	@Test
	public void comparesImageWithNumberAndUnrelatedTypes()
	{
		DefaultImComparator comparator = new DefaultImComparator();
		// An image compares its number with a bare Integer, but an Integer or String as the first
		// argument gives 0.
		assertEquals(-1, comparator.compare(image("3"), Integer.valueOf(8)));
		assertEquals(0, comparator.compare(image("8"), Integer.valueOf(8)));
		assertEquals(0, comparator.compare(Integer.valueOf(8), image("3")));
		assertEquals(0, comparator.compare("a", dmImage("3")));
		comparator.ascending = false;
		assertEquals(1, comparator.compare(image("3"), Integer.valueOf(8)));
	}
}
