package com.quavoto.exerd.library.java;

/**
 * Thrown when an assertion failed.
 *
 */
public class AssertionFailedException extends RuntimeException {

    /**
     * Fixed serial version; keep it unless serialized forms must stop being compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new exception with the given detail message.
     *
     * @param detail the detail message
     */
    public AssertionFailedException(String detail) {
        super(detail);
    }
}
