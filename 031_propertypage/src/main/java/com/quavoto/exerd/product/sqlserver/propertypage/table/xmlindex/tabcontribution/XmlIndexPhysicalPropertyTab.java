/*
 * Builds the SQL Server XML index physical-option tab and binds its four editors to the selected
 * index's option object. createContents lays out one titled group split into two equal-width
 * halves: padding and fill factor on the left, row and page locking on the right. Every editor is
 * created with the tab's command stack. selectionChanged then points all four editors at the
 * XmlIndexOption of the selected index, each at its own feature. The editor fields stay null until
 * createContents has run, so selectionChanged depends on the layout having been built first.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.xmlindex.tabcontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.product.sqlserver.library.com.tomato.exerd.library.ecorefieldeditor.OptionFlagEnumEcoreFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * The Class XML Index physical property tab. (SQL Server)
 */
public class XmlIndexPhysicalPropertyTab extends PropertyTab {

    /** The PAD INDEX field editor */
    private OptionFlagEnumEcoreFieldEditor padIndexFieldEditor;

    /** The FILLFACTOR field editor */
    private EcoreIntegerTextFieldEditor fillFactorFieldEditor;

    /** The ALLOW ROW LOCKS field editor */
    private OptionFlagEnumEcoreFieldEditor allowRowLocksFieldEditor;

    /** The ALLOW PAGE LOCKS field editor */
    private OptionFlagEnumEcoreFieldEditor allowPageLocksFieldEditor;

    /*
     * (Non Javadoc)
     *
     * @see com.quavoto.exerd.propertyPages.PropertyTab#createContents(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createContents(Composite parent) {

        // Single-column outer container stretched across the tab width; its only child is the
        // option group built below.
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(1, false));
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createXmlIndexOption(composite);
    }

    /**
     * Create XML index option group.
     *
     * @param parent the parent
     */
    private void createXmlIndexOption(Composite parent) {

        Group relationalIndexOptionGroup = new Group(parent, SWT.NONE);
        relationalIndexOptionGroup.setText(Messages.Table_XMLIndex_PhysicalPropertyTab_SettingXMLIndex);
        // The second argument true makes both columns equal width, so the left and right sections
        // share the group evenly however long their labels are.
        GridLayout layout = new GridLayout(2, true);
        relationalIndexOptionGroup.setLayout(layout);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        relationalIndexOptionGroup.setLayoutData(layoutData);

        // Left is created before right because GridLayout fills cells in creation order, so this
        // order decides which section lands in which column.
        createLeftSection(relationalIndexOptionGroup);
        createRightSection(relationalIndexOptionGroup);
    }

    /**
     * Create left section
     *
     * @param parent the parent
     */
    private void createLeftSection(Composite parent) {

        Composite leftSection = new Composite(parent, SWT.NONE);
        // Two columns give one row per option, with the label in the first cell and its editor in
        // the second.
        GridLayout layout = new GridLayout(2, false);
        leftSection.setLayout(layout);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        leftSection.setLayoutData(layoutData);

        Label padIndexLabel = new Label(leftSection, SWT.NONE);
        padIndexLabel.setText(Messages.Table_XMLIndex_PhysicalPropertyTab_IndexPadding + ": ");

        // Each option editor receives the tab's command stack at construction; the model object it
        // edits arrives later through setInput.
        this.padIndexFieldEditor = new OptionFlagEnumEcoreFieldEditor(leftSection, getCommandStack());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        this.padIndexFieldEditor.setLayoutData(layoutData);

        Label fillFactorLabel = new Label(leftSection, SWT.NONE);
        fillFactorLabel.setText(Messages.Table_XMLIndex_PhysicalPropertyTab_Fill  + ": ");

        // Unlike the three flag editors, fill factor takes a free integer, and its constructor
        // gets an extra numeric argument besides the parent and command stack.
        this.fillFactorFieldEditor = new EcoreIntegerTextFieldEditor(leftSection, 2048, getCommandStack());
        // The default-value message is registered as the editor's null text for when the fill
        // factor has no value.
        this.fillFactorFieldEditor.setNullText(Messages.Table_XMLIndex_PhysicalPropertyTab_DefaultValue);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        this.fillFactorFieldEditor.setLayoutData(layoutData);
    }

    /**
     * Create right section
     *
     * @param parent the parent
     */
    private void createRightSection(Composite parent) {

        Composite rightSection = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        rightSection.setLayout(layout);
        // VERTICAL_ALIGN_BEGINNING pins the right section to the top of its grid cell instead of
        // letting it sit at the default vertical position when the row is taller than the section.
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
        rightSection.setLayoutData(layoutData);

        Label allowRowLocksLabel = new Label(rightSection, SWT.NONE);
        allowRowLocksLabel.setText(Messages.Table_XMLIndex_PhysicalPropertyTab_AllowRowLocks + ": ");

        this.allowRowLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        this.allowRowLocksFieldEditor.setLayoutData(layoutData);

        Label allowPageLocksLabel = new Label(rightSection, SWT.NONE);
        allowPageLocksLabel.setText(Messages.Table_XMLIndex_PhysicalPropertyTab_AllowPageLocks + ": ");

        this.allowPageLocksFieldEditor = new OptionFlagEnumEcoreFieldEditor(rightSection, getCommandStack());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        this.allowPageLocksFieldEditor.setLayoutData(layoutData);
    }

    /*
     * (Non Javadoc)
     *
     * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
     */
    @Override
    public void selectionChanged(SelectionChangedEvent event) {

        // Starts as null and is replaced only for a single XmlIndex, so multi-selections, empty
        // selections or other element types feed null to every editor rather than leaving them
        // bound to an earlier index.
        XmlIndexOption indexOption = null;
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();

        // Both conditions are needed: with two selected indexes, or one non-index element, the
        // option object is not read.
        if (selection.size() == 1 && selection.getFirstElement() instanceof XmlIndex) {
                XmlIndex xmlIndex = (XmlIndex) selection.getFirstElement();
                indexOption = xmlIndex.getXmlIndexOption();
        }

        // All four editors share one option object, each keyed to a different feature from the
        // package literals, so they always show the same index together.
        this.padIndexFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_PadIndex());
        this.fillFactorFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_FillFactor());
        this.allowRowLocksFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_AllowRowLocks());
        this.allowPageLocksFieldEditor.setInput(indexOption, SqlServerPackage.eINSTANCE.getXmlIndexOption_AllowPageLocks());
    }
}
