package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.a.t;

import com.app.android.xapkinstallerpro.MainActivity;
import com.app.android.xapkinstallerpro.R;

import e.d.a.b.h.b.k3;

/** Shows the found files in the list, or a notice when there are none. */
@h.h.j.a.e_2(c = "com.app.android.xapkinstallerpro.MainActivity$onSearchingFinished$2", f = "MainActivity.kt", 
l={}, m = "invokeSuspend")
public final class SearchResultsCoroutine extends h.h.j.a.h_2
implements h.j.a.c_2<t, h.h.d_2<? super h.f_2>, Object> {
                public t scope;
                public final
                MainActivity activity;

                    @Override
                    public final Object c(Object o, Object o2) {
                h.h.d_2 completion = (h.h.d_2) o2;
                h.j.b.d_2.f(completion, "completion");
                                    MainActivity activity = this.activity;
            completion.d();
                t scope = (t) o;
                k3.l0(h.f_2.a);
                MainActivity.hideProgressViews(activity);
                // An empty result shows only the notice; the list is neither given a layout
                // manager nor an adapter.
                if (activity.foundApkFiles.isEmpty()) {
                                TextView lacksFilesView = activity.findViewById(R.id.text_view_lacks_files);
                                h.j.b.d_2.b(lacksFilesView, "findViewById<TextView>(R.id.text_view_lacks_files)");
                    lacksFilesView.setVisibility(0);
                } else {
                                RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
                                h.j.b.d_2.b(recyclerView, "recyclerView");
                                // Vertical, non-reversed layout; orientation 1 is vertical.
                                recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                                // The adapter reads the activity's list as it is now; later
                                // changes to it need the adapter notified.
                                recyclerView.setAdapter(new ApkFileAdapter(activity.foundApkFiles, activity.fileSelectedListener));
                }

                return h.f_2.a;
                }

                @Override
                public final Object g(Object o) {
k3.l0(o);
                                    MainActivity activity = this.activity;
                MainActivity.hideProgressViews(activity);
                if (activity.foundApkFiles.isEmpty()) {
                                TextView lacksFilesView = activity.findViewById(R.id.text_view_lacks_files);
                                h.j.b.d_2.b(lacksFilesView, "findViewById<TextView>(R.id.text_view_lacks_files)");
                    lacksFilesView.setVisibility(0);
                } else {
                                    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
                                h.j.b.d_2.b(recyclerView, "recyclerView");
                                recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                                recyclerView.setAdapter(new ApkFileAdapter(activity.foundApkFiles, activity.fileSelectedListener));
                }

                return h.f_2.a;
                }

                public SearchResultsCoroutine(MainActivity activity, h.h.d_2 completion) {
                super(2, completion);
                                                                this.activity = activity;
                }

                @Override
                public final h.h.d_2<h.f_2> e(Object o, h.h.d_2<?> completion) {
                h.j.b.d_2.f(completion, "completion");
                                                  // Each start gets its own instance tied to the given
                                                  // completion.
                                                  SearchResultsCoroutine coroutine = new SearchResultsCoroutine(activity, completion);
                                            coroutine.scope = (t) o;
                return (h.h.d_2<h.f_2>) (h.h.d_2) coroutine;
                }
                }
