/*
 * Reads the displayed image's modality and gives window width and level bounds for it, with CT
 * chosen case-insensitively and fixed values for every other modality.
 */
package com.ge.med.cse.cvf.util;

import com.ge.med.idc.WindowLevelCapable;
import com.ge.med.terra.jami.XpDicomElement;

public class CvUtils
{
    // (0008,0060) Modality of the image shown
    public static Object getCurrentModality(WindowLevelCapable c)
    {
        XpDicomElement modality = new XpDicomElement(0x8, 0x60);
        // getValue fills the element in place, and the caller gets its value field as an Object.
        c.getImage().getValue(modality);
        return modality.value;
    }

    // CT: the Hounsfield range of 12-bit CT; others: the controller's own starting values
    public static double getMaxWW(String modality)
    {
        return modality.equalsIgnoreCase("CT") ? 4096 : 65535;
    }

    /**
     * Modality must be non-null, and "ct" counts as CT, so getMinWW("ct") is 1 and getMinWW("MR")
     * is 0.
     */
    public static double getMinWW(String modality)
    {
        return modality.equalsIgnoreCase("CT") ? 1 : 0;
    }

    public static double getMaxWL(String modality)
    {
        return modality.equalsIgnoreCase("CT") ? 3071 : 32767;
    }

    public static double getMinWL(String modality)
    {
        return modality.equalsIgnoreCase("CT") ? -1024 : -32767;
    }
}
