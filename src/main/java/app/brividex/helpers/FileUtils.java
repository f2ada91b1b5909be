/*
 * Turns a content Uri into a filesystem path, either by reading the "_data" column from a
 * ContentResolver query or by copying the Uri's bytes into a fixed-name file in an app-private
 * directory; both helpers are static and share no state.
 */
package app.brividex.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    //This method queries the file Path.
    public static String queryFilePath(Context context, Uri uri,
                                       String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection,
                    selection, selectionArgs, null);
            // Only the first row is read; a null cursor or empty result falls through to return
            // null, while a missing column makes getColumnIndexOrThrow throw.
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static String copyUriToTempFile(Context context, Uri sourceUri) throws IOException {
        // Every call writes to the same file name, so each copy replaces the previous one.
        File file = new AppContextWrapper(context.getApplicationContext()).getDir("tempFilesDir", Context.MODE_PRIVATE);
        File tempFile = new File(file, "tempDriveFile");

        ContentResolver content = context.getContentResolver();
        InputStream in = content.openInputStream(sourceUri);
        try {
            FileOutputStream out = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                // By this point the output stream has already created or truncated the temp file.
                if (in == null) {
                    throw new IOException();
                }
                // read returns -1 at end of stream, and each chunk is written with its actual
                // length, up to 1024 bytes.
                for (int len = in.read(buffer); len > -1; len = in.read(buffer)) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return tempFile.getAbsolutePath();
    }
}
