/*
 * Converts between precomposed Hangul syllables and jamo using Unicode syllable arithmetic. A
 * syllable is 0xAC00 plus the initial index times 588, plus the medial index times 28, plus the
 * final index plus one, where zero means no final. The two static maps pair each compound final or
 * compound vowel with its two-jamo spelling, in both directions. serialize splits text into single
 * jamo, serialize2 does the same while recording offsets, and deserialize feeds jamo through
 * KoreanStringBuilder to rebuild syllables.
 */
package com.quavoto.exerd.library.java;

import java.util.HashMap;

public class KoreanLanguageTool {

    private static String CHOSUNG = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";

    /**
     * 588 is 21 medials times 28 final slots, which is the distance between syllables whose
     * initials are adjacent in CHOSUNG.
     */
    private static int CHOSUNG_INTERVAL = 588;
    private static HashMap<Character, String> DECOMPOSITION_MAP;

    private static HashMap<String, Character> COMPOSITION_MAP;
    /**
     * There are 27 finals, and their indexes are shifted by one because slot zero of the 28 is the
     * syllable with no final.
     */
    private static String JONGSUNG = "ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";
    private static String JUNGSUNG = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
    private static int JUNGSUNG_INTERVAL = 28;

    private static int OFFSET_OF_GA = 0xAC00;

    static {

        DECOMPOSITION_MAP = new HashMap<Character, String>();
        // Each compound maps to the two jamo typed to form it. All values are distinct, so the
        // inverse built below keeps every entry.
        DECOMPOSITION_MAP.put('ㄳ', "ㄱㅅ");
        DECOMPOSITION_MAP.put('ㄵ', "ㄴㅈ");
        DECOMPOSITION_MAP.put('ㄶ', "ㄴㅎ");
        DECOMPOSITION_MAP.put('ㄺ', "ㄹㄱ");
        DECOMPOSITION_MAP.put('ㄻ', "ㄹㅁ");
        DECOMPOSITION_MAP.put('ㄼ', "ㄹㅂ");
        DECOMPOSITION_MAP.put('ㄽ', "ㄹㅅ");
        DECOMPOSITION_MAP.put('ㄾ', "ㄹㅌ");
        DECOMPOSITION_MAP.put('ㄿ', "ㄹㅍ");
        DECOMPOSITION_MAP.put('ㅀ', "ㄹㅎ");
        DECOMPOSITION_MAP.put('ㅄ', "ㅂㅅ");
        DECOMPOSITION_MAP.put('ㅘ', "ㅗㅏ");
        DECOMPOSITION_MAP.put('ㅙ', "ㅗㅐ");
        DECOMPOSITION_MAP.put('ㅚ', "ㅗㅣ");
        DECOMPOSITION_MAP.put('ㅝ', "ㅜㅓ");
        DECOMPOSITION_MAP.put('ㅞ', "ㅜㅔ");
        DECOMPOSITION_MAP.put('ㅟ', "ㅜㅣ");
        DECOMPOSITION_MAP.put('ㅢ', "ㅡㅣ");

        COMPOSITION_MAP = new HashMap<String, Character>();
        for (Character eachComposite : DECOMPOSITION_MAP.keySet()) {
            String decomposite = DECOMPOSITION_MAP.get(eachComposite);
            COMPOSITION_MAP.put(decomposite, eachComposite);
        }
    }

    /**
     * Looks up the compound formed by exactly two jamo; for example, ㄹ and ㄱ give ㄺ. Returns null
     * for any other pair or length.
     */
    public static Character composite(char... decomposite) {
        return COMPOSITION_MAP.get(new String(decomposite));
    }

    public static Character composite(String decomposite) {
        return COMPOSITION_MAP.get(decomposite);
    }

    /**
     * Adds the table offsets to 0xAC00. For example, ㅎ (index 18), ㅏ (0) and ㄴ (index 3) give
     * 0xAC00 + 18×588 + 0 + 4 = 0xD55C, which is 한. A null part adds nothing, so a null jongsung
     * gives the open syllable. Each non-null part must be in its table.
     */
    public static char createKoreanCharactor(Character chosung,
            Character jungsung, Character jongsung) {

        long value = OFFSET_OF_GA;
        if (chosung != null) {
            value += CHOSUNG.indexOf(chosung)
                    * CHOSUNG_INTERVAL;
        }
        if (jungsung != null) {
            value += JUNGSUNG.indexOf(jungsung)
                    * JUNGSUNG_INTERVAL;
        }
        if (jongsung != null) {
            value += JONGSUNG.indexOf(jongsung) + 1;
        }
        return (char) value;
    }

    public static String decomposite(char c) {
        return DECOMPOSITION_MAP.get(c);

    }

    /**
     * Rebuilds syllables from a jamo stream; for example, "ㄱㅏㄱㅕㄱ" gives back 가격.
     */
    public static final String deserialize(char... original) {
        KoreanStringBuilder builder = new KoreanStringBuilder();
        builder.append(original);
        return builder.toString();

    }

    public static final String deserialize(String original) {
        KoreanStringBuilder builder = new KoreanStringBuilder();
        builder.append(original.toCharArray());
        return builder.toString();
    }

    /**
     * This getter and the two below require c to be a completed syllable; otherwise the index
     * falls outside the table and charAt throws. Dividing by 588 drops the medial and final parts.
     */
    public static Character getChosung(char c) {
        int index = (c - OFFSET_OF_GA) / CHOSUNG_INTERVAL;
        return CHOSUNG.charAt(index);
    }

    /**
     * The offset modulo 28 is the final slot, and slot zero gives null. For example, 각 is 0xAC01,
     * which is slot 1, index 0, ㄱ.
     */
    public static Character getJongsung(char c) {
        int index = ((c - OFFSET_OF_GA) % JUNGSUNG_INTERVAL) - 1;
        if (index == -1)
            return null;
        return JONGSUNG.charAt(index);
    }

    /**
     * Modulo 588 removes the initial, then dividing by 28 removes the final. For example, 격 has
     * offset 6×28+1 = 169, which gives index 6, ㅕ.
     */
    public static Character getJungsung(char c) {
        int index = ((c - OFFSET_OF_GA) % CHOSUNG_INTERVAL)
                / JUNGSUNG_INTERVAL;

        return JUNGSUNG.charAt(index);
    }

    public static boolean isChosung(char c) {
        if (CHOSUNG.indexOf(c) >= 0)
            return true;
        return false;
    }

    /**
     * 가 to 힣 is the range U+AC00 to U+D7A3, which holds 11172 = 19×588 syllables.
     */
    public static boolean isCompltedKoreanCharacter(char c) {
        if ('가' <= c && c <= '힣')
            return true;
        return false;
    }

    public static boolean isCompositableKoreanChars(char... composite) {
        String key = new String(composite);
        if (COMPOSITION_MAP.get(key) != null)
            return true;
        return false;
    }

    public static boolean isCompositableKoreanChars(String composite) {
        if (COMPOSITION_MAP.get(composite) != null)
            return true;
        return false;
    }

    /**
     * Returns true for both compound finals and compound vowels, because both are kept in one map.
     */
    public static boolean isDecompositableKoreanCharPart(char c) {
        if (DECOMPOSITION_MAP.get(c) != null)
            return true;
        return false;
    }

    public static boolean isJongsung(char c) {
        if (JONGSUNG.indexOf(c) >= 0)
            return true;
        return false;
    }

    public static boolean isJungsung(char c) {
        if (JUNGSUNG.indexOf(c) >= 0)
            return true;
        return false;
    }

    public static void main(String[] args) {

        // Prints ㄱㅏㄱㅕㄱ.
        System.out.println(serialize("가격"));
    }

    /**
     * A null input gives an empty string. Each syllable becomes its initial, its medial and its
     * final if it has one, with compounds split into two jamo; for example, 과 becomes ㄱㅗㅏ. A
     * standalone compound jamo is split the same way, and all other chars pass through unchanged.
     */
    public static final String serialize(String original) {
        if (original == null)
            return "";
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < original.length(); i++) {

            char c = original.charAt(i);
            if (isCompltedKoreanCharacter(c)) {
                Character chosung = getChosung(c);
                Character jungsung = getJungsung(c);
                Character jongsung = getJongsung(c);

                if (isDecompositableKoreanCharPart(chosung)) {
                    result.append(decomposite(chosung));
                } else {
                    result.append(chosung);
                }
                if (isDecompositableKoreanCharPart(jungsung)) {
                    result.append(decomposite(jungsung));
                } else {
                    result.append(jungsung);
                }
                if (jongsung != null) {
                    if (isDecompositableKoreanCharPart(jongsung)) {
                        result.append(decomposite(jongsung));
                    } else {
                        result.append(jongsung);
                    }
                }

            } else if (isDecompositableKoreanCharPart(c)) {
                result.append(decomposite(c));
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Splits the same way as serialize, but original must not be null. offset[i] is the serialized
     * length after original char i, which is the exclusive end of its jamo; for 가격 the offsets are
     * {2, 5}.
     */
    public static final SerializedString serialize2(String original) {

        StringBuffer buffer = new StringBuffer();
        int[] offset = new int[original.length()];
        for (int i = 0; i < original.length(); i++) {

            char c = original.charAt(i);
            if (isCompltedKoreanCharacter(c)) {
                Character chosung = getChosung(c);
                Character jungsung = getJungsung(c);
                Character jongsung = getJongsung(c);

                if (isDecompositableKoreanCharPart(chosung)) {
                    buffer.append(decomposite(chosung));
                } else {
                    buffer.append(chosung);
                }
                if (isDecompositableKoreanCharPart(jungsung)) {
                    buffer.append(decomposite(jungsung));
                } else {
                    buffer.append(jungsung);
                }
                if (jongsung != null) {
                    if (isDecompositableKoreanCharPart(jongsung)) {
                        buffer.append(decomposite(jongsung));
                    } else {
                        buffer.append(jongsung);
                    }
                }

            } else if (isDecompositableKoreanCharPart(c)) {
                buffer.append(decomposite(c));
            } else {
                buffer.append(c);
            }

            offset[i] = buffer.length();
        }
        return new SerializedString(original, buffer.toString(), offset);
    }
}
