package com.sytalor.library.internal;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * Snapshot of the battery state. Each value pairs with its _error field. On success the value is
 * set and the error is null. "NOT_SET" with a null value means the source gave nothing usable. An
 * exception stores its message, which may itself be null. Both null means the read was never
 * reached.
 */
public class BatteryTask {
    public String battery_health = null;
    public String battery_health_error = null;
    public Float level = null;
    public String level_error = null;
    public String plugged = null;
    public String plugged_error = null;
    public String charging_state = null;
    public String charging_state_error = null;
    public Integer extra_health = null;
    public String extra_health_error = null;
    public Integer extra_level = null;
    public String extra_level_error = null;
    public Boolean extra_present = null;
    public String extra_present_error = null;
    public Integer extra_scale_level = null;
    public String extra_scale_level_error = null;
    public Integer extra_status = null;
    public String extra_status_error = null;
    public String extra_technology = null;
    public String extra_technology_error = null;
    public Integer extra_temperature = null;
    public String extra_temperature_error = null;
    public Integer extra_voltage = null;
    public String extra_voltage_error = null;
    public Integer extra_plugged = null;
    public String extra_plugged_error = null;

    public void run() {
        String str;
        String str2;
        String str3;
        // A null receiver registers nothing; the call returns the last sticky BATTERY_CHANGED
        // broadcast. This line is outside any try, so Impl.context must be set before run() is
        // called.
        Intent registerReceiver = Impl.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // With no sticky broadcast there is nothing to read, so every field stays null, error
        // fields included.
        if (registerReceiver == null) {
            return;
        }
        try {
            // A missing extra reads as 1 and reports "unknown", not an error. Codes outside 1..7
            // leave the value null and set "NOT_SET".
            int intExtra = registerReceiver.getIntExtra("health", 1);
            switch (intExtra) {
                case 1:
                    str = "unknown";
                    break;
                case 2:
                    str = "good";
                    break;
                case 3:
                    str = "overheat";
                    break;
                case 4:
                    str = "dead";
                    break;
                case 5:
                    str = "over_voltage";
                    break;
                case 6:
                    str = "unspecified_failure";
                    break;
                case 7:
                    str = "cold";
                    break;
                default:
                    str = null;
                    break;
            }
            this.battery_health = str;
            if (str == null) {
                this.battery_health_error = "NOT_SET";
            }
        } catch (Exception e) {
            this.battery_health_error = e.getMessage();
        }
        try {
            // Both extras default to 0 when absent. The multiply happens in int before the float
            // division. For example, level 45 on scale 100 gives 45.0, and level 3 on scale 4
            // gives 75.0.
            int intExtra2 = registerReceiver.getIntExtra("level", 0);
            int intExtra3 = registerReceiver.getIntExtra("scale", 0);
            // Charge level as a percentage of the scale
            Float valueOf = Float.valueOf((float) (intExtra2 * 100) / intExtra3);
            this.level = valueOf;
            if (valueOf == null) {
                this.level_error = "NOT_SET";
            }
        } catch (Exception e2) {
            this.level_error = e2.getMessage();
        }
        try {
            // 0 means no external power and is also the default when the extra is missing. Only 1,
            // 2 and 4 are mapped. Any other code, including 3, leaves the value null with
            // "NOT_SET".
            int intExtra4 = registerReceiver.getIntExtra("plugged", 0);
            switch (intExtra4) {
                case 0:
                    str2 = "battery";
                    break;
                case 1:
                    str2 = "ac";
                    break;
                case 2:
                    str2 = "usb";
                    break;
                case 4:
                    str2 = "wireless";
                    break;
                default:
                    str2 = null;
                    break;
            }
            this.plugged = str2;
            if (str2 == null) {
                this.plugged_error = "NOT_SET";
            }
        } catch (Exception e3) {
            this.plugged_error = e3.getMessage();
        }
        try {
            // A missing status reads as 1, "unknown". Codes outside 1..5 leave the value null with
            // "NOT_SET".
            int intExtra5 = registerReceiver.getIntExtra("status", 1);
            switch (intExtra5) {
                case 1:
                    str3 = "unknown";
                    break;
                case 2:
                    str3 = "charging";
                    break;
                case 3:
                    str3 = "discharging";
                    break;
                case 4:
                    str3 = "not_charging";
                    break;
                case 5:
                    str3 = "full";
                    break;
                default:
                    str3 = null;
                    break;
            }
            this.charging_state = str3;
            if (str3 == null) {
                this.charging_state_error = "NOT_SET";
            }
        } catch (Exception e4) {
            this.charging_state_error = e4.getMessage();
        }
        try {
            // The extra_ fields keep the raw extras behind the mapped strings above. getIntExtra
            // returns its default when a key is absent, so a missing extra is stored as that
            // default rather than reported as an error.
            Integer valueOf = Integer.valueOf(registerReceiver.getIntExtra("health", 1));
            this.extra_health = valueOf;
            if (valueOf == null) {
                this.extra_health_error = "NOT_SET";
            }
        } catch (Exception e5) {
            this.extra_health_error = e5.getMessage();
        }
        try {
            Integer valueOf2 = Integer.valueOf(registerReceiver.getIntExtra("level", 0));
            this.extra_level = valueOf2;
            if (valueOf2 == null) {
                this.extra_level_error = "NOT_SET";
            }
        } catch (Exception e6) {
            this.extra_level_error = e6.getMessage();
        }
        try {
            Boolean valueOf3 = Boolean.valueOf(registerReceiver.getBooleanExtra("present", false));
            this.extra_present = valueOf3;
            if (valueOf3 == null) {
                this.extra_present_error = "NOT_SET";
            }
        } catch (Exception e7) {
            this.extra_present_error = e7.getMessage();
        }
        try {
            Integer valueOf4 = Integer.valueOf(registerReceiver.getIntExtra("scale", 0));
            this.extra_scale_level = valueOf4;
            if (valueOf4 == null) {
                this.extra_scale_level_error = "NOT_SET";
            }
        } catch (Exception e8) {
            this.extra_scale_level_error = e8.getMessage();
        }
        try {
            Integer valueOf5 = Integer.valueOf(registerReceiver.getIntExtra("status", 1));
            this.extra_status = valueOf5;
            if (valueOf5 == null) {
                this.extra_status_error = "NOT_SET";
            }
        } catch (Exception e9) {
            this.extra_status_error = e9.getMessage();
        }
        try {
            // The one extra read without a default: an absent key yields null and "NOT_SET".
            String stringExtra = registerReceiver.getStringExtra("technology");
            this.extra_technology = stringExtra;
            if (stringExtra == null) {
                this.extra_technology_error = "NOT_SET";
            }
        } catch (Exception e10) {
            this.extra_technology_error = e10.getMessage();
        }
        try {
            Integer valueOf6 = Integer.valueOf(registerReceiver.getIntExtra("temperature", 0));
            this.extra_temperature = valueOf6;
            if (valueOf6 == null) {
                this.extra_temperature_error = "NOT_SET";
            }
        } catch (Exception e11) {
            this.extra_temperature_error = e11.getMessage();
        }
        try {
            Integer valueOf7 = Integer.valueOf(registerReceiver.getIntExtra("voltage", 0));
            this.extra_voltage = valueOf7;
            if (valueOf7 == null) {
                this.extra_voltage_error = "NOT_SET";
            }
        } catch (Exception e12) {
            this.extra_voltage_error = e12.getMessage();
        }
        try {
            Integer valueOf8 = Integer.valueOf(registerReceiver.getIntExtra("plugged", 0));
            this.extra_plugged = valueOf8;
            if (valueOf8 == null) {
                this.extra_plugged_error = "NOT_SET";
            }
        } catch (Exception e13) {
            this.extra_plugged_error = e13.getMessage();
        }
    }
}
