package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.diff.ui.CompareModelLoader;
import com.quavoto.exerd.diff.ui.ExerdContentMergeViewer;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ICompareContainer;

/**
 * CompareConfiguration 의 헬퍼
 *
 */
public class CompareConfigExtensions {

  /**
   * Typed accessors over CompareConfiguration properties; the key strings must match the ones the
   * actions read directly.
   */
  public CompareConfigExtensions() {

  }

  /**
   * 해당 COnfig의 컴페어 모델로더 리턴
   * 
   * @param c
   * @return
   */
  public CompareModelLoader getCompareLoader(CompareConfiguration c) {
    // Returns null when no loader is stored; a value of another type throws ClassCastException.
    Object property = c.getProperty("COMPARE_MODEL_LOADER");
    return (CompareModelLoader) property;
  }

  /***
   * 해당 CompareConfig의 ContentMergeViewer 리턴
   * 
   * @param c
   * @return
   */
  public ExerdContentMergeViewer getContentMergeViewer(CompareConfiguration c) {
    // The viewer is stored under its class's canonical name, not a fixed string key.
    Object property = c.getProperty(ExerdContentMergeViewer.class.getCanonicalName());
    return (ExerdContentMergeViewer) property;
  }

  /**
   * Left Side 의 Exerd Document 리턴
   * 
   * @param c
   * @return
   */
  public Document getLeftDocument(CompareConfiguration c) {
    Object property = c.getProperty("left-document");
    return (Document) property;
  }

  /**
   * Right Side 의 Exerd Document 리턴
   * 
   * @param c
   * @return
   */
  public Document getRightDocument(CompareConfiguration c) {
    Object property = c.getProperty("right-document");
    return (Document) property;
  }

  /**
   * 왼쪽 문서 설정
   * 
   * @param c
   * @param document
   */
  public void setLeftDocument(CompareConfiguration c, Document document) {
    // Same "left-document" key that ToggleDisplayMode reads.
    c.setProperty("left-document", document);
  }

  /**
   * 오른쪽 문서 설정
   * 
   * @param c
   * @param document
   */
  public void setRightDocument(CompareConfiguration c, Document document) {
    c.setProperty("right-document", document);
  }

  /**
   * Compare 할 때의 CompareEditorInput 리턴
   * 
   * @param cfg
   * @return
   */
  public CompareEditorInput getEditorInput(CompareConfiguration cfg) {
    // Returns null whenever the container is not a CompareEditorInput.
    ICompareContainer container = cfg.getContainer();
    if (container instanceof CompareEditorInput) {
      ICompareContainer editorContainer = cfg.getContainer();
      return (CompareEditorInput) editorContainer;
    }
    return null;
  }
}
