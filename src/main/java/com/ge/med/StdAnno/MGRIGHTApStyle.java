/*
 * Builds the annotation text for one image style: 36 text segments, each filled from a DICOM
 * element or from a runtime variable, and each belonging to a named group. The constructor fills
 * the lookup tables, declares the groups and their children, and registers the runtime-variable
 * assigners and the element list. It then calls initLayout, which places every segment with its
 * annotation key, group number and location. build reads each element through valueAccessor,
 * formats a display string and sends it to its segment with setSegStringAt, but only for strings
 * whose iC_ flag is false. reset clears every flag so the next build recomputes everything, and
 * the inner assigner classes clear only the flags of the strings that depend on the variable they
 * set.
 */
package com.ge.med.StdAnno;

/**
 * nbGroups, groupOn, groupName, assigners, dicomElements and valueAccessor are not declared here
 * but come through ApStyle; the constructor fills the first five and build reads valueAccessor.
 */
public class MGRIGHTApStyle extends ApStyle
{
	/**
	 * Each value or display string comes as a triple: the value itself, an iV_ flag and an iC_
	 * flag. For values read in build, the iV_ flag takes the element's isValued and chooses
	 * between formatted text and a -- placeholder. A false iC_ flag on a display string makes
	 * build recompute it and send it to its segment, then set the flag true, so later builds leave
	 * it alone until reset or an assigner clears the flag.
	 */
	boolean iV_dispAcqDateTime;boolean iC_dispAcqDateTime; String dispAcqDateTime;
	boolean iV_dispExposureControlMode;boolean iC_dispExposureControlMode; String dispExposureControlMode;
	boolean iV_DeviceSerialNumber;boolean iC_DeviceSerialNumber; String DeviceSerialNumber;
	boolean iV_PositionerPrimaryAngle;boolean iC_PositionerPrimaryAngle; String PositionerPrimaryAngle;
	boolean iV_ProtocolName;boolean iC_ProtocolName; String ProtocolName;
	boolean iV_Manufacturer;boolean iC_Manufacturer; String Manufacturer;
	boolean iV_ExposureControlMode;boolean iC_ExposureControlMode; String ExposureControlMode;
	boolean iV_dispAcqDate;boolean iC_dispAcqDate; String dispAcqDate;
	boolean iV_DetectorID;boolean iC_DetectorID; String DetectorID;
	boolean iV_dispProtocolName;boolean iC_dispProtocolName; String dispProtocolName;
	boolean iV_OperatorName;boolean iC_OperatorName; String OperatorName;
	boolean iV_dispManufacturer;boolean iC_dispManufacturer; String dispManufacturer;
	boolean iV_dispOperatorName;boolean iC_dispOperatorName; String dispOperatorName;
	boolean iV_dispInstitutionName;boolean iC_dispInstitutionName; String dispInstitutionName;
	boolean iV_dispModality;boolean iC_dispModality; String dispModality;
	boolean iV_dispDob;boolean iC_dispDob; String dispDob;
	boolean iV_AcqTime;boolean iC_AcqTime; String AcqTime;
	boolean iV_AcquisitionDate;boolean iC_AcquisitionDate; String AcquisitionDate;
	boolean iV_tempComma;boolean iC_tempComma; String tempComma;
	boolean iV_dispViewName;boolean iC_dispViewName; String dispViewName;
	boolean iV_PatientName;boolean iC_PatientName; String PatientName;
	boolean iV_dispProcessingType;boolean iC_dispProcessingType; String dispProcessingType;
	boolean iV_ModelName;boolean iC_ModelName; String ModelName;
	boolean iV_dispModelName;boolean iC_dispModelName; String dispModelName;
	boolean iV_PatientId;boolean iC_PatientId; String PatientId;
	boolean iV_EstimatedRadioMagFactor;boolean iC_EstimatedRadioMagFactor; String EstimatedRadioMagFactor;
	boolean iV_laterality;boolean iC_laterality;  String laterality;
	boolean iV_dispLastDetectorCalibrationDate;boolean iC_dispLastDetectorCalibrationDate; String dispLastDetectorCalibrationDate;
	boolean iV_tempPatName;boolean iC_tempPatName; String tempPatName;
	boolean iV_dispExposure;boolean iC_dispExposure; String dispExposure;
	boolean iV_dispCompressionForce;boolean iC_dispCompressionForce; String dispCompressionForce;
	boolean iV_ExposureTime;boolean iC_ExposureTime; String ExposureTime;
	boolean iV_CompressionForce;boolean iC_CompressionForce; String CompressionForce;
	boolean iV_dispFOV;boolean iC_dispFOV; String dispFOV;
	boolean iV_dispExposureTime;boolean iC_dispExposureTime; String dispExposureTime;
	boolean iV_BodyPartThickness;boolean iC_BodyPartThickness; String BodyPartThickness;
	/**
	 * Within this class only varlang.setValue writes this; it starts as en_US.
	 */
	boolean iV_lang;boolean iC_lang; String lang = "en_US";
	boolean iV_OrganDose;boolean iC_OrganDose; String OrganDose;
	boolean iV_dispOrganDose;boolean iC_dispOrganDose; String dispOrganDose;
	boolean iV_dispPatientId;boolean iC_dispPatientId; String dispPatientId;
	boolean iV_dispZoomFactor;boolean iC_dispZoomFactor; String dispZoomFactor;
	boolean iV_viewName;boolean iC_viewName;  String viewName;
	boolean iV_dispBodyPartThickness;boolean iC_dispBodyPartThickness; String dispBodyPartThickness;
	boolean iV_dispDeviceSerialNumber;boolean iC_dispDeviceSerialNumber; String dispDeviceSerialNumber;
	boolean iV_CollimatorLowerHorizontalEdge;boolean iC_CollimatorLowerHorizontalEdge; String CollimatorLowerHorizontalEdge;
	boolean iV_AcquisitionTime;boolean iC_AcquisitionTime; String AcquisitionTime;
	boolean iV_CollimatorRightVerticalEdge;boolean iC_CollimatorRightVerticalEdge; String CollimatorRightVerticalEdge;
	boolean iV_dispFilterMaterial;boolean iC_dispFilterMaterial; String dispFilterMaterial;
	boolean iV_dispAge;boolean iC_dispAge; String dispAge;
	boolean iV_InstitutionName;boolean iC_InstitutionName; String InstitutionName;
	boolean iV_Modality;boolean iC_Modality; String Modality;
	boolean iV_dispDetectorID;boolean iC_dispDetectorID; String dispDetectorID;
	boolean iV_FilterMaterial;boolean iC_FilterMaterial; String FilterMaterial;
	boolean iV_dispDetectorSecondaryAngle;boolean iC_dispDetectorSecondaryAngle; String dispDetectorSecondaryAngle;
	boolean iV_dispAnodeTargetMaterial;boolean iC_dispAnodeTargetMaterial; String dispAnodeTargetMaterial;
	boolean iV_Exposure;boolean iC_Exposure; String Exposure;
	boolean iV_PatientDob;boolean iC_PatientDob; String PatientDob;
	boolean iV_dispRelativeXRAYExposure;boolean iC_dispRelativeXRAYExposure; String dispRelativeXRAYExposure;
	boolean iV_AnodeTargetMaterial;boolean iC_AnodeTargetMaterial; String AnodeTargetMaterial;
	/**
	 * A single space matches no key in RotatePossibilities or FlipPossibilities, so before any
	 * orientation is assigned the rotate and flip segments get whatever build makes of a lookup
	 * with no entry.
	 */
	boolean iV_currentOrientation;boolean iC_currentOrientation;  String currentOrientation = " ";
	boolean iV_Age;boolean iC_Age; String Age;
	boolean iV_dispKvp;boolean iC_dispKvp; String dispKvp;
	boolean iV_DetectorSecondaryAngle;boolean iC_DetectorSecondaryAngle; String DetectorSecondaryAngle;
	boolean iV_dispLaterality;boolean iC_dispLaterality;  String dispLaterality;
	boolean iV_tempFirstName;boolean iC_tempFirstName; String tempFirstName;
	boolean iV_tempLastName;boolean iC_tempLastName; String tempLastName;
	boolean iV_AccessionNum;boolean iC_AccessionNum; String AccessionNum;
	boolean iV_RelativeXRAYExposure;boolean iC_RelativeXRAYExposure; String RelativeXRAYExposure;
	boolean iV_dispAccessionNum;boolean iC_dispAccessionNum; String dispAccessionNum;
	boolean iV_EntranceDose;boolean iC_EntranceDose; String EntranceDose;
	boolean iV_dispCurrentROT;boolean iC_dispCurrentROT; String dispCurrentROT;
	boolean iV_dispEntranceDose;boolean iC_dispEntranceDose; String dispEntranceDose;
	boolean iV_LastDetectorCalibrationDate;boolean iC_LastDetectorCalibrationDate; String LastDetectorCalibrationDate;
	boolean iV_dispCurrentFlip;boolean iC_dispCurrentFlip; String dispCurrentFlip;
	/**
	 * The default 1.0 formats to 1.0, which build shows as an empty zoom segment. build reads
	 * zoomFactor directly and ignores both flags, so after reset the last assigned zoom is still
	 * shown.
	 */
	boolean iV_zoomFactor;boolean iC_zoomFactor;  double zoomFactor = 1.0;
	boolean iV_dispPositionerPrimaryAngle;boolean iC_dispPositionerPrimaryAngle; String dispPositionerPrimaryAngle;
	boolean iV_Kvp;boolean iC_Kvp; String Kvp;
	boolean iV_dispPatName;boolean iC_dispPatName; String dispPatName;
	boolean iV_dispEstRadioMagFactor;boolean iC_dispEstRadioMagFactor; String dispEstRadioMagFactor;
	boolean iV_AcqDeviceProcessingDesc;boolean iC_AcqDeviceProcessingDesc; String AcqDeviceProcessingDesc;
	/**
	 * Maps an orientation code to the angle text shown after Rotate: in build; filled by the
	 * constructor.
	 */
	ApStringHash RotatePossibilities = new ApStringHash();
	ApStringHash symbol = new ApStringHash();
	/**
	 * Turns a two-character month code, 01 to 12, into a three-letter name for the date strings in
	 * build; any other code finds no entry.
	 */
	ApStringHash MonthTable = new ApStringHash();
	/**
	 * Maps the orientation codes that end in F to the axis text, LR or TB, shown after Flip: in
	 * build.
	 */
	ApStringHash FlipPossibilities = new ApStringHash();
	/**
	 * Set to 36 in the static block; it is both the column count of descriptions and the result of
	 * getNumberOfLocations.
	 */
	private static int nbLocations = 0;
	/**
	 * Tooltip text indexed as [language][location]: 11 language rows by 36 location columns.
	 */
	private static String [][] descriptions = null;

	/**
	 * Fills the text for languages 0, 1, 2, 3, 4, 5 and 10 at every location. Rows 6 to 9 stay
	 * null except descriptions[6][18], so getTooltip returns null for those languages elsewhere.
	 * Column k holds the text for the segment that initLayout gives annotationKey k. Columns 5 and
	 * 16 carry the same acquisition-date text because two segments, dispAcqDateTime and
	 * dispAcqDate, both show that date.
	 */
	static
	{
		// Must be set before descriptions is allocated, because it sizes the second dimension of
		// the array.
		nbLocations = 36;
		descriptions = new String [11][nbLocations];

		// Within each column the rows are set in the order 0, 2, 1, 4, 3, 5, 10; these are the
		// same language indexes the constructor passes to setI18n on the groups.
		descriptions[0][0] = "patient ID";
		descriptions[2][0] = "ID du patient";
		descriptions[1][0] = "ID del paciente";
		descriptions[4][0] = "Patienten-ID";
		descriptions[3][0] = "ID paziente";
		descriptions[5][0] = "ID do paciente";
		descriptions[10][0] = "идентификатор пациента";
		descriptions[0][1] = "patient name";
		descriptions[2][1] = "nom du patient";
		descriptions[1][1] = "nombre del paciente";
		descriptions[4][1] = "Patientenname";
		descriptions[3][1] = "Nome paziente";
		descriptions[5][1] = "nome do paciente";
		descriptions[10][1] = "имя пациента";
		descriptions[0][2] = "patient birth date ";
		descriptions[2][2] = "date de naissance du patient";
		descriptions[1][2] = "fecha de nac. del paciente";
		descriptions[4][2] = "Geb.datum des Patienten";
		descriptions[3][2] = "Data di nascita paziente";
		descriptions[5][2] = "data de nascimento do paciente";
		descriptions[10][2] = "дата рождения пациента ";
		descriptions[0][3] = "patient age";
		descriptions[2][3] = "Ã¢ge du patient";
		descriptions[1][3] = "edad del paciente";
		descriptions[4][3] = "Alter des Patienten";
		descriptions[3][3] = "Et\u00c3\u00a0 paziente";
		descriptions[5][3] = "idade do paciente";
		descriptions[10][3] = "возраст пациента";
		descriptions[0][4] = "Modality";
		descriptions[2][4] = "Modality";
		descriptions[1][4] = "Modality";
		descriptions[4][4] = "Modality";
		descriptions[3][4] = "Modality";
		descriptions[5][4] = "Modality";
		descriptions[10][4] = "Modality";
		descriptions[0][5] = "acquisition date";
		descriptions[2][5] = "date d'acquisition";
		descriptions[1][5] = "fecha de adquisiciÃ³n";
		descriptions[4][5] = "Datum der Akquisition";
		descriptions[3][5] = "Data di acquisizione";
		descriptions[5][5] = "data da aquisiÃ§Ã£o";
		descriptions[10][5] = "дата получения";
		descriptions[0][6] = "Protocol Name";
		descriptions[2][6] = "Protocol Name";
		descriptions[1][6] = "Protocol Name";
		descriptions[4][6] = "Protocol Name";
		descriptions[3][6] = "Protocol Name";
		descriptions[5][6] = "Protocol Name";
		descriptions[10][6] = "Protocol Name";
		descriptions[0][7] = "Operator Name";
		descriptions[2][7] = "Operator Name";
		descriptions[1][7] = "Operator Name";
		descriptions[4][7] = "Operator Name";
		descriptions[3][7] = "Operator Name";
		descriptions[5][7] = "Operator Name";
		descriptions[10][7] = "Operator Name";
		descriptions[0][8] = "Processing Type";
		descriptions[2][8] = "Processing Type";
		descriptions[1][8] = "Processing Type";
		descriptions[4][8] = "Processing Type";
		descriptions[3][8] = "Processing Type";
		descriptions[5][8] = "Processing Type";
		descriptions[10][8] = "Processing Type";
		descriptions[0][9] = "displayed field of view";
		descriptions[2][9] = "affichage du champ";
		descriptions[1][9] = "campo de visiÃ³n";
		descriptions[4][9] = "Bildfeld";
		descriptions[3][9] = "Campo di vista";
		descriptions[5][9] = "campo de vista";
		descriptions[10][9] = "отображенное поле зрения";
		descriptions[0][10] = "Est Radio Mag Factor";
		descriptions[2][10] = "Est Radio Mag Factor";
		descriptions[1][10] = "Est Radio Mag Factor";
		descriptions[4][10] = "Est Radio Mag Factor";
		descriptions[3][10] = "Est Radio Mag Factor";
		descriptions[5][10] = "Est Radio Mag Factor";
		descriptions[10][10] = "Est Radio Mag Factor";
		descriptions[0][11] = "Laterality";
		descriptions[2][11] = "Laterality";
		descriptions[1][11] = "Laterality";
		descriptions[4][11] = "Laterality";
		descriptions[3][11] = "Laterality";
		descriptions[5][11] = "Laterality";
		descriptions[10][11] = "Laterality";
		descriptions[0][12] = "View Name";
		descriptions[2][12] = "View Name";
		descriptions[1][12] = "View Name";
		descriptions[4][12] = "View Name";
		descriptions[3][12] = "View Name";
		descriptions[5][12] = "View Name";
		descriptions[10][12] = "View Name";
		descriptions[0][13] = "current rotation";
		descriptions[2][13] = "rotation courante";
		descriptions[1][13] = "rotaciÃ³n actual";
		descriptions[4][13] = "Aktuelle Drehung";
		descriptions[3][13] = "Rotazione attuale";
		descriptions[5][13] = "rotaÃ§Ã£o atual";
		descriptions[10][13] = "текущий поворот";
		descriptions[0][14] = "current flip";
		descriptions[2][14] = "orientation courante";
		descriptions[1][14] = "girado actual";
		descriptions[4][14] = "Aktuelle Kippung";
		descriptions[3][14] = "Ribaltamento attuale";
		descriptions[5][14] = "orientaÃ§Ã£o atual";
		descriptions[10][14] = "текущий переворот";
		descriptions[0][15] = "zoom factor";
		descriptions[2][15] = "facteur de zoom";
		descriptions[1][15] = "factor de zoom";
		descriptions[4][15] = "Zoomfaktor";
		descriptions[3][15] = "Fattore di zoom";
		descriptions[5][15] = "fator de zoom";
		descriptions[10][15] = "коэффициент масштабирования";
		descriptions[0][16] = "acquisition date";
		descriptions[2][16] = "date d'acquisition";
		descriptions[1][16] = "fecha de adquisiciÃ³n";
		descriptions[4][16] = "Datum der Akquisition";
		descriptions[3][16] = "Data di acquisizione";
		descriptions[5][16] = "data da aquisiÃ§Ã£o";
		descriptions[10][16] = "дата получения";
		descriptions[0][17] = "Exposure Control Mode";
		descriptions[2][17] = "Exposure Control Mode";
		descriptions[1][17] = "Exposure Control Mode";
		descriptions[4][17] = "Exposure Control Mode";
		descriptions[3][17] = "Exposure Control Mode";
		descriptions[5][17] = "Exposure Control Mode";
		descriptions[10][17] = "Exposure Control Mode";
		descriptions[0][18] = "kVp";
		descriptions[2][18] = "kVp";
		descriptions[1][18] = "kVp";
		descriptions[4][18] = "kVp";
		descriptions[3][18] = "kVp";
		descriptions[5][18] = "kVp";
		// The only entry in row 6; every other location of language 6 stays null.
		descriptions[6][18] = "kVp";
		descriptions[10][18] = "kVp";
		descriptions[0][19] = "Exposure";
		descriptions[2][19] = "Exposure";
		descriptions[1][19] = "Exposure";
		descriptions[4][19] = "Exposure";
		descriptions[3][19] = "Exposure";
		descriptions[5][19] = "Exposure";
		descriptions[10][19] = "Exposure";
		descriptions[0][20] = "Exposure Time";
		descriptions[2][20] = "Exposure Time";
		descriptions[1][20] = "Exposure Time";
		descriptions[4][20] = "Exposure Time";
		descriptions[3][20] = "Exposure Time";
		descriptions[5][20] = "Exposure Time";
		descriptions[10][20] = "Exposure Time";
		descriptions[0][21] = "Anode Target Material";
		descriptions[2][21] = "Anode Target Material";
		descriptions[1][21] = "Anode Target Material";
		descriptions[4][21] = "Anode Target Material";
		descriptions[3][21] = "Anode Target Material";
		descriptions[5][21] = "Anode Target Material";
		descriptions[10][21] = "Anode Target Material";
		descriptions[0][22] = "Filter Material";
		descriptions[2][22] = "Filter Material";
		descriptions[1][22] = "Filter Material";
		descriptions[4][22] = "Filter Material";
		descriptions[3][22] = "Filter Material";
		descriptions[5][22] = "Filter Material";
		descriptions[10][22] = "Filter Material";
		descriptions[0][23] = "Entrance Dose";
		descriptions[2][23] = "Entrance Dose";
		descriptions[1][23] = "Entrance Dose";
		descriptions[4][23] = "Entrance Dose";
		descriptions[3][23] = "Entrance Dose";
		descriptions[5][23] = "Entrance Dose";
		descriptions[10][23] = "Entrance Dose";
		descriptions[0][24] = "Organ Dose";
		descriptions[2][24] = "Organ Dose";
		descriptions[1][24] = "Organ Dose";
		descriptions[4][24] = "Organ Dose";
		descriptions[3][24] = "Organ Dose";
		descriptions[5][24] = "Organ Dose";
		descriptions[10][24] = "Organ Dose";
		descriptions[0][25] = "Relative XRAY Exposure";
		descriptions[2][25] = "Relative XRAY Exposure";
		descriptions[1][25] = "Relative XRAY Exposure";
		descriptions[4][25] = "Relative XRAY Exposure";
		descriptions[3][25] = "Relative XRAY Exposure";
		descriptions[5][25] = "Relative XRAY Exposure";
		descriptions[10][25] = "Relative XRAY Exposure";
		descriptions[0][26] = "Body Part Thickness";
		descriptions[2][26] = "Body Part Thickness";
		descriptions[1][26] = "Body Part Thickness";
		descriptions[4][26] = "Body Part Thickness";
		descriptions[3][26] = "Body Part Thickness";
		descriptions[5][26] = "Body Part Thickness";
		descriptions[10][26] = "Body Part Thickness";
		descriptions[0][27] = "Compression Force";
		descriptions[2][27] = "Compression Force";
		descriptions[1][27] = "Compression Force";
		descriptions[4][27] = "Compression Force";
		descriptions[3][27] = "Compression Force";
		descriptions[5][27] = "Compression Force";
		descriptions[10][27] = "Compression Force";
		descriptions[0][28] = "Positioner Primary Angle";
		descriptions[2][28] = "Positioner Primary Angle";
		descriptions[1][28] = "Positioner Primary Angle";
		descriptions[4][28] = "Positioner Primary Angle";
		descriptions[3][28] = "Positioner Primary Angle";
		descriptions[5][28] = "Positioner Primary Angle";
		descriptions[10][28] = "Positioner Primary Angle";
		descriptions[0][29] = "Detector Secondary Angle";
		descriptions[2][29] = "Detector Secondary Angle";
		descriptions[1][29] = "Detector Secondary Angle";
		descriptions[4][29] = "Detector Secondary Angle";
		descriptions[3][29] = "Detector Secondary Angle";
		descriptions[5][29] = "Detector Secondary Angle";
		descriptions[10][29] = "Detector Secondary Angle";
		descriptions[0][30] = "DetectorID";
		descriptions[2][30] = "DetectorID";
		descriptions[1][30] = "DetectorID";
		descriptions[4][30] = "DetectorID";
		descriptions[3][30] = "DetectorID";
		descriptions[5][30] = "DetectorID";
		descriptions[10][30] = "DetectorID";
		descriptions[0][31] = "Last Detector Calibration Date";
		descriptions[2][31] = "Last Detector Calibration Date";
		descriptions[1][31] = "Last Detector Calibration Date";
		descriptions[4][31] = "Last Detector Calibration Date";
		descriptions[3][31] = "Last Detector Calibration Date";
		descriptions[5][31] = "Last Detector Calibration Date";
		descriptions[10][31] = "Last Detector Calibration Date";
		descriptions[0][32] = "manufacturer";
		descriptions[2][32] = "constructeur";
		descriptions[1][32] = "fabricante";
		descriptions[4][32] = "Hersteller";
		descriptions[3][32] = "Fabbricante";
		descriptions[5][32] = "fabricante";
		descriptions[10][32] = "производитель";
		descriptions[0][33] = "Model Name";
		descriptions[2][33] = "Model Name";
		descriptions[1][33] = "Model Name";
		descriptions[4][33] = "Model Name";
		descriptions[3][33] = "Model Name";
		descriptions[5][33] = "Model Name";
		descriptions[10][33] = "Model Name";
		descriptions[0][34] = "Device Serial Number";
		descriptions[2][34] = "Device Serial Number";
		descriptions[1][34] = "Device Serial Number";
		descriptions[4][34] = "Device Serial Number";
		descriptions[3][34] = "Device Serial Number";
		descriptions[5][34] = "Device Serial Number";
		descriptions[10][34] = "Device Serial Number";
		descriptions[0][35] = "Institution Name";
		descriptions[2][35] = "Institution Name";
		descriptions[1][35] = "Institution Name";
		descriptions[4][35] = "Institution Name";
		descriptions[3][35] = "Institution Name";
		descriptions[5][35] = "Institution Name";
		descriptions[10][35] = "Institution Name";
	}

	/**
	 * The steps run in this order. The lookup tables are filled first. Next, groupName and groupOn
	 * are sized to nbGroups and the groups are created. Then the assigners and dicomElements are
	 * registered. initLayout runs last, after every group that its segments name has been created.
	 */
	public MGRIGHTApStyle()
	{
		// The plain codes 90, 180 and 270 map to themselves, while the flipped codes 90F and 270F
		// both map to 90. So with currentOrientation 270F, build shows Rotate:90, and with 180 it
		// shows Rotate:180.
		RotatePossibilities.putValue("90", new String("90" ));
		RotatePossibilities.putValue("180", new String("180" ));
		RotatePossibilities.putValue("270", new String("270" ));
		RotatePossibilities.putValue("90F", new String("90" ));
		RotatePossibilities.putValue("270F", new String("90" ));
		symbol.putValue("micro", new String("μ" ));
		// Keys are zero-padded two-character strings, which match the two characters build takes
		// from index 4 of an eight-character YYYYMMDD date.
		MonthTable.putValue("01", new String("Jan" ));
		MonthTable.putValue("02", new String("Feb" ));
		MonthTable.putValue("03", new String("Mar" ));
		MonthTable.putValue("04", new String("Apr" ));
		MonthTable.putValue("05", new String("May" ));
		MonthTable.putValue("06", new String("Jun" ));
		MonthTable.putValue("07", new String("Jul" ));
		MonthTable.putValue("08", new String("Aug" ));
		MonthTable.putValue("09", new String("Sep" ));
		MonthTable.putValue("10", new String("Oct" ));
		MonthTable.putValue("11", new String("Nov" ));
		MonthTable.putValue("12", new String("Dec" ));
		// Only codes ending in F have a flip entry: 0F and 90F give LR, 180F and 270F give TB. So
		// 90F shows Rotate:90 together with Flip:LR, while the plain code 180 has a rotate entry
		// but no flip entry.
		FlipPossibilities.putValue("0F", new String("LR" ));
		FlipPossibilities.putValue("90F", new String("LR" ));
		FlipPossibilities.putValue("180F", new String("TB" ));
		FlipPossibilities.putValue("270F", new String("TB" ));
		// 66 slots, indexes 0 to 65, so the largest group index used below, 65 for none, is the
		// last slot.
		nbGroups = 66;
		// Java leaves every entry false here; nothing in this class sets any of them.
		groupOn = new boolean [nbGroups];
		groupName = new String [nbGroups];
		// Each named slot matches the name and index given to the ApGroup created for it below.
		// Segment groupNumber values in initLayout use the same indexes: 0 PatientInfo, 1 Dose, 2
		// AcqInfo, 3 Processing, 4 HospitalInfo, 7 AnatomyInfo, 8 SystemInfo, 10 ViewInfo.
		groupName[7] = "AnatomyInfo";
		groupName[3] = "Processing";
		groupName[0] = "PatientInfo";
		groupName[2] = "AcqInfo";
		groupName[4] = "HospitalInfo";
		groupName[22] = "partial";
		groupName[10] = "ViewInfo";
		groupName[65] = "none";
		groupName[20] = "all";
		groupName[8] = "SystemInfo";
		groupName[1] = "Dose";
		// Every slot not named above gets an empty string, so no groupName entry is left null.
		groupName[5] = "";
		groupName[6] = "";
		groupName[9] = "";
		groupName[11] = "";
		groupName[12] = "";
		groupName[13] = "";
		groupName[14] = "";
		groupName[15] = "";
		groupName[16] = "";
		groupName[17] = "";
		groupName[18] = "";
		groupName[19] = "";
		groupName[21] = "";
		groupName[23] = "";
		groupName[24] = "";
		groupName[25] = "";
		groupName[26] = "";
		groupName[27] = "";
		groupName[28] = "";
		groupName[29] = "";
		groupName[30] = "";
		groupName[31] = "";
		groupName[32] = "";
		groupName[33] = "";
		groupName[34] = "";
		groupName[35] = "";
		groupName[36] = "";
		groupName[37] = "";
		groupName[38] = "";
		groupName[39] = "";
		groupName[40] = "";
		groupName[41] = "";
		groupName[42] = "";
		groupName[43] = "";
		groupName[44] = "";
		groupName[45] = "";
		groupName[46] = "";
		groupName[47] = "";
		groupName[48] = "";
		groupName[49] = "";
		groupName[50] = "";
		groupName[51] = "";
		groupName[52] = "";
		groupName[53] = "";
		groupName[54] = "";
		groupName[55] = "";
		groupName[56] = "";
		groupName[57] = "";
		groupName[58] = "";
		groupName[59] = "";
		groupName[60] = "";
		groupName[61] = "";
		groupName[62] = "";
		groupName[63] = "";
		groupName[64] = "";
		// p holds the group being configured. partialGroup keeps hold of the partial group so that
		// children can still be added to it after p has moved on to ViewInfo and SystemInfo.
		ApGroup p = null;
		ApGroup partialGroup = null;
							// Each detail group gets a label for languages 0, 1, 2, 3, 4, 5 and
							// 10, the same indexes used as rows of descriptions; for every group
							// here all seven labels are the same English text.
							p = new ApGroup(this,"AnatomyInfo",7);
             				p.setI18n(0, "Anatomy Info");
             				p.setI18n(2, "Anatomy Info");
             				p.setI18n(1, "Anatomy Info");
             				p.setI18n(4, "Anatomy Info");
             				p.setI18n(3, "Anatomy Info");
             				p.setI18n(5, "Anatomy Info");
             				p.setI18n(10, "Anatomy Info");
             				// Registered both as a top group and as a group. ViewInfo, SystemInfo
             				// and Dose go only through addGroup; they appear as children of all,
             				// and ViewInfo and SystemInfo also as children of partial.
             				addTopGroup(p);
             				addGroup(p);
							p = new ApGroup(this,"Processing",3);
             				p.setI18n(0, "Processing");
             				p.setI18n(2, "Processing");
             				p.setI18n(1, "Processing");
             				p.setI18n(4, "Processing");
             				p.setI18n(3, "Processing");
             				p.setI18n(5, "Processing");
             				p.setI18n(10, "Processing");
             				addTopGroup(p);
             				addGroup(p);
							p = new ApGroup(this,"PatientInfo",0);
             				p.setI18n(0, "Patient Info");
             				p.setI18n(2, "Patient Info");
             				p.setI18n(1, "Patient Info");
             				p.setI18n(4, "Patient Info");
             				p.setI18n(3, "Patient Info");
             				p.setI18n(5, "Patient Info");
             				p.setI18n(10, "Patient Info");
             				addTopGroup(p);
             				addGroup(p);
							p = new ApGroup(this,"AcqInfo",2);
             				p.setI18n(0, "Acq Info");
             				p.setI18n(2, "Acq Info");
             				p.setI18n(1, "Acq Info");
             				p.setI18n(4, "Acq Info");
             				p.setI18n(3, "Acq Info");
             				p.setI18n(5, "Acq Info");
             				p.setI18n(10, "Acq Info");
             				addTopGroup(p);
             				addGroup(p);
							p = new ApGroup(this,"HospitalInfo",4);
             				p.setI18n(0, "Hospital Info");
             				p.setI18n(2, "Hospital Info");
             				p.setI18n(1, "Hospital Info");
             				p.setI18n(4, "Hospital Info");
             				p.setI18n(3, "Hospital Info");
             				p.setI18n(5, "Hospital Info");
             				p.setI18n(10, "Hospital Info");
             				addTopGroup(p);
             				addGroup(p);
							// partial gets no language labels. Its children, given by name, end up
							// as AcqInfo, AnatomyInfo, HospitalInfo, ViewInfo, SystemInfo and
							// PatientInfo, which is every detail group except Processing and Dose.
							// ViewInfo and SystemInfo are named as children before their ApGroup
							// objects are created.
							partialGroup = p = new ApGroup(this,"partial",22);
             				addTopGroup(p);
             				addGroup(p);
                			p.addChild("AcqInfo");
                			p.addChild("AnatomyInfo");
                			p.addChild("HospitalInfo");
                			p.addChild("ViewInfo");
							p = new ApGroup(this,"ViewInfo",10);
             				p.setI18n(0, "View Info");
             				p.setI18n(2, "View Info");
             				p.setI18n(1, "View Info");
             				p.setI18n(4, "View Info");
             				p.setI18n(3, "View Info");
             				p.setI18n(5, "View Info");
             				p.setI18n(10, "View Info");
             				addGroup(p);
                			// Added through partialGroup because by this point p already refers to
                			// the ViewInfo group.
                			partialGroup.addChild("SystemInfo");
							p = new ApGroup(this,"SystemInfo",8);
             				p.setI18n(0, "System Info");
             				p.setI18n(2, "System Info");
             				p.setI18n(1, "System Info");
             				p.setI18n(4, "System Info");
             				p.setI18n(3, "System Info");
             				p.setI18n(5, "System Info");
             				p.setI18n(10, "System Info");
             				addGroup(p);
                			partialGroup.addChild("PatientInfo");
							// none has no children and no labels.
							p = new ApGroup(this,"none",65);
             				addTopGroup(p);
             				addGroup(p);
							// all lists the eight detail groups as children, including Dose, whose
							// ApGroup is created only after this.
							p = new ApGroup(this,"all",20);
             				addTopGroup(p);
             				addGroup(p);
                			p.addChild("AcqInfo");
                			p.addChild("AnatomyInfo");
                			p.addChild("HospitalInfo");
                			p.addChild("Processing");
                			p.addChild("ViewInfo");
                			p.addChild("SystemInfo");
                			p.addChild("PatientInfo");
                			p.addChild("Dose");
							p = new ApGroup(this,"Dose",1);
             				p.setI18n(0, "Dose");
             				p.setI18n(2, "Dose");
             				p.setI18n(1, "Dose");
             				p.setI18n(4, "Dose");
             				p.setI18n(3, "Dose");
             				p.setI18n(5, "Dose");
             				p.setI18n(10, "Dose");
             				addGroup(p);
							// Each assigner is stored in assigners under its variable name. Its
							// setValue stores the new value and clears the iC_ flag of the display
							// string built from it, so the next build resends that segment.
							varlaterality alaterality = new varlaterality ();
							assigners.put("laterality", alaterality);
							varlang alang = new varlang ();
							assigners.put("lang", alang);
							varviewName aviewName = new varviewName ();
							assigners.put("viewName", aviewName);
							varcurrentOrientation acurrentOrientation = new varcurrentOrientation ();
							assigners.put("currentOrientation", acurrentOrientation);
							// zoomFactor is held as a double, so it gets a doubleAssigner rather
							// than a StringAssigner.
							varzoomFactor azoomFactor = new varzoomFactor ();
							assigners.put("zoomFactor", azoomFactor);
							// 33 entries written as "a,b" pairs. Each of the 32 pairs that build
							// passes as the first two arguments of valueAccessor.getValue appears
							// in this list.
							dicomElements = new String [33];
							dicomElements[0] = "24,4096";
							dicomElements[1] = "24,5392";
							dicomElements[2] = "24,4144";
							dicomElements[3] = "8,112";
							dicomElements[4] = "24,28768";
							dicomElements[5] = "24,28682";
							dicomElements[6] = "8,4208";
							dicomElements[7] = "8,34";
							dicomElements[8] = "16,16";
							dicomElements[9] = "8,4240";
							dicomElements[10] = "16,32";
							dicomElements[11] = "24,4372";
							dicomElements[12] = "24,4432";
							dicomElements[13] = "24,4514";
							dicomElements[14] = "24,4512";
							dicomElements[15] = "64,790";
							dicomElements[16] = "24,5896";
							dicomElements[17] = "8,50";
							dicomElements[18] = "24,5892";
							dicomElements[19] = "8,128";
							dicomElements[20] = "8,96";
							dicomElements[21] = "24,28752";
							dicomElements[22] = "24,4434";
							dicomElements[23] = "16,48";
							dicomElements[24] = "24,4497";
							dicomElements[25] = "16,4112";
							dicomElements[26] = "24,5425";
							dicomElements[27] = "8,80";
							dicomElements[28] = "24,5125";
							dicomElements[29] = "64,33538";
							dicomElements[30] = "24,28684";
							dicomElements[31] = "24,96";
							dicomElements[32] = "24,5120";
							initLayout();
	}

	/**
	 * Creates one segment per display string, 36 in all, with annotationKey 0 to 35 in order; that
	 * key is also the column of the segment's tooltip in descriptions. Each segment's name is the
	 * field build formats for it, and its groupNumber is an index into groupName. Every segment
	 * has priority 10 and the appearance string #FFC800. build writes to a segment through
	 * setSegStringAt with the first two ApLocation arguments swapped, so ApLocation(0, 1, 0) here
	 * is reached as setSegStringAt(1, 0, 0).
	 */
	void initLayout()
	{
			ApSeg seg = null;
							seg = new ApSeg();
				// Segments that share their first two ApLocation values differ only in the third,
				// which build passes as the last setSegStringAt argument; patient ID and name
				// share (0, 1) at 0 and 1.
				seg.location = new ApLocation( 0 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 0;
				seg.priority = 10;
				seg.name = "dispPatientId";
				seg.groupNumber = 0;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 0 , 1, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 1;
				seg.priority = 10;
				seg.name = "dispPatName";
				seg.groupNumber = 0;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 2 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 2;
				seg.priority = 10;
				seg.name = "dispDob";
				seg.groupNumber = 0;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 2 , 1, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 3;
				seg.priority = 10;
				seg.name = "dispAge";
				seg.groupNumber = 0;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 3 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 4;
				seg.priority = 10;
				seg.name = "dispModality";
				seg.groupNumber = 2;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 3 , 1, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 5;
				seg.priority = 10;
				seg.name = "dispAcqDateTime";
				seg.groupNumber = 2;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 3 , 1, 2);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 6;
				seg.priority = 10;
				seg.name = "dispProtocolName";
				seg.groupNumber = 2;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 4 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 7;
				seg.priority = 10;
				seg.name = "dispOperatorName";
				seg.groupNumber = 4;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 5 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 8;
				seg.priority = 10;
				seg.name = "dispProcessingType";
				seg.groupNumber = 3;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 6 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 9;
				seg.priority = 10;
				seg.name = "dispFOV";
				seg.groupNumber = 3;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 6 , 1, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 10;
				seg.priority = 10;
				seg.name = "dispEstRadioMagFactor";
				seg.groupNumber = 3;
				setSeg(seg);
							seg = new ApSeg();
				// Laterality goes to group 7, AnatomyInfo. The view name, rotate, flip and zoom
				// segments that follow go to group 10, ViewInfo.
				seg.location = new ApLocation( 9 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 11;
				seg.priority = 10;
				seg.name = "dispLaterality";
				seg.groupNumber = 7;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 11 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 12;
				seg.priority = 10;
				seg.name = "dispViewName";
				seg.groupNumber = 10;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 12 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 13;
				seg.priority = 10;
				seg.name = "dispCurrentROT";
				seg.groupNumber = 10;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 13 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 14;
				seg.priority = 10;
				seg.name = "dispCurrentFlip";
				seg.groupNumber = 10;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( 14 , 1, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 15;
				seg.priority = 10;
				seg.name = "dispZoomFactor";
				seg.groupNumber = 10;
				setSeg(seg);
							seg = new ApSeg();
				// The only segment whose second ApLocation value is 6 and the only one built with
				// ApAppearance(3, 1, 0, ...) instead of (1, 0, 0, ...). It shows the bare
				// acquisition date that dispAcqDateTime also contains.
				seg.location = new ApLocation( 0 , 6, 0);
				seg.appearance = new ApAppearance(3, 1, 0, "#FFC800");
				seg.annotationKey = 16;
				seg.priority = 10;
				seg.name = "dispAcqDate";
				seg.groupNumber = 2;
				setSeg(seg);
							seg = new ApSeg();
				// From here the first ApLocation value is negative and the second is 7. Segments
				// at -9 to -6 belong to group 1 (Dose), those at -5 to group 8 (SystemInfo), and
				// the one at -4 to group 4 (HospitalInfo).
				seg.location = new ApLocation( -9 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 17;
				seg.priority = 10;
				seg.name = "dispExposureControlMode";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -9 , 7, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 18;
				seg.priority = 10;
				seg.name = "dispKvp";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -9 , 7, 2);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 19;
				seg.priority = 10;
				seg.name = "dispExposure";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -9 , 7, 3);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 20;
				seg.priority = 10;
				seg.name = "dispExposureTime";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -9 , 7, 4);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 21;
				seg.priority = 10;
				seg.name = "dispAnodeTargetMaterial";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -9 , 7, 5);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 22;
				seg.priority = 10;
				seg.name = "dispFilterMaterial";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -8 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 23;
				seg.priority = 10;
				seg.name = "dispEntranceDose";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -8 , 7, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 24;
				seg.priority = 10;
				seg.name = "dispOrganDose";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -8 , 7, 2);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 25;
				seg.priority = 10;
				seg.name = "dispRelativeXRAYExposure";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -7 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 26;
				seg.priority = 10;
				seg.name = "dispBodyPartThickness";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -7 , 7, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 27;
				seg.priority = 10;
				seg.name = "dispCompressionForce";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -7 , 7, 2);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 28;
				seg.priority = 10;
				seg.name = "dispPositionerPrimaryAngle";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -7 , 7, 3);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 29;
				seg.priority = 10;
				seg.name = "dispDetectorSecondaryAngle";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -6 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 30;
				seg.priority = 10;
				seg.name = "dispDetectorID";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -6 , 7, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 31;
				seg.priority = 10;
				seg.name = "dispLastDetectorCalibrationDate";
				seg.groupNumber = 1;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -5 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 32;
				seg.priority = 10;
				seg.name = "dispManufacturer";
				seg.groupNumber = 8;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -5 , 7, 1);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 33;
				seg.priority = 10;
				seg.name = "dispModelName";
				seg.groupNumber = 8;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -5 , 7, 2);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 34;
				seg.priority = 10;
				seg.name = "dispDeviceSerialNumber";
				seg.groupNumber = 8;
				setSeg(seg);
							seg = new ApSeg();
				seg.location = new ApLocation( -4 , 7, 0);
				seg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
				seg.annotationKey = 35;
				seg.priority = 10;
				// Shares group 4, HospitalInfo, with dispOperatorName, so both follow that group
				// although they sit at different locations.
				seg.name = "dispInstitutionName";
				seg.groupNumber = 4;
				setSeg(seg);
	}

	/**
	 * Clears both flags of every triple, so the next build recomputes and resends every display
	 * string. Stored values are not touched. Laterality and view name keep their text, but with
	 * their iV_ flags false they show -- until reassigned. Rotate, flip and zoom are formatted
	 * from the stored values whatever their flags say, so they keep showing the last assignment.
	 */
	public void reset()
	{
		iV_dispAcqDateTime = iC_dispAcqDateTime = false;
		iV_dispExposureControlMode = iC_dispExposureControlMode = false;
		iV_DeviceSerialNumber = iC_DeviceSerialNumber = false;
		iV_PositionerPrimaryAngle = iC_PositionerPrimaryAngle = false;
		iV_ProtocolName = iC_ProtocolName = false;
		iV_Manufacturer = iC_Manufacturer = false;
		iV_ExposureControlMode = iC_ExposureControlMode = false;
		iV_dispAcqDate = iC_dispAcqDate = false;
		iV_DetectorID = iC_DetectorID = false;
		iV_dispProtocolName = iC_dispProtocolName = false;
		iV_OperatorName = iC_OperatorName = false;
		iV_dispManufacturer = iC_dispManufacturer = false;
		iV_dispOperatorName = iC_dispOperatorName = false;
		iV_dispInstitutionName = iC_dispInstitutionName = false;
		iV_dispModality = iC_dispModality = false;
		iV_dispDob = iC_dispDob = false;
		iV_AcqTime = iC_AcqTime = false;
		iV_AcquisitionDate = iC_AcquisitionDate = false;
		iV_tempComma = iC_tempComma = false;
		iV_dispViewName = iC_dispViewName = false;
		iV_PatientName = iC_PatientName = false;
		iV_dispProcessingType = iC_dispProcessingType = false;
		iV_ModelName = iC_ModelName = false;
		iV_dispModelName = iC_dispModelName = false;
		iV_PatientId = iC_PatientId = false;
		iV_EstimatedRadioMagFactor = iC_EstimatedRadioMagFactor = false;
		iV_laterality = iC_laterality = false;
		iV_dispLastDetectorCalibrationDate = iC_dispLastDetectorCalibrationDate = false;
		iV_tempPatName = iC_tempPatName = false;
		iV_dispExposure = iC_dispExposure = false;
		iV_dispCompressionForce = iC_dispCompressionForce = false;
		iV_ExposureTime = iC_ExposureTime = false;
		iV_CompressionForce = iC_CompressionForce = false;
		iV_dispFOV = iC_dispFOV = false;
		iV_dispExposureTime = iC_dispExposureTime = false;
		iV_BodyPartThickness = iC_BodyPartThickness = false;
		iV_lang = iC_lang = false;
		iV_OrganDose = iC_OrganDose = false;
		iV_dispOrganDose = iC_dispOrganDose = false;
		iV_dispPatientId = iC_dispPatientId = false;
		iV_dispZoomFactor = iC_dispZoomFactor = false;
		iV_viewName = iC_viewName = false;
		iV_dispBodyPartThickness = iC_dispBodyPartThickness = false;
		iV_dispDeviceSerialNumber = iC_dispDeviceSerialNumber = false;
		iV_CollimatorLowerHorizontalEdge = iC_CollimatorLowerHorizontalEdge = false;
		iV_AcquisitionTime = iC_AcquisitionTime = false;
		iV_CollimatorRightVerticalEdge = iC_CollimatorRightVerticalEdge = false;
		iV_dispFilterMaterial = iC_dispFilterMaterial = false;
		iV_dispAge = iC_dispAge = false;
		iV_InstitutionName = iC_InstitutionName = false;
		iV_Modality = iC_Modality = false;
		iV_dispDetectorID = iC_dispDetectorID = false;
		iV_FilterMaterial = iC_FilterMaterial = false;
		iV_dispDetectorSecondaryAngle = iC_dispDetectorSecondaryAngle = false;
		iV_dispAnodeTargetMaterial = iC_dispAnodeTargetMaterial = false;
		iV_Exposure = iC_Exposure = false;
		iV_PatientDob = iC_PatientDob = false;
		iV_dispRelativeXRAYExposure = iC_dispRelativeXRAYExposure = false;
		iV_AnodeTargetMaterial = iC_AnodeTargetMaterial = false;
		iV_currentOrientation = iC_currentOrientation = false;
		iV_Age = iC_Age = false;
		iV_dispKvp = iC_dispKvp = false;
		iV_DetectorSecondaryAngle = iC_DetectorSecondaryAngle = false;
		iV_dispLaterality = iC_dispLaterality = false;
		iV_tempFirstName = iC_tempFirstName = false;
		iV_tempLastName = iC_tempLastName = false;
		iV_AccessionNum = iC_AccessionNum = false;
		iV_RelativeXRAYExposure = iC_RelativeXRAYExposure = false;
		iV_dispAccessionNum = iC_dispAccessionNum = false;
		iV_EntranceDose = iC_EntranceDose = false;
		iV_dispCurrentROT = iC_dispCurrentROT = false;
		iV_dispEntranceDose = iC_dispEntranceDose = false;
		iV_LastDetectorCalibrationDate = iC_LastDetectorCalibrationDate = false;
		iV_dispCurrentFlip = iC_dispCurrentFlip = false;
		iV_zoomFactor = iC_zoomFactor = false;
		iV_dispPositionerPrimaryAngle = iC_dispPositionerPrimaryAngle = false;
		iV_Kvp = iC_Kvp = false;
		iV_dispPatName = iC_dispPatName = false;
		iV_dispEstRadioMagFactor = iC_dispEstRadioMagFactor = false;
		iV_AcqDeviceProcessingDesc = iC_AcqDeviceProcessingDesc = false;
	}

	/**
	 * Both setRTVar overloads forward their arguments unchanged to ApStyle.
	 */
	public void setRTVar(String id, String value)
	{
		super.setRTVar(id,value);
	}

	public void setRTVar(String id, double value)
	{
		super.setRTVar(id,value);
	}

	/**
	 * Returns 36 once the static block has run, the width of each row of descriptions.
	 */
	public int getNumberOfLocations()
	{
		return nbLocations;
	}

	/**
	 * Returns null for a language outside 0 to 10 or a location outside 0 to 35. It also returns
	 * null for an in-range pair the static block never filled, such as any location of languages 7
	 * to 9. For example, getTooltip(0, 15) gives the text for the zoom segment, whose
	 * annotationKey is 15.
	 */
	public String getTooltip(int language, int location)
	{
		if ((language <0) || (language>= descriptions.length))
			return null;
		if ((location < 0) || (location >= descriptions[language].length))
			return null;
		return descriptions[language][location];
	}

	/**
	 * Runs top to bottom on each call. Every element is re-read each time, but a display string is
	 * reformatted and sent only while its iC_ flag is false. After the first build, a changed
	 * element value is stored but not shown until reset or an assigner clears the flag.
	 * Intermediate strings come before the strings built from them, and recomputing one clears its
	 * dependants' flags, so the same call picks up the change.
	 */
	public void build(ApStyle style )
	{
	 	ApDicomElement dicomEl = null;
		// Every read passes the same trailing arguments 0 and 2. apdString supplies the text and
		// isValued sets the iV_ flag that chooses between text and placeholder.
		dicomEl = valueAccessor.getValue( 16, 32, 0, 2);
		PatientId = dicomEl.apdString;
		iV_PatientId = dicomEl.isValued;
		// On the first build after construction or reset this block formats and sends the ID;
		// after that the read above still stores a new PatientId but the segment keeps the old
		// text.
		if ( !iC_dispPatientId )
		{
		      // An ID of 12345 becomes "Patient [12345] ". With no value the segment gets a single
		      // space instead of a -- placeholder.
		      dispPatientId =  iV_PatientId ? "Patient [" + clean(PatientId) + "] " :  " ";
		      iC_dispPatientId = true;
		      setSegStringAt( 1,0,0,  dispPatientId );
		};
		dicomEl = valueAccessor.getValue( 16, 16, 0, 2);
		PatientName = dicomEl.apdString;
		iV_PatientName = dicomEl.isValued;
		// Both name parts are cut from tempPatName, so recomputing it clears their flags, and they
		// in turn clear tempComma and dispPatName further down.
		if ( !iC_tempPatName )
		{
		      // Appending ^^ guarantees at least two carets, so the caret searches below always
		      // find one even for a name with no components: LAST^FIRST becomes LAST^FIRST^^ and
		      // LAST becomes LAST^^. An absent name and the literal text null both become
		      // ANONYMOUS with an empty first name; the null case also keeps a trailing space
		      // after the carets.
		      tempPatName =  iV_PatientName ? PatientName.equals("null") ? "ANONYMOUS^^ " : clean(PatientName) + "^^" :  "ANONYMOUS^^";
		      iC_tempPatName = true;
		      iC_tempFirstName = false;
		      iC_tempLastName = false;
		};
		// With LAST^FIRST^^ the text after the first caret is FIRST^^, and the part of that before
		// its own first caret is FIRST. A one-part name such as LAST^^ gives an empty first name.
		if ( !iC_tempFirstName )
		{
		      // first name: the text between the first and the second '^'
		      tempFirstName =  midstr( midstr( clean(tempPatName), strindex( clean(tempPatName),"^" )+1, strlen( clean(tempPatName) )-strindex( clean(tempPatName),"^" ) ), 0, strindex( midstr( clean(tempPatName), strindex( clean(tempPatName),"^" )+1, strlen( clean(tempPatName) )-strindex( clean(tempPatName),"^" ) ),"^" ));
		      iC_tempFirstName = true;
		      iC_dispPatName = false;
		      iC_tempComma = false;
		};
		if ( !iC_tempLastName )
		{
		      // Text before the first caret, so a name that starts with a caret, such as ^FIRST^^,
		      // gives an empty last name.
		      tempLastName =  midstr( clean(tempPatName), 0, strindex( clean(tempPatName),"^" ));
		      iC_tempLastName = true;
		      iC_dispPatName = false;
		      iC_tempComma = false;
		};
		if ( !iC_tempComma )
		{
		      // A comma appears only when both parts are non-empty. LAST and FIRST give
		      // LAST,FIRST, LAST alone gives LAST, and FIRST alone gives FIRST.
		      tempComma =  tempLastName.equals("") ? "" : tempFirstName.equals("") ? "" : ",";
		      iC_tempComma = true;
		      iC_dispPatName = false;
		};
		if ( !iC_dispPatName )
		{
		      // Joined without spaces, so this string holds exactly the two name parts and the
		      // optional comma; for an absent name it is ANONYMOUS.
		      dispPatName =  tempLastName + tempComma + tempFirstName;
		      iC_dispPatName = true;
		      setSegStringAt( 1,0,1,  dispPatName );
		};
		dicomEl = valueAccessor.getValue( 16, 48, 0, 2);
		PatientDob = dicomEl.apdString;
		iV_PatientDob = dicomEl.isValued;
		if ( !iC_dispDob )
		{
		      // A valued date laid out YYYYMMDD becomes "DOB DD-Mon-YYYY, ", with the month name
		      // looked up in MonthTable. A valued but blank date gives an empty string, and an
		      // absent one gives "DOB --, ". The slicing relies on the month sitting at indexes 4
		      // and 5 and the day at 6 and 7.
		      dispDob =  iV_PatientDob ? !isBlank(PatientDob) ? "DOB " + midstr( clean(PatientDob), 6, 2 ) + "-" + MonthTable.getValue( midstr( clean(PatientDob), 4, 2 )) + "-" + midstr( clean(PatientDob), 0, 4 ) + ", " : "" :  "DOB --, ";
		      iC_dispDob = true;
		      setSegStringAt( 1,2,0,  dispDob );
		};
		dicomEl = valueAccessor.getValue( 16, 4112, 0, 2);
		Age = dicomEl.apdString;
		iV_Age = dicomEl.isValued;
		if ( !iC_dispAge )
		{
		      // The first three characters go through toInt and everything from index 3 on is
		      // appended unchanged, so a value of the form NNNU shows the number from toInt
		      // followed by its unit letter. A blank value gives an empty string and an absent one
		      // gives "Age --".
		      dispAge =  iV_Age ? !isBlank(Age) ? "Age " + toInt( midstr( clean(Age), 0, 3 )) + midstr( clean(Age), 3, 4 ) : "" : "Age --";
		      iC_dispAge = true;
		      setSegStringAt( 1,2,1,  dispAge );
		};
		dicomEl = valueAccessor.getValue( 8, 96, 0, 2);
		Modality = dicomEl.apdString;
		iV_Modality = dicomEl.isValued;
		if ( !iC_dispModality )
		{
		      // Unlike the patient fields above, an absent modality shows only "--, " with no
		      // label in front.
		      dispModality =  iV_Modality ? clean(Modality) + ", " :  "--, ";
		      iC_dispModality = true;
		      setSegStringAt( 1,3,0,  dispModality );
		};
		// The acquisition date is read once here and serves both dispAcqDateTime and, further
		// down, dispAcqDate.
		dicomEl = valueAccessor.getValue( 8, 34, 0, 2);
		AcquisitionDate = dicomEl.apdString;
		iV_AcquisitionDate = dicomEl.isValued;
		dicomEl = valueAccessor.getValue( 8, 50, 0, 2);
		AcquisitionTime = dicomEl.apdString;
		iV_AcquisitionTime = dicomEl.isValued;
		// AcqTime has to be computed before dispAcqDateTime. Recomputing it clears
		// iC_dispAcqDateTime, so the combined string is rebuilt within this same call.
		if ( !iC_AcqTime )
		{
		      // Takes the first six characters as hours, minutes and seconds, so 143005.250
		      // becomes 14:30:05 and any fraction is dropped; an absent time gives --.
		      AcqTime =  iV_AcquisitionTime ? midstr( clean(AcquisitionTime), 0, 2 ) + ":" + midstr( clean(AcquisitionTime), 2, 2 ) + ":" + midstr( clean(AcquisitionTime), 4, 2 ) : "--";
		      iC_AcqTime = true;
		      iC_dispAcqDateTime = false;
		};
		if ( !iC_dispAcqDateTime )
		{
		      // Puts the date in DD-Mon-YYYY order, then two spaces and AcqTime. If the date is
		      // absent the whole string falls back to "Acq date --, " even when a time was read.
		      dispAcqDateTime =  iV_AcquisitionDate ? "Acq date " + midstr( clean(AcquisitionDate), 6, 2 ) + "-" + MonthTable.getValue( midstr( clean(AcquisitionDate), 4, 2 )) + "-" + midstr( clean(AcquisitionDate), 0, 4 ) + "  " + AcqTime + ", " : "Acq date --, ";
		      iC_dispAcqDateTime = true;
		      setSegStringAt( 1,3,1,  dispAcqDateTime );
		};
		dicomEl = valueAccessor.getValue( 24, 4144, 0, 2);
		ProtocolName = dicomEl.apdString;
		iV_ProtocolName = dicomEl.isValued;
		if ( !iC_dispProtocolName )
		{
		      dispProtocolName =  iV_ProtocolName ? clean(ProtocolName) : "--";
		      iC_dispProtocolName = true;
		      setSegStringAt( 1,3,2,  dispProtocolName );
		};
		dicomEl = valueAccessor.getValue( 8, 4208, 0, 2);
		OperatorName = dicomEl.apdString;
		iV_OperatorName = dicomEl.isValued;
		if ( !iC_dispOperatorName )
		{
		      dispOperatorName =  iV_OperatorName ? "Operator " + clean(OperatorName) : "Operator --";
		      iC_dispOperatorName = true;
		      setSegStringAt( 1,4,0,  dispOperatorName );
		};
		dicomEl = valueAccessor.getValue( 24, 5120, 0, 2);
		AcqDeviceProcessingDesc = dicomEl.apdString;
		iV_AcqDeviceProcessingDesc = dicomEl.isValued;
		if ( !iC_dispProcessingType )
		{
		      dispProcessingType =  iV_AcqDeviceProcessingDesc ? "Processing " + clean(AcqDeviceProcessingDesc) : "Processing --";
		      iC_dispProcessingType = true;
		      setSegStringAt( 1,5,0,  dispProcessingType );
		};
		dicomEl = valueAccessor.getValue( 24, 5896, 0, 2);
		// Both collimator edges are read before the FOV block because dispFOV needs the two of
		// them.
		CollimatorLowerHorizontalEdge = dicomEl.apdString;
		iV_CollimatorLowerHorizontalEdge = dicomEl.isValued;
		dicomEl = valueAccessor.getValue( 24, 5892, 0, 2);
		CollimatorRightVerticalEdge = dicomEl.apdString;
		iV_CollimatorRightVerticalEdge = dicomEl.isValued;
		if ( !iC_dispFOV )
		{
		      // Built in two steps, right vertical edge first and lower horizontal edge second,
		      // and each falls back to -- on its own. For example, with only the horizontal edge
		      // valued at 240 the text is "FOV -- x 240, ".
		      dispFOV =  iV_CollimatorRightVerticalEdge ? "FOV " + clean(CollimatorRightVerticalEdge) + " x " : "FOV -- x ";
		      dispFOV =  dispFOV + (iV_CollimatorLowerHorizontalEdge ? clean(CollimatorLowerHorizontalEdge)  + ", " : "--, ");
		      iC_dispFOV = true;
		      setSegStringAt( 1,6,0,  dispFOV );
		};
		dicomEl = valueAccessor.getValue( 24, 4372, 0, 2);
		EstimatedRadioMagFactor = dicomEl.apdString;
		iV_EstimatedRadioMagFactor = dicomEl.isValued;
		if ( !iC_dispEstRadioMagFactor )
		{
		      dispEstRadioMagFactor =  iV_EstimatedRadioMagFactor ? "Mag factor " + clean(EstimatedRadioMagFactor) :  "Mag factor --";
		      iC_dispEstRadioMagFactor = true;
		      setSegStringAt( 1,6,1,  dispEstRadioMagFactor );
		};
		// Nothing is read for this field: laterality and viewName come only from their assigners,
		// so until one has been assigned after construction or reset the segment shows --. The
		// four trailing spaces are part of the text either way.
		if ( !iC_dispLaterality )
		{
		      dispLaterality =  iV_laterality ? clean(laterality) + "    " :  "--    ";
		      iC_dispLaterality = true;
		      setSegStringAt( 1,9,0,  dispLaterality );
		};
		if ( !iC_dispViewName )
		{
		      dispViewName =  iV_viewName ? clean(viewName) + "    " :  "--    ";
		      iC_dispViewName = true;
		      setSegStringAt( 1,11,0,  dispViewName );
		};
		if ( !iC_dispCurrentROT )
		{
		      // Looks up the same key twice and shows an empty segment when the result is blank.
		      // With 270F the text is "Rotate:90    ", and with 180 it is "Rotate:180    ".
		      dispCurrentROT =  isBlank(RotatePossibilities.getValue(currentOrientation))  ? "": "Rotate:" + RotatePossibilities.getValue(currentOrientation) + "    ";
		      iC_dispCurrentROT = true;
		      setSegStringAt( 1,12,0,  dispCurrentROT );
		};
		if ( !iC_dispCurrentFlip )
		{
		      // With 0F or 90F the text is "Flip:LR    ", and with 180F or 270F it is "Flip:TB
		      // ". The plain codes 90, 180 and 270 have no flip entry.
		      dispCurrentFlip =  isBlank(FlipPossibilities.getValue(currentOrientation))  ? "": "Flip:" + FlipPossibilities.getValue(currentOrientation) + "    ";
		      iC_dispCurrentFlip = true;
		      setSegStringAt( 1,13,0,  dispCurrentFlip );
		};
		if ( !iC_dispZoomFactor )
		{
		      // The test compares formatted text, so any zoom whose one-decimal form is 1.0 hides
		      // the segment. A zoom of 2.5 gives "MF:2.5    ".
		      dispZoomFactor =  decimalFormat("###0.0", zoomFactor).equals("1.0") ? "": "MF:" + decimalFormat("###0.0", zoomFactor) + "    ";
		      iC_dispZoomFactor = true;
		      setSegStringAt( 1,14,0,  dispZoomFactor );
		};
		if ( !iC_dispAcqDate )
		{
		      // Uses the same date slicing as dispAcqDateTime but with no prefix and no time. The
		      // text goes to the segment at location (0, 6, 0), and an absent date gives --.
		      dispAcqDate =  iV_AcquisitionDate ? midstr( clean(AcquisitionDate), 6, 2 ) + "-" + MonthTable.getValue( midstr( clean(AcquisitionDate), 4, 2 )) + "-" + midstr( clean(AcquisitionDate), 0, 4 ) : "--";
		      iC_dispAcqDate = true;
		      setSegStringAt( 6,0,0,  dispAcqDate );
		};
		// From here each string goes to a segment whose first ApLocation value is negative. The
		// display blocks follow the same order as the segments in initLayout.
		dicomEl = valueAccessor.getValue( 24, 28768, 0, 2);
		ExposureControlMode = dicomEl.apdString;
		iV_ExposureControlMode = dicomEl.isValued;
		if ( !iC_dispExposureControlMode )
		{
		      dispExposureControlMode =  iV_ExposureControlMode ? clean(ExposureControlMode) + ", " :  "--, ";
		      iC_dispExposureControlMode = true;
		      setSegStringAt( 7,-9,0,  dispExposureControlMode );
		};
		dicomEl = valueAccessor.getValue( 24, 96, 0, 2);
		Kvp = dicomEl.apdString;
		iV_Kvp = dicomEl.isValued;
		if ( !iC_dispKvp )
		{
		      // The unit text is fixed in the string and not taken from the element: a value of 28
		      // shows as "28kV, " and an absent one as "--kV, ".
		      dispKvp =  iV_Kvp ? clean(Kvp) + "kV, " :  "--kV, ";
		      iC_dispKvp = true;
		      setSegStringAt( 7,-9,1,  dispKvp );
		};
		dicomEl = valueAccessor.getValue( 24, 4434, 0, 2);
		Exposure = dicomEl.apdString;
		iV_Exposure = dicomEl.isValued;
		if ( !iC_dispExposure )
		{
		      // Ends with a space rather than a comma, so exposure and exposure time read as one
		      // phrase on their shared location.
		      dispExposure =  iV_Exposure ? clean(Exposure) + "mAs " :  "--mAs ";
		      iC_dispExposure = true;
		      setSegStringAt( 7,-9,2,  dispExposure );
		};
		dicomEl = valueAccessor.getValue( 24, 4432, 0, 2);
		ExposureTime = dicomEl.apdString;
		iV_ExposureTime = dicomEl.isValued;
		if ( !iC_dispExposureTime )
		{
		      dispExposureTime =  iV_ExposureTime ? clean(ExposureTime) + "ms, " :  "--ms, ";
		      iC_dispExposureTime = true;
		      setSegStringAt( 7,-9,3,  dispExposureTime );
		};
		dicomEl = valueAccessor.getValue( 24, 4497, 0, 2);
		AnodeTargetMaterial = dicomEl.apdString;
		iV_AnodeTargetMaterial = dicomEl.isValued;
		if ( !iC_dispAnodeTargetMaterial )
		{
		      dispAnodeTargetMaterial =  iV_AnodeTargetMaterial ? "Target: " + clean(AnodeTargetMaterial) + ", " : "Target: --, ";
		      iC_dispAnodeTargetMaterial = true;
		      setSegStringAt( 7,-9,4,  dispAnodeTargetMaterial );
		};
		dicomEl = valueAccessor.getValue( 24, 28752, 0, 2);
		FilterMaterial = dicomEl.apdString;
		iV_FilterMaterial = dicomEl.isValued;
		if ( !iC_dispFilterMaterial )
		{
		      dispFilterMaterial =  iV_FilterMaterial ? "Filter: " + clean(FilterMaterial) : "Filter: --";
		      iC_dispFilterMaterial = true;
		      setSegStringAt( 7,-9,5,  dispFilterMaterial );
		};
		dicomEl = valueAccessor.getValue( 64, 33538, 0, 2);
		EntranceDose = dicomEl.apdString;
		iV_EntranceDose = dicomEl.isValued;
		if ( !iC_dispEntranceDose )
		{
		      // ESE and AGD append the fixed suffixes mGy and dGy. The numbers are the cleaned
		      // element text as read, with no unit conversion.
		      dispEntranceDose =  iV_EntranceDose ? "ESE " + clean(EntranceDose) + "mGy, " : "ESE --mGy, ";
		      iC_dispEntranceDose = true;
		      setSegStringAt( 7,-8,0,  dispEntranceDose );
		};
		dicomEl = valueAccessor.getValue( 64, 790, 0, 2);
		OrganDose = dicomEl.apdString;
		iV_OrganDose = dicomEl.isValued;
		if ( !iC_dispOrganDose )
		{
		      dispOrganDose =  iV_OrganDose ? "AGD " + clean(OrganDose) + "dGy, " : "AGD --dGy, ";
		      iC_dispOrganDose = true;
		      setSegStringAt( 7,-8,1,  dispOrganDose );
		};
		dicomEl = valueAccessor.getValue( 24, 5125, 0, 2);
		RelativeXRAYExposure = dicomEl.apdString;
		iV_RelativeXRAYExposure = dicomEl.isValued;
		if ( !iC_dispRelativeXRAYExposure )
		{
		      dispRelativeXRAYExposure =  iV_RelativeXRAYExposure ? "Rel. Exp. " + clean(RelativeXRAYExposure) :  "Rel. Exp. --";
		      iC_dispRelativeXRAYExposure = true;
		      setSegStringAt( 7,-8,2,  dispRelativeXRAYExposure );
		};
		dicomEl = valueAccessor.getValue( 24, 4512, 0, 2);
		BodyPartThickness = dicomEl.apdString;
		iV_BodyPartThickness = dicomEl.isValued;
		if ( !iC_dispBodyPartThickness )
		{
		      // Thickness and force append mm and N. Together with rotation and angulation they
		      // fill indexes 0 to 3 at location (-7, 7).
		      dispBodyPartThickness =  iV_BodyPartThickness ? "Thickness " + clean(BodyPartThickness) + "mm, " : "Thickness --mm, ";
		      iC_dispBodyPartThickness = true;
		      setSegStringAt( 7,-7,0,  dispBodyPartThickness );
		};
		dicomEl = valueAccessor.getValue( 24, 4514, 0, 2);
		CompressionForce = dicomEl.apdString;
		iV_CompressionForce = dicomEl.isValued;
		if ( !iC_dispCompressionForce )
		{
		      dispCompressionForce =  iV_CompressionForce ? "Force " + clean(CompressionForce) + "N, " : "Force --N, ";
		      iC_dispCompressionForce = true;
		      setSegStringAt( 7,-7,1,  dispCompressionForce );
		};
		dicomEl = valueAccessor.getValue( 24, 5392, 0, 2);
		PositionerPrimaryAngle = dicomEl.apdString;
		iV_PositionerPrimaryAngle = dicomEl.isValued;
		if ( !iC_dispPositionerPrimaryAngle )
		{
		      dispPositionerPrimaryAngle =  iV_PositionerPrimaryAngle ? "Rotation " + clean(PositionerPrimaryAngle) + ", " : "Rotation --, ";
		      iC_dispPositionerPrimaryAngle = true;
		      setSegStringAt( 7,-7,2,  dispPositionerPrimaryAngle );
		};
		dicomEl = valueAccessor.getValue( 24, 5425, 0, 2);
		DetectorSecondaryAngle = dicomEl.apdString;
		iV_DetectorSecondaryAngle = dicomEl.isValued;
		if ( !iC_dispDetectorSecondaryAngle )
		{
		      dispDetectorSecondaryAngle =  iV_DetectorSecondaryAngle ? "Angulation " + clean(DetectorSecondaryAngle) :  "Angulation --";
		      iC_dispDetectorSecondaryAngle = true;
		      setSegStringAt( 7,-7,3,  dispDetectorSecondaryAngle );
		};
		dicomEl = valueAccessor.getValue( 24, 28682, 0, 2);
		DetectorID = dicomEl.apdString;
		iV_DetectorID = dicomEl.isValued;
		if ( !iC_dispDetectorID )
		{
		      // The detector ID and the last calibration date share location (-6, 7) as indexes 0
		      // and 1.
		      dispDetectorID =  iV_DetectorID ? "DetID " + clean(DetectorID) + ", " : "DetID --, ";
		      iC_dispDetectorID = true;
		      setSegStringAt( 7,-6,0,  dispDetectorID );
		};
		dicomEl = valueAccessor.getValue( 24, 28684, 0, 2);
		LastDetectorCalibrationDate = dicomEl.apdString;
		iV_LastDetectorCalibrationDate = dicomEl.isValued;
		if ( !iC_dispLastDetectorCalibrationDate )
		{
		      // The calibration date is shown as the cleaned element text and is not reformatted
		      // through MonthTable like the birth and acquisition dates.
		      dispLastDetectorCalibrationDate =  iV_LastDetectorCalibrationDate ? "last calibration " + clean(LastDetectorCalibrationDate) :  "last calibration --";
		      iC_dispLastDetectorCalibrationDate = true;
		      setSegStringAt( 7,-6,1,  dispLastDetectorCalibrationDate );
		};
		dicomEl = valueAccessor.getValue( 8, 112, 0, 2);
		Manufacturer = dicomEl.apdString;
		iV_Manufacturer = dicomEl.isValued;
		if ( !iC_dispManufacturer )
		{
		      // Manufacturer, model and serial number share location (-5, 7) in SystemInfo. The
		      // first two end with ", " and the serial number closes the run.
		      dispManufacturer =  iV_Manufacturer ? clean(Manufacturer) + ", " :  "--, ";
		      iC_dispManufacturer = true;
		      setSegStringAt( 7,-5,0,  dispManufacturer );
		};
		dicomEl = valueAccessor.getValue( 8, 4240, 0, 2);
		ModelName = dicomEl.apdString;
		iV_ModelName = dicomEl.isValued;
		if ( !iC_dispModelName )
		{
		      dispModelName =  iV_ModelName ? clean(ModelName) + ", " :  "--, ";
		      iC_dispModelName = true;
		      setSegStringAt( 7,-5,1,  dispModelName );
		};
		dicomEl = valueAccessor.getValue( 24, 4096, 0, 2);
		DeviceSerialNumber = dicomEl.apdString;
		iV_DeviceSerialNumber = dicomEl.isValued;
		if ( !iC_dispDeviceSerialNumber )
		{
		      dispDeviceSerialNumber =  iV_DeviceSerialNumber ? "SN " + clean(DeviceSerialNumber) :  "SN --";
		      iC_dispDeviceSerialNumber = true;
		      setSegStringAt( 7,-5,2,  dispDeviceSerialNumber );
		};
		dicomEl = valueAccessor.getValue( 8, 128, 0, 2);
		InstitutionName = dicomEl.apdString;
		iV_InstitutionName = dicomEl.isValued;
		if ( !iC_dispInstitutionName )
		{
		      // The last segment written, matching ApLocation(-4, 7, 0) and group 4 in initLayout.
		      dispInstitutionName =  iV_InstitutionName ? "Institution " + clean(InstitutionName) :  "Institution --";
		      iC_dispInstitutionName = true;
		      setSegStringAt( 7,-4,0,  dispInstitutionName );
		};
	}/*	end of build	*/


	/**
	 * setValue stores the language code and sets both lang flags. It clears no display flag, so a
	 * new code on its own makes build resend no segment.
	 */
	class varlang extends ApStyle.StringAssigner
	{
        public void setValue(String p)
        {
              lang = p;
              iV_lang = iC_lang = true;
        }
		public String getStringValue()
		{
			return lang;
		}
	}
	/**
	 * Sets iV_laterality for any p, so the -- placeholder shows only while nothing has been
	 * assigned since construction or reset. Clearing iC_dispLaterality makes the next build
	 * reformat and resend the laterality segment.
	 */
	class varlaterality extends ApStyle.StringAssigner
	{
        public void setValue(String p)
        {
              laterality = p;
              iV_laterality = iC_laterality = true;
              iC_dispLaterality = false;
        }
		public String getStringValue()
		{
			return laterality;
		}
	}
	/**
	 * Works like varlaterality: any assigned text, even empty, replaces the -- placeholder in the
	 * view name segment on the next build.
	 */
	class varviewName extends ApStyle.StringAssigner
	{
        public void setValue(String p)
        {
              viewName = p;
              iV_viewName = iC_viewName = true;
              iC_dispViewName = false;
        }
		public String getStringValue()
		{
			return viewName;
		}
	}
	/**
	 * One orientation code feeds two segments, so both the rotate and the flip flags are cleared.
	 * Setting 270F gives Rotate:90 and Flip:TB on the next build.
	 */
	class varcurrentOrientation extends ApStyle.StringAssigner
	{
        public void setValue(String p)
        {
              currentOrientation = p;
              iV_currentOrientation = iC_currentOrientation = true;
              iC_dispCurrentROT = false;
              iC_dispCurrentFlip = false;
        }
		public String getStringValue()
		{
			return currentOrientation;
		}
	}
	/**
	 * Clearing iC_dispZoomFactor makes the next build reformat the zoom, so assigning 1.0 after
	 * 2.0 empties the MF segment again.
	 */
	class varzoomFactor extends ApStyle.doubleAssigner
	{
        public void setValue(double p)
        {
              zoomFactor = p;
              iV_zoomFactor = iC_zoomFactor = true;
              iC_dispZoomFactor = false;
        }
		public double getDoubleValue()
		{
			return zoomFactor;
		}
	}

}//MGRIGHTApStyle
