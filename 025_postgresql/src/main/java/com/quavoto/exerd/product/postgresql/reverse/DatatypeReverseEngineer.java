/*
 * Reverse engineers user-defined datatypes. For each schema in the database model it runs a
 * provider-built query and turns each row into a UserDatatype, whose type and definition text
 * depend on the row's datatype code. It then resolves the datatype's logical name and adds it to
 * the schema's user datatype group. One Statement is shared by all schema queries, and a failed
 * query for one schema is logged while the loop moves on. The definition builders turn catalog
 * columns into comma-separated, line-broken clauses; composite types run a second query per type.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * This class reads in the user datatypes of every schema
 * and adds them to the schema's user datatype group.
 */
//CHECKSTYLE:OFF
public class DatatypeReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Column labels read from the datatype query's rows; the query text itself comes from the SQL
     * provider.
     */
    private static final String NAME = "name"; //$NON-NLS-1$
    private static final String COMMENT = "comment"; //$NON-NLS-1$
    private static final String DATATYPE = "datatype";
    private static final String RANGE_SUBTYPE = "range_subtype";
    private static final String RANGE_COLLATION = "range_collation";
    private static final String RANGE_OPCLASS = "range_opclass";
    private static final String RANGE_CANONICAL = "range_canonical";
    private static final String RANGE_SUBTYPE_DIFF = "range_subtype_diff";
    private static final String ENUM_LABELS = "enumlabels";
    
    /**
     * instantiate a new datatype reverse engineering context
     *
     * @param context database reverse engineering context
     */
    public DatatypeReverseEngineer(final IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * read in user datatypes
     *
     * @param monitor progress monitor
     */
    @Override
    public void doReverse(final SubProgressMonitor monitor) {

        // A total of -1 leaves the task length unknown; one unit is reported per schema.
        monitor.beginTask(Messages.DatatypeReverseEngineer_0, -1);

        Statement statement = null;
        try {
            // The Statement is created once and reused for each schema's query. If it cannot be
            // created, the method returns without reading any schema.
            statement = this.getConnection().createStatement();
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.DatatypeReverseEngineer_1, e);
            ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
            return;
        }

        ResultSet rs = null;
        final EList<Schema> schemaList = this.getDocument().getDatabaseModel()
                .getSchema();

        try {
            for (final Schema each : schemaList) {
                final String sql = this.getSqlProvider().getSelectDatatypes(each.getPhysicalName());
                try {
	                // Executing a new query on the same Statement closes the earlier result under
	                // JDBC, so only the last ResultSet is left for the finally block to close.
	                rs = statement.executeQuery(sql);
	                while (rs.next()) {
	                	String datatype = rs.getString(DATATYPE);
                        final UserDatatype userDatatype = this.createUserDatatype(datatype, rs);
                        this.getLogicalNameResolver().resolve(userDatatype, userDatatype);
                        
                        // The schema's physical properties are cast to the PostgreSQL
                        // SchemaProperties type for each row, and the new datatype is appended to
                        // its group in row order.
                        final SchemaProperties schemaProperties = (SchemaProperties) each.getPhysicalProperties();
                        schemaProperties.getUserDatatypeGroup().getUserDatatypes().add(userDatatype);
	                }
                } catch (SQLException e) {
					// This catch sits inside the loop, so one schema's failed query or row is
					// logged with its SQL and the remaining schemas are still read.
					e.printStackTrace();
					ExerdCore.logError(Messages.DatatypeReverseEngineer_2, e);
		            final String error = Messages.DatatypeReverseEngineer_3 + "\n" //$NON-NLS-1$
		                                + e + "\n" + sql;   //$NON-NLS-1$
		            ErdConsole.getSingleton().getErrorStream().println(error);
				}

                // Progress and the cancel check run once per schema whether or not its query
                // succeeded.
                monitor.worked(1);
                this.checkCancelStatus(monitor);
            }
        } finally {
            this.close(rs);
            // The Statement is closed after the last result set even when a query failed; a
            // failure to close is only printed.
            try {
                statement.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        monitor.done();
    }

    /**
     * create a new user datatype object from the reversed out data. datatype information
     * retrieved from the database will be considered.
     *
     * @param rs reversed out result set
     * @return new user datatype object
     * @throws SQLException SQLException
     */
    private UserDatatype createUserDatatype(final String datatype, final ResultSet rs) throws SQLException {
    	// Name and comment are read first; the row's datatype code then picks which definition
    	// builder reads the remaining columns of the same row.
    	final String datatypeName = rs.getString(NAME);
    	final String comment = rs.getString(COMMENT);

        final UserDatatype userDatatype = PostgreSQLFactory.eINSTANCE
                .createUserDatatype();

        userDatatype.setPhysicalName(datatypeName, false);
        userDatatype.setComment(comment);
        
        String definition = "";
        String type = "";
        
        if (datatype.equals("e")) { // enum
        	definition = this.createEnumTypeDefinition(rs);
        	type = "ENUM";
        } else if (datatype.equals("r")) { // range
        	definition = this.createRangeTypeDefinition(rs);
        	type = "RANGE";
        } else if (datatype.equals("b")) { // base
        	definition = this.createBaseDefinition(rs);
        	type = "NORMAL";
        } else if (datatype.equals("c")) { // composite
        	definition = this.createCompositeTypeDefinition(rs);
        	type = "COMPOSITE";
        } else {
        	// Any code other than the four handled gets type NORMAL with an empty definition.
        	type = "NORMAL";
        }
        
        // Type and definition are set after the branch so every path, including the fallback,
        // stores both.
        userDatatype.setType(type);
        userDatatype.setDefinition(definition);
        
        return userDatatype;
    }

    /**
     * This builds one "name type" line per attribute of the type's relation, joined by ",\n". On
     * SQLException the error is logged and shown on the console, and the text built so far is returned.
     */
    private String createCompositeTypeDefinition(ResultSet rs) {
    	String resultDefinition = "";
    	ResultSet resultSet = null;
    	
    	try {
    		// relid comes from the outer datatype row and is passed to the provider to build the
    		// attribute query.
    		final String oid = rs.getString("relid");
    		final String sql = this.getSqlProvider().getSelectDatatypeAttributes(oid);
    		
			resultSet = this.createResultSet(sql);
			while (resultSet.next()) {
				
				final String attrName = resultSet.getString("attname");
				String typeName = resultSet.getString("typname");
				final String typeCategory = resultSet.getString("typcategory");
				final String atttypid = resultSet.getString("atttypid");
				
				// Array trace: category A with typname _int4 becomes int4, then after the quoting
				// step gets [] appended, giving int4[]. Because quoting comes first, a quoted
				// array type reads "name"[].
				boolean isArrayType = false;
				
				//special handling for array type
				if (typeCategory.equalsIgnoreCase("A") && typeName.charAt(0) == '_') {
					typeName = typeName.substring(1);
					isArrayType = true;
				}
				
				//type ids 1002 and 18 need a quoted type name
				if (atttypid.equalsIgnoreCase("1002") || atttypid.equalsIgnoreCase("18"))
					typeName = "\"" + typeName + "\"";
				
				//special handling for array
				if (isArrayType)
					typeName += "[]";
				
				// isLast decides the separator: attributes a int4 and b text yield "a int4,\nb
				// text" with no trailing comma.
				if (resultSet.isLast())	
					resultDefinition += attrName + " " + typeName;
				else
					resultDefinition += attrName + " " + typeName + ",\n";
			
			}
    	} catch (SQLException e) {
			// Unlike the per-schema catch in doReverse, this console message carries no SQL text.
			e.printStackTrace();
			ExerdCore.logError(Messages.DatatypeReverseEngineer_2, e);
			ErdConsole.getSingleton().getErrorStream().println(Messages.DatatypeReverseEngineer_3 + "\n" + e); //$NON-NLS-1$
		} finally {
			this.close(resultSet);
		}
		
		return resultDefinition;
	}

	/**
     * create definition for base datatype
     * @param rs reversed result set
     * @return definition of base datatype
     * @throws SQLException SQL exception
     */
	private String createBaseDefinition(final ResultSet rs) throws SQLException{
		// Every clause goes through attachBaseDefinitionText, which puts a comma before all but
		// the first; clauses after input begin with a newline. Example: input foo_in, output
		// foo_out and intervallen 4 give "foo_in,\nfoo_out,\nINTERNALLENGTH = 4".
		final StringBuilder resultDefinition = new StringBuilder();
		
		final String input = rs.getString("input");
		final String output = rs.getString("output");
		final String receive = rs.getString("receive");
		final boolean passedByValue = rs.getBoolean("passedbyvalue");
		final String category = rs.getString("category");
		final int intervallen = rs.getInt("intervallen");
		final boolean preferred = rs.getBoolean("preferred");
		final String delimiter = rs.getString("delimiter");
		final String elementName = rs.getString("element");
		final String send = rs.getString("send");
		final String modin = rs.getString("modin");
		final String modout = rs.getString("modout");
        final String analyzefunc = rs.getString("analyzefunc");
        final String alignment = rs.getString("alignment");
        final String storage = rs.getString("storage");
        final String likeType = rs.getString("like_type");
        String collatable = null;
        
        // colltable is read only when the provider reports major version 9 with minor above 0;
        // otherwise collatable stays null and no COLLATABLE clause is added.
        if (this.getSqlProvider().getMajorVersion() == 9) {
        	if (this.getSqlProvider().getMinorVersion() > 0) {
        		collatable = rs.getString("colltable");
        	}
        }
        
        final String defaultValue = rs.getString("default");
        
        // A one-element array lets attachBaseDefinitionText flip the shared first-clause flag
        // across calls.
        final Boolean[] useCommas = { false };
        
        // Input, output, receive and send are skipped when null, empty or equal to the record
        // function names. Input and output are written as bare function names without a key.
        if (input != null && !input.isEmpty() && !input.equalsIgnoreCase("record in")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, input);
        }
        if (output != null && !output.isEmpty() && !output.equalsIgnoreCase("record out")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\n" + output);
        }
        if (receive != null && !receive.isEmpty() && !receive.equalsIgnoreCase("record recv")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nRECEIVE = " + receive);
        }
        if (send != null && !send.isEmpty() && !send.equalsIgnoreCase("record send")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nSEND = " + send);
        }
        if (modin != null && !modin.isEmpty()) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nTYPMOD_IN = " + modin);
        }
        if (modout != null && !modout.isEmpty()) {
	        this.attachBaseDefinitionText(useCommas, resultDefinition, "\nTYPMOD_OUT = " + modout);
        }
	        if (analyzefunc != null && !analyzefunc.isEmpty()) {
	        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nANALYZE = " + analyzefunc);
	        }
	        // Any length of zero or more is written; only negative values are left out.
	        if (intervallen > -1) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nINTERNALLENGTH = " + intervallen);
        }
        if (passedByValue) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nPASSEDBYVALUE");
        }
        // alignment, storage, category and delimiter are dereferenced without null checks, so the
        // query must return them; codes other than those matched add no clause.
        if (alignment.equalsIgnoreCase("c")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nALIGNMENT = char");
        } else if (alignment.equalsIgnoreCase("s")){
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nALIGNMENT = short");
        } else if (alignment.equalsIgnoreCase("d")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nALIGNMENT = double");
        }
        if (storage.equalsIgnoreCase("e")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nSTORAGE = external");
        } else if (storage.equalsIgnoreCase("m")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\n STORAGE = main");
        } else if (storage.equalsIgnoreCase("x")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nSTORAGE = extended");
        }
        if (likeType != null) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nLIKE = " + likeType);
        }
        // Category U and a comma delimiter are left out; preferred is only written when true, as
        // PREFERRED = true.
        if (!category.equalsIgnoreCase("U")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nCATEGORY = " + category);
        }
        
        if (preferred) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nPREFERRED = " + preferred);
        }
        
        if (defaultValue != null && !defaultValue.isEmpty()) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nDEFAULT = " + defaultValue);
        }
        if (elementName != null && !elementName.isEmpty()) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nELEMENT = " + elementName);
        }
        if (!delimiter.equalsIgnoreCase(",")) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nDELIMITER = " + delimiter);
        }
        
        if (collatable != null && !collatable.isEmpty()) {
        	this.attachBaseDefinitionText(useCommas, resultDefinition, "\nCOLLATABLE = " + collatable);
        }
        
		return resultDefinition.toString();
	}
	
	/**
	 * The first call appends bare text and sets the flag; later calls prefix a comma, so clauses
	 * "a" and "\nb" become "a,\nb".
	 */
	private void attachBaseDefinitionText(final Boolean[] useCommas, 
			final StringBuilder definition, final String appendText) {
		//CHECKSTYLE:OFF
		if (useCommas[0]) {
			definition.append(",").append(appendText);
		} else {
			definition.append(appendText);
    		useCommas[0] = true;
    	}
		//CHECKSTYLE:ON
	}

	/**
     * create definition for enum datatype
     * @param rs reversed result set
     * @return definition of enum datatype
     * @throws SQLException SQL exception
     */
	private String createEnumTypeDefinition(final ResultSet rs) throws SQLException {
		String resultDefinition = "";
		
		final String enumLabels = rs.getString(ENUM_LABELS);
		if (enumLabels != null) {
			// Labels are split on commas, quoted and joined by ",\n": red,green gives
			// 'red',\n'green'. An empty string yields one empty label, '', and null labels give an
			// empty definition.
			final String[] s = enumLabels.split(",");
			final int len = s.length;
			for (int i = 0; i < len; i++) {
				resultDefinition += "'" + s[i] + "'"; 
				if (i + 1 < len) {
					resultDefinition += ",\n";
				}
			}
		}
		return resultDefinition;
	}

	/**
     * create definition for range datatype
     * @param rs reversed result set
     * @return definition of range datatype
     * @throws SQLException SQL exception
     */
	private String createRangeTypeDefinition(final ResultSet rs) throws SQLException {
		String resultDefinition = "";
		
		final String rangeSubtype = rs.getString(RANGE_SUBTYPE);
		final String rangeCollation = rs.getString(RANGE_COLLATION);
		final String rangeOpclass = rs.getString(RANGE_OPCLASS);
		final String rangeCanonical = rs.getString(RANGE_CANONICAL);
		final String rangeSubtypeDiff = rs.getString(RANGE_SUBTYPE_DIFF);
		
		// SUBTYPE opens the text with no comma; each later clause brings its own ",\n" prefix and
		// is skipped when null.
		if (rangeSubtype != null) {
			resultDefinition += "SUBTYPE = " + rangeSubtype;
		}
		
		if (rangeOpclass != null) {
			resultDefinition += ",\nSUBTYPE_OPCLASS = " + rangeOpclass;
		}
		
		if (rangeCollation != null) {
			resultDefinition += ",\nCOLLATION = " + rangeCollation;
		}
		
		// Canonical and subtype-diff values of "-" are treated as absent. Example: subtype int4,
		// opclass int4_ops and canonical "-" give "SUBTYPE = int4,\nSUBTYPE_OPCLASS = int4_ops".
		if (rangeCanonical != null && !rangeCanonical.equalsIgnoreCase("-")) {
			resultDefinition += ",\nCANONICAL = " + rangeCanonical;
		}
		
		if (rangeSubtypeDiff != null && !rangeSubtypeDiff.equalsIgnoreCase("-")) {
			resultDefinition += ",\nSUBTYPE_DIFF = " + rangeSubtypeDiff;
		}
		
		return resultDefinition;
	}

}
