/*
 * Sorts image objects by their DICOM Instance Number (0020,0013), working on several image
 * representations that carry that tag. compare checks the runtime types of both arguments and
 * passes them to the matching private overload, each of which reads the number from both sides.
 * The public ascending flag, read on every call, sets the direction. Any unsupported pairing of
 * types, and any exception thrown while reading, counts as a tie.
 */
package com.ge.med.cse.cvf.comparators;

import com.ge.med.terra.jami.XpDicomElement;
import com.ge.med.terra.jami.XpMedicalImage;
import com.ge.med.terra.tap.dm.DMImage;
import com.ge.med.terra.tap.dm.DMTag;
import com.ge.med.terra.tap.dm.DMTagValueInterface;

import java.util.Comparator;
import java.util.Locale;

/**
 * Implements the raw Comparator, so either argument may be of any type; compare must be ready for
 * pairs it cannot order.
 */
public class DefaultImComparator implements Comparator {
    
    public String name_ = null;
    /**
     * Read on each comparison, so changing it while a sort is running can leave a list in an
     * inconsistent order.
     */
    public boolean ascending = true;
    
    public DefaultImComparator(){
    
    name_ = "image_number";        
    }
    
    /**
     * Returns negative, zero or positive as usual. Mixed pairs such as a DMImage with a
     * DMTagValueInterface return 0, as does any exception, so such elements keep their relative
     * place under a stable sort.
     */
    public int compare(Object o1,
                       Object o2) {
        try{
            if( o1 instanceof XpMedicalImage && o2 instanceof XpMedicalImage ){
                XpMedicalImage obj1 = (XpMedicalImage) o1;
                XpMedicalImage obj2 = (XpMedicalImage) o2;

                return compareImage(obj1, obj2);
            }
            else if( o1 instanceof DMTagValueInterface && o2 instanceof DMTagValueInterface )
            {
                DMTagValueInterface obj1 = (DMTagValueInterface) o1;
                DMTagValueInterface obj2 = (DMTagValueInterface) o2;
                
                return compareObject(obj1, obj2);
            }
            else if( o1 instanceof DMImage && o2 instanceof DMImage )
            {
                DMImage obj1 = (DMImage) o1;
                DMImage obj2 = (DMImage) o2;
                
                return compareImage(obj1, obj2);
            }
            else if( o1 instanceof XpMedicalImage && o2 instanceof Integer )
            {
                XpMedicalImage obj1 = (XpMedicalImage) o1;
                Integer obj2 = (Integer) o2;
                
                return compareImage(obj1, obj2);
            }
            else
                return 0;
        }
        catch(Exception ex){
            // Swallowing the exception turns a failed read into equality rather than aborting the
            // sort.
            return 0;
        }
    }
    
    // (0020,0013) Instance Number
    DMTag imgTag = new DMTag(0x20, 0x13);
    /**
     * Only obj1's type decides whether numbers are compared at all; if it names neither an image
     * nor a composite, the pair is treated as equal.
     */
    private int compareObject(DMTagValueInterface obj1, DMTagValueInterface obj2){
        int sn1 = 0;
        int sn2 = 0;
        
        // A fixed locale keeps lower-casing from depending on the platform default, for example
        // the Turkish dotted i.
        String type = obj1.getType().toLowerCase(Locale.ENGLISH);
        
        if(type.contains("image") || type.contains("composite")){
            Object val = obj1.getValue(imgTag);
            sn1 = getIntValue(val);
            
            val = obj2.getValue(imgTag);
            sn2 = getIntValue(val);
            
            // Example: numbers 5 and 7 give -1 when ascending and 1 when descending; equal numbers
            // give 0 either way.
            if(ascending){
                if (sn1 < sn2) {
                    return -1;
                }
                else if (sn1 > sn2) {
                    return 1;
                }
                else  
                    return 0;
            }
            else 
            {
                if (sn1 > sn2) {
                    return -1;
                }
                else if (sn1 < sn2) {
                    return 1;
                }
                else  
                    return 0;
            }
        }
        else
            return 0;
    }
    
    /**
     * Reads the raw tag value into an XpDicomElement so that its getIntValue does the conversion,
     * and reuses one element for both images.
     */
    private int compareImage(DMImage obj1, DMImage obj2){
        int sn1 = 0;
        int sn2 = 0;
        
        XpDicomElement dicomElem = new XpDicomElement(0x20, 0x13);
        dicomElem.value = obj1.getValue(dicomElem.group, dicomElem.element);
        sn1 = dicomElem.getIntValue();

        dicomElem.value = obj2.getValue(dicomElem.group, dicomElem.element);
        sn2 = dicomElem.getIntValue();
        
        if(ascending){
            if (sn1 < sn2) {
                return -1;
            }
            else if (sn1 > sn2) {
                return 1;
            }
            else  
                return 0;
        }
        else
        {
            if (sn1 > sn2) {
                return -1;
            }
            else if (sn1 < sn2) {
                return 1;
            }
            else  
                return 0;                
        }
    }
    
    /**
     * obj.getValue fills the element passed in, so the same element is loaded from obj1, read,
     * then overwritten by obj2 before the second read.
     */
    private int compareImage(XpMedicalImage obj1, XpMedicalImage obj2){
        int sn1 = 0;
        int sn2 = 0;
        
        XpDicomElement dicomElem = new XpDicomElement(0x20, 0x13);
        
        obj1.getValue(dicomElem);
        sn1 = dicomElem.getIntValue();
                
        obj2.getValue(dicomElem);
        sn2 = dicomElem.getIntValue();
        
        if(ascending){
            if (sn1 < sn2) {
                return -1;
            }
            else if (sn1 > sn2) {
                return 1;
            }
            else  
                return 0;
        }
        else
        {
            if (sn1 > sn2) {
                return -1;
            }
            else if (sn1 < sn2) {
                return 1;
            }
            else  
                return 0;                
        }
    }
    
    /**
     * Orders an image against a bare number, for example to locate where a given Instance Number
     * falls among images.
     */
    private int compareImage(XpMedicalImage obj1, Integer obj2){
        int sn1 = 0;
        int sn2 = 0;
        
        XpDicomElement dicomElem = new XpDicomElement(0x20, 0x13);
        
        obj1.getValue(dicomElem);
                
        sn1 = dicomElem.getIntValue();
                
        // A null Integer throws here, and compare then reports 0.
        sn2 = obj2.intValue();
        
        if(ascending){
            if (sn1 < sn2) {
                return -1;
            }
            else if (sn1 > sn2) {
                return 1;
            }
            else  
                return 0;
        }
        else
        {
            if (sn1 > sn2) {
                return -1;
            }
            else if (sn1 < sn2) {
                return 1;
            }
            else  
                return 0;                
        }
    }
    
    /**
     * Converts a tag value that arrives either as an Integer or as a decimal String; null, other
     * types and text such as "12a" all give 0, so they sort as Instance Number 0.
     */
    private static int getIntValue(Object value){
        if(value instanceof Integer)
            return ((Integer) value).intValue();
        else if(value instanceof String){
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        else
            return 0;
    }

}
