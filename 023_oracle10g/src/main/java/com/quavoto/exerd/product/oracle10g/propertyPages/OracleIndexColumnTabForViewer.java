/*
 * Shows one of two column editors for the selected index column group, rebuilding it on every
 * selection change. The choice depends on whether the group's IndexProperties are function-based:
 * those get the expression editor, and the rest get the plain column editor. createContents must
 * run before any selection arrives, because the editor is built inside the container that it
 * creates. At most one helper tab exists at a time. Each change first disposes the previous helper
 * tab and every widget left in the container.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.helper.IndexColumnTabForViewer;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OracleIndexColumnTabForViewer extends PropertyTab {

   /**
    * Holds the helper tab while a non-function-based group is shown; it is null otherwise and
    * after disposeContents.
    */
   private IndexColumnTabForViewer indexColumnTabForViewer;
   private IndexColumnExpressionTabForViewer indexColumnExpressionTabForViewer;
   
   /**
    * Assigned in createContents and used by selectionChanged and disposeChildren, so those fail
    * with a null pointer if createContents has not run.
    */
   private Composite container;
   
   public void selectionChanged(SelectionChangedEvent event) {
      disposeContents();
      // Both teardown steps run before the new editor is built, so the old helper is released and
      // no leftover widgets stack above the new ones.
      disposeChildren();
      
      IStructuredSelection selections = (IStructuredSelection) event.getSelection();
      ColumnGroup newColumnGroup = (ColumnGroup) selections.getFirstElement();
      
      // An empty selection yields a null first element, which leaves the container empty after the
      // teardown above.
      if (newColumnGroup == null) {
         return;
      }
      
      // The cast expects the group's physical properties to be IndexProperties; any other type
      // throws ClassCastException.
      IndexProperties properties = (IndexProperties) newColumnGroup.getPhysicalProperties();
      
      // Function-based indexes are edited as expressions, others as plain columns
      if (properties.isFunctionBased()) {
         indexColumnExpressionTabForViewer = new IndexColumnExpressionTabForViewer();
         indexColumnExpressionTabForViewer.setCommandStack(getCommandStack());
         indexColumnExpressionTabForViewer.create(container);
         // The same event is forwarded so the newly built editor loads the group that triggered
         // the rebuild.
         indexColumnExpressionTabForViewer.selectionChanged(event);
      }
      else {
         indexColumnTabForViewer = new IndexColumnTabForViewer();
         indexColumnTabForViewer.setCommandStack(getCommandStack());
         indexColumnTabForViewer.create(container);
         indexColumnTabForViewer.selectionChanged(event);
      }
      // The container is laid out again because its children were replaced after the last layout.
      container.layout(true);
   }

   protected void createContents(Composite parent) {
      container = new Composite(parent, SWT.NONE);
      
      GridLayout layout = new GridLayout();
      layout.horizontalSpacing = 0;
      layout.verticalSpacing = 0;
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      container.setLayout(layout);
      
      GridData layoutData = new GridData(GridData.FILL_BOTH);
      container.setLayoutData(layoutData);
   }

   @Override
   public void dispose() {
      disposeContents();
   }
   
   /**
    * Nulling each reference after disposal makes repeated calls, such as from dispose and then
    * selectionChanged, do nothing the second time.
    */
   public void disposeContents() {
      if (indexColumnTabForViewer != null) {
         indexColumnTabForViewer.dispose();
         indexColumnTabForViewer = null;
      }
      
      if (indexColumnExpressionTabForViewer != null) {
         indexColumnExpressionTabForViewer.dispose();
         indexColumnExpressionTabForViewer = null;
      }
   }
   
   private void disposeChildren() {
      for (Control child : container.getChildren()) {
         child.dispose();
      }
   }
}
