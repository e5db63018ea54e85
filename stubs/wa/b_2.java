// Stand-in for the Kotlin stdlib Regex (short name): splits through kotlin.text.Regex.
package wa;

import java.util.List;

public final class b_2 {
    private final String pattern;

    public b_2(String pattern) {
        this.pattern = pattern;
    }

    public List<String> a(CharSequence input) {
        return new kotlin.text.Regex(pattern).split(input, 0);
    }
}
