package pl.tallevio.lenovoretailapp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

/**
 * Turns the URI of a chosen or taken photo into a path on the device, for the photo upload.
 */
public class FileUtils {

    /**
     * A file URI gives its own path. A content URI of the app's FileProvider is mapped back to the
     * external storage directory its "external_files" root stands for. Any other content URI is
     * looked up in its MediaStore data column. Returns null when the URI cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            if ((context.getPackageName() + ".provider").equals(uri.getAuthority())) {
                // Example: content://<package>.provider/external_files/Pictures/LenovoMerch/a.jpeg
                // maps to <external storage>/Pictures/LenovoMerch/a.jpeg.
                List<String> segments = uri.getPathSegments();
                if (segments.size() > 1 && "external_files".equals(segments.get(0))) {
                    File file = Environment.getExternalStorageDirectory();
                    for (String segment : segments.subList(1, segments.size())) {
                        file = new File(file, segment);
                    }
                    return file.getAbsolutePath();
                }
                return null;
            }

            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            String path = null;
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex != -1 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            return path;
        }
        return null;
    }
}
