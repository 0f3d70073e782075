/*
 * Converts a byte count given as text into the largest unit that divides it exactly: gigabytes,
 * then megabytes, otherwise plain bytes. For example, 3145728 gives 3 M, while 1536 stays 1536
 * NONE because no kilobyte unit is chosen.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.internal;

import com.quavoto.exerd.product.cubrid.model.SizeUnit;

import java.math.BigDecimal;

public class CubridSize {

	private static final int KILOBYTE = 1024;
	private static final int MEGABYTE = KILOBYTE * 1024;
	private static final long GIGABYTE = (long) MEGABYTE * 1024;
	@SuppressWarnings("unused")
	private static final int BYTE = 1;

	/**
	 * @return the size
	 */
	public BigDecimal getSize() {
		return this.size;
	}

	/**
	 * @return the unit
	 */
	public SizeUnit getUnit() {
		return this.unit;
	}

	private BigDecimal size;
	private SizeUnit unit;

	public CubridSize(String bytes) {
		try {
			double value = Double.parseDouble(bytes);
			// Uses an exact zero remainder, so 2147483648 gives 2 G, but 2147483649 falls through
			// to NONE.
			if (value >= GIGABYTE && Math.IEEEremainder(value, GIGABYTE) == 0) {
				size = new BigDecimal((value / GIGABYTE));
				unit = SizeUnit.G;
			} else if (value >= MEGABYTE && Math.IEEEremainder(value, MEGABYTE) == 0) {
				size = new BigDecimal((value / MEGABYTE));
				unit = SizeUnit.M;
			} else {
				size = new BigDecimal(value);
				unit = SizeUnit.NONE;
			}
		} catch (Exception e) {
			unit = SizeUnit.NONE;
			size = null;
		}
	}
}
