/*
 * Holds the result of comparing a new and an old Document: both documents plus three lists of
 * change records, one for added, one for removed and one for changed models. The three list
 * getters create an empty ArrayList on first call and return that same list, so producers fill it
 * by adding to what the getter returns. The remaining methods are lookups over those lists. The
 * ByNewOwner and ByOldOwner variants collect every matching record into a new list. The ByNewValue
 * and ByOldValue variants return the first match or null. Every match uses reference identity
 * (==), not equals.
 */
package com.quavoto.exerd.diff.generateChangesDdl;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 比较引擎的输出
 * 
 * 
 */
public class DifferenceInput {
    /** 更新到的文档 */
    private Document newDocument;

    /** 更新前的文档 */
    private Document oldDocument;

    /** 新增的模型 */
    private List<ExerdModelChanges> addedModels;

    /** 减少的模型 */
    private List<ExerdModelChanges> removedModels;

    /** 变更的模型 */
    private List<ExerdModelChanges> changedModels;

    /**
     * Leaves both documents null; they can be filled in later through the setters.
     */
    public DifferenceInput() {
    }

    /**
     * 构造函数
     * 
     * @param newDocument 新文档
     * @param oldDocument 旧文档
     */
    public DifferenceInput(Document newDocument, Document oldDocument) {
        // Only the documents are set here; the three change lists stay null until a getter first
        // creates them.
        this.newDocument = newDocument;
        this.oldDocument = oldDocument;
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

    /**
     * Lazily creates the list and returns the live list, so adding to the result changes this
     * object and callers never receive null.
     */
    public List<ExerdModelChanges> getAddedModels() {
        if (this.addedModels == null) {
            this.addedModels = new ArrayList<>();
        }

        return this.addedModels;
    }

    /**
     * Same lazy creation as the added list; the removed list is separate, so a record must be
     * added to the right one to be found by the Removed lookups.
     */
    public List<ExerdModelChanges> getRemovedModels() {
        if (this.removedModels == null) {
            this.removedModels = new ArrayList<>();
        }

        return this.removedModels;
    }

    /**
     * Same lazy creation; lookups in the Changed family see only what was added to this list.
     */
    public List<ExerdModelChanges> getChangedModels() {
        if (this.changedModels == null) {
            this.changedModels = new ArrayList<>();
        }

        return this.changedModels;
    }

    /**
     * 获取指定新持有者下的新增模型
     * 
     * @param newOwner 新持有者
     * @return List<ExerdModelChanges> 新增模型
     */
    public List<ExerdModelChanges> getAddedModelByNewOwner(ExerdModel newOwner) {
        // Builds a fresh list on each call, so editing the result leaves the added list untouched;
        // no match gives an empty list, and passing null collects records whose new owner is null.
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        for (ExerdModelChanges diff : this.getAddedModels()) {
            // Reference comparison, so a distinct ExerdModel instance that merely looks equal does
            // not match.
            if (diff.getNewOwner() == newOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 获取指定新持有者下的被删除的模型
     * 
     * @param newOwner 新持有者
     * @return List<ExerdModelChanges> 被删除的模型
     */
    public List<ExerdModelChanges> getRemovedModelByNewOwner(
            ExerdModel newOwner) {
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        // Filters the removed list by new owner, with the same fresh-list and identity rules as
        // the added lookup.
        for (ExerdModelChanges diff : this.getRemovedModels()) {
            if (diff.getNewOwner() == newOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 获取指定新持有者下的被变更的模型
     * 
     * @param newOwner 新持有者
     * @return List<ExerdModelChanges> 变更模型
     */
    public List<ExerdModelChanges> getChangedModelByNewOwner(ExerdModel newOwner) {
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        // Same filter over the changed list.
        for (ExerdModelChanges diff : this.getChangedModels()) {
            if (diff.getNewOwner() == newOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 获取指定旧持有者下的新增模型
     * 
     * @param oldOwner 旧持有者
     * @return List<ExerdModelChanges> 新增模型
     */
    public List<ExerdModelChanges> getAddedModelByOldOwner(ExerdModel oldOwner) {
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        for (ExerdModelChanges diff : this.getAddedModels()) {
            // Filters on the old owner instead of the new one; the old and new owner of one record
            // can differ, so the two families can return different records.
            if (diff.getOldOwner() == oldOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 获取指定旧持有者下的被删除的模型
     * 
     * @param oldOwner 旧持有者
     * @return List<ExerdModelChanges> 被删除的模型
     */
    public List<ExerdModelChanges> getRemovedModelByOldOwner(
            ExerdModel oldOwner) {
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        // Removed records filtered by old owner; passing null selects records with no old owner.
        for (ExerdModelChanges diff : this.getRemovedModels()) {
            if (diff.getOldOwner() == oldOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 获取指定旧持有者下的被变更的模型
     * 
     * @param oldOwner 旧持有者
     * @return List<ExerdModelChanges> 变更的模型
     */
    public List<ExerdModelChanges> getChangedModelByOldOwner(ExerdModel oldOwner) {
        List<ExerdModelChanges> results = new ArrayList<ExerdModelChanges>();

        for (ExerdModelChanges diff : this.getChangedModels()) {
            if (diff.getOldOwner() == oldOwner) {
                results.add(diff);
            }
        }

        return results;
    }

    /**
     * 根据新的value, 获取新增的模型
     * 
     * @param newValue 新的值
     * @return ExerdModelChanges 新增模型
     */
    public ExerdModelChanges getAddedModelByNewValue(Object newValue) {
        // Returns only the first match in list order, so if two records share a new value the
        // later one is never found; null means no match, including on an empty list.
        for (ExerdModelChanges diff : this.getAddedModels()) {
            // Identity test: for a boxed number or String, an equal value held in a different
            // object is not found.
            if (diff.getNewValue() == newValue) {
                return diff;
            }
        }

        return null;
    }

    /**
     * 根据新的value, 获取被删除的模型
     * 
     * @param newValue 新的值
     * @return ExerdModelChanges 被删除的模型
     */
    public ExerdModelChanges getRemovedModelByNewValue(Object newValue) {
        // Same first-match search over the removed list.
        for (ExerdModelChanges diff : this.getRemovedModels()) {
            if (diff.getNewValue() == newValue) {
                return diff;
            }
        }

        return null;
    }

    /**
     * 根据新的value, 获取被修改的模型
     * 
     * @param newValue 新的值
     * @return ExerdModelChanges 被修改的模型
     */
    public ExerdModelChanges getChangedModelByNewValue(Object newValue) {
        for (ExerdModelChanges diff : this.getChangedModels()) {
            if (diff.getNewValue() == newValue) {
                return diff;
            }
        }

        return null;
    }

    /**
     * 根据旧的value, 获取新增的模型
     * 
     * @param oldValue 旧的值
     * @return ExerdModelChanges 新增模型
     */
    public ExerdModelChanges getAddedModelByOldValue(Object oldValue) {
        // Searches by old value instead of new value, keeping the first-match and null-on-miss
        // rules.
        for (ExerdModelChanges diff : this.getAddedModels()) {
            if (diff.getOldValue() == oldValue) {
                return diff;
            }
        }

        return null;
    }

    /**
     * 根据旧的value, 获取被删除的模型
     * 
     * @param oldValue 旧的值
     * @return ExerdModelChanges 被删除的模型
     */
    public ExerdModelChanges getRemovedModelByOldValue(Object oldValue) {
        for (ExerdModelChanges diff : this.getRemovedModels()) {
            if (diff.getOldValue() == oldValue) {
                return diff;
            }
        }

        return null;
    }

    /**
     * 根据旧的value, 获取被修改的模型
     * 
     * @param oldValue 旧的值
     * @return ExerdModelChanges 被修改的模型
     */
    public ExerdModelChanges getChangedModelByOldValue(Object oldValue) {
        for (ExerdModelChanges diff : this.getChangedModels()) {
            if (diff.getOldValue() == oldValue) {
                return diff;
            }
        }

        return null;
    }

}
