/**
 * Stand-in for CheckVersionLib's AllenVersionChecker (com.allenliu.versionchecklib, not served): a plain stand-in
 * that hands out a DownloadBuilder; it shows the app's own version dialog but downloads and installs nothing.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * A mission for a version already known to be newer: the builder shows the version dialog for versionBundle.
     */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }
}
