/*
 * Fills a MessageFormat pattern after rewriting the Korean particle that follows each {i}. The
 * choice of particle depends on whether the argument's last sound is a final consonant, and the
 * original arguments are then passed to MessageFormat.format.
 */
package com.quavoto.exerd.library.java;

import java.text.MessageFormat;

public class KoreanMessageFormat {

    public static String format(String pattern, Object... args) {


        // Only a particle followed by a space is rewritten; for example, "{0}는 " with 책 (final ㄱ)
        // becomes "{0}은 ". A null argument is judged as the word "null", and an empty word leaves
        // the pattern unchanged.
        for (int i = 0; i < args.length; i++) {

            String word = (args[i] != null ? args[i].toString() : "null");
            String wordPatterh = "{" + i + "}";

            if (word.length() > 0) {
                char lastChar = word.charAt(word.length() - 1);
                boolean hasJongSung = false;
                if (KoreanLanguageTool.isCompltedKoreanCharacter(lastChar)) {

                    hasJongSung = hasJongSung(lastChar);
                } else {

                    hasJongSung = hasJongsungInEnglish(word);
                }

                if (hasJongSung) {
                    pattern = pattern.replace(wordPatterh + "는 ", wordPatterh
                            + "은 ");
                    pattern = pattern.replace(wordPatterh + "가 ", wordPatterh
                            + "이 ");
                    pattern = pattern.replace(wordPatterh + "를 ", wordPatterh
                            + "을 ");
                    // After a final ㄹ, 으로 shortens to 로, the same as after a vowel.
                    if (endsWithRieul(word)) {
                        pattern = pattern.replace(wordPatterh + "으로 ", wordPatterh
                                + "로 ");
                    } else {
                        pattern = pattern.replace(wordPatterh + "로 ", wordPatterh
                                + "으로 ");
                    }
                } else {
                    pattern = pattern.replace(wordPatterh + "은 ", wordPatterh
                            + "는 ");
                    pattern = pattern.replace(wordPatterh + "이 ", wordPatterh
                            + "가 ");
                    pattern = pattern.replace(wordPatterh + "을 ", wordPatterh
                            + "를 ");
                    pattern = pattern.replace(wordPatterh + "으로 ", wordPatterh
                            + "로 ");

                }
            }
        }

        return MessageFormat.format(pattern, args);
    }

    /**
     * format calls this only with completed syllables, so here it reports whether the syllable has
     * a final.
     */
    private static boolean hasJongSung(char c) {
        if (KoreanLanguageTool.isCompltedKoreanCharacter(c)) {
            if (KoreanLanguageTool.getJongsung(c) != null)
                return true;
            return false;

        } else {

            return !isMotherSound(c);
        }
    }

    private static boolean endsWithRieul(String word) {
        char c = word.charAt(word.length() - 1);
        // The final slot is the offset modulo 28; slot 8 is ㄹ, which is index 7 in the final table
        // plus one.
        if (c >= 0xAC00 && c <= 0xD7A3) {
            return (c - 0xAC00) % 28 == 8;
        }
        String lower = word.toLowerCase().trim();
        // Outside Hangul, words ending in l or le, and the digits 1, 7 and 8, count as ending in
        // ㄹ.
        return lower.endsWith("l") || lower.endsWith("le") || "178".indexOf(c) != -1;
    }

    private static boolean hasJongsungInEnglish(String word) {

        String pats[] = { "le", "pe" }; // 종성 적용의 예외 문자열
        for (String eachP : pats) {
            if (word.toLowerCase().trim().endsWith(eachP)) {
                return true; // 예외 문자열이 있으면 무조껀 종성이 있다고 간주.
            }
        }
        // Otherwise any last char outside "aeiouwy2459" counts as a final sound.
        return !isMotherSound(word.charAt(word.length() - 1));
    }

    /**
     * These letters and digits count as ending in a vowel sound; case is ignored.
     */
    private static boolean isMotherSound(char c) {
        if ("aeiouwy2459".indexOf(Character.toLowerCase(c)) != -1) {
            return true;
        }
        return false;

    }

}
