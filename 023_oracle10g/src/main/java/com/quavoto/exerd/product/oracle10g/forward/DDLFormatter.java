/*
 * Turns trees of DDLNode statements into script text, laying out Oracle DDL by node type and by
 * the statement kind found on the nearest syntax ancestor. format walks the top-level statements;
 * _format renders one node's own text and then recurses through formatChildren, which picks the
 * space, line break, indent and comma around every child. Layout rules are string tables keyed on
 * that statement kind (CREATE TABLE, CREATE TABLESPACE, CREATE INDEX, ALTER TABLE and others) plus
 * the node name, so a node whose name or kind matches none of them falls back to single-space
 * layout. In debug mode non-attribute nodes are wrapped in XML-like tags showing their name and
 * value.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.forward.IDDLFormatter;
import com.quavoto.exerd.model.ddl.DDLNode;

import java.util.ArrayList;
import java.util.List;

public class DDLFormatter implements IDDLFormatter {

	/**
	 * Returns fragments rather than one string: each non-null statement, then one line separator,
	 * then a second one unless the node is a description. Statements get the separator appended
	 * and descriptions do not, so a comment sits on the line directly above the next statement.
	 * For two statements A and B and separator ";" the result is {"A;", nl, nl, "B;", nl, nl}.
	 * Null entries in ddls are skipped.
	 */
	public String[] format(boolean isDebug, String separator, String currentIndent, String indent, DDLNode... ddls) {

		List<String> scriptList = new ArrayList<String>();

		for (DDLNode ddl : ddls) {
			if (ddl == null) continue;
			String sql = _format(isDebug, currentIndent, indent, ddl);
			sql += (isDescription(ddl)) ? "" : separator;
			scriptList.add(sql);
			scriptList.add(System.getProperty("line.separator"));
			if (!isDescription(ddl)) scriptList.add(System.getProperty("line.separator"));
		}

		return scriptList.toArray(new String[scriptList.size()]);
	}

	private String _format(boolean isDebug, String currentIndent, String indent, DDLNode ddl) {

		StringBuffer buffer = new StringBuffer();

		boolean existPre = false;

		boolean isAttribute = isAttribute(ddl);
		boolean isBlock = isBlock(ddl);

		//attribute은 debug XML을 출력할 수 없음
		if (isDebug && !isAttribute) {
			buffer.append("<");
			buffer.append(ddl.getName());
			if (ddl.getValue() != null) {
				buffer.append(" value=\"");
				buffer.append(ddl.getValue());
				buffer.append("\"");
			}
			buffer.append(">");
		}

		if (isAttribute) {
			if (ddl.getName() != null) {
				buffer.append(ddl.getName());
				existPre = true;
			}
			if (ddl.getValue() != null) {
				if (existPre) buffer.append(" ");
				buffer.append(ddl.getValue());
			}

		} else if (isBlock) { //open block
			buffer.append("(");

		} else if (isDescription(ddl)) { //comment
			buffer.append("/*");
			buffer.append(" ");
			buffer.append(ddl.getValue());
			buffer.append(" ");
			buffer.append("*/");
		}

		buffer.append(formatChildren(isDebug, currentIndent, indent, ddl));

		if (isBlock) { //close block
			buffer.append(")");
		}

		if (isDebug && !isAttribute) {
			buffer.append("</");
			buffer.append(ddl.getName());
			buffer.append(">");
		}

		return buffer.toString();
	}

	/**
	 * Builds the text of all children of parentNode, choosing what goes before each child.
	 * currentIndent is the indent of the line the parent started on. Children of a multi-line
	 * parent start a new line at currentIndent plus one indent, unless isIgnoreNewLine keeps them
	 * on the parent's line. In other parents children are joined with single spaces, except that
	 * the first child of a syntax, group or block parent gets none, so "(" is followed directly by
	 * its first item.
	 */
	private String formatChildren(boolean isDebug, String currentIndent, String indent, DDLNode parentNode) {

		StringBuffer buffer = new StringBuffer();
		boolean isSyntaxParent = isSyntax(parentNode);
		boolean isMultiLineParent = isMultiLine(parentNode);
		boolean isBlockParent = isBlock(parentNode);
		boolean isGroupParent = isGroup(parentNode);
		boolean isSeparatedGroupParent = isSeparatedGroup(parentNode);

		for (DDLNode childNode : parentNode.getNode()) {

			//자식의 indent 처리를 위한 변수
			String nextInitialIndent = currentIndent;

			//자식의 additional indent는 'DATAFILE ATTRIBUTE PART GROUP' > children마다 한 탭씩 더 들여쓰기 처리
			String additionalIndent = getAdditionalIndent(childNode, indent);

			//new line 대상인 자식은 앞에 줄바꿈
			if (isNewLine(childNode)) {
				buffer.append(getNewLine());
				buffer.append(currentIndent);
				buffer.append(additionalIndent);
			}

			//부모가 멀티라인일 경우
			if (isMultiLineParent) {
				// Kept-on-line children and descriptions follow the previous text after one space;
				// a group in this case gets no space of its own.
				if (isIgnoreNewLine(childNode) || isDescription(childNode)) {
					if (!isGroup(childNode)) {
						buffer.append(" ");
					}
				} else {
					buffer.append(getNewLine());
					//자식 indent 처리, 단, isIgnoreIndent 대상은 indent 처리하지 않음
					if (!isIgnoreIndent(childNode)) {
						// Only on this path does the child's own indent grow. Example:
						// currentIndent "" and indent "\t" put this child on a new line at "\t",
						// and its own multi-line children at "\t\t".
						nextInitialIndent += indent + additionalIndent;
						buffer.append(currentIndent);
						buffer.append(indent);
					}
				}
				// Appended on every multi-line path, so children of the DATAFILE ATTRIBUTE PART
				// GROUP sit one extra indent deeper even when kept on the same line.
				buffer.append(additionalIndent);
			} else if ((!isFirstChild(childNode) || (!isSyntaxParent && !isGroupParent && !isBlockParent)) && additionalIndent.length() == 0 && //syntax, group, block parent일때, 첫번째 child는 pre blank space를 처리하지 않음
			    !isNewLine(childNode) //new line 대상은 pre space를 처리하지 않음
			) {
				// Single space before a child of a non-multi-line parent; skipped for the first
				// child of a syntax, group or block parent, for children carrying additional
				// indent, and for new-line children, which already got a line break above.
				buffer.append(" ");
			}

			// The child is rendered with nextInitialIndent, which equals currentIndent unless the
			// multi-line path deepened it.
			buffer.append(_format(isDebug, nextInitialIndent, indent, childNode));

			if (!isLastChild(childNode) && !isRoot(childNode) && isSeparatedGroupParent && !isDescription(childNode)) {
				buffer.append(",");
			}
		}

		// A multi-line block puts its closing parenthesis on its own line at the parent's indent;
		// _format appends the ")" right after this text.
		if (isBlock(parentNode) && isMultiLine(parentNode)) {
			buffer.append(getNewLine());
			buffer.append(currentIndent);
		}

		return buffer.toString();
	}

	/**
	 * childNode must have a DDLNode container; true only at index 0 of that container's node list.
	 */
	private boolean isFirstChild(DDLNode childNode) {
		DDLNode parent = (DDLNode) childNode.eContainer();
		if (parent.getNode().indexOf(childNode) == 0) return true;
		return false;
	}

	private boolean isIgnoreIndent(DDLNode node) {

		boolean isIgnore = false;

		if ("CREATE TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PROPERTIES PART GROUP".equals(node.getName());

			}
		} else if ("CREATE TABLESPACE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "PERMANENT PART GROUP".equals(node.getName());
			}
		} else if ("CREATE INDEX".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "ON PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			}
		}

		return isIgnore;
	}

	/**
	 * Children that a multi-line parent keeps on the current line after one space instead of
	 * breaking before them. Matching uses the statement kind from getSyntax plus the node name,
	 * and every entry except TABLE COLUMN BLOCK also requires the node to be a group or separated
	 * group.
	 */
	private boolean isIgnoreNewLine(DDLNode node) {

		boolean isIgnore = false;

		if ("CREATE TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isIgnore |= "TABLE COLUMN BLOCK".equals(node.getName());
			}
		} else if ("CREATE TABLESPACE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "DATAFILE PART GROUP".equals(node.getName());
				isIgnore |= "DATAFILE ATTRIBUTE PART GROUP".equals(node.getName());
				isIgnore |= "PERMANENT PART GROUP".equals(node.getName());
			}
		} else if ("CREATE INDEX".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "ON PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			}
		} else if ("ALTER TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isIgnore |= "PRIMARY KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "UNIQUE KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "FOREIGN KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "REFERENCES PART GROUP".equals(node.getName());
				isIgnore |= "CONSTRAINT STATE PART GROUP".equals(node.getName());
				isIgnore |= "CONSTRAINT OPTION PART GROUP".equals(node.getName());
			}
		}

		return isIgnore;
	}

	/**
	 * Whether a node lays out its children one per line (see formatChildren). The check uses the
	 * node's own statement kind and name, so STORAGE BLOCK is multi-line under CREATE TABLESPACE,
	 * CREATE TABLE and CREATE INDEX but not under other statement kinds.
	 */
	private boolean isMultiLine(DDLNode node) {

		boolean isMultiLine = false;

		if ("CREATE TABLESPACE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "PERMANENT PART GROUP".equals(node.getName());
				isMultiLine |= "DATAFILE PART GROUP".equals(node.getName());
				isMultiLine |= "DATAFILE ATTRIBUTE PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "DATAFILE".equals(node.getName());
				isMultiLine |= "TABLESPACE".equals(node.getName());
				isMultiLine |= "AUTOEXTEND".equals(node.getName());
				isMultiLine |= "STORAGE BLOCK".equals(node.getName());
				isMultiLine |= "EXTENT MANAGEMENT".equals(node.getName());
			}
		} else if ("CREATE SEQUENCE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "SEQUENCE PROPERTIES PART GROUP".equals(node.getName());

			}
		} else if ("CREATE TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isMultiLine |= "TABLE PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "TABLE".equals(node.getName());
				isMultiLine |= "TABLE COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "STORAGE BLOCK".equals(node.getName());
			}
		} else if ("DROP TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "OPTION PART GROUP".equals(node.getName());
			}
		} else if ("CREATE INDEX".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "ON PART GROUP".equals(node.getName());
				isMultiLine |= "INDEX ATTRIBUTES PART GROUP".equals(node.getName());
				isMultiLine |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "ON BLOCK".equals(node.getName());
				isMultiLine |= "UNIQUE INDEX".equals(node.getName());
				isMultiLine |= "INDEX".equals(node.getName());
				isMultiLine |= "STORAGE BLOCK".equals(node.getName());
			}
		} else if ("ALTER TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				isMultiLine |= "PRIMARY KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "UNIQUE KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "FOREIGN KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "REFERENCES PART GROUP".equals(node.getName());
				isMultiLine |= "CONSTRAINT STATE PART GROUP".equals(node.getName());
				isMultiLine |= "CONSTRAINT OPTION PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "TABLE".equals(node.getName());
				isMultiLine |= "ADD".equals(node.getName());
				isMultiLine |= "DROP".equals(node.getName());
				isMultiLine |= "PRIMARY KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "NODE KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "FOREIGN KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "REFERENCES COLUMN BLOCK".equals(node.getName());
			}
		}
		return isMultiLine;
	}

	/**
	 * Children that start a new line at the current indent even inside a single-line parent; only
	 * under CREATE TABLE, for a CONSTRAINT PART GROUP directly inside the TABLE COLUMN PART GROUP
	 * and for any CONSTRAINT STATE PART GROUP.
	 */
	private boolean isNewLine(DDLNode node) {

		boolean isNewLine = false;

		if ("CREATE TABLE".equals(getSyntax(node))) {
			if (isGroup(node)) {
				DDLNode parent = (DDLNode) node.eContainer();
				if (isGroup(parent)) {
					if ("TABLE COLUMN PART GROUP".equals(parent.getName())) {
						isNewLine |= "CONSTRAINT PART GROUP".equals(node.getName());
					}
				}
				isNewLine |= "CONSTRAINT STATE PART GROUP".equals(node.getName());
			}
		}

		return isNewLine;
	}

	/**
	 * One extra indent for each child of the DATAFILE ATTRIBUTE PART GROUP and "" for every other
	 * node; formatChildren treats length 0 as no extra indent. node must have a DDLNode container.
	 */
	private String getAdditionalIndent(DDLNode node, String indent) {

		StringBuffer buffer = new StringBuffer();

		DDLNode parent = (DDLNode) node.eContainer();
		if (isGroup(parent)) {
			if ("DATAFILE ATTRIBUTE PART GROUP".equals(parent.getName())) {
				buffer.append(indent);
			}
		}
		return buffer.toString();
	}

	protected boolean isSyntax(DDLNode node) {
		if (node.getType() == IDDLNodeConstants.TYPE_SYNTAX) return true;
		return false;
	}

	protected boolean isAttribute(DDLNode node) {

		boolean isAttribute = false;

		// Named nodes, bare name nodes and bare value nodes all count as attributes, the only
		// kinds that print their own text and never get debug tags.
		isAttribute |= node.getType() == IDDLNodeConstants.TYPE_NODE;
		isAttribute |= node.getType() == IDDLNodeConstants.TYPE_NODE_NAME;
		isAttribute |= node.getType() == IDDLNodeConstants.TYPE_NODE_VALUE;

		return isAttribute;
	}

	protected boolean isBlock(DDLNode node) {
		if (node.getType() == IDDLNodeConstants.TYPE_BLOCK) return true;
		return false;
	}

	protected boolean isSeparatedGroup(DDLNode node) {
		if (node.getType() == IDDLNodeConstants.TYPE_SEPARATED_GROUP) return true;
		return false;
	}

	protected boolean isGroup(DDLNode node) {

		boolean isGroup = false;

		// Separated groups also count as groups, so every group-based name rule in this class
		// matches them too.
		isGroup |= node.getType() == IDDLNodeConstants.TYPE_GROUP;
		isGroup |= node.getType() == IDDLNodeConstants.TYPE_SEPARATED_GROUP;

		return isGroup;
	}

	protected boolean isDescription(DDLNode node) {
		if (node.getType() == IDDLNodeConstants.TYPE_DESCRIPTION) return true;
		return false;
	}

	private boolean isRoot(DDLNode node) {
		if (node.eContainer() == null) return true;
		return false;
	}

	/**
	 * Statement kind of any node: the value of the nearest syntax node, starting with the node
	 * itself and walking up containers, or null when there is none, in which case every
	 * string-table test fails.
	 */
	private String getSyntax(DDLNode node) {
		DDLNode syntax = findSyntax(node);
		if (syntax != null) return syntax.getValue();
		else return null;
	}

	private DDLNode findSyntax(DDLNode node) {
		if (node.getType() == IDDLNodeConstants.TYPE_SYNTAX) return node;
		DDLNode parent = (DDLNode) node.eContainer();
		// instanceof is false for a null container, so the walk ends at the root.
		if (parent instanceof DDLNode) return findSyntax(parent);
		return null;
	}

	/**
	 * True when every sibling after node is a description, so trailing comments don't earn a comma
	 * on the item before them; also true for the actual last child, where the loop does not run.
	 */
	private boolean isLastChild(DDLNode node) {

		boolean isNotLastChild = true;

		DDLNode parent = (DDLNode) node.eContainer();
		for (int index = parent.getNode().indexOf(node) + 1; index < parent.getNode().size(); index++) {
			DDLNode eachNode = parent.getNode().get(index);
			isNotLastChild &= isDescription(eachNode);
		}

		return isNotLastChild;
	}

	/**
	 * format adds the system line separator directly, so overriding this changes only the line
	 * breaks inside a statement.
	 */
	protected String getNewLine() {
		return System.getProperty("line.separator");
	}
}
