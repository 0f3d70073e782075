/*
 * Implements the comparator interface, which declares no methods, and adds no members.
 */
package com.quavoto.exerd.model.service.diff.impl;

import com.quavoto.exerd.model.service.diff.IDatabaseModelComparator;

public class DefaultModelComparator implements IDatabaseModelComparator{

}
