/*
 * Builds a string not in a given list by appending a numeric index to a base, optionally with a
 * leading prefix and text before and after the index. The index is one past the largest index
 * parsed from matching entries, and never below the base index.
 */
package com.quavoto.exerd.library.java;

import java.util.List;

public class AutoIncrementStringGenerator {
    public static String generate(List<String> existStrings, String stringForIncrement) {
        // Example: entries 'Col1' and 'Col3' with base 'Col' give 'Col4'; an empty list gives
        // 'Col0'.
        return generate(existStrings, stringForIncrement, "", "", "");
    }

    public static String generate(List<String> existStrings, String stringForIncrement, int baseIndex) {
        return generate(existStrings, stringForIncrement, "", "", "", baseIndex);
    }

    public static String generate(List<String> existStrings, String stringForIncrement, String stringPrefix, String prefixOfIndex, String suffixOfIndex) {
        return generate(existStrings, stringForIncrement, stringPrefix, prefixOfIndex, suffixOfIndex, 0);
    }

    public static String generate(List<String> existStrings, String stringForIncrement, String stringPrefix,
            String prefixOfIndex, String suffixOfIndex, int baseIndex) {

        while (true) {

            // If the composed string is still present, the next pass uses it as the new base and
            // appends another index.
            int index = createIndex(existStrings, stringForIncrement, stringPrefix, prefixOfIndex, suffixOfIndex,
                    baseIndex);
            stringForIncrement = stringPrefix + stringForIncrement + prefixOfIndex + index + suffixOfIndex;
            if (!existStrings.contains(stringForIncrement)) {
                break;
            }
        }
        return stringForIncrement;
    }

    private static int createIndex(List<String> existStrings, String stringForIncrement, String stringPrefix,
            String prefixOfIndex, String suffixOfIndex, int baseIndex) {
        int index = baseIndex;
        for (String existString : existStrings) {
            String fixedString = stringPrefix + stringForIncrement + prefixOfIndex;
            try {
                if (existString != null) {
                    if (existString.startsWith(fixedString)) {

                        // A non-numeric middle makes parseInt throw, and the empty catch skips
                        // that entry. This covers 'Col_x', and also an entry equal to the fixed
                        // part, which leaves an empty middle.
                        String guessedIndexString = existString.substring(fixedString.length(),
                                existString.length() - suffixOfIndex.length());
                        int guessedIndex = Integer.parseInt(guessedIndexString);

                        if (index <= guessedIndex) {

                            index = guessedIndex + 1;
                        }
                    }
                }
            } catch (NumberFormatException e) {
            }
        }
        return index;
    }
}
