/*
 * Takes one snapshot of battery state from the sticky battery-changed broadcast and stores it in
 * public fields, each value paired with an error field. run() reads the broadcast Intent once,
 * maps the health, plug and status codes to lowercase labels, and computes a charge percentage
 * from level and scale. It then copies the raw extras unchanged into the extra_* fields. Each read
 * sits in its own try block, so one failing read leaves the others intact. An error field receives
 * "NOT_SET" when its value comes out null, or the exception's message when the read throws.
 */
package com.sytalor.library.internal;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryTask {
    public String battery_health = null;
    public String battery_health_error = null;
    /**
     * Percentage of full charge as a float, from level and scale; it can be Infinity or NaN when
     * scale is 0.
     */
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

    /**
     * Impl.context must be set before this is called. The registerReceiver call sits outside any
     * try block, so a failure there propagates to the caller instead of landing in an error field.
     */
    public void run() {
        String health;
        String pluggedSource;
        String chargingState;
        // With a null receiver nothing is registered, and the call just returns the last sticky
        // BATTERY_CHANGED Intent, or null if none has been broadcast.
        Intent batteryStatus = Impl.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // With no broadcast available, run() returns at once and every field, error fields
        // included, stays null.
        if (batteryStatus == null) {
            return;
        }
        try {
            // A missing health extra defaults to UNKNOWN and so becomes "unknown". Only a code
            // outside the listed constants reaches default and produces "NOT_SET".
            switch (batteryStatus.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    health = "unknown";
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    health = "good";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    health = "overheat";
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    health = "dead";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    health = "over_voltage";
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    health = "unspecified_failure";
                    break;
                case BatteryManager.BATTERY_HEALTH_COLD:
                    health = "cold";
                    break;
                default:
                    health = null;
                    break;
            }
            this.battery_health = health;
            if (health == null) {
                this.battery_health_error = "NOT_SET";
            }
        } catch (Exception e) {
            this.battery_health_error = e.getMessage();
        }
        try {
            // Missing level and scale extras both default to 0.
            int level = batteryStatus.getIntExtra("level", 0);
            // The int product level*100 is cast to float before dividing, so this is
            // floating-point division. For example, level 37 and scale 50 give 3700f / 50 = 74.0.
            // Scale 0 gives Infinity, or NaN when level is also 0, and no exception is thrown.
            int scale = batteryStatus.getIntExtra("scale", 0);
            // Charge level as a percentage of the scale
            this.level = (float) (level * 100) / scale;
            if (this.level == null) {
                this.level_error = "NOT_SET";
            }
        } catch (Exception e2) {
            this.level_error = e2.getMessage();
        }
        try {
            // Code 0 means no external power source and maps to "battery". A missing extra also
            // defaults to 0, so it reads as "battery" too. Any code besides the four listed ends
            // in "NOT_SET".
            switch (batteryStatus.getIntExtra("plugged", 0)) {
                case 0:
                    pluggedSource = "battery";
                    break;
                case BatteryManager.BATTERY_PLUGGED_AC:
                    pluggedSource = "ac";
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    pluggedSource = "usb";
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    pluggedSource = "wireless";
                    break;
                default:
                    pluggedSource = null;
                    break;
            }
            this.plugged = pluggedSource;
            if (pluggedSource == null) {
                this.plugged_error = "NOT_SET";
            }
        } catch (Exception e3) {
            this.plugged_error = e3.getMessage();
        }
        try {
            // As with health, a missing status extra defaults to UNKNOWN and becomes "unknown",
            // not "NOT_SET".
            switch (batteryStatus.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    chargingState = "unknown";
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    chargingState = "charging";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    chargingState = "discharging";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    chargingState = "not_charging";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    chargingState = "full";
                    break;
                default:
                    chargingState = null;
                    break;
            }
            this.charging_state = chargingState;
            if (chargingState == null) {
                this.charging_state_error = "NOT_SET";
            }
        } catch (Exception e4) {
            this.charging_state_error = e4.getMessage();
        }
        try {
            // From here on the raw extras are stored unmapped. Health, level, scale, status and
            // plugged repeat the reads made above but keep the integer code.
            this.extra_health = batteryStatus.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            if (this.extra_health == null) {
                this.extra_health_error = "NOT_SET";
            }
        } catch (Exception e5) {
            this.extra_health_error = e5.getMessage();
        }
        try {
            this.extra_level = batteryStatus.getIntExtra("level", 0);
            if (this.extra_level == null) {
                this.extra_level_error = "NOT_SET";
            }
        } catch (Exception e6) {
            this.extra_level_error = e6.getMessage();
        }
        try {
            // present defaults to false, so a missing extra reads the same as a report of no
            // battery.
            this.extra_present = batteryStatus.getBooleanExtra("present", false);
            if (this.extra_present == null) {
                this.extra_present_error = "NOT_SET";
            }
        } catch (Exception e7) {
            this.extra_present_error = e7.getMessage();
        }
        try {
            this.extra_scale_level = batteryStatus.getIntExtra("scale", 0);
            if (this.extra_scale_level == null) {
                this.extra_scale_level_error = "NOT_SET";
            }
        } catch (Exception e8) {
            this.extra_scale_level_error = e8.getMessage();
        }
        try {
            this.extra_status = batteryStatus.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (this.extra_status == null) {
                this.extra_status_error = "NOT_SET";
            }
        } catch (Exception e9) {
            this.extra_status_error = e9.getMessage();
        }
        try {
            // technology is a String extra with no default, so when it is absent the value is null
            // and the error is "NOT_SET". The int extras around it fall back to their default of 0
            // instead.
            this.extra_technology = batteryStatus.getStringExtra("technology");
            if (this.extra_technology == null) {
                this.extra_technology_error = "NOT_SET";
            }
        } catch (Exception e10) {
            this.extra_technology_error = e10.getMessage();
        }
        try {
            // Temperature and voltage keep the integers exactly as the broadcast delivers them,
            // with no unit conversion.
            this.extra_temperature = batteryStatus.getIntExtra("temperature", 0);
            if (this.extra_temperature == null) {
                this.extra_temperature_error = "NOT_SET";
            }
        } catch (Exception e11) {
            this.extra_temperature_error = e11.getMessage();
        }
        try {
            this.extra_voltage = batteryStatus.getIntExtra("voltage", 0);
            if (this.extra_voltage == null) {
                this.extra_voltage_error = "NOT_SET";
            }
        } catch (Exception e12) {
            this.extra_voltage_error = e12.getMessage();
        }
        try {
            this.extra_plugged = batteryStatus.getIntExtra("plugged", 0);
            if (this.extra_plugged == null) {
                this.extra_plugged_error = "NOT_SET";
            }
        } catch (Exception e13) {
            this.extra_plugged_error = e13.getMessage();
        }
    }
}
