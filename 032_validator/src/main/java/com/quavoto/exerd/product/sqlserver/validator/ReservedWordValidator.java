/*
 * Checks one model object's name against a reserved-word list, but only for SQL Server file
 * groups, which are checked by physical name, and database files, which are checked by logical
 * name. It returns null for anything that is not a NameOwner. It returns an empty list for other
 * owners or for names that pass, so callers must handle both outcomes. The name is trimmed and
 * upper-cased before lookup, so only upper-case entries in the list can match.
 */
package com.quavoto.exerd.product.sqlserver.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validator.IReservedWordValidator;
import com.quavoto.exerd.validator.NameOwnerUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ReservedWordValidator implements IReservedWordValidator {

	/**
	 * 기본 동작은 예약어인 경우 에러 값을 추가한다.
	 */
	@Override
	public List<IValidationResult> validate(IValidationType type, List<String> reservedWordList,
			ExerdEditDomain exerdEditDomain, ExerdModel model, IProgressMonitor monitor) {
		
		if ((model instanceof NameOwner) == false) {
			return null;
		}
		
		NameOwner nameOwner = (NameOwner) model;
		List<IValidationResult> results = new ArrayList<IValidationResult>();
		String name = null;
		
		if (nameOwner instanceof FileGroup) {
			// A file group physically named PRIMARY, in any letter case, is exempt: name stays
			// null, so it is never reported.
			if (!"PRIMARY".equalsIgnoreCase(nameOwner.getPhysicalName())) {
				name = nameOwner.getPhysicalName();
			}
		} else if (nameOwner instanceof DatabaseFile) {
			name = nameOwner.getLogicalName();
		}
		
		// For example, a database file with logical name " file " is looked up as "FILE", but the
		// message shows the name upper-cased without trimming.
		if (name != null && reservedWordList.contains(name.trim().toUpperCase())) {
			IValidationResult result = type.createInstance();
			String modelName = NameOwnerUtil.getName(nameOwner);
			String kind = ILabelService.INSTANCE.getTypeName(nameOwner);
			String desc = KoreanMessageFormat.format(
					Messages.modelName_kind의_이름에_예약어_name가_사용되었습니다, 
					new Object[] { modelName, kind, name.toUpperCase() }
			);
			
			result.setDescription(desc);
			// The keywords are the name and reserved-word labels, plus the offending name as
			// written.
			result.addKeyword(new String[]{ Messages.이름, Messages.예약어, name });
			result.setLocation(nameOwner);
			results.add(result);
		}
		
		return results;
	}
}
