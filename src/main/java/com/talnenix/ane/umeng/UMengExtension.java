package com.talnenix.ane.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, which the AIR runtime loads by class name; every context it asks
 * for is a UMengContext.
 */
public class UMengExtension implements FREExtension {

    /**
     * No extension-wide state is kept, so initialize and dispose have nothing to do.
     */
    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String contextType) {
        // contextType is ignored, and each request gets a new context.
        return new UMengContext();
    }

    @Override
    public void dispose() {

    }
}
