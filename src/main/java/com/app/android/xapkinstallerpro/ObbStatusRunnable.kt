/*
 * Applies one install status to MainActivity's shared obbUnzipDialog on the UI thread: 0 shows it,
 * 1 dismisses it, and any other value dismisses it and opens a separate problem dialog.
 */
package com.app.android.xapkinstallerpro

import android.widget.Button

import androidx.appcompat.app.AlertDialog

import app.ui.DialogDismissListener

class ObbStatusRunnable(private val status: Int, private val owner: MainActivity) : Runnable {

    override fun run() {
        when(status) {
            1 -> owner.obbUnzipDialog.dismiss()
            0 -> owner.obbUnzipDialog.show()
            else -> {
                // The problem dialog is built fresh each time and cannot be cancelled; only its OK
                // button closes it.
                owner.obbUnzipDialog.dismiss()
                val builder = AlertDialog.Builder(owner)
                val dialogView = owner.layoutInflater.inflate(R.layout.dialog_unzip_obb_problem,
                        null)
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.setCancelable(false)
                val buttonOk = dialogView.findViewById<Button>(R.id.button_ok)
                buttonOk.setOnClickListener(DialogDismissListener(dialog))
                dialog.show()
            }
        }
    }

}
