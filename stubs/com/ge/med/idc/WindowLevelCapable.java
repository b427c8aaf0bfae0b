// Stand-in for the viewer's WindowLevelCapable (GE idc framework, not available here).
package com.ge.med.idc;

import com.ge.med.terra.jami.XpMedicalImage;

public interface WindowLevelCapable
{
	double getWinMin();

	double getWinMax();

	void setWinMinMax(double min, double max);

	void repaint();

	XpMedicalImage getImage();
}
