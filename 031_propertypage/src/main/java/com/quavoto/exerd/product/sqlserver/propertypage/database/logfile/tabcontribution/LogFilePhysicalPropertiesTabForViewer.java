/*
 * Edits the autogrowth and maximum-size settings of a single SQL Server database file in a
 * property tab. On each selection, selectionChanged binds the selected DatabaseFile to every
 * editor and attaches a shared refresher adapter. After any non-touch change to that file, the
 * refresher re-runs updateDetailOptions on the display thread to rebind the editors and recompute
 * which controls are enabled. Each editor has an inner editing support that turns a widget value
 * into a command, often a compound one that sets or unsets several related features together. Size
 * text and unit choices are first checked in kilobytes by isValidSize; rejected input sets an
 * error message and yields a null command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.logfile.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextFieldEditor;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleUnsetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class LogFilePhysicalPropertiesTabForViewer extends PropertyTab {

    /**
     * Null stands for an unset feature: the two "default value" checkboxes compare eGet results
     * with it, so a null size shows as checked, and NotUsingGrowthEditingSupport writes it into
     * max size.
     */
    private static final Long UNDEFINED = null;
    /**
     * A growth size of exactly 0 means autogrowth is off; updateDetailOptions and
     * NotUsingGrowthEditingSupport.getValue both test for this value.
     */
    private static final long NOT_USING_GROWTH = 0;

    /**
     * Growth of 10 (percent) is written when percent growth is chosen while the file has no growth
     * size, or when growth is switched back on in percent mode.
     */
    private static final long INITIAL_PERCENT_GROWTH = 10;

    /**
     * Written as the raw growth size number when growth is switched on or taken off default
     * without percent growth.
     */
    private static final long INITIAL_GROWTH_SIZE = 1024; // KB

    /**
     * A max size of -1 pairs with the unlimitedMaxSize flag being set; updateDetailOptions
     * disables the max size text and unit for it.
     */
    private static final long UNLIMITED_MAX_SIZE = -1;

    /**
     * 102400 KB is 100 MB; written when either "unlimited" or "default max size" is unchecked.
     */
    private static final long INITIAL_MAX_SIZE = 102400; // KB

    /**
     * Holds both the growth and max size rows, and is laid out again at the end of
     * updateDetailOptions after enablement changes.
     */
    private Composite sizeGroup;

    /**
     * Checkbox bound to the growth size feature; it shows checked unless growth size is exactly 0.
     */
    private EcoreButtonFieldEditor notUsingGrowthEditor;

    private EcoreLongTextFieldEditor growthSizeEditor;

    private EcoreComboFieldEditor growthSizeUnitEditor;

    private EcoreButtonFieldEditor percentGrowthEditor;

    /**
     * Bound to the same growth size feature as the text field; it shows checked only while that
     * feature is null.
     */
    private EcoreButtonFieldEditor defaultGrowthSizeEditor;

    private EcoreLongTextFieldEditor maxSizeEditor;

    private EcoreComboFieldEditor maxSizeUnitEditor;

    private EcoreButtonFieldEditor unlimitedMaxSizeEditor;

    private EcoreButtonFieldEditor defaultMaxSizeEditor;

    /**
     * Created lazily by getRefresher and reused, so the contains and remove calls on eAdapters
     * find the same instance that was added.
     */
    private AdapterStub refresher;

    /**
     * The current single selection, or null; the editing supports read size units from this field.
     */
    private DatabaseFile databaseFile;

    private static final int KILOBYTE = 1;

    private static final int MEGABYTE = 1024;

    private static final int GIGABYTE = 1024 * 1024;

    private static final int TERABYTE = 1024 * 1024 * 1024;

    @Override
    public void setCommandStack(CommandStack commandStack) {
        super.setCommandStack(commandStack);
    }

    @Override
    public void create(Composite parent) {
        super.create(parent);
    }

    @Override
    public Viewer getViewer() {
        return super.getViewer();
    }

    @Override
    public void configure() {
        super.configure();
    }

    /**
     * Builds a top container with the autogrowth checkbox, then a five-column group in which each
     * row is a label, a text field, a unit combo and two checkboxes, so creation order decides
     * grid placement.
     */
    @Override
    protected void createContents(Composite parent) {

        // GridLayout init
        GridLayout layout = null;

        GridData layoutData = null;

        // The container fills horizontally with no side margin or column spacing.
        Composite container = new Composite(parent, SWT.NULL);
        layout = new GridLayout();
        layout.marginWidth = 0;
        layout.horizontalSpacing = 0;

        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        //*** CheckBox
        // 자동증가 사용안함
        notUsingGrowthEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
        // Editors get their editing support here but no input; input arrives later in
        // selectionChanged.
        notUsingGrowthEditor.setEditingSupport(new NotUsingGrowthEditingSupport());
        notUsingGrowthEditor.setText(Messages.DB_LogFile_TabContribution_UseAutoIncrement);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        notUsingGrowthEditor.setLayoutData(layoutData);

        //*** Increment Size, Max Size Group
        sizeGroup = new Group(container, SWT.NULL);
        // Five columns match the five widgets created for each of the two rows below; adding a
        // widget to a row shifts every cell after it.
        layout = new GridLayout(5, false);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        sizeGroup.setLayout(layout);
        sizeGroup.setLayoutData(layoutData);

        // 증가시킬 파일의 크기
        Label incrementSizeLabel = new Label(sizeGroup, SWT.NULL);
        incrementSizeLabel.setText(Messages.DB_LogFile_TabContribution_IncrementFile + ": ");
        growthSizeEditor = new EcoreLongTextFieldEditor(sizeGroup, SWT.BORDER, getCommandStack());
        growthSizeEditor.setEditingSupport(new SizeEditingSupport());
        // While growth size is null the field shows this message instead of a number.
        growthSizeEditor.setNullText(Messages.DB_LogFile_TabContribution_NoSpecify);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        growthSizeEditor.setLayoutData(layoutData);
        // A read-only combo, so only the listed unit literals can be chosen.
        growthSizeUnitEditor = new EcoreComboFieldEditor(sizeGroup, SWT.READ_ONLY, getCommandStack());
        growthSizeUnitEditor.setEditingSupport(new SizeUnitEditingSupport());
        growthSizeUnitEditor.setItems(getSizeUnitList());

        percentGrowthEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
        percentGrowthEditor.setText(Messages.DB_LogFile_TabContribution_IncreaseInPercent);
        percentGrowthEditor.setEditingSupport(new PercentGrowthEditingSupport());
        defaultGrowthSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
        defaultGrowthSizeEditor.setText(Messages.DB_LogFile_TabContribution_DefaultValue);
        defaultGrowthSizeEditor.setEditingSupport(new DefaultGrowthSizeEditingSupport());

        // 최대 파일 크기
        Label maxSizeLabel = new Label(sizeGroup, SWT.NULL);
        maxSizeLabel.setText(Messages.DB_LogFile_TabContribution_MaxFileSize + ": ");
        maxSizeEditor = new EcoreLongTextFieldEditor(sizeGroup, SWT.BORDER, getCommandStack());
        // A separate instance of the same class as the growth field; SizeEditingSupport picks the
        // unit by the feature it is asked to set.
        maxSizeEditor.setEditingSupport(new SizeEditingSupport());
        maxSizeEditor.setNullText(Messages.DB_LogFile_TabContribution_NoSpecify);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        maxSizeEditor.setLayoutData(layoutData);
        maxSizeUnitEditor = new EcoreComboFieldEditor(sizeGroup, SWT.READ_ONLY, getCommandStack());
        maxSizeUnitEditor.setEditingSupport(new SizeUnitEditingSupport());
        maxSizeUnitEditor.setItems(getSizeUnitList());

        unlimitedMaxSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
        unlimitedMaxSizeEditor.setText(Messages.DB_LogFile_TabContribution_Unlimited);
        unlimitedMaxSizeEditor.setEditingSupport(new UnlimitedMaxSizeEditingSupport());
        defaultMaxSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
        defaultMaxSizeEditor.setText(Messages.DB_LogFile_TabContribution_DefaultValue);
        defaultMaxSizeEditor.setEditingSupport(new DefaultMaxSizeEditingSupport());

         // spacing
        Composite commentContainer = new Composite(parent, SWT.NULL);
        layout = new GridLayout();
        layout.marginWidth = 0;
        layout.horizontalSpacing = 0;
        layoutData = new GridData(GridData.FILL_BOTH);
        commentContainer.setLayout(layout);
        commentContainer.setLayoutData(layoutData);
    }

    /**
     * Returns the literals of every SizeUnitEnum value in declaration order, used as the item
     * lists of both unit combos.
     */
    private String[] getSizeUnitList() {
        List<String> sizeUnitList = new ArrayList<String>();
        SizeUnitEnum[] sizeUnits = SizeUnitEnum.values();
        for (SizeUnitEnum sizeUnit : sizeUnits) {
            sizeUnitList.add(sizeUnit.getLiteral());
        }
        return sizeUnitList.toArray(new String[sizeUnitList.size()]);
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // The cast assumes the event's selection is structured.
        IStructuredSelection selections = (IStructuredSelection) event.getSelection();
        //기존 refresher 제거
        if (databaseFile != null && databaseFile.eAdapters().contains(getRefresher())) {
            databaseFile.eAdapters().remove(getRefresher());
        }
        // Only a selection of exactly one element is bound; an empty or multiple selection gives
        // every editor a null input.
        if (selections.size() == 1) {
            databaseFile = (DatabaseFile) selections.getFirstElement();
            databaseFile.eAdapters().add(getRefresher());
        } else {
            databaseFile = null;
        }

        // The top checkbox is bound only here, while updateDetailOptions rebinds the other editors
        // on every refresh.
        notUsingGrowthEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());
        updateDetailOptions();
    }

    /**
     * Rebinds the detail editors and enables them from the file's values; with a null file every
     * control is disabled, and with growth 1024, max size 102400 and unlimited off every control
     * is enabled.
     */
    private void updateDetailOptions() {
        growthSizeEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());
        growthSizeUnitEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit());
        percentGrowthEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth());
        // Both this checkbox and the growth text read growth size; DefaultGrowthSizeEditingSupport
        // turns null into checked.
        defaultGrowthSizeEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());

        maxSizeEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize());
        unlimitedMaxSizeEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize());
        maxSizeUnitEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSizeUnit());
        defaultMaxSizeEditor.setInput(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize());

        // Size, Growth, Max Size 필드의 활성화 여부 제어

        final boolean E = true;
        final boolean C = false;

        boolean isAutoIncrementSizeEnabled = C;
        boolean isIncrementSizeEnabled = C;
        boolean isMaxSizeEnabled = C;

        if (databaseFile != null) {
            // The growth text is usable only when growth size is set and non-zero, so null
            // (default) and 0 (off) both disable it.
            isIncrementSizeEnabled = (databaseFile.getGrowthSize() != null) && (databaseFile.getGrowthSize() != 0) ? E : C;
            // The max size fields need a value that is set, not 0, not -1 and not flagged
            // unlimited; e.g. max size -1 with the flag set disables both.
            isMaxSizeEnabled = (databaseFile.getMaxSize() != null) && (databaseFile.getMaxSize() != 0) && (databaseFile.getMaxSize() != -1) && !databaseFile.isUnlimitedMaxSize() ? E : C;
            // The percent, unlimited and default checkboxes stay enabled unless growth size or max
            // size is exactly 0; null counts as enabled, so growth null and max null gives true.
            isAutoIncrementSizeEnabled = (databaseFile.getGrowthSize() == null || databaseFile.getGrowthSize() != 0) && (databaseFile.getMaxSize() == null || databaseFile.getMaxSize() != 0) ? E : C;
        }
        growthSizeEditor.setEnabled(isIncrementSizeEnabled);
        // The unit combo is also disabled in percent mode; when databaseFile is null the &&
        // short-circuits on the false flag, so isPercentGrowth is not called.
        growthSizeUnitEditor.setEnabled(isIncrementSizeEnabled && !databaseFile.isPercentGrowth());
        percentGrowthEditor.setEnabled(isAutoIncrementSizeEnabled);
        defaultGrowthSizeEditor.setEnabled(isAutoIncrementSizeEnabled);
        maxSizeEditor.setEnabled(isMaxSizeEnabled);
        maxSizeUnitEditor.setEnabled(isMaxSizeEnabled);
        unlimitedMaxSizeEditor.setEnabled(isAutoIncrementSizeEnabled);
        defaultMaxSizeEditor.setEnabled(isAutoIncrementSizeEnabled);

        // Re-lays out the group after the enablement changes.
        sizeGroup.layout(true);
    }

    @Override
    public void dispose() {

        if (databaseFile != null && databaseFile.eAdapters().contains(getRefresher())) {
            databaseFile.eAdapters().remove(getRefresher());
        }

        super.dispose();
    }

    /**
     * Lazily creates the single adapter; returning the same instance each time is what lets
     * selectionChanged and dispose remove it.
     */
    protected AdapterStub getRefresher() {
        if (refresher == null) {
            refresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자") {
                @Override
                public void notifyChanged(Notification notification) {
                    // Touch notifications carry no value change and are ignored.
                    if (!notification.isTouch()) {
                        if(notification.getNotifier() instanceof DatabaseFile){
                            // asyncExec queues the refresh on the display thread, after the
                            // current notification has been handled, instead of rebuilding the
                            // controls inside it.
                            Display.getDefault().asyncExec(new Runnable() {
                                @Override
                                public void run() {
                                    updateDetailOptions();
                                }
                            });
                        }
                    }
                }
            };
        }
        return refresher;
    }

    /**
     * Accepts a size only if its kilobyte value is above 0 and below 2147483648; 1 TB (1073741824
     * KB) passes, while 2 TB (2147483648 KB), 0 and negative values fail.
     */
    private boolean isValidSize(long size, SizeUnitEnum sizeUnit) {
        final long MAX_SQL_SERVER_SIZE = 2147483648L;
        final long MIN_SQL_SERVER_SIZE = 0L;
        long kilobytes = convertToKilobytes(size, sizeUnit);
        if (kilobytes > MIN_SQL_SERVER_SIZE && kilobytes < MAX_SQL_SERVER_SIZE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scales by 1024 for each step above KB; e.g. 5 GB becomes 5 * 1024 * 1024 = 5242880.
     */
    private long convertToKilobytes(long value, SizeUnitEnum sizeUnit) {
        long resultValue = value;
        if (sizeUnit == SizeUnitEnum.KB) {
            // return size
        } else if (sizeUnit == SizeUnitEnum.MB) {
            resultValue = value * 1024;
        } else if (sizeUnit == SizeUnitEnum.GB) {
            resultValue = value * 1024 * 1024;
        } else if (sizeUnit == SizeUnitEnum.TB) {
            resultValue = value * 1024 * 1024 * 1024;
        } else {
            // Assert.isTrue(false, ...) throws AssertionFailedException, so a null or other unit
            // never reaches the return.
            Assert.isTrue(false, "뭔가 문제가 있음.");
        }
        return resultValue;
    }

    ///////// Editing Supports ///////////

    class SizeEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            try {
                // The unit is read from the outer databaseFile field, not from owner; a feature
                // outside the three leaves sizeUnit null and convertToKilobytes throws.
                SizeUnitEnum sizeUnit = null;

                if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_Size()) {
                    sizeUnit = databaseFile.getSizeUnit();
                } else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize()) {
                    sizeUnit = databaseFile.getMaxSizeUnit();
                } else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize()) {
                    sizeUnit = databaseFile.getGrowthSizeUnit();
                }

                // Non-numeric, empty or null text throws NumberFormatException here, which the
                // catch below handles like an out-of-range size.
                Long size = Long.parseLong((String) value);
                if (!isValidSize(size, sizeUnit)) {
                    throw new Exception();
                }

                // An ExerdModel owner gets SetCommand, any other owner SimpleSetCommand; the other
                // editing supports repeat this split.
                if (owner instanceof ExerdModel) {
                    return new SetCommand((ExerdModel) owner, feature, size);
                } else {
                    return new SimpleSetCommand(owner, feature, size);
                }
            } catch (Exception e) {
                // Size count validation       
                if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize()) {
                    // Parse errors, range failures and unknown units all end here; growth size
                    // gets the increment message, other features the file-size message, and null
                    // is returned instead of a command.
                    setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize, Messages.DB_LogFile_TabContribution_IncrementSizeException);
                } else {
                    setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize, Messages.DB_LogFile_TabContribution_DatabaseFileSizeException);
                }
                return null;
            }
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            // With no owner the editor gets null and shows its null text.
            if (owner == null)
                return null;

            Object value = owner.eGet(feature);

            if (value == null)
                return null;

            // The text editor gets the stored number as a string.
            return value.toString();
        }

    }

    /**
     * Before a unit change is accepted, checks that the size already stored for the matching
     * feature is still in range in the new unit; e.g. max size 3 switched to TB gives 3221225472
     * KB and is rejected.
     */
    class SizeUnitEditingSupport extends AbstractEcoreComboEditingSupport {
        public SizeUnitEditingSupport() {
            super(false);
        }

        @Override
        protected boolean canSetEvenNonMember() {
            return false;
        }

        @Override
        protected List<?> getItems() {
            return SizeUnitEnum.VALUES;
        }

        // text로 unit을 주는 버전
        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value, String text) {
            // This local variable shadows the outer databaseFile field and uses the owner passed
            // in.
            DatabaseFile databaseFile = ((DatabaseFile) owner);
            Long size = null;

            if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_SizeUnit()) {
                size = databaseFile.getSize();
            } else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSizeUnit()) {
                size = databaseFile.getMaxSize();
            } else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit()) {
                size = databaseFile.getGrowthSize();
            }

            SizeUnitEnum sizeUnit = SizeUnitEnum.get(text);
            // A null size skips the check, so the unit can be changed freely while the size is
            // unspecified.
            if ((size != null) && !isValidSize(size, sizeUnit)) {
                if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit()) {
                    setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize, Messages.DB_LogFile_TabContribution_IncrementSizeException);
                } else {
                    setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize, Messages.DB_LogFile_TabContribution_DatabaseFileSizeException);
                }
                return null;
            } else {
                // Valid changes fall through to the inherited combo command.
                return super.getSetValueCommand(owner, feature, value, text);
            }
        }
    }

    /**
     * Checking percent growth on a file with no growth size first adds a growth size of 10 in the
     * same compound command, ahead of the flag change.
     */
    class PercentGrowthEditingSupport extends DefaultEcoreEditingSupport {
        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            DatabaseFile databaseFile = (DatabaseFile) owner;
            CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_DatabaseFile_IncreaseInPercent);

            if (databaseFile.getGrowthSize() == null) {
                // Unboxes the checkbox value; only a true value with null growth adds the extra
                // command.
                Boolean booleanValue = ((Boolean) value).booleanValue();
                if (booleanValue) {
                    /*
                     * 퍼센트로 증가 시키고, 증가량이 없는 경우는 기본적으로 10% 성장 시킨다. 
                     */
                    commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), INITIAL_PERCENT_GROWTH));
                }
            }
            // The flag change from the default support is added in every case, after any
            // growth-size command.
            commands.add(super.getSetValueCommand(owner, feature, value));
            return commands;
        }
    }

    /*
     * 무제한 Max Size Flag Setting할 경우 기본값을 설정한다. Unlimited를 체크하면 MaxSize의 값이 -1로 설정된다.
     */
    class UnlimitedMaxSizeEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Boolean booleanValue = (Boolean) value;
            CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_DatabaseFile_NoMaximumFileSizeLimit);

            if (owner instanceof ExerdModel) {
                // The flag itself is set before the max size command in the compound.
                commands.add(new SetCommand((ExerdModel) owner, feature, booleanValue));
            } else {
                commands.add(new SimpleSetCommand(owner, feature, booleanValue));
            }

            if (booleanValue) {// unlimitedMaxSize => maxSize = -1
                if (owner instanceof ExerdModel) {
                    commands.add(new SetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), UNLIMITED_MAX_SIZE));
                } else {
                    commands.add(new SimpleSetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), UNLIMITED_MAX_SIZE));
                }
            } else {// limitedMaxSize => maxSize = 100MB
                if (owner instanceof ExerdModel) {
                    commands.add(new SetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), INITIAL_MAX_SIZE));
                } else {
                    commands.add(new SimpleSetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), INITIAL_MAX_SIZE));
                }
            }

            return commands;
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            // The checkbox shows the stored flag directly.
            return owner.eGet(feature);
        }

    }

    /**
     * Checking default unsets both growth size and the percent flag; unchecking writes 10 if
     * percent growth is on, otherwise 1024.
     */
    class DefaultGrowthSizeEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Boolean booleanValue = (Boolean) value;
            CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_UseFileIncrementDefaultValue);

            if (booleanValue) {// defaultValue => growthValue unset
                if (owner instanceof ExerdModel) {
                    commands.add(new UnSetCommand((ExerdModel) owner, feature));
                    commands.add(new UnSetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth()));
                } else {
                    commands.add(new SimpleUnsetCommand(owner, feature));
                    commands.add(new SimpleUnsetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth()));
                }
            } else {// growthValue => 퍼센트 증가 여부에 따른 초기값
                // This starting value is always replaced by one of the two branches below.
                long initialValue = NOT_USING_GROWTH;

                DatabaseFile databaseFile = (DatabaseFile) owner;
                if (databaseFile.isPercentGrowth()) {
                    initialValue = INITIAL_PERCENT_GROWTH;
                } else {
                    initialValue = INITIAL_GROWTH_SIZE;
                }

                if (owner instanceof ExerdModel) {
                    commands.add(new SetCommand((ExerdModel) owner, feature, initialValue));
                } else {
                    commands.add(new SimpleSetCommand(owner, feature, initialValue));
                }
            }

            return commands;
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            // Checked only while growth size is unset.
            Object value = owner.eGet(feature);
            if (value == UNDEFINED) {
                return true;
            }
            return false;
        }
    }

    /**
     * Checking default unsets max size and the unlimited flag; unchecking sets max size to 102400
     * KB and leaves the flag as it is.
     */
    class DefaultMaxSizeEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Boolean booleanValue = (Boolean) value;
            CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_UseMaxFileSIzeDefaultValue);

            if (booleanValue) {// defaultValue => maxValue unset
                if (owner instanceof ExerdModel) {
                    commands.add(new UnSetCommand((ExerdModel) owner, feature));
                    commands.add(new UnSetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize()));
                } else {
                    commands.add(new SimpleUnsetCommand(owner, feature));
                    commands.add(new SimpleUnsetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize()));
                }
            } else {// limitedMaxSize => maxSize = 100MB
                if (owner instanceof ExerdModel) {
                    commands.add(new SetCommand((ExerdModel) owner, feature, INITIAL_MAX_SIZE));
                } else {
                    commands.add(new SimpleSetCommand(owner, feature, INITIAL_MAX_SIZE));
                }
            }

            return commands;
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            // Checked only while max size is unset.
            Object value = owner.eGet(feature);
            if (value == UNDEFINED) {
                return true;
            }
            return false;
        }
    }

    /**
     * Backs the top checkbox: checking sets growth to 10 or 1024 depending on the percent flag,
     * and unchecking sets growth to 0 and max size to null; these always go through SetCommand
     * with the DatabaseFile owner.
     */
    class NotUsingGrowthEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            DatabaseFile databaseFile = (DatabaseFile) owner;
            Boolean booleanValue = ((Boolean) value).booleanValue();
            Long incrementSize = null;
            Long maxSize = null;
            CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_DatabaseFile_ChangeAutoIncrementSetting);

            if (booleanValue) {
                if (databaseFile.isPercentGrowth()) { // 10%로 자동 증가시키는 경우
                    incrementSize = new Long(INITIAL_PERCENT_GROWTH);
                } else { // 1MB로 자동 증가시키는 경우
                    incrementSize = new Long(INITIAL_GROWTH_SIZE);
                }

                commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), incrementSize));
            } else {
                incrementSize = new Long(NOT_USING_GROWTH);
                // Max size is set to null through SetCommand here rather than removed with an
                // unset command.
                maxSize = UNDEFINED;

                commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), incrementSize));
                commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), maxSize));
            }

            return commands;
        }

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Object value = owner.eGet(feature);

            Long longValue = (Long) value;
            // Only a growth size of exactly 0 shows unchecked; null and any other value show
            // checked.
            if (longValue != null && longValue == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

}
