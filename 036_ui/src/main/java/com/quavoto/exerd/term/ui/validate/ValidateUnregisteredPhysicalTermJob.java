/*
 * Flags each column in the database model whose physical name the term dictionary cannot split
 * into any known term combination. prepareJob walks all contents of the model and makes each
 * column a work entry for doWork. initializeContext puts a name-to-combinations cache and a parser
 * factory into the context, and doWork reads them back under the same key and class. A name with
 * no combinations yields a validation result that goes to the receiver, so setReceiver must be
 * called before the work runs.
 */
package com.quavoto.exerd.term.ui.validate;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.eclipse.parallel.IFactory;
import com.quavoto.exerd.library.ui.eclipse.parallel.IThreadContext;
import com.quavoto.exerd.library.ui.eclipse.parallel.ParallelJob;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.term.model.util.PhysicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 미등록 물리 용어를 검증하는 클래스
 * 
 */
public class ValidateUnregisteredPhysicalTermJob extends ParallelJob<Column> {

	/**
	 * Id looked up in the validation service to get the type that creates each result.
	 */
	public static final String TYPE_ID = "unregistered-physical-term-policy";

	/**
	 * Collects results keyed by physical name; stays null until setReceiver is called.
	 */
	private UnregisteredPhysicalTermValidationResultReceiver receiver;
	
	@Inject
	private ExerdEditDomain editDomain;

	public ValidateUnregisteredPhysicalTermJob() {
		setName(Messages.ValidateTermJob_용어사전_대조중);
	}

	private IValidationResult createTermValidationResult(EditableNameOwner nameOwner) {
		IValidationResult vr = getValidationType().createInstance();
		vr.setLocation(nameOwner);
		vr.setDescription(KoreanMessageFormat.format(Messages.ValidateUnregisteredPhysicalTermJob_물리_명_0은_용어사전에_등록되어있지_않습니다,
				nameOwner.getPhysicalName()));
		vr.addKeyword(nameOwner.getPhysicalName());
		return vr;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void doWork(IThreadContext context, Column eachNameOwner) {
		
		// Cache keyed by physical name; empty lists are stored too, so only a null lookup means
		// the name has not been parsed with this context yet.
		Map<String, List<TermCombination>> combCache = (Map<String, List<TermCombination>>) context.getObject("comb-cache");

		String physicalName = eachNameOwner.getPhysicalName();
		List<TermCombination> avaliableCombination = combCache.get(physicalName);
		if (avaliableCombination == null) {
			PhysicalNameParser parser = context.getService(PhysicalNameParser.class);
			avaliableCombination = parser.parse(physicalName);
			combCache.put(physicalName, avaliableCombination);
		}
		
		// Example: two columns share a name that parses to an empty list; the first parses and
		// caches it, the second hits the cache, and each column is reported separately.
		if (avaliableCombination.size() == 0) {
			IValidationResult vr = createTermValidationResult(eachNameOwner);
			receiver.add(eachNameOwner.getPhysicalName(), vr);
		}
	}

	public UnregisteredPhysicalTermValidationResultReceiver getReceiver() {
		return receiver;
	}

	private IValidationType getValidationType() {
		IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);
		return validationType;
	}

	protected void initializeContext(IThreadContext context) {
		Map<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();
		context.putObject("comb-cache", combCache);
		
		context.addFactory(PhysicalNameParser.class, new IFactory<PhysicalNameParser>() {
			public PhysicalNameParser create() {
				// The parser reads the term dictionary held by the edit domain's term document.
				return new PhysicalNameParser(editDomain.getTermDocument().getTermDictionary());
			}
		});
	}

	protected void prepareJob() {
		LinkedList<Column> targets = new LinkedList<Column>();

		// eAllContents visits every descendant at any depth, so columns nested inside tables are
		// included.
		TreeIterator<EObject> iter = editDomain.getDocument().getDatabaseModel().eAllContents();
		while(iter.hasNext()) {
			EObject next = iter.next();
			if(next instanceof Column) targets.add((Column) next);
		}

		setWorkEntries(targets);
	}

	public void setReceiver(UnregisteredPhysicalTermValidationResultReceiver receiver) {
		this.receiver = receiver;
	}

}
