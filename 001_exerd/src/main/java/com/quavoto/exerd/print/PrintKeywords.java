package com.quavoto.exerd.print;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '
 * <em><b>Print Keywords</b></em>', and utility methods for working with them. <!--
 * end-user-doc -->
 * @model
 * @generated
 */

public enum PrintKeywords implements Enumerator, Serializable {
	FILE(0, "FILE", "FILE", "파일 이름"), DIAGRAM(1, "DIAGRAM", "DIAGRAM", "다이어그램 이름"),
	PAGENUM(2, "PAGENUM", "PAGENUM", "페이지번호"), FULLPAGE(3, "FULLPAGE", "FULLPAGE", "전체페이지"),

	YEAR(4, "YEAR", "YEAR", "년"), MONTH(5, "MONTH", "MONTH", "월"), DAY(6, "DAY", "DAY", "일"),
	HOUR(7, "HOUR", "HOUR", "시"), MINUTE(8, "MINUTE", "MINUTE", "분"),

	SECOND(9, "SECOND", "SECOND", "초");

	/**
	 * An array of all the '<em><b>Print Keywords</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final PrintKeywords[] VALUES_ARRAY = new PrintKeywords[] {FILE, DIAGRAM, PAGENUM, FULLPAGE, YEAR, MONTH, DAY, HOUR, MINUTE, SECOND, };

	/**
	 * A public read-only list of all the '<em><b>Print Keywords</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<PrintKeywords> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Print Keywords</b></em>' literal with the specified literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static PrintKeywords get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrintKeywords result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Print Keywords</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static PrintKeywords getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrintKeywords result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private String name;
	private String literal;

	// 프린트 설명 국제화를 생각해 두어야 함
	private String description;

	private int value;

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the value
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * @return the literal
	 */
	@Override
	public String getLiteral() {
		return literal;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

	/**
	 * Returns this keyword as a variable expression, e.g. ${FILE}.
	 * @return the variable expression
	 */
	public String getVarExpresion() {
		return MessageFormat.format("$'{'{0}'}'", name);
	}

	/**
	 * Creates a keyword with the given value, name, literal and description.
	 */
	private PrintKeywords(int value, String name, String literal, String description) {
		this.value = value;
		this.name = name;
		this.literal = literal;
		this.description = description;
	}
} //PrintKeywords
