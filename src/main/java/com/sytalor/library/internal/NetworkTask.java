/*
 * Takes a snapshot of the device's current network and stores it in public nullable fields. run
 * picks one network, then reads its LinkProperties (domains, interface, MTU, NAT64 prefix, private
 * DNS, wake-on-LAN, HTTP proxy, DHCP server address, routes) and its NetworkCapabilities
 * (bandwidths, owner, signal, transport and capability flags). Most readings pair a value field
 * with an _error field: a value with a null error means the read succeeded, "NOT_SET" means the
 * getter returned null, a message means that read threw, and both null means the read was skipped
 * for the SDK level or because its parent object was absent. A read wrapped in its own try keeps
 * run going after a failure; any other exception ends run and lands in network_active_error.
 * Nothing resets the fields, so a second run on the same instance overwrites only the fields it
 * reaches.
 */
package com.sytalor.library.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.os.Build;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;

public class NetworkTask {

    /**
     * True once run has chosen a network and false when none was found. It stays null on SDK 20
     * and below, or when the lookup threw before a choice was made. An exception after the choice
     * leaves it true with network_active_error also set, so callers should check both.
     */
    public Boolean network_active=null;
    public String network_active_error=null;

    /**
     * False when the framework returned no LinkProperties for the chosen network; every link-level
     * field after this pair then stays null.
     */
    public Boolean has_link_properties=null;
    public String has_link_properties_error=null;

    public String domains=null;
    public String domains_error=null;

    public String interface_name=null;
    public String interface_name_error=null;

    /**
     * Filled only on SDK 29 (Q) and later; on older devices both fields stay null with no error.
     */
    public Integer mtu=null;
    public String mtu_error=null;

    /**
     * Filled only on SDK 30 (R) and later, and only when the link reports a NAT64 prefix. With no
     * prefix, both fields stay null and no "NOT_SET" is recorded.
     */
    public String nat64_prefix=null;
    public String nat64_prefix_error=null;

    /**
     * Requires SDK 28 (P); wake-on-LAN below requires SDK 30.
     */
    public Boolean private_dns_active=null;
    public String private_dns_active_error=null;

    public Boolean is_wake_on_lan_supported=null;
    public String is_wake_on_lan_supported_error=null;

    /**
     * These proxy fields, through is_valid_proxy, are read only when has_proxy is true;
     * is_valid_proxy additionally needs SDK 30.
     */
    public String[] exclusion_list_proxy=null;
    public String exclusion_list_proxy_error=null;

    public Boolean has_proxy=null;
    public String has_proxy_error=null;

    public String host_proxy=null;
    public String host_proxy_error=null;

    public String pac_file_url_proxy=null;
    public String pac_file_url_proxy_error=null;

    public Integer port_proxy=null;
    public String port_proxy_error=null;

    public Boolean is_valid_proxy=null;
    public String is_valid_proxy_error=null;

    /**
     * Filled only on SDK 30 and later. When the link has no DHCP server address it is false, and
     * the inet4_ fields below stay null.
     */
    public Boolean has_dhcp_server_address=null;
    public String has_dhcp_server_address_error=null;

    /**
     * The inet4_ fields all describe the DHCP server's IPv4 address, using the
     * java.net.InetAddress checks of the same names.
     */
    public String inet4_host_address=null;
    public String inet4_host_address_error=null;

    public Boolean inet4_is_any_local_address=null;
    public String inet4_is_any_local_address_error=null;

    public Boolean inet4_is_loopback_address=null;
    public String inet4_is_loopback_address_error=null;

    public Boolean inet4_is_mc_global=null;
    public String inet4_is_mc_global_error=null;

    public Boolean inet4_is_mc_link_local=null;
    public String inet4_is_mc_link_local_error=null;

    public Boolean inet4_is_mc_node_local=null;
    public String inet4_is_mc_node_local_error=null;

    public Boolean inet4_is_mc_org_local=null;
    public String inet4_is_mc_org_local_error=null;

    public Boolean inet4_is_mc_site_local=null;
    public String inet4_is_mc_site_local_error=null;

    public Boolean inet4_is_multicast_address=null;
    public String inet4_is_multicast_address_error=null;

    public Boolean inet4_is_site_local_address=null;
    public String inet4_is_site_local_address_error=null;

    /**
     * One InetAddress-independent string per RouteInfo, produced by its toString, in the order
     * getRoutes returns them.
     */
    public String[] route_info=null;
    public String route_info_error=null;


    /**
     * False when the framework returned no NetworkCapabilities; the bandwidth, owner, signal,
     * transport and capability fields then stay null.
     */
    public Boolean has_network_capabilities=null;
    public String has_network_capabilities_error=null;

    /**
     * Bandwidth estimates in kilobits per second, as reported by NetworkCapabilities.
     */
    public Integer link_downstream_bandwidth_kbps=null;
    public String link_downstream_bandwidth_kbps_error=null;

    public Integer link_upstream_bandwidth_kbps=null;
    public String link_upstream_bandwidth_kbps_error=null;

    /**
     * Requires SDK 30; the signal strength below requires SDK 29.
     */
    public Integer network_owner_uid=null;
    public String network_owner_uid_error=null;

    public Integer network_signal_strength=null;
    public String network_signal_strength_error=null;

    /**
     * Transport and capability flags have error fields, but run never writes them: these flags are
     * read with no try of their own, so a failure goes to network_active_error instead.
     */
    public Boolean transp_cellular=null;
    public String transp_cellular_error=null;

    public Boolean transp_wifi=null;
    public String transp_wifi_error=null;

    public Boolean transp_bluetooth=null;
    public String transp_bluetooth_error=null;

    public Boolean transp_ethernet=null;
    public String transp_ethernet_error=null;

    public Boolean transp_vpn=null;
    public String transp_vpn_error=null;

    /**
     * Wi-Fi Aware needs SDK 26 (O) and LoWPAN needs SDK 27 (O_MR1); below those levels the flag
     * stays null rather than false.
     */
    public Boolean transp_wifi_aware=null;
    public String transp_wifi_aware_error=null;

    public Boolean transp_lowpan=null;
    public String transp_lowpan_error=null;

    public Boolean cap_mms=null;
    public String cap_mms_error=null;

    public Boolean cap_supl=null;
    public String cap_supl_error=null;

    public Boolean cap_dun=null;
    public String cap_dun_error=null;

    public Boolean cap_fota=null;
    public String cap_fota_error=null;

    public Boolean cap_ims=null;
    public String cap_ims_error=null;

    public Boolean cap_cbs=null;
    public String cap_cbs_error=null;

    public Boolean cap_wifi_p2p=null;
    public String cap_wifi_p2p_error=null;

    public Boolean cap_ia=null;
    public String cap_ia_error=null;

    public Boolean cap_rcs=null;
    public String cap_rcs_error=null;

    public Boolean cap_xcap=null;
    public String cap_xcap_error=null;

    public Boolean cap_eims=null;
    public String cap_eims_error=null;

    public Boolean cap_not_metered=null;
    public String cap_not_metered_error=null;

    public Boolean cap_internet=null;
    public String cap_internet_error=null;

    public Boolean cap_not_restricted=null;
    public String cap_not_restricted_error=null;

    public Boolean cap_trusted=null;
    public String cap_trusted_error=null;

    public Boolean cap_not_vpn=null;
    public String cap_not_vpn_error=null;

    /**
     * Set only on SDK 23 (M) and later.
     */
    public Boolean cap_validated=null;
    public String cap_validated_error=null;

    public Boolean cap_captive_portal=null;
    public String cap_captive_portal_error=null;

    /**
     * The roaming, foreground, congestion and suspension flags are set only on SDK 28 and later.
     */
    public Boolean cap_not_roaming=null;
    public String cap_not_roaming_error=null;

    public Boolean cap_foreground=null;
    public String cap_foreground_error=null;

    public Boolean cap_not_congested=null;
    public String cap_not_congested_error=null;

    public Boolean cap_not_suspended=null;
    public String cap_not_suspended_error=null;

    /**
     * Set only on SDK 29 and later; cap_temporarily_not_metered needs SDK 30.
     */
    public Boolean cap_mcx=null;
    public String cap_mcx_error=null;

    public Boolean cap_temporarily_not_metered=null;
    public String cap_temporarily_not_metered_error=null;

    /**
     * Fills the fields in a fixed order: network choice, then link properties, then capabilities.
     * It reports problems only through the _error fields and never throws to the caller.
     */
    public void run(){

        // The SDK level is read once, and every version gate below compares against this copy.
        int sdk_int = android.os.Build.VERSION.SDK_INT;

        try{

            // Impl.context must be set before run is called. If it is null, the resulting
            // NullPointerException is caught by the outer catch and recorded in
            // network_active_error.
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    Impl.context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Network, LinkProperties and NetworkCapabilities lookups by network need SDK 21
            // (LOLLIPOP). On SDK 20 and below run returns with every field still null, which
            // callers must not read as "no network".
            if(sdk_int <= Build.VERSION_CODES.KITKAT_WATCH){
                return;
            }

            Network network = null;

            // From SDK 23 the system's default active network is used directly; it may be null,
            // which is recorded as network_active=false.
            if(sdk_int >= Build.VERSION_CODES.M){
                network = connectivityManager.getActiveNetwork();
            }else if(sdk_int >= Build.VERSION_CODES.LOLLIPOP){
                // On SDK 21 and 22 there is no getActiveNetwork, so the first network in array
                // order whose NetworkInfo reports connected is taken. For example, with
                // [disconnected A, connected B, connected C], B is chosen. An empty or null array
                // leaves network null.
                Network[] networks = connectivityManager.getAllNetworks();
                if(networks != null){
                    for(int i=0; i<networks.length; i++){
                        // A network that disconnected meanwhile has no NetworkInfo and is skipped.
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                        if(networkInfo != null && networkInfo.isConnected()) {
                            network = networks[i];
                            break;
                        }
                    }
                }
            }
            if(network != null){

                network_active = true;

                // Not wrapped in its own try, so an exception here skips the capabilities section
                // as well. The same holds for getNat64Prefix, getHttpProxy and
                // getDhcpServerAddress.
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if(linkProperties == null){
                    has_link_properties=false;
                }else{

                    has_link_properties = true;

                    try{
                        domains = linkProperties.getDomains();
                        if(domains==null){
                            domains_error = "NOT_SET";
                        }
                    }catch(Exception e){
                        domains_error = e.getMessage();
                    }

                    try{
                        interface_name = linkProperties.getInterfaceName();
                        if(interface_name==null){
                            interface_name_error = "NOT_SET";
                        }
                    }catch(Exception e){
                        interface_name_error = e.getMessage();
                    }

                    // getMtu returns a primitive int that is autoboxed into the Integer field.
                    try{
                        if(sdk_int >= Build.VERSION_CODES.Q){
                            mtu = linkProperties.getMtu();
                            if(mtu==null){
                                mtu_error = "NOT_SET";
                            }
                        }
                    }catch(Exception e){
                        mtu_error = e.getMessage();
                    }

                    if(sdk_int >= Build.VERSION_CODES.R){
                        IpPrefix ip_prefix = linkProperties.getNat64Prefix();
                        if(ip_prefix!=null){
                            try{
                                // Only the address is kept, in InetAddress.toString form
                                // "hostname/literal" with an empty hostname when none is known.
                                // The prefix length is not recorded.
                                nat64_prefix = ip_prefix.getAddress().toString();
                                if(nat64_prefix==null){
                                    nat64_prefix_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                nat64_prefix_error = e.getMessage();
                            }
                        }
                    }

                    try{
                        if(sdk_int >= Build.VERSION_CODES.P){
                            private_dns_active = linkProperties.isPrivateDnsActive();
                            if(private_dns_active==null){
                                private_dns_active_error = "NOT_SET";
                            }
                        }
                    }catch(Exception e){
                        private_dns_active_error = e.getMessage();
                    }

                    try{
                        if(sdk_int >= Build.VERSION_CODES.R){
                            is_wake_on_lan_supported = linkProperties.isWakeOnLanSupported();
                            if(is_wake_on_lan_supported==null){
                                is_wake_on_lan_supported_error = "NOT_SET";
                            }
                        }
                    }catch(Exception e){
                        is_wake_on_lan_supported_error = e.getMessage();
                    }

                    // A null proxy sets has_proxy=false and leaves every proxy field null.
                    ProxyInfo proxy = linkProperties.getHttpProxy();
                    if(proxy==null){
                        has_proxy=false;
                    }else{
                        has_proxy=true;

                        try{
                            exclusion_list_proxy = proxy.getExclusionList();
                            if(exclusion_list_proxy==null){
                                exclusion_list_proxy_error = "NOT_SET";
                            }
                        }catch(Exception e){
                            exclusion_list_proxy_error = e.getMessage();
                        }

                        try{
                            host_proxy = proxy.getHost();
                            if(host_proxy==null){
                                host_proxy_error = "NOT_SET";
                            }
                        }catch(Exception e){
                            host_proxy_error = e.getMessage();
                        }

                        try{
                            // The PAC URL is converted from a Uri through toString. Any exception
                            // from getPacFileUrl or the conversion becomes
                            // pac_file_url_proxy_error without affecting host or port.
                            pac_file_url_proxy = proxy.getPacFileUrl().toString();
                            if(pac_file_url_proxy==null){
                                pac_file_url_proxy_error = "NOT_SET";
                            }
                        }catch(Exception e){
                            pac_file_url_proxy_error = e.getMessage();
                        }

                        try{
                            // The port is an autoboxed int from ProxyInfo.
                            port_proxy = proxy.getPort();
                            if(port_proxy==null){
                                port_proxy_error = "NOT_SET";
                            }
                        }catch(Exception e){
                            port_proxy_error = e.getMessage();
                        }

                        try{
                            if(sdk_int >= Build.VERSION_CODES.R){
                                is_valid_proxy = proxy.isValid();
                                if(is_valid_proxy==null){
                                    is_valid_proxy_error = "NOT_SET";
                                }
                            }
                        }catch(Exception e){
                            is_valid_proxy_error = e.getMessage();
                        }
                    }

                    if(sdk_int >= Build.VERSION_CODES.R){
                        Inet4Address inet4 = linkProperties.getDhcpServerAddress();
                        if(inet4==null){
                            has_dhcp_server_address=false;
                        }else{

                            has_dhcp_server_address=true;

                            try{
                                inet4_host_address = inet4.getHostAddress();
                                if(inet4_host_address==null){
                                    inet4_host_address_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_host_address_error = e.getMessage();
                            }

                            try{
                                inet4_is_any_local_address = inet4.isAnyLocalAddress();
                                if(inet4_is_any_local_address==null){
                                    inet4_is_any_local_address_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_any_local_address_error = e.getMessage();
                            }

                            try{
                                inet4_is_loopback_address = inet4.isLoopbackAddress();
                                if(inet4_is_loopback_address==null){
                                    inet4_is_loopback_address_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_loopback_address_error = e.getMessage();
                            }

                            try{
                                // The five isMC checks can only be true for a multicast address,
                                // so for an ordinary unicast DHCP server they all come out false.
                                inet4_is_mc_global = inet4.isMCGlobal();
                                if(inet4_is_mc_global==null){
                                    inet4_is_mc_global_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_mc_global_error = e.getMessage();
                            }

                            try{
                                inet4_is_mc_link_local = inet4.isMCLinkLocal();
                                if(inet4_is_mc_link_local==null){
                                    inet4_is_mc_link_local_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_mc_link_local_error = e.getMessage();
                            }

                            try{
                                inet4_is_mc_node_local = inet4.isMCNodeLocal();
                                if(inet4_is_mc_node_local==null){
                                    inet4_is_mc_node_local_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_mc_node_local_error = e.getMessage();
                            }

                            try{
                                inet4_is_mc_org_local = inet4.isMCOrgLocal();
                                if(inet4_is_mc_org_local==null){
                                    inet4_is_mc_org_local_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_mc_org_local_error = e.getMessage();
                            }

                            try{
                                inet4_is_mc_site_local = inet4.isMCSiteLocal();
                                if(inet4_is_mc_site_local==null){
                                    inet4_is_mc_site_local_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_mc_site_local_error = e.getMessage();
                            }

                            try{
                                inet4_is_multicast_address = inet4.isMulticastAddress();
                                if(inet4_is_multicast_address==null){
                                    inet4_is_multicast_address_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_multicast_address_error = e.getMessage();
                            }

                            try{
                                inet4_is_site_local_address = inet4.isSiteLocalAddress();
                                if(inet4_is_site_local_address==null){
                                    inet4_is_site_local_address_error = "NOT_SET";
                                }
                            }catch(Exception e){
                                inet4_is_site_local_address_error = e.getMessage();
                            }
                        }
                    }

                    try{
                        // route_info is assigned only after the whole list converts. An exception
                        // from any element therefore discards every route and records only the
                        // message, and an empty route list yields a zero-length array, not null.
                        List<RouteInfo> riList = linkProperties.getRoutes();
                        List<String> riStrings = new ArrayList<>();
                        for(int i=0; i<riList.size(); i++){
                            riStrings.add(riList.get(i).toString());
                        }
                        route_info = riStrings.toArray(new String[0]);
                        if(route_info==null){
                            route_info_error = "NOT_SET";
                        }
                    }catch(Exception e){
                        route_info_error = e.getMessage();
                    }
                }

                // Capabilities are read even when link properties were missing, because the two
                // lookups are independent.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if(networkCapabilities == null){
                    has_network_capabilities=false;
                }else{
                    has_network_capabilities=true;

                    try{
                        // The downstream and upstream bandwidths are read in separate tries, so a
                        // failure in one leaves the other intact.
                        link_downstream_bandwidth_kbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
                        if(link_downstream_bandwidth_kbps==null){
                            link_downstream_bandwidth_kbps_error = "NOT_SET";
                        }
                    }catch(Exception e){
                        link_downstream_bandwidth_kbps_error = e.getMessage();
                    }

                    try{
                        link_upstream_bandwidth_kbps = networkCapabilities.getLinkUpstreamBandwidthKbps();
                        if(link_upstream_bandwidth_kbps==null){
                            link_upstream_bandwidth_kbps_error = "NOT_SET";
                        }
                    }catch(Exception e){
                        link_upstream_bandwidth_kbps_error = e.getMessage();
                    }

                    try{
                        if(sdk_int >= Build.VERSION_CODES.R){
                            // The owner UID is read only on SDK 30 and later; the signal strength
                            // below is read only on SDK 29 and later.
                            network_owner_uid = networkCapabilities.getOwnerUid();
                            if(network_owner_uid==null){
                                network_owner_uid_error = "NOT_SET";
                            }
                        }
                    }catch(Exception e){
                        network_owner_uid_error = e.getMessage();
                    }

                    try{
                        if(sdk_int >= Build.VERSION_CODES.Q){
                            network_signal_strength = networkCapabilities.getSignalStrength();
                            if(network_signal_strength==null){
                                network_signal_strength_error = "NOT_SET";
                            }
                        }
                    }catch(Exception e){
                        network_signal_strength_error = e.getMessage();
                    }

                    // These five transports exist on every SDK that reaches this point, so they
                    // need no version check.
                    transp_cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                    transp_wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                    transp_bluetooth = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
                    transp_ethernet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                    transp_vpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

                    if(sdk_int >= Build.VERSION_CODES.O) {
                        transp_wifi_aware = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE);
                    }
                    if(sdk_int >= Build.VERSION_CODES.O_MR1){
                        transp_lowpan = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN);
                    }

                    // Each capability flag is a separate hasCapability query against the same
                    // NetworkCapabilities snapshot. The flags are therefore consistent with one
                    // another even if the network changes later.
                    cap_mms = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_MMS);
                    cap_supl = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_SUPL);
                    cap_dun = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_DUN);
                    cap_fota = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOTA);
                    cap_ims = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_IMS);
                    cap_cbs = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CBS);
                    cap_wifi_p2p = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_WIFI_P2P);
                    cap_ia = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_IA);
                    cap_rcs = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_RCS);
                    cap_xcap = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_XCAP);
                    cap_eims = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_EIMS);
                    cap_not_metered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    cap_internet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    cap_not_restricted = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
                    cap_trusted = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
                    cap_not_vpn = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                    // Capabilities introduced in later SDKs are queried only behind matching
                    // version checks. On older devices those flags stay null.
                    if(sdk_int >= Build.VERSION_CODES.M) {
                        cap_validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        cap_captive_portal = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
                    }

                    if(sdk_int >= Build.VERSION_CODES.P){
                        cap_not_roaming = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
                        cap_foreground = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND);
                        cap_not_congested = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED);
                        cap_not_suspended = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
                    }

                    if(sdk_int >= Build.VERSION_CODES.Q){
                        cap_mcx = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_MCX);
                    }

                    if(sdk_int >= Build.VERSION_CODES.R){
                        cap_temporarily_not_metered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED);
                    }
                }
            }else{
                // Reached when no active or connected network exists, as opposed to the SDK-20
                // early return, which leaves this field null.
                network_active = false;
            }

        }catch(Exception e){
            network_active_error = e.getMessage();
        }

    }

}
