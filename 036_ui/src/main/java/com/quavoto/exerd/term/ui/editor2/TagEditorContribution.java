/*
 * Toolbar drop-down item that opens a TagSelectionEditor popup just below itself for the terms
 * selected in the active TermDictionaryEditor2. When the popup returns 0, its tags to add, tags to
 * remove and optional new tag name become one compound command on the document's stack. Only the
 * changes each term actually needs are included, and an empty result runs nothing. The toolbar
 * icon is loaded from the bundle and disposed together with the item.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.TermUI;
import com.quavoto.exerd.term.ui.handler.RemoveTagFromTermCommand;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.viewers.ISelection;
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

public class TagEditorContribution extends ContributionItem {
  private ToolItem item;

  public TagEditorContribution() {}

  public TagEditorContribution(String id) {
    super(id);
  }

  public void fill(final ToolBar parent, int index) {
    // The item is kept in a field so showTagEditor can position the popup from its bounds.
    item = new ToolItem(parent, SWT.DROP_DOWN, index);
    item.setToolTipText(Messages.TagEditorContribution_태그_편집);
    item.addListener(SWT.Selection, new Listener() {
      public void handleEvent(Event event) {
        showTagEditor();
      }
    });

    URL resource = TermUI.getDefault().getBundle().getResource("resource/tag.png"); //$NON-NLS-1$

    // try-with-resources closes the stream once the image is decoded; the image itself is disposed
    // with the item, not here.
    try (InputStream in = resource.openStream()) {
      final Image image = new Image(parent.getDisplay(), in);
      item.setImage(image);
      item.addDisposeListener(new DisposeListener() {
        public void widgetDisposed(DisposeEvent e) {
          image.dispose();
        }
      });
    } catch (IOException e) {
      // A read failure only prints the stack trace and leaves the item without an icon.
      e.printStackTrace();
    }
  }


  /**
   * Tag Editor 를 표시한다.
   * Tag Editor 가 닫히면 Tag를 등록한 경우 명령을 수행한다.
   */
  protected void showTagEditor() {
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    final TagSelectionEditor tagEditor = new TagSelectionEditor(window.getShell());

    // 1. 기준 좌표 계산
    Point offset = item.getParent().getLocation();
    offset.x += item.getBounds().x;
    offset.y += item.getBounds().height;
    Point location = item.getParent().toDisplay(offset);

    // 2. 입력값 설정
    // 1. Table의 입력값, 현재 선택된 Term을 얻기
    final TermDictionaryEditor2 editor = (TermDictionaryEditor2) window.getActivePage().getActiveEditor();
    ISelection selection = editor.getTermListViewer().getTableViewer().getSelection();
    IStructuredSelection structSel = (IStructuredSelection) selection;

    final ArrayList<Term> termsToEdit = new ArrayList<Term>();
    // Non-Term selections are dropped; the same list is shown in the popup and later used to build
    // the commands.
    for (Object each : structSel.toArray()) {
      if (each instanceof Term) {
        termsToEdit.add((Term) each);
      }
    }
    tagEditor.setInput(termsToEdit);

    int choice = tagEditor.open(location);
    if (choice == 0) {
      // 3. OK 하였으므로 값을 실행한다.
      final TermDictionary dic = editor.getDocument().getTermDictionary();
      CompoundCommand command = new CompoundCommand();
      for (final Term eachTerm : termsToEdit) {
        for (final Tag tag : tagEditor.getTagsToAdd()) {
          // Only terms that lack the tag get an add command, so undo never removes a tag a term
          // already had.
          if (!eachTerm.getTag().contains(tag)) {
            command.add(new Command() {
              public void execute() {
                eachTerm.getTag().add(tag);
              }

              public void undo() {
                eachTerm.getTag().remove(tag);
              }
            });
          }
        }

        for (final Tag tag : tagEditor.getTagsToRemove()) {
          // Only terms that carry the tag get a removal, which keeps no-ops out of the compound.
          if (eachTerm.getTag().contains(tag)) {
            command.add(new RemoveTagFromTermCommand(eachTerm, tag));
          }
        }
      }

      // A null name means no new tag was requested.
      if (tagEditor.getNewTag() != null) {
        final Tag newTag = TermModelFactory.eINSTANCE.createTag();
        newTag.setName(tagEditor.getNewTag());
        // Adding the tag to the dictionary comes before attaching it to terms, so the compound's
        // reverse-order undo detaches it from the terms before removing it from the dictionary.
        command.add(new Command() {
          public void execute() {
            dic.getTag().add(newTag);
          }

          public void undo() {
            dic.getTag().remove(newTag);
          }
        });
        // The new tag is added to every edited term without a contains check, since it was only
        // just created.
        for (final Term term : termsToEdit) {
          command.add(new Command() {
            public void execute() {
              term.getTag().add(newTag);
            }

            public void undo() {
              term.getTag().remove(newTag);
            }
          });
        }
      }

      // An empty compound is not executed, so confirming with no changes leaves the undo stack
      // untouched.
      if (!command.isEmpty())
        editor.getDocument().getCommandStack().execute(command);
    }
  }
}
