/*
 * Checks each object's physical name against the reserved-word list of the document's database
 * product and reports matches as warnings. validate looks up the product and stops early when it
 * has no reserved words. Otherwise it walks the document with the inner checker, which collects
 * one result per offending name into its own list. For each visited model, the checker first asks
 * the extension registry for override validators registered for that model's type and product; if
 * any apply, their results replace the built-in check for that model. Two or more results are
 * finally folded under one summary result.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.ui.ILabelService;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;

public class ReservedWordValidator implements IValidator {

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
		// 1. 모델 전체 워킹
		Document document = editDomain.getDocument();
		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		List<String> reservedWords = product.getNameConstrains().getReservedWords();
		// With no reserved words nothing can match, so an empty list is returned without walking
		// the model. This also means the checker, which wraps the same list, is only built when
		// that list is non-null and non-empty.
		if (reservedWords == null || reservedWords.isEmpty() == true) {
			return new ArrayList<IValidationResult>();
		}

		ReservedWordChecker walker = new ReservedWordChecker(editDomain);
		monitor.beginTask(Messages.예약어_검사중, 100);
		document.accept(walker, new SubProgressMonitor(monitor, 100), false);

		List<IValidationResult> results = walker.getResults();
		// A single hit is returned as is. With three hits, for example, the caller gets one root
		// whose description states the count 3 and whose children are the three individual
		// results.
		if (results.size() > 1) {
			IValidationResult root = IValidationService.INSTANCE.getValidationType("using_reserved_word_at_name_for_warning").createInstance();
			String desc = KoreanMessageFormat.format(Messages._0_개의_객체_이름에_예약어가_사용되었습니다, new Object[] { results.size() });
			root.setDescription(desc);
			// The children are copied into a new list first, because results is the checker's own
			// list and is cleared and reused to hold only the root.
			List<IValidationResult> children = new ArrayList<IValidationResult>(results);
			root.addAll(children);
			results.clear();
			results.add(root);
		}

		return results;
	}

	/**
	 * 모델을 순회하며 물리 이름에 예약어가 사용되었는지 검사함
	 */
	private class ReservedWordChecker implements ExerdModelWalker {
		private List<IValidationResult> results = new ArrayList<IValidationResult>();
		private IValidationType type = IValidationService.INSTANCE.getValidationType("using_reserved_word_at_name_for_warning");
		private ExerdEditDomain editDomain;
		private List<String> reservedWordList;

		public ReservedWordChecker(ExerdEditDomain editDomain) {
			this.editDomain = editDomain;
			IDBProduct product = DBProductHelper.getDBProduct(editDomain.getDocument().getProductId());
			// A read-only view of the product's reserved words, handed to each override validator
			// and used for the built-in lookup.
			this.reservedWordList = Collections.unmodifiableList(product.getNameConstrains().getReservedWords());
		}

		public List<IValidationResult> getResults() {
			if(results == null) {
				results = new ArrayList<IValidationResult>();
			}
			return results;
		}

		@SuppressWarnings("restriction")
		@Override
		public boolean visit(ExerdModel model) {
			// 1. 오버라이드 된 밸리데이터가 있는지 확인한다.
			List<IReservedWordValidator> overridedValidatorList = getOverridedValidator(editDomain.getDocument(), model);
			for (IReservedWordValidator validator : overridedValidatorList) {
				// 1.1 오버라이드 된 밸리데이터를 사용해서 결과를 얻음
				List<IValidationResult> internalResults = validator.validate(type, reservedWordList, editDomain, model, new NullProgressMonitor());

				// An override that returns null adds nothing.
				if (internalResults != null) {
					getResults().addAll(internalResults);
				}
			}

			// When at least one override applies, the built-in check below is skipped for this
			// model, and only a console line with the override count is printed.
			if (overridedValidatorList.isEmpty() == false) {
				System.out.println(MessageFormat.format(Messages._0__객체에_대하여__1_개의_물리_벨리데이터_발견, model.getClass().getSimpleName(), overridedValidatorList.size()));
				return true;
			}
			// 2. 여전히 기존 로우레벨의 벨리데이션을 수행함..
			if (model instanceof NameOwner == false)
				return true;
			// Diagrams are skipped even though they own a name.
			if (model instanceof Diagram) {
				return true;
			}
			// Foreign key column groups are only checked when they use indexing, the same rule the
			// too-long-name check applies.
			if (model instanceof ForeignKeyColumnGroup && ((ForeignKeyColumnGroup) model).isUseIndexing() == false) {
				return true;
			}
			NameOwner nameOwner = (NameOwner) model;
			// The name is trimmed and upper-cased before the lookup, so " select " matches a list
			// entry "SELECT". A null physical name is never reported.
			if (nameOwner.getPhysicalName() != null && reservedWordList.contains(nameOwner.getPhysicalName().trim().toUpperCase())) {
				String name = NameOwnerUtil.getName(nameOwner);
				String kind = ILabelService.INSTANCE.getTypeName(nameOwner);
				IValidationResult result = type.createInstance();
				result.setDescription(KoreanMessageFormat.format(Messages._0___1_의_물리_이름에_예약어__2_가_사용되었습니다, new Object[] { name, kind, nameOwner.getPhysicalName().trim().toUpperCase() }));
				result.addKeyword(new String[] {
						Messages.물리_이름, Messages.예약어, name
				});
				result.setLocation(nameOwner);
				getResults().add(result);
			}

			return true;
		}

		/**
		 * 오버라이드된 벨리데이터의 리스트를 가져옴
		 */
		private List<IReservedWordValidator> getOverridedValidator(Document document, ExerdModel model) {
			// The registry is scanned on every call, so each visited model triggers a fresh lookup
			// and fresh validator instances.
			List<IReservedWordValidator> validatorList = new ArrayList<IReservedWordValidator>();

			IExtensionRegistry extRegistry = Platform.getExtensionRegistry();
			IConfigurationElement[] extensions = extRegistry.getConfigurationElementsFor("com.quavoto.exerd.validator.override");
			for (IConfigurationElement ext : extensions) {
				String productId = ext.getAttribute("targetProductId");
				// An extension with a missing or blank targetProductId applies to every product;
				// otherwise its id must equal the document's product id exactly.
				if (productId != null && productId.trim().isEmpty() == false && document.getProductId().equals(productId) == false) {
					continue;
				}

				if ("reserved-word-validator".equals(ext.getName()) == false) {
					continue;
				}

				IConfigurationElement[] typeElements = ext.getChildren("type");
				boolean isMatched = false;
				// The extension applies when any of its type children names a class, loaded from
				// the contributing bundle, of which the model is an instance. The first match ends
				// the scan.
				for (IConfigurationElement typeElement : typeElements) {
					String typeQualifiedName = typeElement.getAttribute("type");
					IContributor contributor = typeElement.getContributor();
					Class<?> type = null;
					try {
						type = Platform.getBundle(contributor.getName()).loadClass(typeQualifiedName);
						// type이 model과 같거나, type이 model의 상위 클래스이면 된다.
						if(type.isInstance(model) == false) {
							continue;
						}
						isMatched = true;
					} catch (ClassNotFoundException e) {
						System.out.println(typeQualifiedName + Messages.CLASS_LOAD_FAIL);
						e.printStackTrace();
					}
					if (isMatched) {
						break;
					}
				}
				if (isMatched == false) {
					continue;
				}

				try {
					// If instantiation fails, the extension is logged and skipped.
					IReservedWordValidator validator = (IReservedWordValidator) ext.createExecutableExtension("class");
					validatorList.add(validator);
				} catch (CoreException e) {
					e.printStackTrace();
					System.out.println(MessageFormat.format("확장점에 선언 된 클래스를 인스턴스 화 하는데 실패하였습니다: {0} / {1}", ext.getAttribute("name"), ext.getAttribute("id")));
					continue;
				}
			}// end for

			return Collections.unmodifiableList(validatorList);
		}
	}


	/**
	 * Prints true twice: List is assignable from ArrayList, and an ArrayList object is an instance
	 * of List, which is the test used to match override types.
	 */
	public static void main(String[] args) {
		Class<?> type = java.util.List.class;
		Object model = new ArrayList();

		System.out.println(type.isAssignableFrom(ArrayList.class));
		System.out.println(type.isInstance(model));

	}

}
