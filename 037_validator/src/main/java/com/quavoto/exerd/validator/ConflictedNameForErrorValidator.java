/*
 * Finds names used more than once inside the same database name scope and reports each clash as an
 * error-level result. The document is walked once to collect the distinct name scopes of all named
 * elements, as given by the product's name scope provider. Each scope is then checked on its own
 * with TakenNames, and the progress monitor advances one unit per scope. Every conflicting
 * physical name yields a parent result pointing at its first owner, with one child per owner
 * explaining which element types share the scope. Results are not folded under a counting root.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.INameScopeProvider;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.namepolicy.NameConfliction;
import com.quavoto.exerd.model.namepolicy.TakenNames;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * @brief	DB 이름 충돌 Validator (경고가 아닌 에러)
 */
public class ConflictedNameForErrorValidator implements IValidator {
	
	/**
	 * Id of the validation type that IValidationService looks up for every parent and child result
	 * this class creates.
	 */
	public static final String TYPE_ID = "using_conflicted_name_for_error";

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
		ArrayList<IValidationResult> results = new ArrayList<IValidationResult>();
		
		// DB 이름 정책 객체를 얻음
		Document document = editDomain.getDocument();
		IDBProduct dbProduct = IDBProductService.INSTANCE.getDBProduct(document.getProductId());
		INameConstraints nameConstraints = dbProduct.getNameConstrains();
		// The provider is held in a final local so that the anonymous walker below can use it.
		final INameScopeProvider nameScopeProvider = nameConstraints.getNameScopeProvider();
		
		// 전체 DB 모델을 순회하면서 이름 충돌이 발생할 수 있는 이름 공간(name scope) 객체를 찾아냄
		final HashSet<NameScope> nameScopes = new HashSet<NameScope>();
		ExerdModelWalker walker = new ExerdModelWalker() {
			@Override
			public boolean visit(ExerdModel model) {
				if (model instanceof NameOwner) {
					NameScope nameScope = nameScopeProvider.getNameScope(model);
					if (nameScope != null)
						nameScopes.add(nameScope);
				}
				return true;
			}
		};
		document.accept(walker, true);
		
		// 찾아낸 이름 공간 객체를 돌면서 여기에 속하는 명칭 충돌 객체를 찾아냄
		monitor.beginTask(Messages.이름_충돌_검사, nameScopes.size());
		for(NameScope eachNameScope : nameScopes) {
			// Cancellation returns the conflicts found so far and leaves the monitor without a
			// done() call.
			if(monitor.isCanceled()) {
				return results;
			}
			
			// 하나의 이름 공간에서 이름 충돌 검사 후, 결과를 반환
			processNameScope(results, eachNameScope);
			monitor.worked(1);
		}
		monitor.done();
		
		return results;
	}
	
	/**
	 * Only physical names are examined here. A null confliction is skipped, and each non-null one
	 * appends exactly one result to resultBack.
	 */
	private void processNameScope(ArrayList<IValidationResult> resultBack, NameScope nameScope) {
		// 하나의 이름 공간에 대해 이름 충돌 상태 객체를 얻음
		final TakenNames takenNames = new TakenNames(nameScope);
		Set<String> physicalNameSet = takenNames.getPhysicalNameSet();
		
		// 물리명에 대해 처리
		for(String eachName : physicalNameSet) {
			NameConfliction confliction = takenNames.getConflictionForPhysicalName(eachName);
			if(confliction != null) {
				processConfliction(nameScope, confliction, resultBack);
			}
		}
	}

	private void processConfliction(NameScope nameScope, NameConfliction confliction, ArrayList<IValidationResult> resultBack) {
		String conflictName = confliction.getConflictingName();
		
		// 각 이름 충돌 별로 하나의 결과 객체를 생성
		IValidationResult eachResult = IValidationService.INSTANCE.getValidationType(ConflictedNameForErrorValidator.TYPE_ID).createInstance();
		// Even though only physical names are fed in, the label is chosen from the confliction's
		// own mode, and LOGICAL selects the logical-name label.
		String conflictKind = ((confliction.getConflictionMode() == InteractionMode.LOGICAL) ? Messages.논리명 : Messages.물리명);
		// The placeholders are filled with the name, the kind and the owner count, so a name held
		// by three owners is reported with 3. This call uses plain MessageFormat rather than
		// KoreanMessageFormat.
		eachResult.setDescription(MessageFormat.format(Messages._0___1_이__2_번_사용되었습니다, conflictName, conflictKind, confliction.getNameOwners().size()));
		// The parent points at the first owner in iteration order, which requires the owner
		// collection to be non-empty.
		eachResult.setLocation((ExerdModel)confliction.getNameOwners().iterator().next());
		
		// 이름 충돌을 일으키는 모델 객체들에 대해 각 객체별 하나의 결과 객체를 생성
		for(NameOwner eachChildNameOwner : confliction.getNameOwners()) {
			IValidationResult eachChild = IValidationService.INSTANCE.getValidationType(ConflictedNameForErrorValidator.TYPE_ID).createInstance();
			eachChild.setLocation(eachChildNameOwner);
			eachResult.addChild(eachChild);
			
			String memberNames = "";
			// Joins the scope's member type labels with ", ": for types A and B this gives "A, B"
			// followed by the plural suffix, while a single type gets no suffix.
			Class<?>[] memberTypes = nameScope.getMemberType();
			for(int i = 0; i < memberTypes.length; i++) {
				Class<?> current = memberTypes[i];
				memberNames = memberNames + ILabelService.INSTANCE.getTypeName(current);
				if(i < (memberTypes.length - 1))
					memberNames = memberNames + ", ";
			}
			if(memberTypes.length > 1)
				memberNames = memberNames + Messages.들;
			// The child's explanation is built from the label of the scope root's class and the
			// member list.
			eachChild.setDescription(KoreanMessageFormat.format(Messages.같은__0__안에서__1_은_같은_이름을_사용할_수_없습니다,
					ILabelService.INSTANCE.getTypeName(((Object) nameScope.getRoot()).getClass()), memberNames));
		}
		// Each confliction adds exactly one top-level result, and its children carry the
		// individual owners.
		resultBack.add(eachResult);
	}
}
