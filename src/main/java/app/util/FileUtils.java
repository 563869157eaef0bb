package app.util;

import java.io.File;

/** File helpers for MainActivity. */
public final class FileUtils {

    /** Makes the folder when it is missing; true when it is there. */
    public static boolean createDirIfMissing(String path) {
        File folder = new File(path);
        // A plain file at the path gives false, because mkdirs can't make a folder there.
        return folder.isDirectory() || folder.mkdirs();
    }
}
