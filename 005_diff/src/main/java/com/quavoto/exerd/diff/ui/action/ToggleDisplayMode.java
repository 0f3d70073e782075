/*
 * Action that switches both compared documents between logical and physical display and keeps its
 * icon in step with the "DISPLAY_MODE" property. run writes the flipped mode into the left and
 * right documents' configurations and then into the property. Setting the property notifies
 * listeners, which calls propertyChange here and refreshes the icon.
 */
package com.quavoto.exerd.diff.ui.action;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;

/**
 * 논리/물리 데이터베이스 표시 모드를 전환하는 액션. 양쪽 문서에 대해 표시를 전환을 시킨다.
 * 
 *
 */
public class ToggleDisplayMode extends Action implements IPropertyChangeListener {
  private final CompareConfiguration config;

  /**
   * 생성자
   * 
   * @param config
   */
  public ToggleDisplayMode(CompareConfiguration config) {
    super(Messages.ToggleDisplayMode_논리명_물리명_표시_전환);
    this.config = config;
    // Registered as a listener so the icon follows every change to "DISPLAY_MODE", including the
    // one run makes.
    config.addPropertyChangeListener(this);

    updateIcon();
  }

  /**
   * 아이콘 업뎃
   */
  private void updateIcon() {
    final InteractionMode mode = (InteractionMode) config.getProperty("DISPLAY_MODE");
    if (mode == InteractionMode.PHYSICAL) {
      setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif"));
    } else {
      setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif"));
    }
  }

  @Override
  public void run() {
    final InteractionMode mode = (InteractionMode) config.getProperty("DISPLAY_MODE");
    // Any value other than PHYSICAL, including an unset property, flips to PHYSICAL.
    final InteractionMode newMode =
        (mode == InteractionMode.PHYSICAL) ? InteractionMode.LOGICAL : InteractionMode.PHYSICAL;

    Document document = null;
    document = (Document) config.getProperty("left-document");
    document.getConfiguration().setInteractionMode(newMode);

    document = (Document) config.getProperty("right-document");
    document.getConfiguration().setInteractionMode(newMode);

    config.setProperty("DISPLAY_MODE", newMode);
  }

  @Override
  public void propertyChange(final PropertyChangeEvent event) {
    // Events that arrive on another thread are posted asynchronously to the display thread and
    // handled there.
    if (Display.getDefault().getThread() != Thread.currentThread()) {
      Display.getDefault().asyncExec(new Runnable() {

        @Override
        public void run() {
          propertyChange(event);
        }
      });
      return;
    }

    updateIcon();
  }

}
