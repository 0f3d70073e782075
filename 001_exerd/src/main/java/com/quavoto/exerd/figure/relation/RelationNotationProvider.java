/*
 * Keeps one lazily created registry that maps notation ids to the IE and Barker notation
 * instances. Callers look notations up by id or list all of them.
 */
package com.quavoto.exerd.figure.relation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;

public class RelationNotationProvider {
	private static RelationNotationProvider INSTANCE;
	private Map<String, IRelationNotation> map = new HashedMap<>();

	/**
	 * Creates the instance on the first call. Later calls return that same instance.
	 */
	public static final RelationNotationProvider getInstance() {
		if (INSTANCE == null)
			INSTANCE = new RelationNotationProvider();

		return INSTANCE;
	}

	private RelationNotationProvider() {
		register(new IENotation());
		register(new BarkerNotation());

	}

	/**
	 * A second notation with an existing id would replace the first.
	 */
	private void register(IRelationNotation notation) {
		map.put(notation.getId(), notation);
	}

	/**
	 * Returns a new list, so callers may change it freely. The order follows map iteration, not
	 * the order of registration.
	 */
	public List<IRelationNotation> getAllRelationNotations() {
		List<IRelationNotation> result = new ArrayList<>();
		result.addAll(map.values());
		return result;
	}

	public IRelationNotation getRelationNotation(String notationId) {
		// Returns null for an id that was never registered.
		return map.get(notationId);
	}
}
