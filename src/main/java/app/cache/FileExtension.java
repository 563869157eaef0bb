/*
 * Pairs each cache file kind with the suffix that NetworkCache appends to file names.
 */
package app.cache;

public enum FileExtension {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileExtension(String extension) {
    this.extension = extension;
  }

  @Override public String toString() {
    return extension;
  }
}
