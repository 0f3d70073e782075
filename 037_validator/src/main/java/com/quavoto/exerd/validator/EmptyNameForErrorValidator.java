/*
 * Reports each NameOwner in the document whose physical name is null or blank and whose kind must
 * be named explicitly, as results of the "using_empty_name_for_error" type. validate passes a
 * MissingExplicitNameCollector to the document's accept call. The collector's visit runs each
 * model through isExplicitNameOwner and isEmptyName and adds one result per hit to its own list.
 * validate then reads that same list back and, when it holds two or more entries, replaces its
 * contents with one parent result that carries them as children. isExplicitNameOwner first rejects
 * every kind that EmptyNameForWarningValidator.isImplicitNameOwner accepts, so the two validators
 * never report the same object.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 논리명 개체에 대하여 물리명을 지정하지 않은 오류 검사를 수행하는 벨리데이터 입니다. 
 * 
 * NameOwner 개체는 특정 조건을 만족하는 경우 물리명을 의무적으로 입력해야 하는데, 이를 지키지 않은
 * 경우 오류를 경고합니다. 
 * 
 *
 * @see EmptyNameForWarningValidator
 */
public class EmptyNameForErrorValidator implements IValidator{

	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {
		Document	document = editDomain.getDocument();

		MissingExplicitNameCollector collector = new MissingExplicitNameCollector(); 
		document.accept(collector, monitor, false);

		List<IValidationResult> results = collector.getResults();
		// Only two or more hits are grouped: a single hit is returned as it is, and no hits give
		// an empty list. With three hits the caller gets one parent whose description carries the
		// count 3, with the three hits as its children.
		if(results.size() > 1){
			IValidationResult top = IValidationService.INSTANCE.getValidationType("using_empty_name_for_error").createInstance(); //$NON-NLS-1$
			String	desc = KoreanMessageFormat.format(Messages._0_개의_개체_이름이_지정되지_않았습니다,  new Object[]{results.size()});
			top.setDescription(desc);

			// The hits are copied into a new list before results is cleared below, so the parent's
			// children do not depend on the list that is emptied and reused for the return value.
			List<IValidationResult> children = new ArrayList<IValidationResult>(results);
			top.addAll(children);

			results.clear();
			results.add(top);
		}

		return results;
	}

	private class MissingExplicitNameCollector implements ExerdModelWalker{

		/**
		 * Filled by visit and handed out live through getResults; validate then rewrites this same
		 * list in place.
		 */
		private List<IValidationResult> results;
		private IValidationType type;

		public MissingExplicitNameCollector() {
			this.results	= new ArrayList<IValidationResult>();
			type	= IValidationService.INSTANCE.getValidationType("using_empty_name_for_error"); //$NON-NLS-1$
		}
		public List<IValidationResult> getResults(){
			return results;
		}

		public boolean visit(ExerdModel model) {
			if(!(model instanceof NameOwner))
				return true;

			NameOwner nameOwner	= (NameOwner) model;

			// Both tests must pass. A Table whose physical name is "  " trims to empty and is
			// reported. A PrimaryKeyConstraint with no name is skipped here because it is an
			// implicit owner.
			if(!isExplicitNameOwner(nameOwner) || !isEmptyName(nameOwner))
				return true;

			IValidationResult	result	= type.createInstance();
			String name	= NameOwnerUtil.getName(nameOwner);
			String typeName	= ILabelService.INSTANCE.getTypeName(nameOwner);
			String keyword	= Messages.물리_이름;

			result.setDescription(KoreanMessageFormat.format(Messages._0___1_의_물리_이름이_지정되지_않았습니다, new Object[]{name, typeName}));
			result.addKeyword(new String[]{keyword});

			result.setLocation(nameOwner);

			results.add(result);

			return true;
		}

		private boolean isEmptyName(NameOwner nameOwner){
			// Null, empty and whitespace-only names all count as empty. The name is trimmed only
			// for this test and is not changed.
			if(nameOwner.getPhysicalName() != null && !nameOwner.getPhysicalName().trim().isEmpty())
				return false;
			
			return true;
		}
		
	}

	/**
	 * 이 메서드는 주어진 nameOwner가 물리명 지정이 강제되는 개체인지 아닌지 판별합니다.
	 * 
	 * @param model 판정하고자 하는 개체
	 * 
	 * @return true 이면, 물리명을 강제하는 개체 입니다. 
	 */
	private boolean isExplicitNameOwner(NameOwner model) {
		// 예를 들어, PrimaryKeyConstraint, CheckConstraint처럼 이름을 명시적으로 지정하지 않아도 되는 개체들에 대해서는 경고해서는 안됨
		if(EmptyNameForWarningValidator.isImplicitNameOwner(model)) return false;
		
		boolean explicitNameOwner = false;
		
		explicitNameOwner	|= model instanceof DatabaseModel;
		explicitNameOwner	|= model instanceof Schema;
		explicitNameOwner	|= model instanceof Table;
		explicitNameOwner	|= model instanceof Column;
		
		explicitNameOwner	|= model instanceof PrimaryKeyColumnGroup;
		explicitNameOwner	|= model instanceof AlternateKeyColumnGroup;
		// A foreign key column group needs a name only when isUseIndexing is true; otherwise it is
		// not flagged.
		explicitNameOwner	|= model instanceof ForeignKeyColumnGroup && ((ForeignKeyColumnGroup) model).isUseIndexing();
		explicitNameOwner	|= model instanceof InversionEntryColumnGroup;
		return explicitNameOwner;
	}
}
