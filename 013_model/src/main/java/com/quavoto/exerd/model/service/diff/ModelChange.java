/*
 * Holds references to an old and a new model element, plus nested child changes.
 */
package com.quavoto.exerd.model.service.diff;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.List;

public class ModelChange {

    private ExerdModel oldModelRef;
    private ExerdModel newModelRef;
    private List<ModelChange> children;
}
