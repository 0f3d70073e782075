/*
 * Walks every object contained in the edit domain's document and reports each Column whose domain
 * is unset as an "unspecifiedColumnDomain" result located at that column. When more than one
 * column is found, the individual results are grouped under one summary result that carries the
 * count, so callers get an empty list, a single result, or one root with children.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 도메인이 설정되지 않은 컬럼들을 검출한다.
 * 
 */
public class UnspecifiedColumnDomainValidator implements IValidator {

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
		List<IValidationResult> results = new ArrayList<>();
		Document document = editDomain.getDocument();

		IValidationType type = IValidationService.INSTANCE.getValidationType("unspecifiedColumnDomain");
		
		// eAllContents reaches descendants at any depth, not only direct children.
		TreeIterator<EObject> iterator = document.eAllContents();
		while(iterator.hasNext()) {
			EObject next = iterator.next();
			if(next instanceof Column) {
				Column column = (Column)next;
				if(column.getDomain() != null) {
					continue;
				}
				
				IValidationResult result = type.createInstance();
				result.setDescription(KoreanMessageFormat.format(Messages.UnspecifiedColumnDomainValidator_0,column.getLogicalName(),column.getPhysicalName()));
				result.addKeyword(Messages.UnspecifiedColumnDomainValidator_1);
				result.setLocation(column);
				
				results.add(result);
			}
		}
		// A single hit stays flat; for example, three hits become one root described with 3 and
		// holding three children.
		if(results.size() > 1) {
			IValidationResult root = type.createInstance();
			String desc = KoreanMessageFormat.format(Messages.UnspecifiedColumnDomainValidator_2, results.size());
			root.setDescription(desc);
			
			// Copying first means the later clear of results cannot empty what root was given.
			List<IValidationResult> children = new ArrayList<>(results);
			root.addAll(children);
			results.clear();
			results.add(root);
		}
		return results;
	}

}
