/*
 * Lazy content provider for the tag table. It reports the dictionary's tags plus two extra rows:
 * the all-tags row first and the new-tag row last. With 3 tags the item count is 5; index 0 is
 * Tag.ALL, indexes 1 to 3 map to tags 0 to 2, and index 4 is NEW_TAG.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class TagContentProvider implements ILazyContentProvider {
  private TableViewer viewer;
  private TermDictionary input;

  @Override
  public void dispose() {
    this.viewer = null;
    this.input = null;
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // The same viewer with the same input means the row count is already correct.
    if (viewer == this.viewer && input == newInput)
      return;

    this.input = (TermDictionary) newInput;
    this.viewer = (TableViewer) viewer;

    if (input != null) {
      // 전체 태그와 새 태그 행을 위해 2개를 더한다.
      this.viewer.setItemCount(input.getTag().size() + 2);
    }
  }

  @Override
  public void updateElement(int index) {
    // Uses the viewer stored by inputChanged but takes the dictionary from viewer.getInput().
    TermDictionary dic = (TermDictionary) viewer.getInput();
    if (index == 0) {
      viewer.replace(Tag.ALL, index);
    } else if (index == dic.getTag().size() + 1) {
      viewer.replace(RoleModel.NEW_TAG, index);
    } else {
      viewer.replace(dic.getTag().get(index - 1), index);
    }
  }
}
