/*
 * Small static helpers that assemble strings with + or StringBuilder and pass them to Android
 * logging, Preconditions, a SparseArray or a caller-given consumer. Helpers that take a
 * StringBuilder append to it, so the caller's builder keeps the added text.
 */
package app.util;

import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Preconditions;

import org.xmlpull.v1.XmlPullParser;

/** Shared helpers, mostly for building strings **/
public class StringUtils {

  /**
   * Scales by a factor rather than dividing by a range: mapValue(3, 1, 2, 10) gives
   * (3-1)*2+10 = 14.
   */
  public static float mapValue(float value, float inMin, float scale, float outMin) {
    return (value - inMin) * scale + outMin;
  }

  /**
   * capacity only sizes the initial buffer; longer results still work, but a negative value makes
   * the StringBuilder constructor throw NegativeArraySizeException.
   */
  public static String joinWithCapacity(int capacity, String first, String second, String third) {
    return new StringBuilder(capacity).append(first).append(second).append(third).toString();
  }

  public static StringBuilder newBuilder(String start) {
    return new StringBuilder().append(start);
  }

  public static void checkWithMessage(int capacity, String prefix, int value, boolean condition) {
    // The message is built on every call, even when the condition holds; with prefix "index ",
    // value 3 and a false condition it throws IllegalArgumentException with "index 3".
    Preconditions.checkArgument(condition, new StringBuilder(capacity).append(prefix).append(value).toString());
  }

  public static void putPair(String first, String second, SparseArray array, int key) {
    // Replaces any pair already stored under the same key.
    array.put(key, new Pair<>(first, second));
  }

  public static void passConcat(String first, String second, StringConsumer target) {
    target.accept(first + second);
  }

  public static void appendFragmentAndLog(StringBuilder builder, Fragment fragment, String tag) {
    builder.append(fragment);
    // A null fragment is appended as "null"; the whole builder, including earlier content, is
    // logged at debug level.
    Log.d(tag, builder.toString());
  }

  public static String appendRecyclerViewInfo(RecyclerView view, StringBuilder builder) {
    // Unlike the fragment helpers, this calls toString directly, so a null view throws
    // NullPointerException.
    builder.append(view.toString());
    return builder.toString();
  }

  public static String concatInt(String text, int value) {
    // concatInt("n", 5) gives "n5"; null text gives "null5".
    return text + value;
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String concat2(String first, String second) {
    return first + second;
  }

  public static String concat3(String first, String second, String third) {
    return first + second + third;
  }

  public static String appendIntAndString(StringBuilder builder, int value, String text) {
    builder.append(value);
    builder.append(text);
    return builder.toString();
  }

  public static String appendTwo(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
    builder.append(parser.getPositionDescription());
    builder.append(suffix);
    return builder.toString();
  }

}
