package com.mob4399.adunion;

/**
 * Test double: its presence marks a second ad SDK as bundled, so AdManager tries its adapter
 * ahead of Mimo.
 */
public class AdUnionSDK {
}
