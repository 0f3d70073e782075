/*
 * Keeps the last size characters pushed in a fixed ring, overwriting the oldest once full;
 * toString reads from pointer to the end and then from the start, skipping empty slots, so text
 * comes out oldest first.
 */
package com.quavoto.exerd;

public class FIFOBuffer {
    private int size;
    private Character[] buffer;
    private int pointer = 0;

    public FIFOBuffer(int size) {
        buffer = new Character[size];
        this.size = size;
    }

    public void push(char c ) {
        buffer[pointer] = c;
        // With size 3, pushing a, b, c, d leaves [d, b, c] with pointer 1, so toString gives
        // "bcd".
        pointer = (pointer + 1) % size;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        for(int i = pointer; i < size; i++) {
            if (buffer[i] != null) {
                result.append(buffer[i]);
                continue;
            }
        }
        for (int i = 0; i < pointer; i++) {
            if (buffer[i] != null) {
                result.append(buffer[i]);
                continue;
            }
        }
        return result.toString();
    }

}
