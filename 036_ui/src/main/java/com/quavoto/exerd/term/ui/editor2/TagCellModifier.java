/*
 * Cell modifier for the tag tree that both renames existing tags and creates new ones from the
 * NEW_TAG row, each as an undoable command on the document's stack. The document must be injected
 * through setTermDocument before any edit. Input is trimmed first. A blank entry in the new row
 * adds nothing, and no rename command runs when the name is unchanged.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermModelFactory;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TreeItem;

public class TagCellModifier implements ICellModifier {
  private TermDocument termDocument;

  public void setTermDocument(TermDocument termDocument) {
    this.termDocument = termDocument;
  }

  public boolean canModify(Object element, String property) {
    // Only the all-tags row is fixed; every other row, including NEW_TAG, can be edited.
    if (element == RoleModel.ALL_TAG)
      return false;
    else
      return true;
  }

  public Object getValue(Object element, String property) {
    // Here the element is the tag itself, while modify receives the tree item that wraps it.
    Tag tag = (Tag) element;
    return StringUtil.nullToEmpty(tag.getName());
  }

  public void modify(Object element, String property, Object value) {
    // 1. element 검증
    final Tag tag = (Tag) ((TreeItem) element).getData();
    // E.g. "  Finance " becomes "Finance", and null becomes "".
    final String newValue = StringUtil.nullToEmpty(value).trim();

    // 1. 만약 NEW 인 경우 추가한다.
    if (tag == RoleModel.NEW_TAG) {
      if (newValue.length() == 0)
        return;
      // 태그 추가 작업
      final Tag newTag = TermModelFactory.eINSTANCE.createTag();
      newTag.setName(newValue);
      Assert.isNotNull(termDocument);
      // The tag is created outside the command, so redo re-adds the same instance that undo
      // removed.
      termDocument.getCommandStack().execute(new Command(Messages.TagCellModifier_태그_이름_변경) {
        public void execute() {
          termDocument.getTermDictionary().getTag().add(newTag);
        }

        public void undo() {
          termDocument.getTermDictionary().getTag().remove(newTag);
        }
      });
    } else {
      // No command runs when areSame reports the current name and the trimmed input as equal, so
      // confirming an unchanged name leaves the undo stack alone.
      if (!StringUtil.areSame(tag.getName(), newValue)) {
        // 태그 이름 변경 작업.
        Assert.isNotNull(termDocument);
        termDocument.getCommandStack().execute(new Command(Messages.TagCellModifier_태그_이름_변경) {
          String oldName;
          {
            oldName = tag.getName();
          }

          public void execute() {
            tag.setName(newValue);
          }

          public void undo() {
            tag.setName(oldName);
          }
        });
      }
    }
  }

}
