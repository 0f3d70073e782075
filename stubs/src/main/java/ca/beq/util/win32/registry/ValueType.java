/*
 * Stand-in for the Windows-registry library's value types (ca.beq.util.win32.registry.ValueType),
 * which no registry serves. Only the type the program names.
 */
package ca.beq.util.win32.registry;

public enum ValueType {
    REG_BINARY
}
