/*
 * Factory contract producing a BaseSdk; SdkDomesticFactory fulfils it through
 * EwSdkDomesticImpl.getInstance().
 */
package com.ew.unity.open;

public interface ISdkFactory {

     BaseSdk createSdk();

}
