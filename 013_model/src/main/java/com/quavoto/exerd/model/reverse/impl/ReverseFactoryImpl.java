/*
 * Creates the objects of the reverse package model, converts its enum values to and from text, and
 * supplies the factory instance shared through EMF's package registry. init returns the factory
 * already registered for the package namespace, or a new one if none is registered or the lookup
 * fails. create dispatches on a class's classifier ID to the typed create methods, and
 * createFromString and convertToString do the same for the three enum data types. Unlike bare
 * constructors, the context and logical option creators fill in starting values, so a new context
 * comes with an OWNED owner option and a logical option already attached.
 */
package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.reverse.CreateOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ReverseFactoryImpl extends EFactoryImpl implements ReverseFactory {
	/**
	 * Creates the default factory implementation.
	 */
  public static ReverseFactory init() {
		try {
			// Looks the factory up in the global registry by the package's namespace URI, and
			// returns a registered one so that all callers share it.
			ReverseFactory theReverseFactory = (ReverseFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/reverse"); 
			if (theReverseFactory != null) {
				return theReverseFactory;
			}
		}
		catch (Exception exception) {
			// A failure during the lookup is logged, not rethrown, and a fresh factory is returned
			// instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReverseFactoryImpl();
	}

  public ReverseFactoryImpl() {
		super();
	}

  @Override
  public EObject create(EClass eClass) {
		// An EClass whose classifier ID matches none of these cases throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case ReversePackage.REVERSE_CONTEXT: return createReverseContext();
			case ReversePackage.OWNER_OPTION: return createOwnerOption();
			case ReversePackage.TARGET_USER: return createTargetUser();
			case ReversePackage.TARGET_TYPE_ITEM: return createTargetTypeItem();
			case ReversePackage.LOGICAL_OPTION: return createLogicalOption();
			// createObjectEntry is declared as Map.Entry, so the cast is needed to return it as an
			// EObject.
			case ReversePackage.OBJECT_ENTRY: return (EObject)createObjectEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ReversePackage.CREATE_OPTION_ENUM:
				return createCreateOptionEnumFromString(eDataType, initialValue);
			case ReversePackage.OWNER_TYPE_ENUM:
				return createOwnerTypeEnumFromString(eDataType, initialValue);
			case ReversePackage.LOGICAL_NAME_OPTION_ENUM:
				return createLogicalNameOptionEnumFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ReversePackage.CREATE_OPTION_ENUM:
				return convertCreateOptionEnumToString(eDataType, instanceValue);
			case ReversePackage.OWNER_TYPE_ENUM:
				return convertOwnerTypeEnumToString(eDataType, instanceValue);
			case ReversePackage.LOGICAL_NAME_OPTION_ENUM:
				return convertLogicalNameOptionEnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

  /**
	 * Creates a context with an owned-type owner option and a default logical option.
	 */
  public ReverseContext createReverseContext() {
		ReverseContextImpl reverseContext = new ReverseContextImpl();
		// NEW is already the field default, so after this call eIsSet still reports the create
		// option as unset.
		reverseContext.setCreateOption(CreateOptionEnum.NEW);
		// Uses createTargetOption rather than createOwnerOption, so the owner option starts as
		// OWNED; setOwnerOption also makes the context its container.
		reverseContext.setOwnerOption(createTargetOption());
		reverseContext.setLogicalOption(createLogicalOption());
		return reverseContext;
	}

  public OwnerOption createOwnerOption() {
		OwnerOptionImpl ownerOption = new OwnerOptionImpl();
		return ownerOption;
	}

  /**
   * Differs from createOwnerOption only in presetting the type to OWNED.
   */
  public OwnerOption createTargetOption() {
		OwnerOptionImpl targetOption = new OwnerOptionImpl();
		targetOption.setType(OwnerTypeEnum.OWNED);
		return targetOption;
	}

  public TargetUser createTargetUser() {
		TargetUserImpl targetUser = new TargetUserImpl();
		return targetUser;
	}

  public TargetTypeItem createTargetTypeItem() {
		TargetTypeItemImpl targetTypeItem = new TargetTypeItemImpl();
		return targetTypeItem;
	}

  public LogicalOption createLogicalOption() {
		LogicalOptionImpl logicalOption = new LogicalOptionImpl();
		// Applies to every logical option made here, including those created reflectively through
		// create.
		logicalOption.setLogicalNameOption(LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME);
		return logicalOption;
	}

  public Map.Entry<String, Object> createObjectEntry() {
		ObjectEntryImpl objectEntry = new ObjectEntryImpl();
		return objectEntry;
	}

  public CreateOptionEnum createCreateOptionEnumFromString(EDataType eDataType, String initialValue) {
		// get returns null for text that matches no literal, and that case is turned into an
		// IllegalArgumentException naming the value and the data type; the other two enum parsers
		// work the same way.
		CreateOptionEnum result = CreateOptionEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

  public String convertCreateOptionEnumToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null; otherwise the literal's toString is used, and the other
		// two enum converters follow the same rule.
		return instanceValue == null ? null : instanceValue.toString();
	}

  public OwnerTypeEnum createOwnerTypeEnumFromString(EDataType eDataType, String initialValue) {
		OwnerTypeEnum result = OwnerTypeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

  public String convertOwnerTypeEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

  public LogicalNameOptionEnum createLogicalNameOptionEnumFromString(EDataType eDataType, String initialValue) {
		LogicalNameOptionEnum result = LogicalNameOptionEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

  public String convertLogicalNameOptionEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

  public ReversePackage getReversePackage() {
		return (ReversePackage)getEPackage();
	}

  @Deprecated
  public static ReversePackage getPackage() {
		return ReversePackage.eINSTANCE;
	}

} //ReverseFactoryImpl
