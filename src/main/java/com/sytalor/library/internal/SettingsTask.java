/*
 * Reads a fixed list of Android system settings through the platform Settings provider and copies
 * each result into a public field pair: a typed value field and a String field with the _error
 * suffix. A caller creates an instance, calls run(), and then reads the fields; run() returns
 * nothing, and the fields carry its whole result. For each setting, run() compares
 * Build.VERSION.SDK_INT against a version constant to choose between Settings.Global,
 * Settings.Secure, or skipping the read, so which fields get filled depends on the device's API
 * level. A failed read never stops run(): each lookup has its own try block and writes only its
 * own pair.
 */
package com.sytalor.library.internal;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

/**
 * Queries a set of system settings and
 * stores the respective value in a field.
 * If settings are not queried, they are not stored. <p>
 * Note: Can only read, not write values.
 */
public class SettingsTask {

    // Settings.Global values (read from Settings.Secure on older API levels)
    public Boolean adb_enabled = null;
    /**
     * Each setting has a value field and a matching _error field, and after run() a pair is in one
     * of three states: value set and error null after a successful read; value null and error set
     * when the read failed; both null when the API-level checks skipped the setting. Readers must
     * check the error field, not only the value, because a missing setting and a skipped one both
     * leave the value null.
     */
    public String adb_enabled_error = null;
    public Boolean airplane_mode_on = null;
    public String airplane_mode_on_error = null;
    /**
     * String-typed settings keep the raw text the provider returns, with no parsing; an empty
     * string is stored as-is and does not count as missing.
     */
    public String airplane_mode_radios = null;
    public String airplane_mode_radios_error = null;
    public Boolean always_finish_activities = null;
    public String always_finish_activities_error = null;
    /**
     * Float fields are filled through getFloat, which parses the stored text, so a value such as
     * "0.5" arrives as 0.5f while a non-numeric value goes to the error field instead.
     */
    public Float animator_duration_scale = null;
    public String animator_duration_scale_error = null;
    public Boolean apply_ramping_ringer = null;
    public String apply_ramping_ringer_error = null;
    public Boolean auto_time = null;
    public String auto_time_error = null;
    public Boolean auto_time_zone = null;
    public String auto_time_zone_error = null;
    /**
     * Integer fields keep the raw stored number and are not reduced to a Boolean, so every
     * distinct value a device stores stays visible to the caller.
     */
    public Integer boot_count = null;
    public String boot_count_error = null;
    public Boolean contact_metadata_sync_enabled = null;
    public String contact_metadata_sync_enabled_error = null;
    public Boolean data_roaming = null;
    public String data_roaming_error = null;
    public String debug_app = null;
    public String debug_app_error = null;
    public Boolean development_settings_enabled = null;
    public String development_settings_enabled_error = null;
    public String device_name = null;
    public String device_name_error = null;
    public Boolean device_provisioned = null;
    public String device_provisioned_error = null;
    public String mode_ringer = null;
    public String mode_ringer_error = null;
    public String network_preference = null;
    public String network_preference_error = null;
    /**
     * Unlike the Boolean fields, this one is read with getInt and kept whole, so a stored value of
     * 3 stays 3 instead of becoming false under an equals-1 test.
     */
    public Integer stay_on_while_plugged_in = null;
    public String stay_on_while_plugged_in_error = null;
    public Float transition_animation_scale = null;
    public String transition_animation_scale_error = null;
    public Boolean usb_mass_storage_enabled = null;
    public String usb_mass_storage_enabled_error = null;
    public Boolean use_google_mail = null;
    public String use_google_mail_error = null;
    public Boolean wait_for_debugger = null;
    public String wait_for_debugger_error = null;
    public Boolean wifi_device_owner_configs_lockdown = null;
    public String wifi_device_owner_configs_lockdown_error = null;
    public Integer wifi_max_dhcp_retry_count = null;
    public String wifi_max_dhcp_retry_count_error = null;
    /**
     * The field name is shortened; the key actually read is
     * wifi_mobile_data_transition_wakelock_timeout_ms, through getLong, so a value above
     * Integer.MAX_VALUE still fits.
     */
    public Long wifi_transm_wakelock_timeout_ms = null;
    public String wifi_transm_wakelock_timeout_ms_error = null;
    /**
     * Read from the key wifi_networks_available_repeat_delay; on API levels above R neither branch
     * that sets it runs, so both fields of this pair stay null there.
     */
    public Integer wifi_avail_repeat_delay_secs = null;
    public String wifi_avail_repeat_delay_secs_error = null;
    public Integer wifi_num_open_netw_kept = null;
    public String wifi_num_open_netw_kept_error = null;
    public Integer wifi_sleep_policy = null;
    public String wifi_sleep_policy_error = null;
    public Boolean wifi_watchdog_on = null;
    public String wifi_watchdog_on_error = null;
    public Float window_animation_scale = null;
    public String window_animation_scale_error = null;
    // including content uri if null error : SETTING_NOT_FOUND
    public String content_uri_style = null;
    /**
     * Set to the exception message if building the URI throws; content_uri_style is derived from
     * the provider's table URI rather than looked up through the ContentResolver.
     */
    public String content_uri_style_error = null;


    // Settings.Secure values


    public Boolean accessibility_inversion_enabled = null;
    /**
     * Filled from the key accessibility_display_inversion_enabled, only on LOLLIPOP and newer;
     * search by key, not field name, when matching it to the platform setting.
     */
    public String accessibility_inversion_enabled_error = null;
    public Boolean accessibility_enabled = null;
    public String accessibility_enabled_error = null;
    public Boolean accessibility_speak_password = null;
    public String accessibility_speak_password_error = null;
    public String allowed_geolocation_origins = null;
    public String allowed_geolocation_origins_error = null;
    public Boolean allow_mock_location = null;
    public String allow_mock_location_error = null;
    public String default_input_method = null;
    public String default_input_method_error = null;
    public String enabled_accessibility_services = null;
    public String enabled_accessibility_services_error = null;
    public String enabled_input_methods = null;
    public String enabled_input_methods_error = null;
    /**
     * Despite the name, this is read from the single key input_method_selector_visibility and
     * collapsed to a Boolean that is true only when the stored number is 1.
     */
    public Boolean input_selector_visibility_methods = null;
    public String input_selector_visibility_methods_error = null;
    /**
     * Filled from the key lock_pattern_autolock, and only below API M.
     */
    public Boolean lock_pattern_enabled = null;
    public String lock_pattern_enabled_error = null;
    /**
     * Filled from the key lock_pattern_tactile_feedback_enabled, and only up to and including
     * JELLY_BEAN_MR1.
     */
    public Boolean lock_pattern_tactical_feedback = null;
    public String lock_pattern_tactical_feedback_error = null;
    public Boolean lock_pattern_visible = null;
    public String lock_pattern_visible_error = null;
    public Boolean rtt_calling_mode = null;
    public String rtt_calling_mode_error = null;
    public Boolean secure_frp_mode = null;
    public String secure_frp_mode_error = null;
    public Integer selected_input_method_subtype = null;
    public String selected_input_method_subtype_error = null;
    public String settings_classname = null;
    public String settings_classname_error = null;
    public Boolean skip_first_use_hints = null;
    public String skip_first_use_hints_error = null;
    public Boolean touch_exploration_enabled = null;
    public String touch_exploration_enabled_error = null;
    public Integer tts_default_pitch = null;
    public String tts_default_pitch_error = null;
    public Integer tts_default_rate = null;
    public String tts_default_rate_error = null;
    public String tts_default_synth = null;
    public String tts_default_synth_error = null;
    public String tts_enabled_plugins = null;
    public String tts_enabled_plugins_error = null;


    /**
     * Performs every lookup in sequence and returns after the last one; nothing is returned, all
     * output lands in the fields. run() only assigns and never clears a field, so on a reused
     * instance an _error string from an earlier call stays in place even after a later call reads
     * that setting successfully.
     */
    public void run() {

        // Read once and compared against Build.VERSION_CODES constants throughout; >= tests pick
        // settings that exist from a level on, <= and < tests pick ones read only up to a level.
        int sdk_version = android.os.Build.VERSION.SDK_INT;

        // The single ContentResolver passed to every Settings getter below; it comes from the
        // context that Impl.getContext() returns, and if that call throws, run() fails before any
        // field is set.
        ContentResolver cr = Impl.getContext().getContentResolver();


        //Global:
        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // Settings.Global exists from JELLY_BEAN_MR1 on, which is why this whole block is
            // gated on that level and the else branch falls back to Settings.Secure.
            try {
                // Booleans come from comparing the stored integer to 1: stored 1 gives true, while
                // 0, 2 or any other number gives false, so only the exact value 1 counts as on.
                this.adb_enabled = Settings.Global.getInt(cr, "adb_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                // The platform getInt without a default throws SettingNotFoundException when the
                // key is absent or its value does not parse as an integer; that case is mapped to
                // the fixed marker string SETTING_NOT_FOUND. This catch must come before the
                // general Exception catch, or Java rejects the later clause as unreachable.
                this.adb_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                // Any other failure, such as a runtime exception from the provider, stores the
                // exception's message so one bad setting does not stop the remaining reads.
                this.adb_enabled_error = e.getMessage();
            }

            try {
                this.airplane_mode_on = Settings.Global.getInt(cr, "airplane_mode_on") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.airplane_mode_on_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.airplane_mode_on_error = e.getMessage();
            }

            try {
                // getString does not throw for a missing key; it returns null, so the null test
                // here is what turns absence into the SETTING_NOT_FOUND marker.
                this.airplane_mode_radios = Settings.Global.getString(cr, "airplane_mode_radios");
                if(this.airplane_mode_radios == null)
                    this.airplane_mode_radios_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.airplane_mode_radios_error = e.getMessage();
            }

            try {
                this.always_finish_activities = Settings.Global.getInt(cr, "always_finish_activities") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.always_finish_activities_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.always_finish_activities_error = e.getMessage();
            }

            try {
                // getFloat throws SettingNotFoundException both for a missing key and for text
                // that is not a number, so both cases end in the same marker.
                this.animator_duration_scale = Settings.Global.getFloat(cr, "animator_duration_scale");
            } catch (Settings.SettingNotFoundException e) {
                this.animator_duration_scale_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.animator_duration_scale_error = e.getMessage();
            }

        }

        else {

            // Below JELLY_BEAN_MR1 only adb_enabled is read in this group, from Settings.Secure;
            // airplane_mode_on, airplane_mode_radios, always_finish_activities and
            // animator_duration_scale stay null with no error on those levels.
            try {
                this.adb_enabled = Settings.Secure.getInt(cr, "adb_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.adb_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.adb_enabled_error = e.getMessage();
            }

        }

        // Read only on Q and newer, with no fallback for older levels, so there both fields of
        // this pair stay null.
        if(sdk_version >= Build.VERSION_CODES.Q) {

            try {
                this.apply_ramping_ringer = Settings.Global.getInt(cr, "apply_ramping_ringer") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.apply_ramping_ringer_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.apply_ramping_ringer_error = e.getMessage();
            }

        }

        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.auto_time = Settings.Global.getInt(cr, "auto_time") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.auto_time_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.auto_time_error = e.getMessage();
            }

            try {
                this.auto_time_zone = Settings.Global.getInt(cr, "auto_time_zone") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.auto_time_zone_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.auto_time_zone_error = e.getMessage();
            }

        }

        // boot_count and contact_metadata_sync_enabled are read only from N on; below N neither
        // field is touched.
        if(sdk_version >= Build.VERSION_CODES.N) {

            try {
                // boot_count keeps the raw stored integer, not a Boolean.
                this.boot_count = Settings.Global.getInt(cr, "boot_count");
            } catch (Settings.SettingNotFoundException e) {
                this.boot_count_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.boot_count_error = e.getMessage();
            }

            try {
                this.contact_metadata_sync_enabled = Settings.Global.getInt(cr, "contact_metadata_sync_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.contact_metadata_sync_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.contact_metadata_sync_enabled_error = e.getMessage();
            }

        }

        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.data_roaming = Settings.Global.getInt(cr, "data_roaming") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.data_roaming_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.data_roaming_error = e.getMessage();
            }

            try {
                this.debug_app = Settings.Global.getString(cr, "debug_app");
                if(this.debug_app == null)
                    this.debug_app_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.debug_app_error = e.getMessage();
            }

            try {
                this.development_settings_enabled = Settings.Global.getInt(cr, "development_settings_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.development_settings_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.development_settings_enabled_error = e.getMessage();
            }

        }

        else {

            // On older levels data_roaming and development_settings_enabled come from
            // Settings.Secure, but debug_app has no fallback and stays null with no error.
            try {
                this.data_roaming = Settings.Secure.getInt(cr, "data_roaming") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.data_roaming_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.data_roaming_error = e.getMessage();
            }

            try {
                this.development_settings_enabled = Settings.Secure.getInt(cr, "development_settings_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.development_settings_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.development_settings_enabled_error = e.getMessage();
            }

        }

        // Here the try wraps the version check instead of sitting inside it; below N_MR1 nothing
        // runs and both device_name fields stay null.
        try {
            if(sdk_version >= Build.VERSION_CODES.N_MR1) {
                this.device_name = Settings.Global.getString(cr, "device_name");
                if(this.device_name == null)
                    this.device_name_error = "SETTING_NOT_FOUND";
            }
        } catch (Exception e) {
            this.device_name_error = e.getMessage();
        }

        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.device_provisioned = Settings.Global.getInt(cr, "device_provisioned") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.device_provisioned_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.device_provisioned_error = e.getMessage();
            }

            try {
                this.mode_ringer = Settings.Global.getString(cr, "mode_ringer");
                if(this.mode_ringer == null)
                    this.mode_ringer_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.mode_ringer_error = e.getMessage();
            }

            try {
                this.network_preference = Settings.Global.getString(cr, "network_preference");
                if(this.network_preference == null)
                    this.network_preference_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.network_preference_error = e.getMessage();
            }

            try {
                // Stored as a whole integer, see the field declaration, rather than compared to 1.
                this.stay_on_while_plugged_in = Settings.Global.getInt(cr, "stay_on_while_plugged_in");
            } catch (Settings.SettingNotFoundException e) {
                this.stay_on_while_plugged_in_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.stay_on_while_plugged_in_error = e.getMessage();
            }

            try {
                this.transition_animation_scale = Settings.Global.getFloat(cr, "transition_animation_scale");
            } catch (Settings.SettingNotFoundException e) {
                this.transition_animation_scale_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.transition_animation_scale_error = e.getMessage();
            }

            try {
                this.usb_mass_storage_enabled = Settings.Global.getInt(cr, "usb_mass_storage_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.usb_mass_storage_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.usb_mass_storage_enabled_error = e.getMessage();
            }

            try {
                this.use_google_mail = Settings.Global.getInt(cr, "use_google_mail") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.use_google_mail_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.use_google_mail_error = e.getMessage();
            }

            try {
                this.wait_for_debugger = Settings.Global.getInt(cr, "wait_for_debugger") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.wait_for_debugger_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wait_for_debugger_error = e.getMessage();
            }

        }

        else {

            // The pre-JELLY_BEAN_MR1 fallback covers only device_provisioned, network_preference,
            // usb_mass_storage_enabled and use_google_mail; mode_ringer, stay_on_while_plugged_in,
            // transition_animation_scale and wait_for_debugger are left unset on those levels.
            try {
                this.device_provisioned = Settings.Secure.getInt(cr, "device_provisioned") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.device_provisioned_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.device_provisioned_error = e.getMessage();
            }

            try {
                this.network_preference = Settings.Secure.getString(cr, "network_preference");
                if(this.network_preference == null)
                    this.network_preference_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.network_preference_error = e.getMessage();
            }

            try {
                this.usb_mass_storage_enabled = Settings.Secure.getInt(cr, "usb_mass_storage_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.usb_mass_storage_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.usb_mass_storage_enabled_error = e.getMessage();
            }

            try {
                this.use_google_mail = Settings.Secure.getInt(cr, "use_google_mail") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.use_google_mail_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.use_google_mail_error = e.getMessage();
            }

        }

        // Read only on M and newer, with no Secure fallback.
        if(sdk_version >= Build.VERSION_CODES.M) {

            try {
                this.wifi_device_owner_configs_lockdown = Settings.Global.getInt(cr, "wifi_device_owner_configs_lockdown") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_device_owner_configs_lockdown_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_device_owner_configs_lockdown_error = e.getMessage();
            }

        }

        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.wifi_max_dhcp_retry_count = Settings.Global.getInt(cr, "wifi_max_dhcp_retry_count");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_max_dhcp_retry_count_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_max_dhcp_retry_count_error = e.getMessage();
            }

            try {
                // The key differs from the field name; getLong is used so large millisecond counts
                // do not overflow an int.
                this.wifi_transm_wakelock_timeout_ms = Settings.Global.getLong(cr, "wifi_mobile_data_transition_wakelock_timeout_ms");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_transm_wakelock_timeout_ms_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_transm_wakelock_timeout_ms_error = e.getMessage();
            }

        }

        else {

            try {
                this.wifi_max_dhcp_retry_count = Settings.Secure.getInt(cr, "wifi_max_dhcp_retry_count");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_max_dhcp_retry_count_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_max_dhcp_retry_count_error = e.getMessage();
            }

            try {
                this.wifi_transm_wakelock_timeout_ms = Settings.Secure.getLong(cr, "wifi_mobile_data_transition_wakelock_timeout_ms");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_transm_wakelock_timeout_ms_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_transm_wakelock_timeout_ms_error = e.getMessage();
            }

        }

        // Both bounds are inclusive: the Global read runs for levels JELLY_BEAN_MR1 through R. For
        // example SDK_INT 31 fails this test (31 > R) and also the else-if below (31 >
        // JELLY_BEAN), so none of these three settings are read on such a device.
        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1 && sdk_version <= Build.VERSION_CODES.R) {

            try {
                this.wifi_avail_repeat_delay_secs = Settings.Global.getInt(cr, "wifi_networks_available_repeat_delay");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_avail_repeat_delay_secs_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_avail_repeat_delay_secs_error = e.getMessage();
            }

            try {
                this.wifi_num_open_netw_kept = Settings.Global.getInt(cr, "wifi_num_open_networks_kept");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_num_open_netw_kept_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_num_open_netw_kept_error = e.getMessage();
            }

            // wifi_sleep_policy is read only inside this range; the older-level branch below has
            // no matching Secure read for it.
            try {
                this.wifi_sleep_policy = Settings.Global.getInt(cr, "wifi_sleep_policy");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_sleep_policy_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_sleep_policy_error = e.getMessage();
            }

        }

        else if(sdk_version <= Build.VERSION_CODES.JELLY_BEAN) {

            // Reached only for JELLY_BEAN and older, where these keys are read from
            // Settings.Secure; levels above R fall through both tests.
            try {
                this.wifi_avail_repeat_delay_secs = Settings.Secure.getInt(cr, "wifi_networks_available_repeat_delay");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_avail_repeat_delay_secs_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_avail_repeat_delay_secs_error = e.getMessage();
            }

            try {
                this.wifi_num_open_netw_kept = Settings.Secure.getInt(cr, "wifi_num_open_networks_kept");
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_num_open_netw_kept_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_num_open_netw_kept_error = e.getMessage();
            }

        }

        if(sdk_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.wifi_watchdog_on = Settings.Global.getInt(cr, "wifi_watchdog_on") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_watchdog_on_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_watchdog_on_error = e.getMessage();
            }

            try {
                this.window_animation_scale = Settings.Global.getFloat(cr, "window_animation_scale");
            } catch (Settings.SettingNotFoundException e) {
                this.window_animation_scale_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.window_animation_scale_error = e.getMessage();
            }

            try {

                // getUriFor is static and does not use cr: it builds a Uri by appending the given
                // name to the Global table URI, and here the name is the table URI's own string,
                // so no settings row is queried.
                this.content_uri_style = Settings.Global.getUriFor(Settings.Global.CONTENT_URI.toString()).toString();

                if(this.content_uri_style == null)
                    this.content_uri_style_error = "SETTING_NOT_FOUND";

            } catch (Exception e) {
                this.content_uri_style_error = e.getMessage();
            }

        }

        else {

            try {
                // Secure fallback for wifi_watchdog_on; window_animation_scale has none, so below
                // JELLY_BEAN_MR1 it stays null with no error.
                this.wifi_watchdog_on = Settings.Secure.getInt(cr, "wifi_watchdog_on") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.wifi_watchdog_on_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.wifi_watchdog_on_error = e.getMessage();
            }

            try {

                // Same derivation as the Global branch but on the Secure table URI; again no
                // provider query happens.
                this.content_uri_style = Settings.Secure.getUriFor(Settings.Secure.CONTENT_URI.toString()).toString();

                if(this.content_uri_style == null)
                    this.content_uri_style_error = "SETTING_NOT_FOUND";

            } catch (Exception e) {
                this.content_uri_style_error = e.getMessage();
            }

        }


        //Secure:
        if(sdk_version >= Build.VERSION_CODES.LOLLIPOP) {

            // Gated on LOLLIPOP; the key read is accessibility_display_inversion_enabled.
            try {
                this.accessibility_inversion_enabled = Settings.Secure.getInt(cr, "accessibility_display_inversion_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.accessibility_inversion_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.accessibility_inversion_enabled_error = e.getMessage();
            }

        }

        // Read on every API level; the following Secure reads without a version test likewise run
        // on all devices.
        try {
            this.accessibility_enabled = Settings.Secure.getInt(cr, "accessibility_enabled") == 1;
        } catch (Settings.SettingNotFoundException e) {
            this.accessibility_enabled_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.accessibility_enabled_error = e.getMessage();
        }

        // Inclusive upper bound: the speak_password key is read on O itself and on every older
        // level, and skipped from the next level up.
        if(sdk_version <= Build.VERSION_CODES.O) {

            try {
                this.accessibility_speak_password = Settings.Secure.getInt(cr, "speak_password") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.accessibility_speak_password_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.accessibility_speak_password_error = e.getMessage();
            }

        }

        try {

            this.allowed_geolocation_origins = Settings.Secure.getString(cr, "allowed_geolocation_origins");

            if(this.allowed_geolocation_origins == null)
                this.allowed_geolocation_origins_error = "SETTING_NOT_FOUND";

        } catch (Exception e) {
            this.allowed_geolocation_origins_error = e.getMessage();
        }

        // Reads the mock_location key up to and including M; on later levels this pair stays null.
        if(sdk_version <= Build.VERSION_CODES.M) {

            try {
                this.allow_mock_location = Settings.Secure.getInt(cr, "mock_location") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.allow_mock_location_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.allow_mock_location_error = e.getMessage();
            }

        }

        try {
            // Holds the input method's component name
            this.default_input_method = Settings.Secure.getString(cr, "default_input_method");

            // default_input_method keeps the raw text, and a null return marks the key as missing.
            if(this.default_input_method == null)
                this.default_input_method_error = "SETTING_NOT_FOUND";

        } catch (Exception e) {
            this.default_input_method_error = e.getMessage();
        }

        try {
            this.enabled_accessibility_services = Settings.Secure.getString(cr, "enabled_accessibility_services");

            if(this.enabled_accessibility_services == null) {
                this.enabled_accessibility_services_error = "SETTING_NOT_FOUND";
            }

        } catch (Exception e) {
            this.enabled_accessibility_services_error = e.getMessage();
        }

        try {
            this.enabled_input_methods = Settings.Secure.getString(cr, "enabled_input_methods");

            if(this.enabled_input_methods == null) {
                this.enabled_input_methods_error = "SETTING_NOT_FOUND";
            }

        } catch (Exception e) {
            this.enabled_input_methods_error = e.getMessage();
        }

        try {
            // The key input_method_selector_visibility is stored as a number; only 1 becomes true
            // here.
            this.input_selector_visibility_methods = Settings.Secure.getInt(cr, "input_method_selector_visibility") == 1;
        } catch (Settings.SettingNotFoundException e) {
            this.input_selector_visibility_methods_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.input_selector_visibility_methods_error = e.getMessage();
        }

        // Strict bound, unlike the <= tests elsewhere: on SDK_INT 23 (M) this block is skipped, so
        // lock_pattern_autolock is read only through the level before M.
        if(sdk_version < Build.VERSION_CODES.M) {

            try {
                this.lock_pattern_enabled = Settings.Secure.getInt(cr, "lock_pattern_autolock") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.lock_pattern_enabled_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.lock_pattern_enabled_error = e.getMessage();
            }

        }

        // Read only up to and including JELLY_BEAN_MR1, from the key
        // lock_pattern_tactile_feedback_enabled.
        if(sdk_version <= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                this.lock_pattern_tactical_feedback = Settings.Secure.getInt(cr, "lock_pattern_tactile_feedback_enabled") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.lock_pattern_tactical_feedback_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.lock_pattern_tactical_feedback_error = e.getMessage();
            }

        }

        if(sdk_version < Build.VERSION_CODES.M) {

            try {
                this.lock_pattern_visible = Settings.Secure.getInt(cr, "lock_pattern_visible_pattern") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.lock_pattern_visible_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.lock_pattern_visible_error = e.getMessage();
            }

        }

        // rtt_calling_mode is read only from P on and collapsed to true only for the value 1.
        if(sdk_version >= Build.VERSION_CODES.P) {

            try {
                this.rtt_calling_mode = Settings.Secure.getInt(cr, "rtt_calling_mode") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.rtt_calling_mode_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.rtt_calling_mode_error = e.getMessage();
            }

        }

        // secure_frp_mode is read only from R on, with no fallback for older levels.
        if(sdk_version >= Build.VERSION_CODES.R) {

            try {
                this.secure_frp_mode = Settings.Secure.getInt(cr, "secure_frp_mode") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.secure_frp_mode_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.secure_frp_mode_error = e.getMessage();
            }

        }

        try {
            // Kept as the raw stored integer, with no conversion to Boolean.
            this.selected_input_method_subtype = Settings.Secure.getInt(cr, "selected_input_method_subtype");
        } catch (Settings.SettingNotFoundException e) {
            this.selected_input_method_subtype_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.selected_input_method_subtype_error = e.getMessage();
        }

        try {
            this.settings_classname = Settings.Secure.getString(cr, "settings_classname");

            if(this.settings_classname == null) {
                this.settings_classname_error = "SETTING_NOT_FOUND";
            }

        } catch (Exception e) {
            this.settings_classname_error = e.getMessage();
        }

        if(sdk_version >= Build.VERSION_CODES.LOLLIPOP) {

            try {
                this.skip_first_use_hints = Settings.Secure.getInt(cr, "skip_first_use_hints") == 1;
            } catch (Settings.SettingNotFoundException e) {
                this.skip_first_use_hints_error = "SETTING_NOT_FOUND";
            } catch (Exception e) {
                this.skip_first_use_hints_error = e.getMessage();
            }

        }

        try {
            this.touch_exploration_enabled = Settings.Secure.getInt(cr, "touch_exploration_enabled") == 1;
        } catch (Settings.SettingNotFoundException e) {
            this.touch_exploration_enabled_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.touch_exploration_enabled_error = e.getMessage();
        }

        try {
            // tts_default_pitch and tts_default_rate keep the raw stored integers as the provider
            // returns them.
            this.tts_default_pitch = Settings.Secure.getInt(cr, "tts_default_pitch");
        } catch (Settings.SettingNotFoundException e) {
            this.tts_default_pitch_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.tts_default_pitch_error = e.getMessage();
        }

        try {
            this.tts_default_rate = Settings.Secure.getInt(cr, "tts_default_rate");
        } catch (Settings.SettingNotFoundException e) {
            this.tts_default_rate_error = "SETTING_NOT_FOUND";
        } catch (Exception e) {
            this.tts_default_rate_error = e.getMessage();
        }

        try {
            this.tts_default_synth = Settings.Secure.getString(cr, "tts_default_synth");

            if(this.tts_default_synth == null) {
                this.tts_default_synth_error = "SETTING_NOT_FOUND";
            }

        } catch (Exception e) {
            this.tts_default_synth_error = e.getMessage();
        }

        try {
            // Last lookup in run(); after it the method returns and each field pair holds whatever
            // state the checks above left it in.
            this.tts_enabled_plugins = Settings.Secure.getString(cr, "tts_enabled_plugins");

            if(this.tts_enabled_plugins == null) {
                this.tts_enabled_plugins_error = "SETTING_NOT_FOUND";
            }

        } catch (Exception e) {
            this.tts_enabled_plugins_error = e.getMessage();
        }

    }


}
