package com.me.opstor.license;

/**
 * Thrown when the licence does not allow a device to be modelled.
 */
public class SANLicenseException extends Exception {
}
