/**
 * Stand-in for the OPPO/HeyTap push SDK's HeytapPushManager (com.heytap.msp.push, a vendor service, not served): a
 * plain stand-in; no device is registered with HeyTap's push service here, so there is no registration id.
 */
package com.heytap.msp.push;

public class HeytapPushManager {

    /** The registration id of this device, or null while it is not registered (always, on this host). */
    public static String getRegisterID() {
        return null;
    }
}
