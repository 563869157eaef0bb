/*
 * Looks up a file system path for a content URI through the content resolver.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class FilePathResolver {

    /** Reads the "_data" column of the first row the query returns, or null. */
    public static final String getFilePath(Context context, Uri uri, String selection,
                              String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[] { column };

        try {
            // Only the single column is projected and no sort order is given, so the first row is
            // whichever one the provider returns first.
            cursor = context.getContentResolver().query(uri, projection, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's result lacks that column.
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
