package com.quavoto.exerd.reverse2.common;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that caches database objects for a given schema
 */
public class SchemaCache {
	/**
	 * Holds one schema's objects keyed by physical name; putting a second object with the same
	 * name replaces the first and returns it.
	 */
	public class SchemaContentsCache extends HashMap<String, NameOwner> {

		private static final long serialVersionUID = -7838694937130084918L;
		/** The schema */
		private Schema schema;

		public SchemaContentsCache(Schema schema) {
			this.schema = schema;
		}

		public Schema getSchema() {
			return schema;
		}

		public NameOwner put(NameOwner object) {
			return put(object.getPhysicalName(), object);
		}
	}

	/** The cache data */
	private Map<String, SchemaContentsCache> schemaMap = new HashMap<String, SchemaContentsCache>();

	/**
	 * Returns the number of schema names in this map
	 * 
	 * @return The number of schema names
	 */
	public int size() {
		return schemaMap.size();
	}

	/**
	 * Enters a new schema into the map.
	 * 
	 * @param schema
	 *            the schema
	 */
	public void putSchema(Schema schema) {
		String key = schema.getPhysicalName();
		SchemaContentsCache cache = schemaMap.get(key);
		// Adding a schema again keeps the existing cache, so its objects and its first Schema
		// instance survive.
		if (cache == null) {
			schemaMap.put(key, new SchemaContentsCache(schema));
		}
	}

	/**
	 * Returns a schema cache for the specified schema name.
	 * 
	 * @param schemaName
	 *            the schema name
	 * @return a schema cache
	 */
	public SchemaContentsCache getSchemaContentsCache(String schemaName) {
		return schemaMap.get(schemaName);
	}

	/**
	 * Returns a schema for the specified schema name.
	 * 
	 * @param schemaName
	 *            the schema name
	 * @return a schema
	 */
	public Schema getSchema(String schemaName) {
		SchemaContentsCache cache = getSchemaContentsCache(schemaName);
		if (cache != null) {
			return cache.getSchema();
		}
		return null;
	}

	/**
	 * Returns an object associated with the specified schema name and object
	 * name.
	 * 
	 * @param schemaName
	 *            the schema name
	 * @param objectName
	 *            the object name
	 * @return the schema object
	 */
	public NameOwner lookupObject(String schemaName, String objectName) {
		SchemaContentsCache cache = getSchemaContentsCache(schemaName);
		if (cache != null) {
			// Null means either the schema or the object is unknown; callers cannot tell which.
			return cache.get(objectName);
		}
		return null;
	}

	/**
	 * Clear the cache data
	 */
	public void clear() {
		// Drops every schema together with all of its cached objects.
		schemaMap.clear();
	}

}
