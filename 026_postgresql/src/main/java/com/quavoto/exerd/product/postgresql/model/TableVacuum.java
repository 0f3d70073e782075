package com.quavoto.exerd.product.postgresql.model;

public interface TableVacuum extends CommonVacuum {
	/**
	 * Returns the value of the '<em><b>Autovacuum Analyze Threshold</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Autovacuum Analyze Threshold</em>' attribute.
	 * @see #setAutovacuumAnalyzeThreshold(int)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableVacuum_AutovacuumAnalyzeThreshold()
	 * @generated
	 */
	int getAutovacuumAnalyzeThreshold();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableVacuum#getAutovacuumAnalyzeThreshold <em>Autovacuum Analyze Threshold</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Autovacuum Analyze Threshold</em>' attribute.
	 * @see #getAutovacuumAnalyzeThreshold()
	 * @generated
	 */
	void setAutovacuumAnalyzeThreshold(int value);

	/**
	 * Returns the value of the '<em><b>Autovacuum Analyze Scale Factor</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Autovacuum Analyze Scale Factor</em>' attribute.
	 * @see #setAutovacuumAnalyzeScaleFactor(float)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableVacuum_AutovacuumAnalyzeScaleFactor()
	 * @generated
	 */
	float getAutovacuumAnalyzeScaleFactor();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableVacuum#getAutovacuumAnalyzeScaleFactor <em>Autovacuum Analyze Scale Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Autovacuum Analyze Scale Factor</em>' attribute.
	 * @see #getAutovacuumAnalyzeScaleFactor()
	 * @generated
	 */
	void setAutovacuumAnalyzeScaleFactor(float value);

}
