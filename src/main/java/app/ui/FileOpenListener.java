package app.ui;

import android.view.View;

import java.io.File;

/** Passes the clicked file to the listener of its list entry */
public final class FileOpenListener implements View.OnClickListener {

    public final File file;
    public final ApkFileAdapter.ViewHolder entry;

    /**
     * The entry supplies the listener at click time, so a listener swapped on the holder later is
     * the one called.
     */
    public FileOpenListener(ApkFileAdapter.ViewHolder entry, File file) {
        this.entry = entry;
        this.file = file;
    }

    @Override public final void onClick(View view) {
        entry.listener.onFileSelected(file);
    }
}
