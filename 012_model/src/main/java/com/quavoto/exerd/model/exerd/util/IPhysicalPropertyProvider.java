package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;

import org.eclipse.emf.ecore.EPackage;

/**
 * PhysicalProperty를 제공하는 개체를 정의한다.
 */
public interface IPhysicalPropertyProvider
{
	/**
	 * owner에 대응하는 PhysicalProperties를 반환한다.
	 * @param owner
	 * @return 등록된 owner에 대한 대응 PhysicalProperties
	 */
	public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner owner);
	
	/**
	 * 이 클래스가 추가할 PhysicalModelPackage의 물리 엘리먼트를 나타낸다.
	 * @return PhysicalModelPackage 물리 엘리먼트를 반환한다. 없으면 null
	 */
	public EPackage getPhysicalModelPackage();
}
