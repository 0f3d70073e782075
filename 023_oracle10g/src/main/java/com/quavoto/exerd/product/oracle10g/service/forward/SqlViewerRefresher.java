/*
 * Shows a live preview of the Oracle DDL that the current forward settings would produce,
 * rewriting a source viewer's text on every property change. The first change builds a fixed
 * sample model in memory: a document holding a tablespace, a schema, two tables joined by a
 * foreign key, a trigger, a view, a sequence, a function and a procedure. That sample is kept in
 * the dummy fields and reused by later events. Each event turns the sample and the current config
 * into a ForwardRequest, hands it to the DDLGenerator and puts the ";"-separated output in the
 * viewer. setConfig swaps the settings used from the next event on.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.transform.TransformConfiguration;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;
import com.quavoto.exerd.product.oracle10g.forward.RequestTranslator;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Meant to be registered as a listener on the forward settings. The event's contents are ignored;
 * any change triggers a full regeneration.
 */
public class SqlViewerRefresher implements PropertyChangeListener {

	/**
	 * Created once and reused. Each refresh hands it a fresh request before generating.
	 */
	private final DDLGenerator generator;

	/**
	 * Viewer whose whole document text is replaced on each refresh.
	 */
	private final ISourceViewer sqlViewer;

	/**
	 * Null until the first event. Its nullness is the only flag that decides whether the sample
	 * still has to be built.
	 */
	private Document dummyDocument;

	/**
	 * Holds eight models, in the order they are added while building: tablespace, schema, first
	 * table, second table, view, sequence, function, procedure. The business area and diagram are
	 * not included.
	 */
	private ExerdModel[] dummyModels;

	/**
	 * Read on each event rather than when the sample is built, so a new config takes effect
	 * without rebuilding the sample.
	 */
	private IForwardConfig config;

	/**
	 * Nothing is built here. Building the sample is deferred to the first property change.
	 */
	public SqlViewerRefresher(ISourceViewer sqlViewer, IForwardConfig config) {
		generator = new DDLGenerator();

		this.sqlViewer = sqlViewer;

		this.config = config;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Must run before translation, because the translator reads both dummy fields.
		createDummyModelIfNeed();

		// The config is cast to Oracle10gForwardConfig. Any other IForwardConfig implementation
		// fails with a ClassCastException at this point.
		ForwardRequest request = RequestTranslator.translator(dummyDocument, dummyModels, (Oracle10gForwardConfig) config);
		generator.setRequest(request);

		// Overwrites the viewer's entire text. The generator receives ";" as the separator string.
		sqlViewer.getDocument().set(generator.generateDDLWithSeparator(";"));
	}

	// Builds the sample document used to preview the generated DDL, only once.
	private void createDummyModelIfNeed() {
		// The sample is built at most once per instance, because dummyDocument becomes non-null
		// just below and stays set.
		if(dummyDocument == null) {
			List<ExerdModel> models = new ArrayList<ExerdModel>();

			dummyDocument = ExerdFactory.eINSTANCE.createDocument();
			// This local shadows the field of the same name. Inside this method "config" is the
			// document's Configuration, not the forward settings.
			Configuration config = ExerdFactory.eINSTANCE.createConfiguration();
			dummyDocument.setConfiguration(config);
			config.getViewSettingsPreset().addAll(createBuiltInViewSettings());
			RelationManager relationManager = ExerdFactory.eINSTANCE.createRelationManager();
			dummyDocument.setRelationManager(relationManager);

			// The product id is stored on the document and used to look up its physical property
			// provider before the database model is attached.
			String productId = "com.quavoto.db.oracle_10g";  //$NON-NLS-1$
			dummyDocument.setProductId(productId);
			dummyDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(productId));

			DatabaseModel dbModel = ExerdFactory.eINSTANCE.createDatabaseModel();
			dummyDocument.setDatabaseModel(dbModel);
			// The cast expects the database model's physical properties to be the Oracle
			// DataDictionary type.
			DataDictionary dataDictionary = (DataDictionary) dbModel.getPhysicalProperties();
			Tablespace tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
			// The storage and extent-management objects are attached here so that the getters
			// below return them to be filled in.
			tablespace.setStorageInfo(Oracle10gFactory.eINSTANCE.createTablespaceStorage());
			tablespace.setExtentmanagementInfo(Oracle10gFactory.eINSTANCE.createTablespaceExtentManagement());
			models.add(tablespace);
			tablespace.setLogicalName(Messages.SqlViewerRefresher_내_테이블스페이스, false);
			tablespace.setPhysicalName("my_tablespace", false); //$NON-NLS-1$
			tablespace.setBlockSize(8192);
			TablespaceExtentManagement tem = tablespace.getExtentmanagementInfo();
			tem.setExtentManagement(TablespaceExtentManagementEnum.LOCAL);
			tem.setAllocationType(TablespaceAllocationTypeEnum.SYSTEM);
			TablespaceStorage storage = tablespace.getStorageInfo();
			storage.setInitialExtentSize(65535L);
			storage.setMinExtents(1L);
			storage.setMaxExtents(2147483645L);

			DataFile datafile = Oracle10gFactory.eINSTANCE.createDataFile();
			datafile.setFileName("C:\\oracle10g\\oradata\\my_tablespace.dbf"); //$NON-NLS-1$
			datafile.setAutoExtend(true);
			datafile.setSize(408944640L);
			datafile.setNextSize(1280L);
			datafile.setMaxSize(614400000L);

			tablespace.getDataFiles().add(datafile);

			// The tablespace becomes part of the document only through the data dictionary's
			// tablespace group. Adding it to the models list alone would not place it there.
			dataDictionary.getTablespaceGroup().getTablespaces().add(tablespace);

			Schema schema = ExerdFactory.eINSTANCE.createSchema();
			models.add(schema);
			schema.setLogicalName(Messages.SqlViewerRefresher_내_데이터베이스, false);
			schema.setPhysicalName("my_db", false); //$NON-NLS-1$
			dummyDocument.setActiveSchema(schema);
			dummyDocument.getDatabaseModel().getSchema().add(schema);

			// The document version is the text form of whatever model version
			// TransformConfiguration reports.
			Object object = TransformConfiguration.INSTANCE.getModelVersion();
			dummyDocument.setVersion(object.toString());

			BusinessArea businessArea = ExerdFactory.eINSTANCE.createBusinessArea();
			businessArea.setLogicalName(Messages.SelectionDdlGeneratableModelPage_기본_업무영역, false);
			businessArea.setPhysicalName("Default Area", false); //$NON-NLS-1$
			// Made active first, so that the diagram below can be added through
			// getActiveBusinessArea().
			dummyDocument.setActiveBusinessArea(businessArea);

			Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
			diagram.setLogicalName(Messages.SqlViewerRefresher_내_다이어그램, false);
			diagram.setPhysicalName("my_diagram", false); //$NON-NLS-1$
			diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
			dummyDocument.setActiveSchema(schema);
			dummyDocument.getActiveBusinessArea().getDiagrams().add(diagram);

			// Runs after the schema is added to the database model and before any tables are
			// created.
			schema.onAdapt(dummyDocument);

			Table table1 = createFirstTable(schema);
			// The second table must be built after the first, because its foreign key points at
			// the first table's primary key group and its first two columns.
			Table table2 = createSecondTable(schema, table1);

			models.add(table1);
			TableProperties properties = (TableProperties) table1.getPhysicalProperties();
			// The trigger is attached to the first table's physical TableProperties, not to the
			// schema.
			Trigger trigger1 = createDummyTrigger(table1, "trigger1"); //$NON-NLS-1$
			properties.getTriggers().add(trigger1);
			models.add(table2);
			schema.getTables().add(table1);
			schema.getTables().add(table2);
			View view1 = createDummyView(schema, "view1"); //$NON-NLS-1$
			models.add(view1);
			schema.getViews().add(view1);
			Sequence sequence1 = createDummySequence(schema, "sequence1"); //$NON-NLS-1$
			models.add(sequence1);
			((SchemaProperties) schema.getPhysicalProperties()).getSequenceGroup().getSequences().add(sequence1);
			Function function1 = createDummyFunction(schema, "function1"); //$NON-NLS-1$
			models.add(function1);
			schema.getFunctions().add(function1);
			Procedure procedure1 = createDummyProcedure(schema, "procedure1"); //$NON-NLS-1$
			models.add(procedure1);
			schema.getProcedures().add(procedure1);

			// Freezes the collected models into the array handed to the translator on every event.
			dummyModels = models.toArray(new ExerdModel[models.size()]);
		}
	}

	/**
	 * Builds a sequence whose physical name is the lower-cased given name, for example "Seq1"
	 * becomes "seq1", with an increment of 1.
	 */
	private Sequence createDummySequence(Schema schema, String name) {
		Sequence sequence = Oracle10gFactory.eINSTANCE.createSequence();

		String physicalName = name.toLowerCase();
		sequence.setLogicalName(name, false);
		sequence.setPhysicalName(physicalName, false);
		sequence.setIncrement(new BigDecimal(1));

		return sequence;
	}

	/**
	 * Builds a trigger whose definition starts with "CREATE TRIGGER " and the lower-cased name,
	 * followed by a fixed body on table emp. For "trigger1" the first line reads "CREATE TRIGGER
	 * trigger1".
	 */
	private Trigger createDummyTrigger(Table table, String name) {
		Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();

		String physicalName = name.toLowerCase();
		String query = new StringBuilder().append("CREATE TRIGGER ").append(physicalName).append("\nBEFORE\nDELETE OR INSERT OR UPDATE\nON emp\n INSERT INTO example\nVALUES (:new.cust.cust, :new.cust.address, :new.cust.credit);").toString();  //$NON-NLS-1$

		trigger.setLogicalName(name, false);
		trigger.setPhysicalName(physicalName, false);
		trigger.setComment("Create trigger example"); //$NON-NLS-1$
		trigger.setDefinition(query);

		return trigger;
	}

	/**
	 * Builds a view whose definition is assembled from its physical name, for example "CREATE VIEW
	 * view1 AS select * from example".
	 */
	private View createDummyView(Schema schema, String name) {
		View view = ExerdFactory.eINSTANCE.createView();

		String physicalName = name.toLowerCase();
		view.setLogicalName(name, false);
		view.setPhysicalName(physicalName, false);
		view.setComment("Create view example"); //$NON-NLS-1$
		view.setDefinition(new StringBuilder().append("CREATE VIEW ").append(physicalName).append(" AS select * from example").toString());  //$NON-NLS-1$  //$NON-NLS-2$

		return view;
	}

	/**
	 * Builds a function whose definition is the header "CREATE FUNCTION <name>(acc_no IN NUMBER)"
	 * plus the fixed body. The body's WHERE clause uses acc_no, so the parameter name in the
	 * header and the body must change together.
	 */
	private Function createDummyFunction(Schema schema, String name) {
		Function function = ExerdFactory.eINSTANCE.createFunction();

		String physicalName = name.toLowerCase();
		String query =	"RETURN NUMBER\n"+ //$NON-NLS-1$
						"IS acc_bal NUMBER(11,2);\n"+ //$NON-NLS-1$
						"BEGIN\n"+ //$NON-NLS-1$
						"SELECT order_total\n"+ //$NON-NLS-1$
						"INTO acc_bal\n"+ //$NON-NLS-1$
						"FROM orders\n"+ //$NON-NLS-1$
						"WHERE customer_id = acc_no;\n"+ //$NON-NLS-1$
						"RETURN(acc_bal);\n"+ //$NON-NLS-1$
						"END;"; //$NON-NLS-1$
		function.setLogicalName(name, false);
		function.setPhysicalName(physicalName, false);
		function.setComment("Create function example"); //$NON-NLS-1$
		function.setDefinition(new StringBuilder().append("CREATE FUNCTION ").append(physicalName).append("(acc_no IN NUMBER)\n").append(query).toString());  //$NON-NLS-1$  //$NON-NLS-2$
		return function;
	}


	/**
	 * Builds a procedure definition. Because the body begins with "\n AS\n", the name ends the
	 * first line: "CREATE PROCEDURE procedure1", then " AS", then the BEGIN block.
	 */
	private Procedure createDummyProcedure(Schema schema, String name) {
		Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();

		String physicalName = name.toLowerCase();
		String query =	"\n AS\n"+ //$NON-NLS-1$
						"BEGIN\n"+ //$NON-NLS-1$
						"dbms_output.put_line('example');\n"+ //$NON-NLS-1$
						"END;"; //$NON-NLS-1$

		procedure.setLogicalName(name, false);
		procedure.setPhysicalName(physicalName, false);
		procedure.setComment("Create procedure example"); //$NON-NLS-1$
		procedure.setDefinition(new StringBuilder().append("CREATE PROCEDURE ").append(physicalName).append(query).toString()); //$NON-NLS-1$

		return procedure;
	}


	/**
	 * The table adds itself to the schema before it is filled in. Its columns are added in the
	 * order my_pk1, my_pk2, my_column1, my_column2, and createSecondTable relies on that order
	 * when it reads columns by index 0 and 1.
	 */
	private Table createFirstTable(Schema schema) {
		Table table = ExerdFactory.eINSTANCE.createTable();

		schema.getTables().add(table);

		table.setLogicalName(Messages.SqlViewerRefresher_내_테이블1, false);
		table.setPhysicalName("my_table1", false); //$NON-NLS-1$
		table.setComment(Messages.SqlViewerRefresher_DDL_생성_예제_테이블입니다);

		Column c1 = ExerdFactory.eINSTANCE.createColumn();
		c1.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_컬럼1, false);
		c1.setPhysicalName("my_pk1", false); //$NON-NLS-1$
		c1.setNotNull(true);
		c1.setDataType("INTEGER"); //$NON-NLS-1$
		Column c2 = ExerdFactory.eINSTANCE.createColumn();
		c2.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_컬럼2, false);
		c2.setPhysicalName("my_pk2", false); //$NON-NLS-1$
		c2.setNotNull(true);
		c2.setDataType("INTEGER"); //$NON-NLS-1$

		Column c3 = ExerdFactory.eINSTANCE.createColumn();
		c3.setLogicalName(Messages.SqlViewerRefresher_내_컬럼1, false);
		c3.setPhysicalName("my_column1", false); //$NON-NLS-1$
		c3.setNotNull(true);
		c3.setDataType("VARCHAR(20)"); //$NON-NLS-1$
		Column c4 = ExerdFactory.eINSTANCE.createColumn();
		c4.setLogicalName(Messages.SqlViewerRefresher_내_컬럼2, false);
		c4.setPhysicalName("my_column2", false); //$NON-NLS-1$
		c4.setNotNull(false);
		c4.setDataType("VARCHAR(20)"); //$NON-NLS-1$

		table.getColumns().add(c1);
		table.getColumns().add(c2);

		table.getColumns().add(c3);
		table.getColumns().add(c4);

		// Two-column primary key group. Membership order is my_pk1 then my_pk2, both ascending.
		PrimaryKeyColumnGroup pkg = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
		pkg.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_인덱스1, false);
		pkg.setPhysicalName("my_table1_pk", true); //$NON-NLS-1$
		table.getColumnGroups().add(pkg);

		PrimaryKeyMembership pkm1 = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		pkm1.setSortType(SortType.ASC);
		pkm1.setGroup(pkg);
		c1.addMembership(pkm1);

		PrimaryKeyMembership pkm2 = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		pkm2.setSortType(SortType.ASC);
		pkm2.setGroup(pkg);
		c2.addMembership(pkm2);

		// The primary key constraint is read straight from the group without being created. The
		// alternate key groups below must create and set their unique constraint before
		// getUniqueConstraint is used.
		pkg.getPrimaryKeyConstraint().setLogicalName(Messages.SqlViewerRefresher_내_기본_키_제약사항1, false);
		pkg.getPrimaryKeyConstraint().setPhysicalName("my_table1_pk", true); //$NON-NLS-1$

		// First alternate key on the NOT NULL my_column1 column.
		AlternateKeyColumnGroup akg1 = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
		akg1.setLogicalName(Messages.SqlViewerRefresher_내_대체_키_인덱스1, false);
		akg1.setPhysicalName("my_table1_uq", true); //$NON-NLS-1$
		table.getColumnGroups().add(akg1);
		AlternateKeyMembership akm11 = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		akm11.setSortType(SortType.ASC);
		akm11.setGroup(akg1);
		c3.addMembership(akm11);

		akg1.setUniqueConstraint(ExerdFactory.eINSTANCE.createUniqueConstraint());
		akg1.getUniqueConstraint().setLogicalName(Messages.SqlViewerRefresher_내_대체_키_제약_사항1, false);
		akg1.getUniqueConstraint().setPhysicalName("my_table1_uq", true); //$NON-NLS-1$

		// Second alternate key on the nullable my_column2 column, with its own index and unique
		// constraint names.
		AlternateKeyColumnGroup akg2 = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
		akg2.setLogicalName(Messages.SqlViewerRefresher_자동_생성_된_내_대체_키_인덱스, false);
		akg2.setPhysicalName("my_table1_uq_sys_gen", true); //$NON-NLS-1$
		table.getColumnGroups().add(akg2);
		AlternateKeyMembership akm21 = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		akm21.setSortType(SortType.ASC);
		akm21.setGroup(akg2);
		c4.addMembership(akm21);

		akg2.setUniqueConstraint(ExerdFactory.eINSTANCE.createUniqueConstraint());
		akg2.getUniqueConstraint().setLogicalName(Messages.SqlViewerRefresher_자동_생성_된_내_대체_키_제약_사항, false);
		akg2.getUniqueConstraint().setPhysicalName("my_table1_uq_sys_gen", true); //$NON-NLS-1$

		CheckConstraint cc = ExerdFactory.eINSTANCE.createCheckConstraint();
		cc.setPhysicalName("my_table1_cc", false); //$NON-NLS-1$
		// The expression is assembled from the columns' physical names and yields "my_pk1 > 1900
		// AND my_column2='Sample Corp'". Renaming either column changes the check text with it.
		cc.setExpression(new StringBuilder().append(c1.getPhysicalName()).append(" > 1900 AND ").append(c4.getPhysicalName()).append("='Sample Corp'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		table.getCheckConstraints().add(cc);

		return table;
	}

	/**
	 * Second table whose first two columns form both its primary key and a foreign key to the
	 * first table's key, so each key column has two memberships.
	 */
	private Table createSecondTable(Schema schema, Table parentTable) {
		Table table = ExerdFactory.eINSTANCE.createTable();

		schema.getTables().add(table);

		table.setLogicalName(Messages.SqlViewerRefresher_내_테이블2, false);
		table.setPhysicalName("my_table2", false); //$NON-NLS-1$

		Column c1 = ExerdFactory.eINSTANCE.createColumn();
		c1.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_컬럼1, false);
		c1.setPhysicalName("my_pk1", false); //$NON-NLS-1$
		c1.setNotNull(true);
		c1.setDataType("INTEGER"); //$NON-NLS-1$
		Column c2 = ExerdFactory.eINSTANCE.createColumn();
		c2.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_컬럼2, false);
		c2.setPhysicalName("my_pk2", false); //$NON-NLS-1$
		c2.setNotNull(true);
		c2.setDataType("INTEGER"); //$NON-NLS-1$

		Column c3 = ExerdFactory.eINSTANCE.createColumn();
		c3.setLogicalName(Messages.SqlViewerRefresher_내_컬럼1, false);
		c3.setPhysicalName("my_column", false); //$NON-NLS-1$
		c3.setNotNull(true);
		c3.setDataType("VARCHAR(20)"); //$NON-NLS-1$

		table.getColumns().add(c1);
		table.getColumns().add(c2);
		table.getColumns().add(c3);

		PrimaryKeyColumnGroup pkg = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
		pkg.setLogicalName(Messages.SqlViewerRefresher_내_기본_키_인덱스2, false);
		pkg.setPhysicalName("my_table2_pk", true); //$NON-NLS-1$
		table.getColumnGroups().add(pkg);
		PrimaryKeyMembership pkm1 = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		pkm1.setSortType(SortType.ASC);
		pkm1.setGroup(pkg);
		c1.addMembership(pkm1);
		PrimaryKeyMembership pkm2 = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		pkm2.setSortType(SortType.ASC);
		pkm2.setGroup(pkg);
		c2.addMembership(pkm2);
		pkg.getPrimaryKeyConstraint().setLogicalName(Messages.SqlViewerRefresher_내_기본_키_제약사항2, false);
		pkg.getPrimaryKeyConstraint().setPhysicalName("my_table2_pk", true); //$NON-NLS-1$

		c3.setNotNull(true);
		// Non-unique index group over the single column my_column.
		InversionEntryColumnGroup ieg = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
		ieg.setLogicalName(Messages.SqlViewerRefresher_내_인덱스2, false);
		ieg.setPhysicalName("my_table2_idx", true); //$NON-NLS-1$
		table.getColumnGroups().add(ieg);
		InversionEntryMembership iem1 = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		iem1.setSortType(SortType.ASC);
		iem1.setGroup(ieg);
		c3.addMembership(iem1);

		// The foreign key group's parent is the first table's primary key group.
		ForeignKeyColumnGroup fkg = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
		fkg.setLogicalName(Messages.SqlViewerRefresher_외래_키_인덱스, false);
		fkg.setPhysicalName("my_table2_fk", true); //$NON-NLS-1$
		table.getColumnGroups().add(fkg);
		fkg.setParentColumnGroup(parentTable.getPrimaryKeyColumnGroup());
		// Each ColumnReference pairs a child column with a parent column by position. my_pk1 maps
		// to the parent's index 0 (my_pk1) and my_pk2 maps to index 1 (my_pk2).
		ColumnReference fkm1 = ExerdFactory.eINSTANCE.createColumnReference();
		fkm1.setSortType(SortType.ASC);
		fkm1.setGroup(fkg);
		fkm1.setParentColumn(parentTable.getColumns().get(0));
		c1.addMembership(fkm1);
		ColumnReference fkm2 = ExerdFactory.eINSTANCE.createColumnReference();
		fkm2.setSortType(SortType.ASC);
		fkm2.setGroup(fkg);
		fkm2.setParentColumn(parentTable.getColumns().get(1));
		c2.addMembership(fkm2);
		fkg.getForeignKeyConstraint().setLogicalName(Messages.SqlViewerRefresher_외래_키_제약사항, false);
		fkg.getForeignKeyConstraint().setPhysicalName("my_table2_fk", true); //$NON-NLS-1$

		return table;
	}

	/**
	 * Returns a new list of two view presets. The first shows name, domain and data type cells;
	 * the second shows only name and domain.
	 */
	private static List<ViewSettings> createBuiltInViewSettings() {
		ArrayList<ViewSettings> result = new ArrayList<ViewSettings>();
		ViewSettings erdDefault = ExerdFactory.eINSTANCE.createViewSettings();
		erdDefault.setName(Messages.SqlViewerRefresher_eXERD_기본);
		erdDefault.getCellsToShow().add(CellType.NAME);
		erdDefault.getCellsToShow().add(CellType.DOMAIN);
		erdDefault.getCellsToShow().add(CellType.DATA_TYPE);
		result.add(erdDefault);
		ViewSettings entityMode = ExerdFactory.eINSTANCE.createViewSettings();
		entityMode.setName(Messages.SqlViewerRefresher_엔티티_모드);
		entityMode.getCellsToShow().add(CellType.NAME);
		entityMode.getCellsToShow().add(CellType.DOMAIN);
		result.add(entityMode);
		return result;
	}

	/**
	 * Takes effect on the next property change. The sample model is not rebuilt, and the next
	 * refresh again casts the config to Oracle10gForwardConfig.
	 */
	public void setConfig(IForwardConfig config) {
		this.config = config;
	}
}
