/*
 * Counts the inheritance steps between two related classes along superclass and interface links,
 * keeping the shortest path. Also orders classes by that count from a fixed type. Unrelated
 * classes or null arguments give -1.
 */
package com.quavoto.exerd.library.java;

import java.util.Comparator;
import java.util.Stack;

public class ClassUtil {
    /**
     * Depth-first search upward. The stack holds the current path, so its size on reaching
     * destination is the step count. Popping afterwards restores it for sibling branches.
     */
    private static int getDistance(Class<?> child, Class<?> destination, Stack<Class<?>> stack) {
        if (!destination.isAssignableFrom(child)) {
            return -1;
        }
        if (child == destination) {
            return stack.size();
        }
        stack.push(child);

        int result = -1;
        Class<?> superclass = child.getSuperclass();
        if (superclass != null && destination.isAssignableFrom(child)) {
            result = getDistance(superclass, destination, stack);
        }
        for (Class<?> eachInterface : child.getInterfaces()) {
            if (destination.isAssignableFrom(eachInterface)) {
                int eval = getDistance(eachInterface, destination, stack);
                if (eval >= 0) {
                    if (result == -1) {
                        result = eval;
                    } else {
                        result = Math.min(result, eval);
                    }
                }
            }
        }
        stack.pop();
        return result;
    }

    public static int getDistance(Class<?> classA, Class<?> classB) {
        if (classA == null || classB == null) {
            return -1;
        }
        if (classB.isAssignableFrom(classA)) {
            // Argument order does not matter because the subtype is always searched upward. For
            // example, ArrayList and List give 1 either way, through the directly implemented
            // interface rather than through AbstractList.
            return getDistance(classA, classB, new Stack<Class<?>>());
        } else if (classA.isAssignableFrom(classB)) {
            return getDistance(classB, classA, new Stack<Class<?>>());
        }
        return -1;
    }

    public static Comparator<Class<?>> createDistanceComparator(final Class<?> baseType) {
        return new Comparator<Class<?>>() {
            @Override
            public int compare(Class<?> o1, Class<?> o2) {
                // Sorts ascending by distance; classes unrelated to baseType score -1 and so come
                // before every related one.
                return ClassUtil.getDistance(o1, baseType) - ClassUtil.getDistance(o2, baseType);
            }
        };
    }

}
