/*
 * Supplies display labels for features of the Oracle10g physical model by matching a feature
 * against the package's literal constants and returning the corresponding localized text from
 * Messages. Features it does not recognise get null for a label, and no image is supplied for any
 * feature. A separate main method walks the declared literal constants by reflection and prints
 * each one's kind and name.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.model.ui.IFeatureLabelProvider;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import java.lang.reflect.Field;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;

public class FeatureLabelProvider implements IFeatureLabelProvider {

	/**
	 * Matches by reference identity, so only the exact literal instances from
	 * Oracle10gPackage.Literals hit a branch. Any other feature, including null, falls through to
	 * the final else and gets null.
	 */
	@Override
	public String getText(EStructuralFeature feature) {
		if (feature == Oracle10gPackage.Literals.TABLESPACE)
			return Messages.FeatureLabelProvider_테이블스페이스;
		else if (feature == Oracle10gPackage.Literals.DATA_FILE)
			return Messages.FeatureLabelProvider_데이터_파일;
		else if (feature == Oracle10gPackage.Literals.TABLESPACE_STORAGE)
			return Messages.FeatureLabelProvider_저장공간;
		else if (feature == Oracle10gPackage.Literals.TABLESPACE_EXTENT_MANAGEMENT)
			return Messages.FeatureLabelProvider_테이블스페이스_확장_속성;
		else if (feature == Oracle10gPackage.Literals.DATA_DICTIONARY)
			return Messages.FeatureLabelProvider_데이터_사전;
		else if (feature == Oracle10gPackage.Literals.TABLESPACE_GROUP)
			return Messages.FeatureLabelProvider_테이블스페이스_목록;
		else if (feature == Oracle10gPackage.Literals.SCHEMA_PROPERTIES)
			return Messages.FeatureLabelProvider_스키마_세부속성;
		else if (feature == Oracle10gPackage.Literals.TABLE_PROPERTIES)
			return Messages.FeatureLabelProvider_테이블_세부속성;
		else if (feature == Oracle10gPackage.Literals.PARALLEL_ATTRIBUTES)
			return Messages.FeatureLabelProvider_PARALLEL_속성;
		else if (feature == Oracle10gPackage.Literals.PHYSICAL_STORAGE_ATTRIBUTES)
			return Messages.FeatureLabelProvider_저장공간_속성;
		else if (feature == Oracle10gPackage.Literals.STORAGE_DETAIL)
			return Messages.FeatureLabelProvider_저장공간_세부속성;
		else if (feature == Oracle10gPackage.Literals.COLUMN_PROPERTIES)
			return Messages.FeatureLabelProvider_컬럼_세부속성;
		else if (feature == Oracle10gPackage.Literals.CONSTRAINT_PROPERTIES)
			return Messages.FeatureLabelProvider_제약사항_세부속성;
		else if (feature == Oracle10gPackage.Literals.PRIMARY_KEY_CONSTRAINT_PROPERTIES)
			return Messages.FeatureLabelProvider_기본_키_제약사항_세부속성;
		else if (feature == Oracle10gPackage.Literals.UNIQUE_CONSTRAINT_PROPERTIES)
			return Messages.FeatureLabelProvider_유니크_제약사항_세부속성;
		else if (feature == Oracle10gPackage.Literals.CHECK_CONSTRAINT_PROPERTIES)
			return Messages.FeatureLabelProvider_체크_제약사항_세부속성;
		else if (feature == Oracle10gPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES)
			return Messages.FeatureLabelProvider_외래_키_제약사항_세부속성;
		else if (feature == Oracle10gPackage.Literals.INDEX_PROPERTIES)
			return Messages.FeatureLabelProvider_인덱스_세부속성;
		else if (feature == Oracle10gPackage.Literals.DOMAIN_INDEX)
			return Messages.FeatureLabelProvider_도메인_인덱스_세부_속성;
		else if (feature == Oracle10gPackage.Literals.INDEX_COLUMN_EXPRESSION)
			return Messages.FeatureLabelProvider_인덱스_컬럼_표현식;
		else
			return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
		// No feature has an icon, so callers receive null for every input.
		return null;
	}

	/** Prints the kind and name of every literal declared in the package. */
	public static void main(String[] args) throws IllegalArgumentException, IllegalAccessException {
		// Only fields declared directly on the Literals type are listed, because getDeclaredFields
		// leaves out inherited ones.
		Field[] fields = Oracle10gPackage.Literals.class.getDeclaredFields();

		for (Field f : fields) {
			// For a static field the argument to Field.get is ignored, so passing the Field itself
			// still reads the constant's value.
			Object o = f.get(f);
			// EClass, EReference and EAttribute each get their own branch, and a value matching
			// none of the tests is printed with the catch-all label at the end.
			if (o instanceof EClass) {
				System.out.println(Messages.FeatureLabelProvider_클래스 + ": " + f.getName()); //$NON-NLS-1$
			} else if (o instanceof EReference) {
				System.out.println(Messages.FeatureLabelProvider_참조 + ": " + f.getName()); //$NON-NLS-1$
			} else if (o instanceof EAttribute) {
				System.out.println(Messages.FeatureLabelProvider_속성 + ": " + f.getName()); //$NON-NLS-1$
			} else if (o instanceof EEnum) {
				System.out.println("Enum: " + f.getName()); //$NON-NLS-1$
			} else if (o instanceof EDataType) {
				System.out.println(Messages.FeatureLabelProvider_데이터_형식 + ": " + f.getName()); //$NON-NLS-1$
			} else {
				System.out.println(Messages.FeatureLabelProvider_기타 + ": " + f.getName()); //$NON-NLS-1$
			}
		}
	}
}
