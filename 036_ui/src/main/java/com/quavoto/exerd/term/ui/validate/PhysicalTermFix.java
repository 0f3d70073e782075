/*
 * Offers a quick fix that sets the physical name of every unresolved leaf in a validation-result
 * tree to one suggested physical name. It can also add that suggestion to the term dictionary as a
 * new term. The constructor builds the label from the owner's logical name and the suggestion. It
 * then calls init, which shows the option checkbox only when no term already uses the suggestion
 * as a physical name or physical synonym. The checkbox sets hasToCreateTerm, which doAssist reads
 * later. doAssist returns the rename and resolve steps as one compound command for the caller to
 * run. The term, any tag it needs and the save of the term file happen at once, inside doAssist.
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

public class PhysicalTermFix extends AbstractValidationResultAssist {
    
    private final String suggestedName;
    private final EditableNameOwner nameOwner;
    private final TermDictionary dictionary;
    
    /**
     * Set only by the checkbox in createUI. When init hides the UI it stays false, so doAssist
     * adds no term.
     */
    private boolean hasToCreateTerm;
    
    public PhysicalTermFix(TermDictionary dictionary, EditableNameOwner nameOwner, String suggestedName, String description) {
        super(KoreanMessageFormat.format(Messages.TermFix_0의_물리명을_1으로_수정합니다, nameOwner.getLogicalName(), suggestedName));
        this.dictionary = dictionary;
        this.nameOwner = nameOwner;
        this.suggestedName = suggestedName;
        
        setDescription(description);
        setIcon(ExerdImages2.getImageDescriptor("icon/common/term_dic.gif")); //$NON-NLS-1$

        // Must run after dictionary and suggestedName are assigned, because init reads both.
        init();
    }

    @Override
    public Control createUI(Composite parent) {
        Composite comp = new Composite(parent, SWT.NONE);
        comp.setLayout(new GridLayout(2, false));
        
        final Button button = new Button(comp, SWT.CHECK);
        button.setText(Messages.TermFix_용어_사전에_선택한_합성어를_등록합니다);
        button.setToolTipText(Messages.TermFix_이_옵션을_사용하면_편집중이던_용어_사전_파일이_저장됩니다); 
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The checkbox state is copied on every toggle, so doAssist sees the last choice
                // the user made.
                hasToCreateTerm = button.getSelection();
            }
        });
        // The checkbox spans both grid columns, which puts the warning icon and its label together
        // on the second row.
        button.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

        Label label_0 = new Label(comp, SWT.NONE);
        label_0.setImage(PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_WARN_TSK"));
        
        Label label = new Label(comp, SWT.NONE);
        label.setText(Messages.TermFix_이_옵션을_사용하면_용어사전_파일이_저장됩니다);
        
        return comp;
    }

    @Override
    public Command doAssist(IProgressMonitor monitor, ExerdEditDomain editDomain, IValidationResult validationResult) {
        CCompoundCommand result = new CCompoundCommand();
        
        TreeIterator<IValidationResult> iter = validationResult.getTreeIterator();
        while (iter.hasNext()) {            
            IValidationResult next = iter.next();
            // Entries that are already resolved are skipped, so running the fix again does not
            // queue their commands twice.
            if (next.isResolved()) continue;
            
            // A node with children is a group built by the result receiver. It is only marked
            // resolved, and its leaves are renamed when the iterator reaches them.
            if (next.getChildren().size() > 0) { // 트리일 경우. 패스한다.
                result.add(new ResolveCommand(next, Messages.TermFix_일괄_수정_되었습니다));
                continue;
            }
            
            // Each leaf location is cast to EditableNameOwner; any other location type throws
            // ClassCastException here.
            EditableNameOwner nameOwner = (EditableNameOwner) next.getLocation();
            
            // Every leaf gets the same suggestedName, whatever its own logical name. The resolve
            // message then quotes that leaf's logical name.
            result.add(new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, suggestedName, false));
            result.add(new ResolveCommand(next, KoreanMessageFormat.format(Messages.TermFix_0의_물리명을_1으로_수정하였습니다, nameOwner.getLogicalName(), suggestedName)));
            
        }
        
        // ui 설정에 따라 용어사전에 합성어도 자동 등록해준다. 
        if (hasToCreateTerm) {
            // Unlike the rename steps, the term commands run here on the term document's own stack
            // and are not added to result. Undoing the returned command therefore leaves the new
            // term and tag in place.
            ExtendedCommandStack stack = editDomain.getTermDocument().getCommandStack();
            Term newTerm = TermModelFactory.eINSTANCE.createTerm();
            
            // The new term's logical name comes from the root result's location, which is the
            // group's location when the result is a group.
            EditableNameOwner location = (EditableNameOwner) validationResult.getLocation();
            newTerm.setName(location.getLogicalName());
            newTerm.setPhysicalName(suggestedName);
            newTerm.setDescription(Messages.TermFix_검토_도중_자동_생성되었습니다);

            // 자동생성 태그를 찾고, 없으면 하나 생성한다. 
            // TODO: [참고]용어는 반드시 하나가 아닌 복수개의 태그와 연결될 수 있는 데이터 구조이다. 일단은 말단의 자동생성 태그를 하나 주도록 한다. 
            Tag tag = editDomain.getTermDocument().getTermDictionary().findTag(Messages.TermFix_자동생성); 
            // The tag is looked up by name in the term document's dictionary, but it is added
            // through the dictionary passed to the constructor. If no such tag exists, one is
            // created and added before the term that refers to it.
            if (tag == null) {
                tag = TermModelFactory.eINSTANCE.createTag();
                tag.setName(Messages.TermFix_자동생성);
                stack.execute(new AddNewTagCommand(dictionary, tag));
            }
            
            newTerm.getTag().add(tag);
            stack.execute(new AddNewTermCommand(dictionary, newTerm));
            
            // 새로 추가하는 term을 저장한다. 
            if (editDomain.getTermDocument() instanceof FileDocument) {
                FileDocument fileDocument = (FileDocument) editDomain.getTermDocument();
                try {
                    fileDocument.save(new NullProgressMonitor());
                } catch (CoreException e) {
                    StatusManager.getManager().handle(e.getStatus(), StatusManager.SHOW | StatusManager.LOG);
                }   
            }
        }
        
        result.setLabel(Messages.TermFix_용어_정책_위반_수정);
        return result;
    }

    /**
     * Collects every physical name and physical synonym in the dictionary into a set, then looks
     * up the suggestion in it.
     */
    private void init() {
        
        // 현재 용어 사전에 이 합성어 조합이 이미 존재하면 UI 를 표시하지 않는다. 
        HashSet<String> pnames = new HashSet<String>();
        for (Term term:dictionary.getTerm()) {
            pnames.add(term.getPhysicalName());
            pnames.addAll(term.getPhysicalSynonyms());
        }

        // For example, if one term has physical name A_B and the suggestion is A_B, hasUI becomes
        // false and the checkbox never appears.
        setHasUI(!pnames.contains(suggestedName));
    }    
    
}
