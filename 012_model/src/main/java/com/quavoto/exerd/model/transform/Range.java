package com.quavoto.exerd.model.transform;

/**
 * Represents source or output range to replace.
 */
public class Range {

  public Range(int startIndex, int length) {
    this.startIndex = startIndex;
    this.length = length;
  }

  public int startIndex;
  public int length;

  /**
   * Inclusive last index: start 2 and length 3 give 4. A zero-length range gives start minus one.
   */
  public int endIndex() {
    return startIndex + length - 1;
  }

  public String toString() {
    return "Range [startIndex=" + startIndex + ", length=" + length + "]";
  }

  /**
   * @return true if the length is 0
   */
  public boolean isEmpty() {
    if (length == 0) {
      return true;
    }
    return false;
  }

  /**
   * Get {@link Range} for insert operation after this range.
   */
  public Range afterInsertRange() {
    // Zero-length range just past the last element: start 2 and length 3 give start 5.
    return new Range(endIndex() + 1, 0);
  }

  /**
   * Get {@link Range} for insert operation before this range.
   */
  public Range beforeInsertRange() {
    return new Range(startIndex, 0);
  }
}
