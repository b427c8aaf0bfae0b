/*
 * Defines an annotation style that turns image header values and runtime variables into labelled
 * text segments placed around an image, with a per-language tooltip table for each of its 33
 * annotation keys. The constructor fills lookup tables, registers display groups, maps runtime
 * variable names to assigner objects and lists the header element pairs it reads, then calls
 * initLayout to create one segment per annotation key. A later call to build reads header values
 * through valueAccessor, formats each display string and writes it into its segment with
 * setSegStringAt. Every display string is cached behind an iC_ flag and recomputed only after an
 * assigner, a dependency step in build, or reset clears that flag. The matching iV_ flags record
 * whether each source value was present.
 */
package com.ge.med.StdAnno;

/**
 * Each displayed item follows the same protocol: a source field with an iV_ flag saying whether it
 * had a value, and a derived disp field with an iC_ flag saying whether its text is current.
 * Assigners and dependency steps in build clear the iC_ flag of whatever depends on a changed
 * value, so build redoes only stale strings. reset clears every flag at once.
 */
public class DBTRIGHTApStyle extends ApStyle

{
// Instance Variables
   int totalFrameNumber;
   /**
    * Fields such as PatientId, Manufacturer or InstitutionName, and the integer totalFrameNumber,
    * are refilled from the image header on every build. Fields such as kvp, viewName or organDose
    * change only through the assigners below. The disp fields hold the formatted text last written
    * to a segment.
    */
   String dispAcqDateTime;
   String dispExposureControlMode;
   String DeviceSerialNumber;
   String ProtocolName;
   String Manufacturer;
   String dispAcqDate;
   String dispProtocolName;
   String OperatorName;
   String dispManufacturer;
   String dispOperatorName;
   String dispInstitutionName;
   String dispModality;
   String dispDob;
   /**
    * Intermediate hh:mm:ss text cut from acquisitionTime. It has its own iC_AcqTime flag, and when
    * it is recomputed it clears iC_dispAcqDateTime so the combined date-time line is rebuilt too.
    */
   String AcqTime;
   /**
    * Separator placed between last and first name. It is a comma only when both parts are
    * non-empty, otherwise the empty string, so a one-part name never ends with a stray comma.
    */
   String tempComma;
   String dispViewName;
   String PatientName;
   String dispProcessingType;
   String ModelName;
   String organDose;
   String dispModelName;
   String PatientId;
   String laterality;
   String dispLastDetectorCalibrationDate;
   /**
    * Working copy of the patient name with two extra carets appended. tempLastName and
    * tempFirstName are cut from it by caret position.
    */
   String tempPatName;
   String dispExposure;
   String dispCompressionForce;
   String dispExposureTime;
   String estimatedRadioMagFactor;
   String dispFrameIndex;
   String lang = "en_US";
   String bodyPartThickness;
   String positionerPrimaryAngle;
   String anodeTargetMaterial;
   String dispOrganDose;
   String dispPatientId;
   String dispZoomFactor;
   String viewName;
   String dispBodyPartThickness;
   String dispDeviceSerialNumber;
   String exposure;
   String dispFilterMaterial;
   String dispAge;
   String InstitutionName;
   String Modality;
   String dispDetectorID;
   String dispAnodeTargetMaterial;
   /**
    * Starts as a single space with iV_acquisitionDate false, so build shows the -- placeholders
    * for both date segments until the acquisitionDate assigner supplies a real value.
    */
   String acquisitionDate = " ";
   String PatientDob;
   /**
    * Lookup key for both RotatePossibilities and FlipPossibilities. The initial single space is
    * not one of their keys.
    */
   String currentOrientation = " ";
   String lastDetectorCalibrationDate;
   String Age;
   String dispKvp;
   String dispLaterality;
   String tempFirstName;
   String tempLastName;
   String AccessionNum;
   String dispAccessionNum;
   String dispCurrentROT;
   String exposureControlMode;
   String filterMaterial;
   String dispCurrentFlip;
   /**
    * Starts at 1.0, which formats as 1.0, so the MF zoom segment stays empty until a different
    * factor is assigned.
    */
   double zoomFactor = 1.0;
   String dispPositionerPrimaryAngle;
   String kvp;
   String acquisitionTime = " ";
   String dispPatName;
   String compressionForce;
   String dispEstRadioMagFactor;
   /**
    * Numerator of the Frame: n/total text. It starts at 1 and changes only through the frameIndex
    * assigner.
    */
   int frameIndex = 1;
   String exposureTime;
   String AcqDeviceProcessingDesc;
   String detectorID;

// Internationalization table
   private static int nbLocations = 0;
   /**
    * Tooltip text indexed as [row][annotation key]. The rows follow the language numbers also
    * passed to setI18n (0, 1, 2, 3, 4, 5 and 10): row 0 holds English strings, row 2 French, row 1
    * Spanish, row 4 German, row 3 Italian, row 5 Portuguese and row 10 Russian. Many entries
    * repeat the English text in every row.
    */
   private static String descriptions[][] = null;
   
   static {
   		// One location per annotation key used in initLayout, keys 0 through 32, which is why
   		// getNumberOfLocations reports 33.
   		nbLocations = 33;
   		// Eleven rows are allocated so that row index 10 exists. Among rows 6 to 9, only
   		// descriptions[6][17] is filled, so getTooltip returns null for the other slots in those
   		// rows.
   		descriptions = new String[11][nbLocations];
   		descriptions[0][0]="patient ID";
   		descriptions[2][0]="ID du patient";
   		descriptions[1][0]="ID del paciente";
   		descriptions[4][0]="Patienten-ID";
   		descriptions[3][0]="ID paziente";
   		descriptions[5][0]="ID do paciente";
   		descriptions[10][0]="идентификатор пациента";

   		descriptions[0][1]="patient name";
   		descriptions[2][1]="nom du patient";
   		descriptions[1][1]="nombre del paciente";
   		descriptions[4][1]="Patientenname";
   		descriptions[3][1]="Nome paziente";
   		descriptions[5][1]="nome do paciente";
   		descriptions[10][1]="имя пациента";

   		descriptions[0][2]="patient birth date ";
   		descriptions[2][2]="date de naissance du patient";
   		descriptions[1][2]="fecha de nac. del paciente";
   		descriptions[4][2]="Geb.datum des Patienten";
   		descriptions[3][2]="Data di nascita paziente";
   		descriptions[5][2]="data de nascimento do paciente";
   		descriptions[10][2]="дата рождения пациента ";

   		descriptions[0][3]="patient age";
   		descriptions[2][3]="Ã¢ge du patient";
   		descriptions[1][3]="edad del paciente";
   		descriptions[4][3]="Alter des Patienten";
   		descriptions[3][3]="EtÃ  paziente";
   		descriptions[5][3]="idade do paciente";
   		descriptions[10][3]="возраст пациента";

   		descriptions[0][4]="Modality";
   		descriptions[2][4]="Modality";
   		descriptions[1][4]="Modality";
   		descriptions[4][4]="Modality";
   		descriptions[3][4]="Modality";
   		descriptions[5][4]="Modality";
   		descriptions[10][4]="Modality";

   		descriptions[0][5]="acquisition date";
   		descriptions[2][5]="date d'acquisition";
   		descriptions[1][5]="fecha de adquisiciÃ³n";
   		descriptions[4][5]="Datum der Akquisition";
   		descriptions[3][5]="Data di acquisizione";
   		descriptions[5][5]="data da aquisiÃ§Ã£o";
   		descriptions[10][5]="дата получения";

   		descriptions[0][6]="Protocol Name";
   		descriptions[2][6]="Protocol Name";
   		descriptions[1][6]="Protocol Name";
   		descriptions[4][6]="Protocol Name";
   		descriptions[3][6]="Protocol Name";
   		descriptions[5][6]="Protocol Name";
   		descriptions[10][6]="Protocol Name";

   		descriptions[0][7]="Operator Name";
   		descriptions[2][7]="Operator Name";
   		descriptions[1][7]="Operator Name";
   		descriptions[4][7]="Operator Name";
   		descriptions[3][7]="Operator Name";
   		descriptions[5][7]="Operator Name";
   		descriptions[10][7]="Operator Name";

   		descriptions[0][8]="Processing Type";
   		descriptions[2][8]="Processing Type";
   		descriptions[1][8]="Processing Type";
   		descriptions[4][8]="Processing Type";
   		descriptions[3][8]="Processing Type";
   		descriptions[5][8]="Processing Type";
   		descriptions[10][8]="Processing Type";

   		descriptions[0][9]="Est Radio Mag Factor";
   		descriptions[2][9]="Est Radio Mag Factor";
   		descriptions[1][9]="Est Radio Mag Factor";
   		descriptions[4][9]="Est Radio Mag Factor";
   		descriptions[3][9]="Est Radio Mag Factor";
   		descriptions[5][9]="Est Radio Mag Factor";
   		descriptions[10][9]="Est Radio Mag Factor";

   		descriptions[0][10]="Laterality";
   		descriptions[2][10]="Laterality";
   		descriptions[1][10]="Laterality";
   		descriptions[4][10]="Laterality";
   		descriptions[3][10]="Laterality";
   		descriptions[5][10]="Laterality";
   		descriptions[10][10]="Laterality";

   		descriptions[0][11]="View Name";
   		descriptions[2][11]="View Name";
   		descriptions[1][11]="View Name";
   		descriptions[4][11]="View Name";
   		descriptions[3][11]="View Name";
   		descriptions[5][11]="View Name";
   		descriptions[10][11]="View Name";

   		descriptions[0][12]="current rotation";
   		descriptions[2][12]="rotation courante";
   		descriptions[1][12]="rotaciÃ³n actual";
   		descriptions[4][12]="Aktuelle Drehung";
   		descriptions[3][12]="Rotazione attuale";
   		descriptions[5][12]="rotaÃ§Ã£o atual";
   		descriptions[10][12]="текущий поворот";

   		descriptions[0][13]="current flip";
   		descriptions[2][13]="orientation courante";
   		descriptions[1][13]="girado actual";
   		descriptions[4][13]="Aktuelle Kippung";
   		descriptions[3][13]="Ribaltamento attuale";
   		descriptions[5][13]="orientaÃ§Ã£o atual";
   		descriptions[10][13]="текущий переворот";

   		descriptions[0][14]="zoom factor";
   		descriptions[2][14]="facteur de zoom";
   		descriptions[1][14]="factor de zoom";
   		descriptions[4][14]="Zoomfaktor";
   		descriptions[3][14]="Fattore di zoom";
   		descriptions[5][14]="fator de zoom";
   		descriptions[10][14]="коэффициент масштабирования";

   		// Key 15 carries the same text as key 5 because both label acquisition-date segments: key
   		// 5 is the combined date-time line and key 15 the standalone date.
   		descriptions[0][15]="acquisition date";
   		descriptions[2][15]="date d'acquisition";
   		descriptions[1][15]="fecha de adquisiciÃ³n";
   		descriptions[4][15]="Datum der Akquisition";
   		descriptions[3][15]="Data di acquisizione";
   		descriptions[5][15]="data da aquisiÃ§Ã£o";
   		descriptions[10][15]="дата получения";

   		descriptions[0][16]="Exposure Control Mode";
   		descriptions[2][16]="Exposure Control Mode";
   		descriptions[1][16]="Exposure Control Mode";
   		descriptions[4][16]="Exposure Control Mode";
   		descriptions[3][16]="Exposure Control Mode";
   		descriptions[5][16]="Exposure Control Mode";
   		descriptions[10][16]="Exposure Control Mode";

   		descriptions[0][17]="kVp";
   		descriptions[2][17]="kVp";
   		descriptions[1][17]="kVp";
   		descriptions[4][17]="kVp";
   		descriptions[3][17]="kVp";
   		descriptions[5][17]="kVp";
   		descriptions[6][17]="kVp";
   		descriptions[10][17]="kVp";

   		descriptions[0][18]="Exposure";
   		descriptions[2][18]="Exposure";
   		descriptions[1][18]="Exposure";
   		descriptions[4][18]="Exposure";
   		descriptions[3][18]="Exposure";
   		descriptions[5][18]="Exposure";
   		descriptions[10][18]="Exposure";

   		descriptions[0][19]="Exposure Time";
   		descriptions[2][19]="Exposure Time";
   		descriptions[1][19]="Exposure Time";
   		descriptions[4][19]="Exposure Time";
   		descriptions[3][19]="Exposure Time";
   		descriptions[5][19]="Exposure Time";
   		descriptions[10][19]="Exposure Time";

   		descriptions[0][20]="Anode Target Material";
   		descriptions[2][20]="Anode Target Material";
   		descriptions[1][20]="Anode Target Material";
   		descriptions[4][20]="Anode Target Material";
   		descriptions[3][20]="Anode Target Material";
   		descriptions[5][20]="Anode Target Material";
   		descriptions[10][20]="Anode Target Material";

   		descriptions[0][21]="Filter Material";
   		descriptions[2][21]="Filter Material";
   		descriptions[1][21]="Filter Material";
   		descriptions[4][21]="Filter Material";
   		descriptions[3][21]="Filter Material";
   		descriptions[5][21]="Filter Material";
   		descriptions[10][21]="Filter Material";

   		descriptions[0][22]="Organ Dose";
   		descriptions[2][22]="Organ Dose";
   		descriptions[1][22]="Organ Dose";
   		descriptions[4][22]="Organ Dose";
   		descriptions[3][22]="Organ Dose";
   		descriptions[5][22]="Organ Dose";
   		descriptions[10][22]="Organ Dose";

   		descriptions[0][23]="Body Part Thickness";
   		descriptions[2][23]="Body Part Thickness";
   		descriptions[1][23]="Body Part Thickness";
   		descriptions[4][23]="Body Part Thickness";
   		descriptions[3][23]="Body Part Thickness";
   		descriptions[5][23]="Body Part Thickness";
   		descriptions[10][23]="Body Part Thickness";

   		descriptions[0][24]="Compression Force";
   		descriptions[2][24]="Compression Force";
   		descriptions[1][24]="Compression Force";
   		descriptions[4][24]="Compression Force";
   		descriptions[3][24]="Compression Force";
   		descriptions[5][24]="Compression Force";
   		descriptions[10][24]="Compression Force";

   		descriptions[0][25]="Positioner Primary Angle";
   		descriptions[2][25]="Positioner Primary Angle";
   		descriptions[1][25]="Positioner Primary Angle";
   		descriptions[4][25]="Positioner Primary Angle";
   		descriptions[3][25]="Positioner Primary Angle";
   		descriptions[5][25]="Positioner Primary Angle";
   		descriptions[10][25]="Positioner Primary Angle";

   		descriptions[0][26]="DetectorID";
   		descriptions[2][26]="DetectorID";
   		descriptions[1][26]="DetectorID";
   		descriptions[4][26]="DetectorID";
   		descriptions[3][26]="DetectorID";
   		descriptions[5][26]="DetectorID";
   		descriptions[10][26]="DetectorID";

   		descriptions[0][27]="Last Detector Calibration Date";
   		descriptions[2][27]="Last Detector Calibration Date";
   		descriptions[1][27]="Last Detector Calibration Date";
   		descriptions[4][27]="Last Detector Calibration Date";
   		descriptions[3][27]="Last Detector Calibration Date";
   		descriptions[5][27]="Last Detector Calibration Date";
   		descriptions[10][27]="Last Detector Calibration Date";

   		descriptions[0][28]="manufacturer";
   		descriptions[2][28]="constructeur";
   		descriptions[1][28]="fabricante";
   		descriptions[4][28]="Hersteller";
   		descriptions[3][28]="Fabbricante";
   		descriptions[5][28]="fabricante";
   		descriptions[10][28]="производитель";

   		descriptions[0][29]="Model Name";
   		descriptions[2][29]="Model Name";
   		descriptions[1][29]="Model Name";
   		descriptions[4][29]="Model Name";
   		descriptions[3][29]="Model Name";
   		descriptions[5][29]="Model Name";
   		descriptions[10][29]="Model Name";

   		descriptions[0][30]="Device Serial Number";
   		descriptions[2][30]="Device Serial Number";
   		descriptions[1][30]="Device Serial Number";
   		descriptions[4][30]="Device Serial Number";
   		descriptions[3][30]="Device Serial Number";
   		descriptions[5][30]="Device Serial Number";
   		descriptions[10][30]="Device Serial Number";

   		descriptions[0][31]="Institution Name";
   		descriptions[2][31]="Institution Name";
   		descriptions[1][31]="Institution Name";
   		descriptions[4][31]="Institution Name";
   		descriptions[3][31]="Institution Name";
   		descriptions[5][31]="Institution Name";
   		descriptions[10][31]="Institution Name";

   		descriptions[0][32]="Frame Index";
   		descriptions[2][32]="Frame Index";
   		descriptions[1][32]="Frame Index";
   		descriptions[4][32]="Frame Index";
   		descriptions[3][32]="Frame Index";
   		descriptions[5][32]="Frame Index";
   		descriptions[10][32]="Frame Index";

   }

// Assigners
   class varorganDose extends StringAssigner {
     /**
      * Each assigner stores the new value, sets its iC_ and iV_ flags, and clears the iC_ flag of
      * the display string built from that value, so the next build reformats only that string.
      * Header-read fields such as PatientId have no assigner and are overwritten by build in any
      * case.
      */
     public void setValue(String v) { organDose = v;iC_organDose=true;iV_organDose=true;iC_dispOrganDose = false; }
     public String getStringValue() { return organDose; }
   }   class varlaterality extends StringAssigner {
     public void setValue(String v) { laterality = v;iC_laterality=true;iV_laterality=true;iC_dispLaterality = false; }
     public String getStringValue() { return laterality; }
   }   class varestimatedRadioMagFactor extends StringAssigner {
     public void setValue(String v) { estimatedRadioMagFactor = v;iC_estimatedRadioMagFactor=true;iV_estimatedRadioMagFactor=true;iC_dispEstRadioMagFactor = false; }
     public String getStringValue() { return estimatedRadioMagFactor; }
   }   class varlang extends StringAssigner {
     public void setValue(String v) { lang = v;iC_lang=true;iV_lang=true; }
     public String getStringValue() { return lang; }
   }   class varbodyPartThickness extends StringAssigner {
     public void setValue(String v) { bodyPartThickness = v;iC_bodyPartThickness=true;iV_bodyPartThickness=true;iC_dispBodyPartThickness = false; }
     public String getStringValue() { return bodyPartThickness; }
   }   class varpositionerPrimaryAngle extends StringAssigner {
     public void setValue(String v) { positionerPrimaryAngle = v;iC_positionerPrimaryAngle=true;iV_positionerPrimaryAngle=true;iC_dispPositionerPrimaryAngle = false; }
     public String getStringValue() { return positionerPrimaryAngle; }
   }   class varanodeTargetMaterial extends StringAssigner {
     public void setValue(String v) { anodeTargetMaterial = v;iC_anodeTargetMaterial=true;iV_anodeTargetMaterial=true;iC_dispAnodeTargetMaterial = false; }
     public String getStringValue() { return anodeTargetMaterial; }
   }   class varviewName extends StringAssigner {
     public void setValue(String v) { viewName = v;iC_viewName=true;iV_viewName=true;iC_dispViewName = false; }
     public String getStringValue() { return viewName; }
   }   class varexposure extends StringAssigner {
     public void setValue(String v) { exposure = v;iC_exposure=true;iV_exposure=true;iC_dispExposure = false; }
     public String getStringValue() { return exposure; }
   }   class varacquisitionDate extends StringAssigner {
     /**
      * One acquisition date feeds two segments, the combined date-time line and the standalone
      * date, so both cached strings are cleared together.
      */
     public void setValue(String v) { acquisitionDate = v;iC_acquisitionDate=true;iV_acquisitionDate=true;iC_dispAcqDate = false;iC_dispAcqDateTime = false; }
     public String getStringValue() { return acquisitionDate; }
   }   class varcurrentOrientation extends StringAssigner {
     /**
      * A single orientation key drives both the rotate text and the flip text, so both are
      * invalidated together.
      */
     public void setValue(String v) { currentOrientation = v;iC_currentOrientation=true;iV_currentOrientation=true;iC_dispCurrentROT = false;iC_dispCurrentFlip = false; }
     public String getStringValue() { return currentOrientation; }
   }   class varlastDetectorCalibrationDate extends StringAssigner {
     public void setValue(String v) { lastDetectorCalibrationDate = v;iC_lastDetectorCalibrationDate=true;iV_lastDetectorCalibrationDate=true;iC_dispLastDetectorCalibrationDate = false; }
     public String getStringValue() { return lastDetectorCalibrationDate; }
   }   class varexposureControlMode extends StringAssigner {
     public void setValue(String v) { exposureControlMode = v;iC_exposureControlMode=true;iV_exposureControlMode=true;iC_dispExposureControlMode = false; }
     public String getStringValue() { return exposureControlMode; }
   }   class varfilterMaterial extends StringAssigner {
     public void setValue(String v) { filterMaterial = v;iC_filterMaterial=true;iV_filterMaterial=true;iC_dispFilterMaterial = false; }
     public String getStringValue() { return filterMaterial; }
   }   class varzoomFactor extends doubleAssigner {
     /**
      * Numeric assigner: zoomFactor is a double, exposed through getDoubleValue instead of a
      * string getter, and doubleAssigner takes a double in setValue.
      */
     public void setValue(double v) { zoomFactor = v;iC_zoomFactor=true;iV_zoomFactor=true;iC_dispZoomFactor = false; }
     public double getDoubleValue() { return zoomFactor; }
   }   class varkvp extends StringAssigner {
     public void setValue(String v) { kvp = v;iC_kvp=true;iV_kvp=true;iC_dispKvp = false; }
     public String getStringValue() { return kvp; }
   }   class varacquisitionTime extends StringAssigner {
     /**
      * Clears only the AcqTime intermediate. dispAcqDateTime is refreshed one step later in build,
      * where recomputing AcqTime clears iC_dispAcqDateTime.
      */
     public void setValue(String v) { acquisitionTime = v;iC_acquisitionTime=true;iV_acquisitionTime=true;iC_AcqTime = false; }
     public String getStringValue() { return acquisitionTime; }
   }   class varcompressionForce extends StringAssigner {
     public void setValue(String v) { compressionForce = v;iC_compressionForce=true;iV_compressionForce=true;iC_dispCompressionForce = false; }
     public String getStringValue() { return compressionForce; }
   }   class varframeIndex extends intAssigner {
     /**
      * Clearing iC_dispFrameIndex makes the next build redraw the Frame: n/total text with the new
      * index, while the total is still read from the header.
      */
     public void setValue(int v) { frameIndex = v;iC_frameIndex=true;iV_frameIndex=true;iC_dispFrameIndex = false; }
     public int getIntValue() { return frameIndex; }
   }   class varexposureTime extends StringAssigner {
     public void setValue(String v) { exposureTime = v;iC_exposureTime=true;iV_exposureTime=true;iC_dispExposureTime = false; }
     public String getStringValue() { return exposureTime; }
   }   class vardetectorID extends StringAssigner {
     public void setValue(String v) { detectorID = v;iC_detectorID=true;iV_detectorID=true;iC_dispDetectorID = false; }
     public String getStringValue() { return detectorID; }
   }

// Internal Indicators
   boolean iV_totalFrameNumber,iC_totalFrameNumber;
   /**
    * An iV_ flag is true when the source had a value: build copies dE.isValued into it for header
    * fields, and assigners set it to true. An iC_ flag is true when the derived string is current.
    * When it is false, build recomputes that string and writes the segment.
    */
   boolean iV_dispAcqDateTime,iC_dispAcqDateTime;
   boolean iV_dispExposureControlMode,iC_dispExposureControlMode;
   boolean iV_DeviceSerialNumber,iC_DeviceSerialNumber;
   boolean iV_ProtocolName,iC_ProtocolName;
   boolean iV_Manufacturer,iC_Manufacturer;
   boolean iV_dispAcqDate,iC_dispAcqDate;
   boolean iV_dispProtocolName,iC_dispProtocolName;
   boolean iV_OperatorName,iC_OperatorName;
   boolean iV_dispManufacturer,iC_dispManufacturer;
   boolean iV_dispOperatorName,iC_dispOperatorName;
   boolean iV_dispInstitutionName,iC_dispInstitutionName;
   boolean iV_dispModality,iC_dispModality;
   boolean iV_dispDob,iC_dispDob;
   boolean iV_AcqTime,iC_AcqTime;
   boolean iV_tempComma,iC_tempComma;
   boolean iV_dispViewName,iC_dispViewName;
   boolean iV_PatientName,iC_PatientName;
   boolean iV_dispProcessingType,iC_dispProcessingType;
   boolean iV_ModelName,iC_ModelName;
   boolean iV_organDose,iC_organDose;
   boolean iV_dispModelName,iC_dispModelName;
   boolean iV_PatientId,iC_PatientId;
   boolean iV_laterality,iC_laterality;
   boolean iV_dispLastDetectorCalibrationDate,iC_dispLastDetectorCalibrationDate;
   boolean iV_tempPatName,iC_tempPatName;
   boolean iV_dispExposure,iC_dispExposure;
   boolean iV_dispCompressionForce,iC_dispCompressionForce;
   boolean iV_dispExposureTime,iC_dispExposureTime;
   boolean iV_estimatedRadioMagFactor,iC_estimatedRadioMagFactor;
   boolean iV_dispFrameIndex,iC_dispFrameIndex;
   boolean iV_lang,iC_lang;
   boolean iV_bodyPartThickness,iC_bodyPartThickness;
   boolean iV_positionerPrimaryAngle,iC_positionerPrimaryAngle;
   boolean iV_anodeTargetMaterial,iC_anodeTargetMaterial;
   boolean iV_dispOrganDose,iC_dispOrganDose;
   boolean iV_dispPatientId,iC_dispPatientId;
   boolean iV_dispZoomFactor,iC_dispZoomFactor;
   boolean iV_viewName,iC_viewName;
   boolean iV_dispBodyPartThickness,iC_dispBodyPartThickness;
   boolean iV_dispDeviceSerialNumber,iC_dispDeviceSerialNumber;
   boolean iV_exposure,iC_exposure;
   boolean iV_dispFilterMaterial,iC_dispFilterMaterial;
   boolean iV_dispAge,iC_dispAge;
   boolean iV_InstitutionName,iC_InstitutionName;
   boolean iV_Modality,iC_Modality;
   boolean iV_dispDetectorID,iC_dispDetectorID;
   boolean iV_dispAnodeTargetMaterial,iC_dispAnodeTargetMaterial;
   boolean iV_acquisitionDate,iC_acquisitionDate;
   boolean iV_PatientDob,iC_PatientDob;
   boolean iV_currentOrientation,iC_currentOrientation;
   boolean iV_lastDetectorCalibrationDate,iC_lastDetectorCalibrationDate;
   boolean iV_Age,iC_Age;
   boolean iV_dispKvp,iC_dispKvp;
   boolean iV_dispLaterality,iC_dispLaterality;
   boolean iV_tempFirstName,iC_tempFirstName;
   boolean iV_tempLastName,iC_tempLastName;
   boolean iV_AccessionNum,iC_AccessionNum;
   boolean iV_dispAccessionNum,iC_dispAccessionNum;
   boolean iV_dispCurrentROT,iC_dispCurrentROT;
   boolean iV_exposureControlMode,iC_exposureControlMode;
   boolean iV_filterMaterial,iC_filterMaterial;
   boolean iV_dispCurrentFlip,iC_dispCurrentFlip;
   boolean iV_zoomFactor,iC_zoomFactor;
   boolean iV_dispPositionerPrimaryAngle,iC_dispPositionerPrimaryAngle;
   boolean iV_kvp,iC_kvp;
   boolean iV_acquisitionTime,iC_acquisitionTime;
   boolean iV_dispPatName,iC_dispPatName;
   boolean iV_compressionForce,iC_compressionForce;
   boolean iV_dispEstRadioMagFactor,iC_dispEstRadioMagFactor;
   boolean iV_frameIndex,iC_frameIndex;
   boolean iV_exposureTime,iC_exposureTime;
   boolean iV_AcqDeviceProcessingDesc,iC_AcqDeviceProcessingDesc;
   boolean iV_detectorID,iC_detectorID;
// Lookup Tables
   ApStringHash RotatePossibilities = new ApStringHash();
   ApStringHash symbol = new ApStringHash();
   ApStringHash MonthTable = new ApStringHash();
   ApStringHash FlipPossibilities = new ApStringHash();
// constructor
   public DBTRIGHTApStyle() {
// Initialize hash tables
   		RotatePossibilities.putValue("90", new String ("90"));
   		RotatePossibilities.putValue("180", new String ("180"));
   		RotatePossibilities.putValue("270", new String ("270"));
   		// The F suffix marks a flipped orientation. 90F and 270F both map to a rotation of 90,
   		// while 0F and 180F have no entry in this table.
   		RotatePossibilities.putValue("90F", new String ("90"));
   		RotatePossibilities.putValue("270F", new String ("90"));

   		symbol.putValue("micro", new String ("μ"));

   		// Maps the two-digit month code cut from a date string to a three-letter abbreviation, for
   		// example 03 gives Mar. build uses it for the birth date and both acquisition-date
   		// segments.
   		MonthTable.putValue("01", new String ("Jan"));
   		MonthTable.putValue("02", new String ("Feb"));
   		MonthTable.putValue("03", new String ("Mar"));
   		MonthTable.putValue("04", new String ("Apr"));
   		MonthTable.putValue("05", new String ("May"));
   		MonthTable.putValue("06", new String ("Jun"));
   		MonthTable.putValue("07", new String ("Jul"));
   		MonthTable.putValue("08", new String ("Aug"));
   		MonthTable.putValue("09", new String ("Sep"));
   		MonthTable.putValue("10", new String ("Oct"));
   		MonthTable.putValue("11", new String ("Nov"));
   		MonthTable.putValue("12", new String ("Dec"));

   		// Only F-suffixed keys appear, so unflipped orientations such as 90 have no flip entry. 0F
   		// and 90F give LR, while 180F and 270F give TB.
   		FlipPossibilities.putValue("0F", new String ("LR"));
   		FlipPossibilities.putValue("90F", new String ("LR"));
   		FlipPossibilities.putValue("180F", new String ("TB"));
   		FlipPossibilities.putValue("270F", new String ("TB"));

// initialize groups
   nbGroups=66;
   // groupOn and groupName are sized by nbGroups. A group's index here equals the number passed to
   // its ApGroup constructor and the groupNumber that initLayout gives to the segments belonging
   // to it.
   groupOn = new boolean[nbGroups];
   groupName = new String[nbGroups];
   				groupName[7]="AnatomyInfo";
   				groupName[3]="Processing";
   				groupName[0]="PatientInfo";
   				groupName[2]="AcqInfo";
   				groupName[4]="HospitalInfo";
   				groupName[22]="partial";
   				groupName[10]="ViewInfo";
   				groupName[65]="none";
   				groupName[20]="all";
   				groupName[8]="SystemInfo";
   				groupName[1]="Dose";
   				// Slots without a named group get the empty string instead of staying null.
   				groupName[5]="";
   				groupName[6]="";
   				groupName[9]="";
   				groupName[11]="";
   				groupName[12]="";
   				groupName[13]="";
   				groupName[14]="";
   				groupName[15]="";
   				groupName[16]="";
   				groupName[17]="";
   				groupName[18]="";
   				groupName[19]="";
   				groupName[21]="";
   				groupName[23]="";
   				groupName[24]="";
   				groupName[25]="";
   				groupName[26]="";
   				groupName[27]="";
   				groupName[28]="";
   				groupName[29]="";
   				groupName[30]="";
   				groupName[31]="";
   				groupName[32]="";
   				groupName[33]="";
   				groupName[34]="";
   				groupName[35]="";
   				groupName[36]="";
   				groupName[37]="";
   				groupName[38]="";
   				groupName[39]="";
   				groupName[40]="";
   				groupName[41]="";
   				groupName[42]="";
   				groupName[43]="";
   				groupName[44]="";
   				groupName[45]="";
   				groupName[46]="";
   				groupName[47]="";
   				groupName[48]="";
   				groupName[49]="";
   				groupName[50]="";
   				groupName[51]="";
   				groupName[52]="";
   				groupName[53]="";
   				groupName[54]="";
   				groupName[55]="";
   				groupName[56]="";
   				groupName[57]="";
   				groupName[58]="";
   				groupName[59]="";
   				groupName[60]="";
   				groupName[61]="";
   				groupName[62]="";
   				groupName[63]="";
   				groupName[64]="";
 				// partial is kept in its own variable because more children are added to it after
 				// g has moved on to the ViewInfo and SystemInfo groups.
 				ApGroup g, partial;
// AnatomyInfo
			g = new ApGroup(this,"AnatomyInfo",7);
			// setI18n gives the group a label for each language number; here every language
			// receives the same English label.
			g.setI18n(0,"Anatomy Info");
			g.setI18n(2,"Anatomy Info");
			g.setI18n(1,"Anatomy Info");
			g.setI18n(4,"Anatomy Info");
			g.setI18n(3,"Anatomy Info");
			g.setI18n(5,"Anatomy Info");
			g.setI18n(10,"Anatomy Info");
			// Groups registered with both addTopGroup and addGroup are top groups. ViewInfo,
			// SystemInfo and Dose below use addGroup only and are reached as children of partial
			// or all.
			addTopGroup(g);
			addGroup(g);

// Processing
			g = new ApGroup(this,"Processing",3);
			g.setI18n(0,"Processing");
			g.setI18n(2,"Processing");
			g.setI18n(1,"Processing");
			g.setI18n(4,"Processing");
			g.setI18n(3,"Processing");
			g.setI18n(5,"Processing");
			g.setI18n(10,"Processing");
			addTopGroup(g);
			addGroup(g);

// PatientInfo
			g = new ApGroup(this,"PatientInfo",0);
			g.setI18n(0,"Patient Info");
			g.setI18n(2,"Patient Info");
			g.setI18n(1,"Patient Info");
			g.setI18n(4,"Patient Info");
			g.setI18n(3,"Patient Info");
			g.setI18n(5,"Patient Info");
			g.setI18n(10,"Patient Info");
			addTopGroup(g);
			addGroup(g);

// AcqInfo
			g = new ApGroup(this,"AcqInfo",2);
			g.setI18n(0,"Acq Info");
			g.setI18n(2,"Acq Info");
			g.setI18n(1,"Acq Info");
			g.setI18n(4,"Acq Info");
			g.setI18n(3,"Acq Info");
			g.setI18n(5,"Acq Info");
			g.setI18n(10,"Acq Info");
			addTopGroup(g);
			addGroup(g);

// HospitalInfo
			g = new ApGroup(this,"HospitalInfo",4);
			g.setI18n(0,"Hospital Info");
			g.setI18n(2,"Hospital Info");
			g.setI18n(1,"Hospital Info");
			g.setI18n(4,"Hospital Info");
			g.setI18n(3,"Hospital Info");
			g.setI18n(5,"Hospital Info");
			g.setI18n(10,"Hospital Info");
			addTopGroup(g);
			addGroup(g);

// partial
			partial = new ApGroup(this,"partial",22);
			addTopGroup(partial);
			addGroup(partial);
			partial.addChild("AcqInfo");
			partial.addChild("AnatomyInfo");
			partial.addChild("HospitalInfo");
			partial.addChild("ViewInfo");
// ViewInfo
			g = new ApGroup(this,"ViewInfo",10);
			g.setI18n(0,"View Info");
			g.setI18n(2,"View Info");
			g.setI18n(1,"View Info");
			g.setI18n(4,"View Info");
			g.setI18n(3,"View Info");
			g.setI18n(5,"View Info");
			g.setI18n(10,"View Info");
			// ViewInfo is registered with addGroup only, so it is reached through partial and all.
			addGroup(g);
			partial.addChild("SystemInfo");
// SystemInfo
			g = new ApGroup(this,"SystemInfo",8);
			g.setI18n(0,"System Info");
			g.setI18n(2,"System Info");
			g.setI18n(1,"System Info");
			g.setI18n(4,"System Info");
			g.setI18n(3,"System Info");
			g.setI18n(5,"System Info");
			g.setI18n(10,"System Info");
			addGroup(g);
			partial.addChild("PatientInfo");
// none
			g = new ApGroup(this,"none",65);
			// none is a top group with no children.
			addTopGroup(g);
			addGroup(g);

// all
			g = new ApGroup(this,"all",20);
			// all lists all eight named content groups as children, including Processing and Dose,
			// which partial leaves out.
			addTopGroup(g);
			addGroup(g);
			g.addChild("AcqInfo");
			g.addChild("AnatomyInfo");
			g.addChild("HospitalInfo");
			g.addChild("Processing");
			g.addChild("ViewInfo");
			g.addChild("SystemInfo");
			g.addChild("PatientInfo");
			g.addChild("Dose");
// Dose
			g = new ApGroup(this,"Dose",1);
			g.setI18n(0,"Dose");
			g.setI18n(2,"Dose");
			g.setI18n(1,"Dose");
			g.setI18n(4,"Dose");
			g.setI18n(3,"Dose");
			g.setI18n(5,"Dose");
			g.setI18n(10,"Dose");
			// Dose is registered with addGroup only, so it is a child of all and not a top group.
			addGroup(g);
// variable assigners
	  assigners.put("organDose",new varorganDose());   assigners.put("laterality",new varlaterality());   assigners.put("estimatedRadioMagFactor",new varestimatedRadioMagFactor());   assigners.put("lang",new varlang());   assigners.put("bodyPartThickness",new varbodyPartThickness());   assigners.put("positionerPrimaryAngle",new varpositionerPrimaryAngle());   assigners.put("anodeTargetMaterial",new varanodeTargetMaterial());   assigners.put("viewName",new varviewName());   assigners.put("exposure",new varexposure());   assigners.put("acquisitionDate",new varacquisitionDate());   assigners.put("currentOrientation",new varcurrentOrientation());   assigners.put("lastDetectorCalibrationDate",new varlastDetectorCalibrationDate());   assigners.put("exposureControlMode",new varexposureControlMode());   assigners.put("filterMaterial",new varfilterMaterial());   assigners.put("zoomFactor",new varzoomFactor());   assigners.put("kvp",new varkvp());   assigners.put("acquisitionTime",new varacquisitionTime());   assigners.put("compressionForce",new varcompressionForce());   assigners.put("frameIndex",new varframeIndex());   assigners.put("exposureTime",new varexposureTime());   assigners.put("detectorID",new vardetectorID());
// DICOM fields
       dicomElements = new String[14];
       dicomElements[0]="40,8";
       dicomElements[1]="24,4096";
       dicomElements[2]="24,4144";
       dicomElements[3]="8,112";
       dicomElements[4]="8,4208";
       dicomElements[5]="16,16";
       dicomElements[6]="8,4240";
       dicomElements[7]="16,32";
       dicomElements[8]="8,128";
       dicomElements[9]="8,96";
       dicomElements[10]="16,48";
       dicomElements[11]="16,4112";
       dicomElements[12]="8,80";
       dicomElements[13]="24,5120";
// Default layout
        initLayout();
   }
// DefaultLayout
void initLayout() {
    // Each segment gets a location, an appearance with a hex colour string, its annotation key
    // (which is also its tooltip column in descriptions), a priority and the number of the group
    // it belongs to, and is then passed to setSeg.
    ApSeg s;
    // A segment placed at ApLocation(a,b,c) is written in build with setSegStringAt(b,a,c,...).
    // For example, PatientId at ApLocation(0,1,0) is written with setSegStringAt(1,0,0,...), so
    // moving a segment means changing both places.
    s = new ApSeg();s.location=new ApLocation(0,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=0;s.priority=10;s.name="dispPatientId";s.groupNumber=0;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(0,1,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=1;s.priority=10;s.name="dispPatName";s.groupNumber=0;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(2,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=2;s.priority=10;s.name="dispDob";s.groupNumber=0;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(2,1,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=3;s.priority=10;s.name="dispAge";s.groupNumber=0;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(3,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=4;s.priority=10;s.name="dispModality";s.groupNumber=2;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(3,1,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=5;s.priority=10;s.name="dispAcqDateTime";s.groupNumber=2;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(3,1,2);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=6;s.priority=10;s.name="dispProtocolName";s.groupNumber=2;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(4,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=7;s.priority=10;s.name="dispOperatorName";s.groupNumber=4;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(5,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=8;s.priority=10;s.name="dispProcessingType";s.groupNumber=3;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(6,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=9;s.priority=10;s.name="dispEstRadioMagFactor";s.groupNumber=3;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(9,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=10;s.priority=10;s.name="dispLaterality";s.groupNumber=7;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(11,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=11;s.priority=10;s.name="dispViewName";s.groupNumber=10;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(12,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=12;s.priority=10;s.name="dispCurrentROT";s.groupNumber=10;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(13,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=13;s.priority=10;s.name="dispCurrentFlip";s.groupNumber=10;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(14,1,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=14;s.priority=10;s.name="dispZoomFactor";s.groupNumber=10;setSeg(s);
    // The standalone acquisition date is the only segment with second coordinate 6. Its appearance
    // values (3,1,0) differ from the (1,0,0) used by every other segment.
    s = new ApSeg();s.location=new ApLocation(0,6,0);s.appearance=new ApAppearance(3,1,0,"#FFC800");s.annotationKey=15;s.priority=10;s.name="dispAcqDate";s.groupNumber=2;setSeg(s);
    // Segments that share their first two coordinates, such as the six at (-9,7), differ only in
    // the third value, 0 through 5 here. build passes that same value as the last argument of
    // setSegStringAt.
    s = new ApSeg();s.location=new ApLocation(-9,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=16;s.priority=10;s.name="dispExposureControlMode";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-9,7,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=17;s.priority=10;s.name="dispKvp";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-9,7,2);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=18;s.priority=10;s.name="dispExposure";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-9,7,3);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=19;s.priority=10;s.name="dispExposureTime";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-9,7,4);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=20;s.priority=10;s.name="dispAnodeTargetMaterial";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-9,7,5);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=21;s.priority=10;s.name="dispFilterMaterial";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-8,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=22;s.priority=10;s.name="dispOrganDose";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-7,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=23;s.priority=10;s.name="dispBodyPartThickness";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-7,7,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=24;s.priority=10;s.name="dispCompressionForce";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-7,7,2);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=25;s.priority=10;s.name="dispPositionerPrimaryAngle";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-6,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=26;s.priority=10;s.name="dispDetectorID";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-6,7,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=27;s.priority=10;s.name="dispLastDetectorCalibrationDate";s.groupNumber=1;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-5,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=28;s.priority=10;s.name="dispManufacturer";s.groupNumber=8;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-5,7,1);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=29;s.priority=10;s.name="dispModelName";s.groupNumber=8;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-5,7,2);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=30;s.priority=10;s.name="dispDeviceSerialNumber";s.groupNumber=8;setSeg(s);
    s = new ApSeg();s.location=new ApLocation(-4,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=31;s.priority=10;s.name="dispInstitutionName";s.groupNumber=4;setSeg(s);
    // The frame index segment is tagged with group number 4, the HospitalInfo group, alongside the
    // operator and institution segments.
    s = new ApSeg();s.location=new ApLocation(0,7,0);s.appearance=new ApAppearance(1,0,0,"#FFC800");s.annotationKey=32;s.priority=10;s.name="dispFrameIndex";s.groupNumber=4;setSeg(s);
} // End of InitLayout()
// Reset
public void reset() {
   // Clears every iV_ and iC_ flag but leaves the stored values alone, so the next build
   // recomputes every display string. Assigner-fed items gated by iV_ then show placeholders: kvp
   // still holds its text, but iV_kvp is false, so the segment reads --kV, until kvp is assigned
   // again. zoomFactor, currentOrientation and frameIndex are not gated by iV_ flags, so their old
   // values still appear.
   iV_totalFrameNumber=false;iC_totalFrameNumber=false;
   iV_dispAcqDateTime=false;iC_dispAcqDateTime=false;
   iV_dispExposureControlMode=false;iC_dispExposureControlMode=false;
   iV_DeviceSerialNumber=false;iC_DeviceSerialNumber=false;
   iV_ProtocolName=false;iC_ProtocolName=false;
   iV_Manufacturer=false;iC_Manufacturer=false;
   iV_dispAcqDate=false;iC_dispAcqDate=false;
   iV_dispProtocolName=false;iC_dispProtocolName=false;
   iV_OperatorName=false;iC_OperatorName=false;
   iV_dispManufacturer=false;iC_dispManufacturer=false;
   iV_dispOperatorName=false;iC_dispOperatorName=false;
   iV_dispInstitutionName=false;iC_dispInstitutionName=false;
   iV_dispModality=false;iC_dispModality=false;
   iV_dispDob=false;iC_dispDob=false;
   iV_AcqTime=false;iC_AcqTime=false;
   iV_tempComma=false;iC_tempComma=false;
   iV_dispViewName=false;iC_dispViewName=false;
   iV_PatientName=false;iC_PatientName=false;
   iV_dispProcessingType=false;iC_dispProcessingType=false;
   iV_ModelName=false;iC_ModelName=false;
   iV_organDose=false;iC_organDose=false;
   iV_dispModelName=false;iC_dispModelName=false;
   iV_PatientId=false;iC_PatientId=false;
   iV_laterality=false;iC_laterality=false;
   iV_dispLastDetectorCalibrationDate=false;iC_dispLastDetectorCalibrationDate=false;
   iV_tempPatName=false;iC_tempPatName=false;
   iV_dispExposure=false;iC_dispExposure=false;
   iV_dispCompressionForce=false;iC_dispCompressionForce=false;
   iV_dispExposureTime=false;iC_dispExposureTime=false;
   iV_estimatedRadioMagFactor=false;iC_estimatedRadioMagFactor=false;
   iV_dispFrameIndex=false;iC_dispFrameIndex=false;
   iV_lang=false;iC_lang=false;
   iV_bodyPartThickness=false;iC_bodyPartThickness=false;
   iV_positionerPrimaryAngle=false;iC_positionerPrimaryAngle=false;
   iV_anodeTargetMaterial=false;iC_anodeTargetMaterial=false;
   iV_dispOrganDose=false;iC_dispOrganDose=false;
   iV_dispPatientId=false;iC_dispPatientId=false;
   iV_dispZoomFactor=false;iC_dispZoomFactor=false;
   iV_viewName=false;iC_viewName=false;
   iV_dispBodyPartThickness=false;iC_dispBodyPartThickness=false;
   iV_dispDeviceSerialNumber=false;iC_dispDeviceSerialNumber=false;
   iV_exposure=false;iC_exposure=false;
   iV_dispFilterMaterial=false;iC_dispFilterMaterial=false;
   iV_dispAge=false;iC_dispAge=false;
   iV_InstitutionName=false;iC_InstitutionName=false;
   iV_Modality=false;iC_Modality=false;
   iV_dispDetectorID=false;iC_dispDetectorID=false;
   iV_dispAnodeTargetMaterial=false;iC_dispAnodeTargetMaterial=false;
   iV_acquisitionDate=false;iC_acquisitionDate=false;
   iV_PatientDob=false;iC_PatientDob=false;
   iV_currentOrientation=false;iC_currentOrientation=false;
   iV_lastDetectorCalibrationDate=false;iC_lastDetectorCalibrationDate=false;
   iV_Age=false;iC_Age=false;
   iV_dispKvp=false;iC_dispKvp=false;
   iV_dispLaterality=false;iC_dispLaterality=false;
   iV_tempFirstName=false;iC_tempFirstName=false;
   iV_tempLastName=false;iC_tempLastName=false;
   iV_AccessionNum=false;iC_AccessionNum=false;
   iV_dispAccessionNum=false;iC_dispAccessionNum=false;
   iV_dispCurrentROT=false;iC_dispCurrentROT=false;
   iV_exposureControlMode=false;iC_exposureControlMode=false;
   iV_filterMaterial=false;iC_filterMaterial=false;
   iV_dispCurrentFlip=false;iC_dispCurrentFlip=false;
   iV_zoomFactor=false;iC_zoomFactor=false;
   iV_dispPositionerPrimaryAngle=false;iC_dispPositionerPrimaryAngle=false;
   iV_kvp=false;iC_kvp=false;
   iV_acquisitionTime=false;iC_acquisitionTime=false;
   iV_dispPatName=false;iC_dispPatName=false;
   iV_compressionForce=false;iC_compressionForce=false;
   iV_dispEstRadioMagFactor=false;iC_dispEstRadioMagFactor=false;
   iV_frameIndex=false;iC_frameIndex=false;
   iV_exposureTime=false;iC_exposureTime=false;
   iV_AcqDeviceProcessingDesc=false;iC_AcqDeviceProcessingDesc=false;
   iV_detectorID=false;iC_detectorID=false;
}

/**
 * The three setRTVar overloads forward directly to ApStyle. These variables reach this style's
 * fields through the assigners map filled in the constructor.
 */
public void setRTVar(String varName, String value) {
    super.setRTVar(varName,value);
}

public void setRTVar(String varName, int value) {
    super.setRTVar(varName,value);
}

public void setRTVar(String varName, double value) {
    super.setRTVar(varName,value);
}

   public int getNumberOfLocations() {
        return nbLocations;
   }
   /**
    * The row is the language index and the column the annotation key. An index outside the array
    * returns null, and so does an in-range slot that was never filled, such as any column of row
    * 7.
    */
   public String getTooltip(int row, int column) {
	   if (row>=0 && row < descriptions.length && column >=0 && column < descriptions[row].length)
	   		return descriptions[row][column];
	   else
	   		return null;
   }
// build method
public void build(ApStyle s) {
    // Header values are read again on every call, but a display string is reformatted only while
    // its iC_ flag is false. A new PatientId from the header therefore reaches its segment only
    // after reset clears iC_dispPatientId, because no assigner clears that flag.
    ApDicomElement dE;
   // String reads here pass 2 as the last argument, and the integer frame-count read at the end
   // passes 0. Each returns an ApDicomElement whose isValued becomes the iV_ flag.
   dE = valueAccessor.getValue(16,32,0,2);
   PatientId = dE.apdString; iV_PatientId = dE.isValued;
   if(!iC_dispPatientId) {
   // A cleaned id of 12345 gives Patient [12345] with a trailing space. A missing id gives a
   // single space instead of an empty string.
   dispPatientId = (iV_PatientId
? "Patient [" + (clean(PatientId)) + "] "
: " ");
iC_dispPatientId=true;
setSegStringAt(1,0,0,dispPatientId);
   }
   dE = valueAccessor.getValue(16,16,0,2);
   PatientName = dE.apdString; iV_PatientName = dE.isValued;
   if(!iC_tempPatName) {
   // A valued name whose text is literally null becomes ANONYMOUS^^ with a trailing space, and an
   // absent name becomes ANONYMOUS^^. Appending ^^ leaves carets for the first- and last-name cuts
   // below to find even when the name itself has none.
   tempPatName = (iV_PatientName
? (PatientName.equals("null") ? "ANONYMOUS^^ " : (clean(PatientName)) + "^^")
: "ANONYMOUS^^");
// A new tempPatName invalidates both name parts, which then invalidate the comma and the final
// display. The blocks below must keep this order so the whole chain completes within one build.
iC_tempPatName=true;
iC_tempFirstName=false;
iC_tempLastName=false;
   }
   // Reading midstr(s, a, n) as n characters from index a: for DOE^JOHN^^ the first caret is at 3,
   // the remainder after it is JOHN^^, whose first caret is at 4, so tempFirstName is JOHN. For
   // ANONYMOUS^^ the remainder is a lone caret at index 0, so the first name is empty.
   if(!iC_tempFirstName) {
   // first name: the part between the first and the second '^'
   tempFirstName = (midstr((midstr((clean(tempPatName)), (strindex((clean(tempPatName)), "^")) + 1, (strlen((clean(tempPatName))) - (strindex((clean(tempPatName)), "^"))))), 0, (strindex((midstr((clean(tempPatName)), (strindex((clean(tempPatName)), "^")) + 1, (strlen((clean(tempPatName))) - (strindex((clean(tempPatName)), "^"))))), "^"))));
iC_tempFirstName=true;
iC_dispPatName=false;
iC_tempComma=false;
   }
   if(!iC_tempLastName) {
   // The last name is everything before the first caret: DOE from DOE^JOHN^^ and ANONYMOUS from
   // ANONYMOUS^^.
   tempLastName = (midstr((clean(tempPatName)), 0, (strindex((clean(tempPatName)), "^"))));
iC_tempLastName=true;
iC_dispPatName=false;
iC_tempComma=false;
   }
   if(!iC_tempComma) {
   // DOE and JOHN give a comma, and dispPatName becomes DOE,JOHN with no space. ANONYMOUS with an
   // empty first name gives no comma, so the display is just ANONYMOUS.
   tempComma = (tempLastName.equals("") ? "" : (tempFirstName.equals("") ? "" : ","));
iC_tempComma=true;
iC_dispPatName=false;
   }
   if(!iC_dispPatName) {
   dispPatName = (tempLastName + tempComma + tempFirstName);
iC_dispPatName=true;
setSegStringAt(1,0,1,dispPatName);
   }
   dE = valueAccessor.getValue(16,48,0,2);
   PatientDob = dE.apdString; iV_PatientDob = dE.isValued;
   if(!iC_dispDob) {
   // The value is read as eight characters of year, month and day. Characters 6 to 7 give the day,
   // 4 to 5 the month code looked up in MonthTable, and 0 to 3 the year, producing DOB
   // DD-Mon-YYYY, . A present but blank value gives an empty segment, while an absent one gives
   // DOB --, .
   dispDob = (iV_PatientDob
? (!isBlank(PatientDob)
? "DOB " + (midstr((clean(PatientDob)), 6, 2)) + "-" + (MonthTable.getValue((midstr((clean(PatientDob)), 4, 2)))) + "-" + (midstr((clean(PatientDob)), 0, 4)) + ", "
: "")
: "DOB --, ");
iC_dispDob=true;
setSegStringAt(1,2,0,dispDob);
   }
   dE = valueAccessor.getValue(16,4112,0,2);
   Age = dE.apdString; iV_Age = dE.isValued;
   if(!iC_dispAge) {
   // The first three characters go through toInt and the rest is appended, so 045Y would display
   // as Age 45Y. A blank value gives an empty segment, and an absent one gives Age --.
   dispAge = (iV_Age
? (!isBlank(Age)
? "Age " + (toInt((midstr((clean(Age)), 0, 3)))) + ((midstr((clean(Age)), 3, 4)))
: "")
: "Age --");
iC_dispAge=true;
setSegStringAt(1,2,1,dispAge);
   }
   dE = valueAccessor.getValue(8,96,0,2);
   Modality = dE.apdString; iV_Modality = dE.isValued;
   if(!iC_dispModality) {
   // The modality text ends in a comma and space because the date-time and protocol segments at
   // (1,3,1) and (1,3,2) share its first two coordinates and follow it.
   dispModality = (iV_Modality
? (clean(Modality)) + ", "
: "--, ");
iC_dispModality=true;
setSegStringAt(1,3,0,dispModality);
   }
   // AcqTime comes from the assigned acquisitionTime, not the header: 143005 gives 14:30:05, and
   // an unassigned value gives --. Recomputing it clears iC_dispAcqDateTime, so this block must
   // run before the combined line for the new time to appear in the same build.
   if(!iC_AcqTime) {
   AcqTime = (iV_acquisitionTime
? (midstr((clean(acquisitionTime)), 0, 2)) + ":" + (midstr((clean(acquisitionTime)), 2, 2)) + ":" + (midstr((clean(acquisitionTime)), 4, 2))
: "--");
iC_AcqTime=true;
iC_dispAcqDateTime=false;
   }
   if(!iC_dispAcqDateTime) {
   // The combined line joins the reformatted date and AcqTime with two spaces, as in Acq date
   // DD-Mon-YYYY  14:30:05, . Without an assigned date the time is dropped and Acq date --, is
   // shown.
   dispAcqDateTime = (iV_acquisitionDate
? "Acq date " + (midstr((clean(acquisitionDate)), 6, 2)) + "-" + (MonthTable.getValue((midstr((clean(acquisitionDate)), 4, 2)))) + "-" + (midstr((clean(acquisitionDate)), 0, 4)) + "  " + AcqTime + ", " 
: "Acq date --, ");
iC_dispAcqDateTime=true;
setSegStringAt(1,3,1,dispAcqDateTime);
   }
   dE = valueAccessor.getValue(24,4144,0,2);
   ProtocolName = dE.apdString; iV_ProtocolName = dE.isValued;
   if(!iC_dispProtocolName) {
   dispProtocolName = (iV_ProtocolName
? ((clean(ProtocolName)))
: "--");
iC_dispProtocolName=true;
setSegStringAt(1,3,2,dispProtocolName);
   }
   dE = valueAccessor.getValue(8,4208,0,2);
   OperatorName = dE.apdString; iV_OperatorName = dE.isValued;
   if(!iC_dispOperatorName) {
   dispOperatorName = (iV_OperatorName
? "Operator " + (clean(OperatorName))
: "Operator --");
iC_dispOperatorName=true;
setSegStringAt(1,4,0,dispOperatorName);
   }
   dE = valueAccessor.getValue(24,5120,0,2);
   AcqDeviceProcessingDesc = dE.apdString; iV_AcqDeviceProcessingDesc = dE.isValued;
   // Processing text comes from the header element read just above. Like the other header-based
   // segments, it is redrawn only after reset clears iC_dispProcessingType.
   if(!iC_dispProcessingType) {
   dispProcessingType = (iV_AcqDeviceProcessingDesc
? "Processing " + (clean(AcqDeviceProcessingDesc))
: "Processing --");
iC_dispProcessingType=true;
setSegStringAt(1,5,0,dispProcessingType);
   }
   if(!iC_dispEstRadioMagFactor) {
   // Magnification factor, laterality and view name come only from assigners, so each shows --
   // until its assigner has run since the last reset.
   dispEstRadioMagFactor = (iV_estimatedRadioMagFactor
? "Mag factor " + (clean(estimatedRadioMagFactor))
: "Mag factor --");
iC_dispEstRadioMagFactor=true;
setSegStringAt(1,6,0,dispEstRadioMagFactor);
   }
   if(!iC_dispLaterality) {
   // Laterality and view name are followed by four spaces, and the -- placeholder gets the same
   // padding, so the segment keeps its width when no value is set.
   dispLaterality = (iV_laterality
? ((clean(laterality))) + "    "
: "--" + "    ");
iC_dispLaterality=true;
setSegStringAt(1,9,0,dispLaterality);
   }
   if(!iC_dispViewName) {
   dispViewName = (iV_viewName
? ((clean(viewName))) + "    "
: "--" + "    ");
iC_dispViewName=true;
setSegStringAt(1,11,0,dispViewName);
   }
   if(!iC_dispCurrentROT) {
   // Orientation 90F gives Rotate:90, 270F also gives Rotate:90, and 180 gives Rotate:180, each
   // followed by four spaces. When the lookup result is blank, the segment is the empty string
   // instead of a placeholder.
   dispCurrentROT = (!isBlank(RotatePossibilities.getValue(currentOrientation))
? "Rotate:" + (RotatePossibilities.getValue(currentOrientation)) + "    "
: "");
iC_dispCurrentROT=true;
setSegStringAt(1,12,0,dispCurrentROT);
   }
   if(!iC_dispCurrentFlip) {
   // Orientation 90F gives Flip:LR and 180F gives Flip:TB. Unflipped keys such as 90 have no entry
   // here, so only the rotate text appears for them.
   dispCurrentFlip = (!isBlank(FlipPossibilities.getValue(currentOrientation))
? "Flip:" + (FlipPossibilities.getValue(currentOrientation)) + "    "
: "");
iC_dispCurrentFlip=true;
setSegStringAt(1,13,0,dispCurrentFlip);
   }
   if(!iC_dispZoomFactor) {
   // The test compares the one-decimal text, not the double, so any factor that formats as 1.0
   // hides the segment. A factor of 2.5 gives MF:2.5 followed by four spaces.
   dispZoomFactor = (!decimalFormat("###0.0",zoomFactor).equals("1.0")
? "MF:" + (decimalFormat("###0.0",zoomFactor)) + "    "
: "");
iC_dispZoomFactor=true;
setSegStringAt(1,14,0,dispZoomFactor);
   }
   if(!iC_dispAcqDate) {
   // Same date reformatting as the combined line but without prefix or time, written to the
   // separate segment placed at ApLocation(0,6,0).
   dispAcqDate = (iV_acquisitionDate
? (midstr((clean(acquisitionDate)), 6, 2)) + "-" + (MonthTable.getValue((midstr((clean(acquisitionDate)), 4, 2)))) + "-" + (midstr((clean(acquisitionDate)), 0, 4))
: "--");
iC_dispAcqDate=true;
setSegStringAt(6,0,0,dispAcqDate);
   }
   if(!iC_dispExposureControlMode) {
   // The six exposure pieces with first coordinate -9 each end with a comma and space except the
   // filter text, which closes the line, for example AUTO, 28kV, 120mAs (total), and so on.
   dispExposureControlMode = (iV_exposureControlMode
? (clean(exposureControlMode)) + ", "
: "--, ");
iC_dispExposureControlMode=true;
setSegStringAt(7,-9,0,dispExposureControlMode);
   }
   if(!iC_dispKvp) {
   // kvp is used as text with kV appended, so 28 gives 28kV, . It is not parsed or range-checked
   // as a number.
   dispKvp = (iV_kvp
? (clean(kvp)) + "kV, "
: "--kV, ");
iC_dispKvp=true;
setSegStringAt(7,-9,1,dispKvp);
   }
   if(!iC_dispExposure) {
   // The exposure value is shown as text with mAs (total) appended, for example 120 gives 120mAs
   // (total), .
   dispExposure = (iV_exposure
? (clean(exposure)) + "mAs (total), "
: "--mAs (total), ");
iC_dispExposure=true;
setSegStringAt(7,-9,2,dispExposure);
   }
   if(!iC_dispExposureTime) {
   // Exposure time follows the same pattern with ms (total) as its unit. The placeholder keeps the
   // unit, reading --ms (total), .
   dispExposureTime = (iV_exposureTime
? (clean(exposureTime)) + "ms (total), "
: "--ms (total), ");
iC_dispExposureTime=true;
setSegStringAt(7,-9,3,dispExposureTime);
   }
   if(!iC_dispAnodeTargetMaterial) {
   // The anode target and filter texts are labelled Target: and Filter:, and their placeholders
   // keep the labels, so the line shape stays the same when values are missing.
   dispAnodeTargetMaterial = (iV_anodeTargetMaterial
? "Target: " + (clean(anodeTargetMaterial)) + ", "
: "Target: --, ");
iC_dispAnodeTargetMaterial=true;
setSegStringAt(7,-9,4,dispAnodeTargetMaterial);
   }
   if(!iC_dispFilterMaterial) {
   dispFilterMaterial = (iV_filterMaterial
? "Filter: " + (clean(filterMaterial))
: "Filter: --");
iC_dispFilterMaterial=true;
setSegStringAt(7,-9,5,dispFilterMaterial);
   }
   if(!iC_dispOrganDose) {
   // Organ dose is alone at first coordinate -8, so it gets the T AGD prefix and dGy unit with no
   // trailing separator.
   dispOrganDose = (iV_organDose
? "T AGD " + (clean(organDose)) + "dGy"
: "T AGD --dGy");
iC_dispOrganDose=true;
setSegStringAt(7,-8,0,dispOrganDose);
   }
   if(!iC_dispBodyPartThickness) {
   // Thickness, force and rotation share first coordinate -7. The first two end in a comma and
   // space, and the rotation text ends the line.
   dispBodyPartThickness = (iV_bodyPartThickness
? "Thickness " + (clean(bodyPartThickness)) + "mm, "
: "Thickness --mm, ");
iC_dispBodyPartThickness=true;
setSegStringAt(7,-7,0,dispBodyPartThickness);
   }
   if(!iC_dispCompressionForce) {
   dispCompressionForce = (iV_compressionForce
? "Force " + (clean(compressionForce)) + "N, "
: "Force --N, ");
iC_dispCompressionForce=true;
setSegStringAt(7,-7,1,dispCompressionForce);
   }
   if(!iC_dispPositionerPrimaryAngle) {
   dispPositionerPrimaryAngle = (iV_positionerPrimaryAngle
? "Rotation " + (clean(positionerPrimaryAngle))
: "Rotation --");
iC_dispPositionerPrimaryAngle=true;
setSegStringAt(7,-7,2,dispPositionerPrimaryAngle);
   }
   if(!iC_dispDetectorID) {
   // Detector id and last calibration date share first coordinate -6. Both come from assigners,
   // and the calibration text is shown as assigned, without date reformatting.
   dispDetectorID = (iV_detectorID
? "DetID " + (clean(detectorID)) + ", "
: "DetID --, ");
iC_dispDetectorID=true;
setSegStringAt(7,-6,0,dispDetectorID);
   }
   if(!iC_dispLastDetectorCalibrationDate) {
   dispLastDetectorCalibrationDate = (iV_lastDetectorCalibrationDate
? "last calibration " + (clean(lastDetectorCalibrationDate))
: "last calibration --");
iC_dispLastDetectorCalibrationDate=true;
setSegStringAt(7,-6,1,dispLastDetectorCalibrationDate);
   }
   dE = valueAccessor.getValue(8,112,0,2);
   // Manufacturer, model name and serial number share first coordinate -5 and are read from the
   // header on every build, but each is redrawn only while its iC_ flag is false.
   Manufacturer = dE.apdString; iV_Manufacturer = dE.isValued;
   if(!iC_dispManufacturer) {
   dispManufacturer = (iV_Manufacturer
? (clean(Manufacturer)) + ", "
: "--, ");
iC_dispManufacturer=true;
setSegStringAt(7,-5,0,dispManufacturer);
   }
   dE = valueAccessor.getValue(8,4240,0,2);
   ModelName = dE.apdString; iV_ModelName = dE.isValued;
   if(!iC_dispModelName) {
   dispModelName = (iV_ModelName
? (clean(ModelName)) + ", "
: "--, ");
iC_dispModelName=true;
setSegStringAt(7,-5,1,dispModelName);
   }
   dE = valueAccessor.getValue(24,4096,0,2);
   DeviceSerialNumber = dE.apdString; iV_DeviceSerialNumber = dE.isValued;
   if(!iC_dispDeviceSerialNumber) {
   dispDeviceSerialNumber = (iV_DeviceSerialNumber
? "SN " + (clean(DeviceSerialNumber))
: "SN --");
iC_dispDeviceSerialNumber=true;
setSegStringAt(7,-5,2,dispDeviceSerialNumber);
   }
   dE = valueAccessor.getValue(8,128,0,2);
   // The institution name is alone at first coordinate -4 and, like the operator name, belongs to
   // the HospitalInfo group.
   InstitutionName = dE.apdString; iV_InstitutionName = dE.isValued;
   if(!iC_dispInstitutionName) {
   dispInstitutionName = (iV_InstitutionName
? "Institution " + (clean(InstitutionName))
: "Institution --");
iC_dispInstitutionName=true;
setSegStringAt(7,-4,0,dispInstitutionName);
   }
   // The frame count is read as an integer through apdInteger instead of apdString, and its iV_
   // flag comes from the same isValued field.
   dE = valueAccessor.getValue(40,8,0,0);
   totalFrameNumber = dE.apdInteger; iV_totalFrameNumber = dE.isValued;
   if(!iC_dispFrameIndex) {
   // With frameIndex 3 and a total of 25 this gives Frame: 3/25. An absent total, or a total of 0
   // or less, gives an empty segment instead of a placeholder.
   dispFrameIndex = (iV_totalFrameNumber
? (totalFrameNumber > 0
? "Frame: " + (frameIndex) + "/" + (totalFrameNumber)
: "")
: "");
iC_dispFrameIndex=true;
setSegStringAt(7,0,0,dispFrameIndex);
   }
}// End of build(s)
}
