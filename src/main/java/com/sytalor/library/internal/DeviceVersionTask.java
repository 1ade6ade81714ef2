package com.sytalor.library.internal;

import android.os.Build;

public class DeviceVersionTask {
    public String base_os = null;
    public String base_os_error = null;
    public String codename = null;
    public String codename_error = null;
    public String incremental = null;
    public String incremental_error = null;
    public Integer preview_sdk_int = null;
    public String preview_sdk_int_error = null;
    public String release = null;
    public String release_error = null;
    public String release_or_codename = null;
    public String release_or_codename_error = null;
    public Integer sdk_version = null;
    public String sdk_version_error = null;
    public String security_patch = null;
    public String security_patch_error = null;

    /**
     * SDK_INT is cached locally so that every gate below and sdk_version see the same number.
     */
    public void run() {
        int sdk_int = Build.VERSION.SDK_INT;
        // BASE_OS is read only on M and later. Below that, base_os and its error both stay null.
        if (sdk_int >= Build.VERSION_CODES.M) {
            try {
                this.base_os = Build.VERSION.BASE_OS;
                if (this.base_os == null) {
                    this.base_os_error = "NOT_SET";
                }
            } catch (Exception e) {
                this.base_os_error = e.getMessage();
            }
        }
        try {
            this.codename = Build.VERSION.CODENAME;
            if (this.codename == null) {
                this.codename_error = "NOT_SET";
            }
        } catch (Exception e2) {
            this.codename_error = e2.getMessage();
        }
        try {
            this.incremental = Build.VERSION.INCREMENTAL;
            if (this.incremental == null) {
                this.incremental_error = "NOT_SET";
            }
        } catch (Exception e3) {
            this.incremental_error = e3.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.M) {
                // PREVIEW_SDK_INT is boxed on assignment. It shares the M gate with BASE_OS and
                // SECURITY_PATCH.
                this.preview_sdk_int = Build.VERSION.PREVIEW_SDK_INT;
                if (this.preview_sdk_int == null) {
                    this.preview_sdk_int_error = "NOT_SET";
                }
            }
        } catch (Exception e4) {
            this.preview_sdk_int_error = e4.getMessage();
        }
        try {
            this.release = Build.VERSION.RELEASE;
            if (this.release == null) {
                this.release_error = "NOT_SET";
            }
        } catch (Exception e5) {
            this.release_error = e5.getMessage();
        }
        try {
            // RELEASE_OR_CODENAME is read only on R and later. Older levels leave both fields
            // null, while release above is always attempted.
            if (sdk_int >= Build.VERSION_CODES.R) {
                this.release_or_codename = Build.VERSION.RELEASE_OR_CODENAME;
                if (this.release_or_codename == null) {
                    this.release_or_codename_error = "NOT_SET";
                }
            }
        } catch (Exception e6) {
            this.release_or_codename_error = e6.getMessage();
        }
        try {
            // Stores the cached SDK level itself. For example, a device running Q stores 29.
            this.sdk_version = sdk_int;
            if (this.sdk_version == null) {
                this.sdk_version_error = "NOT_SET";
            }
        } catch (Exception e7) {
            this.sdk_version_error = e7.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.M) {
                // The security patch string is stored exactly as Build reports it, without any
                // parsing.
                this.security_patch = Build.VERSION.SECURITY_PATCH;
                if (this.security_patch == null) {
                    this.security_patch_error = "NOT_SET";
                }
            }
        } catch (Exception e8) {
            this.security_patch_error = e8.getMessage();
        }
    }
}
