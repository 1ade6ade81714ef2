package com.sytalor.library.internal;

import android.net.sip.SipManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class CarrierTask {
    public String name = null;
    public String name_error = null;
    public String country = null;
    public String country_error = null;
    public String mobile_country_code = null;
    public String mobile_country_code_error = null;
    public String iso_country_code = null;
    public String iso_country_code_error = null;
    public String mobile_network_code = null;
    public String mobile_network_code_error = null;
    public Boolean allows_voip = null;
    public String allows_voip_error = null;
    public Boolean icc_card = null;
    public String icc_card_error = null;
    public Boolean roaming = null;
    public String roaming_error = null;
    public Integer sim_state = null;
    public String sim_state_error = null;
    public Integer radio_phone_type = null;
    public String radio_phone_type_error = null;
    public Integer active_modem_count = null;
    public String active_modem_count_error = null;
    public Integer card_id_default_euicc = null;
    public String card_id_default_euicc_error = null;
    public Integer carrier_id_mcc_mnc = null;
    public String carrier_id_mcc_mnc_error = null;
    public String manufacturer_code_from_meid = null;
    public String manufacturer_code_from_meid_error = null;
    public String mms_user_agent_profile_url = null;
    public String mms_user_agent_profile_url_error = null;
    public String mms_user_agent = null;
    public String mms_user_agent_error = null;
    public String network_specifier = null;
    public String network_specifier_error = null;
    public String sim_operator_name = null;
    public String sim_operator_name_error = null;
    public Integer sim_carrier_id = null;
    public String sim_carrier_id_error = null;
    public String sim_carrier_id_name = null;
    public String sim_carrier_id_name_error = null;
    public String sim_specific_carrier_id_name = null;
    public String sim_specific_carrier_id_name_error = null;
    public String type_allocation_code_imei = null;
    public String type_allocation_code_imei_error = null;
    public Boolean carrier_privileges = null;
    public String carrier_privileges_error = null;
    public Boolean concurrent_voice_and_data = null;
    public String concurrent_voice_and_data_error = null;
    public Boolean hearing_aid_compatibility = null;
    public String hearing_aid_compatibility_error = null;
    public Boolean real_time_text = null;
    public String real_time_text_error = null;
    public Boolean sms_capable = null;
    public String sms_capable_error = null;
    public Boolean tty_mode = null;
    public String tty_mode_error = null;
    public Boolean voice_capable = null;
    public String voice_capable_error = null;

    /**
     * The SDK level is read once and reused for every version gate below.
     */
    public void run() {
        int sdk_int = Build.VERSION.SDK_INT;
        // The service is looked up by the string "phone". If this returns null, each later call
        // throws a NullPointerException inside its own try block. Every attempted field then
        // records that exception's message, which may itself be null.
        TelephonyManager telephonyManager = (TelephonyManager) Impl.context.getSystemService("phone");
        try {
            // This is the operator name of the network currently registered, which can differ from
            // the SIM provider read into sim_operator_name further down.
            this.name = telephonyManager.getNetworkOperatorName();
            if (this.name == null) {
                this.name_error = "NOT_SET";
            }
        } catch (Exception e) {
            this.name_error = e.getMessage();
        }
        try {
            // country holds the SIM's ISO country, and iso_country_code holds the registered
            // network's. The two can differ, for example while roaming.
            this.country = telephonyManager.getSimCountryIso();
            if (this.country == null) {
                this.country_error = "NOT_SET";
            }
        } catch (Exception e2) {
            this.country_error = e2.getMessage();
        }
        try {
            this.iso_country_code = telephonyManager.getNetworkCountryIso();
            if (this.iso_country_code == null) {
                this.iso_country_code_error = "NOT_SET";
            }
        } catch (Exception e3) {
            this.iso_country_code_error = e3.getMessage();
        }
        try {
            // Static check that takes the shared context instead of the telephony manager, so it
            // still runs if the manager lookup returned null.
            this.allows_voip = SipManager.isVoipSupported(Impl.context);
            if (this.allows_voip == null) {
                this.allows_voip_error = "NOT_SET";
            }
        } catch (Exception e4) {
            this.allows_voip_error = e4.getMessage();
        }
        try {
            // Network operator is MCC (first three digits) followed by MNC
            String networkOperator = telephonyManager.getNetworkOperator();
            // An empty or null operator string sets "NOT_SET" on both codes, since both are cut
            // from the same string.
            if (networkOperator != null && networkOperator.length() > 0) {
                // The first three characters are the MCC and the rest is the MNC. For example,
                // "310260" gives "310" and "260". A non-empty string shorter than three characters
                // makes substring throw, and the catch below handles it.
                this.mobile_country_code = telephonyManager.getNetworkOperator().substring(0, 3);
                this.mobile_network_code = telephonyManager.getNetworkOperator().substring(3);
            } else {
                this.mobile_country_code_error = "NOT_SET";
                this.mobile_network_code_error = "NOT_SET";
            }
        } catch (Exception e5) {
            // One exception fills both error fields, because both codes depend on the same
            // operator string.
            this.mobile_country_code_error = e5.getMessage();
            this.mobile_network_code_error = e5.getMessage();
        }
        try {
            this.icc_card = telephonyManager.hasIccCard();
            if (this.icc_card == null) {
                this.icc_card_error = "NOT_SET";
            }
        } catch (Exception e6) {
            this.icc_card_error = e6.getMessage();
        }
        try {
            this.roaming = telephonyManager.isNetworkRoaming();
            if (this.roaming == null) {
                this.roaming_error = "NOT_SET";
            }
        } catch (Exception e7) {
            this.roaming_error = e7.getMessage();
        }
        try {
            // Stored as the raw TelephonyManager SIM state constant, not mapped to a label.
            this.sim_state = telephonyManager.getSimState();
            if (this.sim_state == null) {
                this.sim_state_error = "NOT_SET";
            }
        } catch (Exception e8) {
            this.sim_state_error = e8.getMessage();
        }
        try {
            // Stored as the raw phone-type constant.
            this.radio_phone_type = telephonyManager.getPhoneType();
            if (this.radio_phone_type == null) {
                this.radio_phone_type_error = "NOT_SET";
            }
        } catch (Exception e9) {
            this.radio_phone_type_error = e9.getMessage();
        }
        try {
            // Below R the call is skipped, so active_modem_count and its error both stay null. A
            // consumer can tell this apart from "NOT_SET".
            if (sdk_int >= Build.VERSION_CODES.R) {
                this.active_modem_count = telephonyManager.getActiveModemCount();
                if (this.active_modem_count == null) {
                    this.active_modem_count_error = "NOT_SET";
                }
            }
        } catch (Exception e10) {
            this.active_modem_count_error = e10.getMessage();
        }
        // All three calls need Q. Below it, the three field pairs stay entirely null.
        if (sdk_int >= Build.VERSION_CODES.Q) {
            try {
                this.card_id_default_euicc = telephonyManager.getCardIdForDefaultEuicc();
                if (this.card_id_default_euicc == null) {
                    this.card_id_default_euicc_error = "NOT_SET";
                }
            } catch (Exception e11) {
                this.card_id_default_euicc_error = e11.getMessage();
            }
            try {
                this.carrier_id_mcc_mnc = telephonyManager.getCarrierIdFromSimMccMnc();
                if (this.carrier_id_mcc_mnc == null) {
                    this.carrier_id_mcc_mnc_error = "NOT_SET";
                }
            } catch (Exception e12) {
                this.carrier_id_mcc_mnc_error = e12.getMessage();
            }
            try {
                this.manufacturer_code_from_meid = telephonyManager.getManufacturerCode();
                if (this.manufacturer_code_from_meid == null) {
                    this.manufacturer_code_from_meid_error = "NOT_SET";
                }
            } catch (Exception e13) {
                this.manufacturer_code_from_meid_error = e13.getMessage();
            }
        }
        // The MMS user-agent profile URL and user-agent string are read only on KITKAT and later.
        if (sdk_int >= Build.VERSION_CODES.KITKAT) {
            try {
                this.mms_user_agent_profile_url = telephonyManager.getMmsUAProfUrl();
                if (this.mms_user_agent_profile_url == null) {
                    this.mms_user_agent_profile_url_error = "NOT_SET";
                }
            } catch (Exception e14) {
                this.mms_user_agent_profile_url_error = e14.getMessage();
            }
            try {
                this.mms_user_agent = telephonyManager.getMmsUserAgent();
                if (this.mms_user_agent == null) {
                    this.mms_user_agent_error = "NOT_SET";
                }
            } catch (Exception e15) {
                this.mms_user_agent_error = e15.getMessage();
            }
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.O) {
                // Here the gate is inside the try block. The outcome matches the other gates:
                // below O both fields stay null.
                this.network_specifier = telephonyManager.getNetworkSpecifier();
                if (this.network_specifier == null) {
                    this.network_specifier_error = "NOT_SET";
                }
            }
        } catch (Exception e16) {
            this.network_specifier_error = e16.getMessage();
        }
        try {
            // Reads the SIM provider's name, as opposed to the registered network name stored in
            // name.
            this.sim_operator_name = telephonyManager.getSimOperatorName();
            if (this.sim_operator_name == null) {
                this.sim_operator_name_error = "NOT_SET";
            }
        } catch (Exception e17) {
            this.sim_operator_name_error = e17.getMessage();
        }
        if (sdk_int >= Build.VERSION_CODES.Q) {
            try {
                this.sim_carrier_id = telephonyManager.getSimCarrierId();
                if (this.sim_carrier_id == null) {
                    this.sim_carrier_id_error = "NOT_SET";
                }
            } catch (Exception e18) {
                this.sim_carrier_id_error = e18.getMessage();
            }
            try {
                // The result is a CharSequence, so it is null-checked before toString(). A null
                // result sets "NOT_SET" and leaves the value field null.
                CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
                if (simCarrierIdName == null) {
                    this.sim_carrier_id_name_error = "NOT_SET";
                } else {
                    this.sim_carrier_id_name = simCarrierIdName.toString();
                }
            } catch (Exception e19) {
                this.sim_carrier_id_name_error = e19.getMessage();
            }
            try {
                // Handled the same way as simCarrierIdName: convert only when non-null.
                CharSequence simSpecificCarrierIdName = telephonyManager.getSimSpecificCarrierIdName();
                if (simSpecificCarrierIdName == null) {
                    this.sim_specific_carrier_id_name_error = "NOT_SET";
                } else {
                    this.sim_specific_carrier_id_name = simSpecificCarrierIdName.toString();
                }
            } catch (Exception e20) {
                this.sim_specific_carrier_id_name_error = e20.getMessage();
            }
            try {
                // Stored as returned, without any parsing.
                this.type_allocation_code_imei = telephonyManager.getTypeAllocationCode();
                if (this.type_allocation_code_imei == null) {
                    this.type_allocation_code_imei_error = "NOT_SET";
                }
            } catch (Exception e21) {
                this.type_allocation_code_imei_error = e21.getMessage();
            }
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Gated at LOLLIPOP_MR1. A false result is stored as false and is not reported as
                // an error.
                this.carrier_privileges = telephonyManager.hasCarrierPrivileges();
                if (this.carrier_privileges == null) {
                    this.carrier_privileges_error = "NOT_SET";
                }
            }
        } catch (Exception e22) {
            this.carrier_privileges_error = e22.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.O) {
                this.concurrent_voice_and_data = telephonyManager.isConcurrentVoiceAndDataSupported();
                if (this.concurrent_voice_and_data == null) {
                    this.concurrent_voice_and_data_error = "NOT_SET";
                }
            }
        } catch (Exception e23) {
            this.concurrent_voice_and_data_error = e23.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.M) {
                // Hearing-aid support is read only on M and later.
                this.hearing_aid_compatibility = telephonyManager.isHearingAidCompatibilitySupported();
                if (this.hearing_aid_compatibility == null) {
                    this.hearing_aid_compatibility_error = "NOT_SET";
                }
            }
        } catch (Exception e24) {
            this.hearing_aid_compatibility_error = e24.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.Q) {
                // Real-time-text support is read only on Q and later.
                this.real_time_text = telephonyManager.isRttSupported();
                if (this.real_time_text == null) {
                    this.real_time_text_error = "NOT_SET";
                }
            }
        } catch (Exception e25) {
            this.real_time_text_error = e25.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.LOLLIPOP) {
                // SMS capability is read only on LOLLIPOP and later.
                this.sms_capable = telephonyManager.isSmsCapable();
                if (this.sms_capable == null) {
                    this.sms_capable_error = "NOT_SET";
                }
            }
        } catch (Exception e26) {
            this.sms_capable_error = e26.getMessage();
        }
        try {
            // The range is closed at both ends: M through P inclusive. On Q and later the call is
            // skipped, and tty_mode and its error stay null.
            if (sdk_int >= Build.VERSION_CODES.M && sdk_int <= Build.VERSION_CODES.P) {
                this.tty_mode = telephonyManager.isTtyModeSupported();
                if (this.tty_mode == null) {
                    this.tty_mode_error = "NOT_SET";
                }
            }
        } catch (Exception e27) {
            this.tty_mode_error = e27.getMessage();
        }
        try {
            if (sdk_int >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Voice capability shares the LOLLIPOP_MR1 gate used for carrier_privileges.
                this.voice_capable = telephonyManager.isVoiceCapable();
                if (this.voice_capable == null) {
                    this.voice_capable_error = "NOT_SET";
                }
            }
        } catch (Exception e28) {
            this.voice_capable_error = e28.getMessage();
        }
    }
}
