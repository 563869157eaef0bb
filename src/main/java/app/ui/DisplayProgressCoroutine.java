/*
 * Kotlin suspend lambda that writes a file's name, minus its last extension, into the activity's
 * progress text view. create builds a fresh copy bound to the same activity and file and stores
 * the scope it is given; invoke and invokeSuspend each run the same lookup and text update
 * directly, without suspending. The result is Unit when the view exists and null when findViewById
 * finds nothing.
 */
package app.ui;

import android.widget.TextView;

import com.app.android.xapkinstallerpro.MainActivity;
import com.app.android.xapkinstallerpro.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/** Shows the file name without its extension in the progress view. */
@DebugMetadata(c = "com.app.android.xapkinstallerpro.MainActivity$displayProgress$2", f = "MainActivity.kt", 
l={}, m = "invokeSuspend")
public final class DisplayProgressCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                // Set only by create; neither body reads it.
                public CoroutineScope scope;
                public final
                MainActivity activity;
                public final
                File file;

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Only the continuation is checked; the scope argument is not used.
                Intrinsics.checkNotNullParameter(completion, "completion");
                TextView textView = activity.findViewById(R.id.text_view_progress);
                Unit result;
                                if (textView != null) {
                                              String name = file.getName();
                                                                                          // Cuts at the last dot only: "app.v2.xapk" has its
                                                                                          // last dot at index 6 and becomes "app.v2",
                                                                                          // ".hidden" becomes an empty string, and a name
                                                                                          // without a dot is shown unchanged.
                                                                                          int index = name.lastIndexOf(".");
                                                                                                                if (index != -1) {
                                    name = name.substring(0, index);
                                }

                                                                      textView.setText(name);
                   result = Unit.INSTANCE;
                } else {
                // A missing view is skipped rather than failing, and the caller gets null instead
                // of Unit.
                result = null;
                }

                return result;
                }

                @Override
                public final Object invokeSuspend(Object o) {
                // Rethrows if the resumed value carries a failure, before any view is touched.
                ResultKt.throwOnFailure(o);
                TextView textView = activity.findViewById(R.id.text_view_progress);
                Unit result;
                                if (textView != null) {
                                              String name = file.getName();
                                                                                          int index = name.lastIndexOf(".");
                                                                                                                if (index != -1) {
                                    name = name.substring(0, index);
                                }

                                                                      textView.setText(name);
                   result = Unit.INSTANCE;
                } else {
                result = null;
                }

                return result;
                }

                public DisplayProgressCoroutine(MainActivity activity, File file, Continuation completion) {
                // The 2 is the arity, matching the two parameters of Function2.
                super(2, completion);
                                                                this.activity = activity;
                                                         this.file = file;
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                                                  // Each create call yields a new instance, so a scope
                                                  // stored here is never shared with another run.
                                                  DisplayProgressCoroutine coroutine = new DisplayProgressCoroutine(activity, file, completion);
                                            coroutine.scope = (CoroutineScope) o;
                return (Continuation<Unit>) (Continuation<?>) coroutine;
                }
                }
