/*
 * Assembles a stream of jamo into syllables as they are typed. Only the last char, held in
 * currentChar, can still change. When a new char cannot join it, the pending char is flushed to
 * buffer and the new char becomes pending. Each append compares the pending and incoming chars to
 * extend a syllable, merge a compound, or move a final onto a following vowel.
 */
package com.quavoto.exerd.library.java;

public class KoreanStringBuilder {

    private StringBuffer buffer;

    public static void main(String[] args) {

        KoreanStringBuilder builder = new KoreanStringBuilder();
        // Prints 안녕하세요갑삭까: 핫 followed by ㅔ hands ㅅ to 세, and 값 followed by ㅏ splits into 갑 and 사.
        builder.append("아ㄴㄴㅕㅇㅎㅏㅅㅔ요가ㅂㅅㅏㄱㄲㅏ".toCharArray());
        System.out.println(builder.toString());
    }

    /**
     * Holds the pending char; it is null before the first append and after toString.
     */
    private Character currentChar = null;

    public KoreanStringBuilder() {
        buffer = new StringBuffer();
    }

    public void append(char... chars) {
        for (char each : chars) {
            append(each);
           
        }

    }

    public void append(char c) {

        if (currentChar == null) {
            currentChar = Character.valueOf(c);
        } else {
            // A lone initial takes a following consonant if the pair forms a compound final (ㄱ
            // then ㅅ gives ㄳ), or takes a vowel to open a syllable. Any other char flushes it.
            if (KoreanLanguageTool.isChosung(currentChar)) {

                if (KoreanLanguageTool.isChosung(c)
                        || KoreanLanguageTool.isJongsung(c)) {
                    boolean canComposite = KoreanLanguageTool
                            .isCompositableKoreanChars(currentChar, c);

                    if (canComposite) {
                        currentChar = KoreanLanguageTool.composite(currentChar
                                .charValue(), c);
                    } else {
                        buffer.append(currentChar);
                        currentChar = Character.valueOf(c);
                    }

                } else if (KoreanLanguageTool.isJungsung(c)) {

                    currentChar = KoreanLanguageTool.createKoreanCharactor(
                            currentChar, c, null);

                } else {

                    buffer.append(currentChar);
                    currentChar = Character.valueOf(c);
                }
            } else if (KoreanLanguageTool.isJongsung(currentChar)
                    && KoreanLanguageTool
                            .isDecompositableKoreanCharPart(currentChar)
                    && KoreanLanguageTool.isJungsung(c)) {

                /* 이전 값을 완성된 글자로 만들수 있는 경우 */

                char[] decomposite = KoreanLanguageTool.decomposite(
                        currentChar).toCharArray();
                // A pending compound consonant followed by a vowel keeps its first jamo as a
                // separate char and gives its second to the vowel; for example, ㄳ then ㅏ flushes ㄱ
                // and leaves 사 pending.
                char last = decomposite[decomposite.length - 1];
                String leave = new String(decomposite, 0,
                        decomposite.length - 1);
                buffer.append(leave);
                currentChar = KoreanLanguageTool.createKoreanCharactor(last, c,
                        null);

            } else if (KoreanLanguageTool.isCompltedKoreanCharacter(currentChar)) {

                // A pending syllable is handled in this order: add a final to an open syllable (가
                // + ㄱ gives 각), merge vowels (고 + ㅏ gives 과), merge finals (갈 + ㄱ gives 갉), or
                // move the final to a following vowel.
                Character currentChosung = KoreanLanguageTool
                        .getChosung(currentChar);
                Character currentJungsung = KoreanLanguageTool
                        .getJungsung(currentChar);
                Character currentJongsung = KoreanLanguageTool
                        .getJongsung(currentChar);

                if (currentJongsung == null
                        && KoreanLanguageTool.isJongsung(c)) {

                    /* 받침이 없는 완성형 글자에 이어서 받침을 넣을 때 */
                    currentChar = KoreanLanguageTool.createKoreanCharactor(
                            currentChosung, currentJungsung, c);

                } else if (currentJongsung == null
                        && KoreanLanguageTool.isJungsung(c)
                        && KoreanLanguageTool.isCompositableKoreanChars(
                                currentJungsung, c)) {

                    /* 받침이 없는 완성형 글자에 중성 두개가 합쳐지는 경우 */
                    currentChar = KoreanLanguageTool.createKoreanCharactor(
                            currentChosung, KoreanLanguageTool.composite(
                                    currentJungsung, c), null);

                } else if (currentJongsung != null
                        && KoreanLanguageTool.isJongsung(c)
                        && KoreanLanguageTool.isCompositableKoreanChars(
                                currentJongsung, c)) {

                    /* 받침이 있는 완성형 글자에 받침 두개가 합쳐지는 경우 */
                    currentChar = KoreanLanguageTool.createKoreanCharactor(
                            currentChosung, currentJungsung, KoreanLanguageTool
                                    .composite(currentJongsung, c));

                } else if (currentJongsung != null
                        && KoreanLanguageTool.isJungsung(c)) {

                    /* 받침이 2글자일 때는 쪼갠다 */
                    if (KoreanLanguageTool
                            .isDecompositableKoreanCharPart(currentJongsung)) {
                        // A compound final keeps its first jamo; for example, 갉 then ㅏ flushes 갈
                        // and leaves 가 pending.
                        char[] decomposite = KoreanLanguageTool.decomposite(
                                currentJongsung).toCharArray();
                        char last = decomposite[decomposite.length - 1];
                        Character leaveChar = null;
                        String leave = new String(decomposite, 0,
                                decomposite.length - 1);
                        // Every map value has two jamo, so with the shown table, leave is always
                        // one char.
                        if (leave.length() == 1) {
                            leaveChar = leave.charAt(0);
                        } else {
                            leaveChar = KoreanLanguageTool.composite(leave);
                        }
                        currentChar = KoreanLanguageTool.createKoreanCharactor(
                                currentChosung, currentJungsung, leaveChar);
                        buffer.append(currentChar);

                        currentChar = KoreanLanguageTool.createKoreanCharactor(
                                last, c, null);

                    } else {

                        // A simple final becomes the initial of the next syllable; for example, 각
                        // then ㅏ flushes 가 and leaves 가 pending.
                        currentChar = KoreanLanguageTool.createKoreanCharactor(
                                currentChosung, currentJungsung, null);
                        buffer.append(currentChar);
                        currentChar = KoreanLanguageTool.createKoreanCharactor(
                                currentJongsung, c, null);
                    }

                } else {

                    // Any other char, including a completed syllable or a non-jamo char, ends the
                    // pending syllable.
                    buffer.append(currentChar);
                    currentChar = Character.valueOf(c);
                }
            } else {

                // A pending char that is not an initial, a splittable compound consonant or a
                // syllable, such as a lone vowel, never combines with what follows.
                buffer.append(currentChar);
                currentChar = Character.valueOf(c);
            }
        }

    }

    /**
     * Flushes and clears the pending char. Calling it twice returns the same text, and the next
     * append starts a new unit instead of joining the last syllable.
     */
    public String toString() {
        if (currentChar != null) {
            buffer.append(currentChar);
            currentChar = null;
        }

        return buffer.toString();
    }
}
