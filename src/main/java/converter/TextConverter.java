// Missing from the first commit: simplified/traditional Chinese conversion, character by character, with the
// table of common characters in the resource converter/table.txt.
package converter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TextConverter {
    /**
     * Shared instance; callers create it on first use.
     */
    public static TextConverter instance;

    private final Map<Character, Character> toTraditional = new HashMap<>();
    private final Map<Character, Character> toSimplified = new HashMap<>();

    /**
     * Reads the table; throws IOException when it cannot be read.
     */
    public TextConverter() throws IOException {
        InputStream in = TextConverter.class.getResourceAsStream("table.txt");
        if (in == null) {
            throw new IOException("converter/table.txt not found");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) {
                    continue;
                }
                for (String pair : line.trim().split("\\s+")) {
                    if (pair.length() != 2) {
                        continue;
                    }
                    toTraditional.put(pair.charAt(0), pair.charAt(1));
                    toSimplified.put(pair.charAt(1), pair.charAt(0));
                }
            }
        }
    }

    public String toTraditional(String text) {
        return convert(text, toTraditional);
    }

    public String toSimplified(String text) {
        return convert(text, toSimplified);
    }

    /**
     * Characters without an entry (punctuation, Latin, characters alike in both scripts) stay as they are.
     */
    private static String convert(String text, Map<Character, Character> table) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            Character c = table.get(text.charAt(i));
            sb.append(c == null ? text.charAt(i) : c);
        }
        return sb.toString();
    }
}
