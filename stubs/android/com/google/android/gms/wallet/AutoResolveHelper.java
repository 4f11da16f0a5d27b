/* Stand-in for Google Pay's AutoResolveHelper (see Wallet.java): there is no payment sheet to show. */
package com.google.android.gms.wallet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {}

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }
}
