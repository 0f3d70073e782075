/*
 * Describes one request as an EMF object. It holds boolean switches to create, drop or add
 * tablespaces, sequences, tables, indexes, constraints, views, functions, procedures and triggers,
 * plus switches to use physical properties, constraint state, owner prefixes and quoted names. Two
 * enum choices select comment and description handling, and it also holds one document reference
 * and several lists of ForwardModel entries. The interface declares accessors only, so storage and
 * defaults come from whatever class implements it.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardRequest extends EObject
{
    boolean isUseOwnerPrefix();

    void setUseOwnerPrefix(boolean value);

    boolean isUseQuoteForName();

    void setUseQuoteForName(boolean value);

    boolean isCreateTablespace();

    void setCreateTablespace(boolean value);

    boolean isDropTablespace();

    void setDropTablespace(boolean value);

    boolean isCreateSequence();

    void setCreateSequence(boolean value);

    boolean isDropSequence();

    void setDropSequence(boolean value);

    boolean isCreateTable();

    void setCreateTable(boolean value);

    boolean isDropTable();

    void setDropTable(boolean value);

    boolean isCreateFunction();

    void setCreateFunction(boolean value);

    boolean isDropFunction();

    void setDropFunction(boolean value);

    boolean isCreateProcedure();

    void setCreateProcedure(boolean value);

    boolean isDropProcedure();

    void setDropProcedure(boolean value);

    boolean isUseTablePhysicalProperty();

    void setUseTablePhysicalProperty(boolean value);

    boolean isDropPrimaryKeyIndex();

    void setDropPrimaryKeyIndex(boolean value);

    boolean isCreateUniqueIndex();

    void setCreateUniqueIndex(boolean value);

    boolean isDropUniqueIndex();

    void setDropUniqueIndex(boolean value);

    boolean isCreateNonUniqueIndex();

    void setCreateNonUniqueIndex(boolean value);

    boolean isDropNonUniqueIndex();

    void setDropNonUniqueIndex(boolean value);

    boolean isUseIndexPhysicalProperty();

    void setUseIndexPhysicalProperty(boolean value);

    boolean isAddPrimaryKeyConstraint();

    void setAddPrimaryKeyConstraint(boolean value);

    boolean isDropPrimaryKeyConstraint();

    void setDropPrimaryKeyConstraint(boolean value);

    boolean isAddForeignKeyConstraint();

    void setAddForeignKeyConstraint(boolean value);

    boolean isDropForeignKeyConstraint();

    void setDropForeignKeyConstraint(boolean value);

    boolean isAddUniqueConstraint();

    void setAddUniqueConstraint(boolean value);

    boolean isDropUniqueConstraint();

    void setDropUniqueConstraint(boolean value);

    boolean isAddCheckConstraint();

    void setAddCheckConstraint(boolean value);

    boolean isDropCheckConstraint();

    void setDropCheckConstraint(boolean value);

    boolean isUseConstraintState();

    void setUseConstraintState(boolean value);

    /**
     * The create switch for primary key indexes is declared here, apart from its drop counterpart
     * isDropPrimaryKeyIndex, so look in both places when handling index pairs.
     */
    boolean isCreatePrimaryKeyIndex();

    void setCreatePrimaryKeyIndex(boolean value);

    /**
     * Holds a single CommentOption, which can be null; CommentOption.get(int) maps a stored code
     * from 0 to 5 back to this type.
     */
    CommentOption getUseComment();

    void setUseComment(CommentOption value);

    DescriptionOption getUseDescription();

    void setUseDescription(DescriptionOption value);

    /**
     * Unlike the list members that follow, this is a single ForwardModel reference with a setter.
     */
    ForwardModel getDocument();

    void setDocument(ForwardModel value);

    /**
     * No setter is declared for any list-valued member, so their contents are changed through the
     * returned EList.
     */
    EList<ForwardModel> getTablespace();

    EList<ForwardModel> getTable();

    boolean isCreateForeignKeyIndex();

    void setCreateForeignKeyIndex(boolean value);

    boolean isDropForeignKeyIndex();

    void setDropForeignKeyIndex(boolean value);

    /**
     * A list of CommentOption values kept alongside the single choice returned by getUseComment.
     */
    EList<CommentOption> getCommentOptions();

    EList<ForwardModel> getViews();

    EList<ForwardModel> getFunctions();

    EList<ForwardModel> getProcedures();

    EList<ForwardModel> getSequence();

    boolean isCreateView();

    void setCreateView(boolean value);

    boolean isDropView();

    void setDropView(boolean value);

    boolean isUseViewPhysicalProperties();

    void setUseViewPhysicalProperties(boolean value);

    boolean isCreateTrigger();

    void setCreateTrigger(boolean value);

    boolean isDropTrigger();

    void setDropTrigger(boolean value);

} // ForwardRequest
