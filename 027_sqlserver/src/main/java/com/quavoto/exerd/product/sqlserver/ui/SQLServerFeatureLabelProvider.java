/*
 * Maps SQL Server model metadata to Korean display labels. getText compares the given feature by
 * identity, one check after another, against the package's structural features and class literals.
 * It returns the label of the first match, or null when nothing matches. getImageDescriptor
 * supplies no icons for any feature.
 */
package com.quavoto.exerd.product.sqlserver.ui;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class SQLServerFeatureLabelProvider implements IFeatureLabelProvider {

	@Override
	public String getText(EStructuralFeature feature) {
		// Identity comparison works because EMF keeps a single instance of each metadata object,
		// reached here through the package singleton.
		if(feature == SqlServerPackage.eINSTANCE.getDatabaseProperties_FileGroups()) {
			return "파일 그룹";
		}
		else if(feature == SqlServerPackage.eINSTANCE.getDatabaseProperties_LogFiles()) {
			return "로그 파일";
		}
		else if(feature == SqlServerPackage.eINSTANCE.getFileGroup_DatabaseFiles()) {
			return "데이터베이스 파일";
		}
		else if(feature == SqlServerPackage.Literals.DATABASE_PROPERTIES) {
			return "데이터베이스 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.DATA_SPACE) {
			return "데이터 공간";
		}
		else if(feature == SqlServerPackage.Literals.FILE_GROUP) {
			// This has the same text as the file-groups feature above. The database-files feature
			// and the database-file class also share a label, so a list feature and its element
			// type read alike.
			return "파일 그룹";
		}
		else if(feature == SqlServerPackage.Literals.SCHEMA_PROPERTIES) {
			return "스키마 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.DATABASE_FILE) {
			return "데이터베이스 파일";
		}
		else if(feature == SqlServerPackage.Literals.PARTITION_FUNCTION) {
			return "파티션 펑션";
		}
		else if(feature == SqlServerPackage.Literals.PARTITION_SCHEMA) {
			return "파티션 스키마";
		}
		else if(feature == SqlServerPackage.Literals.XML_SCHEMA_COLLECTION) {
			return "XML 스키마 콜렉션";
		}
		else if(feature == SqlServerPackage.Literals.TABLE_PROPERTIES) {
			return "테이블 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.COLUMN_PROPERTIES) {
			return "컬럼 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.DEFAULT_VALUE_CONSTRAINT) {
			return "기본 값 제약사항";
		}
		else if(feature == SqlServerPackage.Literals.COMPUTED_COLUMN_DETAIL) {
			return "계산열 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.XML_DATA_TYPE_DETAIL) {
			return "XML 자료형 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.DOMAIN_PROPERTIES) {
			return "도메인 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.ASSEMBLY) {
			return "어셈블리";
		}
		else if(feature == SqlServerPackage.Literals.CONSTRAINT_PROPERTIES) {
			return "제약사항 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.CHECK_CONSTRAINT_PROPERTIES) {
			return "채크 제약사항 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.PRIMARY_KEY_CONSTRAINT_PROPERTIES) {
			return "기본 키 제약사항 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.UNIQUE_CONSTRAINT_PROPERTIES) {
			return "유니크 제약사항 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES) {
			return "외래 키 제약사항 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.INDEX_PROPERTIES) {
			return "인덱스 세부속성";
		}
		else if(feature == SqlServerPackage.Literals.RELATIONAL_INDEX_OPTION) {
			return "인덱스 옵션";
		}
		else if(feature == SqlServerPackage.Literals.DATABASE_USER) {
			return "데이터베이스 사용자";
		}
		else if(feature == SqlServerPackage.Literals.XML_INDEX) {
			return "XML 인덱스";
		}
		else if(feature == SqlServerPackage.Literals.XML_INDEX_OPTION) {
			return "XML 인덱스 옵션";
		}
		else if(feature == SqlServerPackage.Literals.SPATIAL_INDEX) {
			return "SPATIAL 인덱스";
		}
		else if(feature == SqlServerPackage.Literals.FULL_TEXT_INDEX) {
			return "FULL TEXT 인덱스";
		}
		else if(feature == SqlServerPackage.Literals.BOUNDARY) {
			return "바운더리";
		}
		else if(feature == SqlServerPackage.Literals.MANIFEST) {
			return "MANIFEST";
		}
		else if(feature == SqlServerPackage.Literals.FILE_GROUP_REFERENCE) {
			return "파일 그룹 참조";
		}
		// Any feature not listed above, including null, gets null.
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		// Returns null for every feature, so this provider supplies no icon for any feature.
		return null;
	}

}
