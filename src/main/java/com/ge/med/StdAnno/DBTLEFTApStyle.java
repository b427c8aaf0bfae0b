/*
 * Builds the text of a set of image annotation segments from header values read through
 * valueAccessor and from run-time values set through named assigners, and describes their layout,
 * grouping and tooltips. The constructor fills lookup tables, a 66-slot group table and group
 * tree, the assigner map and the list of header elements, then calls initLayout to create 33
 * segments. build formats each display string and writes it into its segment with setSegStringAt.
 * Each value carries an iV_ flag (it has a value) and an iC_ flag (it is up to date). build
 * recomputes a string only while its iC_ flag is false, assigners clear the flags of the strings
 * they affect, and reset clears every flag so the next build redoes everything.
 */
package com.ge.med.StdAnno;

	/**
	 * Fills and calls members inherited from ApStyle (nbGroups, groupOn, groupName, assigners,
	 * dicomElements, valueAccessor, setSeg, setSegStringAt). All caching state lives in instance
	 * fields, so build, reset and the assigners of one instance share it.
	 */
	public class DBTLEFTApStyle extends ApStyle

	{
		/**
		 * Fields come in triples: iV_x says whether x has a value, iC_x says whether x is current
		 * for the next build, and then the value itself. For header values iV_ is copied from
		 * isValued on each build; for run-time values only an assigner sets it to true.
		 */
		boolean							iV_totalFrameNumber;
		/**
		 * Filled by build from the one integer header read; a count of 0 or less leaves the frame
		 * counter empty.
		 */
		boolean							iC_totalFrameNumber;	int							 totalFrameNumber;
		boolean							iV_dispAcqDateTime;
		boolean							iC_dispAcqDateTime;	String						 dispAcqDateTime;
		boolean							iV_dispExposureControlMode;
		boolean							iC_dispExposureControlMode;	String						 dispExposureControlMode;
		boolean							iV_DeviceSerialNumber;
		boolean							iC_DeviceSerialNumber;	String						 DeviceSerialNumber;
		boolean							iV_ProtocolName;
		boolean							iC_ProtocolName;	String						 ProtocolName;
		boolean							iV_Manufacturer;
		boolean							iC_Manufacturer;	String						 Manufacturer;
		boolean							iV_dispAcqDate;
		boolean							iC_dispAcqDate;	String						 dispAcqDate;
		boolean							iV_dispProtocolName;
		boolean							iC_dispProtocolName;	String						 dispProtocolName;
		boolean							iV_OperatorName;
		boolean							iC_OperatorName;	String						 OperatorName;
		boolean							iV_dispManufacturer;
		boolean							iC_dispManufacturer;	String						 dispManufacturer;
		boolean							iV_dispOperatorName;
		boolean							iC_dispOperatorName;	String						 dispOperatorName;
		boolean							iV_dispInstitutionName;
		boolean							iC_dispInstitutionName;	String						 dispInstitutionName;
		boolean							iV_dispModality;
		boolean							iC_dispModality;	String						 dispModality;
		boolean							iV_dispDob;
		boolean							iC_dispDob;	String						 dispDob;
		/**
		 * AcqTime holds acquisitionTime reformatted with colons and only feeds dispAcqDateTime; it
		 * has no segment of its own.
		 */
		boolean							iV_AcqTime;
		boolean							iC_AcqTime;	String						 AcqTime;
		boolean							iV_tempComma;
		boolean							iC_tempComma;	String						 tempComma;
		boolean							iV_dispViewName;
		boolean							iC_dispViewName;	String						 dispViewName;
		boolean							iV_PatientName;
		boolean							iC_PatientName;	String						 PatientName;
		boolean							iV_dispProcessingType;
		boolean							iC_dispProcessingType;	String						 dispProcessingType;
		boolean							iV_ModelName;
		boolean							iC_ModelName;	String						 ModelName;
		boolean							iV_organDose;
		boolean							iC_organDose;	String						 organDose;
		boolean							iV_dispModelName;
		boolean							iC_dispModelName;	String						 dispModelName;
		boolean							iV_PatientId;
		boolean							iC_PatientId;	String						 PatientId;
		boolean							iV_laterality;
		boolean							iC_laterality;	String						 laterality;
		boolean							iV_dispLastDetectorCalibrationDate;
		boolean							iC_dispLastDetectorCalibrationDate;	String						 dispLastDetectorCalibrationDate;
		/**
		 * tempPatName, tempFirstName, tempLastName and tempComma are intermediate stages that
		 * build chains into dispPatName; each stage, when recomputed, clears the iC_ flags of the
		 * stages after it.
		 */
		boolean							iV_tempPatName;
		boolean							iC_tempPatName;	String						 tempPatName;
		boolean							iV_dispExposure;
		boolean							iC_dispExposure;	String						 dispExposure;
		boolean							iV_dispCompressionForce;
		boolean							iC_dispCompressionForce;	String						 dispCompressionForce;
		boolean							iV_dispExposureTime;
		boolean							iC_dispExposureTime;	String						 dispExposureTime;
		boolean							iV_estimatedRadioMagFactor;
		boolean							iC_estimatedRadioMagFactor;	String						 estimatedRadioMagFactor;
		boolean							iV_dispFrameIndex;
		boolean							iC_dispFrameIndex;	String						 dispFrameIndex;
		boolean							iV_lang;
		boolean							iC_lang;
		/**
		 * Defaults to en_US and can be replaced through the lang assigner; no display string in
		 * build reads it.
		 */
		String							 lang = new String("en_US");
		boolean							iV_bodyPartThickness;
		boolean							iC_bodyPartThickness;	String						 bodyPartThickness;
		boolean							iV_positionerPrimaryAngle;
		boolean							iC_positionerPrimaryAngle;	String						 positionerPrimaryAngle;
		boolean							iV_anodeTargetMaterial;
		boolean							iC_anodeTargetMaterial;	String						 anodeTargetMaterial;
		boolean							iV_dispOrganDose;
		boolean							iC_dispOrganDose;	String						 dispOrganDose;
		boolean							iV_dispPatientId;
		boolean							iC_dispPatientId;	String						 dispPatientId;
		boolean							iV_dispZoomFactor;
		boolean							iC_dispZoomFactor;	String						 dispZoomFactor;
		boolean							iV_viewName;
		boolean							iC_viewName;	String						 viewName;
		boolean							iV_dispBodyPartThickness;
		boolean							iC_dispBodyPartThickness;	String						 dispBodyPartThickness;
		boolean							iV_dispDeviceSerialNumber;
		boolean							iC_dispDeviceSerialNumber;	String						 dispDeviceSerialNumber;
		boolean							iV_exposure;
		boolean							iC_exposure;	String						 exposure;
		boolean							iV_dispFilterMaterial;
		boolean							iC_dispFilterMaterial;	String						 dispFilterMaterial;
		boolean							iV_dispAge;
		boolean							iC_dispAge;	String						 dispAge;
		boolean							iV_InstitutionName;
		boolean							iC_InstitutionName;	String						 InstitutionName;
		boolean							iV_Modality;
		boolean							iC_Modality;	String						 Modality;
		boolean							iV_dispDetectorID;
		boolean							iC_dispDetectorID;	String						 dispDetectorID;
		boolean							iV_dispAnodeTargetMaterial;
		boolean							iC_dispAnodeTargetMaterial;	String						 dispAnodeTargetMaterial;
		boolean							iV_acquisitionDate;
		boolean							iC_acquisitionDate;
		/**
		 * Defaults to a single space; build only slices it when iV_acquisitionDate is true, and
		 * only AcquisitionDateAssigner sets that flag to true.
		 */
		String							 acquisitionDate = new String(" ");
		boolean							iV_PatientDob;
		boolean							iC_PatientDob;	String						 PatientDob;
		boolean							iV_currentOrientation;
		boolean							iC_currentOrientation;
		/**
		 * Key into RotatePossibilities and FlipPossibilities. build looks it up whatever
		 * iV_currentOrientation says, and the default single space is not a key of either table.
		 */
		String							 currentOrientation = new String(" ");
		boolean							iV_lastDetectorCalibrationDate;
		boolean							iC_lastDetectorCalibrationDate;	String						 lastDetectorCalibrationDate;
		boolean							iV_Age;
		boolean							iC_Age;	String						 Age;
		boolean							iV_dispKvp;
		boolean							iC_dispKvp;	String						 dispKvp;
		boolean							iV_dispLaterality;
		boolean							iC_dispLaterality;	String						 dispLaterality;
		boolean							iV_tempFirstName;
		boolean							iC_tempFirstName;	String						 tempFirstName;
		boolean							iV_tempLastName;
		boolean							iC_tempLastName;	String						 tempLastName;
		boolean							iV_AccessionNum;
		boolean							iC_AccessionNum;	String						 AccessionNum;
		boolean							iV_dispAccessionNum;
		boolean							iC_dispAccessionNum;	String						 dispAccessionNum;
		boolean							iV_dispCurrentROT;
		boolean							iC_dispCurrentROT;	String						 dispCurrentROT;
		boolean							iV_exposureControlMode;
		boolean							iC_exposureControlMode;	String						 exposureControlMode;
		boolean							iV_stretchDescription;
		boolean							iC_stretchDescription;
		/**
		 * Set through its assigner; no display string in build reads it.
		 */
		String							 stretchDescription = new String(" ");
		boolean							iV_filterMaterial;
		boolean							iC_filterMaterial;	String						 filterMaterial;
		boolean							iV_dispCurrentFlip;
		boolean							iC_dispCurrentFlip;	String						 dispCurrentFlip;
		boolean							iV_zoomFactor;
		boolean							iC_zoomFactor;
		/**
		 * The default 1.0 formats as 1.0 in build, so the zoom segment stays empty until another
		 * factor is assigned.
		 */
		double							 zoomFactor = 1.000000;
		boolean							iV_dispPositionerPrimaryAngle;
		boolean							iC_dispPositionerPrimaryAngle;	String						 dispPositionerPrimaryAngle;
		boolean							iV_kvp;
		boolean							iC_kvp;	String						 kvp;
		boolean							iV_acquisitionTime;
		boolean							iC_acquisitionTime;
		String							 acquisitionTime = new String(" ");
		boolean							iV_dispPatName;
		boolean							iC_dispPatName;	String						 dispPatName;
		boolean							iV_compressionForce;
		boolean							iC_compressionForce;	String						 compressionForce;
		boolean							iV_dispEstRadioMagFactor;
		boolean							iC_dispEstRadioMagFactor;	String						 dispEstRadioMagFactor;
		boolean							iV_frameIndex;
		boolean							iC_frameIndex;
		/**
		 * Starts at 1 and is the first number of Frame: n/total; build reads it without checking
		 * iV_frameIndex.
		 */
		int								 frameIndex = 1;
		boolean							iV_exposureTime;
		boolean							iC_exposureTime;	String						 exposureTime;
		boolean							iV_AcqDeviceProcessingDesc;
		boolean							iC_AcqDeviceProcessingDesc;	String						 AcqDeviceProcessingDesc;
		boolean							iV_detectorID;
		boolean							iC_detectorID;	String						 detectorID;
		/**
		 * Maps an orientation key to the rotation text shown after Rotate:, e.g. 270F maps to 90.
		 */
		ApStringHash					 RotatePossibilities = new ApStringHash();
		/**
		 * Holds one entry, under the key micro, filled in the constructor.
		 */
		ApStringHash					 symbol = new ApStringHash();
		/**
		 * Maps a two-digit month string to a three-letter abbreviation for the birth and
		 * acquisition dates.
		 */
		ApStringHash					 MonthTable = new ApStringHash();
		/**
		 * Maps an orientation key to the flip axis text shown after Flip:, LR or TB.
		 */
		ApStringHash					 FlipPossibilities = new ApStringHash();

		/**
		 * Number of annotation locations; it equals the count of segments made in initLayout,
		 * whose annotationKey values run 0 to 32, and getNumberOfLocations returns it.
		 */
		private static int nbLocations = 0;
		// tooltip texts, indexed by [language][location]
		private static String[][] descriptions = null;

		/**
		 * Runs once when the class loads, so every instance shares one tooltip table. Column k
		 * holds the tooltip for the segment whose annotationKey is k. Row 0 is English; many
		 * locations repeat the same English text in every row that is filled.
		 */
		static
		{
			// Must stay equal to the number of annotationKey values used in initLayout, because
			// the second array dimension is sized from it.
			nbLocations = 33;
			// Eleven language rows. Rows 0 to 5 and 10 are filled for every location; rows 7 to 9
			// are never assigned and stay null.
			descriptions = new String[11][nbLocations];
			descriptions[0][0] = "patient ID";
			descriptions[2][0] = "ID du patient";
			descriptions[1][0] = "ID del paciente";
			descriptions[4][0] = "Patienten-ID";
			descriptions[3][0] = "ID paziente";
			descriptions[5][0] = "ID do paciente";
			descriptions[10][0] = "\u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u043f\u0430\u0446\u0438\u0435\u043d\u0442\u0430";
			descriptions[0][1] = "patient name";
			descriptions[2][1] = "nom du patient";
			descriptions[1][1] = "nombre del paciente";
			descriptions[4][1] = "Patientenname";
			descriptions[3][1] = "Nome paziente";
			descriptions[5][1] = "nome do paciente";
			descriptions[10][1] = "\u0438\u043c\u044f \u043f\u0430\u0446\u0438\u0435\u043d\u0442\u0430";
			descriptions[0][2] = "patient birth date ";
			descriptions[2][2] = "date de naissance du patient";
			descriptions[1][2] = "fecha de nac. del paciente";
			descriptions[4][2] = "Geb.datum des Patienten";
			descriptions[3][2] = "Data di nascita paziente";
			descriptions[5][2] = "data de nascimento do paciente";
			descriptions[10][2] = "\u0434\u0430\u0442\u0430 \u0440\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u043f\u0430\u0446\u0438\u0435\u043d\u0442\u0430 ";
			descriptions[0][3] = "patient age";
			descriptions[2][3] = "\u00c3\u00a2ge du patient";
			descriptions[1][3] = "edad del paciente";
			descriptions[4][3] = "Alter des Patienten";
			descriptions[3][3] = "Et\u00c3\u00a0 paziente";
			descriptions[5][3] = "idade do paciente";
			descriptions[10][3] = "\u0432\u043e\u0437\u0440\u0430\u0441\u0442 \u043f\u0430\u0446\u0438\u0435\u043d\u0442\u0430";
			descriptions[0][4] = "Modality";
			descriptions[2][4] = "Modality";
			descriptions[1][4] = "Modality";
			descriptions[4][4] = "Modality";
			descriptions[3][4] = "Modality";
			descriptions[5][4] = "Modality";
			descriptions[10][4] = "Modality";
			descriptions[0][5] = "acquisition date";
			descriptions[2][5] = "date d'acquisition";
			descriptions[1][5] = "fecha de adquisici\u00c3\u00b3n";
			descriptions[4][5] = "Datum der Akquisition";
			descriptions[3][5] = "Data di acquisizione";
			descriptions[5][5] = "data da aquisi\u00c3\u00a7\u00c3\u00a3o";
			descriptions[10][5] = "\u0434\u0430\u0442\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f";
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
			descriptions[0][9] = "Est Radio Mag Factor";
			descriptions[2][9] = "Est Radio Mag Factor";
			descriptions[1][9] = "Est Radio Mag Factor";
			descriptions[4][9] = "Est Radio Mag Factor";
			descriptions[3][9] = "Est Radio Mag Factor";
			descriptions[5][9] = "Est Radio Mag Factor";
			descriptions[10][9] = "Est Radio Mag Factor";
			descriptions[0][10] = "Laterality";
			descriptions[2][10] = "Laterality";
			descriptions[1][10] = "Laterality";
			descriptions[4][10] = "Laterality";
			descriptions[3][10] = "Laterality";
			descriptions[5][10] = "Laterality";
			descriptions[10][10] = "Laterality";
			descriptions[0][11] = "View Name";
			descriptions[2][11] = "View Name";
			descriptions[1][11] = "View Name";
			descriptions[4][11] = "View Name";
			descriptions[3][11] = "View Name";
			descriptions[5][11] = "View Name";
			descriptions[10][11] = "View Name";
			descriptions[0][12] = "current rotation";
			descriptions[2][12] = "rotation courante";
			descriptions[1][12] = "rotaci\u00c3\u00b3n actual";
			descriptions[4][12] = "Aktuelle Drehung";
			descriptions[3][12] = "Rotazione attuale";
			descriptions[5][12] = "rota\u00c3\u00a7\u00c3\u00a3o atual";
			descriptions[10][12] = "\u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u043e\u0432\u043e\u0440\u043e\u0442";
			descriptions[0][13] = "current flip";
			descriptions[2][13] = "orientation courante";
			descriptions[1][13] = "girado actual";
			descriptions[4][13] = "Aktuelle Kippung";
			descriptions[3][13] = "Ribaltamento attuale";
			descriptions[5][13] = "orienta\u00c3\u00a7\u00c3\u00a3o atual";
			descriptions[10][13] = "\u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0435\u0440\u0435\u0432\u043e\u0440\u043e\u0442";
			descriptions[0][14] = "zoom factor";
			descriptions[2][14] = "facteur de zoom";
			descriptions[1][14] = "factor de zoom";
			descriptions[4][14] = "Zoomfaktor";
			descriptions[3][14] = "Fattore di zoom";
			descriptions[5][14] = "fator de zoom";
			descriptions[10][14] = "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043c\u0430\u0441\u0448\u0442\u0430\u0431\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f";
			descriptions[0][15] = "Exposure Control Mode";
			descriptions[2][15] = "Exposure Control Mode";
			descriptions[1][15] = "Exposure Control Mode";
			descriptions[4][15] = "Exposure Control Mode";
			descriptions[3][15] = "Exposure Control Mode";
			descriptions[5][15] = "Exposure Control Mode";
			descriptions[10][15] = "Exposure Control Mode";
			descriptions[0][16] = "kVp";
			descriptions[2][16] = "kVp";
			descriptions[1][16] = "kVp";
			descriptions[4][16] = "kVp";
			descriptions[3][16] = "kVp";
			descriptions[5][16] = "kVp";
			// Row 6 gets a value only here, so every other tooltip in row 6 is null.
			descriptions[6][16] = "kVp";
			descriptions[10][16] = "kVp";
			descriptions[0][17] = "Exposure";
			descriptions[2][17] = "Exposure";
			descriptions[1][17] = "Exposure";
			descriptions[4][17] = "Exposure";
			descriptions[3][17] = "Exposure";
			descriptions[5][17] = "Exposure";
			descriptions[10][17] = "Exposure";
			descriptions[0][18] = "Exposure Time";
			descriptions[2][18] = "Exposure Time";
			descriptions[1][18] = "Exposure Time";
			descriptions[4][18] = "Exposure Time";
			descriptions[3][18] = "Exposure Time";
			descriptions[5][18] = "Exposure Time";
			descriptions[10][18] = "Exposure Time";
			descriptions[0][19] = "Anode Target Material";
			descriptions[2][19] = "Anode Target Material";
			descriptions[1][19] = "Anode Target Material";
			descriptions[4][19] = "Anode Target Material";
			descriptions[3][19] = "Anode Target Material";
			descriptions[5][19] = "Anode Target Material";
			descriptions[10][19] = "Anode Target Material";
			descriptions[0][20] = "Filter Material";
			descriptions[2][20] = "Filter Material";
			descriptions[1][20] = "Filter Material";
			descriptions[4][20] = "Filter Material";
			descriptions[3][20] = "Filter Material";
			descriptions[5][20] = "Filter Material";
			descriptions[10][20] = "Filter Material";
			descriptions[0][21] = "Organ Dose";
			descriptions[2][21] = "Organ Dose";
			descriptions[1][21] = "Organ Dose";
			descriptions[4][21] = "Organ Dose";
			descriptions[3][21] = "Organ Dose";
			descriptions[5][21] = "Organ Dose";
			descriptions[10][21] = "Organ Dose";
			descriptions[0][22] = "Body Part Thickness";
			descriptions[2][22] = "Body Part Thickness";
			descriptions[1][22] = "Body Part Thickness";
			descriptions[4][22] = "Body Part Thickness";
			descriptions[3][22] = "Body Part Thickness";
			descriptions[5][22] = "Body Part Thickness";
			descriptions[10][22] = "Body Part Thickness";
			descriptions[0][23] = "Compression Force";
			descriptions[2][23] = "Compression Force";
			descriptions[1][23] = "Compression Force";
			descriptions[4][23] = "Compression Force";
			descriptions[3][23] = "Compression Force";
			descriptions[5][23] = "Compression Force";
			descriptions[10][23] = "Compression Force";
			descriptions[0][24] = "Positioner Primary Angle";
			descriptions[2][24] = "Positioner Primary Angle";
			descriptions[1][24] = "Positioner Primary Angle";
			descriptions[4][24] = "Positioner Primary Angle";
			descriptions[3][24] = "Positioner Primary Angle";
			descriptions[5][24] = "Positioner Primary Angle";
			descriptions[10][24] = "Positioner Primary Angle";
			descriptions[0][25] = "DetectorID";
			descriptions[2][25] = "DetectorID";
			descriptions[1][25] = "DetectorID";
			descriptions[4][25] = "DetectorID";
			descriptions[3][25] = "DetectorID";
			descriptions[5][25] = "DetectorID";
			descriptions[10][25] = "DetectorID";
			descriptions[0][26] = "Last Detector Calibration Date";
			descriptions[2][26] = "Last Detector Calibration Date";
			descriptions[1][26] = "Last Detector Calibration Date";
			descriptions[4][26] = "Last Detector Calibration Date";
			descriptions[3][26] = "Last Detector Calibration Date";
			descriptions[5][26] = "Last Detector Calibration Date";
			descriptions[10][26] = "Last Detector Calibration Date";
			descriptions[0][27] = "manufacturer";
			descriptions[2][27] = "constructeur";
			descriptions[1][27] = "fabricante";
			descriptions[4][27] = "Hersteller";
			descriptions[3][27] = "Fabbricante";
			descriptions[5][27] = "fabricante";
			descriptions[10][27] = "\u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c";
			descriptions[0][28] = "Model Name";
			descriptions[2][28] = "Model Name";
			descriptions[1][28] = "Model Name";
			descriptions[4][28] = "Model Name";
			descriptions[3][28] = "Model Name";
			descriptions[5][28] = "Model Name";
			descriptions[10][28] = "Model Name";
			descriptions[0][29] = "Device Serial Number";
			descriptions[2][29] = "Device Serial Number";
			descriptions[1][29] = "Device Serial Number";
			descriptions[4][29] = "Device Serial Number";
			descriptions[3][29] = "Device Serial Number";
			descriptions[5][29] = "Device Serial Number";
			descriptions[10][29] = "Device Serial Number";
			descriptions[0][30] = "Institution Name";
			descriptions[2][30] = "Institution Name";
			descriptions[1][30] = "Institution Name";
			descriptions[4][30] = "Institution Name";
			descriptions[3][30] = "Institution Name";
			descriptions[5][30] = "Institution Name";
			descriptions[10][30] = "Institution Name";
			descriptions[0][31] = "Frame Index";
			descriptions[2][31] = "Frame Index";
			descriptions[1][31] = "Frame Index";
			descriptions[4][31] = "Frame Index";
			descriptions[3][31] = "Frame Index";
			descriptions[5][31] = "Frame Index";
			descriptions[10][31] = "Frame Index";
			// Location 32 repeats the texts of location 5, since both dispAcqDateTime and
			// dispAcqDate show the acquisition date.
			descriptions[0][32] = "acquisition date";
			descriptions[2][32] = "date d'acquisition";
			descriptions[1][32] = "fecha de adquisici\u00c3\u00b3n";
			descriptions[4][32] = "Datum der Akquisition";
			descriptions[3][32] = "Data di acquisizione";
			descriptions[5][32] = "data da aquisi\u00c3\u00a7\u00c3\u00a3o";
			descriptions[10][32] = "\u0434\u0430\u0442\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f";
		}

		/**
		 * Sets up, in order, the lookup tables, the group table and group tree, the run-time
		 * assigners and the header element list, and ends with initLayout. build relies on
		 * MonthTable and the two orientation tables being filled here.
		 */
		public DBTLEFTApStyle()
		{

			// The keys 90F and 270F both map to 90. 0F and 180F have no rotation entry, so for
			// them only a flip is shown, e.g. 180F gives Flip:TB with no Rotate text. Plain 180
			// gives Rotate:180 and no flip.
			this.RotatePossibilities.putValue("90", new String("90"));
			this.RotatePossibilities.putValue("180", new String("180"));
			this.RotatePossibilities.putValue("270", new String("270"));
			this.RotatePossibilities.putValue("90F", new String("90"));
			this.RotatePossibilities.putValue("270F", new String("90"));
			this.symbol.putValue("micro", new String("\u03bc"));
			// Keys are exactly two characters, which build gets by slicing characters 4 and 5 from
			// an eight-character YYYYMMDD value, e.g. month part 03 gives Mar.
			this.MonthTable.putValue("01", new String("Jan"));
			this.MonthTable.putValue("02", new String("Feb"));
			this.MonthTable.putValue("03", new String("Mar"));
			this.MonthTable.putValue("04", new String("Apr"));
			this.MonthTable.putValue("05", new String("May"));
			this.MonthTable.putValue("06", new String("Jun"));
			this.MonthTable.putValue("07", new String("Jul"));
			this.MonthTable.putValue("08", new String("Aug"));
			this.MonthTable.putValue("09", new String("Sep"));
			this.MonthTable.putValue("10", new String("Oct"));
			this.MonthTable.putValue("11", new String("Nov"));
			this.MonthTable.putValue("12", new String("Dec"));
			// Every key here ends in F. 0F and 90F flip LR, 180F and 270F flip TB.
			this.FlipPossibilities.putValue("0F", new String("LR"));
			this.FlipPossibilities.putValue("90F", new String("LR"));
			this.FlipPossibilities.putValue("180F", new String("TB"));
			this.FlipPossibilities.putValue("270F", new String("TB"));

			// Sixty-six group slots. A slot number must match the number given to its ApGroup
			// below and the groupNumber of each segment in initLayout. groupOn is a new boolean
			// array, so every group starts off.
			nbGroups = 66;
			groupOn = new boolean[nbGroups];
			groupName = new String[nbGroups];
			// Named slots are 0 PatientInfo, 1 Dose, 2 AcqInfo, 3 Processing, 4 HospitalInfo, 7
			// AnatomyInfo, 8 SystemInfo, 10 ViewInfo, 20 all, 22 partial and 65 none. Every other
			// slot gets an empty name, so no entry of groupName stays null.
			groupName[7] = new String("AnatomyInfo");
			groupName[3] = new String("Processing");
			groupName[0] = new String("PatientInfo");
			groupName[2] = new String("AcqInfo");
			groupName[4] = new String("HospitalInfo");
			groupName[22] = new String("partial");
			groupName[10] = new String("ViewInfo");
			groupName[65] = new String("none");
			groupName[20] = new String("all");
			groupName[8] = new String("SystemInfo");
			groupName[1] = new String("Dose");
			groupName[5] = new String("");
			groupName[6] = new String("");
			groupName[9] = new String("");
			groupName[11] = new String("");
			groupName[12] = new String("");
			groupName[13] = new String("");
			groupName[14] = new String("");
			groupName[15] = new String("");
			groupName[16] = new String("");
			groupName[17] = new String("");
			groupName[18] = new String("");
			groupName[19] = new String("");
			groupName[21] = new String("");
			groupName[23] = new String("");
			groupName[24] = new String("");
			groupName[25] = new String("");
			groupName[26] = new String("");
			groupName[27] = new String("");
			groupName[28] = new String("");
			groupName[29] = new String("");
			groupName[30] = new String("");
			groupName[31] = new String("");
			groupName[32] = new String("");
			groupName[33] = new String("");
			groupName[34] = new String("");
			groupName[35] = new String("");
			groupName[36] = new String("");
			groupName[37] = new String("");
			groupName[38] = new String("");
			groupName[39] = new String("");
			groupName[40] = new String("");
			groupName[41] = new String("");
			groupName[42] = new String("");
			groupName[43] = new String("");
			groupName[44] = new String("");
			groupName[45] = new String("");
			groupName[46] = new String("");
			groupName[47] = new String("");
			groupName[48] = new String("");
			groupName[49] = new String("");
			groupName[50] = new String("");
			groupName[51] = new String("");
			groupName[52] = new String("");
			groupName[53] = new String("");
			groupName[54] = new String("");
			groupName[55] = new String("");
			groupName[56] = new String("");
			groupName[57] = new String("");
			groupName[58] = new String("");
			groupName[59] = new String("");
			groupName[60] = new String("");
			groupName[61] = new String("");
			groupName[62] = new String("");
			groupName[63] = new String("");
			groupName[64] = new String("");

			// tempGroup is the group just built, and tempLinearGroup is the one addChild calls
			// attach to. The two only move together where both are assigned in one statement.
			ApGroup tempGroup = null;
			ApGroup tempLinearGroup = null;
			// Each content group gets the same label in language rows 0 to 5 and 10, the same rows
			// the tooltip table fills for every location.
			tempGroup = tempLinearGroup = new ApGroup(this, "AnatomyInfo", 7); 
			tempGroup.setI18n(0, "Anatomy Info");
			tempGroup.setI18n(2, "Anatomy Info");
			tempGroup.setI18n(1, "Anatomy Info");
			tempGroup.setI18n(4, "Anatomy Info");
			tempGroup.setI18n(3, "Anatomy Info");
			tempGroup.setI18n(5, "Anatomy Info");
			tempGroup.setI18n(10, "Anatomy Info");
				// Five content groups, together with partial, none and all, are passed to
				// addTopGroup. ViewInfo, SystemInfo and Dose are only registered with addGroup.
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempGroup = tempLinearGroup = new ApGroup(this, "Processing", 3); 
			tempGroup.setI18n(0, "Processing");
			tempGroup.setI18n(2, "Processing");
			tempGroup.setI18n(1, "Processing");
			tempGroup.setI18n(4, "Processing");
			tempGroup.setI18n(3, "Processing");
			tempGroup.setI18n(5, "Processing");
			tempGroup.setI18n(10, "Processing");
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempGroup = tempLinearGroup = new ApGroup(this, "PatientInfo", 0); 
			tempGroup.setI18n(0, "Patient Info");
			tempGroup.setI18n(2, "Patient Info");
			tempGroup.setI18n(1, "Patient Info");
			tempGroup.setI18n(4, "Patient Info");
			tempGroup.setI18n(3, "Patient Info");
			tempGroup.setI18n(5, "Patient Info");
			tempGroup.setI18n(10, "Patient Info");
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempGroup = tempLinearGroup = new ApGroup(this, "AcqInfo", 2); 
			tempGroup.setI18n(0, "Acq Info");
			tempGroup.setI18n(2, "Acq Info");
			tempGroup.setI18n(1, "Acq Info");
			tempGroup.setI18n(4, "Acq Info");
			tempGroup.setI18n(3, "Acq Info");
			tempGroup.setI18n(5, "Acq Info");
			tempGroup.setI18n(10, "Acq Info");
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempGroup = tempLinearGroup = new ApGroup(this, "HospitalInfo", 4); 
			tempGroup.setI18n(0, "Hospital Info");
			tempGroup.setI18n(2, "Hospital Info");
			tempGroup.setI18n(1, "Hospital Info");
			tempGroup.setI18n(4, "Hospital Info");
			tempGroup.setI18n(3, "Hospital Info");
			tempGroup.setI18n(5, "Hospital Info");
			tempGroup.setI18n(10, "Hospital Info");
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			// partial, none and all get no setI18n labels. partial collects every content group
			// except Processing and Dose: AcqInfo, AnatomyInfo, HospitalInfo and ViewInfo here,
			// then SystemInfo and PatientInfo below.
			tempGroup = tempLinearGroup = new ApGroup(this, "partial", 22); 
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempLinearGroup.addChild("AcqInfo");
			tempLinearGroup.addChild("AnatomyInfo");
			tempLinearGroup.addChild("HospitalInfo");
			tempLinearGroup.addChild("ViewInfo");
			// ViewInfo and SystemInfo are not top groups; the following children still belong to "partial"
			tempGroup = new ApGroup(this, "ViewInfo", 10); 
			tempGroup.setI18n(0, "View Info");
			tempGroup.setI18n(2, "View Info");
			tempGroup.setI18n(1, "View Info");
			tempGroup.setI18n(4, "View Info");
			tempGroup.setI18n(3, "View Info");
			tempGroup.setI18n(5, "View Info");
			tempGroup.setI18n(10, "View Info");
			this.addGroup(tempGroup);
			tempLinearGroup.addChild("SystemInfo");
			tempGroup = new ApGroup(this, "SystemInfo", 8); 
			tempGroup.setI18n(0, "System Info");
			tempGroup.setI18n(2, "System Info");
			tempGroup.setI18n(1, "System Info");
			tempGroup.setI18n(4, "System Info");
			tempGroup.setI18n(3, "System Info");
			tempGroup.setI18n(5, "System Info");
			tempGroup.setI18n(10, "System Info");
			this.addGroup(tempGroup);
			tempLinearGroup.addChild("PatientInfo");
			// none is given no children.
			tempGroup = tempLinearGroup = new ApGroup(this, "none", 65); 
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			// all lists all eight content groups, Processing and Dose included. Dose is named here
			// before its ApGroup exists, because children are given as names.
			tempGroup = tempLinearGroup = new ApGroup(this, "all", 20); 
				this.addTopGroup(tempGroup);
			this.addGroup(tempGroup);
			tempLinearGroup.addChild("AcqInfo");
			tempLinearGroup.addChild("AnatomyInfo");
			tempLinearGroup.addChild("HospitalInfo");
			tempLinearGroup.addChild("Processing");
			tempLinearGroup.addChild("ViewInfo");
			tempLinearGroup.addChild("SystemInfo");
			tempLinearGroup.addChild("PatientInfo");
			tempLinearGroup.addChild("Dose");
			// Dose is registered but is not a top group; all is the only group that lists it as a
			// child.
			tempGroup = tempLinearGroup = new ApGroup(this, "Dose", 1); 
			tempGroup.setI18n(0, "Dose");
			tempGroup.setI18n(2, "Dose");
			tempGroup.setI18n(1, "Dose");
			tempGroup.setI18n(4, "Dose");
			tempGroup.setI18n(3, "Dose");
			tempGroup.setI18n(5, "Dose");
			tempGroup.setI18n(10, "Dose");
			this.addGroup(tempGroup);


			// variable assigners

			ApStyle.StringAssigner assignOrganDose = new OrganDoseAssigner();
			// Each assigner is stored under the name of the field it sets. zoomFactor and
			// frameIndex use the double and int assigner kinds; all the others are string
			// assigners.
			assigners.put("organDose", assignOrganDose);
			ApStyle.StringAssigner assignLaterality = new LateralityAssigner();
			assigners.put("laterality", assignLaterality);
			ApStyle.StringAssigner assignEstimatedRadioMagFactor = new EstimatedRadioMagFactorAssigner();
			assigners.put("estimatedRadioMagFactor", assignEstimatedRadioMagFactor);
			ApStyle.StringAssigner assignLang = new LangAssigner();
			assigners.put("lang", assignLang);
			ApStyle.StringAssigner assignBodyPartThickness = new BodyPartThicknessAssigner();
			assigners.put("bodyPartThickness", assignBodyPartThickness);
			ApStyle.StringAssigner assignPositionerPrimaryAngle = new PositionerPrimaryAngleAssigner();
			assigners.put("positionerPrimaryAngle", assignPositionerPrimaryAngle);
			ApStyle.StringAssigner assignAnodeTargetMaterial = new AnodeTargetMaterialAssigner();
			assigners.put("anodeTargetMaterial", assignAnodeTargetMaterial);
			ApStyle.StringAssigner assignViewName = new ViewNameAssigner();
			assigners.put("viewName", assignViewName);
			ApStyle.StringAssigner assignExposure = new ExposureAssigner();
			assigners.put("exposure", assignExposure);
			ApStyle.StringAssigner assignAcquisitionDate = new AcquisitionDateAssigner();
			assigners.put("acquisitionDate", assignAcquisitionDate);
			ApStyle.StringAssigner assignCurrentOrientation = new CurrentOrientationAssigner();
			assigners.put("currentOrientation", assignCurrentOrientation);
			ApStyle.StringAssigner assignLastDetectorCalibrationDate = new LastDetectorCalibrationDateAssigner();
			assigners.put("lastDetectorCalibrationDate", assignLastDetectorCalibrationDate);
			ApStyle.StringAssigner assignExposureControlMode = new ExposureControlModeAssigner();
			assigners.put("exposureControlMode", assignExposureControlMode);
			ApStyle.StringAssigner assignStretchDescription = new StretchDescriptionAssigner();
			assigners.put("stretchDescription", assignStretchDescription);
			ApStyle.StringAssigner assignFilterMaterial = new FilterMaterialAssigner();
			assigners.put("filterMaterial", assignFilterMaterial);
			// A double assigner, because build formats zoomFactor with decimalFormat instead of
			// treating it as text.
			ApStyle.doubleAssigner assignZoomFactor = new ZoomFactorAssigner();
			assigners.put("zoomFactor", assignZoomFactor);
			ApStyle.StringAssigner assignKvp = new KvpAssigner();
			assigners.put("kvp", assignKvp);
			ApStyle.StringAssigner assignAcquisitionTime = new AcquisitionTimeAssigner();
			assigners.put("acquisitionTime", assignAcquisitionTime);
			ApStyle.StringAssigner assignCompressionForce = new CompressionForceAssigner();
			assigners.put("compressionForce", assignCompressionForce);
			ApStyle.intAssigner assignFrameIndex = new FrameIndexAssigner();
			assigners.put("frameIndex", assignFrameIndex);
			ApStyle.StringAssigner assignExposureTime = new ExposureTimeAssigner();
			assigners.put("exposureTime", assignExposureTime);
			ApStyle.StringAssigner assignDetectorID = new DetectorIDAssigner();
			assigners.put("detectorID", assignDetectorID);


			// Header elements as number pairs. Every pair that build passes to
			// valueAccessor.getValue is in this list, e.g. 16,32 for PatientId and 40,8 for the
			// frame count.
			this.dicomElements = new String[14];
			this.dicomElements[0] = new String("40,8");
			this.dicomElements[1] = new String("24,4096");
			this.dicomElements[2] = new String("24,4144");
			this.dicomElements[3] = new String("8,112");
			this.dicomElements[4] = new String("8,4208");
			this.dicomElements[5] = new String("16,16");
			this.dicomElements[6] = new String("8,4240");
			this.dicomElements[7] = new String("16,32");
			this.dicomElements[8] = new String("8,128");
			this.dicomElements[9] = new String("8,96");
			this.dicomElements[10] = new String("16,48");
			this.dicomElements[11] = new String("16,4112");
			this.dicomElements[12] = new String("8,80");
			this.dicomElements[13] = new String("24,5120");

			// Segments come last; each one names a group slot set up above through its
			// groupNumber.
			initLayout();
		}


		/**
		 * Creates one ApSeg per location and registers it with setSeg. For a segment at
		 * ApLocation(a, b, c), build writes its text with setSegStringAt(b, a, c). For example,
		 * dispDob at ApLocation(2,3,0) is filled by setSegStringAt(3,2,0), so moving a segment
		 * means changing both places. annotationKey is the segment's column in descriptions, and
		 * groupNumber is the group slot it belongs to. Every segment has priority 10 and the same
		 * colour string; only dispAcqDate uses the appearance numbers (3, 1, 0) instead of (1, 0,
		 * 0).
		 */
		void initLayout() {
			ApSeg newSeg = null;

			// Layout locations

			newSeg = new ApSeg();
			// Segments that share their first two numbers differ only in the third, e.g.
			// dispPatientId and dispPatName at (0,3,0) and (0,3,1). build fills them in that
			// order.
			newSeg.location = new ApLocation(0,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 0;
			newSeg.priority = 10;
			newSeg.name = "dispPatientId";
			newSeg.groupNumber = 0;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(0,3,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 1;
			newSeg.priority = 10;
			newSeg.name = "dispPatName";
			newSeg.groupNumber = 0;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(2,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 2;
			newSeg.priority = 10;
			newSeg.name = "dispDob";
			newSeg.groupNumber = 0;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(2,3,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 3;
			newSeg.priority = 10;
			newSeg.name = "dispAge";
			newSeg.groupNumber = 0;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(3,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 4;
			newSeg.priority = 10;
			newSeg.name = "dispModality";
			// Group 2 is AcqInfo. dispModality, dispAcqDateTime, dispProtocolName and the later
			// dispAcqDate all belong to it.
			newSeg.groupNumber = 2;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(3,3,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 5;
			newSeg.priority = 10;
			newSeg.name = "dispAcqDateTime";
			newSeg.groupNumber = 2;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(3,3,2);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 6;
			newSeg.priority = 10;
			newSeg.name = "dispProtocolName";
			newSeg.groupNumber = 2;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(4,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 7;
			newSeg.priority = 10;
			newSeg.name = "dispOperatorName";
			newSeg.groupNumber = 4;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(5,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 8;
			newSeg.priority = 10;
			newSeg.name = "dispProcessingType";
			// Group 3 is Processing, which partial does not list, so these two segments are
			// reached through the Processing top group or all.
			newSeg.groupNumber = 3;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(6,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 9;
			newSeg.priority = 10;
			newSeg.name = "dispEstRadioMagFactor";
			newSeg.groupNumber = 3;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(9,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 10;
			newSeg.priority = 10;
			newSeg.name = "dispLaterality";
			newSeg.groupNumber = 7;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(11,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 11;
			newSeg.priority = 10;
			newSeg.name = "dispViewName";
			newSeg.groupNumber = 10;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(12,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 12;
			newSeg.priority = 10;
			newSeg.name = "dispCurrentROT";
			newSeg.groupNumber = 10;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(13,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 13;
			newSeg.priority = 10;
			newSeg.name = "dispCurrentFlip";
			newSeg.groupNumber = 10;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(14,3,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 14;
			newSeg.priority = 10;
			newSeg.name = "dispZoomFactor";
			newSeg.groupNumber = 10;
			setSeg(newSeg);
			newSeg = new ApSeg();
			// The second number 5 holds the dose, system and institution lines at first numbers -9
			// to -4 and the frame counter at 0. Group 1, Dose, owns every segment from -9 to -6.
			newSeg.location = new ApLocation(-9,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 15;
			newSeg.priority = 10;
			newSeg.name = "dispExposureControlMode";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-9,5,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 16;
			newSeg.priority = 10;
			newSeg.name = "dispKvp";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-9,5,2);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 17;
			newSeg.priority = 10;
			newSeg.name = "dispExposure";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-9,5,3);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 18;
			newSeg.priority = 10;
			newSeg.name = "dispExposureTime";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-9,5,4);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 19;
			newSeg.priority = 10;
			newSeg.name = "dispAnodeTargetMaterial";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-9,5,5);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 20;
			newSeg.priority = 10;
			newSeg.name = "dispFilterMaterial";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-8,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 21;
			newSeg.priority = 10;
			newSeg.name = "dispOrganDose";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-7,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 22;
			newSeg.priority = 10;
			newSeg.name = "dispBodyPartThickness";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-7,5,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 23;
			newSeg.priority = 10;
			newSeg.name = "dispCompressionForce";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-7,5,2);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 24;
			newSeg.priority = 10;
			newSeg.name = "dispPositionerPrimaryAngle";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-6,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 25;
			newSeg.priority = 10;
			newSeg.name = "dispDetectorID";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-6,5,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 26;
			newSeg.priority = 10;
			newSeg.name = "dispLastDetectorCalibrationDate";
			newSeg.groupNumber = 1;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-5,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 27;
			newSeg.priority = 10;
			newSeg.name = "dispManufacturer";
			// Group 8 is SystemInfo, which is not a top group; partial and all list it.
			newSeg.groupNumber = 8;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-5,5,1);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 28;
			newSeg.priority = 10;
			newSeg.name = "dispModelName";
			newSeg.groupNumber = 8;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-5,5,2);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 29;
			newSeg.priority = 10;
			newSeg.name = "dispDeviceSerialNumber";
			newSeg.groupNumber = 8;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(-4,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 30;
			newSeg.priority = 10;
			newSeg.name = "dispInstitutionName";
			newSeg.groupNumber = 4;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(0,5,0);
			newSeg.appearance = new ApAppearance(1, 0, 0, "#FFC800");
			newSeg.annotationKey = 31;
			newSeg.priority = 10;
			// groupNumber 4 puts the frame counter in the HospitalInfo slot, with the operator and
			// institution names.
			newSeg.name = "dispFrameIndex";
			newSeg.groupNumber = 4;
			setSeg(newSeg);
			newSeg = new ApSeg();
			newSeg.location = new ApLocation(0,6,0);
			newSeg.appearance = new ApAppearance(3, 1, 0, "#FFC800");
			newSeg.annotationKey = 32;
			newSeg.priority = 10;
			// Only segment at second number 6, and the only one with a different appearance; it
			// shows the acquisition date without the time.
			newSeg.name = "dispAcqDate";
			newSeg.groupNumber = 2;
			setSeg(newSeg);
		}

		/**
		 * Clears every iV_ and iC_ flag but keeps the values. The next build re-reads the header
		 * and recomputes every display string, and values given earlier through an assigner now
		 * count as absent. For example, kvp still holds its text, but iV_kvp is false, so dispKvp
		 * becomes --kV, until the kvp assigner runs again. zoomFactor, frameIndex and
		 * currentOrientation keep their effect, because build reads them without their iV_ flags.
		 */
		public void reset()

			{
				this.iC_totalFrameNumber = false;
				this.iV_totalFrameNumber = false;
				this.iC_dispAcqDateTime = false;
				this.iV_dispAcqDateTime = false;
				this.iC_dispExposureControlMode = false;
				this.iV_dispExposureControlMode = false;
				this.iC_DeviceSerialNumber = false;
				this.iV_DeviceSerialNumber = false;
				this.iC_ProtocolName = false;
				this.iV_ProtocolName = false;
				this.iC_Manufacturer = false;
				this.iV_Manufacturer = false;
				this.iC_dispAcqDate = false;
				this.iV_dispAcqDate = false;
				this.iC_dispProtocolName = false;
				this.iV_dispProtocolName = false;
				this.iC_OperatorName = false;
				this.iV_OperatorName = false;
				this.iC_dispManufacturer = false;
				this.iV_dispManufacturer = false;
				this.iC_dispOperatorName = false;
				this.iV_dispOperatorName = false;
				this.iC_dispInstitutionName = false;
				this.iV_dispInstitutionName = false;
				this.iC_dispModality = false;
				this.iV_dispModality = false;
				this.iC_dispDob = false;
				this.iV_dispDob = false;
				this.iC_AcqTime = false;
				this.iV_AcqTime = false;
				this.iC_tempComma = false;
				this.iV_tempComma = false;
				this.iC_dispViewName = false;
				this.iV_dispViewName = false;
				this.iC_PatientName = false;
				this.iV_PatientName = false;
				this.iC_dispProcessingType = false;
				this.iV_dispProcessingType = false;
				this.iC_ModelName = false;
				this.iV_ModelName = false;
				this.iC_organDose = false;
				this.iV_organDose = false;
				this.iC_dispModelName = false;
				this.iV_dispModelName = false;
				this.iC_PatientId = false;
				this.iV_PatientId = false;
				this.iC_laterality = false;
				this.iV_laterality = false;
				this.iC_dispLastDetectorCalibrationDate = false;
				this.iV_dispLastDetectorCalibrationDate = false;
				this.iC_tempPatName = false;
				this.iV_tempPatName = false;
				this.iC_dispExposure = false;
				this.iV_dispExposure = false;
				this.iC_dispCompressionForce = false;
				this.iV_dispCompressionForce = false;
				this.iC_dispExposureTime = false;
				this.iV_dispExposureTime = false;
				this.iC_estimatedRadioMagFactor = false;
				this.iV_estimatedRadioMagFactor = false;
				this.iC_dispFrameIndex = false;
				this.iV_dispFrameIndex = false;
				this.iC_lang = false;
				this.iV_lang = false;
				this.iC_bodyPartThickness = false;
				this.iV_bodyPartThickness = false;
				this.iC_positionerPrimaryAngle = false;
				this.iV_positionerPrimaryAngle = false;
				this.iC_anodeTargetMaterial = false;
				this.iV_anodeTargetMaterial = false;
				this.iC_dispOrganDose = false;
				this.iV_dispOrganDose = false;
				this.iC_dispPatientId = false;
				this.iV_dispPatientId = false;
				this.iC_dispZoomFactor = false;
				this.iV_dispZoomFactor = false;
				this.iC_viewName = false;
				this.iV_viewName = false;
				this.iC_dispBodyPartThickness = false;
				this.iV_dispBodyPartThickness = false;
				this.iC_dispDeviceSerialNumber = false;
				this.iV_dispDeviceSerialNumber = false;
				this.iC_exposure = false;
				this.iV_exposure = false;
				this.iC_dispFilterMaterial = false;
				this.iV_dispFilterMaterial = false;
				this.iC_dispAge = false;
				this.iV_dispAge = false;
				this.iC_InstitutionName = false;
				this.iV_InstitutionName = false;
				this.iC_Modality = false;
				this.iV_Modality = false;
				this.iC_dispDetectorID = false;
				this.iV_dispDetectorID = false;
				this.iC_dispAnodeTargetMaterial = false;
				this.iV_dispAnodeTargetMaterial = false;
				this.iC_acquisitionDate = false;
				this.iV_acquisitionDate = false;
				this.iC_PatientDob = false;
				this.iV_PatientDob = false;
				this.iC_currentOrientation = false;
				this.iV_currentOrientation = false;
				this.iC_lastDetectorCalibrationDate = false;
				this.iV_lastDetectorCalibrationDate = false;
				this.iC_Age = false;
				this.iV_Age = false;
				this.iC_dispKvp = false;
				this.iV_dispKvp = false;
				this.iC_dispLaterality = false;
				this.iV_dispLaterality = false;
				this.iC_tempFirstName = false;
				this.iV_tempFirstName = false;
				this.iC_tempLastName = false;
				this.iV_tempLastName = false;
				this.iC_AccessionNum = false;
				this.iV_AccessionNum = false;
				this.iC_dispAccessionNum = false;
				this.iV_dispAccessionNum = false;
				this.iC_dispCurrentROT = false;
				this.iV_dispCurrentROT = false;
				this.iC_exposureControlMode = false;
				this.iV_exposureControlMode = false;
				this.iC_stretchDescription = false;
				this.iV_stretchDescription = false;
				this.iC_filterMaterial = false;
				this.iV_filterMaterial = false;
				this.iC_dispCurrentFlip = false;
				this.iV_dispCurrentFlip = false;
				this.iC_zoomFactor = false;
				this.iV_zoomFactor = false;
				this.iC_dispPositionerPrimaryAngle = false;
				this.iV_dispPositionerPrimaryAngle = false;
				this.iC_kvp = false;
				this.iV_kvp = false;
				this.iC_acquisitionTime = false;
				this.iV_acquisitionTime = false;
				this.iC_dispPatName = false;
				this.iV_dispPatName = false;
				this.iC_compressionForce = false;
				this.iV_compressionForce = false;
				this.iC_dispEstRadioMagFactor = false;
				this.iV_dispEstRadioMagFactor = false;
				this.iC_frameIndex = false;
				this.iV_frameIndex = false;
				this.iC_exposureTime = false;
				this.iV_exposureTime = false;
				this.iC_AcqDeviceProcessingDesc = false;
				this.iV_AcqDeviceProcessingDesc = false;
				this.iC_detectorID = false;
				this.iV_detectorID = false;
				return;
	}

	/**
	 * All three setRTVar overloads pass straight to ApStyle without extra work in this class.
	 */
	public void setRTVar(String name, String value)
	{
		super.setRTVar(name, value);
		return;
	}

	public void setRTVar(String name, int value)
	{
		super.setRTVar(name, value);
		return;
	}

	public void setRTVar(String name, double value)
	{
		super.setRTVar(name, value);
		return;
	}

	/**
	 * Returns 33, the size of each row of the tooltip table.
	 */
	public int getNumberOfLocations() {
		return nbLocations;
	}

	/**
	 * Returns null for an index outside the table, e.g. languageIndex 11 or locationIndex 33. It
	 * also returns null for a slot the static block never filled, e.g. (7, 0), so callers must
	 * handle null either way.
	 */
	public String getTooltip(int languageIndex, int locationIndex) {
		if (languageIndex < 0 || languageIndex >= descriptions.length ||
				locationIndex < 0 || locationIndex >= descriptions[languageIndex].length )
			return null;
		return descriptions[languageIndex][locationIndex];
	}


	/**
	 * Header values are re-read from valueAccessor on every call, but their display strings are
	 * rebuilt only while the matching iC_ flag is false. After the first build, a changed header
	 * value therefore shows only after reset. Run-time values come from fields set by the
	 * assigners. Blocks run in annotationKey order. Where one value feeds another, the producing
	 * block comes first and clears the consumer's iC_ flag, so both are brought up to date in the
	 * same call.
	 */
	public void build(ApStyle As)

	{
			ApDicomElement Elt = (ApDicomElement)null;

			// The first two numbers match a dicomElements pair. Every read passes 0 and 2 as the
			// last two arguments except the frame count, which passes 0 and 0 and is taken from
			// apdInteger instead of apdString.
			Elt = this.valueAccessor.getValue(16, 32, 0, 2);									/* PatientId */
			this.PatientId = Elt.apdString;
			this.iV_PatientId = Elt.isValued;
			if ( !this.iC_dispPatientId )
			{
				// An absent id gives a single space instead of a dash placeholder, so the segment
				// stays blank. A present id gives Patient [id] followed by a space.
				this.dispPatientId = this.iV_PatientId ? (new String("Patient [" +(new String(clean(this.PatientId)+"] "))))  : new String(" "); 
				this.iC_dispPatientId = true;
				this.setSegStringAt(3,0,0,this.dispPatientId);
			}
			Elt = this.valueAccessor.getValue(16, 16, 0, 2);									/* PatientName */
			this.PatientName = Elt.apdString;
			this.iV_PatientName = Elt.isValued;
			if ( !this.iC_tempPatName )
			{
				// Two carets are appended so the caret searches below always find one, even in a
				// name without any: SMITH becomes SMITH^^. A missing name, or the literal text
				// null, gives an ANONYMOUS name. Clearing the first and last name flags makes both
				// be recut from the new value.
				this.tempPatName = this.iV_PatientName ? (this.PatientName.equals("null") ? new String("ANONYMOUS^^ ")  : new String((new String(clean(this.PatientName)+"^^")))) : new String("ANONYMOUS^^"); 
				this.iC_tempPatName = true;
				this.iC_tempFirstName = false;
				this.iC_tempLastName = false;
			}
			if ( !this.iC_tempFirstName )
			{
				// Takes the text after the first caret, then keeps that text up to its own first
				// caret. For DOE^JOHN, tempPatName is DOE^JOHN^^, the middle piece is JOHN^^, and
				// the result is JOHN. For SMITH^^ the piece after the first caret starts with a
				// caret, so the first name is empty.
				this.tempFirstName = midstr(midstr(clean(this.tempPatName), strindex(clean(this.tempPatName),"^")+1, strlen(clean(this.tempPatName))-strindex(clean(this.tempPatName),"^")), 0, strindex(midstr(clean(this.tempPatName), strindex(clean(this.tempPatName),"^")+1, strlen(clean(this.tempPatName))-strindex(clean(this.tempPatName),"^")),"^")); 
				this.iC_tempFirstName = true;
				this.iC_dispPatName = false;
				this.iC_tempComma = false;
			}
			if ( !this.iC_tempLastName )
			{
				// Text before the first caret: DOE for DOE^JOHN^^, ANONYMOUS for ANONYMOUS^^.
				this.tempLastName = midstr(clean(this.tempPatName), 0, strindex(clean(this.tempPatName),"^")); 
				this.iC_tempLastName = true;
				this.iC_dispPatName = false;
				this.iC_tempComma = false;
			}
			if ( !this.iC_tempComma )
			{
				// A comma only when both parts are non-empty. DOE and JOHN give DOE,JOHN, while
				// ANONYMOUS with an empty first name gives ANONYMOUS alone.
				this.tempComma = this.tempLastName.equals("") ? new String("")  : this.tempFirstName.equals("") ? new String("")  : new String(","); 
				this.iC_tempComma = true;
				this.iC_dispPatName = false;
			}
			if ( !this.iC_dispPatName )
			{
				this.dispPatName = new String(this.tempLastName+this.tempComma+this.tempFirstName); 
				this.iC_dispPatName = true;
				this.setSegStringAt(3,0,1,this.dispPatName);
			}
			Elt = this.valueAccessor.getValue(16, 48, 0, 2);									/* PatientDob */
			this.PatientDob = Elt.apdString;
			this.iV_PatientDob = Elt.isValued;
			if ( !this.iC_dispDob )
			{
				// Expects YYYYMMDD. Characters 6 and 7 are the day, 4 and 5 the month looked up in
				// MonthTable, and 0 to 3 the year, giving DD-Mon-YYYY followed by a comma and
				// space. A present but blank value gives an empty string, and an absent one gives
				// DOB --, .
				this.dispDob = this.iV_PatientDob ? (!isBlank(this.PatientDob) ? (new String("DOB "+midstr(clean(this.PatientDob), 6, 2)+"-"+this.MonthTable.getValue(midstr(clean(this.PatientDob), 4, 2))+"-"+midstr(clean(this.PatientDob), 0, 4)+", "))  : new String("") )  : new String("DOB --, "); 
				this.iC_dispDob = true;
				this.setSegStringAt(3,2,0,this.dispDob);
			}
			Elt = this.valueAccessor.getValue(16, 4112, 0, 2);									/* Age */
			this.Age = Elt.apdString;
			this.iV_Age = Elt.isValued;
			if ( !this.iC_dispAge )
			{
				// Splits an age such as 045Y into its first three characters, passed through
				// toInt, and the rest, so 045Y shows as Age 45Y. A present but blank value gives
				// an empty string.
				this.dispAge = this.iV_Age ? (!isBlank(this.Age) ? (new String("Age "+toInt(midstr(clean(this.Age), 0, 3))+midstr(clean(this.Age), 3, 4)))  : new String("") )  : new String("Age --"); 
				this.iC_dispAge = true;
				this.setSegStringAt(3,2,1,this.dispAge);
			}
			Elt = this.valueAccessor.getValue(8, 96, 0, 2);									/* Modality */
			this.Modality = Elt.apdString;
			this.iV_Modality = Elt.isValued;
			if ( !this.iC_dispModality )
			{
				// The trailing comma separates it from dispAcqDateTime and dispProtocolName, which
				// follow at third numbers 1 and 2 of the same location.
				this.dispModality = this.iV_Modality ? (new String(clean(this.Modality)+", ")) : new String("--, "); 
				this.iC_dispModality = true;
				this.setSegStringAt(3,3,0,this.dispModality);
			}
			// Must run before the date block below. A recomputed AcqTime clears
			// iC_dispAcqDateTime, so the new time reaches the date line in this same call. HHMMSS
			// such as 142530 becomes 14:25:30; with no assigned time it is --.
			if ( !this.iC_AcqTime )
			{
				this.AcqTime = this.iV_acquisitionTime ? (new String(midstr(clean(this.acquisitionTime), 0, 2)+":"+midstr(clean(this.acquisitionTime), 2, 2)+":"+midstr(clean(this.acquisitionTime), 4, 2))) : new String("--"); 
				this.iC_AcqTime = true;
				this.iC_dispAcqDateTime = false;
			}
			if ( !this.iC_dispAcqDateTime )
			{
				// Uses the same DD-Mon-YYYY slicing as the birth date, then two spaces, AcqTime
				// and a closing comma and space. With no assigned date the line is Acq date --,
				// whatever the time.
				this.dispAcqDateTime = this.iV_acquisitionDate ? (new String("Acq date "+midstr(clean(this.acquisitionDate), 6, 2)+"-"+this.MonthTable.getValue(midstr(clean(this.acquisitionDate), 4, 2))+"-"+midstr(clean(this.acquisitionDate), 0, 4)+"  "+this.AcqTime+", ")) : new String("Acq date --, "); 
				this.iC_dispAcqDateTime = true;
				this.setSegStringAt(3,3,1,this.dispAcqDateTime);
			}
			Elt = this.valueAccessor.getValue(24, 4144, 0, 2);									/* ProtocolName */
			this.ProtocolName = Elt.apdString;
			this.iV_ProtocolName = Elt.isValued;
			if ( !this.iC_dispProtocolName )
			{
				// Shown without a label or separator because it is the last piece of its location.
				this.dispProtocolName = this.iV_ProtocolName ? clean(this.ProtocolName) : new String("--"); 
				this.iC_dispProtocolName = true;
				this.setSegStringAt(3,3,2,this.dispProtocolName);
			}
			Elt = this.valueAccessor.getValue(8, 4208, 0, 2);									/* OperatorName */
			this.OperatorName = Elt.apdString;
			this.iV_OperatorName = Elt.isValued;
			if ( !this.iC_dispOperatorName )
			{
				this.dispOperatorName = this.iV_OperatorName ? (new String("Operator "+clean(this.OperatorName))) : new String("Operator --"); 
				this.iC_dispOperatorName = true;
				this.setSegStringAt(3,4,0,this.dispOperatorName);
			}
			Elt = this.valueAccessor.getValue(24, 5120, 0, 2);									/* AcqDeviceProcessingDesc */
			this.AcqDeviceProcessingDesc = Elt.apdString;
			this.iV_AcqDeviceProcessingDesc = Elt.isValued;
			if ( !this.iC_dispProcessingType )
			{
				// The header value is shown after a Processing label, with -- when the header has
				// none.
				this.dispProcessingType = this.iV_AcqDeviceProcessingDesc ? (new String("Processing "+clean(this.AcqDeviceProcessingDesc))) : new String("Processing --"); 
				this.iC_dispProcessingType = true;
				this.setSegStringAt(3,5,0,this.dispProcessingType);
			}
			if ( !this.iC_dispEstRadioMagFactor )
			{
				// From here on, values come from assigners instead of the header. Until one is
				// assigned, or after reset, each shows its -- placeholder.
				this.dispEstRadioMagFactor = this.iV_estimatedRadioMagFactor ? (new String("Mag factor "+clean(this.estimatedRadioMagFactor))) : new String("Mag factor --"); 
				this.iC_dispEstRadioMagFactor = true;
				this.setSegStringAt(3,6,0,this.dispEstRadioMagFactor);
			}
			if ( !this.iC_dispLaterality )
			{
				// The four leading spaces are also used by the view name, rotation, flip and zoom
				// strings below.
				this.dispLaterality = this.iV_laterality ? (new String("    "+clean(this.laterality))) : new String("    --"); 
				this.iC_dispLaterality = true;
				this.setSegStringAt(3,9,0,this.dispLaterality);
			}
			if ( !this.iC_dispViewName )
			{
				this.dispViewName = this.iV_viewName ? (new String("    "+clean(this.viewName))) : new String("    --"); 
				this.iC_dispViewName = true;
				this.setSegStringAt(3,11,0,this.dispViewName);
			}
			if ( !this.iC_dispCurrentROT )
			{
				// Example: currentOrientation 90F gives Rotate:90 after four spaces. A key with no
				// entry, such as 0F, gives an empty string when the lookup comes back blank.
				this.dispCurrentROT = !isBlank(this.RotatePossibilities.getValue(this.currentOrientation)) ? (new String("    Rotate:"+this.RotatePossibilities.getValue(this.currentOrientation))) : new String("") ; 
				this.iC_dispCurrentROT = true;
				this.setSegStringAt(3,12,0,this.dispCurrentROT);
			}
			if ( !this.iC_dispCurrentFlip )
			{
				// Example: 270F gives Flip:TB. Plain rotations such as 90 have no flip entry, so
				// the flip segment is empty for them.
				this.dispCurrentFlip = !isBlank(this.FlipPossibilities.getValue(this.currentOrientation)) ? (new String("    Flip:"+this.FlipPossibilities.getValue(this.currentOrientation))) : new String("") ; 
				this.iC_dispCurrentFlip = true;
				this.setSegStringAt(3,13,0,this.dispCurrentFlip);
			}
			if ( !this.iC_dispZoomFactor )
			{
				// Shown only when the one-decimal format differs from 1.0. A factor of 1.04
				// formats as 1.0 and leaves the segment empty, while 2.0 gives MF:2.0 after four
				// spaces.
				this.dispZoomFactor = !decimalFormat("###0.0", this.zoomFactor).equals("1.0") ? (new String("    MF:"+decimalFormat("###0.0", this.zoomFactor))) : new String("") ; 
				this.iC_dispZoomFactor = true;
				this.setSegStringAt(3,14,0,this.dispZoomFactor);
			}
			if ( !this.iC_dispExposureControlMode )
			{
				// Six pieces share location (-9, 5): mode, kV, mAs, ms, target and filter. Each
				// piece except the filter ends with a comma and space as a separator.
				this.dispExposureControlMode = this.iV_exposureControlMode ? (new String(clean(this.exposureControlMode)+", ")) : new String("--, "); 
				this.iC_dispExposureControlMode = true;
				this.setSegStringAt(5,-9,0,this.dispExposureControlMode);
			}
			if ( !this.iC_dispKvp )
			{
				// The unit text is appended to whatever the assigner stored, so a stored 28 shows
				// as 28kV, .
				this.dispKvp = this.iV_kvp ? (new String(clean(this.kvp)+"kV, ")) : new String("--kV, "); 
				this.iC_dispKvp = true;
				this.setSegStringAt(5,-9,1,this.dispKvp);
			}
			if ( !this.iC_dispExposure )
			{
				// Likewise 50 shows as 50mAs (total), . Any text an assigner stores counts as
				// present, even empty text, so only a value never assigned gives the -- form.
				this.dispExposure = this.iV_exposure ? (new String(clean(this.exposure)+"mAs (total), ")) : new String("--mAs (total), "); 
				this.iC_dispExposure = true;
				this.setSegStringAt(5,-9,2,this.dispExposure);
			}
			if ( !this.iC_dispExposureTime )
			{
				// The stored value is followed by ms (total) and a comma.
				this.dispExposureTime = this.iV_exposureTime ? (new String(clean(this.exposureTime)+"ms (total), ")) : new String("--ms (total), "); 
				this.iC_dispExposureTime = true;
				this.setSegStringAt(5,-9,3,this.dispExposureTime);
			}
			if ( !this.iC_dispAnodeTargetMaterial )
			{
				this.dispAnodeTargetMaterial = this.iV_anodeTargetMaterial ? (new String("Target: "+(new String(clean(this.anodeTargetMaterial)+", ")))) : new String("Target: --, "); 
				this.iC_dispAnodeTargetMaterial = true;
				this.setSegStringAt(5,-9,4,this.dispAnodeTargetMaterial);
			}
			if ( !this.iC_dispFilterMaterial )
			{
				this.dispFilterMaterial = this.iV_filterMaterial ? (new String("Filter: "+clean(this.filterMaterial))) : new String("Filter: --"); 
				this.iC_dispFilterMaterial = true;
				this.setSegStringAt(5,-9,5,this.dispFilterMaterial);
			}
			if ( !this.iC_dispOrganDose )
			{
				// Shown alone at location (-8, 5), so it has no trailing separator.
				this.dispOrganDose = this.iV_organDose ? (new String("T AGD "+(new String(clean(this.organDose)+"dGy")))) : new String("T AGD --dGy"); 
				this.iC_dispOrganDose = true;
				this.setSegStringAt(5,-8,0,this.dispOrganDose);
			}
			if ( !this.iC_dispBodyPartThickness )
			{
				// Thickness in mm and force in N share location (-7, 5) with the rotation angle,
				// which closes the line.
				this.dispBodyPartThickness = this.iV_bodyPartThickness ? (new String("Thickness "+(new String(clean(this.bodyPartThickness)+"mm, ")))) : new String("Thickness --mm, "); 
				this.iC_dispBodyPartThickness = true;
				this.setSegStringAt(5,-7,0,this.dispBodyPartThickness);
			}
			if ( !this.iC_dispCompressionForce )
			{
				this.dispCompressionForce = this.iV_compressionForce ? (new String("Force "+(new String(clean(this.compressionForce)+"N, ")))) : new String("Force --N, "); 
				this.iC_dispCompressionForce = true;
				this.setSegStringAt(5,-7,1,this.dispCompressionForce);
			}
			if ( !this.iC_dispPositionerPrimaryAngle )
			{
				// The angle is shown as assigned, with no unit text added.
				this.dispPositionerPrimaryAngle = this.iV_positionerPrimaryAngle ? (new String("Rotation "+clean(this.positionerPrimaryAngle))) : new String("Rotation --"); 
				this.iC_dispPositionerPrimaryAngle = true;
				this.setSegStringAt(5,-7,2,this.dispPositionerPrimaryAngle);
			}
			if ( !this.iC_dispDetectorID )
			{
				this.dispDetectorID = this.iV_detectorID ? (new String("DetID "+(new String(clean(this.detectorID)+", ")))) : new String("DetID --, "); 
				this.iC_dispDetectorID = true;
				this.setSegStringAt(5,-6,0,this.dispDetectorID);
			}
			if ( !this.iC_dispLastDetectorCalibrationDate )
			{
				// Shown as assigned, without the DD-Mon-YYYY reformatting used for the birth and
				// acquisition dates.
				this.dispLastDetectorCalibrationDate = this.iV_lastDetectorCalibrationDate ? (new String("last calibration "+clean(this.lastDetectorCalibrationDate))) : new String("last calibration --"); 
				this.iC_dispLastDetectorCalibrationDate = true;
				this.setSegStringAt(5,-6,1,this.dispLastDetectorCalibrationDate);
			}
			// The SystemInfo values come back from the header: manufacturer, model and serial
			// number share location (-5, 5).
			Elt = this.valueAccessor.getValue(8, 112, 0, 2);									/* Manufacturer */
			this.Manufacturer = Elt.apdString;
			this.iV_Manufacturer = Elt.isValued;
			if ( !this.iC_dispManufacturer )
			{
				this.dispManufacturer = this.iV_Manufacturer ? (new String(clean(this.Manufacturer)+", ")) : new String("--, "); 
				this.iC_dispManufacturer = true;
				this.setSegStringAt(5,-5,0,this.dispManufacturer);
			}
			Elt = this.valueAccessor.getValue(8, 4240, 0, 2);									/* ModelName */
			this.ModelName = Elt.apdString;
			this.iV_ModelName = Elt.isValued;
			if ( !this.iC_dispModelName )
			{
				this.dispModelName = this.iV_ModelName ? (new String(clean(this.ModelName)+", ")) : new String("--, "); 
				this.iC_dispModelName = true;
				this.setSegStringAt(5,-5,1,this.dispModelName);
			}
			Elt = this.valueAccessor.getValue(24, 4096, 0, 2);									/* DeviceSerialNumber */
			this.DeviceSerialNumber = Elt.apdString;
			this.iV_DeviceSerialNumber = Elt.isValued;
			if ( !this.iC_dispDeviceSerialNumber )
			{
				this.dispDeviceSerialNumber = this.iV_DeviceSerialNumber ? (new String("SN "+clean(this.DeviceSerialNumber))) : new String("SN --"); 
				this.iC_dispDeviceSerialNumber = true;
				this.setSegStringAt(5,-5,2,this.dispDeviceSerialNumber);
			}
			Elt = this.valueAccessor.getValue(8, 128, 0, 2);									/* InstitutionName */
			this.InstitutionName = Elt.apdString;
			this.iV_InstitutionName = Elt.isValued;
			if ( !this.iC_dispInstitutionName )
			{
				// The institution name is shown alone at location (-4, 5).
				this.dispInstitutionName = this.iV_InstitutionName ? (new String("Institution "+clean(this.InstitutionName))) : new String("Institution --"); 
				this.iC_dispInstitutionName = true;
				this.setSegStringAt(5,-4,0,this.dispInstitutionName);
			}
			Elt = this.valueAccessor.getValue(40, 8, 0, 0);									/* TotalFrameNumber */
			// Taken from apdInteger, not apdString, to match the 0 passed as the last argument of
			// this read.
			this.totalFrameNumber = Elt.apdInteger;
			this.iV_totalFrameNumber = Elt.isValued;
			if ( !this.iC_dispFrameIndex )
			{
				// Gives Frame: 3/25 for frameIndex 3 of 25 frames, and an empty string when the
				// count is missing or is 0 or less. frameIndex is not checked against the total.
				this.dispFrameIndex = this.iV_totalFrameNumber ? (this.totalFrameNumber > 0 ? (new String("Frame: "+this.frameIndex+"/"+this.totalFrameNumber)) : new String("") )  : new String("") ; 
				this.iC_dispFrameIndex = true;
				this.setSegStringAt(5,0,0,this.dispFrameIndex);
			}
			if ( !this.iC_dispAcqDate )
			{
				// The same date slicing as dispAcqDateTime but without the time or label, so a
				// date with month part 03 shows as DD-Mar-YYYY; -- when no date was assigned.
				this.dispAcqDate = this.iV_acquisitionDate ? (new String(midstr(clean(this.acquisitionDate), 6, 2)+"-"+this.MonthTable.getValue(midstr(clean(this.acquisitionDate), 4, 2))+"-"+midstr(clean(this.acquisitionDate), 0, 4))) : new String("--"); 
				this.iC_dispAcqDate = true;
				this.setSegStringAt(6,0,0,this.dispAcqDate);
			}
	}

	/**
	 * Pattern shared by every assigner below. setValue stores the value, marks it present and
	 * current, and clears the iC_ flag of each display string built from it, so the next build
	 * redraws only those. The getter returns the stored field. Here the redrawn string is
	 * dispOrganDose.
	 */
	class OrganDoseAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.organDose = value;
				DBTLEFTApStyle.this.iC_organDose = true;
				DBTLEFTApStyle.this.iV_organDose = true;
				DBTLEFTApStyle.this.iC_dispOrganDose= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.organDose;
			}
	}
	/**
	 * Redraws dispLaterality, location (9,3,0), on the next build.
	 */
	class LateralityAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.laterality = value;
				DBTLEFTApStyle.this.iC_laterality = true;
				DBTLEFTApStyle.this.iV_laterality = true;
				DBTLEFTApStyle.this.iC_dispLaterality= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.laterality;
			}
	}
	/**
	 * Redraws dispEstRadioMagFactor, location (6,3,0), on the next build.
	 */
	class EstimatedRadioMagFactorAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.estimatedRadioMagFactor = value;
				DBTLEFTApStyle.this.iC_estimatedRadioMagFactor = true;
				DBTLEFTApStyle.this.iV_estimatedRadioMagFactor = true;
				DBTLEFTApStyle.this.iC_dispEstRadioMagFactor= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.estimatedRadioMagFactor;
			}
	}
	/**
	 * Clears no display flag, because no display string in build reads lang; a new value only
	 * changes what getStringValue returns.
	 */
	class LangAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.lang = value;
				DBTLEFTApStyle.this.iC_lang = true;
				DBTLEFTApStyle.this.iV_lang = true;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.lang;
			}
	}
	/**
	 * Redraws dispBodyPartThickness on the next build; the force and rotation pieces on the same
	 * location keep their cached text.
	 */
	class BodyPartThicknessAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.bodyPartThickness = value;
				DBTLEFTApStyle.this.iC_bodyPartThickness = true;
				DBTLEFTApStyle.this.iV_bodyPartThickness = true;
				DBTLEFTApStyle.this.iC_dispBodyPartThickness= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.bodyPartThickness;
			}
	}
	/**
	 * Redraws dispPositionerPrimaryAngle, the last piece at location (-7, 5).
	 */
	class PositionerPrimaryAngleAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.positionerPrimaryAngle = value;
				DBTLEFTApStyle.this.iC_positionerPrimaryAngle = true;
				DBTLEFTApStyle.this.iV_positionerPrimaryAngle = true;
				DBTLEFTApStyle.this.iC_dispPositionerPrimaryAngle= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.positionerPrimaryAngle;
			}
	}
	/**
	 * Redraws dispAnodeTargetMaterial, the fifth piece at location (-9, 5).
	 */
	class AnodeTargetMaterialAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.anodeTargetMaterial = value;
				DBTLEFTApStyle.this.iC_anodeTargetMaterial = true;
				DBTLEFTApStyle.this.iV_anodeTargetMaterial = true;
				DBTLEFTApStyle.this.iC_dispAnodeTargetMaterial= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.anodeTargetMaterial;
			}
	}
	/**
	 * Redraws dispViewName, location (11,3,0), on the next build.
	 */
	class ViewNameAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.viewName = value;
				DBTLEFTApStyle.this.iC_viewName = true;
				DBTLEFTApStyle.this.iV_viewName = true;
				DBTLEFTApStyle.this.iC_dispViewName= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.viewName;
			}
	}
	/**
	 * Redraws dispExposure, the mAs piece at location (-9, 5).
	 */
	class ExposureAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.exposure = value;
				DBTLEFTApStyle.this.iC_exposure = true;
				DBTLEFTApStyle.this.iV_exposure = true;
				DBTLEFTApStyle.this.iC_dispExposure= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.exposure;
			}
	}
	/**
	 * Clears two display flags because both dispAcqDate and dispAcqDateTime slice the date.
	 */
	class AcquisitionDateAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.acquisitionDate = value;
				DBTLEFTApStyle.this.iC_acquisitionDate = true;
				DBTLEFTApStyle.this.iV_acquisitionDate = true;
				DBTLEFTApStyle.this.iC_dispAcqDate= false;
				DBTLEFTApStyle.this.iC_dispAcqDateTime = false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.acquisitionDate;
			}
	}
	/**
	 * Clears both the rotation and the flip strings, since each is looked up from the same key.
	 */
	class CurrentOrientationAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.currentOrientation = value;
				DBTLEFTApStyle.this.iC_currentOrientation = true;
				DBTLEFTApStyle.this.iV_currentOrientation = true;
				DBTLEFTApStyle.this.iC_dispCurrentROT= false;
				DBTLEFTApStyle.this.iC_dispCurrentFlip = false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.currentOrientation;
			}
	}
	/**
	 * Redraws dispLastDetectorCalibrationDate at location (-6, 5), next to the detector id.
	 */
	class LastDetectorCalibrationDateAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.lastDetectorCalibrationDate = value;
				DBTLEFTApStyle.this.iC_lastDetectorCalibrationDate = true;
				DBTLEFTApStyle.this.iV_lastDetectorCalibrationDate = true;
				DBTLEFTApStyle.this.iC_dispLastDetectorCalibrationDate= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.lastDetectorCalibrationDate;
			}
	}
	/**
	 * Redraws dispExposureControlMode, the first piece at location (-9, 5).
	 */
	class ExposureControlModeAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.exposureControlMode = value;
				DBTLEFTApStyle.this.iC_exposureControlMode = true;
				DBTLEFTApStyle.this.iV_exposureControlMode = true;
				DBTLEFTApStyle.this.iC_dispExposureControlMode= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.exposureControlMode;
			}
	}
	/**
	 * Clears no display flag, because no display string in build reads stretchDescription.
	 */
	class StretchDescriptionAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.stretchDescription = value;
				DBTLEFTApStyle.this.iC_stretchDescription = true;
				DBTLEFTApStyle.this.iV_stretchDescription = true;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.stretchDescription;
			}
	}
	/**
	 * Redraws dispFilterMaterial, the last piece at location (-9, 5).
	 */
	class FilterMaterialAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.filterMaterial = value;
				DBTLEFTApStyle.this.iC_filterMaterial = true;
				DBTLEFTApStyle.this.iV_filterMaterial = true;
				DBTLEFTApStyle.this.iC_dispFilterMaterial= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.filterMaterial;
			}
	}
	/**
	 * A double assigner; the value is only turned into text by decimalFormat in build, where a
	 * value that formats as 1.0 hides the zoom segment.
	 */
	class ZoomFactorAssigner extends ApStyle.doubleAssigner 
	{
		public void setValue(double value) 
			{
				DBTLEFTApStyle.this.zoomFactor = value;
				DBTLEFTApStyle.this.iC_zoomFactor = true;
				DBTLEFTApStyle.this.iV_zoomFactor = true;
				DBTLEFTApStyle.this.iC_dispZoomFactor= false;
			}
		public double getDoubleValue() 
			{
				return DBTLEFTApStyle.this.zoomFactor;
			}
	}
	/**
	 * Redraws dispKvp, the second piece at location (-9, 5).
	 */
	class KvpAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.kvp = value;
				DBTLEFTApStyle.this.iC_kvp = true;
				DBTLEFTApStyle.this.iV_kvp = true;
				DBTLEFTApStyle.this.iC_dispKvp= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.kvp;
			}
	}
	/**
	 * Clears iC_AcqTime instead of a display flag. build then recomputes AcqTime, which in turn
	 * clears iC_dispAcqDateTime, so the new time reaches the screen in two steps within one build.
	 */
	class AcquisitionTimeAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.acquisitionTime = value;
				DBTLEFTApStyle.this.iC_acquisitionTime = true;
				DBTLEFTApStyle.this.iV_acquisitionTime = true;
				DBTLEFTApStyle.this.iC_AcqTime = false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.acquisitionTime;
			}
	}
	/**
	 * Redraws dispCompressionForce, the middle piece at location (-7, 5).
	 */
	class CompressionForceAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.compressionForce = value;
				DBTLEFTApStyle.this.iC_compressionForce = true;
				DBTLEFTApStyle.this.iV_compressionForce = true;
				DBTLEFTApStyle.this.iC_dispCompressionForce= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.compressionForce;
			}
	}
	/**
	 * Only dispFrameIndex is cleared. The total in Frame: n/total comes from the header on each
	 * build, so the index alone changes here.
	 */
	class FrameIndexAssigner extends ApStyle.intAssigner 
	{
		public void setValue(int value) 
			{
				DBTLEFTApStyle.this.frameIndex = value;
				DBTLEFTApStyle.this.iC_frameIndex = true;
				DBTLEFTApStyle.this.iV_frameIndex = true;
				DBTLEFTApStyle.this.iC_dispFrameIndex= false;
			}
		public int getIntValue() 
			{
				return DBTLEFTApStyle.this.frameIndex;
			}
	}
	/**
	 * Redraws dispExposureTime, the ms piece at location (-9, 5).
	 */
	class ExposureTimeAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.exposureTime = value;
				DBTLEFTApStyle.this.iC_exposureTime = true;
				DBTLEFTApStyle.this.iV_exposureTime = true;
				DBTLEFTApStyle.this.iC_dispExposureTime= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.exposureTime;
			}
	}
	/**
	 * Redraws dispDetectorID, the first piece at location (-6, 5).
	 */
	class DetectorIDAssigner extends ApStyle.StringAssigner 
	{
		public void setValue(String value) 
			{
				DBTLEFTApStyle.this.detectorID = value;
				DBTLEFTApStyle.this.iC_detectorID = true;
				DBTLEFTApStyle.this.iV_detectorID = true;
				DBTLEFTApStyle.this.iC_dispDetectorID= false;
			}
		public String getStringValue() 
			{
				return DBTLEFTApStyle.this.detectorID;
			}
	}

}
