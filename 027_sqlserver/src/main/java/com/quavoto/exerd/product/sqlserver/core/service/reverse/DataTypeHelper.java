/*
 * Builds the SQL Server type text for a column from catalog values given through the setters. The
 * kind chosen with setType decides the path: for a basic type, the system type name is formatted
 * with its length, precision or scale, and for the other two kinds the user type name is returned
 * unchanged. The lowercase system type name is checked against four sorted lookup tables by
 * case-insensitive binary search, in this order: string, Unicode, time, numeric. A name found in
 * none of them is returned bare, and every result keeps the case of the stored name.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import java.util.Arrays;

/**
 * <p>
 * MS SQLSERVER의 DATE TYPE을 변환하기 위해 필요한 Helper 클래스
 * </p>
 * 
 *
 */
public class DataTypeHelper {

	/** Basic Datatype을 나타냄 */
	public final static int DATA_TYPE = 1;

	/** User Defined Type을 나타냄 */
	public final static int USER_DEFINED_TYPE = 2;

	/** Assembly Type(Compile된 Class 타입)을 나타냄 */
	public final static int ASSEMBLY_TYPE = 3;

	/**
	 * Each lookup table must stay sorted in case-insensitive order, because Arrays.binarySearch
	 * gives undefined results on unsorted input, so a new entry must go in at its sorted place.
	 */
	private static String[] stringTypes = { "binary", "char", "varbinary", "varchar" };

	private static String[] unicodeTypes = { "nchar", "nvarchar" };

	private static String[] timeTypes = { "datetime2", "datetimeoffset", "time" };

	private static String[] numericTypes = { "decimal", "numeric" };

	/**
	 * Total digit count, used only for decimal and numeric.
	 */
	private int precision;

	/**
	 * Digits after the point for decimal and numeric, and fractional-second digits for the time
	 * types; for example datetime2 with scale 7 gives datetime2(7).
	 */
	private int scale;

	// -1은 (max) 길이
	private int maxLength;

	private String systemTypeName;

	private String userTypeName;

	private String systemTypeId;

	private String userTypeId;

	/**
	 * Defaults to DATA_TYPE. Any number other than the three constants makes toDataTypeExpression
	 * return null.
	 */
	private int type = DATA_TYPE;

	/**
	 * @return 데이터 타입에 대한 정의 문자열을 반환한다 예) VARCHAR(80), INT ...
	 */
	public String toDataTypeExpression() {
		if (isDataType())
			return toSystemDataTypeExpression();
		else if (isUserDefinedType())
			return toUserDefinedTypeExpression();
		else if (isAssemblyType())
			return toAssemblyTypeExpression();

		return null;
	}

	/**
	 * @return SystemDataType에 대한 정의
	 */
	private String toSystemDataTypeExpression() {
		// The lowercase copy only steers the lookups, and the output is built from systemTypeName
		// so its case is kept. systemTypeName must be set for the basic kind, since toLowerCase
		// runs on it first.
		String type = systemTypeName.toLowerCase();

		if (isStringType(type)) {
			// A maxLength of -1 stands for (max): varbinary with -1 gives varbinary(max), and
			// varchar with 80 gives varchar(80).
			if (maxLength == -1) {
				type = String.format("%s(max)", systemTypeName); //$NON-NLS-1$
			} else {
				type = String.format("%s(%d)", systemTypeName, maxLength); //$NON-NLS-1$
			}
		} else if (isUnicodeType(type)) {
			// maxLength counts bytes here, two per character, so nvarchar with 100 gives
			// nvarchar(50), while -1 still gives nvarchar(max).
			if (maxLength == -1) {
				type = String.format("%s(max)", systemTypeName); //$NON-NLS-1$
			} else {
				// unicode형태는 두배로 저장됨
				type = String.format("%s(%d)", systemTypeName, maxLength / 2); //$NON-NLS-1$
			}
		} else if (isTimeType(type)) {
			// 시간타입은 scale을 사용
			type = String.format("%s(%d)", systemTypeName, scale); //$NON-NLS-1$
		} else if (isNumericType(type)) {
			// For example, decimal with precision 18 and scale 2 gives decimal(18, 2), with a
			// space after the comma.
			type = String.format("%s(%d, %d)", systemTypeName, precision, scale); //$NON-NLS-1$
		} else {
			// XML, SMALLMONEY, MONEY, nTEXT, IMAGE, UNIQUEIDENTIFIER
			// image, int, bigint, smallint
			// bit, real, float
			type = systemTypeName;
		}

		return type;
	}

	/**
	 * @return UserDefinedType에 대한 정의
	 */
	private String toUserDefinedTypeExpression() {
		// User defined and assembly types both yield userTypeName as stored, ignoring length,
		// precision and scale, so userTypeName must be set for those kinds.
		return userTypeName;
	}

	/**
	 * @return .NET RuntimeType에 대한 정의
	 */
	private String toAssemblyTypeExpression() {
		return userTypeName;
	}

	private boolean isNumericType(String type) {
		if (Arrays.binarySearch(numericTypes, type,
				String.CASE_INSENSITIVE_ORDER) >= 0)
			return true;
		else
			return false;
	}

	private boolean isTimeType(String type) {
		if (Arrays.binarySearch(timeTypes, type, String.CASE_INSENSITIVE_ORDER) >= 0)
			return true;
		else
			return false;
	}

	private boolean isUnicodeType(String type) {
		if (Arrays.binarySearch(unicodeTypes, type,
				String.CASE_INSENSITIVE_ORDER) >= 0)
			return true;
		else
			return false;
	}

	private boolean isStringType(String type) {
		int result = Arrays.binarySearch(stringTypes, type,
				String.CASE_INSENSITIVE_ORDER);

		if (result >= 0)
			return true;
		else
			return false;
	}

	private boolean contains(String[] source, String value) {
		for (String each : source) {
			if (each.equalsIgnoreCase(value))
				return true;
		}

		return false;
	}

	public int getPrecision() {
		return precision;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public String getSystemTypeName() {
		return systemTypeName;
	}

	public void setSystemTypeName(String systemTypeName) {
		this.systemTypeName = systemTypeName;
	}

	public String getUserTypeName() {
		return userTypeName;
	}

	public void setUserTypeName(String userTypeName) {
		this.userTypeName = userTypeName;
	}

	public String getSystemTypeId() {
		return systemTypeId;
	}

	public void setSystemTypeId(String systemTypeId) {
		this.systemTypeId = systemTypeId;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}

	/**
	 * At most one of these three checks is true at a time, and none is when type holds another
	 * number.
	 */
	public boolean isDataType() {
		if (type == DATA_TYPE)
			return true;
		else
			return false;
	}

	public boolean isUserDefinedType() {
		if (type == USER_DEFINED_TYPE)
			return true;
		else
			return false;
	}

	public boolean isAssemblyType() {
		if (type == ASSEMBLY_TYPE)
			return true;
		else
			return false;
	}

	public void setType(int type) {
		this.type = type;
	}
}
