/*
 * Builds the SQL Server schema layer of the model in three fixed steps: schemas, then XML schema
 * collections, then sequences, each worth 5 of 15 progress units with a cancel check after it. The
 * schema step stores each schema's id in WorkingMeta under SCHEMA_ID, and both later steps read
 * that id back to query their objects per schema, so it must run first. Schemas go into the
 * database model and the context's schema cache, XML schema collections into the database
 * properties, and sequences into each schema's SchemaProperties. If no schema is found, the run is
 * cancelled with a console message.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SequenceDataType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class SchemaReverseEngineer extends FeatureReverseEngineerImpl {
    /**
     * Column labels read from schema rows and XML schema collection rows.
     */
    private static final String XML_SCHEMA_EXPRESSION = "xml_schema_expression"; //$NON-NLS-1$
    private static final String IS_DEFAULT = "is_default"; //$NON-NLS-1$
    private static final String COMMENT = "comment"; //$NON-NLS-1$
    private static final String NAME = "name"; //$NON-NLS-1$

    // for working properties
    public static final String XML_COLLECTION_ID = "xml_collection_id";
    /**
     * SCHEMA_ID and XML_COLLECTION_ID each name both a result column and the WorkingMeta key under
     * which that column's value is stored.
     */
    public static final String SCHEMA_ID = "schema_id";

    /**
     * Column labels of the sequence query rows, read in reverseSequence.
     */
    public static final String SequenceName = "SequenceName";
    public static final String SequenceDataType_2 = "SequenceDataType";
    public static final String SequencePrecision = "SequencePrecision";
    public static final String SequenceStartValue = "SequenceStartValue";
    public static final String SequenceIncrementValue = "SequenceIncrementValue";
    public static final String SequenceMinimunValue = "SequenceMinimunValue";
    public static final String SequenceMaximunValue = "SequenceMaximunValue";
    public static final String SequenceIsCycle = "SequenceIsCycle";
    public static final String SequenceCacheSize = "SequenceCacheSize";

    public static final String BIGINT = "BIGINT";
    public static final String INT = "INT";
    public static final String TINYINT = "TINYINT";
    public static final String SMALLINT = "SMALLINT";
    public static final String DECIMAL = "DECIMAL";
    public static final String NUMERIC = "NUMERIC";

    /**
     * Constructor
     * 
     * @param context
     */
    public SchemaReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // 15 units in total, with 5 reported after each of the three steps.
        monitor.beginTask("", 15); //$NON-NLS-1$
        monitor.subTask(Messages.스키마_분석중___);

        // This must run first: it fills the schema cache and the WorkingMeta ids that the next two
        // steps use. It also throws CancellationException when no schema is found, which skips the
        // remaining steps.
        reverseSchemas();
        // 진도 업데이트 및 중지 조치
        monitor.worked(5);
        checkCancelStatus(monitor);

        reverseXmlSchemaCollections();
        // 진도 업데이트 및 중지 조치
        monitor.worked(5);
        checkCancelStatus(monitor);
        
        reverseSequence();
        
        // 진도 업데이트 및 중지 조치
        monitor.worked(5);
        checkCancelStatus(monitor);

        monitor.done();
    }

    private void reverseSchemas() {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        OwnerOption targetOption = context.getContextOption().getOwnerOption();
        DatabaseModel databaseModel = context.getDatabaseModel();

        String sql = getSchemasSql(sqlProvider, targetOption);

        try {
            ResultSet rs = context.getMainStatement().executeQuery(sql);
            while (rs.next()) {
                Schema schema = ExerdFactory.eINSTANCE.createSchema();

                SchemaProperties schemaProp = SqlServerFactory.eINSTANCE.createSchemaProperties();
                schema.setPhysicalProperties(schemaProp);

                schema.setPhysicalName(rs.getString(NAME), false);

                String comment = rs.getString(COMMENT);
                schema.setComment(comment);

                // The id is read as text and kept in WorkingMeta. The XML collection and sequence
                // queries are built from this id rather than from the schema name.
                String schemaId = rs.getString(SCHEMA_ID);
                WorkingMeta.put(schema, SCHEMA_ID, schemaId);

                // 기본 스키마를 가져온다.
                boolean defaultSchema = rs.getBoolean(IS_DEFAULT);

                // UDP 리버스
                reverseCommonUDP(schema, UdpClassEnum.SCHEMA, schemaId);

                // Name resolution happens before the schema is cached and added. Any row flagged
                // is_default becomes the document's active schema, and if several rows are flagged
                // the last one wins.
                nameResolver.resolve(schema);
                context.getSchemaCache().putSchema(schema);
                databaseModel.getSchema().add(schema);

                // Active Schema 설정
                if (defaultSchema) {
                    context.getDocument().setActiveSchema(schema);
                }
            }
        } catch (SQLException e) {
            // A failing query is only logged; the emptiness check below then decides whether to
            // cancel.
            e.printStackTrace();
            ExerdCore.logError(Messages.스키마_분석중_오류가_발생하였습니다, e);

            String error = Messages.스키마_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$
            ErdConsole.getSingleton().getErrorStream().println(error);
        }

        // This checks the cache, not the rows read, so both a query error and an empty result end
        // in cancellation, e.g. SPECIFIED users who own no schema.
        if (context.getSchemaCache().size() == 0) {
            ErdConsole.getSingleton().getErrorStream().println(
                    Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다);
            throw new CancellationException();
        }
    }
    
    private void reverseSequence() {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        ResultSet rs = null;
        // Unlike the XML step, this walks the schemas of the document's database model rather than
        // context.getSchemas().
        EList<Schema> schemaList = context.getDocument().getDatabaseModel().getSchema();
        try {
            for (Schema eachSchema : schemaList) {
                String schemaId = WorkingMeta.getString(eachSchema, SCHEMA_ID);
                String sql = sqlProvider.getSelectSequence(schemaId);
                // An SQLException only skips this schema's sequences. Any other exception, such as
                // a NullPointerException from a null type or cycle value in the helpers below,
                // reaches the outer catch and ends the loop for all later schemas.
                try {
                    rs = context.getMainStatement().executeQuery(sql);
                    while (rs.next()) {
                        Sequence sequence = SqlServerFactory.eINSTANCE.createSequence();
                        sequence.setPhysicalName(rs.getString(SequenceName), false);
                        sequence.setSequenceDataType(getSequenceDataType(rs.getString(SequenceDataType_2)));
                        // Numeric settings are read as BigDecimal, so large bounds such as a
                        // BIGINT maximum keep their exact value.
                        sequence.setPrecision(rs.getBigDecimal(SequencePrecision));
                        sequence.setStart(rs.getBigDecimal(SequenceStartValue));
                        sequence.setIncrement(rs.getBigDecimal(SequenceIncrementValue));
                        sequence.setMinValue(rs.getBigDecimal(SequenceMinimunValue));
                        sequence.setMaxValue(rs.getBigDecimal(SequenceMaximunValue));
                        sequence.setCycle(getSequencePropertyBoolean(rs.getString(SequenceIsCycle)));
                        sequence.setCacheValue(rs.getBigDecimal(SequenceCacheSize)); 
                        
                        nameResolver.resolve(sequence, sequence);
                        
                        // The cast expects SchemaProperties, which reverseSchemas sets on every
                        // schema it creates.
                        SchemaProperties schemaProperties = (SchemaProperties)eachSchema.getPhysicalProperties();
                        schemaProperties.getSequences().add(sequence);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            
        }
    }
    
    /**
     * Only the exact text "1" maps to true; "0", "true" or any other value gives false, and a null
     * value throws.
     */
    private boolean getSequencePropertyBoolean(String property) {
        if (property.equals("1")) { //$NON-NLS-1$
            return true;
        } 
        return false;
    }
    
    /**
     * Matches case-insensitively against six types, e.g. "bigint" gives BIGINT and "float" gives
     * NONE; a null type throws.
     */
    private SequenceDataType getSequenceDataType(String dataType) {
        if ("BIGINT".equals(dataType.toUpperCase())) {
            return SequenceDataType.BIGINT;
        } else if ("INT".equals(dataType.toUpperCase())) {
            return SequenceDataType.INT;
        } else if ("TINYINT".equals(dataType.toUpperCase())) {
            return SequenceDataType.TINYINT;
        } else if ("SMALLINT".equals(dataType.toUpperCase())) {
            return SequenceDataType.SMALLINT;
        } else if ("DECIMAL".equals(dataType.toUpperCase())) {
            return SequenceDataType.DECIMAL;
        } else if ("NUMERIC".equals(dataType.toUpperCase())) {
            return SequenceDataType.NUMERIC;
        } 
        return SequenceDataType.NONE;
    }

    /**
     * Queries each schema's XML schema collections by the schema's stored id. Each collection
     * keeps its schema as owner but is added to the database-level DatabaseProperties list, and
     * its own id is stored in WorkingMeta under XML_COLLECTION_ID.
     */
    private void reverseXmlSchemaCollections() {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        DatabaseModel database = context.getDatabaseModel();
        // The cast expects the database model to already carry DatabaseProperties.
        DatabaseProperties databaseProp = (DatabaseProperties) database.getPhysicalProperties();
        List<Schema> schemas = context.getSchemas();

        for (Schema eachSchema : schemas) {
            String schemaId = WorkingMeta.getString(eachSchema, SCHEMA_ID);
            String sql = sqlProvider.getSelectXmlSchemaCollections(schemaId);

            try {
                ResultSet rs = context.getMainStatement().executeQuery(sql);
                while (rs.next()) {
                    XmlSchemaCollection xsc = SqlServerFactory.eINSTANCE.createXmlSchemaCollection();

                    xsc.setPhysicalName(rs.getString(NAME), false);
                    xsc.setOwner(eachSchema); // 스키마에 속함

                    String xmlCollectionId = rs.getString(XML_COLLECTION_ID);
                    WorkingMeta.put(xsc, XML_COLLECTION_ID, xmlCollectionId);

                    xsc.setExpression(rs.getString(XML_SCHEMA_EXPRESSION));
                    xsc.setComment(rs.getString(COMMENT));

                    reverseCommonUDP(xsc, UdpClassEnum.XML_SCHEMA_COLLECTION, xmlCollectionId);
                    nameResolver.resolve(xsc);
                    databaseProp.getXmlSchemaCollection().add(xsc);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.스키마_분석중_오류가_발생하였습니다, e);

                String error = Messages.스키마_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$
                ErdConsole.getSingleton().getErrorStream().println(error);
            }

        }
    }

    /**
     * Uses the same owner-type selection as for routines: all accessible, owned by the current
     * user, or specified users. SPECIFIED needs at least one user, and any other owner type fails
     * the not-null assertion.
     */
    private String getSchemasSql(ReverseSqlProvider sqlProvider, OwnerOption targetOption) {
        String sql = null;
        if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
            sql = sqlProvider.getSelectSchemasForAllUser();
        }
        else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
            sql = sqlProvider.getSelectSchemasForCurrentUser();
        }
        else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
            EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);

            sql = sqlProvider.getSelectSchemasForSelectedUsers(targetUsers);
        }

        Assert.isNotNull(sql);

        return sql;
    }
}
