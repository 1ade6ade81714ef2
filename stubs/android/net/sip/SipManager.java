// Stand-in for android.net.sip.SipManager, which the Android 15 framework that the build runs on no
// longer has: SIP-based VoIP is supported where the device declares the SIP VoIP feature.
package android.net.sip;

import android.content.Context;
import android.content.pm.PackageManager;

public class SipManager {
    public static boolean isVoipSupported(Context context) {
        // Checks only FEATURE_SIP_VOIP, whereas Android's method also requires FEATURE_SIP.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
    }
}
