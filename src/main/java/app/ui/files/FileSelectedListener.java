package app.ui.files;

import java.io.File;

/** Told which file of the list was chosen. */
public interface FileSelectedListener {
    /**
     * Called with the file behind the tapped row.
     */
    void onFileSelected(File file);
}
