/*
 * Edits a SQL Server table's physical storage through read-only combos: its partition scheme,
 * partition column, file group and LOB data file group. createContents builds the combos and their
 * editing supports from the current input. configure fills in the display labels and binds the
 * combos to the table's properties. An adapter on the table and database properties then refreshes
 * the file group labels and bindings when the data space or the file groups change. The input is
 * cast both to Table and to ExerdModel, and dispose detaches the adapter again.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.general;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.editingsupport.PartitionColumnComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution.PartitionSchemeComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.FileGroupComboEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.table.editingsupport.LobDataFileGroupComboEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * 테이블 물리 속성 편집 탭
 *
 */
public class TablePhysicalPropertyTab extends PropertyTab {
	/**
	 * These combos are created in createContents, then filled and rebound by configure and the
	 * refresher, so they must exist before configure runs.
	 */
	private EcoreComboFieldEditor fileGroupFieldEditor;
	private EcoreComboFieldEditor lobDataFileGroupFieldEditor;
	private EcoreComboFieldEditor partitionSchemeFieldEditor;
	private EcoreComboFieldEditor partitionColumnFieldEditor;

	@Override
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, true));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The partition group and the file group composite each use two columns, so each section
		// adds a label followed by its combo.
		Group partitionContainer = new Group(container, SWT.NONE);
		partitionContainer.setLayout(new GridLayout(2, false));
		partitionContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		partitionContainer.setText(Messages.Table_Normal_PhysicalPropertyTab_Partition);
		
		Composite fileGroupContainer = new Composite(container, SWT.NONE);
		fileGroupContainer.setLayout(new GridLayout(2, false));
		fileGroupContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		createPartitionSchemaSection(partitionContainer);
		createPartitionColumnSection(partitionContainer);
		createFileGroupSection(fileGroupContainer);
		createFileStreamFileGroupSection(fileGroupContainer);
	}

	/**
	 * 파일 그룹 섹션을 생성한다.
	 * 
	 * @param parent
	 */
	private void createFileGroupSection(Composite parent) {
		Label fileGroupLabel = new Label(parent, SWT.NONE);
		fileGroupLabel.setText(Messages.Table_Normal_PhysicalPropertyTab_FileGroup);
		fileGroupFieldEditor = new EcoreComboFieldEditor(parent, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		// Requires the input to be set before createContents runs. Here it must be an ExerdModel,
		// while configure casts the same input to Table.
		ExerdModel exerdModel = (ExerdModel)getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		fileGroupFieldEditor.setEditingSupport(new FileGroupComboEditingSupport(databaseModel));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		fileGroupFieldEditor.getControl().setLayoutData(layoutData);
	}

	/**
	 * 파일 스트림 파일 그룹 섹션을 생성한다.
	 * 
	 * @param parent
	 */
	private void createFileStreamFileGroupSection(Composite parent) {
		Label fileGroupLabel = new Label(parent, SWT.NONE);
		fileGroupLabel.setText(Messages.Table_Normal_PhysicalPropertyTab_Partition_TextImage);
		lobDataFileGroupFieldEditor = new EcoreComboFieldEditor(parent, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		ExerdModel exerdModel = (ExerdModel)getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		// This editing support lists [null, file groups...] in database order, which matches index
		// for index the blank-first labels that setFileGroupItems sets.
		lobDataFileGroupFieldEditor.setEditingSupport(new LobDataFileGroupComboEditingSupport(databaseModel));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		lobDataFileGroupFieldEditor.getControl().setLayoutData(layoutData);
	}

	/**
	 * 파티션 체계 섹션을 생성한다.
	 * 
	 * @param parent
	 */
	private void createPartitionSchemaSection(Composite parent) {
		Label partitionSchemeLabel = new Label(parent, SWT.NONE);
		partitionSchemeLabel.setText(Messages.Table_Normal_PhysicalPropertyTab_Partition_PartitionSchema);
		partitionSchemeFieldEditor = new EcoreComboFieldEditor(parent, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		ExerdModel exerdModel = (ExerdModel)getInput();
		DatabaseModel databaseModel = exerdModel.getDocument().getDatabaseModel();
		partitionSchemeFieldEditor.setEditingSupport(new PartitionSchemeComboEditingSupport(databaseModel));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		partitionSchemeFieldEditor.getControl().setLayoutData(layoutData);
	}

	/**
	 * 파티션 열 섹션을 생성한다.
	 * 
	 * @param parent
	 */
	private void createPartitionColumnSection(Composite parent) {
		Label partitionColumnLabel = new Label(parent, SWT.NONE);
		partitionColumnLabel.setText(Messages.Table_Normal_PhysicalPropertyTab_Partition_PartitionColumn);
		partitionColumnFieldEditor = new EcoreComboFieldEditor(parent, SWT.READ_ONLY | SWT.BORDER, getCommandStack());
		partitionColumnFieldEditor.setEditingSupport(new PartitionColumnComboEditingSupport((Table)getInput()));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		partitionColumnFieldEditor.getControl().setLayoutData(layoutData);
	}

	@Override
	protected void configure() {
		Table table = (Table)getInput();
		// Listening on both properties objects lets the refresher react to data space changes on
		// the table and to file group changes on the database.
		table.getPhysicalProperties().eAdapters().add(getRefresher());
		DatabaseModel databaseModel = table.getDocument().getDatabaseModel();
		// Kept in a field because setFileGroupItems and dispose need it later; it stays null until
		// configure runs.
		databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		databaseProperties.eAdapters().add(getRefresher());

		// 파일 그룹 필드 편집기, 파일 스트림 파일 그룹 필드 편집기
		setFileGroupItems();
		
		// 파티션 체계 필드 편집기
		List<String> partitionSchemePhysicalNameList = new ArrayList<String>();
		// A blank first entry comes before the scheme names; the column list below has no such
		// entry.
		partitionSchemePhysicalNameList.add("");
		for(PartitionSchema partitionSchema : databaseProperties.getPartitionSchemas()) {
			partitionSchemePhysicalNameList.add(getName(partitionSchema));
		}
		String[] partitionSchemePhysicalNames = partitionSchemePhysicalNameList.toArray(new String[partitionSchemePhysicalNameList.size()]);
		partitionSchemeFieldEditor.setItems(partitionSchemePhysicalNames);

		// 파티션 열 필드 편집기
		List<String> columnPhysicalNameList = new ArrayList<String>();
		// Column labels follow the order of table.getColumns(). The refresher rebuilds only the
		// file group labels, so these labels and the scheme labels stay as configure set them.
		for(Column column : table.getColumns()) {
			columnPhysicalNameList.add(getName(column));
		}
		String[] columnPhysicalNames = columnPhysicalNameList.toArray(new String[columnPhysicalNameList.size()]);
		partitionColumnFieldEditor.setItems(columnPhysicalNames);
		
		setContents(table);
	}
	
	/**
	 * Fills both file group combos with the current file groups of the database.
	 */
	private void setFileGroupItems() {
		List<String> fileGroupPhysicalNameList = new ArrayList<String>();
		// The blank first label lines up with the null first item of
		// LobDataFileGroupComboEditingSupport; with groups A and B, the labels are "", A's name,
		// B's name.
		fileGroupPhysicalNameList.add("");
		for(FileGroup fileGroup : databaseProperties.getFileGroups()) {
			fileGroupPhysicalNameList.add(getName(fileGroup));
		}
		String[] fileGroupPhysicalNames = fileGroupPhysicalNameList.toArray(new String[fileGroupPhysicalNameList.size()]);
		fileGroupFieldEditor.setItems(fileGroupPhysicalNames);
		// One array serves both combos, since both list the same database file groups.
		lobDataFileGroupFieldEditor.setItems(fileGroupPhysicalNames);
	}
	
	private void setContents(Table table) {
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		// Binds the partition column editor only while the data space is a partition scheme; a
		// file group or a null data space gives it a null owner.
		if(tableProperties.getDataSpace() instanceof PartitionSchema) {
			partitionColumnFieldEditor.setInput(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_PartitionColumn());
		} else {
			partitionColumnFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getTableProperties_PartitionColumn());
		}
		fileGroupFieldEditor.setInput(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_DataSpace());
		lobDataFileGroupFieldEditor.setInput(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_LobDataFileGroup());

		// Shares the DataSpace feature with the file group combo, so choosing a scheme or a file
		// group replaces the one value that both combos show.
		partitionSchemeFieldEditor.setInput(tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_DataSpace());
	}

	/**
	 * 논리 이름과 물리 이름으로 이루어진 표시 문자열을 반환한다.
	 * 
	 * @param nameOwner
	 * @return
	 */
	private String getName(NameOwner nameOwner) {
		// String concatenation turns a missing name into "null"; a logical name Orders with
		// physical name TB_ORDER shows as "Orders (TB_ORDER)".
		return nameOwner.getLogicalName() + " (" + nameOwner.getPhysicalName() + ")";
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
	}
	
	@Override
	public void dispose() {
		// The null check covers a tab that is disposed before configure ran.
		if(databaseProperties != null && databaseProperties.eAdapters().contains(getRefresher())) {
			databaseProperties.eAdapters().remove(getRefresher());
		}
		
		Table table = (Table)getInput();
		// Removed without a check, so getInput() must still return the Table at this point.
		table.getPhysicalProperties().eAdapters().remove(getRefresher());
		
		super.dispose();
	}

	private DatabaseProperties databaseProperties;
	/**
	 * Created once and cached, so the adapter object that configure adds is the same one that
	 * dispose removes.
	 */
	private AdapterStub refresher;

	protected AdapterStub getRefresher() {
		if(refresher == null) {
			refresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications change no value, so they need no refresh.
					if(notification.isTouch()) {
						return;
					}

					if(!(notification.getNotifier() instanceof TableProperties) && !(notification.getNotifier() instanceof DatabaseProperties)) {
						return;
					}
					
					// Only the data space and the file group list matter; a change to another
					// TableProperties feature, such as the LOB data file group, stops here.
					if(notification.getFeature() != SqlServerPackage.eINSTANCE.getTableProperties_DataSpace() && notification.getFeature() != SqlServerPackage.eINSTANCE.getDatabaseProperties_FileGroups()) {
						return;
					}
					
					// asyncExec runs the refresh later on the UI thread, which keeps widget access
					// off whatever thread sent the notification.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							// Labels are rebuilt before rebinding, so the combos already hold the
							// new file group list when setContents points them at the table
							// properties again.
							TablePhysicalPropertyTab.this.setFileGroupItems();
							TablePhysicalPropertyTab.this.setContents((Table)TablePhysicalPropertyTab.this.getInput());
						}
					});
				}
			};
		}
		
		return refresher;
	}
}
