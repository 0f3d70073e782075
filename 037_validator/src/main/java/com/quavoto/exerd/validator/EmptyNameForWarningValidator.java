/*
 * Reports the constraint kinds that may go unnamed (primary key, unique, foreign key and check
 * constraints) when their physical name is null or blank, as "using_empty_name_for_warning"
 * results. validate hands a UsingImplicitNameCollector to the document's accept call, and the
 * collector adds one result per matching model to its list. validate then groups that same list
 * under one parent result when it holds two or more entries. EmptyNameForErrorValidator also calls
 * isImplicitNameOwner to exclude these kinds, so an object reported here is never also reported
 * there.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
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
 * 논리명 개체에 대하여 물리명을 지정하지 않은 경우 경고하는 벨리데이터 입니다. 
 * 
 * 물리명을 명시적으로 지정하지 않아도 되는 NameOwner 개체라도 물리명이 비어 있으면
 * 경고합니다. 
 * 
 *
 * @see EmptyNameForErrorValidator
 */
public class EmptyNameForWarningValidator implements IValidator{

	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {
		Document	document = editDomain.getDocument();

		UsingImplicitNameCollector collector = new UsingImplicitNameCollector(); 
		document.accept(collector, monitor, false);

		List<IValidationResult> results = collector.getResults();
		// As in the error validator, a single hit is returned ungrouped, and two or more are moved
		// under one parent whose description carries their count.
		if(results.size() > 1){
			IValidationResult top = IValidationService.INSTANCE.getValidationType("using_empty_name_for_warning").createInstance(); //$NON-NLS-1$
			String	desc = KoreanMessageFormat.format(Messages._0_개의_개체_이름이_지정되지_않았습니다,  new Object[]{results.size()});
			top.setDescription(desc);

			List<IValidationResult> children = new ArrayList<IValidationResult>(results);
			top.addAll(children);

			results.clear();
			results.add(top);
		}

		return results;
	}

	private class UsingImplicitNameCollector implements ExerdModelWalker{

		private List<IValidationResult> results;
		private IValidationType type;

		public UsingImplicitNameCollector() {
			this.results	= new ArrayList<IValidationResult>();
			type	= IValidationService.INSTANCE.getValidationType("using_empty_name_for_warning"); //$NON-NLS-1$
		}
		public List<IValidationResult> getResults(){
			return results;
		}

		public boolean visit(ExerdModel model) {
			if(!(model instanceof NameOwner))
				return true;

			NameOwner nameOwner	= (NameOwner) model;

			// Only constraint kinds with a blank name get past this test. A Table with no physical
			// name is left to the error validator.
			if(!isImplicitNameOwner(nameOwner) || !isEmptyName(nameOwner))
				return true;

			IValidationResult	result	= type.createInstance();
			String name	= NameOwnerUtil.getName(nameOwner);
			String typeName	= ILabelService.INSTANCE.getTypeName(nameOwner);
			String keyword	= Messages.물리_이름;

			// The first argument comes from NameOwnerUtil, so a check constraint with logical name
			// "CHK" and no physical name shows as "CHK()".
			result.setDescription(KoreanMessageFormat.format(Messages._0___1_의_물리_이름이_지정되지_않았습니다, new Object[]{name, typeName}));
			result.addKeyword(new String[]{keyword});

			result.setLocation(nameOwner);

			results.add(result);

			return true;
		}

		private boolean isEmptyName(NameOwner nameOwner){
			if(nameOwner.getPhysicalName() != null && !nameOwner.getPhysicalName().trim().isEmpty())
				return false;
			
			return true;
		}
		
	}
	
	/**
	 * 이 메서드는 주어진 nameOwner가 명시적으로 명명되지 않아도 되는 개체인지 아닌지 판별합니다.
	 * 
	 * @param model 판정하고자 하는 개체
	 * 
	 * @return True 이면, 물리명을 명시적으로 지정하지 않아도 되는 개체 입니다. 
	 */
	public static final boolean isImplicitNameOwner(NameOwner model) {
		// Public and static so that EmptyNameForErrorValidator can exclude exactly this set.
		// Adding a kind here also stops that validator from reporting it.
		boolean implicitNameOwner = false;
		implicitNameOwner	|= model instanceof PrimaryKeyConstraint;
		implicitNameOwner	|= model instanceof UniqueConstraint;
		implicitNameOwner	|= model instanceof ForeignKeyConstraint;
		implicitNameOwner	|= model instanceof CheckConstraint;
		
		return implicitNameOwner;
	}
}
