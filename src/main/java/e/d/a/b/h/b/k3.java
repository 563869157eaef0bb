package e.d.a.b.h.b;

import core.util.text.base.common.helper.Strings;

import java.io.File;

import kotlin.ResultKt;

/** Small helpers shared by MainActivity and its coroutines. */
public final class k3 {

    /** True when the text is empty or only whitespace. */
    public static boolean N(String text) {
        return Strings.isBlank(text);
    }

    /** Makes the folder when it is missing; true when it is there. */
    public static boolean o(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    /** Rethrows the exception of a failed kotlin.Result value; does nothing for any other value. */
    public static void l0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
