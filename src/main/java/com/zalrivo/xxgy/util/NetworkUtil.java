/*
 * Offers two static helpers: one asks the system whether an active network is connected, and the
 * other picks a local IPv4 address. Neither keeps any state between calls.
 */
package com.zalrivo.xxgy.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtil {

    /**
     * 是否有已连接的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // The system connectivity service has to be cast from Object to ConnectivityManager.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // comes first to avoid a NullPointerException.
        return info != null && info.isConnected();
    }

    /**
     * 本机的IPv4地址（第一个非回环地址），没有时返回回环地址
     */
    public static String getIpAddressString() {
        try {
            // This returns the first match in the order the interfaces and addresses are listed,
            // so with several adapters the one chosen depends on that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped, so a device that has only those
                    // falls through to the loopback result below.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The error is only logged, and control then falls through to the loopback address
            // instead of throwing.
            e.printStackTrace();
        }
        // This is the fallback, reached when no non-loopback IPv4 address exists or when listing
        // the interfaces fails.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
