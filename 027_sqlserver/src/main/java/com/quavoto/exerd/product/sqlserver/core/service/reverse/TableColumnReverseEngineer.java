/*
 * Reads the columns of every table in the reverse-engineered SQL Server schemas and turns each
 * result row into a model column with SQL Server-specific properties. doReverse walks each
 * schema's tables and runs a column query keyed by the table's "object_id" working metadata. It
 * hands each row to parseEachColumn, which fills in name, data type, nullability, XML, rule,
 * computed, identity, default and partition settings through the private parse helpers. Each
 * column then gets its UDPs and a logical name and is added to its table. An SQL failure is logged
 * and printed to the console, and processing goes on with the next table.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class TableColumnReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Used both as the result-set column label and as the working-metadata key under which each
     * column's id is stored, so the UDP step can read it back.
     */
    public static final String COLUMN_ID = "column_id";

    private static final String USER_TYPE_NAME = "user_type_name";

    private static final String SYSTEM_TYPE_NAME = "system_type_name";

    private static final String NAME = "name";

    /**
     * Working-metadata key under which the DataTypeHelper built for a column stays attached to
     * that column.
     */
    private static final String DATA_TYPE_HELER = "DataTypeHeler";

    private static final String COMMENT = "comment";

    private static final String XML_COLLECTION_ID = "xml_collection_id";

    /**
     * Null until the first getDomainNameToDomainMap call fills it; after that the same map is
     * reused for every column.
     */
    private Map<String, Domain> domainNameToDomainMap;

    public TableColumnReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        List<Schema> schemaList = context.getSchemas();
        int tableCount = context.getTotalTableCount();
        // The task has one unit per table, and every table reports its unit after its rows are
        // handled, even when its query failed.
        monitor.beginTask("", tableCount); //$NON-NLS-1$
        monitor.subTask(Messages.컬럼_정보_분석중___);
        for (Schema schema : schemaList) {
            EList<Table> tables = schema.getTables();
            for (Table tbl : tables) {
                String target = MessageFormat.format(Messages.컬럼_정보_분석중_schemaName_tableName, schema.getPhysicalName(), tbl.getPhysicalName());
                monitor.subTask(target);
                // The table id comes from working metadata already stored on the table; the same
                // id also keys the UDP lookup below.
                String tableId = WorkingMeta.getString(tbl, "object_id"); //$NON-NLS-1$
                String sql = sqlProvider.getSelectColumns(tableId);
                try {
                    ResultSet rs = context.getMainStatement().executeQuery(sql);
                    while (rs.next()) {
                        Column c = parseEachColumn(schema, tbl, rs);
                        // Reads back the id that parseEachColumn stored, so UDPs are looked up by
                        // table id plus column id.
                        String columnId = WorkingMeta.getString(c, COLUMN_ID);
                        // UDP
                        reverseCommonUDP(c, UdpClassEnum.OBJECT_OR_COLUMN, tableId, columnId);
                        // 논리명을 결정한다.
                        nameResolver.resolve(c);
                        // Columns are added after name resolution, in the order the query returns
                        // their rows.
                        tbl.getColumns().add(c);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
                    // An exception stops only the current table's remaining rows; columns added
                    // before it stay. The console message carries the exception and the failing
                    // SQL text.
                    String error = Messages.컬럼정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql;
                    ErdConsole.getSingleton().getErrorStream().println(error);
                } // try end

                monitor.worked(1);
                // Cancellation is checked once per table, after its progress unit is reported.
                checkCancelStatus(monitor);
            }
        }

        monitor.done();

    }

    /**
     * Builds the map once by walking all contents of the document's domain definition and keeping
     * only Domain objects, keyed by name; with duplicate names the domain visited last wins.
     * Domains added to the definition after the first call are not seen.
     */
    private Map<String, Domain> getDomainNameToDomainMap() {
        if (domainNameToDomainMap == null) {
            domainNameToDomainMap = new HashMap<String, Domain>();
            DomainDefinition domainDefinition = getContext().getDocument().getConfiguration().getDomainDefinition();
            TreeIterator iterator = domainDefinition.eAllContents();
            while (iterator.hasNext()) {
                EObject next = (EObject) iterator.next();
                if (!(next instanceof Domain)) {
                    continue;
                } // if end
                Domain domain = (Domain) next;
                domainNameToDomainMap.put(domain.getName(), domain);
            } // while end
        } // if end

        return domainNameToDomainMap;
    }

    /**
     * Physical properties and the physical name are set before the helpers run, because
     * parseBoundRuleOnColumn casts the column's physical properties and uses its name in messages
     * and in the rewritten rule expression.
     */
    private Column parseEachColumn(Schema schema, Table tbl, ResultSet rs) throws SQLException {
        Column c = ExerdFactory.eINSTANCE.createColumn();
        ColumnProperties cp = SqlServerFactory.eINSTANCE.createColumnProperties();
        c.setPhysicalProperties(cp);
        // 이름 세팅
        c.setPhysicalName(rs.getString(NAME), false);
        String columnId = rs.getString(COLUMN_ID);
        WorkingMeta.put(c, COLUMN_ID, columnId);
        // System 타입인지 Domain인지에 따라 설정한다.
        parseDataType(rs, c);
        // Column Collation을 파싱한다.
        cp.setCollationName(rs.getString("collation_name")); //$NON-NLS-1$
        // Null허용 여부
        BooleanEnum isNotNull = BooleanEnum.NONE;
        // A nullable column maps to NotNull FALSE and a non-nullable one to TRUE, so the initial
        // NONE is always replaced.
        if (rs.getBoolean("is_nullable")) { //$NON-NLS-1$
            isNotNull = BooleanEnum.FALSE;
        } else {
            isNotNull = BooleanEnum.TRUE;
        }
        c.setNotNull(isNotNull);
        // is_rowguidcol
        cp.setRowGuidColumn(com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum.get(rs.getInt("is_rowguidcol"))); //$NON-NLS-1$
        // is_filestream
        cp.setFileStream(rs.getBoolean("is_filestream")); //$NON-NLS-1$
        // xml_schema_collection 관련 변수를 세팅한다.
        parseXmlSchemaCollection(rs, cp);
        // bind on rule
        parseBoundRuleOnColumn(rs, schema, tbl, c);
        // Computed column (expression and is_persisted)
        parseComputedColumn(rs, cp);
        // identity
        parseIdentityColumn(rs, c, cp);
        // default constraint
        parseDefaultConstraint(rs, c);
        // partition column
        int partitionColumn = rs.getInt("partition_ordinal"); //$NON-NLS-1$
        // Any nonzero partition_ordinal marks this column as the table's partition column. If
        // several columns have one, the last column parsed wins. The cast requires the table's
        // physical properties to be TableProperties.
        if (partitionColumn != 0) {
            TableProperties tableProperties = (TableProperties) tbl.getPhysicalProperties();
            tableProperties.setPartitionColumn(c);
        } // if end

        // comment
        c.setComment(rs.getString(COMMENT));

        return c;

    }

    /**
     * Loads the raw type fields into a DataTypeHelper, classifies the type, keeps the helper on
     * the column and then sets either a domain or a data-type expression.
     */
    private void parseDataType(ResultSet rs, Column c) throws SQLException {
        DataTypeHelper dth = new DataTypeHelper();
        dth.setSystemTypeName(rs.getString(SYSTEM_TYPE_NAME));
        dth.setUserTypeName(rs.getString(USER_TYPE_NAME));
        dth.setUserTypeId(rs.getString("user_type_id")); //$NON-NLS-1$
        // Length 관련
        dth.setMaxLength(rs.getInt("max_length")); //$NON-NLS-1$
        // Precision 관련
        dth.setPrecision(rs.getInt("precision")); //$NON-NLS-1$
        // Scale 관련
        dth.setScale(rs.getInt("scale")); //$NON-NLS-1$
        // type for intrinsic type identification.
        boolean isUserDefinedType = rs.getInt("is_user_defined") == 1; //$NON-NLS-1$
        boolean isAssemblyType = rs.getInt("is_assembly_type") == 1; //$NON-NLS-1$
        // 1: intrinsic, 2: user defined, 3: assembly
        int type = 1;
        // is_user_defined is checked first, so a row with both flags equal to 1 gets type 2. Only
        // the exact value 1 counts as set.
        if (isUserDefinedType) {
            type = 2;
        } else if (isAssemblyType) {
            type = 3;
        }
        dth.setType(type);
        WorkingMeta.put(c, DATA_TYPE_HELER, dth);

        // A user-defined type is matched to a domain by its user type name. If no domain has that
        // name, the domain is set to null and no data type is set.
        if (dth.isUserDefinedType()) {
            Domain domain = getDomainNameToDomainMap().get(dth.getUserTypeName());
            c.setDomain(domain);
        } else {
            c.setDataType(dth.toDataTypeExpression());
        }

    }

    /**
     * Applies a default only when default_object_id is nonzero and the expression is not null. One
     * outer pair of parentheses is removed, so "((0))" becomes "(0)" and "(getdate())" becomes
     * "getdate()".
     */
    private void parseDefaultConstraint(ResultSet rs, Column c) throws SQLException {
        // default 값이 적용되어 있는 경우에
        int default_object_id = rs.getInt("default_object_id"); //$NON-NLS-1$
        if (default_object_id != 0) {
            String defaultValue = rs.getString("default_expression"); //$NON-NLS-1$
            if (defaultValue != null) {
                if (defaultValue.startsWith("(") && defaultValue.endsWith(")")) { //$NON-NLS-1$ //$NON-NLS-2$
                    defaultValue = defaultValue.substring(1, defaultValue.length() - 1);
                } // if end
                c.setDefaultValue(defaultValue);
            } // if end

        } // if end
    }

    /**
     * Start and increment are read as BigDecimal, so seeds beyond the long range keep their value.
     */
    private void parseIdentityColumn(ResultSet rs, Column c, ColumnProperties cp) throws SQLException {
        boolean isIdentity = rs.getBoolean("is_identity"); //$NON-NLS-1$
        if (isIdentity) {
            Identity id = SqlServerFactory.eINSTANCE.createIdentity();
            id.setStartWith(rs.getBigDecimal("start_with")); //$NON-NLS-1$
            id.setIncrementBy(rs.getBigDecimal("increment_by")); //$NON-NLS-1$
            id.setNotForReplication(rs.getBoolean("identity_is_not_for_replication")); //$NON-NLS-1$
            cp.setIdentity(id);
        } // if end
    }

    /**
     * The expression and the persisted flag are recorded only for computed columns; other columns
     * get no ComputedColumnDetail.
     */
    private void parseComputedColumn(ResultSet rs, ColumnProperties cp) throws SQLException {
        boolean isComputed = rs.getBoolean("is_computed"); //$NON-NLS-1$
        if (isComputed) {
            ComputedColumnDetail ccd = SqlServerFactory.eINSTANCE.createComputedColumnDetail();
            ccd.setExpression(rs.getString("computed_column_expression")); //$NON-NLS-1$
            ccd.setPersisted(rs.getBoolean("is_persisted")); //$NON-NLS-1$
            cp.setComputedColumnDetail(ccd);
        } // if end
    }

    /**
     * Every column gets an XmlDataTypeDetail, even a non-XML one. A collection id is resolved
     * against the database's XML schema collections through their working metadata. If none
     * matches, a null collection is set and the document type is left unchanged.
     */
    private void parseXmlSchemaCollection(ResultSet rs, ColumnProperties cp) throws SQLException {
        // xml data type을 수행한다.
        XmlDataTypeDetail xdtd = SqlServerFactory.eINSTANCE.createXmlDataTypeDetail();
        cp.setXmlDataTypeDetail(xdtd);
        String xmlSchemaCollectionId = rs.getString(XML_COLLECTION_ID);
        if (xmlSchemaCollectionId != null) {
            // XML Schema Collection이 설정되어 있는 경우
            DatabaseProperties dbProp = (DatabaseProperties) getContext().getDatabaseModel().getPhysicalProperties();
            XmlSchemaCollection xsc = (XmlSchemaCollection) WorkingMeta.find(dbProp.getXmlSchemaCollection(), XML_COLLECTION_ID,
                    xmlSchemaCollectionId);
            xdtd.setXmlSchemaCollection(xsc);
            if (xsc != null) {
                // XML Schema Collection이 실제로 존재하는 경우에만
                // xml document/content를 설정한다.
                XmlDocumentTypeEnum xtype = rs.getBoolean("is_xml_document") ? XmlDocumentTypeEnum.DOCUMENT : XmlDocumentTypeEnum.CONTENT;
                xdtd.setDocumentType(xtype);
            } // if end
        } // if end
    }

    /**
     * A bound rule is not kept as a rule: it is reported to the console and rebuilt as a check
     * constraint on the table.
     */
    private void parseBoundRuleOnColumn(ResultSet rs, Schema schema, Table tbl, Column c) throws SQLException {
        String ruleObjectName = rs.getString("rule_object_name"); //$NON-NLS-1$
        if (ruleObjectName != null) {
            String ruleObjectDefinition = rs.getString("rule_object_definition"); //$NON-NLS-1$
            // Eclipse Assert throws if a named rule has no definition, which stops this column's
            // parsing.
            Assert.isNotNull(ruleObjectDefinition, MessageFormat.format(Messages.ruleObjectName_Rule의_정의가_존재하지_않습니다, ruleObjectName));
            String error1 = MessageFormat.format(
                    Messages.schemaName_tableName_테이블의_columnName_컬럼에_예전_스타일의_RULE_ruleObjectName_이_바인딩_되어_있습니다,
                    schema.getPhysicalName(), tbl.getPhysicalName(), c.getPhysicalName(), ruleObjectName);
            String error2 = MessageFormat.format(
                    Messages.eXERD에서는_RULE을_지원하지_않습니다_해당_RULE_ruleObjectName_은_CHECK_CONSTRAINT로_변경됩니다, ruleObjectName);
            ErdConsole.getSingleton().getErrorStream().println(error1 + "\n" + error2); //$NON-NLS-1$
            // exerd do not support rule object.
            // 따라서 rule object를 check constraint로 생성한다.
            CheckConstraint cc = ExerdFactory.eINSTANCE.createCheckConstraint();
            CheckConstraintProperties ccp = SqlServerFactory.eINSTANCE.createCheckConstraintProperties();
            cc.setPhysicalProperties(ccp);
            cc.setPhysicalName(ruleObjectName, false);
            // Marks the check constraint as coming from a bound rule.
            ccp.setUseBindRule(true);
            // check constraint expression을 구성한다.
            String format = MessageFormat.format("CREATE\\s+RULE\\s+{0}\\s+AS\\s+", ruleObjectName); //$NON-NLS-1$
            Pattern compile = Pattern.compile(format, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
            Matcher matcher = compile.matcher(ruleObjectDefinition);
            // Traced example: "CREATE RULE range_rule AS @value >= 0 AND @value < 100" on column
            // qty becomes "@value >= 0 AND @value < 100" here, then "qty >= 0 AND qty < 100" after
            // the next step.
            String checkExpression = matcher.replaceAll(""); //$NON-NLS-1$
            // check constraint에 사용된 @변수가 있을 수 있다. 이를 bind된 컬럼 이름으로
            // 바꾸어 준다.
            checkExpression = checkExpression.replaceAll("@[a-zA-Z_0-9]+", Matcher.quoteReplacement(c.getPhysicalName())); //$NON-NLS-1$
            // 변경된 check constraint의 expression을 이용하여 check constraint를 생성한다.
            cc.setExpression(checkExpression);
            System.out.println("(RULE) " + ruleObjectDefinition + "\n (TO CHECK) " + checkExpression);
            tbl.getCheckConstraints().add(cc);
            // The logical name is resolved after the constraint is added to the table.
            getContext().getLogicalNameResolver().resolve(cc);
            // 실제로 DDL이 실행될 때 rule이 바인딩 되어 있지 아니하도록 script를 제외시킨다.
            ColumnProperties cp = (ColumnProperties) c.getPhysicalProperties();
            // Clears the bound rule, so generated DDL does not bind the rule that the check
            // constraint now replaces.
            cp.setBoundRule(null);
        } // if end
    }

}
