package com.zalriren;

import java.net.NetworkInterface;
import java.util.Collections;

/** The device's Ethernet MAC address, the id that TV boxes are known by. */
public class QrCodeUtil {
    /** "AA:BB:CC:DD:EE:FF" of eth0, or "" when the device has no Ethernet. */
    public static String getEtherMac() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase("eth0")) continue;
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) builder.append(':');
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
