/*
 * Records a single difference between a new and an old document: the change kind, both documents,
 * the owning model on each side, the structural feature involved and the value on each side. The
 * type is a plain mutable holder; the constructor and setters store the given references without
 * checks. DifferenceInput files these records in its added, removed and changed lists and matches
 * them by owner or value reference.
 */
package com.quavoto.exerd.diff.generateChangesDdl;

import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 模型差异
 * 
 */
public class ExerdModelChanges {
    /** 新文档 */
    private Document newDocument;

    /** 旧文档 */
    private Document oldDocument;

    /** 变更类型 */
    private ChangeKind kind;

    /** 新Owner */
    private ExerdModel newOwner;

    /** 旧Owner */
    private ExerdModel oldOwner;

    /** 变更的属性 */
    private EStructuralFeature feature;

    /** 旧值 */
    private Object oldValue;

    /** 新值 */
    private Object newValue;

    /**
     * Leaves every field null; toString then prints null for each part until they are set.
     */
    public ExerdModelChanges() {
    }

    /**
     * 差异
     * 
     * @param kind 变更类型
     * @param newDocument 新文档
     * @param oldDocument 旧文档
     * @param newOwner 新Owner
     * @param oldOwner 旧Owner
     * @param feature 变更的属性
     * @param newValue 新值
     * @param oldValue 旧值
     */
    public ExerdModelChanges(ChangeKind kind, Document newDocument,
            Document oldDocument, ExerdModel newOwner, ExerdModel oldOwner,
            EStructuralFeature feature, Object newValue, Object oldValue) {
        // The parameter order passes newValue before oldValue, the reverse of the field order, so
        // a caller that swaps them silently records the change backwards.
        this.kind = kind;
        this.newDocument = newDocument;
        this.oldDocument = oldDocument;
        this.newOwner = newOwner;
        this.oldOwner = oldOwner;
        this.feature = feature;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public ChangeKind getKind() {
        return kind;
    }

    public void setKind(ChangeKind kind) {
        this.kind = kind;
    }

    public Document getNewDocument() {
        return newDocument;
    }

    public void setNewDocument(Document newDocument) {
        this.newDocument = newDocument;
    }

    public Document getOldDocument() {
        return oldDocument;
    }

    public void setOldDocument(Document oldDocument) {
        this.oldDocument = oldDocument;
    }

    public ExerdModel getNewOwner() {
        return newOwner;
    }

    public void setNewOwner(ExerdModel newOwner) {
        this.newOwner = newOwner;
    }

    public ExerdModel getOldOwner() {
        return oldOwner;
    }

    public void setOldOwner(ExerdModel oldOwner) {
        this.oldOwner = oldOwner;
    }

    public EStructuralFeature getFeature() {
        return feature;
    }

    public void setFeature(EStructuralFeature feature) {
        this.feature = feature;
    }

    public Object getNewValue() {
        return newValue;
    }

    public void setNewValue(Object newValue) {
        this.newValue = newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue(Object oldValue) {
        this.oldValue = oldValue;
    }

    /**
     * Prints the kind literal, owners by their EClass name and the feature by name rather than
     * whole objects. For example, a record with only a feature named name set prints Kind: null,
     * New Owner: null, Old Owner: null, Feature: name, New Value: null, Old Value: null.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Kind: ");
        buffer.append(this.getKind() != null ? this.getKind().getLiteral()
                : "null");
        buffer.append(", ");
        buffer.append("New Owner: ");
        buffer.append(this.getNewOwner() != null ? this.getNewOwner().eClass()
                .getName() : "null");
        buffer.append(", ");
        buffer.append("Old Owner: ");
        buffer.append(this.getOldOwner() != null ? this.getOldOwner().eClass()
                .getName() : "null");
        buffer.append(", ");
        buffer.append("Feature: ");
        buffer.append(this.getFeature() != null ? this.getFeature().getName()
                : "null");
        buffer.append(", ");
        buffer.append("New Value: ");
        // StringBuffer.append(Object) goes through String.valueOf, so a null value prints as null
        // and anything else uses its own toString.
        buffer.append(this.getNewValue());
        buffer.append(", ");
        buffer.append("Old Value: ");
        buffer.append(this.getOldValue());
        return buffer.toString();
    }
}
