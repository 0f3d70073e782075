/*
 * Lists MySQL storage engines as EMF enumerator constants, each holding an int value, a name and a
 * literal. Three static lookups turn a literal, a name or an int back into a constant, and each
 * returns null on no match instead of throwing.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Engine implements Enumerator {
	NONE(0, "NONE", ""),

	FEDERATED(1, "FEDERATED", "FEDERATED"),

	MRG_MYISAM(2, "MRG_MYISAM", "MRG_MYISAM"),

	/**
	 * The Java constant is MY_ISAM but its name and literal are both "MyISAM", so
	 * getByName("MY_ISAM") returns null and only "MyISAM" finds it; INNO_DB follows the same
	 * pattern with "InnoDB".
	 */
	MY_ISAM(3, "MyISAM", "MyISAM"),

	BLACKHOLE(4, "BLACKHOLE", "BLACKHOLE"),

	CSV(5, "CSV", "CSV"),

	MEMORY(6, "MEMORY", "MEMORY"),

	ARCHIVE(7, "ARCHIVE", "ARCHIVE"),

	INNO_DB(8, "InnoDB", "InnoDB"),

	PERFORMANCE_SCHEMA(9, "PERFORMANCE_SCHEMA", "PERFORMANCE_SCHEMA"),

	NDBCLUSTER(10, "NDBCLUSTER", "NDBCLUSTER");

	public static final int NONE_VALUE = 0;
	public static final int FEDERATED_VALUE = 1;
	public static final int MRG_MYISAM_VALUE = 2;
	public static final int MY_ISAM_VALUE = 3;
	public static final int BLACKHOLE_VALUE = 4;
	public static final int CSV_VALUE = 5;
	public static final int MEMORY_VALUE = 6;
	public static final int ARCHIVE_VALUE = 7;
	public static final int INNO_DB_VALUE = 8;
	public static final int PERFORMANCE_SCHEMA_VALUE = 9;
	public static final int NDBCLUSTER_VALUE = 10;

	/**
	 * Array order must track the int values 0 to 10 so that VALUES.get(n) has getValue() n.
	 */
	private static final Engine[] VALUES_ARRAY = new Engine[] {
			NONE,
			FEDERATED,
			MRG_MYISAM,
			MY_ISAM,
			BLACKHOLE,
			CSV,
			MEMORY,
			ARCHIVE,
			INNO_DB,
			PERFORMANCE_SCHEMA,
			NDBCLUSTER,
	};

	public static final List<Engine> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing each literal with case-sensitive equals, so get("innodb") gives null;
	 * a null argument never equals a string and also gives null.
	 */
	public static Engine get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Engine result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Engine getByName(String name) {
		for (int i =0; i < VALUES_ARRAY.length; ++i) {
			Engine result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Falls through to null for any int not among the eleven value constants, for example 11 or
	 * -1.
	 */
	public static Engine get(int value) {
		switch(value) {
			case NONE_VALUE: return NONE;
			case FEDERATED_VALUE: return FEDERATED;
			case MRG_MYISAM_VALUE: return MRG_MYISAM;
			case MY_ISAM_VALUE: return MY_ISAM;
			case BLACKHOLE_VALUE: return BLACKHOLE;
			case CSV_VALUE: return CSV;
			case MEMORY_VALUE: return MEMORY;
			case ARCHIVE_VALUE: return ARCHIVE;
			case INNO_DB_VALUE: return INNO_DB;
			case PERFORMANCE_SCHEMA_VALUE: return PERFORMANCE_SCHEMA;
			case NDBCLUSTER_VALUE: return NDBCLUSTER;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Engine(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

}
