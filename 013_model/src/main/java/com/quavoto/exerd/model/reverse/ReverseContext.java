package com.quavoto.exerd.model.reverse;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductId <em>Product Id</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductName <em>Product Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getContainerLocation <em>Container Location</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getFilename <em>Filename</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getCreateOption <em>Create Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getOwnerOption <em>Owner Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getTypeOption <em>Type Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getLogicalOption <em>Logical Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getExtendedProperty <em>Extended Property</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductVersion <em>Product Version</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.ReverseContext#getMinorVersion <em>Minor Version</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext()
 * @model
 * @generated
 */
public interface ReverseContext extends EObject {
	/**
	 * Returns the value of the '<em><b>Product Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Product Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Product Id</em>' attribute.
	 * @see #setProductId(String)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_ProductId()
	 * @model
	 * @generated
	 */
	String getProductId();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductId <em>Product Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Product Id</em>' attribute.
	 * @see #getProductId()
	 * @generated
	 */
	void setProductId(String value);

	/**
	 * Returns the value of the '<em><b>Product Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Product Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Product Name</em>' attribute.
	 * @see #setProductName(String)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_ProductName()
	 * @model
	 * @generated
	 */
	String getProductName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductName <em>Product Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Product Name</em>' attribute.
	 * @see #getProductName()
	 * @generated
	 */
	void setProductName(String value);

	/**
	 * Returns the value of the '<em><b>Container Location</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Container Location</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Container Location</em>' attribute.
	 * @see #setContainerLocation(String)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_ContainerLocation()
	 * @model
	 * @generated
	 */
	String getContainerLocation();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getContainerLocation <em>Container Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Container Location</em>' attribute.
	 * @see #getContainerLocation()
	 * @generated
	 */
	void setContainerLocation(String value);

	/**
	 * Returns the value of the '<em><b>Filename</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Filename</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Filename</em>' attribute.
	 * @see #setFilename(String)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_Filename()
	 * @model
	 * @generated
	 */
	String getFilename();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getFilename <em>Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Filename</em>' attribute.
	 * @see #getFilename()
	 * @generated
	 */
	void setFilename(String value);

	/**
	 * Returns the value of the '<em><b>Create Option</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.model.reverse.CreateOptionEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Create Option</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Create Option</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.CreateOptionEnum
	 * @see #setCreateOption(CreateOptionEnum)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_CreateOption()
	 * @model
	 * @generated
	 */
	CreateOptionEnum getCreateOption();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getCreateOption <em>Create Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Create Option</em>' attribute.
	 * @see com.quavoto.exerd.model.reverse.CreateOptionEnum
	 * @see #getCreateOption()
	 * @generated
	 */
	void setCreateOption(CreateOptionEnum value);

	/**
	 * Returns the value of the '<em><b>Owner Option</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Owner Option</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner Option</em>' containment reference.
	 * @see #setOwnerOption(OwnerOption)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_OwnerOption()
	 * @model containment="true"
	 * @generated
	 */
	OwnerOption getOwnerOption();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getOwnerOption <em>Owner Option</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner Option</em>' containment reference.
	 * @see #getOwnerOption()
	 * @generated
	 */
	void setOwnerOption(OwnerOption value);

	/**
	 * Returns the value of the '<em><b>Type Option</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.reverse.TargetTypeItem}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type Option</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Option</em>' containment reference list.
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_TypeOption()
	 * @model containment="true"
	 * @generated
	 */
	EList<TargetTypeItem> getTypeOption();

	/**
	 * Returns the value of the '<em><b>Logical Option</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Logical Option</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Logical Option</em>' containment reference.
	 * @see #setLogicalOption(LogicalOption)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_LogicalOption()
	 * @model containment="true"
	 * @generated
	 */
	LogicalOption getLogicalOption();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getLogicalOption <em>Logical Option</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Logical Option</em>' containment reference.
	 * @see #getLogicalOption()
	 * @generated
	 */
	void setLogicalOption(LogicalOption value);

	/**
	 * Returns the value of the '<em><b>Extended Property</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.Object},
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Extended Property</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extended Property</em>' map.
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_ExtendedProperty()
	 * @model
	 * @generated
	 */
	EMap<String, Object> getExtendedProperty();

	/**
	 * Returns the value of the '<em><b>Product Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Product Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Product Version</em>' attribute.
	 * @see #setProductVersion(String)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_ProductVersion()
	 * @model
	 * @generated
	 */
	String getProductVersion();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getProductVersion <em>Product Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Product Version</em>' attribute.
	 * @see #getProductVersion()
	 * @generated
	 */
	void setProductVersion(String value);

	/**
	 * Returns the value of the '<em><b>Major Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Major Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Major Version</em>' attribute.
	 * @see #setMajorVersion(int)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_MajorVersion()
	 * @model
	 * @generated
	 */
	int getMajorVersion();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getMajorVersion <em>Major Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Major Version</em>' attribute.
	 * @see #getMajorVersion()
	 * @generated
	 */
	void setMajorVersion(int value);

	/**
	 * Returns the value of the '<em><b>Minor Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Minor Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Minor Version</em>' attribute.
	 * @see #setMinorVersion(int)
	 * @see com.quavoto.exerd.model.reverse.ReversePackage#getReverseContext_MinorVersion()
	 * @model
	 * @generated
	 */
	int getMinorVersion();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.reverse.ReverseContext#getMinorVersion <em>Minor Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Minor Version</em>' attribute.
	 * @see #getMinorVersion()
	 * @generated
	 */
	void setMinorVersion(int value);

	/**
	 * Returns the type option item for the given name.
	 * 
	 * @param name the name of the type option item.
	 * @return the matching type option item.
	 */
	TargetTypeItem getTypeOption(String name);

} // ReverseContext
