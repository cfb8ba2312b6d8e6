// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.util.Util, which no registry serves:
// only the user agent string that the TV screen asks for.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

    private Util() {
    }

    // "name/version (Linux;Android release)", with "?" when the package version can't be read.
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // Unlike ExoPlayer's, this has no trailing ExoPlayerLib version.
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
