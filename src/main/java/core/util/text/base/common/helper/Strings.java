package core.util.text.base.common.helper;

import kotlin.text.StringsKt;

public final class Strings {

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        // Kotlin's isBlank counts Unicode whitespace as well as spaces and tabs.
        return StringsKt.isBlank(text);
    }
}
