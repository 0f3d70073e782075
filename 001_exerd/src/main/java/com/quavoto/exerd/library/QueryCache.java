package com.quavoto.exerd.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * A cache of query strings sorted by version
 *
 */
public class QueryCache {

	class Query {
		private int majorVersion;
		private int minorVersion;
		private String queryString;
		
		public Query(String query) {
			this(0, 0, query);
		}
		
		public Query(int majorVersion, int minorVersion) {
			this(majorVersion, minorVersion, null);
		}
		
		public Query(int majorVersion, int minorVersion, String queryString) {
			setMajorVersion(majorVersion);
			setMinorVersion(minorVersion);
			setQueryString(queryString);
		}
		
		public int getMajorVersion() {
			return majorVersion;
		}
		
		public void setMajorVersion(int majorVersion) {
			this.majorVersion = majorVersion;
		}
		public int getMinorVersion() {
			return minorVersion;
		}
		
		public void setMinorVersion(int minorVersion) {
			this.minorVersion = minorVersion;
		}
		
		public String getQueryString() {
			return queryString;
		}
		
		public void setQueryString(String queryString) {
			this.queryString = queryString;
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		@Override
		public boolean equals(Object obj) {
			// Only the version numbers are compared; two entries with different query strings are
			// equal if their versions match.
			if(!(obj instanceof Query))
				return false;
			
			Query that = (Query)obj;
			if(this.getMajorVersion() == that.getMajorVersion() && this.getMinorVersion() == that.getMinorVersion())
				return true;
			
			return false;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("Version: ");
			buffer.append(getMajorVersion());
			buffer.append(".");
			buffer.append(getMinorVersion());
			buffer.append(", ");
			buffer.append("Query: ");
			buffer.append(getQueryString());
			
			return buffer.toString();
		}

	}
	
	/**
	 * Maps each name to its queries, sorted ascending by major version and then minor version.
	 */
	private Map<String, List<Query>> queryMap = new HashMap<String, List<Query> >();
	/**
	 * Get the query for version 0.0
	 * @param name database name
	 * @return the closest query which is minus or equal to version 0.0
	 */
	public String getQuery(String name) {
		// 0.0 is the lowest version putQuery allows, so this returns a query only when a 0.0 entry
		// exists.
		return getQuery(name, 0, 0);
	}
	
	/**
	 * Get a query of a database with specified major version and minor version
	 * @param name a database name
	 * @param majorVersion major version
	 * @param minorVersion minor version
	 * @return the closest query which is minus or equal to the given version, or null
	 */
	public String getQuery(String name, int majorVersion, int minorVersion) {
		List<Query> queryList = queryMap.get(name);
		if(queryList == null)
			return null;
		
		Query result = null;
		for(Query query : queryList) {
			// The list is kept in ascending version order, so the scan stops at the first newer
			// entry and keeps the last one at or below the request. With 5.1, 5.5 and 5.8 stored,
			// asking for 5.6 gives the 5.5 query, and asking for 4.3 gives null.
			if(query.getMajorVersion() > majorVersion || (query.getMajorVersion() == majorVersion && query.getMinorVersion() > minorVersion))
				break;
			result = query;
		}

		// Null is returned when no entry is at or below the version, or when the matching entry
		// holds a null string.
		return result == null ? null : result.getQueryString();
	}
	
	/**
	 * Put a query into the cache whose version is Major0, Minor0.
	 * @param name
	 * @param query
	 */
	public void putQuery(String name, String query) {
		putQuery(name, 0, 0, query);
	}
	
	/**
	 * Put a query into the cache whose version is presented by the parameter.
	 * @param name database name
	 * @param majorVersion major version
	 * @param minorVersion minor version
	 * @param query query string
	 */
	public void putQuery(String name, int majorVersion, int minorVersion, String query) {
		// Negative versions are rejected with an IllegalArgumentException before the list for the
		// name is created.
		Assert.isLegal(majorVersion >= 0, "Major Version could not minus value.");
		Assert.isLegal(minorVersion >= 0, "Minor Version could not minus value.");
		List<Query> queryList = queryMap.get(name);
		if(queryList == null) {
			queryList = new ArrayList<Query>();
			queryMap.put(name, queryList);
		}
		
		// An existing entry with the same version is overwritten in place, so each version appears
		// at most once per name.
		Query queryObject = this.getQuery(queryList, majorVersion, minorVersion);
		if(queryObject == null) {
			queryObject = new Query(majorVersion, minorVersion);
			queryList.add(queryObject);
			// Re-sorting after every insert keeps the ascending order that the early break in
			// getQuery depends on.
			Collections.sort(queryList, getQueryComparator());
		}
		queryObject.setQueryString(query);
	}
	
	private Comparator<? super Query> queryComparator;
	/**
	 * Created once and then reused. It orders entries by major version and then minor version,
	 * with the smallest first.
	 */
	private Comparator<? super Query> getQueryComparator() {
		if(queryComparator == null) {
			queryComparator = new Comparator<Query>() {

				@Override
				public int compare(Query query1, Query query2) {
					if(query1.getMajorVersion() > query2.getMajorVersion())
						return 1;
					else if(query1.getMajorVersion() < query2.getMajorVersion())
						return -1;
					
					if(query1.getMinorVersion() > query2.getMinorVersion())
						return 1;
					else if(query1.getMinorVersion() < query2.getMinorVersion())
						return -1;
					
					return 0;
				}
				
			};
		}
		return queryComparator;
	}
	
	private Query getQuery(List<Query> queryList, int majorVersion, int minorVersion) {
		for(Query query : queryList) {
			if(query.getMajorVersion() == majorVersion &&
					query.getMinorVersion() == minorVersion)
				return query;
		}
		return null;
	}
	
	
	/**
	 * The 5.5 entry ends up holding "q4". The lookup for 4.3 prints null because every stored
	 * version is newer.
	 */
	public static void main(String[] args) {
		QueryCache cache = new QueryCache();
		cache.putQuery("test", 5,5, "q1");
		cache.putQuery("test", 5,8, "q2");
		cache.putQuery("test", 5,1,"q3");
		cache.putQuery("test", 5, 5, "q4");
		
		System.out.println(cache.getQuery("test", 4,3));
		
	}

}
