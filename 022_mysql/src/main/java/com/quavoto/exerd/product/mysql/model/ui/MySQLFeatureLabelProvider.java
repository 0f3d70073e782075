/*
 * Maps certain MySQL model features to fixed Korean display labels, and returns null for any other
 * feature so that the caller can supply its own text. No image is given for any feature. Each
 * feature is matched by identity against the package's shared feature objects. The
 * partition-definition and partition-list features share one label, and the two subpartition
 * features share another.
 */
package com.quavoto.exerd.product.mysql.model.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class MySQLFeatureLabelProvider implements IFeatureLabelProvider {

	@Override
	public String getText(EStructuralFeature feature) {
		if (feature == MySQLPackage.eINSTANCE.getLogFileGroup_Tablespaces()) {
			return "테이블 스페이스";
		}
		else if (feature == MySQLPackage.eINSTANCE.getDatabaseProperties_LogFileGroups()) {
			return "로그파일 그룹";
		}
		else if (feature == MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition()) {
			return "파티션";
		}
		else if (feature == MySQLPackage.eINSTANCE.getPartition_PartitionDefinitions()) {
			return "파티션";
		}
		else if (feature == MySQLPackage.eINSTANCE.getSubpartitionDefinition()) {
			return "서브 파티션";
		}
		else if (feature == MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_SubpartitionDefinitions()) {
			return "서브 파티션";
		}
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		return null;
	}

}
