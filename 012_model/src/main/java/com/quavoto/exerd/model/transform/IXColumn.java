/*
 * Element view for columns, adding nothing to IXElement.
 */
package com.quavoto.exerd.model.transform;

public interface IXColumn extends IXElement {


}
