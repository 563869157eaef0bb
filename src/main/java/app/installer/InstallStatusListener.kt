package app.installer

/** Told how an install goes: a status string, or that the chosen file is not an .xapk. */
interface InstallStatusListener {
    /**
     * Neither method returns a value, so a listener can only report and can't stop the install.
     */
    fun onStatusChanged(status: String)

    fun onInvalidFormat()
}
