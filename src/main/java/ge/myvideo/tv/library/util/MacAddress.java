/*
 * Reads the hardware addresses of network interfaces and formats them as colon-separated uppercase
 * hex. getMacAddress prefers eth0 and falls back to wlan0, returning an empty string when neither
 * yields an address.
 */
package ge.myvideo.tv.library.util;

import ge.myvideo.tv.library.core.AppUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class MacAddress {
    public static String getMacAddress() {
        // Both interfaces are read and logged each time, even when eth0 alone decides the result.
        String wlan = getWlanMac();
        String eth = getEthMac();
        String mac = "";
        if (!eth.isEmpty()) {
            mac = eth;
        } else {
            mac = wlan;
        }
        return mac;
    }

    public static String getWlanMac() {
        String wlan = getInterfaceMac("wlan0");
        AppUtils.logValue("wlan0 = " + wlan);
        return wlan;
    }

    public static String getEthMac() {
        String eth = getInterfaceMac("eth0");
        AppUtils.logValue("eth0 = " + eth);
        return eth;
    }

    public static String getInterfaceMac(String interfaceName) {
        String defaultMac = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // A null name matches the first interface listed.
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // A matching interface without a hardware address ends the search with an empty
                // string.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two hex digits plus a colon, and the last colon is then
                // removed.
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) { }
        return defaultMac;
    }
}
