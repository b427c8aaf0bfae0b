/*
 * Turns mouse drags on an image view into window width/level changes. A press records the starting
 * window and point. Each drag measures the offset from that start, not from the previous event, so
 * the window tracks the total drag. wwwl applies the change through the target's
 * WindowLevelCapable, which setTarget must supply before any press or drag.
 */
package com.ge.med.cse.cvf.controls;

import com.ge.med.cse.cvf.util.CvUtils;
import com.ge.med.idc.Capable;
import com.ge.med.idc.WindowLevelCapable;
import com.ge.med.terra.jami.XpResponseCurve;
import com.ge.med.terra.jami.j3d.WLMouseController;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Inherits mouse handling from WLMouseController and overrides press, drag and target selection.
 */
public class CVWindowController extends WLMouseController {

    private WindowLevelCapable		wlCapable	= null;
    
    /**
     * Width and level as they were at the press, the base every drag offset is applied to.
     */
    private double					startWW		= 0;
    private double					startWL		= 0;
    
    private double					startMin	= 0;
    private double					startMax	= 0;
	
	/**
	 * Scales pixel offsets before they reach the response curve; both axes use the same factor.
	 */
	private static final double		wlSensitivity	= 0.7;
	private static final double		wwSensitivity	= 0.7;
    private static XpResponseCurve	wlResponse		= new XpResponseCurve();
    
    /**
     * Defaults only; wwwl replaces all four limits from the current modality on every drag.
     */
    private double MAX_WW                           = 65535;
    private double MIN_WW                           = 0;
    private double MAX_WL                           = 32767;
    private double MIN_WL                           = -32767;
    
    Point prev_pt = new Point(); // for dragging
	Point start_pt = new Point();
    
    public void mousePressed(MouseEvent me)
    {
        Point p = me.getPoint();
		this.prev_pt.setLocation(p);
		this.start_pt = p; 
        
        this.startMin = this.wlCapable.getWinMin();
        this.startMax = this.wlCapable.getWinMax();
        

		// Example: min 0 and max 400 give width 400 and level 200.
		this.startWW = this.startMax - this.startMin;
		this.startWL = (this.startMax + this.startMin)/2.0;
    }
	
	public void mouseDragged(MouseEvent me) {
            
            Point p = me.getPoint();
            // Offsets are taken from the press point, so returning the mouse there restores the
            // starting window.
            double dx = p.x - this.start_pt.x;
            double dy = p.y - this.start_pt.y;
            this.wwwl(dx, dy); 
            this.prev_pt.setLocation(p);
	}
    	
	public void setTarget(JComponent vc) 
	{
            super.setTarget(vc);
            if (vc instanceof Capable) 
            {
                    Capable cap = (Capable)vc;

                    // The capability is looked up by class name; views that are not Capable leave
                    // wlCapable null.
                    this.wlCapable = (WindowLevelCapable) cap.getCapable(WindowLevelCapable.class.getName());
            } else 
            {
                    this.wlCapable = null;
            }
		
	}
    
    /**
     * PT adjusts min and max directly. Other modalities adjust width and level and clamp both to
     * the modality limits before converting back to min and max.
     */
    protected void wwwl(double dx, double dy)
    {
        String modality = "";
        {
            // Concatenation turns a null modality into the text "null", so the string comparisons
            // below never see null.
            modality = CvUtils.getCurrentModality(this.wlCapable) + "";
            
            MAX_WW = CvUtils.getMaxWW(modality);
            MIN_WW = CvUtils.getMinWW(modality);
            
            MAX_WL = CvUtils.getMaxWL(modality);
            MIN_WL = CvUtils.getMinWL(modality);
        }
        
        // This match is case-sensitive, unlike the CT check.
        if (modality.equals("PT")) {
            // PET: horizontal drag moves the window minimum, vertical drag the maximum
            double mxdelta = wlSensitivity * -dx;
            double mydelta = wlSensitivity * -dy;
            double min = wlResponse.response(startMin, mxdelta);
            double max = wlResponse.response(startMax, mydelta);
            this.wlCapable.setWinMinMax(min, max);            
        }
        else {       
                double wwdelta = wwSensitivity * dx;
                double wldelta = wlSensitivity * dy;

                // Only the level sign flips; the width direction is the same for CT as for other
                // modalities.
                if (modality.equalsIgnoreCase("CT")) {
                        wldelta *= -1;		// invert level direction for CT
                }
    
                double ww = wlResponse.response(startWW, wwdelta);
                double wl = wlResponse.response(startWL, wldelta);
                
                        // The PT branch skips these clamps, so its min and max are not bounded
                        // here.
                        if (ww > MAX_WW) {
                                ww = MAX_WW;
                        }
                        if (wl > MAX_WL) {
                                wl = MAX_WL;
                        }
                        if (wl < MIN_WL) {
                                wl = MIN_WL;
                        }
                        if (ww < MIN_WW) {
                                ww = MIN_WW;
                        }

            // Example: width 400 and level 40 give min -160 and max 240.
            double min = wl - ww / 2.0;
            double max = min + ww;

            this.wlCapable.setWinMinMax(min, max);        
        }

        // Repaints after either branch so the new window shows during the drag.
        this.wlCapable.repaint();
    }
    
}
