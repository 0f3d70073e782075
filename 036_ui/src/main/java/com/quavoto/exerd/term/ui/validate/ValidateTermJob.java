/*
 * Runs the term-policy check as a parallel job over every column in the database model. prepareJob
 * gathers the columns, and initializeContext gives each thread context a cache and a parser
 * factory. doWork parses each column's logical name into term combinations and reports to the
 * shared receiver when the physical name matches none of them. setReceiver must be called before
 * the job runs.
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

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class ValidateTermJob extends ParallelJob<Column>
{
    @SuppressWarnings("nls")
    public final static String TYPE_ID = "incorrect-term-policy";
    
    public final static String PROP_AVALIABLE_COMBINATION = "avaliableCombination";
    
    /**
     * Shared by all worker threads; its add method is synchronized.
     */
    private TermValidationResultReceiver receiver;
    
    @Inject
    private ExerdEditDomain editDomain;

    public ValidateTermJob()
    {
        setName(Messages.ValidateTermJob_용어사전_대조중);
    }
    

    /**
     * When exactly one physical string can be formed, the message names it as the required
     * physical name and it becomes a keyword. Otherwise, for example with two combinations or one
     * combination with two spellings, the message quotes the current physical name. The
     * combinations are attached in both cases for the fix provider.
     */
    @SuppressWarnings("nls")
    private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination)
    {
        final IValidationResult vr = getValidationType().createInstance();
        
        vr.setLocation(eachNameOwner);
        
        final String separator = Platform.getPreferencesService().getString("com.quavoto.exerd.core",
                "SET_PHYSICAL_COLUMN_NAME_SEPARATOR",
                "_",
                null);
        
        if(avaliableCombination.size() == 1 && avaliableCombination.get(0).getPhysicalCombinationStrings(separator).size() == 1)
        {
            String suggest = avaliableCombination.get(0).getPhysicalCombinationStrings(separator).get(0);
            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_물리_명은_1이어야_합니다, eachNameOwner.getLogicalName(), suggest));
            vr.addKeyword(new String[]{eachNameOwner.getLogicalName(), suggest});
        }
        else
        {
            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermJob_0의_물리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()));
            vr.addKeyword(new String[]{eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()});
        }
        
        vr.putProperty(PROP_AVALIABLE_COMBINATION, avaliableCombination);
        
        return vr;
    }

    
    
    @Override
    protected void doWork(IThreadContext context, Column eachNameOwner)
    {
        // Each context gets its own cache from initializeContext, which is used here without
        // locking; a repeated logical name is parsed once per context.
        @SuppressWarnings("unchecked")
        Map<String, List<TermCombination>> combCache = (Map<String, List<TermCombination>>) context.getObject("comb-cache");
        LogicalNameParser parser = context.getService(LogicalNameParser.class);
        
        String logicalName = eachNameOwner.getLogicalName();
        List<TermCombination> avaliableCombination = combCache.get(logicalName);
        if (avaliableCombination == null)
        {
            // An empty parse result is cached as well, so names with no terms are not parsed
            // again.
            avaliableCombination = parser.parse(logicalName);
            combCache.put(logicalName, avaliableCombination);
        }

        String currentPhysicalName = eachNameOwner.getPhysicalName();

        boolean isMatch = false;
        
        @SuppressWarnings("nls")
        String separator = Platform.getPreferencesService().getString("com.quavoto.exerd.core",
                "SET_PHYSICAL_COLUMN_NAME_SEPARATOR",
                "_",
                null);
        
        // A name that yields no combinations passes, since there is nothing to check it against;
        // otherwise one matching combination is enough.
        if (avaliableCombination.size() > 0)
        {
            for (TermCombination eachCombination : avaliableCombination)
            {
                //물리명이 사용자가 선언한 구분자를 기준으로 매칭되어야 함
                if (eachCombination.matchPhysicalName(currentPhysicalName, separator))
                {
                    isMatch = true;
                }
            }
        }
        else
        {
            // 매칭되는 용어가 없는 경우에는 되므로 PASS
            isMatch = true;
        }

        // Reported under the logical name, so failing columns that share a logical name are
        // grouped by the receiver.
        if (!isMatch) //매칭되는 물리 명이 없는 경우
        {
            IValidationResult vr = this.createTermValidationResult(eachNameOwner, avaliableCombination);
            this.receiver.add(eachNameOwner.getLogicalName(), vr);
        }
    }

    public TermValidationResultReceiver getReceiver()
    {
        return this.receiver;
    }

    private IValidationType getValidationType()
    {
        final IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);

        return validationType;
    }

    @Override
    protected void initializeContext(IThreadContext context)
    {
        // Each context gets a fresh cache map and a factory that builds a parser over the current
        // term dictionary on demand.
        Map<String, List<TermCombination>> combCache = new HashMap<>();
        context.putObject("comb-cache", combCache);
        
        context.addFactory(LogicalNameParser.class, new IFactory<LogicalNameParser>()
        {
            @Override
            public LogicalNameParser create()
            {
                return new LogicalNameParser(editDomain.getTermDocument().getTermDictionary());
            }
        });
    }
    
    
    @Override
    protected void prepareJob()
    {
        LinkedList<Column> targets = new LinkedList<Column>();
        // eAllContents walks the whole containment tree, so columns at any depth are included.
        TreeIterator<EObject> iter = editDomain.getDocument().getDatabaseModel().eAllContents();
        
        while(iter.hasNext())
        {
            EObject next = iter.next();
            if(next instanceof Column)
            {
                targets.add((Column) next);
            }
        }
        
        
        setWorkEntries(targets);
    }


    public void setReceiver(TermValidationResultReceiver receiver)
    {
        this.receiver = receiver;
    }
}
