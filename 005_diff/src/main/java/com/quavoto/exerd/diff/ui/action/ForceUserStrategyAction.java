/*
 * Toolbar action that lets the user edit the comparison strategy held in a CompareConfiguration
 * and then reloads the comparison. It passes the "STRATEGY" property to a CompareRequestEditor
 * dialog and, only when the dialog is confirmed, asks the loader kept under "COMPARE_MODEL_LOADER"
 * to reload.
 */
package com.quavoto.exerd.diff.ui.action;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.ui.CompareModelLoader;
import com.quavoto.exerd.diff.ui.CompareRequestEditor;
import com.quavoto.exerd.library.ui.eclipse.PlatformUtil;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;

/**
 * 로딩된 문서를 다시 리로딩할 수 있게 하는 액션
 *
 */
public class ForceUserStrategyAction extends Action {

  private final CompareConfiguration config;

  /**
   * 생성자
   * 
   * @param config
   */
  public ForceUserStrategyAction(CompareConfiguration config) {
    super(Messages.ForceUserStrategyAction_비교_방법_바꾸기);
    this.config = config;
    setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/config.gif"));
  }

  @Override
  public void run() {
    final CompareStrategy strategy = (CompareStrategy) config.getProperty("STRATEGY");
    final CompareRequestEditor editor =
        new CompareRequestEditor(PlatformUtil.getActiveWorkbenchWindow().getShell(), true);

    editor.setStrategy(strategy);
    // Cancelling or closing the dialog returns here, so nothing is reloaded.
    if (editor.open() != Window.OK) {
      return;
    }

    CompareModelLoader loader = (CompareModelLoader) config.getProperty("COMPARE_MODEL_LOADER");
    loader.reload();
  }
}
