package app.ui;

import android.widget.TextView;

import c.a.t;

import com.app.android.xapkinstallerpro.MainActivity;

import e.d.a.b.h.b.k3;

import java.io.File;

/** Shows the file name without its extension in the progress view. */
@h.h.j.a.e_2(c = "com.app.android.xapkinstallerpro.MainActivity$displayProgress$2", f = "MainActivity.kt", 
l={}, m = "invokeSuspend")
public final class DisplayProgressCoroutine extends h.h.j.a.h_2
implements h.j.a.c_2<t, h.h.d_2<? super h.f_2>, Object> {
                public t scope;
                public final
                MainActivity activity;
                public final
                File file;

                    @Override
                    public final Object c(Object o, Object o2) {
                h.h.d_2 completion = (h.h.d_2) o2;
                h.j.b.d_2.f(completion, "completion");
                                    MainActivity activity = this.activity;
                                    File file = this.file;
            completion.d();
                t scope = (t) o;
                k3.l0(h.f_2.a);
                                TextView textView = (TextView) activity.findCachedView(ViewIds.text_view_progress);
                h.f_2 result;
                                // When the progress view is absent nothing is shown and null is
                                // returned instead of the unit value.
                                if (textView != null) {
                                    h.j.b.d_2.e(file, "$this$nameWithoutExtension");
                                              String name = file.getName();
                                           h.j.b.d_2.d(name, "name");
                                                    h.j.b.d_2.e(name, "$this$substringBeforeLast");
                                                              h.j.b.d_2.e(".", "delimiter");
                                                                        h.j.b.d_2.e(name, "missingDelimiterValue");
                                                                                          // Finds the last dot, so "app.v2.apk" becomes
                                                                                          // "app.v2"; a name with no dot is shown whole.
                                                                                          int index = h.n.e_2.e(name, ".", 0, false, 6);
                                                                                                                if (index != -1) {
                                                      String substring = name.substring(0, index);
                                                                         h.j.b.d_2.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                                                                                              name = substring;
                                }

                                                                      textView.setText(name);
                   result = h.f_2.a;
                } else {
                result = null;
                }

                return result;
                }

                @Override
                public final Object g(Object o) {
k3.l0(o);
                                    TextView textView = (TextView) activity.findCachedView(ViewIds.text_view_progress);
                h.f_2 result;
                                if (textView != null) {
                                    File file = this.file;
                                    h.j.b.d_2.e(file, "$this$nameWithoutExtension");
                                              String name = file.getName();
                                           h.j.b.d_2.d(name, "name");
                                                    h.j.b.d_2.e(name, "$this$substringBeforeLast");
                                                              h.j.b.d_2.e(".", "delimiter");
                                                                        h.j.b.d_2.e(name, "missingDelimiterValue");
                                                                                          int index = h.n.e_2.e(name, ".", 0, false, 6);
                                                                                                                if (index != -1) {
                                                      String substring = name.substring(0, index);
                                                                         h.j.b.d_2.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                                                                                              name = substring;
                                }

                                                                      textView.setText(name);
                   result = h.f_2.a;
                } else {
                result = null;
                }

                return result;
                }

                public DisplayProgressCoroutine(MainActivity activity, File file, h.h.d_2 completion) {
                super(2, completion);
                                                                this.activity = activity;
                                                         this.file = file;
                }

                @Override
                public final h.h.d_2<h.f_2> e(Object o, h.h.d_2<?> completion) {
                h.j.b.d_2.f(completion, "completion");
                                                  DisplayProgressCoroutine coroutine = new DisplayProgressCoroutine(activity, file, completion);
                                            coroutine.scope = (t) o;
                return (h.h.d_2<h.f_2>) (h.h.d_2) coroutine;
                }
                }
