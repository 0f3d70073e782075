/*
 * Builds CUBRID DDL statements for a model comparison from a DifferenceContext. generate reads the
 * context's configuration and model list and returns keyed DDLObjects, and generateWithSeparator
 * joins them into one script. Drop statements for tables come before create statements, and each
 * can be headed by a comment line holding the table's logical name. Table names go through the
 * configured identifier quoting and, if enabled, a schema prefix. setContext must be called before
 * generating, because generate reads the context without a null check.
 */
package com.quavoto.exerd.product.cubrid.difference.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.cubrid.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import java.util.ArrayList;
import java.util.List;

public class DiffDDLGenerator {
    private DifferenceContext context;
    /**
     * This marker shows where a statement wants the configured separator; appendSeparator replaces
     * it rather than appending.
     */
    private static final String EXERD_DELIMITER = "com.quavoto.exerd.product.forward.separator";
    /**
     * Platform line separator, for example \r\n on Windows, used to join statements and removed
     * from logical names by getDescription.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * Constructor
     */
    public DiffDDLGenerator() {
    }

    public DifferenceContext getContext() {
        return context;
    }

    public void setContext(DifferenceContext context) {
        this.context = context;
    }

    /**
     * Each Table in the model list yields one DROP_TABLE object when drops are enabled and one
     * CREATE_TABLE object when creates are enabled. All drops are emitted before any create, and
     * models that are not tables are skipped.
     */
    public List<DDLObject> generate() {
		List<DDLObject> statementList = new ArrayList<DDLObject>();

		DifferenceConfiguration configuration = context.getConfiguration();

		// 테이블 삭제구문 생성----------------------------------------------------------------------------------------------------------------
		if (configuration.isDropTable()) {
			for (ExerdModel model : context.getModels()) {
				if (model instanceof Table == false) {
					continue;
				}

				Table table = (Table) model;

				String statement = "";
				if (canShowDescription(configuration, table) == true) {
					statement += getDescription(table);
					statement += NEW_LINE;
				}
				// With backquote quoting and the owner prefix on, table emp in schema hr gives
				// DROP TABLE IF EXISTS `hr`.`emp` RESTRICT.
				statement += String.format("DROP TABLE IF EXISTS %s RESTRICT",
						getQualifiedName(configuration, table));

				statementList.add(new DDLObject("DROP_TABLE", statement));
			}
		}

		// 테이블 생성 ----------------------------------------------------------------------------------------------------------------
		if (containsCreateTableFeature(configuration) == true) {
			for (ExerdModel model : context.getModels()) {
				if (model instanceof Table == false) {
					continue;
				}

				Table table = (Table) model;
				if (configuration.isCreateTable()) {
					String statement = "";
					if (canShowDescription(configuration, table) == true) {
						statement += getDescription(table);
						statement += NEW_LINE;
					}

					// 컬럼 정의 대신 자리 표시자를 넣는다.
					String columnScript = "<컬럼 생성>";
					statement += String.format("CREATE TABLE %s (%s)",
							getQualifiedName(configuration, table), columnScript);

					statementList.add(new DDLObject("CREATE_TABLE", statement));
				}
			}

			// VIEW 생성 -------------------------------------
			if (containsCreateViewFeature(configuration) == true) {
				for (ExerdModel model : context.getModels()) {
					if (model instanceof View == false) {
						continue;
					}

				}
			}
		}

		return statementList;
	}

	public String generateWithSeparator() {
		return merge(generate());
	}

	/**
	 * 설정에 따라서 separator를 붙여서 반환한다.
	 * 
	 * @param list
	 * @return
	 */
	private String merge(List<DDLObject> list) {
		StringBuffer sb = new StringBuffer();
		for (DDLObject ddlObject : list) {
			// Two line separators go in before every statement except the first, so statements are
			// split by one blank line and the script has no leading blank line.
			if (sb.length() != 0) {
				sb.append(NEW_LINE);
				sb.append(NEW_LINE);
			}
			String completedStatement = "";

			// trigger, view, function, procedure에는 separator를 붙이지 않는다.
			if (ddlObject.getKey() == "CREATE_TRIGGER") {
				completedStatement = pack(ddlObject.getValue());
			} else if (ddlObject.getKey() == "CREATE_VIEW") {
				completedStatement = pack(ddlObject.getValue());
			} else if (ddlObject.getKey() == "CREATE_FUNCTION") {
				completedStatement = pack(ddlObject.getValue());
			} else if (ddlObject.getKey() == "CREATE_PROCEDURE") {
				completedStatement = pack(ddlObject.getValue());
			} else {
				// The DROP_TABLE and CREATE_TABLE objects that generate produces reach this branch
				// and get the configured separator.
				completedStatement = appendSeparator(getContext()
						.getConfiguration(), pack(ddlObject.getValue()));
			}

			sb.append(completedStatement);
		}
		return sb.toString();
	}

	/**
	 * 앞뒤 공백과 줄 바꿈을 제거한다.
	 * 
	 * @param value
	 * @return
	 */
	private String pack(String value) {
		String packed = value.trim();
		while (packed.startsWith(NEW_LINE) == true) {
			packed = packed.substring(NEW_LINE.length());
		}
		while (packed.endsWith(NEW_LINE) == true) {
			packed = packed.substring(0, packed.length() - NEW_LINE.length());
		}
	
		return packed;
	}

	/**
	 * Exerd의 Delimiter를 설정된 statementSeparator로 변경하고, 없으면 끝에 붙인다.
	 * 
	 * @param configuration
	 * @param src
	 * @return
	 */
	public String appendSeparator(DifferenceConfiguration configuration, String src) {
		// For src SELECT 1 and separator ; the result is SELECT 1; but if src contains the marker,
		// each occurrence becomes the separator and nothing is appended.
		if (src.contains(EXERD_DELIMITER)) {
			return src.replace(EXERD_DELIMITER, configuration.getStatementSeparator());
		} else {
			return src + configuration.getStatementSeparator();
		}
	}

	/**
	 * 논리 이름을 설명 주석으로 표시할지 여부를 반환한다.
	 * 
	 * @param configuration
	 * @param nameOwner
	 * @return
	 */
	private boolean canShowDescription(DifferenceConfiguration configuration,
			NameOwner nameOwner) {

		// A description is shown only when the option is on and the logical name has at least one
		// character that is not whitespace.
		if (configuration.isShowLogicalNameToDescription() == false
				|| nameOwner.getLogicalName() == null
				|| nameOwner.getLogicalName().trim().isEmpty() == true) {
			return false;
		}

		return true;
	}

	private String getDescription(NameOwner nameOwner) {
		String comment = "";
		if (nameOwner.getLogicalName() == null || nameOwner.getLogicalName().trim().isEmpty()) {
			comment = "-- " + "<논리 이름 없음>";
		} else {
			// The platform separator is replaced first and then any lone carriage return or line
			// feed, so a multi-line logical name stays on one comment line: Employee followed by a
			// line break and Master becomes -- Employee Master.
			comment = "-- " + nameOwner.getLogicalName().replace(NEW_LINE, " ");
			comment = comment.replace("\r", " ");
			comment = comment.replace("\n", " ");
		}

		return comment;
	}
	
	private String getQualifiedName(DifferenceConfiguration configuration,
			Table table) {
		String tableName = getEnsuredName(configuration, table);

		if (configuration.isUseOwnerPrefix()) {
			// The schema is found by walking up from the table and is quoted the same way as the
			// table name.
			Schema schema = table.findContainer(Schema.class);
			String schemaName = getEnsuredName(configuration, schema);

			return String.format("%s.%s", schemaName, tableName);
		}
		return tableName;
	}

	/**
	 * 물리 이름을 식별자로 사용할 수 있게 변환한다.
	 * 
	 * @param configuration
	 * @param nameOwner
	 * @return
	 */
	private String getEnsuredName(DifferenceConfiguration configuration,
			NameOwner nameOwner) {
		return this.getEnsuredName(configuration, nameOwner.getPhysicalName());
	}
	
	/**
	 * 설정(delimited)에 따라서 인자로 받은 값을 식별자로 사용한다.
	 * 필요할 경우는 빈 문자열("")은 Exerd기준으로는 자리 표시자로 판단한다.
	 * 
	 * @param configuration
	 * @param value
	 * @return 빈 문자열 대신에 "<이름 없음>"을 반환하기도 한다.
	 */
	private String getEnsuredName(DifferenceConfiguration configuration,
			String value) {
		String ensuredName = "";
		// Null or empty names become the placeholder under every quoting mode. A name made only of
		// whitespace becomes the placeholder only under NONE, while BACKQUOTE wraps it unchanged,
		// giving ` `.
		if (value == null || value.isEmpty()==true) {
			ensuredName = "<이름 없음>";
		} else {
			if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
				// None은 빈무자열도 자리 표시자로 사용
				if (value.trim().isEmpty()) {
					ensuredName = "<이름 없음>";
				} else {
					ensuredName = value;
				}
			} else if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.BACKQUOTE) {
				ensuredName = String.format("`%s`", value);
			} else {
				ensuredName = value;
			}
		}
		return ensuredName;
	}

    private boolean containsCreateTableFeature(DifferenceConfiguration configuration) {
        boolean isCreateTableFeature = false;

        isCreateTableFeature = isCreateTableFeature || configuration.isCreateTable();
        isCreateTableFeature = isCreateTableFeature || configuration.getUserDefineProperties().isEmpty() == false;

        return isCreateTableFeature;
    }

    private boolean containsCreateViewFeature(DifferenceConfiguration configuration) {
        boolean isCreateViewFeature = false;

        return isCreateViewFeature;
    }
}
