// Stand-in for the viewer's WLMouseController (GE terra jami framework, not available here).
package com.ge.med.terra.jami.j3d;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

public class WLMouseController extends MouseInputAdapter
{
	protected JComponent target;

	public void setTarget(JComponent c)
	{
		if (target != null)
		{
			target.removeMouseListener(this);
			target.removeMouseMotionListener(this);
		}
		target = c;
		if (c != null)
		{
			c.addMouseListener(this);
			c.addMouseMotionListener(this);
		}
	}
}
