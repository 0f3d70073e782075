/*
 * Fixed class codes for user-defined properties; each constant holds one int that getValue
 * returns. TableReverseEngineer passes OBJECT_OR_COLUMN when reading a table's properties.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

public enum UdpClassEnum {
    DATABASE(0), OBJECT_OR_COLUMN(1), PARAMETER(2), SCHEMA(3), DATABASE_PRINCIPAL(4), ASSEMBLY(5), TYPE(6), INDEX(
            7), XML_SCHEMA_COLLECTION(
                    10), MESSAGE_TYPE(15), SERVICE_CONTRACT(16), SERVICE(17), REMOTE_SERVICE_BINDING(18), ROUTE(
                            19), DATASPACE(20), PARTITION_FUNCTION(21), DATABASE_FILE(22), PLAN_GUIDE(27);

    /**
     * Set once in the constructor from the constant's declaration.
     */
    private int value;

    private UdpClassEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
