/*
 * Kotlin suspend lambda that ends a search on screen: it hides the search progress, then either
 * reveals the empty-result notice or fills the list with the activity's found files. create makes
 * a new instance for the same activity and records the scope; invoke and invokeSuspend carry
 * identical bodies, run synchronously and always return Unit. activity.foundApkFiles is read when
 * the body runs and must be non-null by then.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/** Shows the found files in the list, or a notice when there are none. */
@DebugMetadata(c = "com.app.android.xapkinstallerpro.MainActivity$onSearchingFinished$2", f = "MainActivity.kt", 
l={}, m = "invokeSuspend")
public final class SearchResultsCoroutine extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                // Written by create only; neither body reads it.
                public CoroutineScope scope;
                public final
                MainActivity activity;

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Runs first on both branches, so the progress indicator goes away whether or not
                // anything was found.
                activity.hideSearchProgress();
                if (activity.foundApkFiles.isEmpty()) {
                                TextView lacksFilesView = activity.findViewById(R.id.text_view_lacks_files);
                    // The view is used without a null check, so the current layout must contain
                    // this id.
                    lacksFilesView.setVisibility(View.VISIBLE);
                } else {
                                RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
                                // Vertical, non-reversed layout.
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                // A new adapter and layout manager are installed on every run,
                                // replacing whatever the list held before.
                                recyclerView.setAdapter(new ApkFileAdapter(activity.foundApkFiles, activity.fileSelectedListener));
                }

                return Unit.INSTANCE;
                }

                @Override
                public final Object invokeSuspend(Object o) {
                // A failed resume value is rethrown here, before any view changes.
                ResultKt.throwOnFailure(o);
                activity.hideSearchProgress();
                if (activity.foundApkFiles.isEmpty()) {
                                TextView lacksFilesView = activity.findViewById(R.id.text_view_lacks_files);
                    lacksFilesView.setVisibility(View.VISIBLE);
                } else {
                                RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                recyclerView.setAdapter(new ApkFileAdapter(activity.foundApkFiles, activity.fileSelectedListener));
                }

                return Unit.INSTANCE;
                }

                public SearchResultsCoroutine(MainActivity activity, Continuation completion) {
                // Arity 2, for the scope and continuation parameters of Function2.
                super(2, completion);
                                                                this.activity = activity;
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                                                  // Each run gets its own instance bound to the same
                                                  // activity.
                                                  SearchResultsCoroutine coroutine = new SearchResultsCoroutine(activity, completion);
                                            coroutine.scope = (CoroutineScope) o;
                return (Continuation<Unit>) (Continuation<?>) coroutine;
                }
                }
