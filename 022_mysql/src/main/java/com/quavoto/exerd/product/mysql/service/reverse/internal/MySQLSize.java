/*
 * Turns a byte count given as text into a size and a SizeUnit. It prefers gigabytes, then
 * megabytes, but only when the count divides evenly; otherwise the raw byte count is kept with
 * unit NONE.
 */
package com.quavoto.exerd.product.mysql.service.reverse.internal;

import com.quavoto.exerd.product.mysql.model.SizeUnit;

import java.math.BigDecimal;

public class MySQLSize {

    private final static int BYTE = 1;

    private final static int KILOBYTE = 1024;

    private final static int MEGABYTE = 1048576;

    private final static long GIGABYTE = 1073741824;

    private BigDecimal size;

    public BigDecimal getSize() {
        return size;
    }

    private SizeUnit unit;

    public SizeUnit getUnit() {
        return unit;
    }

    public MySQLSize(String bytes) {

        try {

            double value = Double.parseDouble(bytes);

            // Math.IEEEremainder is zero only for exact multiples. So "2147483648" gives 2 G,
            // "3145728" fails the G test and gives 3 M, and "1536" stays 1536 with NONE.
            if (value >= GIGABYTE && Math.IEEEremainder(value, GIGABYTE) == 0) {

                this.size = new BigDecimal(value / GIGABYTE);
                this.unit = SizeUnit.G;

            } else if (value >= MEGABYTE && Math.IEEEremainder(value, MEGABYTE) == 0) {

                this.size = new BigDecimal(value / MEGABYTE);
                this.unit = SizeUnit.M;

            } else {

                this.size = new BigDecimal(value);
                this.unit = SizeUnit.NONE;
            }
        } catch (Exception e) {

            // Null or non-numeric text makes parseDouble throw, which leaves size null with unit
            // NONE.
            this.unit = SizeUnit.NONE;
            this.size = null;
        }
    }
}
