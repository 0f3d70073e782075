package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers for name quoting and owner prefixes, comment literals, storage clause nodes,
 * description nodes and statement assembly. Every name goes through getEnsuredName, so quoting is
 * decided in one place.
 */
public class DDLCommonGenerator {

	/**
	 * 지정되지 않음<br>
	 * 물리적 이름, 논리적 이름, 별칭 등이 지정되지 않을 때 지정되지 않음을 나타내는 상수 문자열
	 */
	private static final String EMPTY_STRING = Messages.DDLCommonGenerator__지정_되지_않음_;

	/**
	 * 전달한 이름이 null일경우 지정되지 않음으로 바꾼다.
	 * 
	 * @param string
	 *            이름 문자열
	 * @return 지정되지 않음으로 변환된 문자열 or 원본 문자열
	 */
	public String getEnsuredString(String string) {
		return string == null ? EMPTY_STRING : string;
	}

	/**
	 * 전달한 이름이 null이거나 "" 이면 지정되지 않음으로 바꾼다.
	 * 
	 * @param string
	 *            이름 문자열
	 * @return 지정되지 않음으로 변환된 문자열 or 원본 문자열
	 */
	public String getEnsuredStringWithTrim(String string) {
		// Only the empty string is replaced; a whitespace-only string such as "  " is returned
		// unchanged.
		return string == null ? EMPTY_STRING : string.isEmpty() ? EMPTY_STRING : string;
	}

	/**
	 * DDL은 홑따옴표를 기준으로 문자열을 해석하기 때문에 주석에 홑딴옴표가 포함되면 문제가 생길 수 있다. 따라서 홑따옴표를 두개
	 * 붙여서 홑따옴표가 하나 붙는 것으로 보이게 하면서 sql에서도 정말 홑따옴표가 하나로 붙는다. 이렇게 include
	 * comment를 만들어내는 메소드
	 * 
	 * @param value
	 *            주석 문자열
	 * @return 주석 문자열
	 */
	public String getProcessedComment(String value) {
		String result = null;
		if (value != null) {
			// Single quotes are doubled so the value stays one SQL string literal. replaceAll
			// takes a regex, but "'" and "''" contain no special characters, so the replacement is
			// literal. A null input gives null.
			result = "\'" + value.replaceAll("'", "''") + "\'";
		}

		return result;
	}

	/**
	 * 파일 이름을 홑따옴표로 감싼 문자열로 만드는 메소드 (비어 있으면 지정되지 않음)
	 */
	public String getFilename(String filename) {
		String result = null;

		// A blank file name gives the unquoted placeholder rather than an empty literal ''.
		if (filename != null && !filename.trim().isEmpty()) {
			result = "\'" + filename.replaceAll("'", "''") + "\'";
		} else {
			result = EMPTY_STRING;
		}

		return result;
	}

	/**
	 * 물리적인 이름이나(physical name) 인증되는 이름(alias)을 구하는 메서드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param string
	 *            문자열
	 * 
	 * @return 포워드 엔지니어링 요청서의 이름 DDL 생성 조건에 따라 변경된 이름
	 */
	public String getEnsuredName(ForwardRequest request, String string) {
		String result = null;

		// Order matters here. Null and "" always map to the placeholder. A whitespace-only name is
		// replaced only when quoting is off; with quoting on it is wrapped as is. Example: EMP
		// becomes "EMP" in double quotes when quoting is on.
		if (string == null || string.isEmpty()) {
			result = EMPTY_STRING;
		} else if (request.isUseQuoteForName() == false && string.trim().isEmpty()) {
			result = EMPTY_STRING;
		} else if (request.isUseQuoteForName() == true) {
			result = String.format("\"%s\"", string); //$NON-NLS-1$
		} else {
			result = string;
		}

		return result;
	}

	/**
	 * Tablespace에 대한 이름을 조사하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param tablespace
	 *            Tablespace
	 * 
	 * @return Tablespace 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Tablespace tablespace) {
		return getEnsuredName(request, tablespace.getPhysicalName());
	}

	/**
	 * Sequence에 대한 이름을 조사하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param sequence
	 *            Sequence
	 * 
	 * @return Sequence 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Sequence sequence) {
		String sequenceName = getEnsuredName(request, sequence.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			// With the owner prefix on, the sequence must sit inside a Schema, because the
			// container is dereferenced without a null check. Each part is quoted separately,
			// giving "HR"."SEQ_ID" rather than "HR.SEQ_ID".
			Schema schema = sequence.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, sequenceName);
		}

		return sequenceName;
	}

	/**
	 * Procedure에 대한 이름을 조사하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param procedure
	 *            Procedure
	 * 
	 * @return Procedure 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Procedure procedure) {
		String procedureName = getEnsuredName(request, procedure.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			Schema schema = procedure.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, procedureName);
		}

		return procedureName;
	}

	/**
	 * Function에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param function
	 *            Function
	 * 
	 * @return Function 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Function function) {
		String procedureName = getEnsuredName(request, function.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			Schema schema = function.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, procedureName);
		}

		return procedureName;
	}

	/**
	 * View에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param view
	 *            View
	 * 
	 * @return View 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, View view) {
		String viewName = getEnsuredName(request, view.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			Schema schema = view.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, viewName);
		}

		return viewName;
	}

	/**
	 * Trigger에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param trigger
	 *            Trigger
	 * 
	 * @return Trigger 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Trigger trigger) {
		String triggerName = getEnsuredName(request, trigger.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			Schema schema = trigger.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, triggerName);
		}

		return triggerName;
	}

	/**
	 * Table에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param table
	 *            Table
	 * 
	 * @return Table 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Table table) {
		// Same rule as the other object names: each part is ensured on its own, then the parts are
		// joined with a dot only when the owner prefix is on, e.g. HR.EMP.
		String tableName = getEnsuredName(request, table.getPhysicalName());

		if (request.isUseOwnerPrefix()) {
			Schema schema = table.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, tableName);
		}

		return tableName;
	}

	/**
	 * 외래키가 참조하는 부모 테이블의 이름을 구하는 메소드<br>
	 * 부모 컬럼 그룹이 없으면 "&lt;&lt;ERROR&gt;&gt;"를 반환한다.
	 */
	public String getParentTableName(ForwardRequest request, ForeignKeyColumnGroup column) {
		// "<<ERROR>>" goes into the DDL text as is when the foreign key has no parent column
		// group.
		Table table = column.findContainer(Table.class);
		IdentifiableKeyColumnGroup columnGroup = column.getParentColumnGroup();

		if (columnGroup == null) {
			return "<<ERROR>>"; //$NON-NLS-1$
		}

		Table parentTable = columnGroup.findContainer(Table.class);
		Schema schema = table.findContainer(Schema.class);
		Schema parentSchema = parentTable.findContainer(Schema.class);

		String parentSchemaName = getEnsuredName(request, parentSchema == null ? null : parentSchema.getPhysicalName());
		String parentTableName = getEnsuredName(request, parentTable.getPhysicalName());

		if (request.isUseOwnerPrefix()) { // 소유자를 붙이는 경우
			return String.format("%s.%s", parentSchemaName, parentTableName); //$NON-NLS-1$
		}

		// Without the owner prefix, the schema is still written when the parent table is in
		// another schema, so the reference does not resolve against the child's schema. Schema
		// objects are compared by identity.
		if (schema != parentSchema) { // 참조하고 있는 부모테이블이 다른 스키마에 있는경우...
			return String.format("%s.%s", parentSchemaName, parentTableName); //$NON-NLS-1$
		}

		return parentTableName;
	}

	/**
	 * Column에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param column
	 *            Column
	 * 
	 * @return Column 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Column column) {
		return getEnsuredName(request, column.getPhysicalName());
	}

	/**
	 * 제약조건의 이름을 생성하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param constraint
	 *            Constraint
	 * 
	 * @return Constraint 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, Constraint constraint) {
		return getEnsuredName(request, constraint.getPhysicalName());
	}

	/**
	 * ColumnGroup에 대한 이름을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param columnGroup
	 *            ColumnGroup
	 * 
	 * @return ColumnGroup 이름 구문 문자열
	 */
	public String getName(ForwardRequest request, ColumnGroup columnGroup) {
		String indexName = getEnsuredName(request, columnGroup.getPhysicalName());
		if (request.isUseOwnerPrefix()) {
			Schema schema = columnGroup.findContainer(Schema.class);
			String schemaName = getEnsuredName(request, schema.getPhysicalName());
			return String.format("%s.%s", schemaName, indexName); //$NON-NLS-1$
		}

		return indexName;
	}

	/**
	 * Column을 가지고 Table.Column 형식의 이름 문자열을 구하는 메소드
	 * 
	 * @param request
	 *            포워드 엔지니어링 요청서
	 * @param column
	 *            Column
	 * 
	 * @return Column 이름 구문 문자열("TABLE_NAME.COLUMN_NAME")
	 */
	public String getCommentColumnName(ForwardRequest request, Column column) {
		Table table = column.findContainer(Table.class);

		// The table part goes through getName, so it carries the owner prefix when that is
		// enabled, giving HR.EMP.ID.
		String tableName = getName(request, table);
		String columnName = getEnsuredName(request, column.getPhysicalName());

		return String.format("%s.%s", tableName, columnName); //$NON-NLS-1$
	}

	/**
	 * 콘솔에 메시지를 출력하는 메소드 (type: 0 일반, 1 정보, 2 경고, 3 오류)
	 */
	protected void printConsole(String message, int type) {

		ErdConsole console = null;
		ErdConsolePrintStream dump = null;
		console = ErdConsole.getSingleton();
		console.activate();
		switch (type) {
		case 0: {
			dump = console.getNormalStream();
			break;
		}
		case 1: {
			dump = console.getInfoStream();
			break;
		}
		case 2: {
			dump = console.getWarnStream();
			break;
		}
		case 3: {
			dump = console.getErrorStream();
			break;
		}
		}
		dump.println(message);
	}

	protected DDLNode[] generateStorageAttributes(PhysicalStorageAttributes storageAttributes) {
		List<DDLNode> storageAttributeList = new ArrayList<DDLNode>();

		// A null attribute means not set and emits nothing. A set value outside its range is also
		// dropped; it is reported on the console as an error (type 3) with its owner, and
		// generation continues.
		Integer pctFree = storageAttributes.getFreeSpacePercent();
		Integer pctUsed = storageAttributes.getUsedSpacePercent();
		Integer iniTrans = storageAttributes.getInitialTransations();

		if (pctFree != null) {
			// PCTFREE and PCTUSED are accepted from 0 to 99 inclusive.
			if (pctFree >= 0 && pctFree <= 99) {
				DDLNode pctFreeNode = DDLModelFactory.INSTAINCE.createNode("PCTFREE", String.valueOf(pctFree)); //$NON-NLS-1$
				storageAttributeList.add(pctFreeNode);
			} else {
				printConsole(Messages.DDLCommonGenerator_PCTFREE_속성_값의_범위가_올바르지_않아_속성이_추가되지_않았습니다__0___99_사이의_값을_지정해야합니다__
						+ getOwner(storageAttributes) + " (PCTFREE: " + pctFree + ")", 3);
			}
		}

		if (pctUsed != null) {
			if (pctUsed >= 0 && pctUsed <= 99) {
				DDLNode pctUsedNode = DDLModelFactory.INSTAINCE.createNode("PCTUSED", String.valueOf(pctUsed)); //$NON-NLS-1$
				storageAttributeList.add(pctUsedNode);
			} else {
				printConsole(Messages.DDLCommonGenerator_PCTUSED_속성_값의_범위가_올바르지_않아_속성이_추가되지_않았습니다__0___99_사이의_값을_지정해야합니다__
						+ getOwner(storageAttributes) + " (PCTUSED: " + pctUsed + ")", 3);
			}
		}

		if (iniTrans != null) {
			// INITRANS is accepted from 1 to 255 inclusive, so 0 is rejected.
			if (iniTrans >= 1 && iniTrans <= 255) {
				DDLNode iniTransNode = DDLModelFactory.INSTAINCE.createNode("INITRANS", String.valueOf(iniTrans)); //$NON-NLS-1$
				storageAttributeList.add(iniTransNode);
			} else {
				// 상위 Model의 정보를 가져옴
				printConsole(Messages.DDLCommonGenerator_24
						+ getOwner(storageAttributes) + " (INITRANS: " + iniTrans + ")", 3);
			}
		}

		// Storage
		StorageDetail storageDetail = storageAttributes.getStorage();
		// The STORAGE clause node always comes last, after the PCTFREE, PCTUSED and INITRANS
		// nodes.
		if (storageDetail != null) {
			storageAttributeList.add(this.generateStorageDetail(storageDetail));
		}

		return storageAttributeList.toArray(new DDLNode[storageAttributeList.size()]);
	}

	/**
	 * Always returns a STORAGE node, even when every detail is null and the list is empty. Nodes
	 * appear in the fixed order INITIAL, NEXT, MINEXTENTS, MAXEXTENTS, PCTINCREASE, FREELISTS,
	 * FREELIST GROUPS, BUFFER_POOL.
	 */
	protected DDLNode generateStorageDetail(StorageDetail storageDetail) {
		List<DDLNode> storageDetailAttributeList = new ArrayList<DDLNode>();
		DDLNode[] detailAttributes = null;
		DDLNode initial = null;

		if (storageDetail.getInitialExtentSize() != null) {
			initial = DDLModelFactory.INSTAINCE.createNode("INITIAL", String.valueOf(storageDetail.getInitialExtentSize())); //$NON-NLS-1$
			storageDetailAttributeList.add(initial);
		}

		DDLNode next = null;
		if (storageDetail.getNextExtentSize() != null) {
			next = DDLModelFactory.INSTAINCE.createNode("NEXT", String.valueOf(storageDetail.getNextExtentSize())); //$NON-NLS-1$
			storageDetailAttributeList.add(next);
		}

		DDLNode minExtents = null;
		if (storageDetail.getMinExtents() != null) {
			minExtents = DDLModelFactory.INSTAINCE.createNode("MINEXTENTS", String.valueOf(storageDetail.getMinExtents())); //$NON-NLS-1$
			storageDetailAttributeList.add(minExtents);
		}

		DDLNode maxExtents = null;
		if (storageDetail.getMaxExtents() != null) {
			maxExtents = DDLModelFactory.INSTAINCE.createNode("MAXEXTENTS", String.valueOf(storageDetail.getMaxExtents())); //$NON-NLS-1$
			storageDetailAttributeList.add(maxExtents);
		}

		DDLNode pctIncrease = null;
		if (storageDetail.getPercentIncrease() != null) {
			pctIncrease = DDLModelFactory.INSTAINCE.createNode("PCTINCREASE", String.valueOf(storageDetail.getPercentIncrease())); //$NON-NLS-1$
			storageDetailAttributeList.add(pctIncrease);
		}

		DDLNode freeLists = null;
		if (storageDetail.getFreeLists() != null) {
			freeLists = DDLModelFactory.INSTAINCE.createNode("FREELISTS", String.valueOf(storageDetail.getFreeLists())); //$NON-NLS-1$
			storageDetailAttributeList.add(freeLists);
		}

		DDLNode freeListGroups = null;
		if (storageDetail.getFreeListGroups() != null) {
			freeListGroups = DDLModelFactory.INSTAINCE.createNode("FREELIST GROUPS", String.valueOf(storageDetail.getFreeListGroups())); //$NON-NLS-1$
			storageDetailAttributeList.add(freeListGroups);
		}

		DDLNode bufferPool = null;
		if (storageDetail.getBufferPool() != null) {
			bufferPool = DDLModelFactory.INSTAINCE.createNode("BUFFER_POOL", String.valueOf(storageDetail.getBufferPool())); //$NON-NLS-1$
			storageDetailAttributeList.add(bufferPool);
		}

		detailAttributes = storageDetailAttributeList.toArray(new DDLNode[storageDetailAttributeList.size()]);
		return DDLModelFactory.INSTAINCE.createStorage(detailAttributes);
	}

	private String getOwner(PhysicalStorageAttributes storageAttributes) {

		// ColumnGroup is checked first, so attributes held under a column group are reported as
		// INDEX even when a Table also contains them. With neither container the owner text is
		// empty.
		ColumnGroup columnGroup = storageAttributes.findContainer(ColumnGroup.class);
		if (columnGroup != null) {
			return "INDEX - " + columnGroup.getPhysicalName(); //$NON-NLS-1$
		}

		Table table = storageAttributes.findContainer(Table.class);
		if (table != null) {
			return "TABLE - " + table.getPhysicalName(); //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * 요청서의 Description 옵션에 따라 모델의 Description 노드를 생성하는 메소드
	 */
	public DDLNode[] createDescription(ForwardRequest forwardRequest, ExerdModel exerdModel) {
		/**
		 * 이름 속성 없이 주석 속성만 있는 모델은 생성할 결과물이 없음
		 */
		if (exerdModel instanceof NameOwner == false && exerdModel instanceof CommentOwner) {
			// Mirrors DDLCommentGenerator.getComment but yields description nodes instead of a
			// quoted string. The option here is a single value compared with ==, not a set.
			return new DDLNode[0];
		}

		boolean isNameOwner = exerdModel instanceof NameOwner;
		boolean isCommentOwner = exerdModel instanceof CommentOwner;

		String logicalName = null;
		String comment = null;

		if (isNameOwner) {
			logicalName = ((NameOwner) exerdModel).getLogicalName();
		}

		if (isCommentOwner) {
			comment = ((CommentOwner) exerdModel).getComment();
		}

		// comment가 존재하는지 혹은 존재하지 않는지
		boolean availableCommentOwner = isCommentOwner && comment != null && !comment.trim().isEmpty();

		// logical name이 존재하는지 혹은 존재하지 않는지
		boolean availableLogicalName = isNameOwner && logicalName != null && !logicalName.trim().isEmpty();

		ArrayList<DDLNode> descriptions = new ArrayList<DDLNode>();

		// comment만 사용
		if (forwardRequest.getUseDescription() == DescriptionOption.DESCRIPTION && availableCommentOwner) {
			// Only one option is chosen, so when DESCRIPTION or LOGICAL_NAME has a blank value, no
			// later branch matches and the result is an empty array.
			descriptions.add(DDLModelFactory.INSTAINCE.createDescription(comment));
		}

		// logical name만 사용
		else if (forwardRequest.getUseDescription() == DescriptionOption.LOGICAL_NAME && availableLogicalName) {
			descriptions.add(DDLModelFactory.INSTAINCE.createDescription(logicalName));
		}

		// comment 그리고 logical name
		else if (forwardRequest.getUseDescription() == DescriptionOption.ALTERNATIVE_DESCRIPTION_FIRST) {
			DDLNode description = null;

			if (isCommentOwner && comment != null && !comment.trim().isEmpty()) {
				description = DDLModelFactory.INSTAINCE.createDescription(comment);
			}

			if (description == null && isNameOwner && logicalName != null && !logicalName.trim().isEmpty()) {
				description = DDLModelFactory.INSTAINCE.createDescription(logicalName);
			}

			if (description != null) {
				descriptions.add(description);
			}
		}

		// logical name 그리고 comment
		else if (forwardRequest.getUseDescription() == DescriptionOption.ALTERNATIVE_LOGICAL_NAME_FIRST) {
			DDLNode description = null;

			// The logical name is skipped when it equals the physical name ignoring case; the
			// comment is then used if available.
			if (availableLogicalName && !logicalName.equalsIgnoreCase(((NameOwner) exerdModel).getPhysicalName())) {
				// 논리적 이름과 물리적 이름이 같을 때는 주석에 넣지 않음
				description = DDLModelFactory.INSTAINCE.createDescription(logicalName);
			}

			if (description == null && availableCommentOwner) {
				description = DDLModelFactory.INSTAINCE.createDescription(comment);
			}

			if (description != null) {
				descriptions.add(description);
			}
		}

		// comment + logical name 모두
		else if (forwardRequest.getUseDescription() == DescriptionOption.BOTH) {
			// BOTH produces two separate nodes, logical name first, rather than one joined string.
			if (availableLogicalName) {
				descriptions.add(DDLModelFactory.INSTAINCE.createDescription(logicalName));
			}

			if (availableCommentOwner) {
				descriptions.add(DDLModelFactory.INSTAINCE.createDescription(comment));
			}
		}

		return descriptions.toArray(new DDLNode[descriptions.size()]);
	}

	/**
	 * DDLFormatter로 노드들을 포매팅해 하나의 문장 문자열로 만드는 메소드
	 */
	protected String createStatement(DDLNode[] nodes) {
		DDLFormatter ddlFormatter = new DDLFormatter();
		// The formatted lines are concatenated with no separator between them.
		String[] format = ddlFormatter.format(false, "", "", "\t", nodes);
		StringBuffer buffer = new StringBuffer();
		for (String line : format) {
			buffer.append(line);
		}

		return buffer.toString();
	}

	protected void addDDLObject(List<DDLObject> list, DDLNode[] nodes, String constants) {
		// An empty node array adds nothing, so generator results can be passed in directly without
		// a length check.
		if (nodes.length != 0) {
			String statement = createStatement(nodes);
			DDLObject object = new DDLObject(constants, statement);
			list.add(object);
		}
	}
}
