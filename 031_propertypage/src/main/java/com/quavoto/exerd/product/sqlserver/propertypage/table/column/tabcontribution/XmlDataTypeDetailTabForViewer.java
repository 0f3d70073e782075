/*
 * Shows the SQL Server XML type settings of the selected column in two read-only combos: the
 * document type and the XML schema collection, both bound to the column's XmlDataTypeDetail. On
 * each selection change, a shared refresher adapter is moved from the old column (and its
 * properties) to the new one. The refresher reruns update when the column's data type is set or
 * unset. update runs later on the UI thread, binds both editors to the detail and enables them
 * only for the xml data type. createContents must have built the editors first; until then update
 * skips them because they are null.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.column.tabcontribution;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * XML 데이터 타입 상세 정보를 보여주는 탭
 */
public class XmlDataTypeDetailTabForViewer extends PropertyTab {

	public XmlDataTypeDetailTabForViewer() {
		super();
	}

	/**
	 * The column now shown and holding the refresher; detachRefresher reads it, so it must still
	 * name the old column when detaching.
	 */
	private Column column;

	private EcoreComboFieldEditor xmlDocumentTypeFieldEditor;
	private EcoreComboFieldEditor xmlSchemaCollectionFieldEditor;

	/**
	 * Created once on first use, so the instance added in selectionChanged is the same one that
	 * contains and remove find later.
	 */
	private AdapterStub refresher;

	/**
	 * Both editors start with a null input, so they show nothing until update binds them to a
	 * column's XmlDataTypeDetail.
	 */
	protected void createContents(final Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		Composite descriptionContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(2, false);
		descriptionContainer.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionContainer.setLayoutData(layoutData);

		final Label descriptionLabel = new Label(descriptionContainer, SWT.NONE);
		descriptionLabel.setText(Messages.Table_Column_XMLDataTypeTab_Alert);

		Composite xmlColumnOptionContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		xmlColumnOptionContainer.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		xmlColumnOptionContainer.setLayoutData(layoutData);

		final Label xmlDocumentTypeLabel = new Label(xmlColumnOptionContainer, SWT.NONE);
		xmlDocumentTypeLabel.setText(Messages.Table_Column_XMLDataTypeTab_XMLDocumentType + ": ");
		xmlDocumentTypeFieldEditor = new EcoreComboFieldEditor(xmlColumnOptionContainer, SWT.READ_ONLY, getCommandStack());
		xmlDocumentTypeFieldEditor.setEditingSupport(new XmlDocumentTypeEcoreEditingSupport());
		// Lists UNKNOWN, CONTENT and DOCUMENT, the same three values in the same order as
		// XmlDocumentTypeEcoreEditingSupport.getItems, so a change to one list should be made in
		// the other too.
		xmlDocumentTypeFieldEditor.setItems(getXmlDocumentTypes());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		xmlDocumentTypeFieldEditor.setLayoutData(layoutData);
		xmlDocumentTypeFieldEditor.setInput(null,
				SqlServerPackage.eINSTANCE.getXmlDataTypeDetail_DocumentType());

		final Label xmlSchemaCollectionLabel = new Label(xmlColumnOptionContainer, SWT.NONE);
		xmlSchemaCollectionLabel.setText(Messages.Table_Column_XMLDataTypeTab_XMLSchemaCollection + ": ");
		// getInput may be null; document then stays null, and the schema collection combo gets no
		// items from either its label list or its editing support.
		ExerdModel exerdModel = (ExerdModel) getInput();
		Document document = null;
		if (exerdModel != null) {
			document = exerdModel.getDocument();
		}
		xmlSchemaCollectionFieldEditor = new EcoreComboFieldEditor(xmlColumnOptionContainer, SWT.READ_ONLY, getCommandStack());
		xmlSchemaCollectionFieldEditor.setEditingSupport(new XmlSchemaCollectionEcoreEditingSupport(document));
		// The labels are computed once here from the document's collections at the time the tab is
		// built.
		xmlSchemaCollectionFieldEditor.setItems(getXmlSchemaCollections(document));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		xmlSchemaCollectionFieldEditor.getControl().setLayoutData(layoutData);
		xmlSchemaCollectionFieldEditor.setInput(null,
				SqlServerPackage.eINSTANCE.getXmlDataTypeDetail_XmlSchemaCollection());
	}

	private String[] getXmlDocumentTypes() {
		return new String[] {
		XmlDocumentTypeEnum.UNKNOWN.getLiteral(),
		XmlDocumentTypeEnum.CONTENT.getLiteral(),
		XmlDocumentTypeEnum.DOCUMENT.getLiteral() };
	}

	/**
	 * Builds one label per schema collection, preceded by an empty entry that lines up with the
	 * null "no selection" item of XmlSchemaCollectionEcoreEditingSupport.getItems.
	 */
	private String[] getXmlSchemaCollections(Document document) {
		if (document == null) {
			return new String[] {};
		}
		List<String> xmlSchemaCollectionList = new ArrayList<String>();
		xmlSchemaCollectionList.add("");
		// Casts the database model's physical properties to DatabaseProperties, so the document
		// must carry the SQL Server properties.
		DatabaseProperties databaseProperties = (DatabaseProperties) document.getDatabaseModel()
				.getPhysicalProperties();
		for (XmlSchemaCollection schemaCollection : databaseProperties.getXmlSchemaCollection()) {
			String xmlSchemaCollectionName = null;
			Schema ownerSchema = schemaCollection.getOwner();
			if (ownerSchema == null) {
				// Example: a collection named books with no owner becomes the Unspecified message
				// followed by ".books"; with owner schema dbo it becomes "dbo.books".
				xmlSchemaCollectionName = Messages.Table_Column_XMLDataTypeTab_Unspecified;
			} else {
				if (ownerSchema.getPhysicalName() == null) {
					xmlSchemaCollectionName = Messages.Table_Column_XMLDataTypeTab_UnspecifiedSchemaName;
				} else {
					xmlSchemaCollectionName = schemaCollection.getOwner().getPhysicalName();
				}
			}
			xmlSchemaCollectionName += "." + schemaCollection.getPhysicalName();
			xmlSchemaCollectionList.add(xmlSchemaCollectionName);
		}
		return xmlSchemaCollectionList.toArray(new String[xmlSchemaCollectionList.size()]);
	}

	/**
	 * Only the refresher on the previously selected column and its properties is detached here,
	 * before attaching to the new selection.
	 */
	public void selectionChanged(final SelectionChangedEvent event) {
		// Must run before this.column is replaced, because detachRefresher works from the field's
		// current value.
		detachRefresher();

		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Column column = null;
		// For an empty selection or one that is not a Column, column stays null, and update clears
		// and disables both editors.
		if (selection.getFirstElement() instanceof Column) {
			column = (Column) selection.getFirstElement();
			ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
			// The adapter goes on both the column and its ColumnProperties. Its handler acts only
			// on data type changes of a Column, so notifications from the properties object return
			// early.
			column.eAdapters().add(getRefresher());
			columnProperties.eAdapters().add(getRefresher());
		}
		this.column = column;
		update(column);
	}

	/**
	 * 전달받은 Column 정보로 xml 속성 변경
	 */
	public void update(final Column column) {
		// Deferred to the UI thread with asyncExec, so the run may happen after the tab is
		// disposed; hence the disposed checks below.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				ColumnProperties columnProperties = null;
				XmlDataTypeDetail dataTypeDetail = null;
				boolean isXmlDataType = false;
				if (column != null) {
					columnProperties = (ColumnProperties) column.getPhysicalProperties();
					// The data type is trimmed and compared without case. " XML " counts as xml;
					// "xml(dbo.books)" does not, which leaves the detail null and the editors
					// disabled.
					isXmlDataType = column.getDataType() != null && "xml".equalsIgnoreCase(column.getDataType().trim()) ? true
							: false;
					if (isXmlDataType)
						dataTypeDetail = columnProperties.getXmlDataTypeDetail();
				}

				if (xmlDocumentTypeFieldEditor != null && !xmlDocumentTypeFieldEditor.isDisposed()) {
					xmlDocumentTypeFieldEditor.setInput(dataTypeDetail,
							SqlServerPackage.eINSTANCE.getXmlDataTypeDetail_DocumentType());
					xmlDocumentTypeFieldEditor.setEnabled(isXmlDataType);
				}

				if (xmlSchemaCollectionFieldEditor != null && !xmlSchemaCollectionFieldEditor.isDisposed()) {
					xmlSchemaCollectionFieldEditor.setInput(dataTypeDetail,
							SqlServerPackage.eINSTANCE.getXmlDataTypeDetail_XmlSchemaCollection());
					xmlSchemaCollectionFieldEditor.setEnabled(isXmlDataType);
				}
			}
		});
	}

	/**
	 * @see PropertyTab#dispose()
	 */
	@Override
	public void dispose() {
		detachRefresher();
		super.dispose();
	}

	/**
	 * Detaches the refresher from the shown column and its properties.
	 */
	private void detachRefresher() {
		// Removal from the properties happens only when the column itself still holds the
		// refresher; a column whose physical properties are now null is skipped at that step.
		if (column != null && column.eAdapters().contains(getRefresher())) {
			column.eAdapters().remove(getRefresher());
			if (column.getPhysicalProperties() != null) {
				column.getPhysicalProperties().eAdapters().remove(getRefresher());
			}
		}
	}

	protected AdapterStub getRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub("속성 대화상자: XML 인덱스 - XML 데이터 타입 상세 설정 탭 갱신자") {

				public void notifyChanged(Notification notification) {
					// Touch notifications carry no change, so they return without scheduling an
					// update.
					if (notification.isTouch()) {
						return;
					}
					if (!(notification.getNotifier() instanceof Column))
						return;
					// Only SET and UNSET of Column.dataType trigger a refresh, passing the
					// notifying column to update; other features and event types are ignored.
					if (notification.getFeature() == ExerdPackage.eINSTANCE.getColumn_DataType()) {
						if (notification.getEventType() != Notification.SET
								&& notification.getEventType() != Notification.UNSET)
							return;
						Column column = (Column) notification.getNotifier();
						XmlDataTypeDetailTabForViewer.this.update(column);
						return;
					}
				}
			};
		}
		return refresher;
	}

	/**
	 * 문서 타입 편집기
	 */
	class XmlDocumentTypeEcoreEditingSupport extends AbstractEcoreComboEditingSupport {

		/**
		 * @see AbstractEcoreComboEditingSupport#AbstractEcoreComboEditingSupport(boolean)
		 */
		public XmlDocumentTypeEcoreEditingSupport() {
			// Passes false to the superclass constructor; that flag's meaning lies with
			// AbstractEcoreComboEditingSupport.
			super(false);
		}

		/**
		 * @see AbstractEcoreComboEditingSupport#getItems()
		 */
		protected List<?> getItems() {
			// Supplies the enum values themselves, while the combo shows their literals from
			// getXmlDocumentTypes.
			List<XmlDocumentTypeEnum> xmlDocumentTypeList = new ArrayList<XmlDocumentTypeEnum>();
			xmlDocumentTypeList.add(XmlDocumentTypeEnum.UNKNOWN);
			xmlDocumentTypeList.add(XmlDocumentTypeEnum.CONTENT);
			xmlDocumentTypeList.add(XmlDocumentTypeEnum.DOCUMENT);
			return xmlDocumentTypeList;
		}

		/**
		 * @see AbstractEcoreComboEditingSupport#canSetEvenNonMember()
		 */
		protected boolean canSetEvenNonMember() {
			// Returns false, so the superclass is told not to set a value that is absent from
			// getItems.
			return false;
		}
	}

	/**
	 * XML SCHEMA COLLECTION 편집기
	 */
	class XmlSchemaCollectionEcoreEditingSupport extends AbstractEcoreComboEditingSupport {

		/**
		 * May be null when the tab had no ExerdModel input; getItems then returns an empty list.
		 */
		private Document document;

		/**
		 * @see AbstractEcoreComboEditingSupport#AbstractEcoreComboEditingSupport(boolean)
		 */
		public XmlSchemaCollectionEcoreEditingSupport(Document document) {
			super(false);
			this.document = document;
		}

		/**
		 * @see AbstractEcoreComboEditingSupport#canSetEvenNonMember()
		 */
		protected boolean canSetEvenNonMember() {
			return false;
		}

		/**
		 * @see AbstractEcoreComboEditingSupport#getItems()
		 */
		@SuppressWarnings({ "rawtypes", "unchecked" })
		protected List<?> getItems() {
			if (document == null) {
				return Collections.EMPTY_LIST;
			}
			DatabaseProperties databaseProperties = (DatabaseProperties) document.getDatabaseModel()
					.getPhysicalProperties();
			// Copies the model's list so that inserting the null entry at index 0 leaves the
			// model's collection unchanged; the result is read-only.
			List<XmlSchemaCollection> collections = new ArrayList<XmlSchemaCollection>(
					databaseProperties.getXmlSchemaCollection());
			// Index 0 is null and matches the empty label that getXmlSchemaCollections puts first,
			// e.g. collections [a, b] become [null, a, b].
			collections.add(0, null); // 선택 없음을 나타내는 첫 항목
			return Collections.unmodifiableList(collections);
		}

	}

}
