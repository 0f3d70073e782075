package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.List;

/**
 * StringBuffer 와 비슷한 동작을 수행하지만 중간 중간 Branch 라는 특징을 가진다.
 * <li>Branch 는 append 호출 시마다 발생가능하다.
 * <li>Branch 는 가변적으로 발생할 수 있다. (2개도 가능, 3개도 가능)
 * <li>append 시에 가변 arguments 를 활용하여 여러개의 String 을 넘길 수 있다.
 * <li>첫번째 StringBuffer 는 처음 부터 존재한다.
 * <li>String 이 1개 주어지면, 그 값을 active StringBuffer 들에 모두 append 한다.
 * <li>String 이 2 개 이상 주어지면, 첫번째 String 값을 active StringBuffer 들에 모두 append 하되
 * StringBuffer 를 새로 rawBuffer 개수만큼 복제한다. 그리고 나머지 String 값들을 새로 복제한 StringBuffer
 * 들에 각각 최초 1회 append, 해서 StringBuffer 를 최초 복제 개수보다 rawBuffer 개수만큼 확장시킨다.
 *
 *
 */
public class BranchableStringBuffer {
    private ArrayList<StringBuffer> bufferArray;

    public BranchableStringBuffer() {
        bufferArray = new ArrayList<StringBuffer>();
        bufferArray.add(new StringBuffer());
    }

    /**
     * With k values, every existing buffer gets value[0], and k-1 copies of each are added, ending
     * in value[1..k-1]. For example, ["a"] with append("x","y") gives ["ax","ay"], and then
     * append("1","2") gives ["ax1","ay1","ax2","ay2"]. An empty call changes nothing.
     */
    public void append(String... value) {

        int numBranch = value.length;

        if (numBranch == 1) {
            for (StringBuffer eachBuffer : bufferArray) {
                eachBuffer.append(value[0]);
            }

            return;
        } else if (numBranch > 1) {

            ArrayList<StringBuffer> expands = new ArrayList<StringBuffer>();

            // Copies are taken before value[0] goes onto the originals, so the new branches do not
            // contain value[0].
            for (int i = 1; i < numBranch; i++) {

                for (StringBuffer original : bufferArray) {
                    StringBuffer buffer = new StringBuffer(original.toString());
                    buffer.append(value[i]);
                    expands.add(buffer);
                }
            }

            // fix original buffers
            for (StringBuffer eachBuffer : bufferArray) {
                eachBuffer.append(value[0]);
            }

            // Each multi-value call multiplies the buffer count by the number of values.
            bufferArray.addAll(expands);
        }
    }

    public String[] toStringArray() {
        List<String> result = toStringList();
        return result.toArray(new String[result.size()]);
    }

    public List<String> toStringList() {
        ArrayList<String> result = new ArrayList<String>();
        for (StringBuffer eachBuffer : bufferArray) {
            result.add(eachBuffer.toString());
        }
        return result;
    }

    public static void main(String[] args) {
    }
}
