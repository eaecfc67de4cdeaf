/**
 * Stand-in for CheckVersionLib's force update callback (com.allenliu.versionchecklib, not served): called when the
 * user refuses a forced update.
 */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
