/*
 * Toolbar drop-down item that opens a tag selection popup for the terms selected in the term
 * editor and applies the result as one CompoundCommand. fill creates the tool item, its selection
 * listener and its icon. showTagEditor places the TagSelectionEditor under the item and waits for
 * OK. It then builds add and remove commands per term and, if a new tag name was entered, commands
 * that create that tag and attach it to every edited term. The command runs on the document's
 * stack, and the term list is then refreshed.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.TermUI;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

@Deprecated
public class TagEditorContribution extends ContributionItem {
    /**
     * Tool item created by fill; showTagEditor reads its position, so fill must run first.
     */
    private ToolItem item;

    public TagEditorContribution() {
    }

    public TagEditorContribution(String id) {
        super(id);
    }

    public void fill(ToolBar parent, int index) {
        item = new ToolItem(parent, SWT.DROP_DOWN, index);
        item.setToolTipText(Messages.TagEditorContribution_태그_편집);
        // Any selection on the item, including its drop-down arrow, opens the tag editor.
        item.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                showTagEditor();
            }
        });
        
        final URL resource = TermUI.getDefault().getBundle().getResource("resource/tag.png"); //$NON-NLS-1$
        // The image is tied to the tool item's lifetime and disposed with it. If the resource
        // can't be read, the item simply has no icon.
        try (InputStream in = resource.openStream()) {
            final Image image = new Image(parent.getDisplay(), in);
            item.setImage(image);
            item.addDisposeListener(new DisposeListener() {
                public void widgetDisposed(DisposeEvent e) {
                    image.dispose();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void showTagEditor() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        TagSelectionEditor tagEditor = new TagSelectionEditor(window.getShell());

        // The popup location is the item's bottom-left corner: the toolbar location plus the
        // item's x offset and height, converted to display coordinates. Example: a toolbar at (5,
        // 0) and an item at x 40 with height 22 give (45, 22) before conversion.
        Point offset = item.getParent().getLocation();
        offset.x += item.getBounds().x;
        offset.y += item.getBounds().height;
        Point location = item.getParent().toDisplay(offset);

        TermDicEditor editor = (TermDicEditor) window.getActivePage().getActiveEditor();
        // Only Term objects from the selection are edited; an empty list still opens the popup.
        IStructuredSelection selection = (IStructuredSelection) editor.getTermEditor().getSelection();
        ArrayList<Term> termsToEdit = new ArrayList<Term>();

        for (Object each : selection.toArray()) {
            if(each instanceof Term) {
                termsToEdit.add((Term)each);
            }
        }
        
        tagEditor.setInput(termsToEdit);
        int choice = tagEditor.open(location);
        // Any result other than OK discards the popup's choices.
        if (choice != IDialogConstants.OK_ID)
            return;

        final TermDictionary dic = editor.getDocument().getTermDictionary();
        CompoundCommand command = new CompoundCommand();
        
        for(final Term eachTerm : termsToEdit) {
            for(final Tag tag : tagEditor.getTagsToAdd()) {
                // The contains checks run while the command is built. A term gets an add only for
                // tags it lacks and a remove only for tags it has, so for one term a tag never
                // gets both.
                if(!eachTerm.getTag().contains(tag)) {
                    command.add(new Command() {
                        @Override
                        public void execute() {
                            eachTerm.getTag().add(tag);
                        }

                        @Override
                        public void undo() {
                            eachTerm.getTag().remove(tag);
                        }
                    });
                }
            }
            for(final Tag tag : tagEditor.getTagsToRemove()) {
                if(eachTerm.getTag().contains(tag)) {
                    command.add(new RemoveTagFromTermCommand(eachTerm, tag));
                }
            }
        }
        
        // The new tag is added to the dictionary before any term references it. Compound undo runs
        // in reverse, detaching the tag from the terms before removing it from the dictionary.
        if(tagEditor.getNewTag() != null) {
            final Tag newTag = TermModelFactory.eINSTANCE.createTag();
            newTag.setName(tagEditor.getNewTag());

            command.add(new Command() {
                @Override
                public void execute() {
                    dic.getTag().add(newTag);
                }

                @Override
                public void undo() {
                    dic.getTag().remove(newTag);
                }
            });

            for(final Term term : termsToEdit) {
                command.add(new Command() {
                    @Override
                    public void execute() {
                        term.getTag().add(newTag);
                    }
                    
                    @Override
                    public void undo() {
                        term.getTag().remove(newTag);
                    }
                });
            }
        }

        // Nothing runs when no change was chosen.
        if(!command.isEmpty()) {
            editor.getDocument().getCommandStack().execute(command);
            editor.getTermEditor().getListEditPart().refresh();
        }
    }
}
