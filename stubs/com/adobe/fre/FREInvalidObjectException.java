/*
 * Stand-in for Adobe AIR's native-extension API (com.adobe.fre), which no registry serves;
 * the AIR runtime is the host that provides it on a device.
 */
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
