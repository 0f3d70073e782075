/*
 * Stand-in for the Windows-registry library's value (ca.beq.util.win32.registry.RegistryValue),
 * which no registry serves: a plain holder of name, type and data. Only the members the program calls.
 */
package ca.beq.util.win32.registry;

public class RegistryValue {

    private String name;
    private ValueType type;
    private Object data;

    public RegistryValue() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ValueType getType() {
        return type;
    }

    public void setType(ValueType type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return name + " (" + type + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
