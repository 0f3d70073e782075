/*
 * Reports, in parallel, every column whose logical name the LogicalNameParser turns into an empty
 * combination list. prepareJob gathers every Column under the database model as work entries, and
 * initializeContext gives a thread context a combination cache and a parser factory. doWork looks
 * the logical name up in the cache, parses on a miss, and hands a result to the receiver when
 * nothing was found. Results go to the receiver set through setReceiver, keyed by logical name.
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
import com.quavoto.exerd.term.model.util.LogicalNameParser;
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
 * 논리 용어가 용어사전에 등록되어있는지 검사한다.
 */
public class ValidateUnregisteredLogicalTermJob extends ParallelJob<Column>{

	/** 등록되어있지 않은 논리용어 정책 유형 ID */
	public static final String TYPE_ID = "unregistered-logical-term-policy";
	
	/**
	 * Must be set through setReceiver before the work runs, since doWork calls it for every
	 * reported column.
	 */
	private UnregisteredLogicalTermValidationResultReceiver receiver;

	/**
	 * Field-injected; prepareJob and the parser factory both read it, so injection has to be done
	 * before the job is prepared.
	 */
	@Inject
	private ExerdEditDomain editDomain;
	
	public ValidateUnregisteredLogicalTermJob() {
		setName(Messages.ValidateTermJob_용어사전_대조중);
	}

	private IValidationResult createTermValidationResult(EditableNameOwner nameOwner) {
		IValidationResult vr = getValidationType().createInstance();
		vr.setLocation(nameOwner);
		vr.setDescription(KoreanMessageFormat.format(Messages.ValidateUnregisteredLogicalTermJob_논리_명_0은_용어사전에_등록되어있지_않습니다, nameOwner.getLogicalName()));
		// A single keyword, the logical name itself, unlike the term-policy checks that pass a
		// name pair.
		vr.addKeyword(nameOwner.getLogicalName());
		return vr;
	}	
	
	@Override
	protected void doWork(IThreadContext context, Column eachNameOwner) {
		// Cache and parser come from the context filled by initializeContext, so the key
		// "comb-cache" must stay the same in both places.
		Map<String, List<TermCombination>> combCache = (Map<String, List<TermCombination>>) context.getObject("comb-cache");
		
		String logicalName = eachNameOwner.getLogicalName();
		List<TermCombination> avaliableCombination = combCache.get(logicalName);
		// Parsing happens only on a cache miss; a repeated logical name reuses the stored list.
		if(avaliableCombination == null){
			LogicalNameParser parser = context.getService(LogicalNameParser.class);
			avaliableCombination = parser.parse(logicalName);
			combCache.put(logicalName, avaliableCombination);
		}
		
		// Only the empty case is reported; any non-empty list passes here even if the physical
		// name fits none of its combinations, which ValidatePhysicalTermJob checks instead.
		if(avaliableCombination.size() == 0){
			IValidationResult vr = createTermValidationResult(eachNameOwner);
			receiver.add(eachNameOwner.getLogicalName(), vr);
		}
	}

	public UnregisteredLogicalTermValidationResultReceiver getReceiver() {
		return receiver;
	}

	private IValidationType getValidationType() {
		IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);
		return validationType;
	}

	protected void initializeContext(IThreadContext context) {
		Map<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();
		context.putObject("comb-cache", combCache);
		// The factory reads editDomain only when called, after field injection has filled it, and
		// builds a parser from the term dictionary.
		context.addFactory(LogicalNameParser.class, new IFactory<LogicalNameParser>() {
			@Override
			public LogicalNameParser create() {
				return new LogicalNameParser(editDomain.getTermDocument().getTermDictionary());
			}
		});
	}

	protected void prepareJob() {
		LinkedList<Column> targets = new LinkedList<Column>();
		// eAllContents walks every descendant of the database model, so columns nested at any
		// depth are collected, in tree order.
		TreeIterator<EObject> iter = editDomain.getDocument().getDatabaseModel().eAllContents();
		while(iter.hasNext()){
			EObject next = iter.next();
			if(next instanceof Column){
				targets.add((Column) next);
			}
		}
		setWorkEntries(targets);
	}

	public void setReceiver(UnregisteredLogicalTermValidationResultReceiver receiver) {
		this.receiver = receiver;
	}

}
