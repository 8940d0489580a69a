/*
 * Stand-in for Adobe AIR's native-extension API (com.adobe.fre), which no registry serves;
 * the AIR runtime is the host that provides it on a device.
 */
package com.adobe.fre;

/**
 * An ActionScript value handed across the extension boundary.
 */
public class FREObject {

    private final Object mValue;

    private FREObject(Object value) {
        mValue = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(mValue instanceof String)) {
            throw new FRETypeMismatchException();
        }
        return (String) mValue;
    }
}
