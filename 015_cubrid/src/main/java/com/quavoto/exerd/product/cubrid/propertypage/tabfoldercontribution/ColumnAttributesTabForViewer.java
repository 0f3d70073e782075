/*
 * Shows and edits a column's CUBRID-specific attributes in three sections: auto increment with
 * start and increment values, a shared value, and a default value. Each section has a checkbox
 * bound to a flag on the column's ColumnProperties. On a selection change, one lazily created
 * adapter is moved from the previous column and its properties to the newly selected ones. Every
 * editor is then rebound to the new owner, and updateUI works out which controls are enabled. The
 * adapter calls updateUI again when any of the three flags is set or unset, so ticking one
 * checkbox locks the other sections. The column field is read and written by selectionChanged,
 * dispose and the adapter callback.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.BooleanEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ColumnAttributesTabForViewer extends PropertyTab {

    /**
     * The column whose adapter lists, and whose ColumnProperties adapter list, currently hold the
     * refresher. selectionChanged and dispose use it to detach, and the refresher callback
     * reassigns it to the container of the notifying properties.
     */
    private Column column;
    private EcoreButtonFieldEditor autoIncrementCheck;
    private EcoreDecimalTextFieldEditor autoIncrementStartFieldEditor;
    private EcoreDecimalTextFieldEditor autoIncrementIncrementFieldEditor;

    private EcoreButtonFieldEditor sharedCheck;
    private EcoreTextFieldEditor sharedValueFieldEditor;

    private EcoreButtonFieldEditor defaultCheck;
    private EcoreTextFieldEditor defaultValueFieldEditor;

    /**
     * Created on first use by getRefresher. The same instance is added and removed each time, so
     * the contains and remove calls find it.
     */
    private TracableEContentAdapter refresher;

    /**
     * Wraps the sections in a one-column grid that fills the parent, then builds them in
     * createColumnSection.
     */
    @Override
    protected void createContents(Composite parent) {
        Composite autoIncrementcontainer = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        autoIncrementcontainer.setLayout(layout);
        GridData autoLayoutData = new GridData(GridData.FILL_BOTH);
        autoIncrementcontainer.setLayoutData(autoLayoutData);

        createColumnSection(autoIncrementcontainer);
    }

    /**
     * Stacks three sections in the parent. Each section sits in a margin-free, two-column,
     * equal-width composite whose only child takes the first cell, so each section spans half the
     * width. Every editor is bound to its feature with a null owner here, and update supplies the
     * real owner once a column is selected.
     */
    private void createColumnSection(Composite parent) {
        Composite autoIncrementComposite = new Composite(parent, SWT.NONE);
        GridLayout autoIncrementLayout = new GridLayout(2, true);
        autoIncrementLayout.marginWidth = 0;
        autoIncrementLayout.marginHeight = 0;
        autoIncrementComposite.setLayout(autoIncrementLayout);
        GridData autoIncrementLayoutData = new GridData(GridData.FILL_BOTH);
        autoIncrementComposite.setLayoutData(autoIncrementLayoutData);

        Composite autoIncrementContainer = new Composite(autoIncrementComposite, SWT.NONE);
        autoIncrementLayout = new GridLayout(1, true);
        autoIncrementContainer.setLayout(autoIncrementLayout);
        autoIncrementLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        autoIncrementContainer.setLayoutData(autoIncrementLayoutData);
        // Each editor gets the tab's command stack, so edits made through it go through that
        // stack.
        autoIncrementCheck = new EcoreButtonFieldEditor(autoIncrementContainer, SWT.CHECK, getCommandStack());
        autoIncrementCheck.setEditingSupport(new BooleanEcoreEditingSupport());
        autoIncrementCheck.setText(Messages.자동_증가);
        autoIncrementLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        autoIncrementCheck.getControl().setLayoutData(autoIncrementLayoutData);
        autoIncrementCheck.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_UseAutoIncrement());

        Group autoIncrementGroup = new Group(autoIncrementContainer, SWT.NONE);
        autoIncrementLayout = new GridLayout(2, false);
        autoIncrementGroup.setLayout(autoIncrementLayout);
        autoIncrementLayoutData = new GridData(GridData.FILL_BOTH);
        autoIncrementGroup.setLayoutData(autoIncrementLayoutData);

        Label autoIncrementStartValueLabel = new Label(autoIncrementGroup, SWT.NONE);
        autoIncrementStartValueLabel.setText(Messages.시작_값 + ": ");
        autoIncrementLayoutData = new GridData();
        autoIncrementStartValueLabel.setLayoutData(autoIncrementLayoutData);

        autoIncrementStartFieldEditor = new EcoreDecimalTextFieldEditor(autoIncrementGroup, SWT.BORDER, getCommandStack());
        autoIncrementStartFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
        autoIncrementStartFieldEditor.setText("SEED");
        autoIncrementLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        autoIncrementStartFieldEditor.getControl().setLayoutData(autoIncrementLayoutData);
        autoIncrementStartFieldEditor.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_AutoIncrementStartValue());

        Label incrementLabel = new Label(autoIncrementGroup, SWT.NONE);
        incrementLabel.setText(Messages.증가_값 + ": ");
        autoIncrementLayoutData = new GridData();
        incrementLabel.setLayoutData(autoIncrementLayoutData);

        autoIncrementIncrementFieldEditor = new EcoreDecimalTextFieldEditor(autoIncrementGroup, SWT.BORDER, getCommandStack());
        autoIncrementIncrementFieldEditor.setEditingSupport(new DecimalTextEcoreEditingSupport());
        autoIncrementIncrementFieldEditor.setText("INCREMENT");
        autoIncrementLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        autoIncrementIncrementFieldEditor.getControl().setLayoutData(autoIncrementLayoutData);
        autoIncrementIncrementFieldEditor.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_AutoIncrementIncrementValue());

        Composite sharedComposite = new Composite(parent, SWT.NONE);
        GridLayout sharedLayout = new GridLayout(2, true);
        sharedLayout.marginWidth = 0;
        sharedLayout.marginHeight = 0;
        sharedComposite.setLayout(sharedLayout);
        GridData sharedLayoutData = new GridData(GridData.FILL_BOTH);
        sharedComposite.setLayoutData(sharedLayoutData);

        Composite sharedContainer = new Composite(sharedComposite, SWT.NONE);
        sharedLayout = new GridLayout(1, true);
        sharedContainer.setLayout(sharedLayout);
        sharedLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        sharedContainer.setLayoutData(sharedLayoutData);
        sharedCheck = new EcoreButtonFieldEditor(sharedContainer, SWT.CHECK, getCommandStack());
        sharedCheck.setEditingSupport(new BooleanEcoreEditingSupport());
        sharedCheck.setText(Messages.SHARED_속성);
        sharedLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        sharedCheck.getControl().setLayoutData(sharedLayoutData);
        sharedCheck.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_UseShared());

        Group sharedGroup = new Group(sharedContainer, SWT.NONE);
        sharedLayout = new GridLayout(2, false);
        sharedGroup.setLayout(sharedLayout);
        sharedLayoutData = new GridData(GridData.FILL_BOTH);
        sharedGroup.setLayoutData(sharedLayoutData);

        Label sharedLabel = new Label(sharedGroup, SWT.NONE);
        sharedLabel.setText(Messages.SHARED_값 + ": ");
        sharedLayoutData = new GridData();
        sharedLabel.setLayoutData(sharedLayoutData);

        sharedValueFieldEditor = new EcoreTextFieldEditor(sharedGroup, SWT.BORDER, getCommandStack());
        sharedValueFieldEditor.setEditingSupport(new TextEcoreEditingSupport(false));
        sharedValueFieldEditor.setText("SEED");
        sharedLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        sharedValueFieldEditor.getControl().setLayoutData(sharedLayoutData);
        sharedValueFieldEditor.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_SharedValue());

        Composite defaultComposite = new Composite(parent, SWT.NONE);
        GridLayout defaultLayout = new GridLayout(2, true);
        defaultLayout.marginWidth = 0;
        defaultLayout.marginHeight = 0;
        defaultComposite.setLayout(defaultLayout);
        GridData defaultLayoutData = new GridData(GridData.FILL_BOTH);
        defaultComposite.setLayoutData(defaultLayoutData);

        Composite defaultContainer = new Composite(defaultComposite, SWT.NONE);
        defaultLayout = new GridLayout(1, true);
        defaultContainer.setLayout(defaultLayout);
        defaultLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        defaultContainer.setLayoutData(defaultLayoutData);
        defaultCheck = new EcoreButtonFieldEditor(defaultContainer, SWT.CHECK, getCommandStack());
        defaultCheck.setEditingSupport(new BooleanEcoreEditingSupport());
        defaultCheck.setText(Messages.DEFAULT_속성);
        defaultLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        defaultCheck.getControl().setLayoutData(defaultLayoutData);
        defaultCheck.setInput(null, CubridPackage.eINSTANCE.getColumnProperties_UseDefault());

        Group defaultGroup = new Group(defaultContainer, SWT.NONE);
        defaultLayout = new GridLayout(2, false);
        defaultGroup.setLayout(defaultLayout);
        defaultLayoutData = new GridData(GridData.FILL_BOTH);
        defaultGroup.setLayoutData(defaultLayoutData);

        Label defaultLabel = new Label(defaultGroup, SWT.NONE);
        defaultLabel.setText(Messages.DEFAULT_값 + ": ");
        defaultLayoutData = new GridData();
        defaultLabel.setLayoutData(defaultLayoutData);

        defaultValueFieldEditor = new EcoreTextFieldEditor(defaultGroup, SWT.BORDER, getCommandStack());
        defaultValueFieldEditor.setEditingSupport(new TextEcoreEditingSupport(false));
        defaultValueFieldEditor.setText("SEED");
        defaultLayoutData = new GridData(GridData.FILL_HORIZONTAL);
        defaultValueFieldEditor.getControl().setLayoutData(defaultLayoutData);
        // Unlike the other editors, this one is bound to a feature of Column itself rather than of
        // ColumnProperties, so update passes it the column instead of the properties.
        defaultValueFieldEditor.setInput(null, ExerdPackage.eINSTANCE.getColumn_DefaultValue());
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // Detaching is keyed only on the column's adapter list. The properties' adapter is removed
        // in the same step because the code below always adds both adapters together.
        if ((this.column != null) && (this.column.eAdapters()
                                                 .contains(getRefresher()))) {
            this.column.eAdapters()
                       .remove(getRefresher());
            this.column.getPhysicalProperties().eAdapters()
                                               .remove(getRefresher());
        }

        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Column column = null;
        ColumnProperties columnProperties = null;
        // An empty selection gives a null first element, which fails instanceof just like a
        // non-column element, so column stays null and no adapter is attached.
        if (selection.getFirstElement() instanceof Column) {
            column = (Column) selection.getFirstElement();
            // The cast assumes the column's physical properties are a ColumnProperties; any other
            // type throws ClassCastException here.
            columnProperties = (ColumnProperties) column.getPhysicalProperties();

            column.eAdapters()
                  .add(getRefresher());
            columnProperties.eAdapters()
                            .add(getRefresher());
        }

        // Stored before the null check, so a later selection or dispose does not try to detach
        // from the column that was just left.
        this.column = column;

        // On a non-column selection, the editors keep their previous input and enablement, but
        // that column no longer notifies this tab.
        if (column == null) {
            System.out.println("테이블 뷰에서 컬럼이 아닌곳을 클릭");
            return;
        }

        update(column);
    }

    /**
     * Rebinds the six ColumnProperties editors to the new properties and the default value editor
     * to the column itself, then recomputes enablement from the freshly bound flags.
     */
    private void update(Column column) {
        ColumnProperties columnProperties = null;
        if (column != null) {
            columnProperties = (ColumnProperties) column.getPhysicalProperties();
        }

        autoIncrementCheck.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_UseAutoIncrement());
        autoIncrementStartFieldEditor.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_AutoIncrementStartValue());
        autoIncrementIncrementFieldEditor.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_AutoIncrementIncrementValue());
        sharedCheck.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_UseShared());
        sharedValueFieldEditor.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_SharedValue());
        defaultCheck.setInput(columnProperties, CubridPackage.eINSTANCE.getColumnProperties_UseDefault());
        defaultValueFieldEditor.setInput(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue());

        updateUI(column);
    }

    /**
     * Enables at most one section, picked by the first set flag in the order auto increment,
     * shared, default. For example, with UseAutoIncrement false, UseShared true and UseDefault
     * true, only the shared checkbox and shared value field are enabled. The default section stays
     * disabled even though its flag is set.
     */
    private void updateUI(Column column) {
        ColumnProperties columnProperties = null;
        if (column != null) {
            columnProperties = (ColumnProperties) column.getPhysicalProperties();
        }

        boolean useAutoIncrementProperty = columnProperties.isUseAutoIncrement();
        boolean useSharedProperty = columnProperties.isUseShared();
        boolean useDefaultProperty = columnProperties.isUseDefault();

        // Disables everything first, so each branch below only has to enable its own controls.
        autoIncrementCheck.setEnabled(false);
        autoIncrementStartFieldEditor.setEnabled(false);
        autoIncrementIncrementFieldEditor.setEnabled(false);
        sharedCheck.setEnabled(false);
        sharedValueFieldEditor.setEnabled(false);
        defaultCheck.setEnabled(false);
        defaultValueFieldEditor.setEnabled(false);

        // Within a section, the checkbox stays enabled so the user can clear the flag and bring
        // the other sections back.
        if (useAutoIncrementProperty) {
            autoIncrementCheck.setEnabled(true);
            autoIncrementStartFieldEditor.setEnabled(true);
            autoIncrementIncrementFieldEditor.setEnabled(true);
        } else if (useSharedProperty) {
            sharedCheck.setEnabled(true);
            sharedValueFieldEditor.setEnabled(true);
        } else if (useDefaultProperty) {
            defaultCheck.setEnabled(true);
            defaultValueFieldEditor.setEnabled(true);
        } else {
            autoIncrementCheck.setEnabled(true);
            sharedCheck.setEnabled(true);
            defaultCheck.setEnabled(true);
        }
    }

    /**
     * Detaches the refresher from the column and from its properties before the tab is disposed,
     * so neither keeps notifying a disposed tab.
     */
    @Override
    public void dispose() {
        if ((this.column != null) && (this.column.eAdapters()
                                                 .contains(getRefresher()))) {
            this.column.eAdapters()
                       .remove(getRefresher());
            this.column.getPhysicalProperties().eAdapters()
                                               .remove(getRefresher());
        }

        super.dispose();
    }

    /**
     * Builds the shared adapter once and returns that same instance afterwards. It is attached to
     * both a Column and its ColumnProperties.
     */
    protected TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("속성 대화상자: 컬럼 - 컬럼 탭 갱신자") {

                @Override
                public void notifyChanged(Notification notification) {
                    super.notifyChanged(notification);

                    // Touch notifications report no actual change, so enablement cannot have
                    // changed.
                    if (notification.isTouch()) {
                        return;
                    }

                    // Only set or unset changes to the three flags on ColumnProperties recompute
                    // enablement. Notifications from the Column, which carries the same adapter,
                    // stop here.
                    if (notification.getNotifier() instanceof ColumnProperties) {
                        if ((notification.getEventType() == Notification.SET) || (notification.getEventType() == Notification.UNSET)) {
                            if (notification.getFeature() == CubridPackage.eINSTANCE.getColumnProperties_UseAutoIncrement()) {
                                ColumnProperties columnProperties = (ColumnProperties) notification.getNotifier();
                                // Assigns the outer column field, because the anonymous class has
                                // no local of that name. Later detach calls then act on this
                                // container column.
                                column = columnProperties.findContainer(Column.class);
                                updateUI(column);
                            }

                            if (notification.getFeature() == CubridPackage.eINSTANCE.getColumnProperties_UseShared()) {
                                ColumnProperties columnProperties = (ColumnProperties) notification.getNotifier();
                                column = columnProperties.findContainer(Column.class);
                                updateUI(column);
                            }

                            if (notification.getFeature() == CubridPackage.eINSTANCE.getColumnProperties_UseDefault()) {
                                ColumnProperties columnProperties = (ColumnProperties) notification.getNotifier();
                                column = columnProperties.findContainer(Column.class);
                                updateUI(column);
                            }
                        }
                    }
                }
            };
        }

        return refresher;
    }

}
