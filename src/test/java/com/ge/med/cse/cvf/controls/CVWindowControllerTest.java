/*
 * Drives CVWindowController with one press and drag on a View. For each modality it checks the
 * window written back through setWinMinMax, and whether a repaint was requested.
 */
package com.ge.med.cse.cvf.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ge.med.idc.Capable;
import com.ge.med.idc.WindowLevelCapable;
import com.ge.med.terra.jami.XpDicomElement;
import com.ge.med.terra.jami.XpMedicalImage;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import org.junit.Test;

public class CVWindowControllerTest
{
	// The viewer's image view, which offers itself as WindowLevelCapable.
	static class View extends JComponent implements Capable, WindowLevelCapable
	{
		XpMedicalImage image = new XpMedicalImage();
		double min, max;
		boolean repainted;

		View(String modality, double min, double max)
		{
			XpDicomElement e = new XpDicomElement(0x8, 0x60);
			e.value = modality;
			image.setValue(e);
			this.min = min;
			this.max = max;
		}

		public Object getCapable(String name)
		{
			return name.equals(WindowLevelCapable.class.getName()) ? this : null;
		}

		public double getWinMin()
		{
			return min;
		}

		public double getWinMax()
		{
			return max;
		}

		public void setWinMinMax(double min, double max)
		{
			this.min = min;
			this.max = max;
		}

		/**
		 * Records the call instead of painting, so tests can see that a redraw was requested.
		 */
		public void repaint()
		{
			repainted = true;
		}

		public XpMedicalImage getImage()
		{
			return image;
		}
	}

	/**
	 * A new controller per call presses at (50,50) and drags by dx,dy; dispatchEvent runs
	 * synchronously, so the view holds the result on return.
	 */
	static View drag(String modality, double min, double max, int dx, int dy)
	{
		View view = new View(modality, min, max);
		new CVWindowController().setTarget(view);
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 50, 50, 1, false, MouseEvent.BUTTON1));
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 50 + dx, 50 + dy, 0, false, MouseEvent.BUTTON1));
		return view;
	}

	@Test
	public void dragChangesWidthAndLevel()
	{
		// Width 2000 becomes 2070 and the centre 2000 becomes 2035.
		View view = drag("MG", 1000, 3000, 100, 50);
		assertEquals(1000, view.min, 1e-9);
		assertEquals(3070, view.max, 1e-9);
		assertTrue(view.repainted);
	}

	@Test
	public void ctInvertsLevelAndClampsToHounsfieldRange()
	{
		// The centre falls from 40 to 26 while the width grows from 400 to 407.
		View view = drag("CT", -160, 240, 10, 20);
		assertEquals(-177.5, view.min, 1e-9);
		assertEquals(229.5, view.max, 1e-9);
		// In these cases the CT width stays within 1 to 4096 and the centre within -1024 to 3071.
		view = drag("CT", -160, 240, 10000, -20);
		assertEquals(54 - 2048, view.min, 1e-9);
		assertEquals(54 + 2048, view.max, 1e-9);
		view = drag("CT", -160, 240, -10000, 10000);
		assertEquals(-1024.5, view.min, 1e-9);
		assertEquals(-1023.5, view.max, 1e-9);
		view = drag("CT", 2000, 3000, 0, -10000);
		assertEquals(3071 - 500, view.min, 1e-9);
		assertEquals(3071 + 500, view.max, 1e-9);
	}

	@Test
	public void otherModalitiesClampToControllerRange()
	{
		// Both ends land on 32767.
		View view = drag("MR", 0, 100, -1000, 100000);
		assertEquals(32767, view.min, 1e-9);
		assertEquals(32767, view.max, 1e-9);
	}

	@Test
	public void petMovesMinimumAndMaximum()
	{
		// Width 10 becomes 3 and the centre 5 becomes -5.5.
		View view = drag("PT", 0, 10, 10, 20);
		assertEquals(-7, view.min, 1e-9);
		assertEquals(-4, view.max, 1e-9);
		assertTrue(view.repainted);
	}
}
