/*
 * Checks in parallel that each column's physical name matches one of the term combinations the
 * term dictionary yields for its logical name. prepareJob gathers every Column under the database
 * model as work entries, and initializeContext gives a thread context a combination cache and a
 * parser factory. doWork then parses, compares and reports each column. Mismatches go to the
 * receiver set through setReceiver, keyed by logical name, with results built by
 * createTermValidationResult.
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

public class ValidatePhysicalTermJob extends ParallelJob<Column>{

	/** 잘못된 용어 정책 유형 ID */
	public static final String TYPE_ID = "incorrect-physical-term-policy";
	
	/** 잘못된 용어 결과에 속한 가능한 용어 조합 목록 속성 */
	public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";
	
	/**
	 * Must be set through setReceiver before the work runs, since doWork calls it for every
	 * mismatch.
	 */
	private PhysicalTermValidationResultReceiver receiver;

	/**
	 * Field-injected; prepareJob and the parser factory both read it, so injection has to be done
	 * before the job is prepared.
	 */
	@Inject
	private ExerdEditDomain editDomain;
	
	public ValidatePhysicalTermJob() {
		setName(Messages.ValidateTermJob_용어사전_대조중);
	}

	private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination) {
		IValidationResult vr = getValidationType().createInstance();
		vr.setLocation(eachNameOwner);
		// A suggestion is made only for exactly one combination with exactly one physical string;
		// 2 combinations, or one with 3 physical strings, give the generic violation message
		// naming the current physical name.
		if(avaliableCombination.size() == 1 && avaliableCombination.get(0).getPhysicalCombinationStrings().size() == 1){
			String suggest = avaliableCombination.get(0).getPhysicalCombinationStrings().get(0);
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_물리_명은_1이어야_합니다, eachNameOwner.getLogicalName(), suggest));
			vr.addKeyword(eachNameOwner.getLogicalName(), suggest);
		}else{
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_물리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()));
			vr.addKeyword(eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName());
		}
		vr.putProperty(PROP_AVALIABLE_COMBINATION, avaliableCombination);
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
		
		String currentPhysicalName = eachNameOwner.getPhysicalName();
		boolean isMatch = false;
		// An empty list means the logical name gave no combination; that column is treated as
		// matching, so names with no combination are left to the unregistered-term check.
		if(avaliableCombination.size() > 0){
			for (TermCombination eachCombination : avaliableCombination) {
				if(eachCombination.matchPhysicalName(currentPhysicalName))isMatch = true;
			}
		}else{
			isMatch = true;
		}
		
		if(isMatch == false){
			IValidationResult vr = createTermValidationResult(eachNameOwner, avaliableCombination);
			receiver.add(eachNameOwner.getLogicalName(), vr);
		}
	}

	public PhysicalTermValidationResultReceiver getReceiver() {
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

	public void setReceiver(PhysicalTermValidationResultReceiver receiver) {
		this.receiver = receiver;
	}
}
