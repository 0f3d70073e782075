/*
 * Base class for one tab of a property page. It holds the tab item, the owning page, the input
 * element and the command stack, and subclasses supply the contents. create builds the contents,
 * ties dispose to the disposal of the parent composite, then calls the configure hook. The name
 * and image accessors delegate to the tab item, so setTabItem must run before them, and getViewer
 * needs setContainer first.
 */
package com.quavoto.exerd.propertyPages;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabItem;

public abstract class PropertyTab implements ISelectionChangedListener {

  private TabItem tabItem;
  private PropertyPage container;
  private Object input;
  private CommandStack commandStack;

  protected CommandStack getCommandStack()
  {
    return commandStack;
  }

  protected void setCommandStack(CommandStack commandStack)
  {
    this.commandStack = commandStack;
  }

  public Object getInput()
  {
    return input;
  }

  public void setInput(Object input)
  {
    this.input = input;
  }

  protected TabItem getTabItem() {
    return tabItem;
  }

  void setTabItem(TabItem tabItem) {
    this.tabItem = tabItem;
  }

  void setContainer(PropertyPage container) {
    this.container = container;
  }

  protected Viewer getViewer() {
    return container.getViewer();
  }

  public String getName() {
    return tabItem.getText();
  }

  public void setName(String name) {
    tabItem.setText(name);
  }

  public Image getImage() {
    return tabItem.getImage();
  }

  public void setImage(Image image) {
    tabItem.setImage(image);
  }

  /**
   * The dispose listener is added after createContents and configure runs last, so subclasses can
   * configure controls that already exist.
   */
  protected void create(Composite parent) {
    createContents(parent);
    parent.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        dispose();
      }
    });
    configure();
  }

  protected abstract void createContents(Composite parent);

  protected void configure() {
    /* subclasses should override */
  }

  public void dispose() {
    /* subclasses should override */
  }
}
