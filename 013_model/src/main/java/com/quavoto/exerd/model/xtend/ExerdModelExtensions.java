/*
 * Exposes the ancestor walk as a helper that returns the ancestors, starting above the given
 * model.
 */
package com.quavoto.exerd.model.xtend;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Iterator;

public class ExerdModelExtensions {
 public Iterator<ExerdModel> getParents(ExerdModel ctx) {
   return new ContainerIterator(ctx);
  }; 
}
