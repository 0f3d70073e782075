/*
 * Checks every Column in the database model to see whether its logical name fits the term
 * dictionary, as a ParallelJob. prepareJob collects the columns as work entries. initializeContext
 * gives each worker thread its own parse cache and a factory for a dictionary-backed parser.
 * doWork parses a column's physical name into possible term combinations and tests whether any of
 * them matches the logical name. A mismatch is reported to the receiver keyed by physical name.
 * setReceiver must be called before the job runs, because doWork reports a mismatch through it.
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
 * 병행처리 될 수 있음. 
 */
public class ValidateLogicalTermJob extends ParallelJob<Column> {

    /**
     * Identifies the validation type used to create every result this job reports.
     */
    public static final String TYPE_ID = "incorrect-logical-term-policy";

    public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";

    /**
     * One receiver is shared by all worker threads, so it must accept concurrent adds.
     */
    private LogicalTermValidationResultReceiver receiver;

    /**
     * Filled in by the injector. A job built without injection has no edit domain, and prepareJob
     * fails on it.
     */
    @Inject
    private ExerdEditDomain editDomain;

    public ValidateLogicalTermJob() {
        setName(Messages.ValidateTermJob_용어사전_대조중);
    }

    /**
     * 파라매터로 넘어온 이름지정이 가능한 객체에 대해 논리명(logicalName) 필드가 용어사전 기준으로 올바른 논리명인지 아닌지에 대한 정보를 가지고 있는 객체를 생성해서 돌려준다.
     */
    private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination) {
        // Returns the result and its keywords in one of two forms. If there is exactly one
        // combination with exactly one logical string, the result names that string as the
        // required logical name. Otherwise it reports the current logical name as a breach. For
        // example, a physical name that parses into one combination with the single logical string
        // X produces the message that its logical name must be X. Either way, the full combination
        // list is attached for later fixes.
        IValidationResult vr = getValidationType().createInstance();
        vr.setLocation(eachNameOwner);

        // 어떤 터미널이 위반 했는지 정보를 추가한다.
        if (avaliableCombination.size() == 1 && avaliableCombination.get(0).getLogicalCombinationStrings().size() == 1) {
            String suggest = avaliableCombination.get(0).getLogicalCombinationStrings().get(0);

            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_논리_명은_1이어야_합니다,
                    eachNameOwner.getPhysicalName(), suggest));

            vr.addKeyword(eachNameOwner.getPhysicalName(), suggest);
        } else {
            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_논리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getPhysicalName(),
                    eachNameOwner.getLogicalName()));

            vr.addKeyword(eachNameOwner.getPhysicalName(), eachNameOwner.getLogicalName());
        }

        vr.putProperty(PROP_AVALIABLE_COMBINATION, avaliableCombination);
        return vr;
    }

    @Override
    protected void doWork(IThreadContext context, Column eachNameOwner) {

        // context 정보는 쓰레드 별로 셋업된다.

        Map<String, List<TermCombination>> combCache = (Map<String, List<TermCombination>>) context.getObject("comb-cache");

        // 현재 칼럼의 물리 명칭을 파싱한다.
        String physicalName = eachNameOwner.getPhysicalName();

        // 물리명으로 부터 구성될 수 있는 combination 가져온다.
        List<TermCombination> avaliableCombination = combCache.get(physicalName);
        // Only a missing entry triggers parsing. An empty list is cached too, so names with no
        // matching terms are not parsed again.
        if (avaliableCombination == null) {
            PhysicalNameParser parser = context.getService(PhysicalNameParser.class);
            avaliableCombination = parser.parse(physicalName);
            combCache.put(physicalName, avaliableCombination);
        }

        // 현재 칼럼의 논리명을 가져온다.
        String currentLogicalName = eachNameOwner.getLogicalName();

        // 물리명으로 가능한 조합 중 하나라도 논리명과 일치하는지 검사한다.
        boolean isMatch = false;
        // The loop does not stop at the first match. A single match among the combinations is
        // enough to accept the column.
        if (avaliableCombination.size() > 0) {
            for (TermCombination eachCombination : avaliableCombination) {
                if (eachCombination.matchLogicalName(currentLogicalName)) {
                    isMatch = true;
                }
            }
        } else {
            // 파라매터로 넘어온 EditableNameOwner 객체는 용어사전 내에 그 객체의 물리명과 매칭하는 용어가 없는 상태. 따라서 이 경우엔 비교에서 제외.
            isMatch = true;
        }
        if (!isMatch) {
            IValidationResult vr = createTermValidationResult(eachNameOwner, avaliableCombination);
            // Reported under the physical name, so the receiver groups columns that share one
            // physical name.
            receiver.add(eachNameOwner.getPhysicalName(), vr);
        }
    }

    public LogicalTermValidationResultReceiver getReceiver() {
        return receiver;
    }

    private IValidationType getValidationType() {
        IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);
        return validationType;
    }

    @Override
    protected void initializeContext(IThreadContext context) {
        // Called per thread, so each worker gets a fresh cache that it does not share with other
        // threads.
        Map<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();
        context.putObject("comb-cache", combCache);
        context.addFactory(PhysicalNameParser.class, new IFactory<PhysicalNameParser>() {

            @Override
            public PhysicalNameParser create() {
                // The parser is built from the edit domain's term dictionary at the time the
                // context creates it, not when the job is constructed.
                return new PhysicalNameParser(ValidateLogicalTermJob.this.editDomain.getTermDocument().getTermDictionary());
            }
        });
    }

    @Override
    protected void prepareJob() {
        LinkedList<Column> targets = new LinkedList<Column>();

        // eAllContents visits every descendant of the model, so columns nested at any depth are
        // included; only Column instances are kept.
        TreeIterator<EObject> iter = editDomain.getDocument().getDatabaseModel().eAllContents();
        while (iter.hasNext()) {
            EObject next = iter.next();
            if (next instanceof Column) targets.add((Column) next);
        }

        setWorkEntries(targets);
    }

    public void setReceiver(LogicalTermValidationResultReceiver receiver) {
        this.receiver = receiver;
    }
}
