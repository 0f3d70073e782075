/*
 * Maps a fixed set of model features to Korean display labels by comparing each feature against
 * the instances from the model package's singleton. Any other feature yields null, which a
 * chaining provider can treat as "not handled" and pass on to the next provider.
 */
package com.quavoto.exerd.model.ui.internal;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class CommonFeatureLabelProvider implements IFeatureLabelProvider {

	@Override
	public String getText(EStructuralFeature feature) {
		
		// Features are compared by identity, which works because each feature object comes from
		// the single shared package instance.
		if (feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
			return "논리명";
		} else if (feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
			return "물리명";
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_DataType()) {
			return "데이터 타입";
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_Domain()) {
			return "도메인";
		} else if (feature == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ParentColumnGroup()) {
			return "부모 테이블 인덱스";
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_NotNull()) {
			return "Not Null 속성";
		} else if (feature == ExerdPackage.eINSTANCE.getCommentOwner_Comment()) {
			return "주석";
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_DefaultValue()) {
			return "기본값 표현식";
		} else if (feature == ExerdPackage.eINSTANCE.getColumn_TagColor()) {
			return "태그 색상";
		} else if (feature == ExerdPackage.eINSTANCE.getColumnReference_ParentColumn()) {
			return "부모 컬럼";
		} else if (feature == ExerdPackage.eINSTANCE.getColumnReference_ChildColumn()) {
			return "자식 컬럼";
		} else if (feature == ExerdPackage.eINSTANCE.getPhysicalPropertyOwner_PhysicalProperties()) {
			return "물리 속성";
		} else if (feature == ExerdPackage.eINSTANCE.getTable_Columns()) {
			return "컬럼";
		} else if (feature == ExerdPackage.eINSTANCE.getDocument_BusinessAreas()) {
			return "업무영역";
		} else if (feature == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams()) {
			return "다이어그램";
		}
		
		// A null result signals an unknown feature rather than an empty label.
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		// No images are supplied for any feature.
		return null;
	}
}
