/*
 * Reports whether installing apps from unknown sources is allowed, using the check that fits each
 * SDK level. It reads a deprecated settings flag up to SDK 25, or asks PackageManager from SDK 26
 * onward. The result is stored in unknown_source_switch, with "NOT_SET" recorded when no answer is
 * available.
 */
package com.sytalor.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class UnknownSourceTask {

    public Boolean unknown_source_switch = null;
    public String unknown_source_switch_error = null;

    @SuppressLint("ObsoleteSdkInt")
    public final Boolean isUnknownSourceAllowed(Context context) {
        //Handle deprecated settings for API < O

        Integer version = Build.VERSION.SDK_INT;

        // SDK 3–16 and 21–25 read the Secure setting, while 17–20 read the Global one. For
        // example, SDK 22 takes the first branch, and a missing setting defaults to 0, giving
        // false.
        if(isApiLevelInRange(version, Build.VERSION_CODES.CUPCAKE, Build.VERSION_CODES.JELLY_BEAN) || isApiLevelInRange(version, Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.N_MR1)) {
            //noinspection deprecation
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
        } else if(isApiLevelInRange(version, Build.VERSION_CODES.JELLY_BEAN_MR1, Build.VERSION_CODES.KITKAT_WATCH)) {
            //noinspection deprecation
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.INSTALL_NON_MARKET_APPS, 0) == 1;
        } else if(version > Build.VERSION_CODES.N_MR1) {
            // From SDK 26 the per-app install permission is queried, and a SecurityException
            // yields null.
            try {
                return context.getPackageManager().canRequestPackageInstalls();
            } catch (SecurityException se) {
                return null;
            }
        }
        return null;
    }

    /**
     * Both bounds are inclusive, so 16 is inside 3..16.
     */
    public final boolean isApiLevelInRange(Integer sdk, Integer x, Integer y) {
        return sdk >= x && sdk <= y;
    }

    public void run(){
        try{
            unknown_source_switch = isUnknownSourceAllowed(Impl.context);
            if(unknown_source_switch==null){
                unknown_source_switch_error = "NOT_SET";
            }
        }catch(Exception e){
            unknown_source_switch_error = e.getMessage();
        }
    }

}
