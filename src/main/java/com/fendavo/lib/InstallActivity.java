/*
 * Installs the APK files named in the launching intent's "apk_path" string list as one install
 * session. onCreate runs createSession, one writeApk per path and commitSession on a single-thread
 * executor. The commit hands the system a PendingIntent aimed back at this activity, so the
 * outcome arrives in onNewIntent under PACKAGE_INSTALLED_ACTION. There the activity starts the
 * installer's confirmation screen, shows a success dialog, or toasts a failure and finishes. The
 * session field is shared by the worker task and onDestroy, which queues abandonSession on the
 * same executor.
 */
package com.fendavo.lib;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.android.xapkinstallerpro.R;

import core.util.text.base.common.helper.Strings;
import core.install.common.DeviceInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallActivity extends AppCompatActivity {

    /**
     * This action is set on the commit callback intent; onNewIntent ignores any intent that lacks
     * it.
     */
    private static final String PACKAGE_INSTALLED_ACTION = "com.example.common.SESSION_API_PACKAGE_INSTALLED";

    /**
     * The worker thread sets this field; abandonSession reads it from the worker's catch block or
     * from the task onDestroy queues. It stays null if createSession never returned.
     */
    public PackageInstaller.Session session;
    public List<String> apkPaths;
    /**
     * This stays null when onCreate finishes early on an empty path list, which is why onDestroy
     * tests it before use.
     */
    public ExecutorService executor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        apkPaths = getIntent().getStringArrayListExtra("apk_path");
        // A missing or empty list ends the activity before any session is created.
        if (apkPaths == null || apkPaths.isEmpty()) {
            Toast.makeText(this, "Apk Paths is empty", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Only the first entry of each brand list is compared with the manufacturer, and the toast
        // is advisory: installation goes ahead either way.
        if (DeviceInfo.meizuBrands[0].equals(DeviceInfo.current().manufacturer) || DeviceInfo.vivoBrands[0].equals(DeviceInfo.current().manufacturer)) {
            Toast.makeText(this, "Meizu or VIVO system users encounter the situation where the installation is aborted or the installation fails, please try to contact the mobile platform customer service, or replace the system built-in package installer and try again", Toast.LENGTH_SHORT).show();
        }
        // A single thread keeps the file copy off the main thread and runs tasks in the order they
        // are submitted, which onDestroy depends on.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                session = createSession();
                // Files are written in list order. An IOException on any of them skips the commit
                // and abandons the session, so nothing is installed; if createSession itself
                // throws, session is null and the abandon does nothing.
                for (String apkPath : apkPaths) {
                    writeApk(apkPath, session);
                }
                commitSession(session);
            } catch (IOException e) {
                e.printStackTrace();
                abandonSession();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null && !executor.isShutdown()) {
            // Abandoned on the worker thread, after the copy and commit that may still run there
            executor.execute(this::abandonSession);
            // shutdown still lets the queued abandon task run but refuses any new tasks.
            executor.shutdown();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (!PACKAGE_INSTALLED_ACTION.equals(intent.getAction())) {
            return;
        }
        // Stays -100 (unknown) when the result carries no extras
        int status = -100;
        if (extras != null) {
            status = extras.getInt(PackageInstaller.EXTRA_STATUS);
        }
        String message;
        // An unknown status, including -100, reaches default and shows the generic message;
        // STATUS_FAILURE and STATUS_FAILURE_ABORTED share one message.
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION:
                // The installer supplies its own confirmation intent. URI grant flags are removed,
                // and the intent is started only if it resolves to an activity outside this app.
                // The method then returns without finishing, so the activity stays open.
                Intent exIntent = (Intent) extras.get(Intent.EXTRA_INTENT);
                if (exIntent != null) {
                    exIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    ComponentName target = exIntent.resolveActivity(getPackageManager());
                    if (target != null && !getPackageName().equals(target.getPackageName())) {
                        startActivity(exIntent);
                    }
                }
                return;
            case PackageInstaller.STATUS_SUCCESS:
                // On success the activity stays open behind the dialog; its OK button both
                // dismisses the dialog and finishes the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.dialog_success, null);
                builder.setView(view);
                Button confirm = view.findViewById(R.id.button_ok);
                AlertDialog dialog = builder.create();
                dialog.show();
                confirm.setOnClickListener((click) -> {
                    dialog.dismiss();
                    finish();
                });
                return;
            case PackageInstaller.STATUS_FAILURE:
            case PackageInstaller.STATUS_FAILURE_ABORTED:
                message = "Installation declined";
                break;
            case PackageInstaller.STATUS_FAILURE_BLOCKED:
                message = "The operation failed because it was blocked";
                break;
            case PackageInstaller.STATUS_FAILURE_CONFLICT:
                message = "The operation failed because it conflicts (or is inconsistent with) with another package already installed on the device";
                break;
            case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
                message = "The operation failed because it is fundamentally incompatible with this device";
                break;
            case PackageInstaller.STATUS_FAILURE_INVALID:
                message = "Operation failed because one or more of the APKs was invalid";
                break;
            case PackageInstaller.STATUS_FAILURE_STORAGE:
                message = "The operation failed because of storage issue. The device may be running low on space";
                break;
            default:
                message = "Installation failed, the unzipped file may be lost or damaged, please try again";
                break;
        }
        showMessageAndFinish(message);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void writeApk(String path, PackageInstaller.Session session) throws IOException {
        final File file = new File(path);
        // The session entry is named after the file, without its directory
        String fileName;
        // For "/sdcard/x/base.apk", lastIndexOf finds the last separator and fileName becomes
        // "base.apk"; a path with no separator is used whole.
        if (Strings.isBlank(path)) {
            fileName = "";
        } else {
            int index = path.lastIndexOf(File.separator);
            fileName = index == -1 ? path : path.substring(index + 1);
        }
        // openWrite is given offset 0 and the file's length in bytes as the expected size. Both
        // streams close when the block exits, even when an exception is thrown.
        try (OutputStream packageInSession = session.openWrite(fileName, 0, file.length());
             InputStream is = new BufferedInputStream(new FileInputStream(path))) {
            byte[] buf = new byte[16384];
            int n;
            // The file is copied in 16384-byte chunks until read returns -1 at the end of the
            // stream.
            while ((n = is.read(buf)) >= 0) {
                packageInSession.write(buf, 0, n);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void abandonSession() {
        // With a session present, this discards whatever was staged and then releases the handle.
        if (session != null) {
            session.abandon();
            session.close();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void commitSession(PackageInstaller.Session session) {
        // The system reports the status by starting this intent, which onNewIntent handles.
        Intent intent = new Intent(this, InstallActivity.class);
        intent.setAction(PACKAGE_INSTALLED_ACTION);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        IntentSender statusReceiver = pendingIntent.getIntentSender();
        session.commit(statusReceiver);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final PackageInstaller.Session createSession() throws IOException {
        PackageInstaller packageInstaller = getPackageManager().getPackageInstaller();
        // MODE_FULL_INSTALL installs a complete app from the written APKs; openSession returns the
        // handle that writeApk and commitSession use.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        int sessionId = packageInstaller.createSession(params);
        return packageInstaller.openSession(sessionId);
    }

    public final void showMessageAndFinish(String msg) {
        // The application context is used because the activity is finished straight after the
        // toast.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        finish();
    }
}
