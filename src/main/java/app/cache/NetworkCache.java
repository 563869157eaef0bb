/*
 * Copies downloaded streams into files under a dedicated folder of the app cache. saveStream gets
 * that folder from getCacheDirectory, which recreates it when it is missing, and always takes the
 * temporary name from buildFileName.
 */
package app.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetworkCache {
  public static String buildFileName(String url, FileExtension extension, boolean temp) {
    url = url.replaceAll("\\W+", "");
    if (temp) {
      return "lottie_cache_" + url + ".temp" + extension.extension;
    }
    return "lottie_cache_" + url + extension.extension;
  }

  public final Context appContext;

  public NetworkCache(Context context) {
    appContext = context.getApplicationContext();
  }

  public final File getCacheDirectory() {
    File cache = new File(appContext.getCacheDir(), "lottie_network_cache");
    // A plain file occupying this path is removed so that mkdirs can create the folder.
    if (cache.isFile()) {
      //noinspection ResultOfMethodCallIgnored
      cache.delete();
    }
    if (!cache.exists()) {
      //noinspection ResultOfMethodCallIgnored
      cache.mkdirs();
    }
    return cache;
  }

  public File saveStream(String url, InputStream stream, FileExtension extension)
      throws IOException {
    File file = new File(getCacheDirectory(), buildFileName(url, extension, true));
    try {
      OutputStream output = new FileOutputStream(file);
      try {
        byte[] buffer = new byte[1024];
        int read;

        while ((read = stream.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }

        output.flush();
      } finally {
        output.close();
      }
    } finally {
      stream.close();
    }
    return file;
  }
}
