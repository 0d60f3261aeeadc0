/*
 * Helpers reached through one eagerly made instance: posting an IHandler to the main thread,
 * checking and requesting a runtime permission, and sharing text through a chooser.
 */
package mylibsutil.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import mylibsutil.myinterface.IHandler;

public class UtilLib {
    private static final UtilLib mInstance = new UtilLib();

    public static UtilLib getInstance() {
        return mInstance;
    }

    public void handlerDoWork(final IHandler pIHandler) {
        // Posts even when already on the main thread, so doWork runs after the current message
        // finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pIHandler.doWork();
            }
        });
    }

    public boolean isPermissionAllow(Activity pActivity, int pRequestCode, String pPermission) {
        // True only if already granted; otherwise it requests the permission and returns false, so
        // the action waits for a later call.
        if (pActivity.checkSelfPermission(pPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        pActivity.requestPermissions(new String[] {pPermission}, pRequestCode);
        return false;
    }

    public void showDialogShare(Activity pActivity, String pText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, pText);
        pActivity.startActivity(Intent.createChooser(intent, null));
    }
}
