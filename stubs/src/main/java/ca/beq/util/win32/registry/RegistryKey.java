/*
 * Stand-in for the Windows-registry library's key (ca.beq.util.win32.registry.RegistryKey), which no
 * registry serves. Plain stand-in: this machine has no Windows registry, so no key exists, none holds
 * a value, and creating keys or writing values fails. The program only reaches it on Windows; on
 * other systems it takes its cross-platform path.
 */
package ca.beq.util.win32.registry;

public class RegistryKey {

    private final String path;

    public RegistryKey(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean exists() {
        return false;
    }

    public boolean hasValue(String name) {
        return false;
    }

    public RegistryValue getValue(String name) {
        throw new UnsupportedOperationException("No Windows registry here: " + path + "\\" + name); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void create() {
        throw new UnsupportedOperationException("No Windows registry here: " + path); //$NON-NLS-1$
    }

    public void setValue(RegistryValue value) {
        throw new UnsupportedOperationException("No Windows registry here: " + path + "\\" + value.getName()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String toString() {
        return path;
    }
}
