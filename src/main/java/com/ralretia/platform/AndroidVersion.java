package com.ralretia.platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralretia.util.VersionInfo;

/**
 * The version of an installed package, as its manifest gives it (versionName and versionCode).
 */
public class AndroidVersion implements VersionInfo {

    private final String version;
    private final int build;

    /**
     * Reads the package's version once; an unknown package gives version "0" and build 0.
     */
    public AndroidVersion(Context context, String packageName) {
        String name = "0";
        int code = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info.versionName != null) {
                name = info.versionName;
            }
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed under that name: keep the defaults
        }
        this.version = name;
        this.build = code;
    }

    @Override
    public String getVersion() {
        return version;
    }

    /**
     * The version followed by its build number, for example "1.0 (1)".
     */
    @Override
    public String getFullVersion() {
        return version + " (" + build + ")";
    }
}
