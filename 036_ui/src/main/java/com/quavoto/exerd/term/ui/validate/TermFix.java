/*
 * A quick-fix for a term-policy violation that sets the physical name of each unresolved leaf
 * result to one suggested name and marks the results resolved, all gathered into one compound
 * command that is returned to the caller. The constructor builds the label from the owner's
 * logical name and the suggestion. init then shows the option UI only when the suggestion is not
 * yet a physical name or physical synonym in the dictionary. If the user ticks the checkbox,
 * doAssist also registers a tagged term on the term document's command stack and saves a
 * file-backed term document at once.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.ResolveCommand;
import com.quavoto.exerd.core.ExerdImages2;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.handler.AddNewTagCommand;
import com.quavoto.exerd.term.ui.handler.AddNewTermCommand;
import com.quavoto.exerd.validate.AbstractValidationResultAssist;
import com.quavoto.exerd.validate.IValidationResult;

import java.util.HashSet;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

public class TermFix extends AbstractValidationResultAssist
{
    /**
     * Supplies only the logical name for the label; doAssist renames the owners it takes from each
     * result, not this one.
     */
    private final EditableNameOwner nameOwner;
    private final String suggestedName;
    private final TermDictionary dictionary;
    /**
     * Set only by the checkbox listener in createUI, so it stays false when no UI is created and
     * no term is added.
     */
    private boolean hasToCreateTerm;
    
    public TermFix(TermDictionary dictionary, EditableNameOwner nameOwner, String suggestedName, String description)
    {
        super(KoreanMessageFormat.format(Messages.TermFix_0의_물리명을_1으로_수정합니다, nameOwner.getLogicalName(), suggestedName));
        this.dictionary = dictionary;
        this.nameOwner = nameOwner;
        this.suggestedName = suggestedName;
        setDescription(description);
        setIcon(ExerdImages2.getImageDescriptor("icon/common/term_dic.gif")); //$NON-NLS-1$
        
        // Must run after dictionary and suggestedName are assigned, because init reads both.
        init();
    }
    
    
    /**
     * Uses a two-column grid: the checkbox spans both columns on the first row, and a warning icon
     * and its text share the second row.
     */
    public Control createUI(Composite parent)
    {
        Composite comp = new Composite(parent, SWT.NONE);
        comp.setLayout(new GridLayout(2, false));
        
        
        final Button button = new Button(comp, SWT.CHECK);
        button.setText(Messages.TermFix_용어_사전에_선택한_합성어를_등록합니다);
        button.setToolTipText(Messages.TermFix_이_옵션을_사용하면_편집중이던_용어_사전_파일이_저장됩니다);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // Follows the checkbox state on each click, so unticking turns term creation off
                // again.
                hasToCreateTerm = button.getSelection();
            }
        });
        button.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
        
        new Label(comp, SWT.NONE).setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK));
        new Label(comp, SWT.NONE).setText(Messages.TermFix_이_옵션을_사용하면_용어사전_파일이_저장됩니다);
        
        return comp;
    }
    
    
    /**
     * Walks every node of the result tree and skips resolved ones. A node with children gets only
     * a resolve command; each leaf gets a physical rename of its location followed by a resolve.
     * For example, a group with three open leaves yields one parent resolve and three
     * rename-and-resolve pairs. The compound command is only built and returned here, not
     * executed.
     */
    public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain, IValidationResult validationResult)
    {
        CCompoundCommand result = new CCompoundCommand();

        
        TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
        while(iter.hasNext())
        {
            IValidationResult next = iter.next();
            if(next.isResolved()) continue;
            
            if(next.getChildren().size() > 0)
            {
                result.add(new ResolveCommand(next, Messages.TermFix_일괄_수정_되었습니다));
            }
            else
            {
                // Leaf locations are cast to EditableNameOwner; any other location type throws
                // ClassCastException.
                EditableNameOwner nameOwner = (EditableNameOwner) next.getLocation();
                result.add(new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, suggestedName, false));
                result.add(new ResolveCommand(next, KoreanMessageFormat.format(Messages.TermFix_0의_물리명을_1으로_수정하였습니다, nameOwner.getLogicalName(), suggestedName)));
            }
        }
        
        // The dictionary commands below execute right away on the term document's stack and are
        // not part of the returned compound command.
        if(hasToCreateTerm)
        {
            //용어 사전을 수정합니다.
            ExtendedCommandStack stack = editDomain.getTermDocument().getCommandStack();
            Term newTerm = TermModelFactory.eINSTANCE.createTerm();
            // For a grouped result this location is the one the receiver copied from its first
            // child.
            EditableNameOwner location = (EditableNameOwner) validationResult.getLocation();
            newTerm.setName(location.getLogicalName());
            newTerm.setPhysicalName(suggestedName);
            newTerm.setDescription(Messages.TermFix_검토_도중_자동_생성되었습니다);
            
            //태그 부여
            Tag tag = editDomain.getTermDocument().getTermDictionary().findTag(Messages.TermFix_자동생성);
            // The tag is created only when none with that name exists; later fixes reuse the tag
            // found by name.
            if(tag == null)
            {
                tag = TermModelFactory.eINSTANCE.createTag();
                tag.setName(Messages.TermFix_자동생성);
                stack.execute(new AddNewTagCommand(dictionary, tag));
            }
            // The tag is attached before the term command runs, so the term enters the dictionary
            // already tagged.
            newTerm.getTag().add(tag);
            
            //적용
            stack.execute(new AddNewTermCommand(dictionary, newTerm));
            
            //즉시 파일에 저장
            if(editDomain.getTermDocument() instanceof FileDocument)
            {
                FileDocument fileDocument = (FileDocument) editDomain.getTermDocument();
                try
                {
                    fileDocument.save(new NullProgressMonitor());
                }
                catch (CoreException e)
                {
                    StatusManager.getManager().handle(e.getStatus(), StatusManager.SHOW | StatusManager.LOG);
                }
            }
        }
        
        result.setLabel(Messages.TermFix_용어_정책_위반_수정);
        return result;
    }
    
    
    
    @SuppressWarnings("nls")
    private void init()
    {
        // Collects every physical name and physical synonym in the dictionary. If the suggestion,
        // for example CUST_NO, is already among them, no UI is offered because the term exists.
        HashSet<String> pnames = new HashSet<String>();
        for (Term term : dictionary.getTerm())
        {
            pnames.add(term.getPhysicalName());
            pnames.addAll(term.getPhysicalSynonyms());
        }
        setHasUI(!pnames.contains(suggestedName));
    }
}
