/*
 * Defines the view request type; it adds no features to TypeSearchRequest, so its feature count
 * stays 0.
 */
package com.quavoto.exerd.search2.model.search;

public interface ViewSearchRequest extends TypeSearchRequest {
	
}
