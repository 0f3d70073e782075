/*
 * Renders trees of DDLNode objects as SQL Server DDL script text. format passes each root node to
 * _format, which writes the node's own text according to its numeric type and then calls
 * formatChildren. formatChildren calls _format again for each child. For each child, line breaks,
 * indentation, spaces and commas are chosen by predicates that find the nearest ancestor syntax
 * node and compare its value and the child's name against fixed strings. Each root's text is
 * followed by the separator and line breaks, so the returned array mixes statement text with
 * line-separator entries.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.IDDLFormatter;
import com.quavoto.exerd.model.ddl.DDLNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can format any number of trees; every decision comes from the
 * node tree and the arguments.
 */
public class DDLFormatter implements IDDLFormatter {
	
	/* (non-Javadoc)
	 * @see com.quavoto.exerd.forward.IDDLFormatter#format(boolean, java.lang.String, java.lang.String, java.lang.String, com.quavoto.exerd.model.ddl.DDLNode[])
	 */
	public String[] format(final boolean isDebug, final String separator, final String currentIndent,
			final String indent, final DDLNode... nodes) {
		// Statement text and line-separator strings are added as separate entries, and the caller
		// receives them in that order.
		List<String> scriptList = new ArrayList<String>();
		for (DDLNode node : nodes) {
			// A null root adds nothing at all, not even blank lines.
			if(node != null) {
				String sql = _format(isDebug, currentIndent, indent, node);
				if(!isDescription(node)) {
					sql += separator;
				}
				scriptList.add(sql);
				scriptList.add(System.getProperty("line.separator"));
				if(!isDescription(node)) {
					scriptList.add(System.getProperty("line.separator"));
				}
			}
		}
		return scriptList.toArray(new String[scriptList.size()]);
	}

	/**
	 * フォーマット
	 * @param isDebug デバッグ文字列であること
	 * @param currentIndent インデント文字列
	 * @param indent Blockインデント文字列
	 * @param node スクリプトNode
	 * @return フォーマット結果
	 */
	private String _format(final boolean isDebug, final String currentIndent, final String indent, final DDLNode node) {
		// Text is built in this order: debug open tag, the node's own text, its children, the
		// closing parenthesis for blocks, then the debug close tag.
		StringBuffer buffer = new StringBuffer();
		boolean isNode = isNode(node);
		boolean isBlock = isBlock(node);
		// In debug mode, every node except types 2–4 is wrapped in a tag named after it. For
		// example, a block named COLS with value v becomes <COLS value="v">(...)</COLS>, which
		// shows the tree structure in the output.
		if(isDebug && !isNode) {
			buffer.append("<");
			buffer.append(node.getName());
			if(node.getValue() != null) {
				buffer.append(" value=\"");
				buffer.append(node.getValue());
				buffer.append("\"");
			}
			buffer.append(">");
		}
		boolean existPre = false;
		// Plain nodes print the name and then the value, with a space only when both exist; a node
		// with a null name and value "dbo" prints just "dbo".
		if(isNode) {
			if(node.getName() != null) {
				buffer.append(node.getName());
				existPre = true;
			}
			if(node.getValue() != null) {
				if(existPre) {
					buffer.append(" ");
				}
				buffer.append(node.getValue());
			}
		} else if(isAttribute(node)) {
			buffer.append(node.getName());
			buffer.append(" = ");
			buffer.append(node.getValue());
		} else if(isPropertyAttribute(node)) {
			buffer.append(node.getName());
			buffer.append(" = ");
			buffer.append("N");
			buffer.append("'");
			buffer.append(node.getValue());
			buffer.append("'");
		} else if(isPropertyAttributeValue(node)) {
			buffer.append("N");
			buffer.append("'");
			buffer.append(node.getValue());
			buffer.append("'");
		} else if(isExtendedPropertyAttribute(node)) {
			buffer.append("@");
			buffer.append(node.getName());
			buffer.append("=");
			buffer.append("N");
			buffer.append("'");
			buffer.append(node.getValue());
			buffer.append("'");
		} else if(isBlock) {
			buffer.append("(");
		} else if(isDescription(node)) {
			buffer.append("/*");
			buffer.append(" ");
			buffer.append(node.getValue());
			buffer.append(" ");
			buffer.append("*/");
		}
		// The same currentIndent is passed down, and formatChildren works out the deeper indent
		// for each child itself.
		buffer.append(formatChildren(isDebug, currentIndent, indent, node));
		if(isBlock) {
			buffer.append(")");
		}
		if(isDebug && !isNode) {
			buffer.append("</");
			buffer.append(node.getName());
			buffer.append(">");
		}
		return buffer.toString();
	}

	/**
	 * @param isDebug デバッグ文字列であること
	 * @param currentIndent インデント文字列
	 * @param indent Blockインデント文字列
	 * @param parentNode 親ノード
	 * @return フォーマット結果
	 */
	private String formatChildren(final boolean isDebug, final String currentIndent, final String indent, final DDLNode parentNode) {
		// For each child, the steps are: an optional forced line break, then either multi-line
		// layout or single-space separation, then the child's text, then a comma if the parent is
		// a separated group.
		StringBuffer buffer = new StringBuffer();
		boolean isSyntaxParent = isSyntax(parentNode);
		boolean isMultiLineParent = isMultiLine(parentNode);
		boolean isBlockParent = isBlock(parentNode);
		boolean isGroupParent = isGroup(parentNode);
		boolean isSeparatedGroupParent = isSeparatedGroup(parentNode);
		for (DDLNode childNode : parentNode.getNode()) {
			// nextInitialIndent stays at the parent's level unless the child is moved to its own
			// indented line below.
			String nextInitialIndent = currentIndent;
			String additionalIndent = getAdditionalIndent(childNode, indent);
			// Forced line breaks, used for the name and level-type children of EXEC, start at the
			// current indent plus any additional indent, without the block indent.
			if(isNewLine(childNode)) {
				buffer.append(getNewLine());
				buffer.append(currentIndent);
				buffer.append(additionalIndent);
			}
			// Under a multi-line parent, each child goes on a new line one indent deeper. With
			// currentIndent "" and indent "  ", the child starts at "  " and its own children are
			// laid out from "  ". Descriptions and children flagged to ignore the new line stay on
			// the same line after one space, except groups, which get no space.
			if(isMultiLineParent) {
				if(!isIgnoreNewLine(childNode) && !isDescription(childNode)) {
					buffer.append(getNewLine());
					// Ignoring indent keeps the line break but leaves the child at column zero,
					// and leaves nextInitialIndent at the parent's level.
					if(!isIgnoreIndent(childNode)) {
						nextInitialIndent = currentIndent + indent + additionalIndent;
						buffer.append(currentIndent);
						buffer.append(indent);
					}
				} else {
					if(!isGroup(childNode)) {
						buffer.append(" ");
					}
				}
				buffer.append(additionalIndent);
			} else {
				// Single-line parents separate children with one space. No space goes before the
				// first child of a syntax, group or block node, so a block prints "(a" rather than
				// "( a". No space is added either where an additional indent or a forced line
				// break has already placed the child.
				if((isSyntaxParent || isGroupParent || isBlockParent) && isFirstChild(childNode)) {
					// 構文・グループ・Blockの先頭子ノードの前には空白を入れない
				} else if(additionalIndent.length() == 0 && !isNewLine(childNode)) {
					buffer.append(" ");
				}
			}
			buffer.append(_format(isDebug, nextInitialIndent, indent, childNode));
			if(!isLastChild(childNode) && !isRoot(childNode) && isSeparatedGroupParent && !isDescription(childNode)) {
				buffer.append(",");
				buffer.append(" ");
			}
		}
		// A multi-line block puts its closing parenthesis on a new line at the parent's indent,
		// because _format appends ")" directly after this text.
		if(isBlock(parentNode) && isMultiLine(parentNode)) {
			buffer.append(getNewLine());
			buffer.append(currentIndent);
		}
		return buffer.toString();
	}
	
	/**
	 * @param childNode 自ノード
	 * @return 先頭に位置するノードであること
	 */
	private boolean isFirstChild(final DDLNode childNode) {
		// The position is read from the container's child list, so the node must have a DDLNode
		// container.
		DDLNode parent = (DDLNode) childNode.eContainer();
		if(parent.getNode().indexOf(childNode) == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param node スクリプトNode
	 * @return インデント無視すること
	 */
	private boolean isIgnoreIndent(final DDLNode node) {
		boolean isIgnore = false;
		// Only group nodes whose name is listed under the statement kind of their nearest syntax
		// ancestor stay at column zero; every other combination returns false.
		if("CREATE DATABASE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "FILE SPEC BLOCK".equals(node.getName());
			}
		} else if("CREATE TABLE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			}
		} else if("CREATE INDEX".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "ON PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			}
		}
		return isIgnore;
	}

	/**
	 * @param node スクリプトNode
	 * @return 改行しないこと
	 */
	private boolean isIgnoreNewLine(final DDLNode node) {
		boolean isIgnore = false;
		// Nodes listed here stay on the same line as the previous sibling instead of being moved
		// down under a multi-line parent.
		if("CREATE DATABASE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "FILE SPEC PART GROUP".equals(node.getName());
			}
		} else if("CREATE PARTITION FUNCTION".equals(getSyntax(node))) {
			if(isGroup(node)) {
			} else {
				isIgnore |= "PARAMETER TYPE BLOCK".equals(node.getName());
			}
		} else if("CREATE TABLE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isIgnore |= "TABLE COLUMN BLOCK".equals(node.getName());
			}
		} else if("CREATE INDEX".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "ON PART GROUP".equals(node.getName());
				isIgnore |= "INCLUDE PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isIgnore |= "WITH PART GROUP".equals(node.getName());
			}
		} else if("CREATE XML INDEX".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "ON PART GROUP".equals(node.getName());
				isIgnore |= "WITH PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			}
		} else if("ALTER TABLE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isIgnore |= "PRIMARY KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "UNIQUE KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "FOREIGN KEY COLUMN PART GROUP".equals(node.getName());
				isIgnore |= "REFERENCES PART GROUP".equals(node.getName());
				isIgnore |= "REFERENTIAL ACTION PART GROUP".equals(node.getName());
				isIgnore |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isIgnore |= "WITH PART GROUP".equals(node.getName());
			}
		}
		return isIgnore;
	}

	/**
	 * @param node スクリプトNode
	 * @return 複数行であること
	 */
	private boolean isMultiLine(final DDLNode node) {
		// Decides which nodes lay out their children one per line. The answer depends on both the
		// statement kind returned by getSyntax and whether the node is a group.
		boolean isMultiLine = false;
		if("CREATE DATABASE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "ON PART GROUP".equals(node.getName());
				isMultiLine |= "LOG ON PART GROUP".equals(node.getName());
				isMultiLine |= "FILE SPEC PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "FILE SPEC BLOCK".equals(node.getName());
				isMultiLine |= "DATABASE".equals(node.getName());
			}
		} else if("CREATE PARTITION FUNCTION".equals(getSyntax(node))) {
			if(isGroup(node)) {
			} else {
				isMultiLine |= "PARTITION FUNCTION".equals(node.getName());
			}
		} else if("CREATE PARTITION SCHEME".equals(getSyntax(node))) {
			if(isGroup(node)) {
			} else {
				isMultiLine |= "PARTITION SCHEME".equals(node.getName());
			}
		} else if("CREATE TABLE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "TABLE COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "TABLE PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "TABLE".equals(node.getName());
				isMultiLine |= "TABLE COLUMN BLOCK".equals(node.getName());
			}
		} else if("CREATE INDEX".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isMultiLine |= "ON PART GROUP".equals(node.getName());
				isMultiLine |= "INCLUDE PART GROUP".equals(node.getName());
				isMultiLine |= "WITH PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "ON BLOCK".equals(node.getName());
				isMultiLine |= "WITH BLOCK".equals(node.getName());
				isMultiLine |= "XML INDEX".equals(node.getName());
				isMultiLine |= "INCLUDE BLOCK".equals(node.getName());
			}
		} else if("CREATE XML INDEX".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "WITH PART GROUP".equals(node.getName());
				isMultiLine |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "WITH BLOCK".equals(node.getName());
			}
		} else if("ALTER TABLE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "PRIMARY KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "UNIQUE KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "FOREIGN KEY COLUMN PART GROUP".equals(node.getName());
				isMultiLine |= "REFERENCES PART GROUP".equals(node.getName());
				isMultiLine |= "REFERENTIAL ACTION PART GROUP".equals(node.getName());
				isMultiLine |= "INDEX PHYSICAL PROPERTIES PART GROUP".equals(node.getName());
				isMultiLine |= "WITH PART GROUP".equals(node.getName());
			} else {
				isMultiLine |= "TABLE".equals(node.getName());
				isMultiLine |= "ADD".equals(node.getName());
				isMultiLine |= "PRIMARY KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "NODE KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "FOREIGN KEY COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "REFERENCES COLUMN BLOCK".equals(node.getName());
				isMultiLine |= "WITH BLOCK".equals(node.getName());
			}
		} else if("CREATE SEUQNECE".equals(getSyntax(node))) {
			if(isGroup(node)) {
				isMultiLine |= "SEQUENCE PROPERTIES PART GROUP".equals(node.getName());
			}
		}
		return isMultiLine;
	}

	/**
	 * @param node スクリプトNode
	 * @return 改行すること
	 */
	private boolean isNewLine(final DDLNode node) {
		boolean isNewLine = false;
		// Only non-group nodes named name or level0type to level2type inside EXEC statements force
		// a line break; the CREATE DATABASE branch sets nothing.
		if("CREATE DATABASE".equals(getSyntax(node))) {
			if(isGroup(node)) {
			} else {
			}
		} else if("EXEC".equals(getSyntax(node))) {
			if(isGroup(node)) {
			} else {
				isNewLine |= "name".equals(node.getName());
				isNewLine |= "level0type".equals(node.getName());
				isNewLine |= "level1type".equals(node.getName());
				isNewLine |= "level2type".equals(node.getName());
			}
		}
		return isNewLine;
	}

	/**
	 * @param node スクリプトNode
	 * @param indent Blockインデント文字列
	 * @return 追加でインデント
	 */
	private String getAdditionalIndent(final DDLNode node, final String indent) {
		// Extra indent is added only to EXEC children whose container is the group NODE EXTENDED
		// PROPERTY ATTRIBUTE PART GROUP. With indent "  ", such a child gets "  "; any other child
		// gets "".
		StringBuffer buffer = new StringBuffer();
		final DDLNode parent = (DDLNode) node.eContainer();
		if("EXEC".equals(getSyntax(node))) {
			if(isGroup(parent)) {
				if("NODE EXTENDED PROPERTY ATTRIBUTE PART GROUP".equals(parent.getName())) {
					buffer.append(indent);
				}
			}
		}
		return buffer.toString();
	}

	/**
	 * @param node スクリプトNode
	 * @return 構文であること
	 */
	protected boolean isSyntax(final DDLNode node) {
		// Type 1 marks the syntax node: getSyntax returns its value, and its first child gets no
		// leading space.
		if(node.getType() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return NODEであること
	 */
	protected boolean isNode(final DDLNode node) {
		boolean isAttribute = false;
		// Types 2, 3 and 4 are all printed as plain name and value, and are never wrapped in debug
		// tags.
		isAttribute |= node.getType() == 2;
		isAttribute |= node.getType() == 3;
		isAttribute |= node.getType() == 4;
		return isAttribute;
	}

	/**
	 * @param node スクリプトNode
	 * @return 属性であること
	 */
	protected boolean isAttribute(final DDLNode node) {
		if(node.getType() == 10) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return プロパティ属性であること
	 */
	protected boolean isPropertyAttribute(final DDLNode node) {
		if(node.getType() == 11) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return プロパティ属性値であること
	 */
	protected boolean isPropertyAttributeValue(final DDLNode node) {
		if(node.getType() == 12) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return 拡張プロパティ属性であること
	 */
	protected boolean isExtendedPropertyAttribute(final DDLNode node) {
		if(node.getType() == 13) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return Block項目であること
	 */
	protected boolean isBlock(final DDLNode node) {
		if(node.getType() == 6) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return 区切り文字で分離するグループ項目であること
	 */
	protected boolean isSeparatedGroup(final DDLNode node) {
		if(node.getType() == 7) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return グループ項目であること
	 */
	protected boolean isGroup(final DDLNode node) {
		boolean isGroup = false;
		// Types 5 and 7 both count as groups, so a separated group also follows the group rules
		// for spacing and for the isMultiLine and isIgnore lookups.
		isGroup |= node.getType() == 5;
		isGroup |= node.getType() == 7;
		return isGroup;
	}

	/**
	 * @param node スクリプトNode
	 * @return 説明文項目であること
	 */
	protected boolean isDescription(final DDLNode node) {
		if(node.getType() == 9) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return ルートノードであること
	 */
	private boolean isRoot(final DDLNode node) {
		// A node without a container is a root; formatChildren never adds a comma after one.
		if(node.eContainer() == null) {
			return true;
		}
		return false;
	}

	/**
	 * @param node スクリプトNode
	 * @return 構文名
	 */
	private String getSyntax(final DDLNode node) {
		// Returns null when no ancestor is of type 1. Every string comparison in the layout
		// predicates then fails, and the defaults apply.
		DDLNode syntax = findSyntax(node);
		if(syntax != null) {
			return syntax.getValue();
		}
		return null;
	}


	/**
	 * @param node スクリプトNode
	 * @return 構文Node
	 */
	private DDLNode findSyntax(final DDLNode node) {
		// Climbs the container chain, starting with the node itself, until it finds a type 1 node.
		// The instanceof test stops the climb at a null container or a container of another type.
		if(node.getType() == 1) {
			return node;
		}
		DDLNode parent = (DDLNode) node.eContainer();
		if(parent instanceof DDLNode) {
			return findSyntax(parent);
		}
		return null;
	}

	/**
	 * @param node スクリプトNode
	 * @return 最後に位置するNodeであること
	 */
	private boolean isLastChild(final DDLNode node) {
		// Returns true when every later sibling is a description, or when there are no later
		// siblings. With children a, b and a description, both b and the description count as
		// last.
		boolean isNotLastChild = true;
		DDLNode parent = (DDLNode) node.eContainer();
		int index = parent.getNode().indexOf(node);
		for(int i = index + 1; i < parent.getNode().size(); i++) {
			DDLNode eachNode = parent.getNode().get(i);
			isNotLastChild &= isDescription(eachNode);
		}
		return isNotLastChild;
	}

	/**
	 * @return 改行文字
	 */
	protected String getNewLine() {
		// Uses the platform line separator, the same one format appends between statements.
		return System.getProperty("line.separator");
	}

}
