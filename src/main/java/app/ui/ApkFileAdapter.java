/*
 * Backs a RecyclerView with a list of files. onCreateViewHolder inflates one row per holder and
 * gives the holder the shared listener. onBindViewHolder shows the file's name in that row and
 * sets a click listener built from the holder and that file.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.files.FileSelectedListener;

import com.app.android.xapkinstallerpro.R;

import java.io.File;
import java.util.List;

/** Lists the found files by name; a tap on an entry hands its file to the listener. */
public final class ApkFileAdapter extends RecyclerView.Adapter<ApkFileAdapter.ViewHolder> {

    /**
     * The caller's list itself is kept, so the row count and each bind read whatever it holds at
     * that moment.
     */
    public final List<File> files;
    public final FileSelectedListener listener;

    public ApkFileAdapter(List<File> files, FileSelectedListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk_file, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row's root view is cast to TextView, so item_apk_file must be a bare TextView. Rows
        // are recycled, so the click listener is set again on every bind; otherwise a reused row
        // would keep an earlier file.
        File file = files.get(position);
        ((TextView) holder.itemView).setText(file.getName());
        holder.itemView.setOnClickListener(new FileOpenListener(holder, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public FileSelectedListener listener;

        public ViewHolder(View itemView, FileSelectedListener listener) {
            super(itemView);
            this.listener = listener;
        }
    }
}
