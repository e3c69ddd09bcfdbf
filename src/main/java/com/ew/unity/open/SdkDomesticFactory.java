/*
 * ISdkFactory whose createSdk delegates to EwSdkDomesticImpl.getInstance() instead of constructing
 * anything itself.
 */
package com.ew.unity.open;

import com.ew.unity.impl.EwSdkDomesticImpl;

public class SdkDomesticFactory implements ISdkFactory {

    @Override
    public BaseSdk createSdk() {
        return EwSdkDomesticImpl.getInstance();
    }
}
