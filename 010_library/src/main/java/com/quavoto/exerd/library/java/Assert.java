package com.quavoto.exerd.library.java;

/**
 * Checks that throw unchecked exceptions of different kinds: isLegal throws
 * IllegalArgumentException, isNotNull and areNotNull throw AssertionFailedException, and fail
 * throws AssertionError.
 */
@SuppressWarnings("nls")
public class Assert {




    /**
     * Asserts that the given objects are not <code>null</code>. Fails with a
     * standard message if one of them is.
     *
     * @param objects objects
     * @see Assert#isNotNull(Object, String)
     */
    public static void areNotNull(Object... objects) {
        // An empty argument list passes. Passing a null array itself throws NullPointerException
        // here instead of the assertion exception.
        for (Object each : objects) {
            if (each == null) {
                throw new AssertionFailedException(Messages.Assert_Not_Null_어서션_실패);
            }
        }
    }

    /**
     * Asserts that this code is never reached. Fails with a standard message if
     * it is.
     *
     * @see Assert#fail(String)
     */
    public static void fail() {
        fail(Messages.Assert_수행되지_말아야_될_지점에_도달했습니다);
    }

    /**
     * Asserts that this code is never reached. Fails with the given message if
     * it is.
     *
     * @param message
     */
    public static void fail(String message) {
        // AssertionError is an Error, so handlers that catch Exception or RuntimeException do not
        // intercept it.
        throw new AssertionError(message);
    }

    /**
     * Asserts that an expression is <code>true</code>. Fails with the message
     * "Expression assertion failed" if it is not.
     *
     * @param expression
     *            the asserted expression
     */
    public static void isLegal(boolean expression) {
        isLegal(expression, Messages.Assert_익스프레션_어서션_실패);
    }

    /**
     * Asserts that an argument is legal. If the given boolean is not
     * <code>true</code>, an <code>IllegalArgumentException</code> is thrown.
     *
     * @param expression
     *            the outcome of the check
     * @param message
     *            the message to use if the check fails
     * @exception IllegalArgumentException
     *                if the legality test failed
     */
    public static void isLegal(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Asserts that an object is not <code>null</code>. Fails with a standard
     * message if it is.
     *
     * @param object
     *            the asserted object
     * @see Assert#isNotNull(Object, String)
     */
    public static void isNotNull(Object object) {
        isNotNull(object, Messages.Assert_Not_Null_어서션_실패);
    }

    /**
     * Asserts that an object is not <code>null</code>. Fails with the given
     * message if it is.
     *
     * @param object
     *            the asserted object
     * @param message
     *            the message to use if the assertion fails
     */
    public static void isNotNull(Object object, String message) {
        if (object == null) {
            throw new AssertionFailedException(message);
        }
    }

    public static void isTrue(Boolean value) {

        // A null Boolean throws NullPointerException on unboxing before the check. False gives
        // IllegalArgumentException, not AssertionFailedException.
        Assert.isLegal(value.booleanValue());

    }
}
