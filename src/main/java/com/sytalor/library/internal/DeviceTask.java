package com.sytalor.library.internal;

import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

public class DeviceTask {
    public String android_id = null;
    public String android_id_error = null;
    public String model = null;
    public String model_error = null;
    public String manufacturer = null;
    public String manufacturer_error = null;
    public String brand = null;
    public String brand_error = null;
    public String build_fingerprint = null;
    public String build_fingerprint_error = null;
    public String product = null;
    public String product_error = null;
    public String http_proxy = null;
    public String http_proxy_error = null;
    /**
     * True only when the setting's stored value is exactly 1.
     */
    public Boolean wifi_on = null;
    public String wifi_on_error = null;
    public Boolean bt_on = null;
    public String bt_on_error = null;
    /**
     * Milliseconds since boot, counting time spent in deep sleep.
     */
    public Long uptime_ms = null;
    public String uptime_ms_error = null;
    public String device = null;
    public String device_error = null;
    public String board = null;
    public String board_error = null;
    public String hardware = null;
    public String hardware_error = null;
    public String host = null;
    public String host_error = null;
    public String bootloader = null;
    public String bootloader_error = null;
    public String tags = null;
    public String tags_error = null;
    public String type = null;
    public String type_error = null;
    public String user = null;
    public String user_error = null;
    /**
     * Build time in milliseconds since the Unix epoch.
     */
    public Long build_time_ms = null;
    public String build_time_ms_error = null;
    public String id = null;
    public String id_error = null;
    public String radio_version = null;
    public String radio_version_error = null;

    public void run() {
        try {
            // Read by its key string through the content resolver of the shared context. A null
            // result becomes "NOT_SET".
            this.android_id = Settings.Secure.getString(Impl.context.getContentResolver(), "android_id");
            if (this.android_id == null) {
                this.android_id_error = "NOT_SET";
            }
        } catch (Exception e) {
            this.android_id_error = e.getMessage();
        }
        try {
            // Build fields are static constants read directly. The same null-to-"NOT_SET" pattern
            // repeats for each of them below.
            this.model = Build.MODEL;
            if (this.model == null) {
                this.model_error = "NOT_SET";
            }
        } catch (Exception e2) {
            this.model_error = e2.getMessage();
        }
        try {
            this.manufacturer = Build.MANUFACTURER;
            if (this.manufacturer == null) {
                this.manufacturer_error = "NOT_SET";
            }
        } catch (Exception e3) {
            this.manufacturer_error = e3.getMessage();
        }
        try {
            this.brand = Build.BRAND;
            if (this.brand == null) {
                this.brand_error = "NOT_SET";
            }
        } catch (Exception e4) {
            this.brand_error = e4.getMessage();
        }
        try {
            this.build_fingerprint = Build.FINGERPRINT;
            if (this.build_fingerprint == null) {
                this.build_fingerprint_error = "NOT_SET";
            }
        } catch (Exception e5) {
            this.build_fingerprint_error = e5.getMessage();
        }
        try {
            this.product = Build.PRODUCT;
            if (this.product == null) {
                this.product_error = "NOT_SET";
            }
        } catch (Exception e6) {
            this.product_error = e6.getMessage();
        }
        // These settings moved from Settings.Secure to Settings.Global in API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // The two-argument getInt throws Settings.SettingNotFoundException when the key is
                // absent, and the catch stores that message. A stored 1 gives true; 0 or any other
                // number gives false.
                this.wifi_on = Settings.Global.getInt(Impl.context.getContentResolver(), "wifi_on") == 1;
                if (this.wifi_on == null) {
                    this.wifi_on_error = "NOT_SET";
                }
            } catch (Exception e7) {
                this.wifi_on_error = e7.getMessage();
            }
            try {
                this.bt_on = Settings.Global.getInt(Impl.context.getContentResolver(), "bluetooth_on") == 1;
                if (this.bt_on == null) {
                    this.bt_on_error = "NOT_SET";
                }
            } catch (Exception e8) {
                this.bt_on_error = e8.getMessage();
            }
            try {
                // getString returns null when the key is unset. In that case "NOT_SET" also covers
                // the case of no proxy being configured.
                this.http_proxy = Settings.Global.getString(Impl.context.getContentResolver(), "http_proxy");
                if (this.http_proxy == null) {
                    this.http_proxy_error = "NOT_SET";
                }
            } catch (Exception e9) {
                this.http_proxy_error = e9.getMessage();
            }
        } else {
            // Below JELLY_BEAN_MR1 the same three keys are read from Settings.Secure, with
            // identical missing-key and value handling.
            try {
                this.wifi_on = Settings.Secure.getInt(Impl.context.getContentResolver(), "wifi_on") == 1;
                if (this.wifi_on == null) {
                    this.wifi_on_error = "NOT_SET";
                }
            } catch (Exception e10) {
                this.wifi_on_error = e10.getMessage();
            }
            try {
                this.bt_on = Settings.Secure.getInt(Impl.context.getContentResolver(), "bluetooth_on") == 1;
                if (this.bt_on == null) {
                    this.bt_on_error = "NOT_SET";
                }
            } catch (Exception e11) {
                this.bt_on_error = e11.getMessage();
            }
            try {
                this.http_proxy = Settings.Secure.getString(Impl.context.getContentResolver(), "http_proxy");
                if (this.http_proxy == null) {
                    this.http_proxy_error = "NOT_SET";
                }
            } catch (Exception e12) {
                this.http_proxy_error = e12.getMessage();
            }
        }
        try {
            // For example, 90000 means the device booted 90 seconds ago. The value comes from the
            // monotonic boot clock, so it is unaffected by wall-clock changes.
            this.uptime_ms = SystemClock.elapsedRealtime();
            if (this.uptime_ms == null) {
                this.uptime_ms_error = "NOT_SET";
            }
        } catch (Exception e13) {
            this.uptime_ms_error = e13.getMessage();
        }
        try {
            this.device = Build.DEVICE;
            if (this.device == null) {
                this.device_error = "NOT_SET";
            }
        } catch (Exception e14) {
            this.device_error = e14.getMessage();
        }
        try {
            this.board = Build.BOARD;
            if (this.board == null) {
                this.board_error = "NOT_SET";
            }
        } catch (Exception e15) {
            this.board_error = e15.getMessage();
        }
        try {
            this.hardware = Build.HARDWARE;
            if (this.hardware == null) {
                this.hardware_error = "NOT_SET";
            }
        } catch (Exception e16) {
            this.hardware_error = e16.getMessage();
        }
        try {
            this.host = Build.HOST;
            if (this.host == null) {
                this.host_error = "NOT_SET";
            }
        } catch (Exception e17) {
            this.host_error = e17.getMessage();
        }
        try {
            this.bootloader = Build.BOOTLOADER;
            if (this.bootloader == null) {
                this.bootloader_error = "NOT_SET";
            }
        } catch (Exception e18) {
            this.bootloader_error = e18.getMessage();
        }
        try {
            this.tags = Build.TAGS;
            if (this.tags == null) {
                this.tags_error = "NOT_SET";
            }
        } catch (Exception e19) {
            this.tags_error = e19.getMessage();
        }
        try {
            this.type = Build.TYPE;
            if (this.type == null) {
                this.type_error = "NOT_SET";
            }
        } catch (Exception e20) {
            this.type_error = e20.getMessage();
        }
        try {
            this.user = Build.USER;
            if (this.user == null) {
                this.user_error = "NOT_SET";
            }
        } catch (Exception e21) {
            this.user_error = e21.getMessage();
        }
        try {
            // For example, 0 would stand for the epoch itself. Any real value is a millisecond
            // timestamp, not seconds.
            this.build_time_ms = Build.TIME;
            if (this.build_time_ms == null) {
                this.build_time_ms_error = "NOT_SET";
            }
        } catch (Exception e22) {
            this.build_time_ms_error = e22.getMessage();
        }
        try {
            this.id = Build.ID;
            if (this.id == null) {
                this.id_error = "NOT_SET";
            }
        } catch (Exception e23) {
            this.id_error = e23.getMessage();
        }
        try {
            // Unlike the other Build reads, this is a method call, and it can return null. That
            // case lands in radio_version_error as "NOT_SET".
            this.radio_version = Build.getRadioVersion();
            if (this.radio_version == null) {
                this.radio_version_error = "NOT_SET";
            }
        } catch (Exception e24) {
            this.radio_version_error = e24.getMessage();
        }
    }
}
